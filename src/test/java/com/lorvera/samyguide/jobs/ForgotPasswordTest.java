/*
 * Tests the forgot-password screen reached from the login screen's link. reset() opens the screen,
 * types an email and taps the reset button. Each test then checks one of three results: the
 * server's confirmation with the mail the store recorded, the server's error for an unknown
 * address, or the app's own refusal of a malformed one.
 */
package com.lorvera.samyguide.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.lorvera.samyguide.AppTestCase;
import com.lorvera.samyguide.R;
import com.lorvera.samyguide.activities.ForgotPasswordActivity;
import com.lorvera.samyguide.activities.LoginActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import backend.Store;

/** Job 4: resetting a forgotten password. */
public class ForgotPasswordTest extends AppTestCase {

    private static Activity reset(String email) throws Exception {
        Activity login = start(LoginActivity.class, new Intent());
        click(login, R.id.tvForgotPassword);
        Activity forgot = next(login);
        // Fails at once if the link opened some other screen.
        assertTrue(forgot instanceof ForgotPasswordActivity);
        type(forgot, R.id.etEmail, email);
        click(forgot, R.id.btnResetPassword);
        return forgot;
    }

    @Test
    public void aKnownEmailGetsTheServersConfirmationAndTheMail() throws Exception {
        store().registerGuide("forgot1@example.com", "secret1", "Ana", "Lopes");
        Activity forgot = reset("forgot1@example.com");
        waitFor(forgot::isFinishing);
        // The confirmation outlives the screen, which closes at once.
        assertEquals("A new password has been sent to your email address.", ShadowToast.getTextOfLatestToast());
        List<Store.Mail> mails = store().mails("forgot_password");
        // The last recorded mail of kind "forgot_password" is the one this reset sent. Its body
        // must end with the password the store now holds for the user.
        Store.Mail mail = mails.get(mails.size() - 1);
        assertEquals("forgot1@example.com", mail.to);
        assertTrue(mail.body.endsWith(store().findByEmail("forgot1@example.com").password));
    }

    @Test
    public void anUnknownEmailGetsTheServersErrorAndAMalformedOneIsNotSent() throws Exception {
        Activity forgot = reset("nobody@example.com");
        // The unknown-address error comes from the server, so the test waits for it. The screen
        // must then stay open.
        waitForText(forgot, "We can't find a user with that email address.");
        assertFalse(forgot.isFinishing());

        forgot = reset("nobody@example");
        assertTrue(texts(forgot).contains("Please enter a valid email address."));
        // skvForgotPassword not being visible is the check that the malformed address was never
        // sent.
        assertTrue(forgot.findViewById(R.id.skvForgotPassword).getVisibility() != android.view.View.VISIBLE);
    }
}
