// Stand-in for Google Play services' BitmapDescriptorFactory: the real maps API lives in the Play
// services app, which no host here has.
package com.google.android.gms.maps.model;

public final class BitmapDescriptorFactory {
    /** Hue in degrees on the colour wheel. */
    public static final float HUE_ORANGE = 30.0f;

    private BitmapDescriptorFactory() {
    }

    public static BitmapDescriptor defaultMarker() {
        return new BitmapDescriptor();
    }

    // The hue is not kept: markers show as plain text here.
    public static BitmapDescriptor defaultMarker(float hue) {
        return new BitmapDescriptor();
    }
}
