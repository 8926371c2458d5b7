/*
 * Checks where the splash leads after a launcher start: to the login screen when no session is
 * stored, and to home once a guide has logged in earlier in the same test, which leaves the
 * session in the app's preferences.
 */
package com.lorvera.samyguide;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.lorvera.samyguide.activities.HomeActivity;
import com.lorvera.samyguide.activities.LoginActivity;
import com.lorvera.samyguide.activities.SplashActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** Job 1: the launcher opens the splash, which goes on to Login or Home. */
public class StartTest extends AppTestCase {

    /**
     * Builds the splash from the package's own launch intent, as the launcher does, then moves the
     * main looper's clock on three seconds so that any work the splash posts with a delay runs
     * before its started activities are read.
     */
    private Activity launch() {
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.lorvera.samyguide");
        Activity splash = start(SplashActivity.class, launcher);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        return splash;
    }

    @Test
    public void withNoStoredUserTheSplashOpensLogin() {
        // AppTestCase clears the preference files before every test, so nothing is stored when
        // this splash starts.
        Intent next = shadowOf(launch()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void withAStoredUserTheSplashOpensHome() throws Exception {
        store().registerGuide("start@example.com", "secret1", "Ana", "Lopes");
        // The full login, waiting for the profile, is what stores the session that a second,
        // separate splash then reads.
        loggedInHome("start@example.com");
        Intent next = shadowOf(launch()).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
    }
}
