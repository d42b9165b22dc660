// Stand-in for AdMob's AdListener: an ad service, not served here. Every callback does nothing
// unless overridden.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClosed() {
    }
}
