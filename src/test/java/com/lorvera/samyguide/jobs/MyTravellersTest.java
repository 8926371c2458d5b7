/*
 * Covers a guide's bookings tab after a booking is accepted. It checks the row's content, every
 * item of the row's menu (each judged by the intent it starts), and the report dialog, which
 * refuses empty text and sends written text as a mail. A second case switches the default locale
 * to Turkish and checks the row's start and end date and time, and that a traveller with no birth
 * date shows no age. Shared steps such as request, logIn, row and pick come from HomeTest.
 */
package com.lorvera.samyguide.jobs;

import static com.lorvera.samyguide.jobs.HomeTest.count;
import static com.lorvera.samyguide.jobs.HomeTest.dialogShowing;
import static com.lorvera.samyguide.jobs.HomeTest.local;
import static com.lorvera.samyguide.jobs.HomeTest.logIn;
import static com.lorvera.samyguide.jobs.HomeTest.pick;
import static com.lorvera.samyguide.jobs.HomeTest.request;
import static com.lorvera.samyguide.jobs.HomeTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.lorvera.samyguide.AppTestCase;
import com.lorvera.samyguide.R;
import com.lorvera.samyguide.activities.ChatActivity;
import com.lorvera.samyguide.activities.HomeActivity;
import com.lorvera.samyguide.activities.TripDetailActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.Locale;

import backend.Store;

/** Job 9: my travellers, and each item of a booking's menu. */
public class MyTravellersTest extends AppTestCase {
    @Test
    public void aBookingsMenuReachesEachOfItsScreensAndTheReport() {
        // request gives a pending booking between the two accounts; the traveller's mobile is set
        // before acceptance so the contact item has a number to dial.
        Store.Booking booking = request("trav1@example.com", "trav1t@example.com");
        Store.User guide = store().user(booking.guideId), traveller = store().user(booking.travellerId);
        traveller.mobile = "0612345678";
        store().acceptDecline(guide, booking.id, Store.ACCEPTED);
        HomeActivity home = start(HomeActivity.class, logIn("trav1@example.com"));
        ((TabLayout) home.findViewById(R.id.tabLayout)).getTabAt(1).select();
        // Tab 1 holds the bookings list; waiting for exactly one row keeps the row lookups below
        // from hitting an unbound list.
        waitFor(() -> count(home, R.id.rvBookingList) == 1);
        assertTrue(texts(row(home, R.id.rvBookingList, 0)).containsAll(List.of("#" + booking.number, "Tom", "Berg")));
        // The row's more icon opens the booking's menu; each pick below chooses one item, and the
        // intent it starts is checked before the next pick.
        row(home, R.id.rvBookingList, 0).findViewById(R.id.ivMore).performClick();

        pick(R.id.menuBookingSummary);
        assertEquals(booking.id, started(home, opens(TripDetailActivity.class)).getIntExtra("booking_id", -1));
        pick(R.id.menuMeetingPlace);
        // The meeting-place item opens a view intent whose data is a map query for the booking's
        // place, Old town.
        assertEquals("http://maps.google.co.in/maps?q=Old town", started(home, i -> Intent.ACTION_VIEW.equals(i.getAction())).getDataString());
        pick(R.id.menuContactPhone);
        // A dial intent, not a call, so no call permission is involved; the number is the one set
        // on the traveller above.
        assertEquals("tel:0612345678", started(home, i -> Intent.ACTION_DIAL.equals(i.getAction())).getDataString());
        pick(R.id.menuChat);
        Intent chat = started(home, opens(ChatActivity.class));
        // Both chat extras are strings; the chat id joins the guide id and the traveller id with a
        // dash, for example 4-7.
        assertEquals(String.valueOf(traveller.id), chat.getStringExtra("traveller_id"));
        assertEquals(guide.id + "-" + traveller.id, chat.getStringExtra("chat_id"));

        // The report: an empty text is refused, a written one reaches the server's mail.
        pick(R.id.menuReport);
        String ask = home.getString(R.string.report_an_issue_message);
        waitFor(() -> dialogShowing(ask) != null);
        AlertDialog report = (AlertDialog) dialogShowing(ask);
        // Pending main-thread work runs first so the dialog is fully shown before its positive
        // button is pressed.
        ShadowLooper.idleMainLooper();
        // Pressing with empty text must set the layout's error and keep the dialog, which is
        // reused for the second press.
        report.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals(home.getString(R.string.alert_text_empty_bug_report_description),
                String.valueOf(((TextInputLayout) report.findViewById(R.id.textInputLayout)).getError()));
        ((TextView) report.findViewById(R.id.textInputEdtMsg)).setText("The traveller never came.");
        report.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> !report.isShowing());
        // The mail is found among booking_issue mails by the guide's address; get fails the test
        // if none was sent.
        Store.Mail mail = store().mails("booking_issue").stream().filter(m -> m.from.equals(guide.email)).findFirst().get();
        assertEquals("The traveller never came.", mail.body);
        // The booking id travels as a string in the mail's extra fields.
        assertEquals(String.valueOf(booking.id), mail.about.get("booking_id"));
    }

    @Test
    public void aJulyBookingInTurkishShowsItsDateAndTimesAndATravellerWithoutBirthDateNoAge() {
        Store.User guide = store().registerGuide("trav2@example.com", "secret1", "Ana", "Lopes");
        Store.User traveller = store().createTraveller("trav2t@example.com", "secret1", "Tom", "Berg");
        traveller.dob = null;
        // The booking runs 2 hours from 14:30, so it ends at 16:30 on the same day, which is the
        // end pair expected below.
        store().acceptDecline(guide, store().requestBooking(traveller.id, guide.id, "2030-07-14", "14:30", 2, "").id, Store.ACCEPTED);
        // Turkish abbreviates July as "Tem".
        Locale locale = Locale.getDefault();
        // The default locale is swapped and then restored in finally, so a failure here cannot
        // leave later tests formatting in Turkish.
        Locale.setDefault(new Locale("tr"));
        try {
            HomeActivity home = start(HomeActivity.class, logIn("trav2@example.com"));
            ((TabLayout) home.findViewById(R.id.tabLayout)).getTabAt(1).select();
            waitFor(() -> count(home, R.id.rvBookingList) == 1);
            View row = row(home, R.id.rvBookingList, 0);
            // The expected texts come from local as a date and time pair for the start and another
            // for the end.
            String[] start = local("2030-07-14", "14:30"), end = local("2030-07-14", "16:30");
            assertTrue(texts(row).toString(), texts(row).containsAll(List.of(start[0], start[1], end[0], end[1], "Tom")));
            // With no birth date, the age view is removed from the layout, not just left blank.
            assertEquals(View.GONE, row.findViewById(R.id.tvAge).getVisibility());
        } finally {
            Locale.setDefault(locale);
        }
    }
}
