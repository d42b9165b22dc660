/*
 * A BroadcastReceiver that takes a TripStats extra from broadcasts whose action matches the user
 * action in BroadcastConstants. It forwards that TripStats to the LocationCallback supplied at
 * construction.
 */
package app.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.callback2.LocationCallback;
import app.helpers.BroadcastConstants;
import app.model.TripStats;

public class LocationReceiver extends BroadcastReceiver {

    public LocationCallback callBack;

    public LocationReceiver(LocationCallback callBack) {
        this.callBack = callBack;
    }

    @Override
    public void onReceive(Context context, Intent serviceIntent) {
        // Null intents and intents with a null action are ignored, and the action is compared
        // case-insensitively.
        if ((serviceIntent != null) && (serviceIntent.getAction() != null)) {
            if (serviceIntent.getAction().equalsIgnoreCase(BroadcastConstants.Companion.getUSER_BROADCAST_ACTION())) {
                try {
                    // A missing extra yields null, which is passed on to the callback unchanged.
                    // Any Exception raised here, including one thrown by the callback, is caught
                    // and printed.
                    TripStats tripStats = serviceIntent.getParcelableExtra(BroadcastConstants.Companion.getDATA_FROM_SERVICE_TO_RECEIVER());
                    callBack.setLocationUpdates(tripStats);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
