// Stand-in for Google Maps' MarkerOptions (play-services-maps, which needs the Google Play services app).
package com.google.android.gms.maps.model;

public final class MarkerOptions {

    private LatLng position;
    private float zIndex;
    private BitmapDescriptor icon;

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public MarkerOptions zIndex(float zIndex) {
        this.zIndex = zIndex;
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }

    /**
     * Package-private here, while Google Maps makes these getters public.
     */
    LatLng getPosition() {
        return position;
    }

    float getZIndex() {
        return zIndex;
    }

    BitmapDescriptor getIcon() {
        return icon;
    }
}
