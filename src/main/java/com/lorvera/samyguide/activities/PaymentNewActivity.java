/*
 * Shows the signed-in user's bank accounts and payment history in one list, and lets the user set
 * a default account or delete one. Each resume asks AccountsAndPaymentsPresenter for the data, and
 * the results come back through the IAccountsAndPaymentsView callbacks. A null result from any of
 * these calls is taken as the cue to refresh the OAuth token through OauthLoginPresenter. The
 * field API_AFTER_REFRESH_TOKEN records which call to repeat once the new token is saved. The
 * overflow menu on an account row sets currentAccountId before it fires the default or delete
 * request, and a successful change reloads the whole list.
 */
package com.lorvera.samyguide.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvera.samyguide.R;
import com.lorvera.samyguide.adapters.PaymentsAdapter;
import com.lorvera.samyguide.apiPresenter.AccountsAndPaymentsPresenter;
import com.lorvera.samyguide.apiPresenter.OauthLoginPresenter;
import com.lorvera.samyguide.databinding.ActivityPaymentsBinding;
import com.lorvera.samyguide.extras.AppLanguageSetting;
import com.lorvera.samyguide.extras.NetworkAlertUtility;
import com.lorvera.samyguide.interfaces.IAccountsAndPaymentsView;
import com.lorvera.samyguide.interfaces.IOauthView;
import com.lorvera.samyguide.models.ModelBankAccount;
import com.lorvera.samyguide.models.ModelBankAccountsPayments;
import com.lorvera.samyguide.models.ModelPayments;
import com.lorvera.samyguide.models.ResponseAccountsPayments;
import com.lorvera.samyguide.models.ResponseDefault;
import com.lorvera.samyguide.models.ResponseOauthLogin;
import com.lorvera.samyguide.storage.SessionManager;
import com.tapadoo.alerter.Alerter;

import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class PaymentNewActivity extends BaseActivity implements View.OnClickListener,
        PaymentsAdapter.PaymentsAdapterClickListener, IAccountsAndPaymentsView, IOauthView {

    private ActivityPaymentsBinding binding;
    /**
     * Single backing list handed to the adapter: bank-account rows first, then payment rows. It is
     * cleared and refilled in place, never replaced, so the adapter keeps seeing the same
     * instance.
     */
    private ArrayList<ModelBankAccountsPayments> accountsPaymentsList;
    private ArrayList<ModelBankAccount> bankAccountsList;
    private ArrayList<ModelPayments> paymentsList;
    private PaymentsAdapter paymentsAdapter;
    private AccountsAndPaymentsPresenter presenter;
    /**
     * Names the call to repeat after a token refresh: "ACCOUNT_PAYMENT_LIST", "DELETE_ACCOUNT" or
     * "DEFAULT_ACCOUNT", with "" for none. Only one is held, so a later null response overwrites
     * an earlier pending one.
     */
    private String API_AFTER_REFRESH_TOKEN = "";
    /**
     * Copied from each list response; decides which add-account screen opens first.
     */
    private boolean stripeAccountStatus = false;
    /**
     * Account chosen from the overflow menu. It stays set after the request, so a retry after a
     * token refresh sends the same id again.
     */
    private String currentAccountId;
    private OauthLoginPresenter oauthLoginPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(PaymentNewActivity.this, R.layout.activity_payments);
        // Accounts and payments presenter
        presenter = new AccountsAndPaymentsPresenter();
        presenter.setView(PaymentNewActivity.this);
        // Oauth login presenter
        oauthLoginPresenter = new OauthLoginPresenter();
        oauthLoginPresenter.setView(PaymentNewActivity.this);
        // Builds the adapter and empty lists once; data arrives later through onListSuccess.
        setAdapter();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here means the list is fetched on first show and again after returning from
        // any other screen, such as the add-account flow.
        callListApi();
    }

    private void setAdapter() {
        bankAccountsList = new ArrayList<>();
        paymentsList = new ArrayList<>();
        accountsPaymentsList = new ArrayList<>();
        // The account count passed here is always 0, because the list is new; onListSuccess
        // updates it through setAccountsSize once data arrives.
        paymentsAdapter = new PaymentsAdapter(this, accountsPaymentsList, bankAccountsList.size(), this);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this);
        binding.rvPayments.setLayoutManager(mLayoutManager);
        binding.rvPayments.setItemAnimator(new DefaultItemAnimator());
        binding.rvPayments.setAdapter(paymentsAdapter);
    }

    private void callListApi() {
        if (NetworkAlertUtility.isInternetConnection(PaymentNewActivity.this)) {
            ResponseOauthLogin oauthLoginResult = SessionManager.getTokenDetail(PaymentNewActivity.this);
            HashMap<String, RequestBody> map = new HashMap<>();
            // Every request carries the app language code as the multipart part "lc".
            map.put("lc", RequestBody.create(MediaType.parse("multipart/form-data"),
                    AppLanguageSetting.getDefaultLanguageCode()));
            HashMap<String, String> headersMap = new HashMap<>();
            // Header value is the token type, a space, then the access token; for example, type
            // "Bearer" with token "abc" gives "Bearer abc".
            headersMap.put("Authorization", oauthLoginResult.getToken_type() + " " + oauthLoginResult.getAccess_token());
            presenter.accountsAndPaymentsList(this, map, headersMap);
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(PaymentNewActivity.this);
        }
    }

    private void setDefaultApi() {
        if (NetworkAlertUtility.isInternetConnection(PaymentNewActivity.this)) {
            ResponseOauthLogin oauthLoginResult = SessionManager.getTokenDetail(PaymentNewActivity.this);
            HashMap<String, RequestBody> map = new HashMap<>();
            map.put("lc", RequestBody.create(MediaType.parse("multipart/form-data"),
                    AppLanguageSetting.getDefaultLanguageCode()));
            // currentAccountId must already be set by the overflow menu handler before this runs.
            map.put("account_id", RequestBody.create(MediaType.parse("multipart/form-data"),
                    currentAccountId));
            HashMap<String, String> headersMap = new HashMap<>();
            headersMap.put("Authorization", oauthLoginResult.getToken_type() + " " + oauthLoginResult.getAccess_token());
            presenter.setDefaultBankAccount(this, map, headersMap);
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(PaymentNewActivity.this);
        }
    }

    private void deleteAccountApi() {
        if (NetworkAlertUtility.isInternetConnection(PaymentNewActivity.this)) {
            ResponseOauthLogin oauthLoginResult = SessionManager.getTokenDetail(PaymentNewActivity.this);
            HashMap<String, RequestBody> map = new HashMap<>();
            map.put("lc", RequestBody.create(MediaType.parse("multipart/form-data"),
                    AppLanguageSetting.getDefaultLanguageCode()));
            map.put("account_id", RequestBody.create(MediaType.parse("multipart/form-data"),
                    currentAccountId));
            HashMap<String, String> headersMap = new HashMap<>();
            headersMap.put("Authorization", oauthLoginResult.getToken_type() + " " + oauthLoginResult.getAccess_token());
            // The result arrives in onDeleteSuccess, which either refreshes the token or reloads
            // the list.
            presenter.deleteBankAccount(this, map, headersMap);
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(PaymentNewActivity.this);
        }
    }

    private void callRefreshToken() {
        // This uses isInternetConnection, unlike the other calls.
        if (NetworkAlertUtility.isInternetConnection(PaymentNewActivity.this)) {
            ResponseOauthLogin oauthLoginResult = SessionManager.getTokenDetail(PaymentNewActivity.this);
            // Form parts for the token request: grant type, client credentials and the stored
            // refresh token. The current access token is still sent as the Authorization header.
            HashMap<String, RequestBody> refreshTokenMap = new HashMap<>();
            refreshTokenMap.put("grant_type", RequestBody.create(MediaType.parse("multipart/form-data"),
                    "refreshtoken"));
            refreshTokenMap.put("client_id", RequestBody.create(MediaType.parse("multipart/form-data"),
                    "YOUR_CLIENT_ID"));
            refreshTokenMap.put("client_secret", RequestBody.create(MediaType.parse("multipart/form-data"),
                    "YOUR_CLIENT_SECRET"));
            refreshTokenMap.put("refresh_token", RequestBody.create(MediaType.parse("multipart/form-data"),
                    oauthLoginResult.getRefresh_token()));
            HashMap<String, String> headersMap = new HashMap<>();
            headersMap.put("Authorization", oauthLoginResult.getToken_type() + " " + oauthLoginResult.getAccess_token());
            // The response comes back through onOauthSuccess, which saves the new token and
            // repeats the pending call.
            oauthLoginPresenter.oauthLogin(this, refreshTokenMap, headersMap);
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(PaymentNewActivity.this);
        }
    }

    @Override
    public void onSocialLoginRegister(String message) {
    }

    @Override
    public void dialogAccountDeactivate(String message) {
    }

    @Override
    public Context getContext() {
        return PaymentNewActivity.this;
    }

    @Override
    public void onOauthSuccess(ResponseOauthLogin responseOauthLogin) {
        // The new token is saved first, because the repeated call reads it back from
        // SessionManager.
        SessionManager.saveTokenDetail(this, responseOauthLogin);
        // The marker is cleared before the call is repeated, so the next refresh does not repeat
        // it again. If the repeated call also returns null, its handler sets the marker again and
        // starts another refresh. An empty marker matches no case, so the token is only saved.
        switch (API_AFTER_REFRESH_TOKEN) {
            case "ACCOUNT_PAYMENT_LIST":
                API_AFTER_REFRESH_TOKEN = "";
                callListApi();
                break;
            case "DELETE_ACCOUNT":
                API_AFTER_REFRESH_TOKEN = "";
                deleteAccountApi();
                break;
            case "DEFAULT_ACCOUNT":
                API_AFTER_REFRESH_TOKEN = "";
                setDefaultApi();
                break;
        }
    }

    @Override
    public void onListSuccess(ResponseAccountsPayments responseAccountsPayments) {
        // A null response is treated as an expired token: the list call is marked for retry and a
        // refresh is started.
        if (responseAccountsPayments == null) {
            API_AFTER_REFRESH_TOKEN = "ACCOUNT_PAYMENT_LIST";
            callRefreshToken();
        } else {
            // All three lists are cleared first so a reload replaces the old rows instead of
            // adding to them.
            accountsPaymentsList.clear();
            bankAccountsList.clear();
            paymentsList.clear();
            stripeAccountStatus = responseAccountsPayments.getAccountsAndPayments().isStripeAccountStatus();
            // Bank accounts are read only when both the Stripe details and their account list are
            // present; otherwise the account section stays empty.
            if (responseAccountsPayments.getAccountsAndPayments().getStripeAccountDetails() != null) {
                if (responseAccountsPayments.getAccountsAndPayments().getStripeAccountDetails().getBankAccounts() != null) {
                    bankAccountsList.addAll(responseAccountsPayments.getAccountsAndPayments()
                            .getStripeAccountDetails().getBankAccounts());
                }
            }
            if (responseAccountsPayments.getAccountsAndPayments().getPaymentsList() != null) {
                paymentsList.addAll(responseAccountsPayments.getAccountsAndPayments().getPaymentsList());
            }
            // Bank rows are added before payment rows. With 2 accounts and 3 payments, positions 0
            // to 1 are accounts and 2 to 4 are payments, and the adapter is told the account count
            // is 2 so it can tell the row kinds apart.
            for (int i = 0; i < bankAccountsList.size(); i++) {
                ModelBankAccount modelBankAccount = bankAccountsList.get(i);
                accountsPaymentsList.add(new ModelBankAccountsPayments(modelBankAccount.getId(),
                        modelBankAccount.getBankName(), modelBankAccount.getLast4Digits(),
                        modelBankAccount.isDefault()));
            }
            for (int i = 0; i < paymentsList.size(); i++) {
                ModelPayments modelPayments = paymentsList.get(i);
                // Payment type codes: 2 when the error flag is set, even if the payment is also
                // marked paid; 1 when paid without error; 0 otherwise.
                int paymentType = 0;
                if (modelPayments.isErrorStatus()) {
                    paymentType = 2;
                } else if (modelPayments.isPaymentStatus()) {
                    paymentType = 1;
                }
                accountsPaymentsList.add(new ModelBankAccountsPayments(modelPayments.getAmount(),
                        modelPayments.getBookingNumber(), modelPayments.getStartDate(), paymentType));
            }
            // When there are no rows of either kind, only the no-bank-account panel is shown.
            if (accountsPaymentsList.isEmpty()) {
                binding.rlNoBankAccount.setVisibility(View.VISIBLE);
                binding.rvPayments.setVisibility(View.GONE);
                binding.rlNoPaymentHistory.setVisibility(View.GONE);
            } else {
                binding.rlNoBankAccount.setVisibility(View.GONE);
                binding.rvPayments.setVisibility(View.VISIBLE);
                // Updates the adapter's split point before notifying it, so rows are bound with
                // the new account count.
                paymentsAdapter.setAccountsSize(bankAccountsList.size());
                paymentsAdapter.notifyDataSetChanged();
                // With accounts but no payments, the list shows together with the
                // no-payment-history panel.
                if (paymentsList.isEmpty()) {
                    binding.rlNoPaymentHistory.setVisibility(View.VISIBLE);
                } else {
                    binding.rlNoPaymentHistory.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public void onBankSuccess(ResponseDefault responseDefault) {
    }

    @Override
    public void onDefaultSuccess(ResponseDefault responseDefault) {
        // Null means the token needs refreshing and the default change is retried afterwards; any
        // other response reloads the list to show the new default.
        if (responseDefault == null) {
            API_AFTER_REFRESH_TOKEN = "DEFAULT_ACCOUNT";
            callRefreshToken();
        } else {
            callListApi();
        }
    }

    @Override
    public void onDeleteSuccess(ResponseDefault responseDefault) {
        // Same retry-or-reload rule as onDefaultSuccess, with the delete call marked for retry.
        if (responseDefault == null) {
            API_AFTER_REFRESH_TOKEN = "DELETE_ACCOUNT";
            callRefreshToken();
        } else {
            callListApi();
        }
    }

    @Override
    public void onStripeSuccess(ResponseDefault responseDefault) {
    }

    @Override
    public void enableLoadingBar(boolean loading, String message) {
        // Shows or hides the inherited progress bar with the given message.
        if (loading) {
            loadProgressBar(this, message);
        } else {
            dismissProgressBar();
        }
    }

    @Override
    public void onError(String error) {
        // Errors are shown as a banner in the colorMonza color.
        Alerter.create(this).setText(error).setBackgroundColorRes(R.color.colorMonza).show();
    }

    @Override
    public void onErrorToast(String error) {
    }

    @Override
    public void onOverflowMenuClicked(View view, int position) {
        // The popup is anchored to the tapped row's overflow view.
        PopupMenu popup = new PopupMenu(view.getContext(), view);
        MenuInflater inflater = popup.getMenuInflater();
        inflater.inflate(R.menu.menu_bank_account, popup.getMenu());
        MenuItem defaultAccount = popup.getMenu().findItem(R.id.menu_default_account);
        MenuItem deleteAccount = popup.getMenu().findItem(R.id.menu_delete_account);
        // Each menu title is wrapped in a SpannableString so its text color can be set across its
        // full length.
        SpannableString deleteTitle = new SpannableString(getResources().getString(R.string.menu_text_delete_account));
        deleteTitle.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_block_menu)),
                0, deleteTitle.length(), 0);
        deleteAccount.setTitle(deleteTitle);
        // The delete item is hidden for the default account, so the default can only be changed,
        // never deleted from here. The position indexes the combined list, so it must point at a
        // bank-account row for isDefault and getBankAccountId to be meaningful.
        if (accountsPaymentsList.get(position).isDefault()) {
            deleteAccount.setVisible(false);
        } else {
            deleteAccount.setVisible(true);
        }
        SpannableString defaultTitle = new SpannableString(getResources().getString(R.string.menu_text_default_account));
        defaultTitle.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_option_menu)),
                0, defaultTitle.length(), 0);
        defaultAccount.setTitle(defaultTitle);
        popup.setOnMenuItemClickListener(item -> {
            switch (item.getItemId()) {
                case R.id.menu_default_account:
                    popup.dismiss();
                    // The account id is stored in a field rather than passed as an argument, so
                    // setDefaultApi can reuse it if the request must be retried after a token
                    // refresh.
                    currentAccountId = accountsPaymentsList.get(position).getBankAccountId();
                    setDefaultApi();
                    break;
                case R.id.menu_delete_account:
                    popup.dismiss();
                    currentAccountId = accountsPaymentsList.get(position).getBankAccountId();
                    deleteAccountApi();
                    break;
            }
            return true;
        });
        popup.show();
    }

    @Override
    public void addNewAccountClicked(View view) {
        // Users whose Stripe account status is true skip the first add-account screen and go
        // straight to AddAccountSecondActivity.
        if (stripeAccountStatus) {
            startActivity(new Intent(this, AddAccountSecondActivity.class));
        } else {
            startActivity(new Intent(this, AddAccountFirstActivity.class));
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Same routing rule as addNewAccountClicked, for the standalone add button.
            case R.id.btnAddNewAccount: {
                if (stripeAccountStatus) {
                    startActivity(new Intent(this, AddAccountSecondActivity.class));
                } else {
                    startActivity(new Intent(this, AddAccountFirstActivity.class));
                }
                break;
            }
            case R.id.ivBack: {
                onBackPressed();
                break;
            }
        }
    }

    @Override
    public void onBackPressed() {
        // When this screen is the only one in the task, going back opens HomeActivity instead of
        // leaving the app; otherwise the normal back action runs and the screen finishes.
        if (this.isTaskRoot()) {
            startActivity(new Intent(PaymentNewActivity.this, HomeActivity.class));
            finish();
        } else {
            super.onBackPressed();
            finish();
        }
    }

}
