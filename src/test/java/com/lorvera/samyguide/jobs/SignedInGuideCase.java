/*
 * Base for tests that act as a guide signed in through the login screen. guide registers a guide
 * in the Store with a fixed birth date. myProfile logs that account in and shows home's My profile
 * tab. markers reads where a MapView's markers are.
 */
package com.lorvera.samyguide.jobs;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.Marker;
import com.lorvera.samyguide.AppTestCase;
import com.lorvera.samyguide.R;
import com.lorvera.samyguide.activities.HomeActivity;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import backend.Store;

/** A guide signed in through the login screen, on the My profile tab of home. */
public abstract class SignedInGuideCase extends AppTestCase {

    protected static Store.User guide(String email) {
        Store.User g = store().registerGuide(email, "secret1", "Ana", "Lopes");
        // The date is set on the object that registerGuide returned, which gives the guide a fixed
        // age.
        g.dob = "1990-04-12";
        return g;
    }

    protected static HomeActivity myProfile(Store.User guide) throws Exception {
        return profileTab(loggedInHome(guide.email));
    }

    /** Home's My profile tab, shown. */
    protected static HomeActivity profileTab(HomeActivity home) {
        home.selectProfileTab();
        // The tab's views appear only after the switch, so llViewProfile marks the tab as shown.
        waitFor(() -> home.findViewById(R.id.llViewProfile) != null);
        return home;
    }

    /** Where the map stand-in has its markers, as "latitude,longitude". */
    @SuppressWarnings("unchecked")
    protected static List<String> markers(MapView mapView) {
        List<String> at = new ArrayList<>();
        mapView.getMapAsync(map -> {
            try {
                // GoogleMap's private "markers" list is read by reflection. If the field is
                // missing, the test fails with an AssertionError.
                Field markers = GoogleMap.class.getDeclaredField("markers");
                markers.setAccessible(true);
                for (Marker m : (List<Marker>) markers.get(map)) at.add(m.getPosition().latitude + "," + m.getPosition().longitude);
            } catch (ReflectiveOperationException e) {
                throw new AssertionError(e);
            }
        });
        // getMapAsync's callback runs only once the looper idles. Without idling, the returned
        // list could still be empty.
        idle();
        return at;
    }
}
