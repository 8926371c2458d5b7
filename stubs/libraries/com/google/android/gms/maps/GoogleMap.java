// Stand-in for Google Maps' GoogleMap (play-services-maps, which needs the Google Play services app and a
// map renderer): holds the markers, camera, settings and listeners that the app sets. Its MapView
// draws the markers where a Web Mercator projection of the camera puts them, and a tap there goes to the
// marker under it (topmost z-index first) or else to the map click listener.
package com.google.android.gms.maps;

import android.graphics.PointF;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;
import java.util.List;

public class GoogleMap {

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng point);
    }

    public interface OnCameraMoveStartedListener {
        int REASON_DEVELOPER_ANIMATION = 3;

        void onCameraMoveStarted(int reason);
    }

    public interface OnCameraIdleListener {
        void onCameraIdle();
    }

    private final MapView view;
    private final UiSettings uiSettings = new UiSettings();
    final List<Marker> markers = new ArrayList<>();
    private CameraPosition camera = new CameraPosition.Builder().build();
    private float maxZoom = 21;
    private OnMarkerClickListener markerClickListener;
    private OnMapClickListener mapClickListener;
    private OnCameraMoveStartedListener cameraMoveStartedListener;
    private OnCameraIdleListener cameraIdleListener;

    GoogleMap(MapView view) {
        this.view = view;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setMaxZoomPreference(float maxZoomPreference) {
        maxZoom = maxZoomPreference;
    }

    /** Returns false when the style is not a JSON array; the plain stand-in map draws no style. */
    public boolean setMapStyle(MapStyleOptions style) {
        try {
            new JSONArray(style.getJson());
        } catch (JSONException e) {
            return false;
        }
        return true;
    }

    /** The stand-in map shows no location dot. */
    public void setMyLocationEnabled(boolean enabled) {
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        mapClickListener = listener;
    }

    public void setOnCameraMoveStartedListener(OnCameraMoveStartedListener listener) {
        cameraMoveStartedListener = listener;
    }

    public void setOnCameraIdleListener(OnCameraIdleListener listener) {
        cameraIdleListener = listener;
    }

    public Marker addMarker(MarkerOptions options) {
        // A marker with no position is taken here; Google Maps throws IllegalArgumentException for
        // it.
        Marker marker = new Marker(options);
        markers.add(marker);
        view.invalidate();
        return marker;
    }

    public void clear() {
        markers.clear();
        view.invalidate();
    }

    /** Moves at once (no animation), within the maximum zoom; the camera listeners hear of it. */
    public void animateCamera(CameraUpdate update) {
        camera = new CameraPosition.Builder().target(update.position.target)
                .zoom(Math.min(update.position.zoom, maxZoom)).build();
        view.invalidate();
        if (cameraMoveStartedListener != null) {
            cameraMoveStartedListener.onCameraMoveStarted(OnCameraMoveStartedListener.REASON_DEVELOPER_ANIMATION);
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            if (cameraIdleListener != null) {
                cameraIdleListener.onCameraIdle();
            }
        });
    }

    private double worldSize() {
        return 256 * view.getResources().getDisplayMetrics().density * Math.pow(2, camera.zoom);
    }

    private static double[] mercator(LatLng p) {
        double sin = Math.sin(Math.toRadians(p.latitude));
        sin = Math.max(-0.9999, Math.min(0.9999, sin));
        return new double[]{(p.longitude + 180) / 360, 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)};
    }

    /** Where point p is on the map view. */
    PointF toScreen(LatLng p) {
        double[] m = mercator(p), c = mercator(camera.target);
        double world = worldSize();
        return new PointF((float) ((m[0] - c[0]) * world + view.getWidth() / 2.0),
                (float) ((m[1] - c[1]) * world + view.getHeight() / 2.0));
    }

    /** A tap at (x, y) on the map view. */
    void tap(float x, float y) {
        Marker hit = null;
        for (Marker marker : markers) {
            if (view.markerRect(marker).contains(x, y) && (hit == null || marker.getZIndex() >= hit.getZIndex())) {
                hit = marker;
            }
        }
        if (hit != null) {
            if (markerClickListener == null || !markerClickListener.onMarkerClick(hit)) {
                // Default behaviour: centre the map on the marker.
                camera = new CameraPosition.Builder().target(hit.getPosition()).zoom(camera.zoom).build();
                view.invalidate();
            }
        } else if (mapClickListener != null) {
            double[] c = mercator(camera.target);
            double world = worldSize();
            double mx = c[0] + (x - view.getWidth() / 2.0) / world;
            double my = c[1] + (y - view.getHeight() / 2.0) / world;
            double lat = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * my))));
            mapClickListener.onMapClick(new LatLng(lat, ((mx * 360) % 360 + 360) % 360 - 180));
        }
    }
}
