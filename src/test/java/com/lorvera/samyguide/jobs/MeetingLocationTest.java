/*
 * Checks the meeting-point map screen opened from the signed-in guide's profile: a tap on the map
 * followed by save stores the point on the server, and reopening the screen shows it as a single
 * marker. A second case presses save with no point and expects the prompt, no stored latitude and
 * no marker.
 */
package com.lorvera.samyguide.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.gms.maps.MapView;
import com.lorvera.samyguide.R;
import com.lorvera.samyguide.activities.MapLocationActivity;

import org.junit.Test;

import java.util.Collections;
import java.util.Locale;

import backend.Store;

/** Job 17: a meeting point tapped on the map is saved to the server and shown again. */
public class MeetingLocationTest extends SignedInGuideCase {

    /**
     * Sends a down and an up at the same spot with the same timestamps, which the map view takes
     * as one tap; idle then runs the work the tap queued.
     */
    private static void tap(View view, float x, float y) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    @Test
    public void aTappedPointIsSavedAndShownAgain() throws Exception {
        Store.User g = guide("meet1@example.com");
        Activity home = myProfile(g);
        click(home, R.id.cvLocation);
        Activity map = next(home);
        idle();
        tap(map.findViewById(R.id.mapView), 100, 100);
        click(map, R.id.btnSave);
        waitFor(map::isFinishing);

        // The server's strings are parsed back so the expected label can be built with six
        // decimals in the US locale, which keeps a dot as the decimal mark whatever the default
        // locale is.
        double lat = Double.parseDouble(g.latitude), lng = Double.parseDouble(g.longitude);
        assertTrue(texts(map).contains(String.format(Locale.US, "%.6f, %.6f", lat, lng)));
        click(home, R.id.cvLocation);
        Activity again = next(home);
        idle();
        // The reopened map must hold exactly one marker, at lat,lng as the server stored them.
        assertEquals(Collections.singletonList(lat + "," + lng), markers(again.findViewById(R.id.mapView)));
    }

    @Test
    public void saveWithNoPointAsksForATapAndSendsNothing() throws Exception {
        Store.User g = guide("meet2@example.com");
        myProfile(g);
        Activity map = start(MapLocationActivity.class, new Intent());
        idle();
        String ask = map.getString(R.string.text_tap_map_to_choose);
        click(map, R.id.btnSave);
        // After save, the tap prompt must appear exactly twice among the screen's texts, while the
        // guide's latitude stays empty and no marker is placed.
        assertEquals(2, Collections.frequency(texts(map), ask));
        assertEquals("", g.latitude);
        assertTrue(markers((MapView) map.findViewById(R.id.mapView)).isEmpty());
    }
}
