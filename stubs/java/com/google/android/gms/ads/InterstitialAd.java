// Stand-in for AdMob's InterstitialAd: an ad service, not served here. No ad ever loads, so
// isLoaded() is always false and show() shows nothing.
package com.google.android.gms.ads;

import android.content.Context;

public final class InterstitialAd {
    private String adUnitId;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        // The ID can be set again here; AdMob throws IllegalStateException on a second set.
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void loadAd(AdRequest request) {
    }

    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }

    // Never called back: no ad loads, shows or closes here.
    public void setAdListener(AdListener listener) {
    }
}
