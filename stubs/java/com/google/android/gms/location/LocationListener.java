// Stand-in for Google Play services' location LocationListener: the fused location provider lives in
// the Play services app, which no host here has.
package com.google.android.gms.location;

import android.location.Location;

public interface LocationListener {
    void onLocationChanged(Location location);
}
