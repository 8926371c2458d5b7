/*
 * Changes the password from the settings and checks the outcome against the store's own login, so
 * the new password must work and the old one must be refused. The second test walks the checks in
 * order: an empty old password, a new one under six characters, a confirmation that differs, and a
 * wrong current password. Each shows its message while the screen stays open and the password
 * stays as it was. logIn comes from RatesAndOptionsTest.
 */
package com.lorvera.samyguide.jobs;

import static com.lorvera.samyguide.jobs.RatesAndOptionsTest.logIn;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.lorvera.samyguide.AppTestCase;
import com.lorvera.samyguide.R;
import com.lorvera.samyguide.activities.ChangePasswordActivity;
import com.lorvera.samyguide.activities.SettingsActivity;

import org.junit.Test;

import backend.Store;

/** Job 21: changing the password from the settings. */
public class ChangePasswordTest extends AppTestCase {

    /**
     * type first asserts that each field is enabled, so a disabled field fails here rather than
     * silently keeping its text.
     */
    private static void fill(Activity screen, String old, String fresh, String confirm) {
        type(screen, R.id.etOldPassword, old);
        type(screen, R.id.etNewPassword, fresh);
        type(screen, R.id.etConfirmPassword, confirm);
        click(screen, R.id.tvSave);
    }

    @Test
    public void theNewPasswordLogsInAndTheOldOneNoLonger() throws Exception {
        logIn("password1@example.com");
        SettingsActivity settings = start(SettingsActivity.class, new Intent());
        click(settings, R.id.tvChangePassword);
        Activity screen = next(settings);
        // The old-password field must lie inside the window, where the user can reach it.
        assertTrue(onScreen(screen, R.id.etOldPassword));
        assertTrue(texts(screen).contains("Change the password"));
        fill(screen, "secret1", "better22", "better22");
        waitFor(screen::isFinishing);
        // store().login throws Store.Failure on a wrong password, so this call passing is the
        // proof that the new one works.
        store().login("password1@example.com", "better22", 0);
        assertThrows(Store.Failure.class, () -> store().login("password1@example.com", "secret1", 0));
    }

    @Test
    public void theChecksAndAWrongCurrentPasswordAreRefused() throws Exception {
        logIn("password2@example.com");
        Activity screen = start(ChangePasswordActivity.class, new Intent());
        fill(screen, "", "better22", "better22");
        waitForText(screen, "Please enter your password.");
        // "short" has five characters, one below the minimum.
        fill(screen, "secret1", "short", "short");
        waitForText(screen, "The password must be at least 6 characters long.");
        fill(screen, "secret1", "better22", "better23");
        waitForText(screen, "The passwords do not match.");
        // "wrong11" is long enough and matches its confirmation, which leaves only the
        // current-password check to refuse it.
        fill(screen, "wrong11", "better22", "better22");
        waitForText(screen, "The old password is incorrect.");
        assertFalse(screen.isFinishing());
        // After all four refusals the original password still logs in.
        store().login("password2@example.com", "secret1", 0);
    }
}
