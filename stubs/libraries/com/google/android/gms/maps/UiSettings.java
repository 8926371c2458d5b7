// Stand-in for Google Maps' UiSettings (play-services-maps, which needs the Google Play services app):
// records whether the map's gestures are on; the stand-in map has no gestures other than taps.
package com.google.android.gms.maps;

public final class UiSettings {

    private boolean allGesturesEnabled = true;

    UiSettings() {
    }

    public void setAllGesturesEnabled(boolean enabled) {
        allGesturesEnabled = enabled;
    }
}
