// Stand-in for Google Play services' OnMapReadyCallback: the real maps API lives in the Play
// services app, which no host here has.
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
