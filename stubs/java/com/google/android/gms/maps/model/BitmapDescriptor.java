// Stand-in for Google Play services' BitmapDescriptor: the real maps API lives in the Play services
// app, which no host here has. A marker icon; nothing is drawn with it here.
package com.google.android.gms.maps.model;

public final class BitmapDescriptor {
    BitmapDescriptor() {
    }
}
