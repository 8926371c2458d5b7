/*
 * Collects a person's name, contact details, birth date, address and identity document photos,
 * checks them in order, turns them into a Stripe account token, and then posts the same details
 * plus that token to the app's backend. Pressing Save runs the checks in onClick. The
 * CreateAccountToken background task then uploads the photos to Stripe and builds the token, and
 * its onPostExecute hands the token to addStripeAccount, which calls AccountsAndPaymentsPresenter.
 * The form values live in fields shared by all three steps. A null backend response starts an
 * OAuth refresh through OauthLoginPresenter, whose success saves the new token and repeats the
 * upload, while a non-null response opens AddAccountSecondActivity.
 */
package com.lorvera.samyguide.activities;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.lorvera.samyguide.R;
import com.lorvera.samyguide.apiPresenter.AccountsAndPaymentsPresenter;
import com.lorvera.samyguide.apiPresenter.OauthLoginPresenter;
import com.lorvera.samyguide.customViews.BottomSheetImageChooserDialog;
import com.lorvera.samyguide.databinding.ActivityAddAccountFirstBinding;
import com.lorvera.samyguide.datePicker.ChangeDateFormat;
import com.lorvera.samyguide.datePicker.DatePicker;
import com.lorvera.samyguide.datePicker.DatePickerDialog;
import com.lorvera.samyguide.datePicker.SpinnerDatePickerDialogBuilder;
import com.lorvera.samyguide.extras.AppLanguageSetting;
import com.lorvera.samyguide.extras.FileUtil;
import com.lorvera.samyguide.extras.HideKeyboard;
import com.lorvera.samyguide.extras.ImageLoadInView;
import com.lorvera.samyguide.extras.NetworkAlertUtility;
import com.lorvera.samyguide.extras.Utility;
import com.lorvera.samyguide.interfaces.IAccountsAndPaymentsView;
import com.lorvera.samyguide.interfaces.IOauthView;
import com.lorvera.samyguide.models.ResponseAccountsPayments;
import com.lorvera.samyguide.models.ResponseDefault;
import com.lorvera.samyguide.models.ResponseOauthLogin;
import com.lorvera.samyguide.storage.SessionManager;
import com.stripe.Stripe;
import com.stripe.exception.StripeException;
import com.stripe.model.Token;
import com.tapadoo.alerter.Alerter;

import id.zelory.compressor.Compressor;

import java.io.File;
import java.io.IOException;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Acts as the view for both presenters and as the listener for clicks, the date picker and the
 * photo chooser sheet, so every callback in this flow returns to this one instance.
 */
public class AddAccountFirstActivity extends BaseActivity implements View.OnClickListener, DatePickerDialog.OnDateSetListener,
        BottomSheetImageChooserDialog.BottomSheetListener, IAccountsAndPaymentsView, IOauthView {

    /**
     * Generated binding for activity_add_account_first; every form field and document preview is
     * reached through it.
     */
    private ActivityAddAccountFirstBinding binding;
    /**
     * Sends the collected account details to the backend and reports back through onStripeSuccess,
     * onError and enableLoadingBar.
     */
    private AccountsAndPaymentsPresenter presenter;
    /**
     * Used only to refresh the OAuth token after a null response from the backend account call.
     */
    private OauthLoginPresenter oauthLoginPresenter;

    /**
     * Content URIs of the chosen document photos. The front photo is required before Save
     * proceeds, the back photo is optional, and a cancel button resets either one to null.
     */
    private Uri frontFile = null, backFile = null;
    /**
     * Remembers which side the open chooser is for, either "front" or "back". onActivityResult
     * reads it and then clears it, and any value other than "front", including the empty string,
     * is stored as the back image.
     */
    private String docSide = "";

    /**
     * Form values are copied here on Save so that the background task and addStripeAccount can
     * read them later. dob is rewritten from "dd MMMM yyyy" to "yyyy-MM-dd" inside the task before
     * the backend call.
     */
    private String firstName = "";
    private String lastName = "";
    private String email = "";
    private String phone = "";
    private String dob = "";
    private String line1 = "";
    private String line2 = "";
    private String city = "";
    private String state = "";
    private String postalCode = "";
    /**
     * Id of the Stripe account token, set in onPostExecute just before addStripeAccount sends it
     * as the "token" part.
     */
    private String accountToken = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_account_first);
        // Hides the soft keyboard when the user touches outside a text field anywhere in the main
        // layout.
        HideKeyboard.setupUI(binding.llAddAccountFirstMain, this);

        presenter = new AccountsAndPaymentsPresenter();
        // Both presenters need this view attached before any request is made, because their
        // results come back through the interface methods below.
        presenter.setView(this);

        oauthLoginPresenter = new OauthLoginPresenter();
        oauthLoginPresenter.setView(this);
    }

    @Override
    public void onClick(View view) {
        // Closes the keyboard on every click so alerts and dialogs are not covered by it.
        hideKeyboard(this);
        int id = view.getId();
        switch (id) {
            case R.id.btnSave:
                // Every field is read again on each Save, so edits made after an earlier failed
                // attempt are used.
                firstName = Objects.requireNonNull(binding.etFirstName.getText()).toString();
                lastName = Objects.requireNonNull(binding.etLastName.getText()).toString();
                phone = Objects.requireNonNull(binding.etPhone.getText()).toString();
                email = Objects.requireNonNull(binding.etEmail.getText()).toString();
                dob = binding.tvDateOfBirth.getText().toString();
                line1 = Objects.requireNonNull(binding.etLineOne.getText()).toString();
                line2 = Objects.requireNonNull(binding.etLineTwo.getText()).toString();
                city = Objects.requireNonNull(binding.etCity.getText()).toString();
                state = Objects.requireNonNull(binding.etState.getText()).toString();
                postalCode = Objects.requireNonNull(binding.etPostalCode.getText()).toString();
                // Checks run in a fixed order and stop at the first failure, showing one alert
                // and, for most text fields, moving focus to that field. The second address line
                // and the back document are never checked.
                if (TextUtils.isEmpty(firstName)) {
                    Alerter.create(this)
                            .setBackgroundColorRes(R.color.colorMonza)
                            .setText(R.string.alert_text_empty_first_name)
                            .show();
                    binding.etFirstName.requestFocus();
                } else if (TextUtils.isEmpty(lastName)) {
                    Alerter.create(this)
                            .setBackgroundColorRes(R.color.colorMonza)
                            .setText(R.string.alert_text_empty_last_name)
                            .show();
                    binding.etLastName.requestFocus();
                } else if (TextUtils.isEmpty(email)) {
                    Alerter.create(this)
                            .setBackgroundColorRes(R.color.colorMonza)
                            .setText(R.string.alert_text_empty_email)
                            .show();
                    binding.etEmail.requestFocus();
                } else if (!Utility.validateEmail(email)) {
                    binding.etEmail.requestFocus();
                    Alerter.create(this)
                            .setText(R.string.alert_text_invalid_email)
                            .setBackgroundColorRes(R.color.colorMonza)
                            .show();
                } else if (TextUtils.isEmpty(phone)) {
                    Alerter.create(this)
                            .setBackgroundColorRes(R.color.colorMonza)
                            .setText(R.string.alert_text_empty_phone)
                            .show();
                    binding.etPhone.requestFocus();
                } else if (!Utility.isValidPhoneNumber("+33", phone)) {
                    binding.etPhone.requestFocus();
                    Alerter.create(this)
                            .setText(R.string.alert_text_invalid_phone)
                            .setBackgroundColorRes(R.color.colorMonza)
                            .show();
                } else if (TextUtils.isEmpty(dob)) {
                    Alerter.create(this)
                            .setBackgroundColorRes(R.color.colorMonza)
                            .setText(R.string.alert_text_empty_dob)
                            .show();
                } else if (TextUtils.isEmpty(line1)) {
                    Alerter.create(this)
                            .setBackgroundColorRes(R.color.colorMonza)
                            .setText(R.string.alert_text_empty_address_line_one)
                            .show();
                    binding.etLineOne.requestFocus();
                } else if (TextUtils.isEmpty(city)) {
                    Alerter.create(this)
                            .setBackgroundColorRes(R.color.colorMonza)
                            .setText(R.string.alert_text_empty_city)
                            .show();
                    binding.etCity.requestFocus();
                } else if (TextUtils.isEmpty(state)) {
                    Alerter.create(this)
                            .setBackgroundColorRes(R.color.colorMonza)
                            .setText(R.string.alert_text_empty_state)
                            .show();
                    binding.etState.requestFocus();
                } else if (TextUtils.isEmpty(postalCode)) {
                    Alerter.create(this)
                            .setBackgroundColorRes(R.color.colorMonza)
                            .setText(R.string.alert_text_empty_postal_code)
                            .show();
                    binding.etPostalCode.requestFocus();
                } else if (frontFile == null) {
                    Alerter.create(this)
                            .setBackgroundColorRes(R.color.colorMonza)
                            .setText(R.string.alert_text_empty_identification_document)
                            .show();
                } else {
                    // Reached only when every check has passed, including a non-null front
                    // document. Token creation and uploads run off the main thread in
                    // CreateAccountToken.
                    new CreateAccountToken().execute();
                }

                break;
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.rlAddDocumentFront:
            case R.id.ivDocumentFront:
                // The side is set before the chooser opens, because the chosen image only arrives
                // later in onActivityResult.
                docSide = "front";
                new BottomSheetImageChooserDialog().show(getSupportFragmentManager(), "choosePhotoDialog");
                break;
            case R.id.ivCancelFront:
                // Shows the add placeholder again and drops the stored URI, so a later Save fails
                // the front document check until a new image is chosen.
                binding.rlAddDocumentFront.setVisibility(View.VISIBLE);
                binding.rlDocumentFront.setVisibility(View.GONE);
                frontFile = null;
                break;
            case R.id.rlAddDocumentBack:
            case R.id.ivDocumentBack:
                docSide = "back";
                new BottomSheetImageChooserDialog().show(getSupportFragmentManager(), "choosePhotoDialog");
                break;
            case R.id.ivCancelBack:
                // Same reset for the back side. Since the back is optional, clearing it only stops
                // the back image from being uploaded.
                binding.rlAddDocumentBack.setVisibility(View.VISIBLE);
                binding.rlDocumentBack.setVisibility(View.GONE);
                backFile = null;
                break;
            case R.id.tvDateOfBirth:
                int mYear;
                int mMonth;
                int mDay;
                // When a date is already shown, the picker opens on that date. For example, text
                // whose day is 05, month is march and year is Y gives "Y-03-05", so mYear is Y,
                // mMonth is 2 because the picker uses zero-based months, and mDay is 5.
                if (!Objects.requireNonNull(binding.tvDateOfBirth.getText()).toString().trim().equalsIgnoreCase("")) {
                    String dateOfBirth = ChangeDateFormat.getDateFormatFromOneToOtherStrict(binding.tvDateOfBirth.getText().toString(), "dd MMMM yyyy", "yyyy-MM-dd");
                    mYear = Integer.parseInt(dateOfBirth.split("-")[0]);
                    mMonth = Integer.parseInt(dateOfBirth.split("-")[1]) - 1;
                    mDay = Integer.parseInt(dateOfBirth.split("-")[2]);
                } else {
                    //Using Default Current Date
                    final Calendar cal = Calendar.getInstance();
                    // With no date yet, the picker opens on today, with the year taken from a
                    // formatted current timestamp and the month and day from Calendar.
                    String currentYear = ChangeDateFormat.getDateTimeFromMillisecond("yyyy", System.currentTimeMillis());
                    mYear = Integer.parseInt(currentYear);
                    mMonth = cal.get(Calendar.MONTH);
                    mDay = cal.get(Calendar.DAY_OF_MONTH);
                }
                // The picker may open on a default date later than its maximum; showDate passes
                // both to the builder unchanged.
                showDate(mYear, mMonth, mDay);
                break;
        }
    }

    //Show Date Picker Dialog
    private void showDate(int year, int monthOfYear, int dayOfMonth) {
        // Builds a spinner-style picker whose latest selectable day is today's month and day, 18
        // years back, so a user cannot pick a birth date for someone younger than that.
        final Calendar cal = Calendar.getInstance();
        //Maximum date is 18 years before today
        int myear = cal.get(Calendar.YEAR) - 18;
        int mMonth = cal.get(Calendar.MONTH);
        int mDay = cal.get(Calendar.DAY_OF_MONTH);
        SpinnerDatePickerDialogBuilder builder = new SpinnerDatePickerDialogBuilder()
                .context(this)
                .callback(AddAccountFirstActivity.this)
                .spinnerTheme(R.style.DatePickerSpinner)
                .defaultDate(year, monthOfYear, dayOfMonth)
                .maxDate(myear, mMonth, mDay);

        DatePickerDialog dialog = builder.build();
        dialog.show();
    }

    @Override
    public void onDateSet(DatePicker datePicker, int year, int monthOfYear, int dayOfMonth) {
        // The month is turned back to one-based but nothing is zero-padded. For example, year Y,
        // monthOfYear 2 and day 5 give "Y-3-5", which the non-strict converter turns into the "dd
        // MMMM yyyy" pattern.
        String dateOfBirth = year + "-" + (monthOfYear + 1) + "-" + dayOfMonth;
        String convertedDateOfBirth = ChangeDateFormat.getDateFormatFromOneToOther(dateOfBirth, "yyyy-MM-dd", "dd MMMM yyyy");
        // The shown text is lowercased. Both onClick and doInBackground later parse this text with
        // the "dd MMMM yyyy" pattern, so its format must stay in step with those calls.
        binding.tvDateOfBirth.setText(convertedDateOfBirth.toLowerCase());
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Closes this screen after the default back handling, so the back arrow and the system
        // back button both leave the form.
        finish();
    }

    @Override
    public void onButtonClicked(View view) {
        // Receives the choice made in BottomSheetImageChooserDialog; the picked image then returns
        // through onActivityResult with the side held in docSide.
        switch (view.getId()) {
            case R.id.textCamera:
                openCamera();
                break;
            case R.id.textGallery:
                openGallery();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // REQUEST_CAMERA, REQUEST_GALLERY and captureMediaFile are not declared here and come from
        // BaseActivity. Results other than RESULT_OK leave the previous image and docSide as they
        // were.
        if (requestCode == REQUEST_CAMERA) {
            if (resultCode == RESULT_OK) {
                try {
                    // The camera branch reads captureMediaFile, not the returned intent, so the
                    // target URI must already be in that field when the result arrives.
                    // notifyChange tells content observers that the image at that URI has changed.
                    getContentResolver().notifyChange(captureMediaFile, null);
                    if (docSide.equals("front")) {
                        frontFile = captureMediaFile;
                        binding.rlAddDocumentFront.setVisibility(View.GONE);
                        binding.rlDocumentFront.setVisibility(View.VISIBLE);
                        ImageLoadInView.setImageURI(binding.ivDocumentFront, captureMediaFile);
                    } else {
                        backFile = captureMediaFile;
                        binding.rlAddDocumentBack.setVisibility(View.GONE);
                        binding.rlDocumentBack.setVisibility(View.VISIBLE);
                        ImageLoadInView.setImageURI(binding.ivDocumentBack, captureMediaFile);
                    }
                    // Clearing the side means a later result with no new chooser click goes to the
                    // back branch.
                    docSide = "";
                } catch (Exception e) {
                    // Any failure while showing the camera image is only logged, so the form may
                    // keep the earlier state for that side.
                    e.printStackTrace();
                }
            }
        } else if (requestCode == REQUEST_GALLERY) {
            if (resultCode == RESULT_OK) {
                // For the gallery, the picked URI comes from the result intent and is also stored
                // in captureMediaFile before being assigned to the chosen side.
                captureMediaFile = data.getData();
                if (docSide.equals("front")) {
                    frontFile = captureMediaFile;
                    binding.rlAddDocumentFront.setVisibility(View.GONE);
                    binding.rlDocumentFront.setVisibility(View.VISIBLE);
                    ImageLoadInView.setImageURI(binding.ivDocumentFront, captureMediaFile);
                } else {
                    backFile = captureMediaFile;
                    binding.rlAddDocumentBack.setVisibility(View.GONE);
                    binding.rlDocumentBack.setVisibility(View.VISIBLE);
                    ImageLoadInView.setImageURI(binding.ivDocumentBack, captureMediaFile);
                }
                docSide = "";
            }
        }
    }

    /**
     * Runs the Stripe work off the main thread and reports through the return value: a token id on
     * success, or an empty string after an error. onPostExecute uses that empty string as the
     * failure signal.
     */
    class CreateAccountToken extends AsyncTask<Void, Void, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Shows a blocking progress bar while the files are converted, uploaded and the token
            // is created.
            runOnUiThread(() -> loadProgressBar(AddAccountFirstActivity.this, getString(R.string.msg_please_wait)));
        }

        @Override
        protected String doInBackground(Void... strings) {
            // Sets the global Stripe API key from the user's saved general settings before any
            // Stripe call in this method.
            Stripe.apiKey = SessionManager.getUserInfo(AddAccountFirstActivity.this).getGeneralSettings().getStripePublishableKey();
            File frontImage, backImage;

            try {
                // Copies each content URI to a local File via FileUtil and then recompresses it at
                // quality 100, because the Stripe file upload below takes a File object.
                File frontSampleFile = FileUtil.from(AddAccountFirstActivity.this, frontFile);
                frontImage = new Compressor(AddAccountFirstActivity.this)
                        .setQuality(100)
                        .compressToFile(frontSampleFile);

                // The back side of the document is optional
                if (backFile != null) {
                    File backSampleFile = FileUtil.from(AddAccountFirstActivity.this, backFile);
                    backImage = new Compressor(AddAccountFirstActivity.this)
                            .setQuality(100)
                            .compressToFile(backSampleFile);
                } else {
                    backImage = null;
                }
            } catch (IOException e) {
                // A file conversion or compression failure makes no Stripe call; the error is
                // shown and onPostExecute closes the progress bar.
                e.printStackTrace();
                // Alerter must be shown on the UI thread because this code runs on the background
                // thread.
                runOnUiThread(() -> Alerter.create(AddAccountFirstActivity.this)
                        .setBackgroundColorRes(R.color.colorMonza)
                        .setText(R.string.msg_something_went_wrong)
                        .show());
                return "";
            }

            Map<String, Object> accountParams = new HashMap<>();
            Map<String, Object> verificationMap = new HashMap<>();
            Map<String, Object> documentMap = new HashMap<>();
            Map<String, Object> dobMap = new HashMap<>();
            Map<String, Object> addressMap = new HashMap<>();
            Map<String, Object> individualMap = new HashMap<>();

            Map<String, Object> frontUploadParams = new HashMap<>();
            // Each upload is tagged with the identity_document purpose. The returned Stripe file
            // ids, not the images themselves, go into the verification document map.
            frontUploadParams.put("purpose", "identity_document");

            Map<String, Object> backUploadParams = new HashMap<>();
            backUploadParams.put("purpose", "identity_document");

            try {
                // Only the sides that produced a file are uploaded, so documentMap holds "front"
                // alone or both "front" and "back".
                if (frontImage != null) {
                    frontUploadParams.put("file", frontImage);
                    com.stripe.model.File frontStripeFile = com.stripe.model.File.create(frontUploadParams);
                    documentMap.put("front", frontStripeFile.getId());
                }

                if (backImage != null) {
                    backUploadParams.put("file", backImage);
                    com.stripe.model.File backStripeFile = com.stripe.model.File.create(backUploadParams);
                    documentMap.put("back", backStripeFile.getId());
                }

                verificationMap.put("document", documentMap);

                addressMap.put("line1", line1);
                // An empty second address line is left out of the Stripe address map, though
                // addStripeAccount still sends it to the backend.
                if (!line2.isEmpty()) {
                    addressMap.put("line2", line2);
                }
                addressMap.put("city", city);
                addressMap.put("state", state);
                addressMap.put("postal_code", postalCode);

                // Rewrites the shared dob field to "yyyy-MM-dd". The split below then reads day,
                // month and year from positions 2, 1 and 0, and addStripeAccount later sends this
                // rewritten value.
                dob = ChangeDateFormat.getDateFormatFromOneToOther(dob, "dd MMMM yyyy", "yyyy-MM-dd");

                dobMap.put("day", Integer.parseInt(dob.split("-")[2]));
                dobMap.put("month", Integer.parseInt(dob.split("-")[1]));
                dobMap.put("year", Integer.parseInt(dob.split("-")[0]));

                individualMap.put("address", addressMap);
                individualMap.put("dob", dobMap);
                individualMap.put("email", email);
                individualMap.put("first_name", firstName);
                individualMap.put("last_name", lastName);
                individualMap.put("phone", phone);
                individualMap.put("verification", verificationMap);

                // The nested maps follow Stripe's account token shape: individual holds the
                // address, dob, contact fields and verification, along with an individual business
                // type and terms accepted.
                accountParams.put("individual", individualMap);
                accountParams.put("business_type", "individual");
                accountParams.put("tos_shown_and_accepted", true);

                Map<String, Object> tokenParams = new HashMap<>();
                tokenParams.put("account", accountParams);

                // Token.create is a blocking network call, which is why this whole method runs in
                // doInBackground.
                Token token = Token.create(tokenParams);
                Log.d("Token", token.getId());
                return token.getId();
            } catch (StripeException e) {
                e.printStackTrace();
                // A Stripe error closes the progress bar and shows Stripe's own message text. The
                // empty return then stops onPostExecute from calling the backend.
                runOnUiThread(() -> {
                    dismissProgressBar();
                    Alerter.create(AddAccountFirstActivity.this)
                            .setBackgroundColorRes(R.color.colorMonza)
                            .setText(e.getMessage())
                            .show();
                });
                return "";
            }
        }

        @Override
        protected void onPostExecute(String token) {
            // Closes the progress bar on every result, including the empty string returned after a
            // file error.
            dismissProgressBar();
            super.onPostExecute(token);
            if (!token.isEmpty()) {
                // The token is kept in a field so the retry after a token refresh can send it
                // again without creating a new one.
                accountToken = token;
                addStripeAccount();
            }
        }
    }

    private void addStripeAccount() {
        // Closes any progress bar left open before the presenter shows its own through
        // enableLoadingBar.
        dismissProgressBar();
        if (NetworkAlertUtility.isInternetConnection(this)) {
            // Reads the saved OAuth token each time, so a retry after onOauthSuccess uses the
            // newly saved token in the Authorization header.
            ResponseOauthLogin model = SessionManager.getTokenDetail(AddAccountFirstActivity.this);
            final HashMap<String, RequestBody> params = new HashMap<>();
            // Every value is sent as a multipart form part. "lc" carries the app's default
            // language code, and dob is the "yyyy-MM-dd" form set in doInBackground.
            params.put("lc", RequestBody.create(MediaType.parse("multipart/form-data"), AppLanguageSetting.getDefaultLanguageCode()));
            params.put("first_name", RequestBody.create(MediaType.parse("multipart/form-data"), firstName));
            params.put("last_name", RequestBody.create(MediaType.parse("multipart/form-data"), lastName));
            params.put("email", RequestBody.create(MediaType.parse("multipart/form-data"), email));
            params.put("phone", RequestBody.create(MediaType.parse("multipart/form-data"), phone));
            params.put("dob", RequestBody.create(MediaType.parse("multipart/form-data"), dob));
            params.put("line1", RequestBody.create(MediaType.parse("multipart/form-data"), line1));
            params.put("line2", RequestBody.create(MediaType.parse("multipart/form-data"), line2));
            params.put("city", RequestBody.create(MediaType.parse("multipart/form-data"), city));
            params.put("state", RequestBody.create(MediaType.parse("multipart/form-data"), state));
            params.put("postal_code", RequestBody.create(MediaType.parse("multipart/form-data"), postalCode));
            params.put("token", RequestBody.create(MediaType.parse("multipart/form-data"), accountToken));
            final HashMap<String, String> headerParams = new HashMap<>();
            headerParams.put("Authorization", model.getToken_type() + " " + model.getAccess_token());
            presenter.addStripeAccount(this, params, headerParams);
        } else {
            // Without a connection no request is made, and the Stripe token stays in accountToken.
            NetworkAlertUtility.showNetworkFailureAlert(this);
        }
    }

    @Override
    public void onStripeSuccess(ResponseDefault model) {
        // A null response triggers a token refresh, after which onOauthSuccess repeats
        // addStripeAccount. A non-null response moves on to the second step and closes this screen
        // so back does not return to it.
        if (model == null) {
            callRefreshToken();
        } else {
            startActivity(new Intent(AddAccountFirstActivity.this, AddAccountSecondActivity.class));
            finish();
        }
    }

    /**
     * Asks the OAuth endpoint for new tokens using the saved refresh token. The current token type
     * and access token are also sent as the Authorization header.
     */
    private void callRefreshToken() {
        if (NetworkAlertUtility.isInternetConnection(this)) {
            ResponseOauthLogin oauthLogin = SessionManager.getTokenDetail(this);
            final HashMap<String, RequestBody> params = new HashMap<>();

            params.put("grant_type", RequestBody.create(MediaType.parse("multipart/form-data"), "refreshtoken"));
            params.put("client_id", RequestBody.create(MediaType.parse("multipart/form-data"), "YOUR_CLIENT_ID"));
            params.put("client_secret", RequestBody.create(MediaType.parse("multipart/form-data"), "YOUR_CLIENT_SECRET"));
            params.put("refresh_token", RequestBody.create(MediaType.parse("multipart/form-data"), oauthLogin.getRefresh_token()));
            final HashMap<String, String> headerParams = new HashMap<>();
            headerParams.put("Authorization", oauthLogin.getToken_type() + " " + oauthLogin.getAccess_token());
            oauthLoginPresenter.oauthLogin(this, params, headerParams);
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(this);
        }
    }

    @Override
    public void onOauthSuccess(ResponseOauthLogin user) {
        // The new tokens are saved first, because addStripeAccount reads the Authorization header
        // from the session.
        SessionManager.saveTokenDetail(this, user);
        addStripeAccount();
    }

    @Override
    public void enableLoadingBar(boolean show, String loadingText) {
        // Called by the presenters to show or hide the shared progress bar around their requests.
        if (show) loadProgressBar(this, loadingText);
        else dismissProgressBar();
    }

    @Override
    public Context getContext() {
        // Gives the presenters this activity as their Context.
        return AddAccountFirstActivity.this;
    }

    @Override
    public void onError(String message) {
        // Shows presenter error messages in the same red alert style used by the form checks.
        Alerter.create(this).setText(message).setBackgroundColorRes(R.color.colorMonza).show();
    }

    /**
     * Left empty, so a call to this callback from either presenter has no effect on this screen.
     */
    @Override
    public void onErrorToast(String message) {

    }

    /**
     * Left empty; a delete result is not acted on here.
     */
    @Override
    public void onDeleteSuccess(ResponseDefault responseData) {

    }

    /**
     * Left empty; a default result is not acted on here.
     */
    @Override
    public void onDefaultSuccess(ResponseDefault responseData) {

    }

    /**
     * Left empty; this screen does not handle bank results.
     */
    @Override
    public void onBankSuccess(ResponseDefault responseData) {

    }

    /**
     * Left empty; this screen does not show any account or payment list.
     */
    @Override
    public void onListSuccess(ResponseAccountsPayments model) {

    }

    /**
     * Left empty, so an account deactivation message from a presenter is not shown here.
     */
    @Override
    public void dialogAccountDeactivate(String message) {

    }

    /**
     * Left empty, so a social login or register message from a presenter is not shown here.
     */
    @Override
    public void onSocialLoginRegister(String message) {

    }
}
