/*
 * Takes an email address on a password-reset screen, checks it locally and, if it passes, sends it
 * with the app's language code to ForgotPasswordPresenter. The presenter is created in onCreate
 * and given this activity as its view, so its results come back through the IForgotPasswordView
 * callbacks. enableLoadingBar toggles the progress view, and onForgotPasswordSuccess shows the
 * server message and closes the screen. onError and dialogAccountDeactivate report failures. Each
 * reset tap reads the field again into the email field, which callForgotPasswordApi then sends.
 */
package com.lorvera.samyguide.activities;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.lorvera.samyguide.R;
import com.lorvera.samyguide.apiPresenter.ForgotPasswordPresenter;
import com.lorvera.samyguide.databinding.ActivityForgotPasswordBinding;
import com.lorvera.samyguide.extras.AppLanguageSetting;
import com.lorvera.samyguide.extras.NetworkAlertUtility;
import com.lorvera.samyguide.extras.Utility;
import com.lorvera.samyguide.interfaces.IForgotPasswordView;
import com.lorvera.samyguide.models.ResponseDefault;
import com.tapadoo.alerter.Alerter;

import java.util.HashMap;
import java.util.Objects;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ForgotPasswordActivity extends BaseActivity implements View.OnClickListener,
        IForgotPasswordView {
    /**
     * Set to this activity in onCreate so that the presenter's callbacks arrive in the methods
     * below.
     */
    private ForgotPasswordPresenter forgotPasswordPresenter;
    private ActivityForgotPasswordBinding binding;
    /**
     * Holds the text read by validate and sent by callForgotPasswordApi; it is only sent after
     * both local checks have passed.
     */
    private String email;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_forgot_password);
        forgotPasswordPresenter = new ForgotPasswordPresenter();
        forgotPasswordPresenter.setView(this);
    }

    @Override
    public void onClick(View view) {
        // The keyboard is hidden on every click, including the two back links, before the view id
        // is checked.
        hideKeyboard(this);
        switch (view.getId()) {
            case R.id.tvBackToLogin:
                onBackPressed();
                break;
            case R.id.btnResetPassword:
                validate();
                break;
            case R.id.tvBack:
                onBackPressed();
        }
    }

    private void validate() {
        Editable text = binding.etEmail.getText();
        // requireNonNull makes a null Editable throw here; an empty field gives "" and is caught
        // by the first check below.
        email = Objects.requireNonNull(text).toString();
        // Order matters: emptiness is tested first, so a blank field gets the empty-email alert
        // rather than the invalid-email one. Focus returns to the field in both failure cases.
        if (TextUtils.isEmpty(email)) {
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
        } else {
            callForgotPasswordApi();
        }
    }

    private void callForgotPasswordApi() {
        if (NetworkAlertUtility.isInternetConnection(this)) {
            // Both values go as multipart form-data parts, keyed "email" and "lc"; the second is
            // the default language code from AppLanguageSetting.
            HashMap<String, RequestBody> map = new HashMap<>();
            map.put("email", RequestBody.create(MediaType.parse("multipart/form-data"), email));
            map.put("lc", RequestBody.create(MediaType.parse("multipart/form-data"), AppLanguageSetting.getDefaultLanguageCode()));
            forgotPasswordPresenter.forgotPassword(this, map);
        } else {
            // With no connection nothing is sent and only the network alert appears.
            NetworkAlertUtility.showNetworkFailureAlert(this);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void onForgotPasswordSuccess(ResponseDefault response) {
        // A toast outlives this screen, which closes at once, so the confirmation stays in view.
        Toast.makeText(ForgotPasswordActivity.this, response.getMessage(), Toast.LENGTH_LONG).show();
        onBackPressed();
    }

    @Override
    public void enableLoadingBar(boolean isLoader, String message) {
        // true shows the spinner view and false removes it with GONE; the message argument is not
        // displayed.
        if (isLoader) {
            binding.skvForgotPassword.setVisibility(View.VISIBLE);
        } else {
            binding.skvForgotPassword.setVisibility(View.GONE);
        }
    }

    @Override
    public void onError(String errorMessage) {
        Alerter.create(ForgotPasswordActivity.this)
                .setText(errorMessage)
                .setBackgroundColorRes(R.color.colorRed)
                .show();
    }

    @Override
    public void onErrorToast(String errorMessage) {

    }

    @Override
    public void dialogAccountDeactivate(String errorMessage) {
        // The dialog can be dismissed with back, which closes it without logging out; only the OK
        // button calls logoutDeactivatedAccount.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.alert_text_warning));
        builder.setMessage(errorMessage);
        builder.setCancelable(true);
        builder.setPositiveButton(getString(R.string.btn_ok), (dialog, which) -> {
            dialog.cancel();
            logoutDeactivatedAccount();
        });
        AlertDialog alertDialog = builder.create();
        // The button colour is set in the show listener because the dialog's buttons are only
        // available once it is shown.
        alertDialog.setOnShowListener(dialog ->
                alertDialog.getButton(DialogInterface.BUTTON_POSITIVE)
                        .setTextColor(getResources().getColor(R.color.alertDialogButton))
        );
        alertDialog.show();
    }

}
