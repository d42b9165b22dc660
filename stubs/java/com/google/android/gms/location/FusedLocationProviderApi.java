// Stand-in for Google Play services' FusedLocationProviderApi: the fused location provider lives in
// the Play services app, which no host here has. It forwards the device's GPS fixes from the
// platform LocationManager instead.
package com.google.android.gms.location;

import android.content.Context;
import android.location.LocationManager;
import android.os.Looper;

import com.google.android.gms.common.api.GoogleApiClient;

import java.util.HashMap;
import java.util.Map;

public class FusedLocationProviderApi {
    private final Map<LocationListener, android.location.LocationListener> platformListeners =
            new HashMap<>();

    FusedLocationProviderApi() {
    }

    /**
     * Hands the listener each GPS fix on the main looper, at the request's interval. Asking again
     * for the same listener replaces its request. Needs the location permission.
     */
    public void requestLocationUpdates(GoogleApiClient client, LocationRequest request,
            LocationListener listener) {
        android.location.LocationListener platformListener =
                platformListeners.computeIfAbsent(listener, l -> l::onLocationChanged);
        // The client need not be connected here; the real API throws IllegalStateException when it
        // is not.
        locationManager(client).requestLocationUpdates(LocationManager.GPS_PROVIDER,
                request.getInterval(), 0f, platformListener, Looper.getMainLooper());
    }

    public void removeLocationUpdates(GoogleApiClient client, LocationListener listener) {
        android.location.LocationListener platformListener = platformListeners.remove(listener);
        if (platformListener != null) {
            locationManager(client).removeUpdates(platformListener);
        }
    }

    private static LocationManager locationManager(GoogleApiClient client) {
        return (LocationManager) client.getContext().getSystemService(Context.LOCATION_SERVICE);
    }
}
