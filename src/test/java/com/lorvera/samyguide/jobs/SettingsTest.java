/*
 * Walks through the settings screen item by item for a guide logged in with
 * RatesAndOptionsTest.logIn. It covers editing the details and the photo, the pages, links,
 * contact mail and notification switch, the bug report dialog, sign-out, account deletion and the
 * field checks. Edits are checked twice, on the guide record in the test store and on a reopened
 * screen. Screens that a click starts are read from the activity's shadow queue through opened and
 * startedBy. The server side is checked through the store, for example the refused old token or
 * the mailed bug report.
 */
package com.lorvera.samyguide.jobs;

import static com.lorvera.samyguide.jobs.RatesAndOptionsTest.logIn;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.DialogFragment;

import com.google.android.material.textfield.TextInputLayout;
import com.lorvera.samyguide.AppTestCase;
import com.lorvera.samyguide.R;
import com.lorvera.samyguide.activities.LoginActivity;
import com.lorvera.samyguide.activities.SettingsActivity;
import com.lorvera.samyguide.api.ApiInterface;
import com.lorvera.samyguide.datePicker.DatePicker;
import com.lorvera.samyguide.datePicker.DatePickerDialog;
import com.lorvera.samyguide.storage.SessionManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

import backend.Store;

/** Job 20: the settings screen, each of its items. */
public class SettingsTest extends AppTestCase {

    private static SettingsActivity openSettings() {
        return start(SettingsActivity.class, new Intent());
    }

    /**
     * Clicks the item and returns the intent it started, or null if it started none.
     */
    private static Intent opened(Activity activity, int id) {
        click(activity, id);
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void editedDetailsAndANewPhotoAreSavedAndShownOnReopening() throws Exception {
        Store.User guide = logIn("settings1@example.com");
        SettingsActivity settings = openSettings();
        assertTrue(onScreen(settings, R.id.etFirstName));
        type(settings, R.id.etFirstName, "Maria");
        type(settings, R.id.etLastName, "Silva");
        type(settings, R.id.etEmail, "settings1b@example.com");
        // The phone is typed with spaces. The saved value is compared with the spaces removed, and
        // the reopened screen shows it spaced again.
        type(settings, R.id.etPhoneNumber, "06 12 34 56 78");
        click(settings, R.id.rbFemale);
        click(settings, R.id.tvDateOfBirth);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        ((DatePicker) ((ViewGroup) picker.findViewById(androidx.appcompat.R.id.custom)).getChildAt(0)).init(1990, 3, 12, picker);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // An 8 × 8 PNG in the cache dir is the picture the gallery result will point to.
        File photo = new File(settings.getCacheDir(), "me.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(settings.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        click(settings, R.id.tvEditPhoto);
        nextFrames();
        // The photo sheet is found by its tag, choosePhotoDialog, once frames have run.
        DialogFragment sheet = (DialogFragment) settings.getSupportFragmentManager().findFragmentByTag("choosePhotoDialog");
        sheet.getDialog().findViewById(R.id.textGallery).performClick();
        // The gallery request that the sheet started is answered with RESULT_OK and the PNG's file
        // Uri, as a picker app would answer.
        shadowOf(settings).receiveResult(shadowOf(settings).getNextStartedActivityForResult().intent,
                Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));

        click(settings, R.id.tvSave);
        waitFor(settings::isFinishing);
        assertEquals("Maria Silva settings1b@example.com 0612345678 Female 1990-04-12",
                String.join(" ", guide.firstName, guide.lastName, guide.email, guide.mobile.replace(" ", ""), guide.gender, guide.dob));
        // A non-empty profilePic shows the upload reached the server; the reopened screen's
        // session must hold the same value.
        assertFalse(guide.profilePic.isEmpty());

        SettingsActivity again = openSettings();
        assertEquals("Maria", text(again, R.id.etFirstName));
        assertEquals("Silva", text(again, R.id.etLastName));
        assertEquals("settings1b@example.com", text(again, R.id.etEmail));
        assertEquals("06 12 34 56 78", text(again, R.id.etPhoneNumber));
        assertTrue(((RadioButton) again.findViewById(R.id.rbFemale)).isChecked());
        assertEquals("12 april 1990", text(again, R.id.tvDateOfBirth));
        assertEquals(guide.profilePic, SessionManager.getUserInfo(again).getProfilePic());
    }

    @Test
    public void pagesLinksContactAndNotificationsOpenWhatTheyShould() throws Exception {
        logIn("settings2@example.com");
        // Built through a controller so the test can pause and resume it below.
        ActivityController<SettingsActivity> controller = Robolectric.buildActivity(SettingsActivity.class).setup();
        SettingsActivity settings = controller.get();
        assertEquals(Uri.parse(ApiInterface.TERMS_OF_SERVICE_URL), opened(settings, R.id.tvTermsOfService).getData());
        assertEquals(Uri.parse(ApiInterface.CONFIDENTIAL_URL), opened(settings, R.id.tvConfidentiality).getData());
        assertEquals(Uri.parse("https://www.example.com/facebook"), opened(settings, R.id.tvFacebook).getData());
        assertEquals(Uri.parse("https://www.example.com/instagram"), opened(settings, R.id.tvInstagram).getData());
        assertEquals(Uri.parse("https://www.example.com/"), opened(settings, R.id.tvWebsite).getData());
        assertEquals(View.GONE, settings.findViewById(R.id.tvTwitter).getVisibility());
        // Contact starts an intent that wraps the mail in EXTRA_INTENT, as a chooser does; the
        // mail is addressed to the contact address.
        Intent mail = opened(settings, R.id.tvContactUs).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertArrayEquals(new String[]{"contact@example.com"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));

        SwitchCompat notifications = settings.findViewById(R.id.switchNotification);
        assertTrue(notifications.isChecked());
        // The switch reflects the system setting instead of toggling it: clicking it opens the
        // app's notification settings.
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, opened(settings, R.id.switchNotification).getAction());
        shadowOf((NotificationManager) settings.getSystemService(Context.NOTIFICATION_SERVICE)).setNotificationsEnabled(false);
        // After notifications are turned off, pause and resume make the screen read the setting
        // again, so the switch goes off.
        controller.pause().resume();
        assertFalse(notifications.isChecked());
    }

    @Test
    public void aBugReportNeedsTextAndIsMailedToTheServer() throws Exception {
        Store.User guide = logIn("settings3@example.com");
        SettingsActivity settings = openSettings();
        click(settings, R.id.tvReportBug);
        nextFrames();
        AlertDialog report = (AlertDialog) ShadowDialog.getLatestDialog();
        // Sending an empty report puts the error on the text field, and the dialog stays up for
        // the second try.
        report.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals("Please describe the issue.",
                ((TextInputLayout) report.findViewById(R.id.textInputLayout)).getError().toString());
        ((TextView) report.findViewById(R.id.textInputEdtMsg)).setText("The map stays grey.");
        report.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> !report.isShowing());
        // The last mail tagged bug_report is this report; its sender is the guide's email.
        Store.Mail mail = store().mails("bug_report").get(store().mails("bug_report").size() - 1);
        assertEquals(guide.email + ": The map stays grey.", mail.from + ": " + mail.body);
    }

    @Test
    public void signOutEndsTheSessionAndReturnsToLogin() throws Exception {
        logIn("settings4@example.com");
        SettingsActivity settings = openSettings();
        // The header value is taken before sign-out, while the session still holds the token.
        String token = "Bearer " + SessionManager.getTokenDetail(settings).getAccess_token();
        click(settings, R.id.tvSignOut);
        assertEquals(LoginActivity.class.getName(), startedBy(settings).getComponent().getClassName());
        assertNull(SessionManager.getTokenDetail(settings));
        // The server must refuse the old token, not only the app forget it.
        assertThrows(Store.Failure.class, () -> store().authenticate(token));
    }

    @Test
    public void deleteAccountWithAnExpiredTokenRefreshesItAndRemovesTheGuide() throws Exception {
        Store.User guide = logIn("settings5@example.com");
        SettingsActivity settings = openSettings();
        // The token expires before the delete, so that request must be refreshed and sent again.
        store().expireAccessTokens();
        click(settings, R.id.tvDeleteAccount);
        // Presses the dialog's action, after which the guide is marked deleted.
        press(ACTION);
        Intent next = startedBy(settings);
        assertTrue(guide.deleted);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertNull(SessionManager.getUserInfo(settings));
    }

    @Test
    public void theDetailsChecksAndTheServerRefuseMissingNamesBadPhoneAndATakenEmail() throws Exception {
        Store.User guide = logIn("settings6@example.com");
        store().registerGuide("settings6b@example.com", "secret1", "Eva", "Moreau");
        SettingsActivity settings = openSettings();
        String[][] cases = {
                {"", "Lopes", "settings6@example.com", "", "Please enter your first name."},
                {"Ana", "Lopes", "settings6.example.com", "", "Please enter a valid email address."},
                {"Ana", "Lopes", "settings6@example.com", "12", "Please enter a valid phone number."},
                {"Ana", "Lopes", "settings6b@example.com", "", "The email has already been taken."}};
        for (String[] c : cases) {
            type(settings, R.id.etFirstName, c[0]);
            type(settings, R.id.etLastName, c[1]);
            type(settings, R.id.etEmail, c[2]);
            type(settings, R.id.etPhoneNumber, c[3]);
            click(settings, R.id.tvSave);
            waitForText(settings, c[4]);
        }
        // After all four refusals the screen stays open and the stored email is unchanged.
        assertFalse(settings.isFinishing());
        assertEquals("settings6@example.com", guide.email);
    }
}
