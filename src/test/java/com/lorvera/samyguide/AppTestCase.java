package com.lorvera.samyguide;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.ViewTarget;
import com.google.firebase.provider.FirebaseInitProvider;
import com.lorvera.samyguide.activities.HomeActivity;
import com.lorvera.samyguide.activities.LoginActivity;
import com.lorvera.samyguide.storage.SessionManager;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import backend.StandInServer;
import backend.Store;

/**
 * Runs the app on Robolectric against the stand-in server, whose address the app reads at start.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {

    /**
     * One server for every test class. Its store keeps data between tests, so each test registers
     * its own accounts.
     */
    protected static StandInServer server;

    @BeforeClass
    public static void startServer() {
        server = StandInServer.get();
        // Must be set before any activity starts, because the app reads the address at start.
        System.setProperty("samyguide.baseUrl", server.baseUrl());
    }

    @Before
    public void startLikeAndroid() throws Exception {
        // SessionManager keeps the first application's preferences in a static field; each test
        // has an application of its own.
        Field preferences = SessionManager.class.getDeclaredField("mSharedPreferences");
        preferences.setAccessible(true);
        // Cleared, so SessionManager opens the preferences of this test's application on first
        // use.
        preferences.set(null, null);
        // A fresh install: the framework's cache of preference files outlives a test.
        for (String file : new String[]{"SAMYGUIDE", "SamyGuide"}) {
            // commit() writes synchronously, so nothing of an earlier test can be read back.
            RuntimeEnvironment.getApplication().getSharedPreferences(file, Context.MODE_PRIVATE).edit().clear().commit();
        }
        // A new process: no activity of an earlier test is left in the activity thread.
        Object thread = ReflectionHelpers.callStaticMethod(Class.forName("android.app.ActivityThread"), "currentActivityThread");
        ((Map<?, ?>) ReflectionHelpers.getField(thread, "mActivities")).clear();
        // And FileProvider knows no folders of an earlier test's app.
        ((Map<?, ?>) ReflectionHelpers.getStaticField(FileProvider.class, "sCache")).clear();
        // Android creates the app's content providers at start; Robolectric waits to be asked.
        Robolectric.setupContentProvider(FirebaseInitProvider.class, "com.lorvera.samyguide.firebaseinitprovider");
    }

    @After
    public void forgetGlide() throws Exception {
        // Glide is one per process, and the app sets its tag id once at start; each test starts
        // the app anew. Replies on their way and frames still pending come first, in this test.
        runFor(200);
        nextFrames();
        Glide.tearDown();
        // ViewTarget.setTagId throws once a tag has been used, so the flag is reset for the next
        // app start.
        Field tagUsed = ViewTarget.class.getDeclaredField("isTagUsedAtLeastOnce");
        tagUsed.setAccessible(true);
        tagUsed.set(null, false);
    }

    protected static Store store() {
        return server.store();
    }

    /** Runs the main looper, as the device would, until the condition holds or 5 s pass. */
    protected static void waitFor(BooleanSupplier condition) {
        // Wall-clock time: the 20 ms sleeps let work on other threads, such as network replies,
        // arrive between looper runs.
        long deadline = System.currentTimeMillis() + 5000;
        while (!condition.getAsBoolean()) {
            // Fails the test instead of hanging when the condition never holds.
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    protected static <T extends Activity> T start(Class<T> activity, Intent intent) {
        // setup() takes the activity through create, start and resume, and makes it visible.
        return Robolectric.buildActivity(activity, intent).setup().get();
    }

    /** Starts the activity that {@code from} asked for, as Android would. */
    @SuppressWarnings("unchecked")
    protected static Activity next(Activity from) throws ClassNotFoundException {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no activity started", intent);
        // The new activity gets the very intent, so its extras reach it as they would on a device.
        return start((Class<Activity>) Class.forName(intent.getComponent().getClassName()), intent);
    }

    protected static void type(Activity activity, int id, String text) {
        // setText works on a disabled field too; the check keeps a test from typing where a user
        // cannot.
        assertTrue("field not editable", activity.findViewById(id).isEnabled());
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /** Whether the view lies inside the activity's window, once laid out, where the user reaches it. */
    protected static boolean onScreen(Activity activity, int id) {
        nextFrames();
        View view = activity.findViewById(id);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // A height of 0 means not laid out. The bottom must fit in the window: top 1500 plus
        // height 200 fails in a 1600-high window.
        return view.getHeight() > 0 && at[1] + view.getHeight() <= activity.getWindow().getDecorView().getHeight();
    }

    protected static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
    }

    /** The text that a text view of the activity shows. */
    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The texts that the activity's window shows. */
    protected static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    /** The texts that the view and the views in it show. */
    protected static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        // A hidden view drops its whole subtree, as the user sees none of it.
        if (view.getVisibility() != View.VISIBLE) return texts;
        // Empty texts are left out, so they never count as shown.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    /** Waits until the activity's window shows the text. */
    protected static void waitForText(Activity activity, String text) {
        waitFor(() -> texts(activity).contains(text));
    }

    /** Runs the main looper, as the device would, for this long. */
    private static void runFor(long millis) {
        long end = System.currentTimeMillis() + millis;
        // millis must stay below waitFor's 5 s limit, or the run fails as a timeout.
        waitFor(() -> System.currentTimeMillis() > end);
    }

    /** Runs the main looper for a second: replies on their way that show nothing arrive. */
    protected static void settle() {
        runFor(1000);
    }

    /** Lets the next frames draw: layout passes and data-binding rebinds wait for them. */
    protected static void nextFrames() {
        // Moves the paused looper clock 100 ms ahead and runs the delayed tasks that fall due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    protected static void idle() {
        // Runs only the tasks due now, without moving the clock.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Presses a button of the dialog in front. */
    protected static void press(int button) {
        // The first idle lets the dialog finish showing. The second runs what its click posted.
        idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        idle();
    }

    /**
     * In the app's confirm dialogs the negative button carries the action and the positive one
     * cancels, as AvailabilityTest shows.
     */
    protected static final int OK = DialogInterface.BUTTON_POSITIVE, ACTION = DialogInterface.BUTTON_NEGATIVE;

    /** Types the email and password into a new login screen and taps Log in. */
    protected static Activity submitLogin(String email, String password) {
        Activity login = start(LoginActivity.class, new Intent());
        type(login, R.id.etEmail, email);
        type(login, R.id.etPassword, password);
        click(login, R.id.btnLogin);
        return login;
    }

    /** Logs in through the login screen; returns it once it asked for the next screen. */
    protected static Activity loggedIn(String email, String password) {
        Activity login = submitLogin(email, password);
        // Peeking leaves the request on the list, so next() can still start it.
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        return login;
    }

    /** Logs in with the password "secret1" and opens the home it leads to, with the profile loaded. */
    protected static HomeActivity loggedInHome(String email) throws ClassNotFoundException {
        // "secret1" is the password the tests register guides with.
        return withProfile((HomeActivity) next(loggedIn(email, "secret1")));
    }

    /** Waits until home has loaded the guide's profile. */
    protected static HomeActivity withProfile(HomeActivity home) {
        // The profile comes in a network reply after home starts; reading it earlier gives null.
        waitFor(() -> SessionManager.getUserInfo(home) != null);
        return home;
    }

    /** The activities that the activity asked for so far (class names, or actions), taken off its list. */
    protected static List<String> started(Activity activity) {
        List<String> started = new ArrayList<>();
        // Each request is taken off the list. Implicit intents have no component, so their action
        // is recorded.
        for (Intent i; (i = shadowOf(activity).getNextStartedActivity()) != null; )
            started.add(i.getComponent() != null ? i.getComponent().getClassName() : i.getAction());
        return started;
    }

    /** Waits for the activity to ask for an activity; returns that request. */
    protected static Intent startedBy(Activity activity) {
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        // Peek, then take, so the returned request is removed from the list.
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Waits for the activity to ask for an activity matching the test; earlier requests are passed over. */
    protected static Intent started(Activity activity, Predicate<Intent> test) {
        // An array, because the lambda cannot assign a local variable.
        Intent[] found = new Intent[1];
        waitFor(() -> {
            // Requests that do not match are consumed too, so later calls never see them.
            for (Intent i = shadowOf(activity).getNextStartedActivity(); i != null; i = shadowOf(activity).getNextStartedActivity())
                if (test.test(i)) {
                    found[0] = i;
                    return true;
                }
            return false;
        });
        return found[0];
    }

    protected static Predicate<Intent> opens(Class<?> screen) {
        // Implicit intents have no component and never match.
        return i -> i.getComponent() != null && i.getComponent().getClassName().equals(screen.getName());
    }
}
