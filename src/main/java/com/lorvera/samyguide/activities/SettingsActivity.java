/*
 * Edits the signed-in guide's profile and runs the account actions of the settings screen. setData
 * fills the form from the stored user, and the toolbar's Save runs checkValidation and then
 * callEditSettingsApi. Each server call goes through a presenter that answers on one of the view
 * callbacks. When a callback gets null, the method's name is kept in API_AFTER_REFRESH_TOKEN and
 * callRefreshToken runs. onOauthSuccess then stores the new token and replays that method. The
 * photo chosen here lives in profileImage and in the inherited captureMediaFile until a save
 * succeeds.
 */
package com.lorvera.samyguide.activities;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.NotificationManagerCompat;
import androidx.databinding.DataBindingUtil;

import com.lorvera.samyguide.R;
import com.lorvera.samyguide.api.ApiInterface;
import com.lorvera.samyguide.apiPresenter.OauthLoginPresenter;
import com.lorvera.samyguide.apiPresenter.ProfilePresenter;
import com.lorvera.samyguide.apiPresenter.SettingPresenter;
import com.lorvera.samyguide.customViews.BottomSheetImageChooserDialog;
import com.lorvera.samyguide.databinding.ActivitySettingsBinding;
import com.lorvera.samyguide.databinding.DialogBugReportBinding;
import com.lorvera.samyguide.datePicker.ChangeDateFormat;
import com.lorvera.samyguide.datePicker.DatePicker;
import com.lorvera.samyguide.datePicker.DatePickerDialog;
import com.lorvera.samyguide.extras.ContactUs;
import com.lorvera.samyguide.extras.FileUtil;
import com.lorvera.samyguide.extras.ImageLoadInView;
import com.lorvera.samyguide.extras.NetworkAlertUtility;
import com.lorvera.samyguide.extras.Utility;
import com.lorvera.samyguide.interfaces.IOauthView;
import com.lorvera.samyguide.interfaces.IProfileView;
import com.lorvera.samyguide.interfaces.ISettingView;
import com.lorvera.samyguide.models.ModelGeneralSetting;
import com.lorvera.samyguide.models.ModelUserInfo;
import com.lorvera.samyguide.models.ResponseDefault;
import com.lorvera.samyguide.models.ResponseFilter;
import com.lorvera.samyguide.models.ResponseOauthLogin;
import com.lorvera.samyguide.models.ResponseUserInfo;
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
 * The guide's settings: personal details and photo (saved with the toolbar's Save), the
 * notifications switch, change password, terms and confidentiality pages, contact us, report a
 * bug, the social links and website of the general settings, the app version, sign out and delete
 * account. A null response from a presenter means the token expired: the token is refreshed and
 * the call named in API_AFTER_REFRESH_TOKEN is repeated.
 */
public class SettingsActivity extends BaseActivity implements View.OnClickListener, IProfileView, ISettingView,
        IOauthView, BottomSheetImageChooserDialog.BottomSheetListener, DatePickerDialog.OnDateSetListener,
        CompoundButton.OnCheckedChangeListener {

    /**
     * Bound views of activity_settings; every method that reads or writes the form goes through it
     * after onCreate has set it.
     */
    private ActivitySettingsBinding binding;
    private ProfilePresenter profilePresenter;
    private SettingPresenter settingPresenter;
    private OauthLoginPresenter oauthLoginPresenter;
    /**
     * General settings carried inside the stored user; null when the server sent none, in which
     * case every link view is hidden.
     */
    private ModelGeneralSetting generalSetting;

    /**
     * The photo taken or picked on this screen; null while the current one is kept.
     */
    private Uri profileImage = null;
    /**
     * The date of birth as the server keeps it, yyyy-MM-dd; the view shows it as "dd MMMM yyyy".
     */
    private String dob = "";
    /**
     * Kept in a field rather than passed along, so a report replayed after a token refresh sends
     * the same text.
     */
    private String reportMessage = "";
    /**
     * The bug dialog now on screen, kept so onSendMailSuccess can close it once the server accepts
     * the report.
     */
    private AlertDialog alertDialogReportBug;
    /**
     * Name of the call to replay after a token refresh: "EDIT_SETTINGS", "LOGOUT",
     * "DELETE_ACCOUNT" or "SEND_MAIL", or empty when none is pending.
     */
    private String API_AFTER_REFRESH_TOKEN = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_settings);

        // The presenters get this activity as their view before any click can reach them, because
        // each result comes back through the callbacks below.
        profilePresenter = new ProfilePresenter();
        profilePresenter.setView(this);

        settingPresenter = new SettingPresenter();
        settingPresenter.setView(this);

        oauthLoginPresenter = new OauthLoginPresenter();
        oauthLoginPresenter.setView(this);

        binding.toolbarLayout.tvTitle.setText(R.string.title_text_settings);
        binding.toolbarLayout.tvCancel.setOnClickListener(this);
        binding.toolbarLayout.tvSave.setOnClickListener(this);
        binding.tvEditPhoto.setOnClickListener(this);
        binding.civUserImage.setOnClickListener(this);
        binding.tvDateOfBirth.setOnClickListener(this);
        binding.tvChangePassword.setOnClickListener(this);
        binding.tvTermsOfService.setOnClickListener(this);
        binding.tvConfidentiality.setOnClickListener(this);
        binding.tvContactUs.setOnClickListener(this);
        binding.tvReportBug.setOnClickListener(this);
        binding.tvFacebook.setOnClickListener(this);
        binding.tvInstagram.setOnClickListener(this);
        binding.tvLinkedin.setOnClickListener(this);
        binding.tvTwitter.setOnClickListener(this);
        binding.tvWebsite.setOnClickListener(this);
        binding.tvSignOut.setOnClickListener(this);
        binding.tvDeleteAccount.setOnClickListener(this);

        // Runs after the listeners are set; it only fills the views and sends nothing to the
        // server.
        setData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The switch shows whether the app may post notifications; it is read again on return
        // from the system's notification settings. The listener is off while it is set.
        binding.switchNotification.setOnCheckedChangeListener(null);
        binding.switchNotification.setChecked(NotificationManagerCompat.from(this).areNotificationsEnabled());
        binding.switchNotification.setOnCheckedChangeListener(this);
    }

    private void setData() {
        // The user saved in the session feeds the data binding, and executePendingBindings applies
        // it at once so the manual fills below are not overwritten later.
        ModelUserInfo modelUserInfo = SessionManager.getUserInfo(this);
        binding.setItem(modelUserInfo);
        binding.executePendingBindings();

        binding.etEmail.setText(modelUserInfo.getEmail());
        // Both radio buttons stay unchecked when the stored gender is neither value, and then no
        // gender is sent on save.
        binding.rbMale.setChecked("Male".equals(modelUserInfo.getGender()));
        binding.rbFemale.setChecked("Female".equals(modelUserInfo.getGender()));
        // A null date from the server becomes "", the same value that means no date has been
        // picked.
        dob = modelUserInfo.getDob() == null ? "" : modelUserInfo.getDob();
        if (!dob.isEmpty()) {
            // E.g. a stored "1990-01-05" is shown in the long day, month name, year form,
            // lowercased.
            binding.tvDateOfBirth.setText(ChangeDateFormat.getDateFormatFromOneToOther(dob, "yyyy-MM-dd", "dd MMMM yyyy").toLowerCase());
        }

        // Each link shows only when the general settings switch it on and give its address.
        generalSetting = modelUserInfo.getGeneralSettings();
        if (generalSetting != null) {
            showLink(binding.tvFacebook, generalSetting.getFb_url_status(), generalSetting.getFb_url());
            showLink(binding.tvInstagram, generalSetting.getInsta_url_status(), generalSetting.getInsta_url());
            showLink(binding.tvLinkedin, generalSetting.getLinked_in_url_status(), generalSetting.getLinked_in_url());
            showLink(binding.tvTwitter, generalSetting.getTwitter_url_status(), generalSetting.getTwitter_url());
            showLink(binding.tvWebsite, generalSetting.getWeb_url_status(), generalSetting.getWeb_url());
        } else {
            binding.tvFacebook.setVisibility(View.GONE);
            binding.tvInstagram.setVisibility(View.GONE);
            binding.tvLinkedin.setVisibility(View.GONE);
            binding.tvTwitter.setVisibility(View.GONE);
            binding.tvWebsite.setVisibility(View.GONE);
        }

        // The version string comes from the installed package and is placed into the
        // text_version_name template.
        binding.tvVersionName.setText(getString(R.string.text_version_name, Utility.getAppVersionName(this)));
    }

    /**
     * Shows the view only when status is exactly TRUE and url is non-empty; a null status or a
     * null or empty address hides it.
     */
    private void showLink(TextView textView, Boolean status, String url) {
        if (Boolean.TRUE.equals(status) && !TextUtils.isEmpty(url)) {
            textView.setVisibility(View.VISIBLE);
        } else {
            textView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View view) {
        // The keyboard is hidden first on every click, so dialogs and other screens do not open
        // over it.
        hideKeyboard(this);
        switch (view.getId()) {
            case R.id.tvCancel:
                finish();
                break;
            case R.id.tvSave:
                checkValidation();
                break;
            case R.id.tvEditPhoto:
            case R.id.civUserImage:
                // The sheet reports the chosen source back through onButtonClicked.
                BottomSheetImageChooserDialog dialog = new BottomSheetImageChooserDialog();
                dialog.show(getSupportFragmentManager(), "choosePhotoDialog");
                break;
            case R.id.tvDateOfBirth:
                // The current dob is passed so the picker can open on the date already chosen.
                showDateOfBirthPicker(this, dob);
                break;
            case R.id.tvChangePassword:
                startActivity(new Intent(this, ChangePasswordActivity.class));
                break;
            case R.id.tvTermsOfService:
                openExternalWebView(ApiInterface.TERMS_OF_SERVICE_URL);
                break;
            case R.id.tvConfidentiality:
                openExternalWebView(ApiInterface.CONFIDENTIAL_URL);
                break;
            case R.id.tvContactUs:
                // With no general settings or no contact address, the mail intent gets an empty
                // recipient.
                String contactEmail = generalSetting == null || generalSetting.getContactemail() == null
                        ? "" : generalSetting.getContactemail();
                ContactUs.contactUsEmailIntent(this, new String[]{contactEmail}, getString(R.string.app_name), "");
                break;
            case R.id.tvReportBug:
                dialogReportBug();
                break;
            case R.id.tvFacebook:
                // These link views are visible only when setData found general settings, so a
                // click can only reach these cases with generalSetting set.
                openExternalWebView(generalSetting.getFb_url());
                break;
            case R.id.tvInstagram:
                openExternalWebView(generalSetting.getInsta_url());
                break;
            case R.id.tvLinkedin:
                openExternalWebView(generalSetting.getLinked_in_url());
                break;
            case R.id.tvTwitter:
                openExternalWebView(generalSetting.getTwitter_url());
                break;
            case R.id.tvWebsite:
                openExternalWebView(generalSetting.getWeb_url());
                break;
            case R.id.tvSignOut:
                // Sign out has no confirmation dialog; delete account does.
                callLogoutApi();
                break;
            case R.id.tvDeleteAccount:
                dialogDeleteAccount();
                break;
        }
    }

    /**
     * A user toggle opens the system's notification settings of the app, where notifications are
     * allowed or blocked; onResume then shows the state chosen there.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        Intent intent;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, getPackageName());
        } else {
            intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.parse("package:" + getPackageName()));
        }
        startActivity(intent);
    }

    @Override
    public void onDateSet(DatePicker datePicker, int year, int monthOfYear, int dayOfMonth) {
        // The picker's month is 0-based.
        dob = String.format(Locale.US, "%04d-%02d-%02d", year, monthOfYear + 1, dayOfMonth);
        binding.tvDateOfBirth.setText(ChangeDateFormat.getDateFormatFromOneToOther(dob, "yyyy-MM-dd", "dd MMMM yyyy").toLowerCase());
    }

    /**
     * Checks run in a fixed order and stop at the first failure, which gets focus and a red alert.
     * First name, last name and email are required, and the email must also pass
     * Utility.validateEmail. The phone may be empty, but a non-empty one must pass the phone
     * check.
     */
    private void checkValidation() {
        String firstName = Objects.requireNonNull(binding.etFirstName.getText()).toString().trim();
        String lastName = Objects.requireNonNull(binding.etLastName.getText()).toString().trim();
        String email = Objects.requireNonNull(binding.etEmail.getText()).toString().trim();
        String phone = Objects.requireNonNull(binding.etPhoneNumber.getText()).toString().trim();

        if (TextUtils.isEmpty(firstName)) {
            binding.etFirstName.requestFocus();
            Alerter.create(this)
                    .setText(R.string.alert_text_empty_first_name)
                    .setBackgroundColorRes(R.color.colorMonza)
                    .show();
        } else if (TextUtils.isEmpty(lastName)) {
            binding.etLastName.requestFocus();
            Alerter.create(this)
                    .setText(R.string.alert_text_empty_last_name)
                    .setBackgroundColorRes(R.color.colorMonza)
                    .show();
        } else if (TextUtils.isEmpty(email)) {
            binding.etEmail.requestFocus();
            Alerter.create(this)
                    .setText(R.string.alert_text_empty_email)
                    .setBackgroundColorRes(R.color.colorMonza)
                    .show();
        } else if (!Utility.validateEmail(email)) {
            binding.etEmail.requestFocus();
            Alerter.create(this)
                    .setText(R.string.alert_text_invalid_email)
                    .setBackgroundColorRes(R.color.colorMonza)
                    .show();
        } else if (!TextUtils.isEmpty(phone) && !Utility.isValidPhoneNumber(null, phone)) {
            binding.etPhoneNumber.requestFocus();
            Alerter.create(this)
                    .setText(R.string.alert_text_invalid_phone)
                    .setBackgroundColorRes(R.color.colorMonza)
                    .show();
        } else {
            // Only here does a save reach the server; callEditSettingsApi reads the fields again
            // rather than taking these trimmed values.
            callEditSettingsApi();
        }
    }

    private void callEditSettingsApi() {
        // Offline, only the network alert shows and nothing is sent or queued.
        if (NetworkAlertUtility.isInternetConnection(this)) {
            HashMap<String, RequestBody> map = new HashMap<>();
            map.put("first_name", RequestBody.create(MediaType.parse("multipart/form-data"),
                    Objects.requireNonNull(binding.etFirstName.getText()).toString().trim()));
            map.put("last_name", RequestBody.create(MediaType.parse("multipart/form-data"),
                    Objects.requireNonNull(binding.etLastName.getText()).toString().trim()));
            map.put("email", RequestBody.create(MediaType.parse("multipart/form-data"),
                    Objects.requireNonNull(binding.etEmail.getText()).toString().trim()));
            // The mobile field is always sent, and is empty when the guide left it blank.
            map.put("mobile", RequestBody.create(MediaType.parse("multipart/form-data"),
                    Objects.requireNonNull(binding.etPhoneNumber.getText()).toString().trim()));
            // An empty dob is left out, so a guide who never picked a date sends no date.
            if (!dob.isEmpty()) {
                map.put("dob", RequestBody.create(MediaType.parse("multipart/form-data"), dob));
            }
            // The gender is sent only once one is chosen.
            if (binding.rbMale.isChecked()) {
                map.put("gender", RequestBody.create(MediaType.parse("multipart/form-data"), "Male"));
            } else if (binding.rbFemale.isChecked()) {
                map.put("gender", RequestBody.create(MediaType.parse("multipart/form-data"), "Female"));
            }

            MultipartBody.Part profileImageBody = null;
            // The chosen image is copied to a file and compressed. An IOException leaves
            // profileImageBody null, so the other fields are still saved without the photo.
            if (profileImage != null) {
                try {
                    File file = FileUtil.from(this, profileImage);
                    File compressedFile = new Compressor(this).setQuality(100).compressToFile(file);
                    profileImageBody = MultipartBody.Part.createFormData("profile_pic",
                            Utility.getFileName(this, Uri.fromFile(compressedFile)), RequestBody.create(MediaType
                                    .parse("image/*"), compressedFile));
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            // The presenter answers on onEditProfile; a null answer there starts the token
            // refresh.
            profilePresenter.editProfileSettings(this, map, profileImageBody, authorizationHeader());
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(this);
        }
    }

    /**
     * Builds "token_type access_token" from the stored token, e.g. "Bearer abc". It is read anew
     * on every call, so a call replayed after onOauthSuccess carries the refreshed token.
     */
    private HashMap<String, String> authorizationHeader() {
        ResponseOauthLogin token = SessionManager.getTokenDetail(this);
        HashMap<String, String> headerMap = new HashMap<>();
        headerMap.put("Authorization", token.getToken_type() + " " + token.getAccess_token());
        return headerMap;
    }

    private void dialogReportBug() {
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        dialog.setTitle(R.string.text_report_a_bug);
        dialog.setMessage(R.string.text_msg_report_bug);

        // The dialog view is inflated anew on each opening, so no text remains from an earlier
        // report.
        DialogBugReportBinding dialogBugReportBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_bug_report, null, false);

        dialog.setView(dialogBugReportBinding.getRoot());
        dialogBugReportBinding.textInputLayout.setErrorEnabled(true);
        dialog.setCancelable(true);

        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // The keyboard is forced up for the message box; both buttons hide it again before
        // leaving.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
        dialogBugReportBinding.textInputEdtMsg.requestFocus();

        dialog.setNegativeButton(getString(R.string.btn_cancel), (dialogInterface, i) -> {
            dialogInterface.cancel();
            imm.toggleSoftInput(InputMethodManager.HIDE_IMPLICIT_ONLY, 0);
        });

        // The positive button's listener is set in the show listener so an empty message keeps
        // the dialog open.
        dialog.setPositiveButton(getString(R.string.btn_report_an_issue), null);
        alertDialogReportBug = dialog.create();

        alertDialogReportBug.setOnShowListener(dialogInterface -> {
            Button btnCancel = alertDialogReportBug.getButton(DialogInterface.BUTTON_NEGATIVE);
            btnCancel.setTextColor(getResources().getColor(R.color.colorHaveLockBlueTwo));
            btnCancel.setAllCaps(false);

            Button btnReport = alertDialogReportBug.getButton(DialogInterface.BUTTON_POSITIVE);
            btnReport.setTextColor(getResources().getColor(R.color.colorMonza));
            btnReport.setAllCaps(false);
            // Setting the listener on the button itself, rather than through the builder, replaces
            // the default behavior that dismisses the dialog on click. Empty text shows the field
            // error and keeps the dialog open.
            btnReport.setOnClickListener(view -> {
                reportMessage = Objects.requireNonNull(dialogBugReportBinding.textInputEdtMsg.getText()).toString().trim();
                if (reportMessage.isEmpty()) {
                    dialogBugReportBinding.textInputEdtMsg.requestFocus();
                    dialogBugReportBinding.textInputLayout.setError(getString(R.string.alert_text_empty_bug_report_description));
                } else {
                    imm.toggleSoftInput(InputMethodManager.HIDE_IMPLICIT_ONLY, 0);
                    // The dialog stays open while the mail is sent and is dismissed only in
                    // onSendMailSuccess, so a failed send keeps the message typed.
                    callSendReportApi();
                }
            });
        });
        alertDialogReportBug.show();
    }

    private void callSendReportApi() {
        if (NetworkAlertUtility.isInternetConnection(this)) {
            HashMap<String, RequestBody> params = new HashMap<>();
            // "bug_report" tells the mail endpoint what kind of message this is.
            params.put("mail_for", RequestBody.create(MediaType.parse("multipart/form-data"), "bug_report"));
            params.put("message", RequestBody.create(MediaType.parse("multipart/form-data"), reportMessage));
            settingPresenter.sendMail(this, params, authorizationHeader());
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(this);
        }
    }

    private void callLogoutApi() {
        if (NetworkAlertUtility.isInternetConnection(this)) {
            // The empty map sends no fields; only the authorization header identifies the account
            // to sign out.
            settingPresenter.logout(this, new HashMap<>(), authorizationHeader());
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(this);
        }
    }

    private void dialogDeleteAccount() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.text_delete_account));
        builder.setMessage(getString(R.string.text_msg_delete_account));
        builder.setCancelable(true);
        // The positive button cancels and the negative one deletes. The show listener colors the
        // positive blue and the negative red to match.
        builder.setPositiveButton(getString(R.string.btn_text_cancel), (dialog, i) -> dialog.cancel());
        builder.setNegativeButton(getString(R.string.text_delete_account), (dialog, i) -> {
            dialog.dismiss();
            callDeleteAccountApi();
        });
        AlertDialog alertDialog = builder.create();
        alertDialog.setOnShowListener(dialogInterface -> {
            alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.colorHaveLockBlueTwo));
            alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.colorMonza));
        });
        alertDialog.show();
    }

    private void callDeleteAccountApi() {
        if (NetworkAlertUtility.isInternetConnection(this)) {
            // Runs only after the confirmation dialog's delete button; the answer comes back on
            // onLogoutDeleteSuccess with isDelete true.
            settingPresenter.deleteAccount(this, new HashMap<>(), authorizationHeader());
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(this);
        }
    }

    /**
     * Exchanges the stored refresh token for a new token pair. The old token still goes in the
     * Authorization header, and the answer arrives on onOauthSuccess.
     */
    private void callRefreshToken() {
        if (NetworkAlertUtility.isInternetConnection(this)) {
            ResponseOauthLogin token = SessionManager.getTokenDetail(this);

            HashMap<String, RequestBody> map = new HashMap<>();
            map.put("grant_type", RequestBody.create(MediaType.parse("multipart/form-data"), "refreshtoken"));
            map.put("client_id", RequestBody.create(MediaType.parse("multipart/form-data"), "YOUR_CLIENT_ID"));
            map.put("client_secret", RequestBody.create(MediaType.parse("multipart/form-data"), "YOUR_CLIENT_SECRET"));
            map.put("refresh_token", RequestBody.create(MediaType.parse("multipart/form-data"), token.getRefresh_token()));

            oauthLoginPresenter.oauthLogin(this, map, authorizationHeader());
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(this);
        }
    }

    /**
     * Called by the image chooser sheet; the camera or gallery result then comes back through
     * onActivityResult.
     */
    @Override
    public void onButtonClicked(View v) {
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
        // REQUEST_CAMERA, REQUEST_GALLERY and captureMediaFile are inherited. For the camera, the
        // photo is at captureMediaFile, and observers of that uri are told it changed before it is
        // shown.
        if (requestCode == REQUEST_CAMERA) {
            if (resultCode == RESULT_OK && captureMediaFile != null) {
                getContentResolver().notifyChange(captureMediaFile, null);
                profileImage = captureMediaFile;
                ImageLoadInView.setImageURI(binding.civUserImage, profileImage);
            }
        } else if (requestCode == REQUEST_GALLERY) {
            // For the gallery, the picked uri replaces captureMediaFile, so both fields point at
            // the same image.
            if (resultCode == RESULT_OK && data != null) {
                captureMediaFile = data.getData();
                profileImage = captureMediaFile;
                ImageLoadInView.setImageURI(binding.civUserImage, profileImage);
            }
        }
    }

    //ProfileView Callbacks
    @Override
    public void onEditProfile(ResponseUserInfo responseUserInfo) {
        // Null means the token expired: the save is marked for replay, and the whole form is read
        // again then.
        if (responseUserInfo == null) {
            API_AFTER_REFRESH_TOKEN = "EDIT_SETTINGS";
            callRefreshToken();
        } else {
            // Both photo fields are cleared so the saved photo is not sent again by another screen
            // that reads captureMediaFile.
            profileImage = null;
            captureMediaFile = null;
            // The server's copy becomes the stored user, so the profile tab shows it on return.
            SessionManager.saveUserInfo(this, responseUserInfo.getUserInfo());
            Alerter.create(this)
                    .setText(responseUserInfo.getMessage())
                    .setBackgroundColorRes(R.color.color_green)
                    .show();
            // The screen closes on success; the alert is shown just before it goes.
            finish();
        }
    }

    @Override
    public void onUserProfile(ResponseUserInfo responseUserInfo) {

    }

    @Override
    public void onNationListSuccess(ResponseFilter responseFilter) {

    }

    //SettingView Callbacks
    @Override
    public void onLogoutDeleteSuccess(ResponseDefault responseDefault, boolean isDelete) {
        // The presenter passes false for a logout and true for a deletion.
        if (responseDefault == null) {
            API_AFTER_REFRESH_TOKEN = isDelete ? "DELETE_ACCOUNT" : "LOGOUT";
            callRefreshToken();
        } else {
            // The inherited userLogoutDeleteAccount does the same local sign-out for both logout
            // and delete.
            userLogoutDeleteAccount();
        }
    }

    @Override
    public void onSendMailSuccess(ResponseDefault responseDefault) {
        if (responseDefault == null) {
            // The report text is still in reportMessage, so the replay needs no input from the
            // dialog.
            API_AFTER_REFRESH_TOKEN = "SEND_MAIL";
            callRefreshToken();
        } else {
            alertDialogReportBug.dismiss();
            Alerter.create(this)
                    .setText(responseDefault.getMessage())
                    .setBackgroundColorRes(R.color.color_green)
                    .show();
        }
    }

    @Override
    public void onUnblockSuccess(String userBlockId) {

    }

    //IOauthView Callbacks
    @Override
    public void onOauthSuccess(ResponseOauthLogin responseOauthLogin) {
        // The new token is saved before the replay, because every call method reads its header
        // from the session.
        SessionManager.saveTokenDetail(this, responseOauthLogin);
        String api = API_AFTER_REFRESH_TOKEN;
        // The pending name is cleared before the replay. A replay that gets null again sets it
        // anew, and an empty name matches no case.
        API_AFTER_REFRESH_TOKEN = "";
        switch (api) {
            case "EDIT_SETTINGS":
                callEditSettingsApi();
                break;
            case "LOGOUT":
                callLogoutApi();
                break;
            case "DELETE_ACCOUNT":
                callDeleteAccountApi();
                break;
            case "SEND_MAIL":
                callSendReportApi();
                break;
        }
    }

    @Override
    public void onSocialLoginRegister(String message) {

    }

    //Other Callbacks
    @Override
    public Context getContext() {
        // Presenters get this activity as the context for their calls and alerts.
        return this;
    }

    @Override
    public void enableLoadingBar(boolean enable, String message) {
        // Presenters turn the progress bar on before a request and off after it.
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
    public void onErrorToast(String message) {

    }

    /**
     * A warning shown when the server reports the account deactivated; its only button signs the
     * guide out through the inherited logoutDeactivatedAccount.
     */
    @Override
    public void dialogAccountDeactivate(String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.alert_text_warning));
        builder.setMessage(message);
        builder.setCancelable(true);
        builder.setPositiveButton(getString(R.string.btn_ok), (dialog, which) -> {
            dialog.cancel();
            logoutDeactivatedAccount();
        });
        AlertDialog alert = builder.create();
        alert.setOnShowListener(dialogInterface -> alert.getButton(AlertDialog.BUTTON_POSITIVE)
                .setTextColor(getResources().getColor(R.color.alertDialogButton)));
        alert.show();
    }
}
