// Stand-in for LocationSettingsStatusCodes (play-services-location, which needs the Google Play services
// app); SUCCESS and RESOLUTION_REQUIRED come from the served CommonStatusCodes.
package com.google.android.gms.location;

import com.google.android.gms.common.api.CommonStatusCodes;

public final class LocationSettingsStatusCodes extends CommonStatusCodes {

    private LocationSettingsStatusCodes() {
    }
}
