/*
 * Tests the home screen against the store. Helpers log a guide in through the login screen, create
 * pending booking requests, wait for the home's request list, and read rows, popup menus, shown
 * dialogs and map markers. The tests cover answering requests, map markers for the guides the
 * server lists, the full-screen ad and its link, the update prompt driven by server settings, the
 * notification badge, retry after an expired token, and the refusal for a cancelled booking. Tests
 * that change shared store objects (an ad, the settings) do so while holding the store's lock, and
 * put the values back in finally.
 */
package com.lorvera.samyguide.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.Marker;
import com.google.gson.JsonObject;
import com.lorvera.samyguide.AppTestCase;
import com.lorvera.samyguide.R;
import com.lorvera.samyguide.activities.FullAdActivity;
import com.lorvera.samyguide.activities.HomeActivity;
import com.lorvera.samyguide.storage.SessionManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLocationManager;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;

import java.lang.reflect.Field;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import backend.Store;

/** Job 6: the home screen (HomeActivity, HomeFragment_new) against the stand-in server. */
public class HomeTest extends AppTestCase {
    /**
     * Every account these tests make shares this password, so logIn needs only an email.
     */
    static final String PASSWORD = "secret1";

    /** Logs in through the login screen; returns the intent it opens home with. */
    static Intent logIn(String email) {
        // Returns the intent the login screen started; callers then start HomeActivity with it
        // themselves.
        return startedBy(submitLogin(email, PASSWORD));
    }

    /** A guide with a pending request from a traveller; returns the booking. */
    static Store.Booking request(String guideEmail, String travellerEmail) {
        Store.User guide = store().findByEmail(guideEmail);
        // An existing guide is reused, so two requests for one guide don't register it twice. The
        // traveller is always created, so each call needs a new traveller email.
        if (guide == null) guide = store().registerGuide(guideEmail, PASSWORD, "Ana", "Lopes");
        guide.pricePerHour = "20";
        Store.User traveller = store().createTraveller(travellerEmail, PASSWORD, "Tom", "Berg");
        // Every request is for 2030-05-01 from 10:00 for 3 hours at "Old town", so its row ends at
        // 13:00 UTC.
        return store().requestBooking(traveller.id, guide.id, "2030-05-01", "10:00", 3, "Old town");
    }

    /** The home once its booking requests are shown. */
    static HomeActivity openHome(Intent intent) {
        HomeActivity home = start(HomeActivity.class, intent);
        // Waits until both the user info is saved and the request list is shown with rows.
        waitFor(() -> SessionManager.getUserInfo(home) != null && count(home, R.id.recyclerView) > 0);
        return home;
    }

    /** How many rows a shown list of the activity holds. */
    static int count(Activity activity, int listId) {
        RecyclerView list = activity.findViewById(listId);
        // A missing or hidden list counts as 0 rows, so waiting for a count above 0 also waits for
        // the list to appear.
        return list == null || list.getVisibility() != View.VISIBLE ? 0 : list.getAdapter().getItemCount();
    }

    /** A list's row, scrolled into view. */
    static View row(Activity activity, int listId, int position) {
        RecyclerView list = activity.findViewById(listId);
        // A view holder exists only for a bound row, so the list is scrolled first and then polled
        // until the holder appears.
        list.scrollToPosition(position);
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Picks an item of the popup menu the app showed last, as a tap on it would. */
    static void pick(int itemId) {
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        // Fails with "item hidden" if the menu hides the item, since a real tap could not reach
        // it. Otherwise the menu's listener is called directly with that item.
        assertTrue("item hidden", popup.getMenu().findItem(itemId).isVisible());
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(itemId));
    }

    /** A booking time as the app shows it: the server's UTC time in local time. */
    static String[] local(String date, String time) {
        // The date and time are read as UTC and moved to the system zone. For example, in a zone
        // at UTC+2 with an English locale, "2030-05-01" and "10:00" give "01 May 2030" and
        // "12h00".
        LocalDateTime t = LocalDateTime.parse(date + "T" + time).atOffset(ZoneOffset.UTC)
                .atZoneSameInstant(ZoneId.systemDefault()).toLocalDateTime();
        return new String[]{t.format(DateTimeFormatter.ofPattern("dd MMM yyyy", Locale.getDefault())),
                t.format(DateTimeFormatter.ofPattern("HH'h'mm"))};
    }

    static Dialog dialogShowing(String text) {
        // Returns the first dialog that is still showing and whose view tree holds the text, or
        // null, so waitFor can poll on it.
        for (Dialog d : ShadowDialog.getShownDialogs())
            if (d.isShowing() && texts(d.getWindow().getDecorView()).contains(text)) return d;
        return null;
    }

    @Test
    public void homeListsTheRequestsAndAcceptOrDeclineAnswersThem() {
        Store.Booking first = request("home1@example.com", "home1t@example.com");
        Store.Booking second = request("home1@example.com", "home1u@example.com");
        HomeActivity home = openHome(logIn("home1@example.com"));

        assertEquals("Ana", SessionManager.getUserInfo(home).getFirstName());
        waitFor(() -> count(home, R.id.recyclerView) == 2);
        View row = row(home, R.id.recyclerView, 0);
        // The end time is the start plus the requested 3 hours, 13:00 UTC, converted the same way.
        String[] start = local("2030-05-01", "10:00"), end = local("2030-05-01", "13:00");
        assertTrue(texts(row).containsAll(List.of("#" + first.number, start[0], start[1], end[1], "Old town", "Tom", "Berg")));

        row.findViewById(R.id.rlAcceptRequest).performClick();
        // Accepting the first request leaves one row. The second is then declined through its more
        // menu, and the empty text shows once no rows are left.
        waitFor(() -> first.status == Store.ACCEPTED && count(home, R.id.recyclerView) == 1);
        row(home, R.id.recyclerView, 0).findViewById(R.id.ivMore).performClick();
        pick(R.id.declineRequest);
        waitFor(() -> second.status == Store.DECLINED && home.findViewById(R.id.empty_textid).getVisibility() == View.VISIBLE);
    }

    @Test
    public void theMapGetsAMarkerPerGuideTheServerListsForTheFiltersSent() throws Exception {
        store().registerGuide("home2@example.com", PASSWORD, "Ana", "Lopes");
        Store.User near = store().registerGuide("home2n@example.com", PASSWORD, "Lea", "Roux");
        near.latitude = "47.1234";
        near.longitude = "8.4321";
        Store.User young = store().registerGuide("home2y@example.com", PASSWORD, "Max", "Kurz");
        // This guide is 15 years old, and the test expects no marker at their latitude for the
        // filters the app sends.
        young.dob = LocalDate.now().minusYears(15).toString();
        young.latitude = "46.5678";
        young.longitude = "7.8765";
        // A guide whose thumbnail can't be downloaded still gets a marker.
        Store.User unseen = store().registerGuide("home2p@example.com", PASSWORD, "Eva", "Moss");
        unseen.latitude = "45.4321";
        unseen.longitude = "9.1234";
        unseen.profilePic = server.baseUrl() + "uploads/missing.png";
        HomeActivity home = start(HomeActivity.class, logIn("home2@example.com"));

        // Positions are compared with == against the same values the store holds as strings. The
        // first marker is awaited, and the unseen guide's marker must already be there by then.
        waitFor(() -> markers(home).stream().anyMatch(m -> m.getPosition().latitude == 47.1234 && m.getPosition().longitude == 8.4321));
        assertTrue(markers(home).stream().anyMatch(m -> m.getPosition().latitude == 45.4321 && m.getPosition().longitude == 9.1234));
        assertFalse(markers(home).stream().anyMatch(m -> m.getPosition().latitude == 46.5678));
    }

    @SuppressWarnings("unchecked")
    static List<Marker> markers(Activity home) {
        try {
            Field map = MapView.class.getDeclaredField("map");
            map.setAccessible(true);
            Object googleMap = map.get(home.findViewById(R.id.mapView2));
            if (googleMap == null) return new ArrayList<>();
            Field markers = googleMap.getClass().getDeclaredField("markers");
            markers.setAccessible(true);
            return new ArrayList<>((List<Marker>) markers.get(googleMap));
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void theServersAdOpensFullScreenAndItsTapOpensItsLink() {
        store().registerGuide("home3@example.com", PASSWORD, "Ana", "Lopes");
        // Location permission is granted so the home can receive the location update that the ad
        // request follows.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        ShadowLocationManager gps = LocationTest.gps();
        Intent toHome = logIn("home3@example.com");
        HomeActivity home = start(HomeActivity.class, toHome);
        // The ad request follows the location update.
        LocationTest.fix(gps, 48.8584, 2.2945);
        Intent adIntent = started(home, opens(FullAdActivity.class));
        FullAdActivity ad = start(FullAdActivity.class, adIntent);
        click(ad, R.id.ivFullAdvertisement);
        Intent link = started(ad, i -> Intent.ACTION_VIEW.equals(i.getAction()));
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("https://www.example.com/walks", link.getDataString());
        // The tap on the ad must open its link and also finish the ad screen.
        assertTrue(ad.isFinishing());

        // The app launched again (the splash clears the flag); this time the ad has no link.
        JsonObject walks = store().list("ads").get(0).getAsJsonObject();
        synchronized (store()) {
            // The ad object is changed in place while holding the store's lock, the same lock the
            // restore below takes.
            walks.addProperty("url", "");
        }
        try {
            SessionManager.clearShowAdvertisement(home);
            HomeActivity again = start(HomeActivity.class, toHome);
            LocationTest.fix(gps, 48.8584, 2.2945);
            FullAdActivity plain = start(FullAdActivity.class, started(again, opens(FullAdActivity.class)));
            click(plain, R.id.ivFullAdvertisement);
            // Every intent the plain ad started is drained. None may be a VIEW intent, and the
            // screen must stay open.
            for (Intent i = shadowOf(plain).getNextStartedActivity(); i != null; i = shadowOf(plain).getNextStartedActivity())
                assertFalse(Intent.ACTION_VIEW.equals(i.getAction()));
            assertFalse(plain.isFinishing());
        } finally {
            synchronized (store()) {
                // The link is put back so later tests see the ad as it was.
                walks.addProperty("url", "https://www.example.com/walks");
            }
        }
    }

    @Test
    public void theUpdatePromptShowsWhenTheServersVersionDiffers() throws Exception {
        store().registerGuide("home4@example.com", PASSWORD, "Ana", "Lopes");
        Intent toHome = logIn("home4@example.com");
        // The prompt text is read from the app's resources, so the check follows whatever that
        // string holds.
        String prompt = RuntimeEnvironment.getApplication().getString(R.string.msg_update_new_version);
        JsonObject settings = store().settings;
        try {
            synchronized (store()) {
                settings.addProperty("should_show_popup", true);
                settings.addProperty("app_version", "2.0");
            }
            start(HomeActivity.class, toHome);
            waitFor(() -> dialogShowing(prompt) != null);
            AlertDialog update = (AlertDialog) dialogShowing(prompt);
            // A version that differs without force leaves the negative button, the one offering
            // "later", visible.
            assertEquals(View.VISIBLE, update.getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility());
            // Dismissing this prompt keeps dialogShowing from finding it again when the next home
            // shows its own.
            update.dismiss();

            // Forced: no "later".
            synchronized (store()) {
                settings.addProperty("force_status", true);
            }
            start(HomeActivity.class, toHome);
            waitFor(() -> dialogShowing(prompt) != null);
            assertEquals(View.GONE, ((AlertDialog) dialogShowing(prompt)).getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility());
            dialogShowing(prompt).dismiss();

            // The same version as the app's: no prompt.
            synchronized (store()) {
                settings.addProperty("app_version", "1.0");
            }
            HomeActivity home = start(HomeActivity.class, toHome);
            waitFor(() -> SessionManager.getUserInfo(home) != null);
            // The test waits for the user info and then settles, so a missing prompt is not just a
            // late one.
            settle();
            assertNull(dialogShowing(prompt));
        } finally {
            synchronized (store()) {
                // All three settings return to their defaults whatever happened above.
                settings.addProperty("should_show_popup", false);
                settings.addProperty("app_version", "1.0");
                settings.addProperty("force_status", false);
            }
        }
    }

    @Test
    public void theBadgeShowsTheUnreadCountAndHidesAtZero() {
        request("home5@example.com", "home5t@example.com");
        Store.Booking b = request("home5@example.com", "home5u@example.com");
        // A controller is used instead of start so the same activity can later be paused and
        // resumed.
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class, logIn("home5@example.com")).setup();
        HomeActivity home = controller.get();
        TextView badge = home.findViewById(R.id.tvNotificationBadge);
        // Two pending requests give two unread items, so the badge shows "2".
        waitFor(() -> badge.getVisibility() == View.VISIBLE && badge.getText().toString().equals("2"));

        // The home fetches the notification list after the requests, which reads them all; back
        // on the home, there is nothing unread.
        waitFor(() -> store().unreadCount(b.guideId) == 0);
        // The pause and resume bring the home back with nothing unread, and the badge must then
        // hide.
        controller.pause().resume();
        waitFor(() -> badge.getVisibility() == View.GONE);
    }

    @Test
    public void anExpiredTokenIsRefreshedAndTheCallRetried() {
        Store.Booking booking = request("home6@example.com", "home6t@example.com");
        Intent toHome = logIn("home6@example.com");
        HomeActivity home = openHome(toHome);

        // With the token expired, the accept must still reach the server, which takes a refresh
        // and a retry.
        store().expireAccessTokens();
        row(home, R.id.recyclerView, 0).findViewById(R.id.rlAcceptRequest).performClick();
        waitFor(() -> booking.status == Store.ACCEPTED);

        store().user(booking.guideId).firstName = "Anabel";
        store().expireAccessTokens();
        HomeActivity again = start(HomeActivity.class, toHome);
        // After a second expiry, a new home must still load the profile, now with the changed
        // first name.
        waitFor(() -> "Anabel".equals(SessionManager.getUserInfo(again).getFirstName()));
    }

    @Test
    public void answeringARequestTheTravellerCancelledShowsTheServersRefusal() {
        Store.Booking booking = request("home7@example.com", "home7t@example.com");
        HomeActivity home = openHome(logIn("home7@example.com"));
        // The booking is cancelled after the list is shown, so the row still offers Accept. The
        // server's refusal must appear, the status must stay cancelled, and the row must remain.
        store().cancelBooking(booking.id);
        row(home, R.id.recyclerView, 0).findViewById(R.id.rlAcceptRequest).performClick();
        waitForText(home, "This booking request has already been answered.");
        assertEquals(Store.CANCELLED, booking.status);
        assertEquals(1, count(home, R.id.recyclerView));
    }
}
