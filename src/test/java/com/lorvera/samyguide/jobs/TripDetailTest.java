/*
 * Tests the booking detail screen, built from HomeTest's helpers. request stores a booking between
 * two accounts, and logIn signs in the first one. The first test opens the detail from a home
 * row's menu, checks the shown fields, and accepts the booking. The second test opens bookings
 * directly by "booking_id". It shows that accept and decline are offered only for a pending
 * booking that is not marked past: declining hides them, and they stay hidden for a past booking
 * or one already accepted.
 */
package com.lorvera.samyguide.jobs;

import static com.lorvera.samyguide.jobs.HomeTest.local;
import static com.lorvera.samyguide.jobs.HomeTest.logIn;
import static com.lorvera.samyguide.jobs.HomeTest.openHome;
import static com.lorvera.samyguide.jobs.HomeTest.pick;
import static com.lorvera.samyguide.jobs.HomeTest.request;
import static com.lorvera.samyguide.jobs.HomeTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.lorvera.samyguide.AppTestCase;
import com.lorvera.samyguide.R;
import com.lorvera.samyguide.activities.HomeActivity;
import com.lorvera.samyguide.activities.TripDetailActivity;

import org.junit.Test;

import java.util.List;

import backend.Store;

/** Job 8: a booking's detail, answered from it. */
public class TripDetailTest extends AppTestCase {
    @Test
    public void theDetailOfARequestShowsItAndAcceptsIt() {
        Store.Booking booking = request("trip1@example.com", "trip1t@example.com");
        // Two extra hours are expected to show as "2 extra hour(s)".
        store().addExtraHours(booking.id, 2);
        HomeActivity home = openHome(logIn("trip1@example.com"));
        row(home, R.id.recyclerView, 0).findViewById(R.id.ivMore).performClick();
        pick(R.id.seeTripDetails);
        // TripDetailActivity is started from the intent that the "see trip details" menu item
        // fired on home.
        TripDetailActivity trip = start(TripDetailActivity.class, started(home, opens(TripDetailActivity.class)));

        // local gives the booking's times as the screen shows them. Index 0 is the date and index
        // 1 is the time.
        String[] start = local("2030-05-01", "10:00"), end = local("2030-05-01", "13:00");
        waitFor(() -> texts(trip).contains("Tom Berg"));
        assertTrue(texts(trip).containsAll(List.of("#" + booking.number, start[0], start[1], end[0], end[1], "Old town",
                "2 extra hour(s)", "40.00 €", "100.00 €")));
        click(trip, R.id.btnAccept);
        // Both the Store's status and the hidden buttons are awaited, so the answer reached the
        // backend and the screen.
        waitFor(() -> booking.status == Store.ACCEPTED && trip.findViewById(R.id.llAcceptDecline).getVisibility() == View.GONE);
    }

    @Test
    public void onlyAPendingUpcomingRequestCanBeAnswered() throws Exception {
        Store.Booking declined = request("trip2@example.com", "trip2t@example.com");
        Store.Booking past = request("trip2@example.com", "trip2u@example.com");
        Store.Booking accepted = request("trip2@example.com", "trip2v@example.com");
        // This booking is accepted through the Store as its guide, not through the screen.
        store().acceptDecline(store().user(accepted.guideId), accepted.id, Store.ACCEPTED);
        Intent toHome = logIn("trip2@example.com");

        TripDetailActivity trip = start(TripDetailActivity.class, new Intent().putExtra("booking_id", declined.id));
        // The booking is still pending, so the accept and decline row appears.
        waitFor(() -> trip.findViewById(R.id.llAcceptDecline).getVisibility() == View.VISIBLE);
        click(trip, R.id.btnDecline);
        waitFor(() -> declined.status == Store.DECLINED && trip.findViewById(R.id.llAcceptDecline).getVisibility() == View.GONE);

        // One booking is flagged past with is_upcoming false, and the other is already accepted.
        for (Intent opened : new Intent[]{new Intent().putExtra("booking_id", past.id).putExtra("is_upcoming", false),
                new Intent().putExtra("booking_id", accepted.id)}) {
            TripDetailActivity other = start(TripDetailActivity.class, opened);
            waitFor(() -> texts(other).contains("Tom Berg"));
            // The test waits for the loaded text and then settles, so a late visibility change
            // would land before the assertion.
            settle();
            assertEquals(View.GONE, other.findViewById(R.id.llAcceptDecline).getVisibility());
        }
        // The past booking is still pending, so its row is hidden because of the is_upcoming flag
        // alone.
        assertEquals(Store.PENDING, past.status);
    }
}
