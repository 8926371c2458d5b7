// Stand-in for Google Maps' OnMapReadyCallback (play-services-maps, which needs the Google Play services
// app).
package com.google.android.gms.maps;

public interface OnMapReadyCallback {

    void onMapReady(GoogleMap googleMap);
}
