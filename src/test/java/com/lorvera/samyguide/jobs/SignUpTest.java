/*
 * Drives guide sign-up through the screens, against the backend Store. stepOne goes from the login
 * screen to step one and fills in the names and email. choosePhoto opens the photo sheet and
 * returns the intent its item started. pickFromGallery answers a gallery pick with a real PNG
 * file. The first test runs both steps, then checks the stored user, the upload and the session
 * token, and opens the profile. The second test checks that a taken email is refused and that step
 * two checks the passwords and date of birth.
 */
package com.lorvera.samyguide.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.ImageView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.lorvera.samyguide.R;
import com.lorvera.samyguide.activities.HomeActivity;
import com.lorvera.samyguide.activities.LoginActivity;
import com.lorvera.samyguide.activities.SignUpStepOneActivity;
import com.lorvera.samyguide.activities.SignUpStepTwoActivity;
import com.lorvera.samyguide.storage.SessionManager;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.time.LocalDate;

import backend.Store;

/** Job 5: signing up as a guide. */
public class SignUpTest extends SignedInGuideCase {

    /**
     * Goes login, then sign up, then "as guide", and asserts that step one opened. It only types
     * the three fields; the caller presses btnNextStep.
     */
    private static Activity stepOne(String firstName, String lastName, String email) throws Exception {
        Activity login = start(LoginActivity.class, new Intent());
        click(login, R.id.tvSignUp);
        Activity asGuide = next(login);
        click(asGuide, R.id.btnSignUpAsGuide);
        Activity stepOne = next(asGuide);
        assertTrue(stepOne instanceof SignUpStepOneActivity);
        type(stepOne, R.id.etFirstName, firstName);
        type(stepOne, R.id.etLastName, lastName);
        type(stepOne, R.id.etEmail, email);
        return stepOne;
    }

    /** Taps an item of the photo bottom sheet; returns what it asked the host for. */
    private static Intent choosePhoto(Activity stepOne, int item) {
        // These permissions are granted before the tap, so they are already held when the sheet's
        // item is pressed.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        click(stepOne, R.id.tvChoosePhoto);
        // DialogFragment.show commits a fragment transaction, which runs later. Without idling,
        // findFragmentByTag could still return null here.
        ShadowLooper.idleMainLooper();
        DialogFragment sheet = (DialogFragment) ((FragmentActivity) stepOne).getSupportFragmentManager()
                .findFragmentByTag("choosePhotoDialog");
        sheet.requireDialog().findViewById(item).performClick();
        // getNextStartedActivity removes the intent it returns. Later peeks and next() calls then
        // see only the starts that come after this one.
        return shadowOf(stepOne).getNextStartedActivity();
    }

    /** Picks a picture from the gallery through the bottom sheet, answering the pick as the host would. */
    private static void pickFromGallery(Activity stepOne) throws Exception {
        Intent pick = choosePhoto(stepOne, R.id.textGallery);
        assertEquals(Intent.ACTION_PICK, pick.getAction());

        // A 40×30 red PNG gives the pick a non-empty file. The test later asserts that the stored
        // upload has length > 0.
        File picture = new File(stepOne.getCacheDir(), "guide.png");
        Bitmap red = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        red.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(picture)) {
            red.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The result goes back against the pick intent itself, with the file's Uri as its data.
        shadowOf(stepOne).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
    }

    @Test
    public void aNewGuideSignsUpWithAGalleryPhotoAndIsLoggedIn() throws Exception {
        Activity stepOne = stepOne("Rui", "Costa", "signup1@example.com");
        pickFromGallery(stepOne);
        ImageView photo = stepOne.findViewById(R.id.civUserImage);
        // The placeholder is a shape: a bitmap is the picked picture.
        waitFor(() -> photo.getDrawable() instanceof BitmapDrawable);
        // The camera, left without a picture, keeps the picked one.
        Intent capture = choosePhoto(stepOne, R.id.textCamera);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        // Cancelled with no data. The assertions on profilePic below prove that the gallery
        // picture survives this.
        shadowOf(stepOne).receiveResult(capture, Activity.RESULT_CANCELED, null);

        click(stepOne, R.id.btnNextStep);
        // Step two starts only after step one's submit is answered, so the test waits for a
        // recorded start. peek leaves that start for next() to take.
        waitFor(() -> shadowOf(stepOne).peekNextStartedActivity() != null);
        Activity stepTwo = next(stepOne);
        assertTrue(stepTwo instanceof SignUpStepTwoActivity);
        type(stepTwo, R.id.etPassword, "secret1");
        type(stepTwo, R.id.etConfirmPassword, "secret1");
        click(stepTwo, R.id.tvDateOfBirth);
        // The picker opens on the latest date allowed, 18 years ago today.
        press(OK);
        click(stepTwo, R.id.btnRegister);
        Intent home = startedBy(stepTwo);
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());

        Store.User guide = store().findByEmail("signup1@example.com");
        // All five fields are compared in one string, so a failure shows every one of them. The
        // expected dob is today minus 18 years, the date the picker opened on.
        assertEquals("Rui Costa secret1 " + Store.ROLE_GUIDE + " " + LocalDate.now().minusYears(18),
                guide.firstName + " " + guide.lastName + " " + guide.password + " " + guide.roleId + " " + guide.dob);
        // The picked picture, not the camera's empty file.
        String upload = guide.profilePic.replaceFirst(".*/uploads/", "");
        assertTrue(upload, upload.contains("_guide") && store().uploads.get(upload).length > 0);
        // The token that SessionManager saved maps in the Store to the new guide's id. This shows
        // that registering also logged the guide in.
        assertEquals(guide.id, store().tokens.get(SessionManager.getTokenDetail(stepTwo).getAccess_token()).userId);

        // The new guide views their own profile, with the age.
        HomeActivity homeScreen = profileTab(withProfile(start(HomeActivity.class, home)));
        click(homeScreen, R.id.llViewProfile);
        // A birth date exactly 18 years back gives this age.
        waitForText(next(homeScreen), "18 YEARS OLD");
    }

    @Test
    public void aTakenEmailIsRefusedAndStepTwoChecksThePasswords() throws Exception {
        // Registering the email first makes step one's check refuse it.
        store().registerGuide("signup2@example.com", "secret1", "Ana", "Lopes");
        Activity stepOne = stepOne("Rui", "Costa", "signup2@example.com");
        click(stepOne, R.id.btnNextStep);
        waitForText(stepOne, "The email has already been taken.");
        // No activity is started when the email is refused.
        assertNull(shadowOf(stepOne).getNextStartedActivity());

        // Step two is started directly, with name and email extras, so its own checks can be
        // tried.
        Intent details = new Intent().putExtra("first_name", "Rui").putExtra("last_name", "Costa")
                .putExtra("email", "signup3@example.com");
        Activity stepTwo = start(SignUpStepTwoActivity.class, details);
        type(stepTwo, R.id.etPassword, "secret1");
        type(stepTwo, R.id.etConfirmPassword, "secret2");
        click(stepTwo, R.id.btnRegister);
        // The passwords differ, so the not-same alert shows.
        assertTrue(texts(stepTwo).contains(stepTwo.getString(R.string.alert_text_password_not_same)));
        type(stepTwo, R.id.etConfirmPassword, "secret1");
        click(stepTwo, R.id.btnRegister);
        // Once the passwords match, the missing date of birth is the next thing refused.
        assertTrue(texts(stepTwo).contains(stepTwo.getString(R.string.alert_text_empty_dob)));
        // Neither refused attempt created the account.
        assertNull(store().findByEmail("signup3@example.com"));
    }
}
