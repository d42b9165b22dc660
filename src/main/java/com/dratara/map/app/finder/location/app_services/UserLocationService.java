/*
 * A started and bound service that requests high-accuracy fused location updates and broadcasts
 * running trip statistics for each fix. onStartCommand stops any previous client, then builds and
 * connects a new one. onConnected registers this service as the listener, but only when both
 * location permissions are granted. Each onLocationChanged call goes to sendDataToReceiver, which
 * updates the start fix, start time, max speed and average speed. These fields are not reset by a
 * restart. stopLocationUpdates removes the listener and disconnects. It is called on restart, on
 * destroy and from unbindService.
 */
package com.dratara.map.app.finder.location.app_services;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Service;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.util.Log;

import androidx.core.content.ContextCompat;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;

import app.helpers.BroadcastConstants;
import app.model.TripStats;

public class UserLocationService extends Service implements LocationListener, GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {
    /**
     * Returned from onBind so that in-process clients get the service instance itself.
     */
    public LocalBinder binder = new LocalBinder();
    public LocationRequest appLocationRequest;
    public GoogleApiClient appApiClient;
    public String TAG = "LOCATIONSERVICE";

    public Location iStartApp = null;
    public Location iEndApp = null;
    public double startTimeMillisApp;
    /**
     * Distance is in miles and speeds are in miles per hour, as converted in sendDataToReceiver.
     */
    public double maxSpeedApp = 0, avgSpeedApp = 0, distanceApp = 0;

    /**
     * Runs on every start command: the client of an earlier start is stopped, then a new one is
     * built and registered.
     */
    private void goForLocationRequest() {
        if (appApiClient != null) {
            stopLocationUpdates();
        }

        LocationRequest appMLocationRequest = new LocationRequest();
        // Updates are requested every 2000 ms, accepted as often as every 1000 ms, at high
        // accuracy.
        appMLocationRequest.setInterval(2000L);
        appMLocationRequest.setFastestInterval(1000L);
        appMLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        appLocationRequest = appMLocationRequest;

        // Builds the API client with this service as its connection and failure listener
        appApiClient = new GoogleApiClient.Builder(this)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .addApi(LocationServices.API)
                .build();
        try {
            if (!appApiClient.isConnected()) {
                appApiClient.connect();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @SuppressLint("DefaultLocale")
    private void sendDataToReceiver(Location location) {
        // The first fix becomes the fixed trip origin and sets the start time. Later fixes only
        // move the end point.
        if (iStartApp == null) {
            iStartApp = location;
            iEndApp = location;
            startTimeMillisApp = System.currentTimeMillis();
        } else {
            iEndApp = location;
        }

        double stopTime = System.currentTimeMillis();
        double elapsedTimeApp = stopTime - startTimeMillisApp;

        // Straight-line distance from the first fix to the latest one, not the path travelled,
        // converted from metres to miles. For example, 3218.688 m gives 2.0 miles.
        distanceApp = iStartApp.distanceTo(iEndApp)
                / 1609.344;
        // Converts metres per second to miles per hour, then rounds. For example, 10 m/s gives
        // 22.3694, which rounds to 22.
        double speedApp = location.getSpeed() * 2.23694;
        speedApp = Math.round(speedApp);

        double elapsedTimeHourApp = elapsedTimeApp / 3600000.0;

        // The average is only recomputed after more than 60 s and a nonzero distance; until then
        // it keeps its last value, starting at 0. For example, 2 miles after 120000 ms is 2 /
        // 0.0333 h, which is 60 mph.
        if (distanceApp > 0 && (elapsedTimeApp / 1000.0) > 60) {
            avgSpeedApp = distanceApp / elapsedTimeHourApp;
        }
        if (speedApp > maxSpeedApp) {
            maxSpeedApp = speedApp;
        }

        TripStats tripStats = new TripStats(location.getLatitude(), location.getLongitude(), maxSpeedApp, 0, avgSpeedApp, (int) speedApp, distanceApp);
        Intent sendDataIntent = new Intent();
        sendDataIntent.setAction(BroadcastConstants.Companion.getUSER_BROADCAST_ACTION());
        // Limits delivery to receivers in this app's own package.
        sendDataIntent.setPackage(getPackageName());
        sendDataIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        sendDataIntent.putExtra(BroadcastConstants.Companion.getDATA_FROM_SERVICE_TO_RECEIVER(), tripStats);
        sendBroadcast(sendDataIntent);

    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onConnected(Bundle bundle) {
        // If either permission is missing, no updates are requested, and the connected client
        // stays idle.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            try {
                LocationServices.FusedLocationApi.requestLocationUpdates(appApiClient, appLocationRequest, this);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onConnectionSuspended(int i) {

    }

    @Override
    public void onConnectionFailed(ConnectionResult result) {

    }

    @Override
    public void onLocationChanged(Location location) {
        Log.d(TAG, "onLocationChanged: " + location.getLatitude() + " : " + location.getLongitude());
        sendDataToReceiver(location);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        goForLocationRequest();
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * Lets a bound client in the same process reach the service directly, for example to call
     * stopLocationUpdates.
     */
    public class LocalBinder extends Binder {
        public UserLocationService getThisAppService() {
            return UserLocationService.this;
        }
    }

    public void stopLocationUpdates() {
        try {
            LocationServices.FusedLocationApi.removeLocationUpdates(appApiClient, this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (appApiClient.isConnected()) {
            try {
                appApiClient.disconnect();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onDestroy() {
        if (appApiClient != null) {
            stopLocationUpdates();
        }
        super.onDestroy();
    }

    @Override
    public void unbindService(ServiceConnection conn) {
        super.unbindService(conn);
        stopLocationUpdates();
    }
}
