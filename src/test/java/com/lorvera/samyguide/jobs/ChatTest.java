/*
 * Runs ChatActivity for a logged-in guide on the Firebase Realtime Database, with a second
 * listener that reads the same chat node as the traveller's app would. Each message is a child
 * under the chat id: a map of contentType, senderId, message and dateTime. The chat also calls the
 * server: opening it clears the guide's unread count, sending posts a chat notice for the
 * traveller, and a report sends a user_report mail. The tests cover both directions, blank input,
 * calls sent again after an expired token, dates under a Turkish locale, and that read marking
 * stops once the chat is destroyed.
 */
package com.lorvera.samyguide.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.lorvera.samyguide.AppTestCase;
import com.lorvera.samyguide.R;
import com.lorvera.samyguide.activities.ChatActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import backend.Store;

/** Job 10: chatting with a traveller through the realtime database, with its notices to the server. */
public class ChatTest extends AppTestCase {

    /**
     * Set by users in each test. chatId joins the guide id and the traveller id with a dash, for
     * example guide 7 and traveller 8 give "7-8".
     */
    private Store.User guide, traveller;
    private String chatId;

    /**
     * The name prefix keeps the emails apart, since all tests share one store.
     */
    private void users(String name) {
        guide = store().registerGuide(name + "-g@example.com", "secret1", "Ana", "Lopes");
        traveller = store().createTraveller(name + "-t@example.com", "secret1", "Tom", "Berg");
        chatId = guide.id + "-" + traveller.id;
    }

    /** Logs the guide in and opens the chat with the traveller as the travellers list does. */
    private ActivityController<ChatActivity> openChat() throws Exception {
        // The guide logs in first so the chat has a session. The extras are those the travellers
        // list passes, with an empty image, and the controller is returned so a test can drive the
        // lifecycle on.
        loggedInHome(guide.email);
        return Robolectric.buildActivity(ChatActivity.class, new Intent()
                .putExtra("chat_id", chatId)
                .putExtra("traveller_name", "Tom Berg")
                .putExtra("traveller_id", String.valueOf(traveller.id))
                .putExtra("traveller_image", "")).setup();
    }

    /** The messages of the chat as the traveller's app reads them from the database. */
    private List<Map<String, Object>> travellerSide() {
        // The listener replaces the list's contents on each change, so the returned list follows
        // the node live; its callbacks come on the main looper, which waitFor runs.
        List<Map<String, Object>> messages = new ArrayList<>();
        FirebaseDatabase.getInstance().getReference().child(chatId).addValueEventListener(new ValueEventListener() {
            @Override
            @SuppressWarnings("unchecked")
            public void onDataChange(DataSnapshot dataSnapshot) {
                messages.clear();
                for (DataSnapshot message : dataSnapshot.getChildren()) {
                    // getValue(Object.class) turns each child into a map of its fields.
                    messages.add((Map<String, Object>) message.getValue(Object.class));
                }
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
            }
        });
        return messages;
    }

    private void travellerWrites(String text) {
        // The current time in UTC with milliseconds, for example 2020-07-05T12:00:00.000Z, the
        // same form the Turkish test writes by hand.
        SimpleDateFormat utc = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        utc.setTimeZone(TimeZone.getTimeZone("UTC"));
        travellerWrites(text, utc.format(new Date()));
    }

    private void travellerWrites(String text, String dateTime) {
        Map<String, String> message = new HashMap<>();
        message.put("contentType", "message");
        message.put("senderId", String.valueOf(traveller.id));
        message.put("message", text);
        message.put("dateTime", dateTime);
        // push adds the message under a new generated key, so repeated writes append and never
        // overwrite.
        FirebaseDatabase.getInstance().getReference().child(chatId).push().setValue(message);
    }

    /** Reports the traveller through the chat's menu; returns the report dialog. */
    private static AlertDialog report(ChatActivity chat, String text) {
        // The popup is driven through its click listener with the report item. Idling lets the
        // dialog finish showing before its field is filled, and the dialog is returned still open,
        // so a caller can check whether it closed.
        click(chat, R.id.ivMore);
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.menu_item_report_traveler));
        AlertDialog report = (AlertDialog) ShadowDialog.getLatestDialog();
        ShadowLooper.idleMainLooper();
        ((TextView) report.findViewById(R.id.textInputEdtMsg)).setText(text);
        report.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        return report;
    }

    @Test
    public void messagesGoBothWaysWithReadStatusNoticeAndReport() throws Exception {
        users("chat1");
        // One unread notice from the traveller before the chat opens; opening must bring the
        // guide's count for this chat to 0.
        store().chatNotification(traveller.id, guide.id, chatId, "Hi", "message");
        ChatActivity chat = openChat().get();
        List<Map<String, Object>> travellerSees = travellerSide();
        waitFor(() -> store().chatUnread(guide.id, chatId) == 0);

        // The spaces around the text are typed on purpose: the traveller must receive it trimmed.
        type(chat, R.id.etMessage, "  Welcome to Lisbon  ");
        click(chat, R.id.ivSend);
        waitFor(() -> travellerSees.size() == 1);
        assertEquals("Welcome to Lisbon", travellerSees.get(0).get("message"));
        assertEquals(String.valueOf(guide.id), travellerSees.get(0).get("senderId"));
        // Notes from earlier tests share the list, so this waits until the newest note belongs to
        // this chat.
        waitFor(() -> !store().chatNotes.isEmpty() && store().chatNotes.get(store().chatNotes.size() - 1).chatId.equals(chatId));
        Store.ChatNote note = store().chatNotes.get(store().chatNotes.size() - 1);
        assertEquals(traveller.id, note.receiverId);
        assertEquals("Welcome to Lisbon", note.message);
        waitForText(chat, "Welcome to Lisbon");

        travellerWrites("Thanks, see you at ten");
        waitForText(chat, "Thanks, see you at ten");

        AlertDialog report = report(chat, "Rude messages");
        waitForText(chat, "Your message has been sent.");
        // The newest user_report mail carries the report text as its body and the traveller's id,
        // as a string, under profile_id.
        Store.Mail mail = store().mails("user_report").get(store().mails("user_report").size() - 1);
        assertEquals("Rude messages", mail.body);
        assertEquals(String.valueOf(traveller.id), mail.about.get("profile_id"));
        assertFalse(report.isShowing());
    }

    @Test
    public void blankInputIsRefusedAndCallsAreReplayedAfterTheTokenRefresh() throws Exception {
        users("chat2");
        ChatActivity chat = openChat().get();
        List<Map<String, Object>> travellerSees = travellerSide();
        // Three spaces count as blank: a toast shows and nothing is written. A report of one space
        // sets an error on the field and keeps the dialog open.
        type(chat, R.id.etMessage, "   ");
        click(chat, R.id.ivSend);
        assertEquals("Please type a message.", ShadowToast.getTextOfLatestToast());
        AlertDialog report = report(chat, " ");
        assertEquals("Please describe the issue.", ((TextView) report.findViewById(R.id.textInputEdtMsg)).getError().toString());
        assertTrue(report.isShowing());
        // One more idle before checking that nothing reached the database.
        ShadowLooper.idleMainLooper();
        assertTrue(travellerSees.isEmpty());

        // The counts taken here make the next note and mail the ones at these indexes.
        int notes = store().chatNotes.size(), mails = store().mails("user_report").size();
        // Expiring the tokens before each call means the chat notice and the report both have to
        // go through a token refresh and be sent again.
        store().expireAccessTokens();
        type(chat, R.id.etMessage, "Are you at the hotel?");
        click(chat, R.id.ivSend);
        waitFor(() -> store().chatNotes.size() > notes);
        assertEquals("Are you at the hotel?", store().chatNotes.get(notes).message);
        store().expireAccessTokens();
        ((TextView) report.findViewById(R.id.textInputEdtMsg)).setText("No show");
        report.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitForText(chat, "Your message has been sent.");
        assertEquals("No show", store().mails("user_report").get(mails).body);
    }

    @Test
    public void turkishMonthsKeepDateAndTimeApartAndATimeInAnotherFormShowsAsStored() throws Exception {
        // A UTC time in ISO form must show as a date in "dd MMM, yyyy" and a time in "HH:mm",
        // formatted in the default zone and locale, as two separate texts. A dateTime in any other
        // form shows exactly as stored.
        Locale before = Locale.getDefault();
        // July is "Tem" in Turkish: a capital T inside the date.
        Locale.setDefault(new Locale("tr"));
        try {
            users("chat3");
            ChatActivity chat = openChat().get();
            travellerWrites("Meet at noon", "2020-07-05T12:00:00.000Z");
            waitForText(chat, "Meet at noon");
            Date noon = Date.from(Instant.parse("2020-07-05T12:00:00Z"));
            assertTrue(texts(chat).containsAll(List.of(new SimpleDateFormat("dd MMM, yyyy").format(noon),
                    new SimpleDateFormat("HH:mm").format(noon))));

            travellerWrites("Or at two", "05/07/2020 14:00");
            waitForText(chat, "Or at two");
            assertTrue(texts(chat).contains("05/07/2020 14:00"));
        } finally {
            // The locale is put back even on failure, so later tests run in their own.
            Locale.setDefault(before);
        }
    }

    @Test
    public void aClosedChatNoLongerMarksTheTravellersMessagesRead() throws Exception {
        users("chat4");
        store().chatNotification(traveller.id, guide.id, chatId, "Hi", "message");
        ActivityController<ChatActivity> chat = openChat();
        waitFor(() -> store().chatUnread(guide.id, chatId) == 0);
        // Destroying the chat: a later notice and message from the traveller must then leave the
        // unread count at 1.
        chat.pause().stop().destroy();

        store().chatNotification(traveller.id, guide.id, chatId, "Still there?", "message");
        travellerWrites("Still there?");
        // A second of looper time lets any late read mark arrive before the count is read.
        settle();
        assertEquals(1, store().chatUnread(guide.id, chatId));
    }
}
