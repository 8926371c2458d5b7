/*
 * Tests the email login screen against the backend Store. Each test registers a guide in the
 * store, drives LoginActivity, and then checks what the app left behind: the started intent, the
 * token saved through SessionManager, the texts shown and any dialog. A login counts as successful
 * when the saved access token is a key of the store's token map and belongs to the right user. A
 * refused login counts as refused when no activity was started and no token was saved.
 */
package com.lorvera.samyguide.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.lorvera.samyguide.AppTestCase;
import com.lorvera.samyguide.R;
import com.lorvera.samyguide.activities.HomeActivity;
import com.lorvera.samyguide.activities.LoginActivity;
import com.lorvera.samyguide.storage.SessionManager;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import backend.Store;

/** Job 2: logging in with email and password. */
public class EmailLoginTest extends AppTestCase {

    @Test
    public void goodCredentialsStoreTheTokenAndOpenHome() {
        store().registerGuide("login1@example.com", "secret1", "Ana", "Lopes");
        Activity login = loggedIn("login1@example.com", "secret1");
        assertEquals(HomeActivity.class.getName(),
                shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        // The access token SessionManager kept must be a key in the store's token map, and that
        // token's userId must be the guide's id. A token issued to any other account fails the
        // second assertion.
        Store.Token token = store().tokens.get(SessionManager.getTokenDetail(login).getAccess_token());
        assertEquals(store().findByEmail("login1@example.com").id, token.userId);
    }

    @Test
    public void eachFieldCheckShowsItsAlertAndSendsNothing() {
        // A password of five letters would be accepted by the server: only the app's check stops it.
        store().registerGuide("login2@example.com", "abcde", "Ana", "Lopes");
        // Each row is an email, a password and the alert expected for that pair. The rows are an
        // empty email, an address with no dot after the at sign, an empty password, and a
        // five-character password, one below the six-character minimum.
        String[][] cases = {
                {"", "secret1", "Please enter your email address."},
                {"login2@example", "secret1", "Please enter a valid email address."},
                {"login2@example.com", "", "Please enter your password."},
                {"login2@example.com", "abcde", "The password must be at least 6 characters long."},
        };
        for (String[] c : cases) {
            Activity login = submitLogin(c[0], c[1]);
            assertTrue(texts(login).contains(c[2]));
            // Going by the assertion message, any shown dialog counts as a sent request, so a null
            // here means the check stopped the login before any call.
            assertNull("a request was sent", ShadowDialog.getLatestDialog());
            assertNull(shadowOf(login).getNextStartedActivity());
        }
    }

    @Test
    public void aWrongPasswordShowsTheServersMessage() {
        store().registerGuide("login3@example.com", "secret1", "Ana", "Lopes");
        Activity login = submitLogin("login3@example.com", "secret2");
        // The mismatch text comes back from the server, so the test waits for it instead of
        // reading the texts at once. No token may be saved and no screen opened.
        waitForText(login, "These credentials do not match our records.");
        assertNull(SessionManager.getTokenDetail(login));
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void aDeactivatedAccountGetsTheDialogWhoseOkClearsTheSessionAndReturnsToLogin() {
        Store.User guide = store().registerGuide("login4@example.com", "secret1", "Ana", "Lopes");
        store().deactivate(guide.id, true);
        Activity login = start(LoginActivity.class, new Intent());
        // The tutorial flag is set to true first, so that pressing OK can be seen resetting it to
        // false along with the token.
        SessionManager.setTutorialShown(login, true);
        type(login, R.id.etEmail, "login4@example.com");
        type(login, R.id.etPassword, "secret1");
        click(login, R.id.btnLogin);
        // The deactivation answer arrives after the click returns, so the test polls until the
        // latest dialog is an AlertDialog before it reads the message view.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Your account has been deactivated. Please contact us.",
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // OK must clear both the tutorial flag and the token, start LoginActivity again and finish
        // the current login screen.
        press(OK);
        assertFalse(SessionManager.getTutorialShown(login));
        assertNull(SessionManager.getTokenDetail(login));
        assertEquals(LoginActivity.class.getName(),
                shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        assertTrue(login.isFinishing());
    }
}
