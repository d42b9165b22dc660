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
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.location.LocationRequest;

import app.helpers.BroadcastConstants;
import app.model.TripStats;

import e.e.b.a.a.n;
import e.e.b.a.d.e_2;
import e.e.b.a.d.m.d_2;
import e.e.b.a.d.m.k.d0;
import e.e.b.a.d.m.k.o1;
import e.e.b.a.g.e.a0;
import e.e.b.a.g.e.c0;
import e.e.b.a.h.b;
import e.e.b.a.k.c_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;

public class UserLocationService extends Service implements e.e.b.a.h.a, d_2.b, d_2.a {
    public LocalBinder binder = new LocalBinder();
    public LocationRequest appLocationRequest;
    public d_2 appApiClient;
    public String TAG = "LOCATIONSERVICE";

    public Location iStartApp = null;
    public Location iEndApp = null;
    public double startTimeMillisApp;
    public double maxSpeedApp = 0, avgSpeedApp = 0, distanceApp = 0;

    /**
     * Runs on every start command, so each start builds and registers a new client.
     */
    private void goForLocationRequest() {

        LocationRequest appMLocationRequest = new LocationRequest();
        // Updates are requested every 2000 ms, accepted as often as every 1000 ms, at priority
        // 100.
        final long interval = 2000L;
        LocationRequest.b(interval);
        appMLocationRequest.c = interval;
        if (!appMLocationRequest.e_4) {
            // Without an explicit fastest interval it defaults to a sixth of the interval, for
            // example 2000 / 6 = 333 ms. The next lines override that value.
            appMLocationRequest.d = (long) (appMLocationRequest.c / 6.0);
        }
        final long fastestInterval = 1000L;
        LocationRequest.b(fastestInterval);
        appMLocationRequest.e_4 = true;
        appMLocationRequest.d = fastestInterval;
        appMLocationRequest.b = 100;
        appLocationRequest = appMLocationRequest;

        // Builds the API client by hand with this service as its connection and failure listener
        Set requiredScopes = new HashSet<>();
        Set allScopes = new HashSet<>();
        d.f.a optionalApis = new d.f.a<>();
        Map apis = new d.f.a<>();
        e_2 apiAvailability = e_2.d_4;
        e.e.b.a.d.m.a.a_2<e.e.b.a.k.b.a, e.e.b.a.k.a> signInClientBuilder = c_2.c;
        ArrayList<d_2.a> failedListeners = new ArrayList<>();
        ArrayList<d_2.b> connectionListeners = new ArrayList<>();
        Looper mainLooper = getMainLooper();
        String packageName = getPackageName();
        String className = getClass().getName();
        n.i(this, "Listener must not be null");
        connectionListeners.add(this);
        n.i(this, "Listener must not be null");
        failedListeners.add(this);
        e.e.b.a.d.m.a<e.e.b.a.d.m.a.d_2.a_2> locationApi = b.c;
        n.i(locationApi, "Api must not be null");
        apis.put(locationApi, null);
        n.i(locationApi.a(), "Base client builder must not be null");
        List emptyScopes = Collections.emptyList();
        allScopes.addAll(emptyScopes);
        requiredScopes.addAll(emptyScopes);
        n.b(!apis.isEmpty(), "must call addApi() to add at least one API");
        e.e.b.a.k.a defaultOptions = e.e.b.a.k.a.j;
        e.e.b.a.k.a signInOptions = apis.containsKey(c_2.e_4) ? (e.e.b.a.k.a) apis.get(c_2.e_4) : defaultOptions;
        e.e.b.a.d.n.d_2 clientSettings = new e.e.b.a.d.n.d_2(null, requiredScopes, optionalApis, 0, null, packageName, className, signInOptions);
        Map optionalApiSettings = clientSettings.d;
        d.f.a optionalByApi = new d.f.a<>();
        d.f.a clients = new d.f.a<>();
        ArrayList<o1> callbacks = new ArrayList<>();
        e.e.b.a.d.m.a signInApi = null;
        // At most one API may need sign-in. A second one throws IllegalStateException.
        for (e.e.b.a.d.m.a api : (Set<e.e.b.a.d.m.a>) apis.keySet()) {
            Object apiOptions = apis.get(api);
            boolean isOptional;
            if (optionalApiSettings.get(api) != null) {
                isOptional = true;
            } else {
                isOptional = false;
            }
            optionalByApi.put(api, isOptional);
            o1 callback = new o1(api, isOptional);
            callbacks.add(callback);
            n.l(api.a != null, "This API was constructed with a SimpleClientBuilder. Use getSimpleClientBuilder");
            e.e.b.a.d.m.a.a_2 clientBuilder = api.a;
            n.h(clientBuilder);
            e.e.b.a.d.m.a.f_2 client = clientBuilder.a(this, mainLooper, clientSettings, apiOptions, callback, callback);
            clients.put(api.b(), client);
            if (client.e()) {
                if (signInApi != null) {
                    String apiName = api.c;
                    String otherName = signInApi.c;
                    String message = e.a.b.a.a.u(e.a.b.a.a.b(otherName, e.a.b.a.a.b(apiName, 21)), apiName, " cannot be used with ", otherName);
                    throw new IllegalStateException(message);
                }
                signInApi = api;
            }
        }
        if (signInApi != null) {
            // Scopes are always empty here, so this check never throws.
            boolean equals = requiredScopes.equals(allScopes);
            Object[] args = {signInApi.c};
            if (!equals) {
                String message = String.format("Must not set scopes in GoogleApiClient.Builder when using %s. Set account in GoogleSignInOptions.Builder instead.",
                        args);
                throw new IllegalStateException(message);
            }
        }
        int signInMode = d0.j(clients.values(), true);
        ReentrantLock lock = new ReentrantLock();
        d_2 apiClient = new d0(this, lock, mainLooper, clientSettings, apiAvailability, signInClientBuilder, optionalByApi, failedListeners, connectionListeners, clients, -1, signInMode, callbacks);
        synchronized (d_2.a) {
            d_2.a.add(apiClient);
        }
        appApiClient = apiClient;
        try {
            // Connects only if the client is not already connected. Any failure is logged, and the
            // service then gets no updates.
            if (!appApiClient.g()) {
                appApiClient.d();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @SuppressLint("DefaultLocale")
    private void sendDataToReceiver(Location location) {
        // The first fix fixes both the trip start point and the start time. Later fixes only move
        // the end point.
        if (iStartApp == null) {
            iStartApp = location;
            iEndApp = location;
            startTimeMillisApp = System.currentTimeMillis();
        } else {
            iEndApp = location;
        }

        double stopTime = System.currentTimeMillis();
        double elapsedTimeApp = stopTime - startTimeMillisApp;

        // Straight-line distance from the first fix to the latest fix, converted from meters to
        // miles. It is not the path travelled, so it shrinks if the user heads back.
        distanceApp = iStartApp.distanceTo(iEndApp)
                / 1609.344;
        // Converts m/s to mph and rounds to a whole number, for example 10 m/s becomes 22.37,
        // which rounds to 22.
        double speedApp = location.getSpeed() * 2.23694;
        speedApp = Math.round(speedApp);

        double speedIs = speedApp;
        double elapsedTimeHourApp = elapsedTimeApp / 3600000.0;

        // Average speed waits for more than 60 s and a nonzero distance, to avoid huge early
        // values. For example, 1 mile after 120000 ms (0.0333 h) gives 30 mph.
        if (distanceApp > 0 && (elapsedTimeApp / 1000.0) > 60) {
            avgSpeedApp = distanceApp / elapsedTimeHourApp;
        }
        // The maximum is compared against the rounded speed, so it only moves in whole mph.
        if (speedApp > maxSpeedApp) {
            maxSpeedApp = speedIs;
        }

        TripStats temp = new TripStats(location.getLatitude(), location.getLongitude(), maxSpeedApp, 0, avgSpeedApp, (int) speedIs, distanceApp);
        Intent sendDataIntent = new Intent();
        sendDataIntent.setAction(BroadcastConstants.Companion.getUSER_BROADCAST_ACTION());
        // Setting the package limits delivery to receivers in this app.
        sendDataIntent.setPackage(getPackageName());
        sendDataIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        sendDataIntent.putExtra(BroadcastConstants.Companion.getDATA_FROM_SERVICE_TO_RECEIVER(), temp);
        sendBroadcast(sendDataIntent);

    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onConnected(Bundle bundle) {
        // Updates are requested only when both the fine and coarse location permissions are
        // granted. Otherwise the connection sits idle.
        if (d.i.e.a.a(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED && d.i.e.a.a(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            try {
                a0 locationProvider = b.d;
                if (locationProvider == null) {
                    throw null;
                }
                // Must run on a thread with a prepared Looper. The client was built on the main
                // looper, so the callbacks arrive there.
                n.i(Looper.myLooper(), "Calling thread must be a prepared Looper thread.");
                appApiClient.f(new c0(appApiClient, appLocationRequest, this));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onConnectionSuspended(int i) {

    }

    @Override
    public void onConnectionFailed(e.e.b.a.d.b result) {

    }

    @Override
    public void onLocationChanged(Location location) {
        Log.d(TAG, "onLocationChanged: " + location.getLatitude() + " : " + location.getLongitude());
        sendDataToReceiver(location);
    }

    @Override
    public int onStartCommand(Intent intent, int i, int j) {
        goForLocationRequest();
        return super.onStartCommand(intent, i, j);
    }

    public class LocalBinder extends Binder {
        public UserLocationService getThisAppService() {
            return UserLocationService.this;
        }
    }

    /**
     * Removes updates first, then disconnects only if still connected. Exceptions are logged, not
     * rethrown.
     */
    public void stopLocationUpdates() {
        try {
            a0 locationProvider = b.d;
            if (locationProvider != null) {
                appApiClient.f(new e.e.b.a.g.e.d0(appApiClient, this));
            } else {
                throw null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (appApiClient.g()) {
            try {
                appApiClient.e();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void unbindService(ServiceConnection conn) {
        // Unbinding through this service also stops location updates.
        super.unbindService(conn);
        stopLocationUpdates();
    }
}
