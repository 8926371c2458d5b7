// Stand-in for the fused location LocationListener (play-services-location, which needs the Google Play
// services app).
package com.google.android.gms.location;

import android.location.Location;

public interface LocationListener {

    void onLocationChanged(Location location);
}
