/*
 * Builds a guide's notifications in the store, opens the list from home's notification button, and
 * checks each row's title and where it leads. Each kind opens its own screen: payments for a
 * payment, the trip for extra time, the guide's profile for a rating and home on its profile tab
 * for activation, while a new request closes the list. The last steps start home from the
 * activation intent to check that back returns from the profile to the home tab.
 */
package com.lorvera.samyguide.jobs;

import static com.lorvera.samyguide.jobs.HomeTest.count;
import static com.lorvera.samyguide.jobs.HomeTest.logIn;
import static com.lorvera.samyguide.jobs.HomeTest.request;
import static com.lorvera.samyguide.jobs.HomeTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.lorvera.samyguide.AppTestCase;
import com.lorvera.samyguide.R;
import com.lorvera.samyguide.activities.GuideInfoActivity;
import com.lorvera.samyguide.activities.HomeActivity;
import com.lorvera.samyguide.activities.NotificationActivity;
import com.lorvera.samyguide.activities.PaymentNewActivity;
import com.lorvera.samyguide.activities.TripDetailActivity;

import org.junit.Test;

import backend.Store;

/** Job 7: the notifications list, opened from home; each row opens what its kind names. */
public class NotificationsTest extends AppTestCase {
    @Test
    public void theServersNotificationsAreListedAndEachOpensItsScreen() {
        Store.Booking booking = request("notif1@example.com", "notif1t@example.com");
        store().writeReview(booking.travellerId, booking.guideId, 5, "Great");
        store().addExtraHours(booking.id, 2);
        store().payBooking(booking.id);
        // Five notifications exist at this point: the booking request, the review, the extra
        // hours, the payment and this activation; the list shows them newest first, which is how
        // the titles array below is ordered.
        store().notify(booking.guideId, "activateAccount", 0, 0);
        HomeActivity home = start(HomeActivity.class, logIn("notif1@example.com"));
        click(home, R.id.fabNotification);
        // The intent the button started is taken and launched as a real activity, since the test
        // has to work with the list screen itself.
        NotificationActivity list = start(NotificationActivity.class, started(home, opens(NotificationActivity.class)));
        waitFor(() -> count(list, R.id.rvNotifications) == 5);
        String[] titles = {"Account activated", "Payment received", "Extra time added", "New rating", "New booking request"};
        for (int i = 0; i < titles.length; i++)
            assertTrue(texts(row(list, R.id.rvNotifications, i)).contains(titles[i]));

        // Rows are opened out of order, and the activation row goes last because opening it is
        // checked to finish the list.
        row(list, R.id.rvNotifications, 1).performClick();
        started(list, opens(PaymentNewActivity.class));
        row(list, R.id.rvNotifications, 2).performClick();
        assertEquals(booking.id, started(list, opens(TripDetailActivity.class)).getIntExtra("booking_id", -1));
        row(list, R.id.rvNotifications, 3).performClick();
        assertEquals(booking.guideId, started(list, opens(GuideInfoActivity.class)).getIntExtra("profile_id", -1));
        row(list, R.id.rvNotifications, 0).performClick();
        // Activation leads to home with the profileFragment flag set, not to a profile screen of
        // its own.
        Intent profile = started(list, opens(HomeActivity.class));
        assertTrue(profile.getBooleanExtra("profileFragment", false));
        assertTrue(list.isFinishing());
        // Home opens on My profile; back leads to the home tab.
        HomeActivity onProfile = start(HomeActivity.class, profile);
        waitFor(() -> onProfile.findViewById(R.id.llViewProfile) != null);
        onProfile.onBackPressed();
        // Back must swap the profile view for the home map instead of closing the screen.
        waitFor(() -> onProfile.findViewById(R.id.mapView2) != null && onProfile.findViewById(R.id.llViewProfile) == null);
    }

    @Test
    public void aNewRequestLeadsBackToTheHomeBeneath() {
        request("notif2@example.com", "notif2t@example.com");
        HomeActivity home = start(HomeActivity.class, logIn("notif2@example.com"));
        // Here the list is started from an intent built directly rather than from the button, with
        // the pending request as its only row.
        NotificationActivity list = start(NotificationActivity.class, new Intent(home, NotificationActivity.class));
        waitFor(() -> count(list, R.id.rvNotifications) == 1);
        row(list, R.id.rvNotifications, 0).performClick();
        assertTrue(list.isFinishing());
    }
}
