// Stand-in for AdMob's banner AdView: an ad service, not served here. It shows a plain "Ad" label so
// that the banner's place is visible; nothing is fetched.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * This is a TextView here, where AdMob's AdView is a ViewGroup.
 */
public class AdView extends TextView {
    public AdView(Context context) {
        super(context);
        setText("Ad");
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setText("Ad");
    }

    public void loadAd(AdRequest request) {
    }
}
