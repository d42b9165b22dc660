/*
 * Callback interface to which LocationReceiver hands the TripStats taken from each matching
 * broadcast.
 */
package app.callback2;

import app.model.TripStats;

public interface LocationCallback {
    void setLocationUpdates(TripStats tripStats);
}
