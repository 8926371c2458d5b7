/*
 * Lets a signed-in user change their password. The toolbar Save button reads three fields, checks
 * them in a fixed order, and sends them as multipart parts with an Authorization header through
 * ChangePasswordPresenter. The activity is the view for both presenters, so their callbacks come
 * back here. A null change-password response starts a token refresh through OauthLoginPresenter;
 * on success the new token is stored and the change-password call is sent again from the same
 * saved field values. Errors show as Alerter banners, and a deactivated-account message opens a
 * dialog that can log the user out.
 */
package com.lorvera.samyguide.activities;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.lorvera.samyguide.R;
import com.lorvera.samyguide.apiPresenter.ChangePasswordPresenter;
import com.lorvera.samyguide.apiPresenter.OauthLoginPresenter;
import com.lorvera.samyguide.databinding.ActivityChangePasswordBinding;
import com.lorvera.samyguide.extras.NetworkAlertUtility;
import com.lorvera.samyguide.extras.Utility;
import com.lorvera.samyguide.interfaces.IChangePasswordView;
import com.lorvera.samyguide.interfaces.IOauthView;
import com.lorvera.samyguide.models.ResponseDefault;
import com.lorvera.samyguide.models.ResponseOauthLogin;
import com.lorvera.samyguide.storage.SessionManager;
import com.tapadoo.alerter.Alerter;

import java.util.HashMap;
import java.util.Objects;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Implements both presenter view interfaces so one instance receives change-password and OAuth
 * callbacks, and getContext hands the presenters this activity.
 */
public class ChangePasswordActivity extends BaseActivity implements View.OnClickListener, IChangePasswordView, IOauthView {

    private ActivityChangePasswordBinding binding;
    private ChangePasswordPresenter changePasswordPresenter;
    private OauthLoginPresenter oauthLoginPresenter;

    /**
     * Kept as fields rather than locals because callChangePasswordApi reads them again after a
     * token refresh, long after checkValidation has returned.
     */
    private String oldPassword, newPassword, confirmPassword;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_change_password);

        // Each presenter gets its view before any request can be made, since results are delivered
        // back through these setView references.
        changePasswordPresenter = new ChangePasswordPresenter();
        changePasswordPresenter.setView(this);

        oauthLoginPresenter = new OauthLoginPresenter();
        oauthLoginPresenter.setView(this);

        binding.toolbarLayout.tvTitle.setText(R.string.title_text_change_password);
        binding.toolbarLayout.tvCancel.setOnClickListener(this);
        binding.toolbarLayout.tvSave.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {

        // Both toolbar actions share this listener, so the view id decides: Cancel closes without
        // saving, and Save runs validation, which sends the request only if every check passes.
        int id = v.getId();
        if (id == R.id.tvCancel) {

            finish();

        } else if (id == R.id.tvSave) {

            checkValidation();
        }
    }

    private void checkValidation() {

        // requireNonNull throws a NullPointerException for a null Editable instead of treating it
        // as empty; the toString copies are what a later retry reuses.
        oldPassword = Objects.requireNonNull(binding.etOldPassword.getText()).toString();
        newPassword = Objects.requireNonNull(binding.etNewPassword.getText()).toString();
        confirmPassword = Objects.requireNonNull(binding.etConfirmPassword.getText()).toString();

        // Checks run old, new, then confirm, each testing empty before validatePassword, and the
        // first failure wins: with the old field empty and the other two mismatched, only the
        // empty-password alert for the old field shows and focus moves there.
        if (TextUtils.isEmpty(oldPassword)) {

            binding.etOldPassword.requestFocus();
            Alerter.create(this).
                    setText(getString(R.string.alert_text_empty_password)).
                    setBackgroundColorRes(R.color.colorMonza).
                    show();

        } else if (!Utility.validatePassword(oldPassword)) {

            binding.etOldPassword.requestFocus();
            Alerter.create(this).
                    setText(getString(R.string.alert_text_password_too_small)).
                    setBackgroundColorRes(R.color.colorMonza).
                    show();

        } else if (TextUtils.isEmpty(newPassword)) {

            binding.etNewPassword.requestFocus();
            Alerter.create(this).
                    setText(getString(R.string.alert_text_empty_password)).
                    setBackgroundColorRes(R.color.colorMonza).
                    show();

        } else if (!Utility.validatePassword(newPassword)) {

            binding.etNewPassword.requestFocus();
            Alerter.create(this).
                    setText(getString(R.string.alert_text_password_too_small)).
                    setBackgroundColorRes(R.color.colorMonza).
                    show();

        } else if (TextUtils.isEmpty(confirmPassword)) {

            binding.etConfirmPassword.requestFocus();
            Alerter.create(this).
                    setText(getString(R.string.alert_text_empty_password)).
                    setBackgroundColorRes(R.color.colorMonza).
                    show();

        } else if (!Utility.validatePassword(confirmPassword)) {

            binding.etConfirmPassword.requestFocus();
            Alerter.create(this).
                    setText(getString(R.string.alert_text_password_too_small)).
                    setBackgroundColorRes(R.color.colorMonza).
                    show();

        } else if (!confirmPassword.equals(newPassword)) {

            // Reached only when all three values pass validatePassword; comparison is exact string
            // equality, so "abc123" against "abc124", or a trailing space, fails here.
            binding.etConfirmPassword.requestFocus();
            Alerter.create(this).
                    setText(getString(R.string.alert_text_password_not_same)).
                    setBackgroundColorRes(R.color.colorMonza).
                    show();

        } else {

            callChangePasswordApi();
        }
    }

    private void callChangePasswordApi() {

        // Without a connection nothing is sent and only the network alert appears; the typed
        // values stay in the fields for another tap on Save.
        if (NetworkAlertUtility.isInternetConnection(this)) {

            HashMap<String, RequestBody> map = new HashMap<>();
            // Each value goes as its own multipart part keyed by the server field name.
            map.put("old_password", RequestBody.create(MediaType.parse("multipart/form-data"), oldPassword));
            map.put("new_password", RequestBody.create(MediaType.parse("multipart/form-data"), newPassword));
            map.put("confirm_password", RequestBody.create(MediaType.parse("multipart/form-data"), confirmPassword));

            ResponseOauthLogin token = SessionManager.getTokenDetail(getApplicationContext());

            HashMap<String, String> headerMap = new HashMap<>();
            // The header is the stored token type and access token joined by one space, e.g. type
            // Bearer and token abc give "Bearer abc".
            headerMap.put("Authorization", token.getToken_type() + " " + token.getAccess_token());

            changePasswordPresenter.changePassword(this, map, headerMap);

        } else {

            NetworkAlertUtility.showNetworkFailureAlert(this);
        }
    }

    /**
     * Called only from onChangePassSuccess when the response is null. It sends the stored refresh
     * token with a refreshtoken grant, authorized with the current access token, and its result
     * arrives in onOauthSuccess.
     */
    private void callRefreshToken() {

        if (NetworkAlertUtility.isInternetConnection(this)) {

            //Token
            ResponseOauthLogin token = SessionManager.getTokenDetail(this);

            HashMap<String, RequestBody> map = new HashMap<>();
            map.put("grant_type", RequestBody.create(MediaType.parse("multipart/form-data"), "refreshtoken"));
            map.put("client_id", RequestBody.create(MediaType.parse("multipart/form-data"), "YOUR_CLIENT_ID"));
            map.put("client_secret", RequestBody.create(MediaType.parse("multipart/form-data"), "YOUR_CLIENT_SECRET"));
            map.put("refresh_token", RequestBody.create(MediaType.parse("multipart/form-data"), token.getRefresh_token()));

            HashMap<String, String> headerMap = new HashMap<>();
            headerMap.put("Authorization", token.getToken_type() + " " + token.getAccess_token());

            oauthLoginPresenter.oauthLogin(this, map, headerMap);

        } else {

            NetworkAlertUtility.showNetworkFailureAlert(this);
        }
    }

    @Override
    public void onBackPressed() {

        // Also called directly by onChangePassSuccess to leave the screen after a successful
        // change.
        super.onBackPressed();
        finish();
    }

    //Other Callbacks
    @Override
    public void enableLoadingBar(boolean enable, String message) {

        // Presenters toggle this around their requests; the progress helpers are inherited, not
        // defined in this class.
        if (enable) {
            loadProgressBar(this, message);
        } else {
            dismissProgressBar();
        }
    }

    @Override
    public Context getContext() {
        return this;
    }

    //ChangePasswordView Callbacks
    @Override
    public void onChangePassSuccess(ResponseDefault response) {

        if (response == null) {

            // No response: refresh the token, then the request is sent again
            callRefreshToken();

        } else {

            // The server message shows in a green banner, then the screen closes through
            // onBackPressed.
            Alerter.create(this).
                    setText(response.getMessage()).
                    setBackgroundColorRes(R.color.color_green).
                    show();

            onBackPressed();
        }
    }

    @Override
    public void onError(String msg) {

        // Request failures reported here become a red banner; the fields keep their text, so the
        // user can correct them and save again.
        Alerter.create(this).
                setText(msg).
                setBackgroundColorRes(R.color.colorRed).
                show();
    }

    @Override
    public void dialogAccountDeactivate(String msg) {

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        alertDialogBuilder.setTitle(getString(R.string.alert_text_warning));
        alertDialogBuilder.setMessage(msg);
        // The positive button logs the user out via logoutDeactivatedAccount. The dialog stays
        // cancelable, so dismissing it another way skips the logout.
        alertDialogBuilder.setCancelable(true).setPositiveButton(getString(R.string.btn_ok), (dialog, id) -> {

            dialog.cancel();
            logoutDeactivatedAccount();

        });

        AlertDialog alert = alertDialogBuilder.create();
        // The button colour is set in an OnShowListener because AlertDialog creates its buttons
        // only when shown, so getButton has nothing to return earlier.
        alert.setOnShowListener(dialogInterface -> alert.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.alertDialogButton)));
        alert.show();
    }

    //IOauthView Callbacks
    @Override
    public void onOauthSuccess(ResponseOauthLogin response) {

        // The refreshed token is saved first so that callChangePasswordApi, which reads it back
        // from SessionManager, builds its header with the new access token. If the repeated
        // request again yields null, another refresh follows, with no retry counter in this class.
        SessionManager.saveTokenDetail(this, response);

        callChangePasswordApi();
    }

    /**
     * Empty on purpose: this IOauthView callback and the next one have no work on this screen.
     */
    @Override
    public void onErrorToast(String alertMsg) {
        //procedure declared for other API
    }

    @Override
    public void onSocialLoginRegister(String userRegistered) {
        //procedure declared for other API
    }
}
