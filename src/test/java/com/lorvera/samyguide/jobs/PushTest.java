/*
 * Exercises the messaging service end to end. A guide is logged in through the login screen, each
 * push is built from a key=value string and handed to MyFirebaseMessagingService, and the posted
 * notification is tapped to see which screen and extras it starts. Some tests pause or destroy the
 * home controller kept by logIn when another screen must be in front. Started activities and
 * services are read from the application's shadow queues, so logIn empties those queues before any
 * test reads them.
 */
package com.lorvera.samyguide.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.firebase.messaging.RemoteMessage;
import com.lorvera.samyguide.AppTestCase;
import com.lorvera.samyguide.R;
import com.lorvera.samyguide.activities.ChatActivity;
import com.lorvera.samyguide.activities.GuideInfoActivity;
import com.lorvera.samyguide.activities.HomeActivity;
import com.lorvera.samyguide.activities.LoginActivity;
import com.lorvera.samyguide.activities.PaymentNewActivity;
import com.lorvera.samyguide.activities.TripDetailActivity;
import com.lorvera.samyguide.customViews.ChatHeadService;
import com.lorvera.samyguide.firebase.MyFirebaseMessagingService;
import com.lorvera.samyguide.storage.SessionManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.util.List;

import backend.Store;

/** Job 11: pushes post notifications that open their screens; admin dialogs; the chat head. */
public class PushTest extends AppTestCase {

    private final Application app = RuntimeEnvironment.getApplication();
    private final NotificationManager notifications =
            (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
    /**
     * The home built by logIn; it stays null until logIn has run.
     */
    private ActivityController<HomeActivity> home;

    /** Logs a guide in; home is then in front, login behind it paused, as Android does. */
    private void logIn(String name) {
        Store.User guide = store().registerGuide(name + "@example.com", "secret1", "Ana", "Lopes");
        ActivityController<LoginActivity> login = Robolectric.buildActivity(LoginActivity.class).setup();
        type(login.get(), R.id.etEmail, guide.email);
        type(login.get(), R.id.etPassword, "secret1");
        click(login.get(), R.id.btnLogin);
        // Waits with peek rather than get, so the home intent stays queued for the build below.
        waitFor(() -> shadowOf(login.get()).peekNextStartedActivity() != null);
        // LoginActivity finishes itself on success (finishAffinity).
        login.pause().stop().destroy();
        // getNextStartedActivity takes the home intent off the queue, and home is built from it so
        // it starts as login asked.
        home = Robolectric.buildActivity(HomeActivity.class, shadowOf(login.get()).getNextStartedActivity()).setup();
        // Waits until the session holds the signed-in user.
        waitFor(() -> SessionManager.getUserInfo(app) != null);
        // Clears everything queued so far, so the first activity or service a test reads is one
        // that the push started.
        shadowOf(app).clearNextStartedActivities();
    }

    /** Delivers a push as the host does (data given as key=value pairs joined by "&"). */
    private Notification push(String data) {
        // Cancels earlier notifications so that get(0) below is this push's notification, or the
        // list is empty when the push posts nothing.
        notifications.cancelAll();
        Bundle bundle = new Bundle();
        // The key is the text before the first "=" and the value is everything after it, so a
        // value may hold "=" but not "&". The trailing "&" left by a case with empty data adds no
        // pair, because split drops trailing empty strings.
        for (String pair : data.split("&")) bundle.putString(pair.split("=")[0], pair.split("=", 2)[1]);
        Robolectric.setupService(MyFirebaseMessagingService.class).onMessageReceived(new RemoteMessage(bundle));
        List<Notification> posted = shadowOf(notifications).getAllNotifications();
        // Null means the push posted no notification, as happens for a chat that is already open.
        return posted.isEmpty() ? null : posted.get(0);
    }

    /** Taps the notification: the screen it opens. */
    private Intent tap(Notification notification) throws Exception {
        // Sending the content intent starts its activity on the application, where the next line
        // picks it up.
        notification.contentIntent.send();
        return shadowOf(app).getNextStartedActivity();
    }

    /**
     * Chat data: the result_data JSON carries the unread count, the image, the name and the chat
     * id, and sender_id gives the traveller id. The cases table expects these as chat_id,
     * traveller_image, traveller_name and traveller_id.
     */
    private static final String CHAT = "result_data={\"unread_count\":2,\"image_base_url\":\"http://img/t.png\","
            + "\"first_name\":\"Tom\",\"chat_id\":\"3-4\"}&sender_id=4";

    @Test
    public void eachNotifyTypeOpensItsScreenWithItsExtras() throws Exception {
        logIn("push1");
        Object[][] cases = {  // notify_type, its data, the screen, the extras it gets
                {"notify_type_chat_one_to_one", CHAT, ChatActivity.class,
                        "chat_id=3-4&traveller_name=Tom&traveller_id=4&traveller_image=http://img/t.png"},
                {"receivedRating", "user_id=12", GuideInfoActivity.class, "profile_id=12"},
                {"NewBookings", "", HomeActivity.class, "notify_type=NewBookings&title=Hello&message=News"},
                {"adminNotify", "url=samy.example.com", HomeActivity.class,
                        "notify_type=adminNotify&title=Hello&message=News&url=samy.example.com"},
                {"beforeBookings", "booking_id=7", TripDetailActivity.class, "booking_id=7&is_upcoming=true"},
                {"addedTime", "booking_id=8", TripDetailActivity.class, "booking_id=8&is_upcoming=true"},
                {"paymentReceived", "", PaymentNewActivity.class, ""},
                {"addAccount", "", PaymentNewActivity.class, ""},
                {"activateAccount", "", HomeActivity.class, "profileFragment=true"},
                {"bookingCancelled", "", HomeActivity.class, ""},
        };
        for (Object[] c : cases) {
            // Every push shares the title Hello and the message News, followed by the row's own
            // data.
            Notification n = push("notify_type=" + c[0] + "&title=Hello&message=News&" + c[1]);
            assertEquals("Hello", n.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
            assertEquals("News", n.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
            Intent opened = tap(n);
            assertEquals(((Class<?>) c[2]).getName(), opened.getComponent().getClassName());
            // Every opened screen gets a notification_id extra, whatever the notify type.
            assertTrue(opened.hasExtra("notification_id"));
            for (String extra : ((String) c[3]).split("&")) {
                if (extra.isEmpty()) continue;
                String[] kv = extra.split("=", 2);
                // Values are compared as strings, so the boolean is_upcoming matches "true". The
                // failure message names the notify type and the key.
                assertEquals(c[0] + " " + kv[0], kv[1], String.valueOf(opened.getExtras().get(kv[0])));
            }
        }
    }

    /** The admin dialog that shows, if any. */
    private static AlertDialog adminDialog() {
        // Returns the first showing AlertDialog among all dialogs shown, not the latest one.
        for (android.app.Dialog d : ShadowDialog.getShownDialogs())
            if (d instanceof AlertDialog && d.isShowing()) return (AlertDialog) d;
        return null;
    }

    @Test
    public void adminNotifyOpensItsDialogOverTheScreenInFrontAndLearnMoreOpensTheLink() throws Exception {
        logIn("push2");
        Notification n = push("notify_type=adminNotify&title=New rates&message=Rates change soon&url=samy.example.com/rates");
        waitFor(() -> adminDialog() != null);
        AlertDialog dialog = adminDialog();
        assertEquals("New rates", ((TextView) dialog.findViewById(R.id.alertTitle)).getText().toString());
        // Once the dialog shows, the notification posted by the push is no longer listed.
        assertTrue(shadowOf(notifications).getAllNotifications().isEmpty());
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        Intent link = shadowOf(home.get()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("http://samy.example.com/rates", link.getDataString());

        // Its notification, tapped later, opens home with the same dialog.
        dialog.dismiss();
        // Starting home from the tapped notification's intent brings the dialog back with the
        // push's message.
        start(HomeActivity.class, tap(n));
        assertEquals("Rates change soon", ((TextView) adminDialog().findViewById(android.R.id.message)).getText().toString());
    }

    @Test
    public void aChatMessageStartsTheChatHeadWhichOpensTheChatAndTheOpenChatStopsIt() throws Exception {
        // With overlay permission, the chat push starts the chat head service.
        ShadowSettings.setCanDrawOverlays(true);
        logIn("push3");
        push("notify_type=notify_type_chat_one_to_one&title=Tom&message=Are you there?&" + CHAT);
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(ChatHeadService.class.getName(), started.getComponent().getClassName());
        // The service is built from the started intent so that it gets the push's extras, then it
        // is created and given one start command.
        ServiceController<ChatHeadService> head = Robolectric.buildService(ChatHeadService.class, started).create().startCommand(0, 1);
        ShadowWindowManagerImpl windows = Shadow.extract(head.get().getSystemService(Context.WINDOW_SERVICE));
        View chatHead = null;
        // The chat head is the added window that holds the badge view.
        for (View window : windows.getViews()) {
            if (window.findViewById(R.id.tvChatHeadBadge) != null) chatHead = window;
        }
        // The badge shows unread_count from the chat data.
        assertEquals("2", ((TextView) chatHead.findViewById(R.id.tvChatHeadBadge)).getText().toString());

        chatHead.performClick();
        Intent chat = shadowOf(app).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("3-4", chat.getStringExtra("chat_id"));
        assertEquals("4", chat.getStringExtra("traveller_id"));
        assertEquals("Tom", chat.getStringExtra("traveller_name"));
        start(ChatActivity.class, chat);
        // Opening the chat stops the chat head service.
        assertEquals(ChatHeadService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
    }

    @Test
    public void chatPushesAreSilentForTheOpenChatAndShowNoHeadWithoutOverlayPermission() throws Exception {
        logIn("push4");
        // Without overlay permission, the chat push still posts a notification but starts no
        // service.
        assertNotNull(push("notify_type=notify_type_chat_one_to_one&title=Tom&message=Hi&" + CHAT));
        assertNull(shadowOf(app).getNextStartedService());

        ShadowSettings.setCanDrawOverlays(true);
        // BaseActivity.getActivity reads the activity thread's paused flags, which Robolectric
        // doesn't keep: the home leaves, so that the chat alone is there.
        home.pause().stop().destroy();
        Robolectric.buildActivity(ChatActivity.class, new Intent().putExtra("chat_id", "3-4")).setup();
        // For the chat shown on screen, 3-4, the push posts nothing and starts no head.
        assertNull(push("notify_type=notify_type_chat_one_to_one&title=Tom&message=Hi&" + CHAT));
        assertNull(shadowOf(app).getNextStartedService());
        // A different chat id, 3-5, still notifies and starts the head for that chat.
        assertNotNull(push("notify_type=notify_type_chat_one_to_one&title=Eva&message=Hi&" + CHAT.replace("3-4", "3-5")));
        assertEquals("3-5", shadowOf(app).getNextStartedService().getStringExtra("chat_id"));
    }
}
