// Stand-in for Google Maps' MapView (play-services-maps, which needs the Google Play services app and a
// map renderer): a plain area in a map-like colour that draws its GoogleMap's markers, hands a tap to the
// map, and gives the map to getMapAsync callers (on the main looper) once onCreate has run.
package com.google.android.gms.maps;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.google.android.gms.maps.model.Marker;

import java.util.ArrayList;
import java.util.List;

public class MapView extends FrameLayout {

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<OnMapReadyCallback> waiting = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private GoogleMap map;
    private float downX, downY;
    private boolean down;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackgroundColor(0xFFE3DED3);
        setWillNotDraw(false);
    }

    public void onCreate(Bundle savedInstanceState) {
        if (map == null) {
            map = new GoogleMap(this);
            for (OnMapReadyCallback callback : waiting) {
                ready(callback);
            }
            waiting.clear();
        }
    }

    public void getMapAsync(OnMapReadyCallback callback) {
        if (map == null) {
            waiting.add(callback);
        } else {
            ready(callback);
        }
    }

    private void ready(OnMapReadyCallback callback) {
        mainHandler.post(() -> {
            if (map != null) {
                callback.onMapReady(map);
            }
        });
    }

    /**
     * Empty in this stub, unlike Google Maps, whose MapView needs these lifecycle calls forwarded
     * to run its map.
     */
    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
        map = null;
        waiting.clear();
    }

    public void onLowMemory() {
    }

    /** Where a marker is drawn: its image (or a 24 dp pin) standing on its point. */
    RectF markerRect(Marker marker) {
        PointF p = map.toScreen(marker.getPosition());
        Bitmap icon = marker.getIcon() == null ? null : marker.getIcon().getBitmap();
        float size = 24 * getResources().getDisplayMetrics().density;
        float w = icon == null ? size : icon.getWidth(), h = icon == null ? size : icon.getHeight();
        return new RectF(p.x - w / 2, p.y - h, p.x + w / 2, p.y);
    }

    /**
     * Draws only the markers on a flat colour, with no map tiles, unlike Google Maps.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (map == null) {
            return;
        }
        paint.setColor(0xFFD32F2F);
        for (Marker marker : map.markers) {
            RectF r = markerRect(marker);
            if (marker.getIcon() != null && marker.getIcon().getBitmap() != null) {
                canvas.drawBitmap(marker.getIcon().getBitmap(), r.left, r.top, null);
            } else {
                canvas.drawOval(r, paint);
            }
        }
    }

    /**
     * Handles taps only, while Google Maps also pans and zooms on drags and pinches.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (map == null) {
            return false;
        }
        int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                down = true;
                downX = event.getX();
                downY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
                if (down && Math.abs(event.getX() - downX) <= slop && Math.abs(event.getY() - downY) <= slop) {
                    performClick();
                    map.tap(event.getX(), event.getY());
                }
                down = false;
                break;
            case MotionEvent.ACTION_CANCEL:
                down = false;
                break;
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
