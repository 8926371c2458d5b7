/*
 * Runs the first sign-up step, which collects first name, last name, email and an optional profile
 * photo, prefilling them from intent extras such as those a social login passes in. Tapping Next
 * checks the fields in order and, if all pass and the device is online, sends the email to the
 * presenter's mail check. The presenter reports back through the ISignUpView callbacks, where
 * onChkMailSuccess either opens step two or shows the server message. Tapping the photo opens a
 * bottom-sheet chooser, whose choice reaches onButtonClicked and then comes back through
 * onActivityResult to update the preview and chosenImage.
 */
package com.lorvera.samyguide.activities;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.lorvera.samyguide.R;
import com.lorvera.samyguide.apiPresenter.SignUpPresenter;
import com.lorvera.samyguide.customViews.BottomSheetImageChooserDialog;
import com.lorvera.samyguide.databinding.ActivitySignUpOneBinding;
import com.lorvera.samyguide.extras.AppLanguageSetting;
import com.lorvera.samyguide.extras.ImageLoadInView;
import com.lorvera.samyguide.extras.NetworkAlertUtility;
import com.lorvera.samyguide.extras.Utility;
import com.lorvera.samyguide.interfaces.ISignUpView;
import com.lorvera.samyguide.models.ResponseDefault;
import com.lorvera.samyguide.storage.SessionManager;
import com.tapadoo.alerter.Alerter;

import java.util.HashMap;
import java.util.Objects;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class SignUpStepOneActivity extends BaseActivity
        implements View.OnClickListener, ISignUpView, BottomSheetImageChooserDialog.BottomSheetListener {

    /**
     * Inflated in onCreate before setData runs, since setData writes straight into its views.
     */
    private ActivitySignUpOneBinding binding;
    /**
     * Created after setData, so the view is attached before any click can reach checkValidation.
     */
    private SignUpPresenter signUpPresenter;

    /**
     * These start empty and hold the prefilled values until checkValidation overwrites them with
     * what the user typed; goToStepTwo forwards these fields.
     */
    private String firstName = "";
    private String lastName = "";
    private String email = "";
    /**
     * Null means no remote photo, and setData then leaves the preview as it is.
     */
    private String fbImageUrl = null;
    // The photo the preview shows, taken or picked here.
    private Uri chosenImage = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_sign_up_one);
        Intent intent = getIntent();
        // Each extra is read only when present, so a missing key keeps the default above.
        if (intent.hasExtra("first_name")) {
            firstName = intent.getStringExtra("first_name");
        }
        if (intent.hasExtra("last_name")) {
            lastName = intent.getStringExtra("last_name");
        }
        if (intent.hasExtra("email")) {
            email = intent.getStringExtra("email");
        }
        if (intent.hasExtra("profile_image_url")) {
            fbImageUrl = intent.getStringExtra("profile_image_url");
            // The URL is kept both in this field and in SessionManager.
            SessionManager.setFBImage(SignUpStepOneActivity.this, fbImageUrl);
        }

        setData();

        signUpPresenter = new SignUpPresenter();
        // Links this activity as the callback target for enableLoadingBar, onError and
        // onChkMailSuccess.
        signUpPresenter.setView(SignUpStepOneActivity.this);

    }


    private void setData() {
        binding.etFirstName.setText(firstName);
        binding.etLastName.setText(lastName);
        binding.etEmail.setText(email);
        if (fbImageUrl != null) {
            ImageLoadInView.setProfileSrcUrl(binding.civUserImage, fbImageUrl);
        }
    }

    @Override
    public void onClick(View view) {
        // The keyboard is hidden on every handled click before the id is dispatched.
        hideKeyboard(SignUpStepOneActivity.this);
        switch (view.getId()) {
            case R.id.btnNextStep:
                checkValidation();
                break;
            case R.id.tvChoosePhoto:
            // Both the text and the photo area open the same chooser; the user's pick comes back
            // through onButtonClicked.
            case R.id.rlPhoto:
                BottomSheetImageChooserDialog dialog = new BottomSheetImageChooserDialog();
                dialog.show(getSupportFragmentManager(), "choosePhotoDialog");
                break;
            case R.id.tvBack:
                onBackPressed();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    //check validation
    private void checkValidation() {
        // The fields are re-read here so that edits replace the prefilled values; requireNonNull
        // throws if an EditText returns null text.
        firstName = Objects.requireNonNull(binding.etFirstName.getText()).toString();
        lastName = Objects.requireNonNull(binding.etLastName.getText()).toString();
        email = Objects.requireNonNull(binding.etEmail.getText()).toString();

        // The checks run in a fixed order (first name, last name, empty email, email format), and
        // only the first failure is shown and focused; for example, an empty first name with a bad
        // email shows only the first-name alert.
        if (TextUtils.isEmpty(firstName)) {
            binding.etFirstName.requestFocus();
            Alerter.create(SignUpStepOneActivity.this)
                    .setText(R.string.alert_text_empty_first_name)
                    .setBackgroundColorRes(R.color.colorMonza)
                    .show();
        } else if (TextUtils.isEmpty(lastName)) {
            binding.etLastName.requestFocus();
            Alerter.create(SignUpStepOneActivity.this)
                    .setText(R.string.alert_text_empty_last_name)
                    .setBackgroundColorRes(R.color.colorMonza)
                    .show();
        } else if (TextUtils.isEmpty(email)) {
            binding.etEmail.requestFocus();
            Alerter.create(SignUpStepOneActivity.this)
                    .setText(R.string.alert_text_empty_email)
                    .setBackgroundColorRes(R.color.colorMonza)
                    .show();
        } else if (!Utility.validateEmail(email)) {
            binding.etEmail.requestFocus();
            Alerter.create(SignUpStepOneActivity.this)
                    .setText(R.string.alert_text_invalid_email)
                    .setBackgroundColorRes(R.color.colorMonza)
                    .show();
        } else {
            callCheckEmailApi();
        }

    }
    // call check email api

    private void callCheckEmailApi() {
        // Without a connection no request is made and only the network alert appears.
        if (NetworkAlertUtility.isInternetConnection(this)) {
            HashMap<String, RequestBody> checkMailParameterMap = new HashMap<>();
            // Each value is wrapped as a multipart form-data body; role_id is always the literal
            // "2", and lc is the app's default language code.
            checkMailParameterMap.put("email", RequestBody.create(MediaType.parse("multipart/form-data"), email));
            checkMailParameterMap.put("role_id", RequestBody.create(MediaType.parse("multipart/form-data"), "2"));
            checkMailParameterMap.put("lc", RequestBody.create(MediaType.parse("multipart/form-data"), AppLanguageSetting.getDefaultLanguageCode()));
            signUpPresenter.checkMail(SignUpStepOneActivity.this, checkMailParameterMap);
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(SignUpStepOneActivity.this);
        }
    }

    // go to step two screen

    private void goToStepTwo() {
        Intent intent = new Intent(SignUpStepOneActivity.this, SignUpStepTwoActivity.class);
        intent.putExtra("last_name", lastName);
        intent.putExtra("first_name", firstName);
        intent.putExtra("email", email);


        // Social-login extras are passed on only when they are non-null and non-empty, so step two
        // never gets an empty key.
        String fbAccountId = getIntent().getStringExtra("facebook_user_id");
        if (fbAccountId != null && !fbAccountId.isEmpty()) {
            intent.putExtra("facebook_user_id", fbAccountId);
        }

        String socialType = getIntent().getStringExtra("social_type");
        if (socialType != null && !socialType.isEmpty()) {
            intent.putExtra("social_type", socialType);
        }

        String profileImage = getIntent().getStringExtra("profile_image_url");
        if (profileImage != null && !profileImage.isEmpty()) {
            // The remote URL is forwarded only while captureMediaFile is null, so once a camera or
            // gallery result has set it, step two gets no profile_image_url.
            if (captureMediaFile == null) {
                intent.putExtra("profile_image_url", profileImage);
            }
        }
        startActivity(intent);
    }


    @Override
    public Context getContext() {
        return SignUpStepOneActivity.this;
    }

    @Override
    public void onSuccess(ResponseDefault responseDefault) {

    }

    @Override
    public void onChkMailSuccess(ResponseDefault responseDefault) {
        // A null response is the signal to continue; a non-null one carries the message shown
        // against the email field.
        if (responseDefault == null) {
            goToStepTwo();
        } else {
            binding.etEmail.requestFocus();
            Alerter.create(SignUpStepOneActivity.this)
                    .setText(responseDefault.getMessage())
                    .setBackgroundColorRes(R.color.colorMonza)
                    .show();


        }
    }

    @Override
    public void onCreateImageSuccess(ResponseDefault responseDefault) {

    }


    @Override
    public void enableLoadingBar(boolean enable, String message) {
        // True shows the progress dialog with the given message; false dismisses it.
        if (enable) {
            loadProgressBar(SignUpStepOneActivity.this, message);
        } else {
            dismissProgressBar();
        }
    }

    @Override
    public void onError(String message) {
        // Presenter errors use colorRed, while the validation alerts above use colorMonza.
        Alerter.create(SignUpStepOneActivity.this)
                .setText(message)
                .setBackgroundColorRes(R.color.colorRed)
                .show();
    }

    @Override
    public void onErrorToast(String msg) {
    }

    @Override
    public void dialogAccountDeactivate(String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(SignUpStepOneActivity.this);
        builder.setTitle(getString(R.string.alert_text_warning));
        builder.setMessage(message);
        builder.setCancelable(true);
        builder.setPositiveButton(getString(R.string.btn_ok),
                (dialog, which) -> {
                    // The dialog is closed first and then the deactivated account is logged out.
                    dialog.cancel();
                    logoutDeactivatedAccount();
                });

        final AlertDialog alert = builder.create();
        // The button colour is set in the show listener because AlertDialog creates its buttons
        // only when it is shown.
        alert.setOnShowListener(dialogInterface ->
                alert.getButton(DialogInterface.BUTTON_POSITIVE)
                        .setTextColor(getResources().getColor(R.color.alertDialogButton)));
        alert.show();
    }


    @Override
    public void onButtonClicked(View v) {

        // Ids come from the chooser sheet's views; any other id does nothing.
        switch (v.getId()) {
            case R.id.textCamera:
                openCamera();
                break;
            case R.id.textGallery:
                openGallery();
                break;

        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if ((requestCode == REQUEST_CAMERA || requestCode == REQUEST_GALLERY) && resultCode != RESULT_OK) {
            // openCamera and openGallery have already replaced the photo; a cancelled one keeps it.
            captureMediaFile = chosenImage;
        }
        if (requestCode == REQUEST_CAMERA) {
            if (resultCode == RESULT_OK) {
                // chosenImage changes only on a successful result, so it always holds the last
                // accepted photo that the cancel branch above restores.
                chosenImage = captureMediaFile;
                try {
                    // notifyChange lets content observers see the newly written capture; any
                    // exception is only printed, and the preview then keeps its previous image.
                    getContentResolver().notifyChange(captureMediaFile, null);
                    ImageLoadInView.setImageURI(binding.civUserImage, captureMediaFile);

                } catch (Exception e) {
                    e.printStackTrace();
                }


            }
        } else if (requestCode == REQUEST_GALLERY) {
            if (resultCode == RESULT_OK) {
                // The gallery result carries the picked content Uri in the intent, and that Uri
                // replaces captureMediaFile.
                captureMediaFile = data.getData();
                chosenImage = captureMediaFile;
                ImageLoadInView.setImageURI(binding.civUserImage, captureMediaFile);
            }
        }
    }
}
