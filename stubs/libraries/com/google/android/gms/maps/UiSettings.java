// Stand-in for Google Maps' UiSettings (play-services-maps, which needs the Google Play services app):
// the stand-in map has no gestures other than taps, so there is nothing to turn on or off.
package com.google.android.gms.maps;

public final class UiSettings {

    UiSettings() {
    }

    public void setAllGesturesEnabled(boolean enabled) {
    }
}
