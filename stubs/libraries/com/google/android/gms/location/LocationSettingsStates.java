// Stand-in for LocationSettingsStates (play-services-location, which needs the Google Play services
// app): the app keeps it but reads nothing from it, so it holds nothing.
package com.google.android.gms.location;

public final class LocationSettingsStates {

    LocationSettingsStates() {
    }
}
