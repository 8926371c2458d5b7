/*
 * Finishes a guide's registration. It takes the name, email and optional social values forwarded
 * from step one as intent extras, then collects a password and a date of birth. callRegisterApi
 * sends them, along with any photo still in the inherited captureMediaFile, and onSuccess logs in
 * with the same email and password. onOauthSuccess stores the token. When both facebookUserId and
 * profileImageUrl were forwarded, it first asks the server to make that picture the profile
 * picture; otherwise it opens home. The order is register, log in, optional picture, then home,
 * and each step starts only from the callback of the one before.
 */
package com.lorvera.samyguide.activities;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.lorvera.samyguide.R;
import com.lorvera.samyguide.apiPresenter.OauthLoginPresenter;
import com.lorvera.samyguide.apiPresenter.SignUpPresenter;
import com.lorvera.samyguide.databinding.ActivitySignUpTwoBinding;
import com.lorvera.samyguide.datePicker.ChangeDateFormat;
import com.lorvera.samyguide.datePicker.DatePicker;
import com.lorvera.samyguide.datePicker.DatePickerDialog;
import com.lorvera.samyguide.extras.AppLanguageSetting;
import com.lorvera.samyguide.extras.FileUtil;
import com.lorvera.samyguide.extras.NetworkAlertUtility;
import com.lorvera.samyguide.extras.Utility;
import com.lorvera.samyguide.interfaces.IOauthView;
import com.lorvera.samyguide.interfaces.ISignUpView;
import com.lorvera.samyguide.models.ResponseDefault;
import com.lorvera.samyguide.models.ResponseOauthLogin;
import com.lorvera.samyguide.storage.SessionManager;
import com.tapadoo.alerter.Alerter;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Locale;
import java.util.Objects;

import id.zelory.compressor.Compressor;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Second sign-up step: the password and the date of birth. It registers the guide with what step
 * one gathered (and the photo step one left in captureMediaFile), then logs the new account in and
 * opens home. For a Facebook sign-up without a photo of the guide's own, the Facebook picture is
 * made the profile picture once the token is there.
 */
public class SignUpStepTwoActivity extends BaseActivity implements View.OnClickListener, ISignUpView, IOauthView,
        DatePickerDialog.OnDateSetListener {

    private ActivitySignUpTwoBinding binding;
    private SignUpPresenter signUpPresenter;
    private OauthLoginPresenter oauthLoginPresenter;

    /**
     * Empty strings when the extra is absent; these are always sent on register.
     */
    private String firstName = "";
    private String lastName = "";
    private String email = "";
    /**
     * These three stay null unless their extra is present, and a null one is left out of the
     * registration request.
     */
    private String facebookUserId = null;
    private String socialType = null;
    private String profileImageUrl = null;
    /**
     * Set by checkValidation and used again by callLoginApi, so the login uses exactly the
     * password just registered.
     */
    private String password = "";
    /**
     * yyyy-MM-dd once picked; empty until then, which checkValidation rejects.
     */
    private String dob = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_sign_up_two);

        Intent intent = getIntent();
        if (intent.hasExtra("first_name")) {
            firstName = intent.getStringExtra("first_name");
        }
        if (intent.hasExtra("last_name")) {
            lastName = intent.getStringExtra("last_name");
        }
        if (intent.hasExtra("email")) {
            email = intent.getStringExtra("email");
        }
        // Step one forwards these only for a social sign-up, and the picture only while no photo
        // of the guide's own was taken or picked.
        if (intent.hasExtra("facebook_user_id")) {
            facebookUserId = intent.getStringExtra("facebook_user_id");
        }
        if (intent.hasExtra("social_type")) {
            socialType = intent.getStringExtra("social_type");
        }
        if (intent.hasExtra("profile_image_url")) {
            profileImageUrl = intent.getStringExtra("profile_image_url");
        }

        // Both presenters report back to this activity, the sign-up one on onSuccess and
        // onCreateImageSuccess and the login one on onOauthSuccess.
        signUpPresenter = new SignUpPresenter();
        signUpPresenter.setView(this);

        oauthLoginPresenter = new OauthLoginPresenter();
        oauthLoginPresenter.setView(this);
    }

    @Override
    public void onClick(View view) {
        hideKeyboard(this);
        switch (view.getId()) {
            case R.id.btnRegister:
                checkValidation();
                break;
            case R.id.tvBack:
                onBackPressed();
                break;
            case R.id.tvDateOfBirth:
                // The current dob is passed so the picker can open on the date already chosen.
                showDateOfBirthPicker(this, dob);
                break;
        }
    }

    @Override
    public void onDateSet(DatePicker datePicker, int year, int monthOfYear, int dayOfMonth) {
        // The picker's month is 0-based.
        dob = String.format(Locale.US, "%04d-%02d-%02d", year, monthOfYear + 1, dayOfMonth);
        binding.tvDateOfBirth.setText(ChangeDateFormat.getDateFormatFromOneToOther(dob, "yyyy-MM-dd", "dd MMMM yyyy").toLowerCase());
    }

    @Override
    public void onBackPressed() {
        // The extra finish closes this step and returns to step one.
        super.onBackPressed();
        finish();
    }

    /**
     * Checks stop at the first failure: empty password, a password failing
     * Utility.validatePassword, empty confirmation, a mismatch, then no date of birth. Passwords
     * are not trimmed, so spaces count as typed.
     */
    private void checkValidation() {
        password = Objects.requireNonNull(binding.etPassword.getText()).toString();
        String confirmPassword = Objects.requireNonNull(binding.etConfirmPassword.getText()).toString();

        if (TextUtils.isEmpty(password)) {
            binding.etPassword.requestFocus();
            Alerter.create(this)
                    .setText(R.string.alert_text_empty_password)
                    .setBackgroundColorRes(R.color.colorMonza)
                    .show();
        } else if (!Utility.validatePassword(password)) {
            binding.etPassword.requestFocus();
            Alerter.create(this)
                    .setText(R.string.alert_text_password_too_small)
                    .setBackgroundColorRes(R.color.colorMonza)
                    .show();
        } else if (TextUtils.isEmpty(confirmPassword)) {
            binding.etConfirmPassword.requestFocus();
            Alerter.create(this)
                    .setText(R.string.alert_text_empty_confirm_password)
                    .setBackgroundColorRes(R.color.colorMonza)
                    .show();
        } else if (!confirmPassword.equals(password)) {
            binding.etConfirmPassword.requestFocus();
            Alerter.create(this)
                    .setText(R.string.alert_text_password_not_same)
                    .setBackgroundColorRes(R.color.colorMonza)
                    .show();
        } else if (TextUtils.isEmpty(dob)) {
            Alerter.create(this)
                    .setText(R.string.alert_text_empty_dob)
                    .setBackgroundColorRes(R.color.colorMonza)
                    .show();
        } else {
            callRegisterApi();
        }
    }

    private void callRegisterApi() {
        // Offline, only the network alert shows and nothing is sent.
        if (NetworkAlertUtility.isInternetConnection(this)) {
            HashMap<String, RequestBody> map = new HashMap<>();
            map.put("first_name", RequestBody.create(MediaType.parse("multipart/form-data"), firstName));
            map.put("last_name", RequestBody.create(MediaType.parse("multipart/form-data"), lastName));
            map.put("email", RequestBody.create(MediaType.parse("multipart/form-data"), email));
            map.put("password", RequestBody.create(MediaType.parse("multipart/form-data"), password));
            map.put("dob", RequestBody.create(MediaType.parse("multipart/form-data"), dob));
            map.put("role_id", RequestBody.create(MediaType.parse("multipart/form-data"), "2"));
            // The app's default language code and the device's id, push token and type go with the
            // account.
            map.put("lc", RequestBody.create(MediaType.parse("multipart/form-data"), AppLanguageSetting.getDefaultLanguageCode()));
            map.put("device_id", RequestBody.create(MediaType.parse("multipart/form-data"), Utility.getAndroidId(this)));
            map.put("device_token", RequestBody.create(MediaType.parse("multipart/form-data"), SessionManager.getDeviceToken(this)));
            map.put("device_type", RequestBody.create(MediaType.parse("multipart/form-data"), "Android"));
            if (facebookUserId != null) {
                map.put("facebook_user_id", RequestBody.create(MediaType.parse("multipart/form-data"), facebookUserId));
            }
            if (socialType != null) {
                map.put("social_type", RequestBody.create(MediaType.parse("multipart/form-data"), socialType));
            }
            if (profileImageUrl != null) {
                map.put("profile_image_url", RequestBody.create(MediaType.parse("multipart/form-data"), profileImageUrl));
            }

            // The photo taken or picked in step one is still in the shared captureMediaFile.
            MultipartBody.Part profileImage = null;
            // An IOException while copying or compressing leaves profileImage null, so the account
            // is still registered without a photo.
            if (captureMediaFile != null) {
                try {
                    File file = FileUtil.from(this, captureMediaFile);
                    File compressedFile = new Compressor(this).setQuality(100).compressToFile(file);
                    profileImage = MultipartBody.Part.createFormData("profile_pic",
                            Utility.getFileName(this, Uri.fromFile(compressedFile)), RequestBody.create(MediaType
                                    .parse("image/*"), compressedFile));
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            // The presenter answers on onSuccess, which starts the login.
            signUpPresenter.register(this, map, profileImage);
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(this);
        }
    }

    /**
     * The new account logs in with the password just chosen, as LoginActivity does.
     */
    private void callLoginApi() {
        if (NetworkAlertUtility.isInternetConnection(this)) {
            // Logs in by password, sending the same device fields as the registration.
            HashMap<String, RequestBody> map = new HashMap<>();
            map.put("email", RequestBody.create(MediaType.parse("multipart/form-data"), email));
            map.put("password", RequestBody.create(MediaType.parse("multipart/form-data"), password));
            map.put("device_id", RequestBody.create(MediaType.parse("multipart/form-data"), Utility.getAndroidId(this)));
            map.put("device_token", RequestBody.create(MediaType.parse("multipart/form-data"), SessionManager.getDeviceToken(this)));
            map.put("device_type", RequestBody.create(MediaType.parse("multipart/form-data"), "Android"));
            map.put("grant_type", RequestBody.create(MediaType.parse("multipart/form-data"), "password"));
            map.put("client_id", RequestBody.create(MediaType.parse("multipart/form-data"), "YOUR_CLIENT_ID"));
            map.put("client_secret", RequestBody.create(MediaType.parse("multipart/form-data"), "YOUR_CLIENT_SECRET"));
            map.put("role_id", RequestBody.create(MediaType.parse("multipart/form-data"), "2"));
            // No Authorization header is sent, since no token exists yet.
            oauthLoginPresenter.oauthLogin(this, map, new HashMap<>());
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(this);
        }
    }

    private void startHomeActivity() {
        Intent intent = new Intent(this, HomeActivity.class);
        // The extra tells HomeActivity which screen opened it.
        intent.putExtra("FromActivity", "SignUpStepTwoActivity");
        startActivity(intent);
        // finishAffinity closes every sign-up screen under home, so Back cannot return to them.
        finishAffinity();
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void onSuccess(ResponseDefault responseDefault) {
        // The photo has been sent with the account, so it is not carried to another screen.
        captureMediaFile = null;
        // Shows the server's registration message, then logs in at once.
        Alerter.create(this)
                .setText(responseDefault.getMessage())
                .setBackgroundColorRes(R.color.color_green)
                .show();
        callLoginApi();
    }

    @Override
    public void onChkMailSuccess(ResponseDefault responseDefault) {

    }

    @Override
    public void onOauthSuccess(ResponseOauthLogin responseOauthLogin) {
        // The token is stored before anything else, since home and later calls read it from the
        // session.
        SessionManager.saveTokenDetail(getApplicationContext(), responseOauthLogin);
        // The picture is set only when both social values came from step one. The new token goes
        // straight into the header here rather than being read back from the session.
        if (facebookUserId != null && profileImageUrl != null) {
            HashMap<String, String> headerMap = new HashMap<>();
            headerMap.put("Authorization", responseOauthLogin.getToken_type() + " " + responseOauthLogin.getAccess_token());
            signUpPresenter.createFbImage(this, headerMap);
        } else {
            startHomeActivity();
        }
    }

    @Override
    public void onCreateImageSuccess(ResponseDefault responseDefault) {
        // The account exists and is logged in whatever became of the picture.
        startHomeActivity();
    }

    @Override
    public void onSocialLoginRegister(String message) {

    }

    @Override
    public void enableLoadingBar(boolean enable, String message) {
        if (enable) {
            loadProgressBar(this, message);
        } else {
            dismissProgressBar();
        }
    }

    @Override
    public void onError(String message) {
        Alerter.create(this)
                .setText(message)
                .setBackgroundColorRes(R.color.colorRed)
                .show();
    }

    @Override
    public void onErrorToast(String msg) {
    }

    @Override
    public void dialogAccountDeactivate(String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.alert_text_warning));
        builder.setMessage(message);
        builder.setCancelable(true);
        builder.setPositiveButton(getString(R.string.btn_ok),
                (dialog, which) -> {
                    dialog.cancel();
                    logoutDeactivatedAccount();
                });

        final AlertDialog alert = builder.create();
        alert.setOnShowListener(dialogInterface ->
                alert.getButton(DialogInterface.BUTTON_POSITIVE)
                        .setTextColor(getResources().getColor(R.color.alertDialogButton)));
        alert.show();
    }
}
