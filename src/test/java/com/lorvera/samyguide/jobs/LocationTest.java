/*
 * Drives the home screen with location fixes fed through Robolectric's location shadow and checks
 * where each fix lands: the guide's current latitude and longitude in the backend store, the
 * last_lat and last_lng session values, and the full-screen ad picked for that place. The gps
 * helper runs before home starts so the provider is on when home asks for updates, and fix runs
 * after, because it waits for home's listener. The cases cover a permission that is missing and
 * granted later, an expired access token, and GPS switched on while home is open.
 */
package com.lorvera.samyguide.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;

import com.lorvera.samyguide.AppTestCase;
import com.lorvera.samyguide.activities.FullAdActivity;
import com.lorvera.samyguide.activities.HomeActivity;
import com.lorvera.samyguide.models.ModelAd;
import com.lorvera.samyguide.storage.SessionManager;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLocationManager;

import backend.Store;

/** Job 23: Home keeps the device's location current on the server, and the ad request uses it. */
public class LocationTest extends AppTestCase {

    /**
     * Turns on both the device's location setting and the GPS provider, then returns the shadow
     * that tests use to push fixes and inspect listeners; one test switches the provider back off
     * straight after.
     */
    static ShadowLocationManager gps() {
        LocationManager manager = RuntimeEnvironment.getApplication().getSystemService(LocationManager.class);
        shadowOf(manager).setLocationEnabled(true);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        return shadowOf(manager);
    }

    static void fix(ShadowLocationManager gps, double latitude, double longitude) {
        // simulateLocation reaches only the listeners registered at that moment, so this waits
        // until home has asked for updates; a fix sent earlier would be lost.
        waitFor(() -> !gps.getLocationUpdateListeners().isEmpty());
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(latitude);
        fix.setLongitude(longitude);
        fix.setTime(System.currentTimeMillis());
        gps.simulateLocation(fix);
    }

    @Test
    public void aFixReachesTheServerAndTheAdNearIt() throws Exception {
        Store.User guide = store().registerGuide("loc1@example.com", "secret1", "Ana", "Lopes");
        // Granted before home starts, so home can register for updates without asking first.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        ShadowLocationManager gps = gps();
        HomeActivity home = loggedInHome("loc1@example.com");
        fix(gps, 48.8584, 2.2945);
        // The store keeps coordinates as the strings sent, so the match is on the exact text
        // 48.8584 rather than on a rounded number.
        waitFor(() -> "48.8584".equals(guide.currentLatitude));
        assertEquals("2.2945", guide.currentLongitude);
        assertEquals("48.8584", SessionManager.getString(home, "last_lat"));
        assertEquals("2.2945", SessionManager.getString(home, "last_lng"));
        // The ad opened after the fix must be the one whose title the store gives for this
        // location.
        Intent ad = started(home, opens(FullAdActivity.class));
        assertEquals("City walking tours", ad.<ModelAd>getParcelableExtra("data").getTitle());
    }

    @Test
    public void withoutThePermissionItIsAskedAndNothingSentUntilGranted() throws Exception {
        Store.User guide = store().registerGuide("loc2@example.com", "secret1", "Ana", "Lopes");
        ShadowLocationManager gps = gps();
        HomeActivity home = loggedInHome("loc2@example.com");
        // With no permission, home asks for it; code 8 is the one the test reuses later when it
        // answers.
        waitFor(() -> shadowOf(home).getLastRequestedPermission() != null);
        assertEquals(8, shadowOf(home).getLastRequestedPermission().requestCode);
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, shadowOf(home).getLastRequestedPermission().requestedPermissions[0]);
        // The fix is pushed directly rather than through fix, whose wait for a listener would
        // never end here; with no listener it reaches nothing, so nothing is stored or shown.
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(48.8584);
        fix.setLongitude(2.2945);
        gps.simulateLocation(fix);
        settle();
        assertTrue(gps.getLocationUpdateListeners().isEmpty());
        assertEquals("", guide.currentLatitude);
        assertEquals("", SessionManager.getString(home, "last_lat"));
        assertFalse(started(home).contains(FullAdActivity.class.getName()));

        // The guide grants it: the location goes through.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // Robolectric does not answer a permission request by itself, so the grant is recorded
        // first and home's callback is then invoked with the same code 8 it asked with.
        home.onRequestPermissionsResult(8, new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                new int[]{PackageManager.PERMISSION_GRANTED});
        fix(gps, 48.8584, 2.2945);
        waitFor(() -> "48.8584".equals(guide.currentLatitude));
        waitFor(() -> started(home).contains(FullAdActivity.class.getName()));
    }

    @Test
    public void anExpiredTokenIsRefreshedAndTheFixSentAgain() throws Exception {
        Store.User guide = store().registerGuide("loc3@example.com", "secret1", "Ana", "Lopes");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        ShadowLocationManager gps = gps();
        HomeActivity home = loggedInHome("loc3@example.com");
        // The token in force is kept before the store expires every access token, so the assertion
        // can show that sending the fix led to a different token.
        String expired = SessionManager.getTokenDetail(home).getAccess_token();
        store().expireAccessTokens();
        fix(gps, 43.2965, 5.3698);
        // The fix still reaches the server, which needs the rejected request to be sent again
        // after the refresh.
        waitFor(() -> "43.2965".equals(guide.currentLatitude));
        assertFalse(expired.equals(SessionManager.getTokenDetail(home).getAccess_token()));
        // Far from every ad: the ad request sends the location, and none is shown.
        settle();
        assertFalse(started(home).contains(FullAdActivity.class.getName()));
    }

    @Test
    public void gpsTurnedOnWhileHomeRunsIsAskedForAndTheFixReachesTheServer() throws Exception {
        Store.User guide = store().registerGuide("loc4@example.com", "secret1", "Ana", "Lopes");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        ShadowLocationManager gps = gps();
        // With the provider off before home starts, home registers no listener, as the assertion
        // below checks.
        gps.setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        loggedInHome("loc4@example.com");
        settle();
        assertTrue(gps.getLocationUpdateListeners().isEmpty());

        // The guide turns GPS on from the system's settings, home still running.
        gps.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // Turning the provider on while home runs must make home register; fix waits for that
        // listener, so the fix gets through only if home notices the change.
        fix(gps, 41.3851, 2.1734);
        waitFor(() -> "41.3851".equals(guide.currentLatitude));
    }
}
