/*
 * Collects a bank account number, holder name and bank name, checks that each is filled in, and
 * sends them with the stored access token to register a payout bank account. The request goes
 * through AccountsAndPaymentsPresenter, which reports back through the IAccountsAndPaymentsView
 * callbacks. A null bank response starts a token refresh through OauthLoginPresenter.
 * onOauthSuccess then saves the new token and sends the same account again. A non-null response
 * closes the screen. Callbacks that this screen does not need are left empty.
 */
package com.lorvera.samyguide.activities;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.lorvera.samyguide.R;
import com.lorvera.samyguide.apiPresenter.AccountsAndPaymentsPresenter;
import com.lorvera.samyguide.apiPresenter.OauthLoginPresenter;
import com.lorvera.samyguide.databinding.ActivityAddAccountSecondBinding;
import com.lorvera.samyguide.extras.AppLanguageSetting;
import com.lorvera.samyguide.extras.NetworkAlertUtility;
import com.lorvera.samyguide.interfaces.IAccountsAndPaymentsView;
import com.lorvera.samyguide.interfaces.IOauthView;
import com.lorvera.samyguide.models.ResponseAccountsPayments;
import com.lorvera.samyguide.models.ResponseDefault;
import com.lorvera.samyguide.models.ResponseOauthLogin;
import com.lorvera.samyguide.storage.SessionManager;
import com.tapadoo.alerter.Alerter;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Acts as the view for two presenters: one for account requests and one for the OAuth token
 * refresh. Both are created and bound in onCreate.
 */
public class AddAccountSecondActivity extends BaseActivity implements View.OnClickListener, IAccountsAndPaymentsView,
        IOauthView {

    private ActivityAddAccountSecondBinding binding;
    private AccountsAndPaymentsPresenter presenter;
    private OauthLoginPresenter oauthLoginPresenter;
    /**
     * Hold the values read on the last valid click. addBankAccount reads these fields rather than
     * the inputs, so a retry after a token refresh resends exactly what was validated.
     */
    private String accountNumber = "", holderName = "", bankName = "";

    //region LIFE CYCLE METHODS
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_account_second);

        presenter = new AccountsAndPaymentsPresenter();
        presenter.setView(this);

        oauthLoginPresenter = new OauthLoginPresenter();
        oauthLoginPresenter.setView(this);
    }
    //endregion

    @Override
    public void onClick(View v) {
        hideKeyboard(this);
        // Only the register button and the back arrow are handled. Any other view id falls through
        // and does nothing.
        switch (v.getId()) {

            case R.id.btnRegisterBank:
                hideKeyboard(this);
                accountNumber = binding.etBankAccountNumber.getText().toString();
                holderName = binding.etHolderName.getText().toString();
                bankName = binding.etBankName.getText().toString();

                // The fields are checked in screen order. The first empty one gets a red alert and
                // the focus, and nothing is sent. The text is not trimmed, so a value of only
                // spaces passes the check.
                if (TextUtils.isEmpty(accountNumber)) {
                    Alerter.create(this)
                            .setText(R.string.alert_text_empty_iban_number)
                            .setBackgroundColorRes(R.color.colorMonza)
                            .show();
                    binding.etBankAccountNumber.requestFocus();
                } else if (TextUtils.isEmpty(holderName)) {
                    Alerter.create(this)
                            .setText(R.string.alert_text_empty_holder_name)
                            .setBackgroundColorRes(R.color.colorMonza)
                            .show();
                    binding.etHolderName.requestFocus();
                } else if (TextUtils.isEmpty(bankName)) {
                    Alerter.create(this)
                            .setText(R.string.alert_text_empty_bank_name)
                            .setBackgroundColorRes(R.color.colorMonza)
                            .show();
                    binding.etBankName.requestFocus();
                } else {
                    // Reached only when all three fields are non-empty.
                    addBankAccount();
                }
                break;

            case R.id.ivBack:
                onBackPressed();
                break;
        }
    }

    private void addBankAccount() {
        // Without a connection, only the network alert is shown and no request is made.
        if (NetworkAlertUtility.isInternetConnection(this)) {
            // The stored token supplies the Authorization header, built as type, space, access
            // token. For example, type "Bearer" and token "abc" give "Bearer abc".
            ResponseOauthLogin responseOauthLogin = SessionManager.getTokenDetail(this);
            HashMap<String, RequestBody> params = new HashMap<>();
            // Every field is sent as a multipart/form-data part under the server's field name. lc
            // carries the app's default language code.
            params.put("lc", RequestBody.create(MediaType.parse("multipart/form-data"), AppLanguageSetting.getDefaultLanguageCode()));
            params.put("account_number", RequestBody.create(MediaType.parse("multipart/form-data"), accountNumber));
            params.put("account_holder_name", RequestBody.create(MediaType.parse("multipart/form-data"), holderName));
            params.put("bank_name", RequestBody.create(MediaType.parse("multipart/form-data"), bankName));

            HashMap<String, String> headers = new HashMap<>();
            headers.put("Authorization", responseOauthLogin.getToken_type() + " " + responseOauthLogin.getAccess_token());
            // The outcome comes back through onBankSuccess or onError, and enableLoadingBar is
            // toggled around the call.
            presenter.addBankAccount(this, params, headers);
        } else
            NetworkAlertUtility.showNetworkFailureAlert(this);

    }

    //region REFRESH TOKEN
    private void callRefreshToken() {
        // Sends a refresh grant that carries the stored refresh token, together with the current
        // Authorization header. The new token arrives in onOauthSuccess, which retries the account
        // request.
        if (NetworkAlertUtility.isInternetConnection(this)) {


            ResponseOauthLogin responseOauthLogin = SessionManager.getTokenDetail(this);
            HashMap<String, RequestBody> params = new HashMap<>();
            params.put("grant_type", RequestBody.create(MediaType.parse("multipart/form-data"), "refreshtoken"));
            params.put("client_id", RequestBody.create(MediaType.parse("multipart/form-data"), "YOUR_CLIENT_ID"));
            params.put("client_secret", RequestBody.create(MediaType.parse("multipart/form-data"),
                    "YOUR_CLIENT_SECRET"));
            params.put("refresh_token", RequestBody.create(MediaType.parse("multipart/form-data"), responseOauthLogin.getRefresh_token()));


            HashMap<String, String> headers = new HashMap<>();
            headers.put("Authorization",
                    responseOauthLogin.getToken_type() + " " + responseOauthLogin.getAccess_token());
            oauthLoginPresenter.oauthLogin(this, params, headers);
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(this);
        }
    }
    //endregion

    @Override
    public void enableLoadingBar(boolean show, String msg) {
        // true opens the shared progress dialog with msg, and false dismisses it.
        if (show)
            loadProgressBar(AddAccountSecondActivity.this, msg);
        else
            dismissProgressBar();
    }

    @Override
    public void onError(String msg) {
        // Presenter errors are shown as the same red alert that the validation step uses.
        Alerter.create(this)
                .setText(msg)
                .setBackgroundColorRes(R.color.colorMonza)
                .show();
    }

    /**
     * These callbacks are part of the two view interfaces but have no role on this screen, so they
     * are intentionally empty.
     */
    @Override
    public void onErrorToast(String msg) {

    }

    @Override
    public void onListSuccess(ResponseAccountsPayments response) {
    }

    @Override
    public void onDeleteSuccess(ResponseDefault response) {
    }

    @Override
    public void onDefaultSuccess(ResponseDefault response) {
    }

    @Override
    public void onStripeSuccess(ResponseDefault response) {
    }

    @Override
    public void onSocialLoginRegister(String MSG) {
    }

    //region SUCCESS CALLBACKS
    @Override
    public void onBankSuccess(ResponseDefault response) {
        // a null response means the token expired: refresh it and retry
        if (response == null)
            callRefreshToken();
        else
            onBackPressed();
    }

    /**
     * The token must be saved before addBankAccount runs, because that method reads the header
     * values back from SessionManager.
     */
    @Override
    public void onOauthSuccess(ResponseOauthLogin response) {
        SessionManager.saveTokenDetail(this, response);
        addBankAccount();
    }
    //endregion
    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void dialogAccountDeactivate(String msg) {

    }

    /**
     * Also used after a successful save to leave the screen.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}
