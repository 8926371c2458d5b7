// Stand-in for Google Maps' Marker (play-services-maps, which needs the Google Play services app): a
// marker the stand-in map holds, draws and hands to its click listener.
package com.google.android.gms.maps.model;

public final class Marker {

    private final MarkerOptions options;

    public Marker(MarkerOptions options) {
        this.options = options;
    }

    public LatLng getPosition() {
        return options.getPosition();
    }

    public float getZIndex() {
        return options.getZIndex();
    }

    /** The marker's image, or null for the default pin; read by the stand-in MapView. */
    public BitmapDescriptor getIcon() {
        return options.getIcon();
    }
}
