// Stand-in for Google Maps' BitmapDescriptor (play-services-maps, which needs the Google Play services
// app): the image of a marker.
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

public final class BitmapDescriptor {

    private final Bitmap bitmap;

    BitmapDescriptor(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    /** Read by the stand-in MapView, which draws the marker. */
    public Bitmap getBitmap() {
        return bitmap;
    }
}
