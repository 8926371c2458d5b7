/*
 * Tests the Facebook button on LoginActivity, using an account set on LoginManager before the
 * click. A facebookId the store knows logs in and opens home. An id the store lacks opens sign-up
 * step one, filled from the account's profile. A deactivated account gets the deactivation dialog.
 * The @After hook clears the account after every test, so a test that sets none, like the cancel
 * case, clicks with no account at all.
 */
package com.lorvera.samyguide.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.facebook.login.LoginManager;
import com.lorvera.samyguide.AppTestCase;
import com.lorvera.samyguide.R;
import com.lorvera.samyguide.activities.HomeActivity;
import com.lorvera.samyguide.activities.LoginActivity;
import com.lorvera.samyguide.activities.SignUpStepOneActivity;
import com.lorvera.samyguide.storage.SessionManager;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.List;

import backend.Store;

/** Job 3: logging in with Facebook (the stand-in signs in to the account a test sets). */
public class FacebookLoginTest extends AppTestCase {

    @After
    public void noAccount() {
        // All five fields are null, which leaves no account set for the next test's click.
        LoginManager.setTestAccount(null, null, null, null, null);
    }

    /**
     * A new LoginActivity per call means startedBy and getNextStartedActivity see only what this
     * click started, not the result of an earlier one in the same test.
     */
    private static Activity clickFacebook() {
        Activity login = start(LoginActivity.class, new Intent());
        click(login, R.id.llFbLoginButton);
        return login;
    }

    @Test
    public void aKnownAccountOpensHomeAndANewOneSignUpFilledFromTheProfile() throws Exception {
        // Setting facebookId to "fb-1" on a registered guide is what makes the first click a known
        // login.
        store().registerGuide("fb1@example.com", "secret1", "Ana", "Lopes").facebookId = "fb-1";
        LoginManager.setTestAccount("fb-1", "Ana", "Lopes", "fb1@example.com", null);
        Activity login = clickFacebook();
        assertEquals(HomeActivity.class.getName(), startedBy(login).getComponent().getClassName());
        assertEquals(store().findByEmail("fb1@example.com").id,
                store().tokens.get(SessionManager.getTokenDetail(login).getAccess_token()).userId);

        // No user has "fb-2", so this click goes to sign-up. The picture URL is built from the
        // store's baseUrl under its uploads path.
        LoginManager.setTestAccount("fb-2", "Nia", "Okafor", "fb2@example.com", store().baseUrl + "uploads/none.png");
        login = clickFacebook();
        Intent signUp = startedBy(login);
        assertEquals(SignUpStepOneActivity.class.getName(), signUp.getComponent().getClassName());
        // The sign-up intent is started so its fields can be read. The Facebook id must also
        // travel along as the "facebook_user_id" extra.
        Activity stepOne = start(SignUpStepOneActivity.class, signUp);
        List<String> fields = Arrays.asList(text(stepOne, R.id.etFirstName), text(stepOne, R.id.etLastName),
                text(stepOne, R.id.etEmail));
        assertEquals(Arrays.asList("Nia", "Okafor", "fb2@example.com"), fields);
        assertEquals("fb-2", stepOne.getIntent().getStringExtra("facebook_user_id"));
    }

    @Test
    public void withNoAccountTheLoginIsCancelledAndNothingChanges() throws Exception {
        // The token count is taken before the click, so the test can show the cancelled login
        // issued no token.
        int tokens = store().tokens.size();
        Activity login = clickFacebook();
        // The absence checks below run only after settle(), so nothing is judged missing before
        // the click's work has run.
        settle();
        assertNull(shadowOf(login).getNextStartedActivity());
        assertNull(SessionManager.getTokenDetail(login));
        assertEquals(tokens, store().tokens.size());
        assertFalse(login.isFinishing());
    }

    @Test
    public void aDeactivatedAccountGetsTheDialog() {
        Store.User guide = store().registerGuide("fb3@example.com", "secret1", "Ana", "Lopes");
        // The link and the deactivation are both set in the store before the click, so the account
        // is known but deactivated.
        guide.facebookId = "fb-3";
        store().deactivate(guide.id, true);
        LoginManager.setTestAccount("fb-3", "Ana", "Lopes", "fb3@example.com", null);
        Activity login = clickFacebook();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        assertEquals("Your account has been deactivated. Please contact us.",
                text(ShadowDialog.getLatestDialog().findViewById(android.R.id.message)));
        // Besides the dialog text, only the absence of a started activity is checked here; the
        // session is not inspected.
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    /**
     * The view passed in must be a TextView, or the cast throws.
     */
    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }
}
