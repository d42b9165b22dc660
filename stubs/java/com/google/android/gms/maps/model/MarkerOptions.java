// Stand-in for Google Play services' MarkerOptions: the real maps API lives in the Play services
// app, which no host here has. What a marker is made from.
package com.google.android.gms.maps.model;

public final class MarkerOptions {
    private String title;
    private LatLng position;

    // Markers show as plain text here, so the icon is not kept.
    public MarkerOptions icon(BitmapDescriptor icon) {
        return this;
    }

    public MarkerOptions title(String title) {
        this.title = title;
        return this;
    }

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public String getTitle() {
        return title;
    }

    public LatLng getPosition() {
        return position;
    }
}
