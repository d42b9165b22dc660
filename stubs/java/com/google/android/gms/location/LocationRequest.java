// Stand-in for Google Play services' LocationRequest: the fused location provider lives in the Play
// services app, which no host here has. How often fixes are wanted, in milliseconds.
package com.google.android.gms.location;

public final class LocationRequest {
    public static final int PRIORITY_HIGH_ACCURACY = 100;
    private long interval;

    public LocationRequest() {
    }

    public LocationRequest setInterval(long millis) {
        // Negative intervals are kept here; the real setInterval throws IllegalArgumentException.
        interval = millis;
        return this;
    }

    public long getInterval() {
        return interval;
    }

    // The platform GPS provider that stands in for the fused one takes neither setting.
    public LocationRequest setFastestInterval(long millis) {
        return this;
    }

    public LocationRequest setPriority(int priority) {
        return this;
    }
}
