// Stand-in for AdMob's MobileAds: an ad service, not served here. There is nothing to set up.
package com.google.android.gms.ads;

import android.content.Context;

public final class MobileAds {
    private MobileAds() {
    }

    public static void initialize(Context context, String applicationCode) {
    }
}
