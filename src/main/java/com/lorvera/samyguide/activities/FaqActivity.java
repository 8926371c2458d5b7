/*
 * Shows the FAQ list for the current app language in a RecyclerView and reveals a row's answer
 * when that row is tapped. onCreate makes this activity the view of both presenters and then calls
 * callFaqListApi, which sends the language code, a fixed role id and the stored OAuth header. The
 * FAQ presenter replies through onFaqSuccess. A null reply starts callRefreshToken, whose result
 * reaches onOauthSuccess, which stores the new token and asks for the list again. Loading, error
 * and account-deactivation callbacks arrive from either presenter through the shared view
 * interfaces.
 */
package com.lorvera.samyguide.activities;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvera.samyguide.R;
import com.lorvera.samyguide.adapters.FaqAdapter;
import com.lorvera.samyguide.apiPresenter.FaqPresenter;
import com.lorvera.samyguide.apiPresenter.OauthLoginPresenter;
import com.lorvera.samyguide.databinding.ActivityFaqBinding;
import com.lorvera.samyguide.extras.AppLanguageSetting;
import com.lorvera.samyguide.extras.NetworkAlertUtility;
import com.lorvera.samyguide.interfaces.IFaqView;
import com.lorvera.samyguide.interfaces.IOauthView;
import com.lorvera.samyguide.models.ResponseFaq;
import com.lorvera.samyguide.models.ResponseOauthLogin;
import com.lorvera.samyguide.storage.SessionManager;
import com.tapadoo.alerter.Alerter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class FaqActivity extends BaseActivity implements View.OnClickListener, IFaqView, IOauthView {

    private ActivityFaqBinding binding;
    /**
     * Replaced on every non-null FAQ reply, and read by showAnswer. showAnswer is reached only
     * through this adapter's click listener, so the adapter is always set by the time it runs.
     */
    private FaqAdapter mAdapter;
    private FaqPresenter presenter;
    private OauthLoginPresenter oauthLoginPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_faq);

        presenter = new FaqPresenter();
        presenter.setView(this);

        oauthLoginPresenter = new OauthLoginPresenter();
        oauthLoginPresenter.setView(this);

        binding.toolbarLayout.icBack.setOnClickListener(this);
        binding.toolbarLayout.ivMore.setVisibility(View.GONE);

        callFaqListApi();
    }

    /**
     * The request is made only when a connection is present. Otherwise the network alert is shown,
     * nothing is sent, and nothing in this class retries by itself.
     */
    private void callFaqListApi() {
        if (NetworkAlertUtility.isInternetConnection(this)) {
            // get oauth token details
            ResponseOauthLogin responseOauthLogin = SessionManager.getTokenDetail(FaqActivity.this);

            HashMap<String, RequestBody> map = new HashMap<>();
            map.put("lc", RequestBody.create(MediaType.parse("multipart/form-data"), AppLanguageSetting.getDefaultLanguageCode()));
            map.put("role_id", RequestBody.create(MediaType.parse("multipart/form-data"), "2"));

            HashMap<String, String> headers = new HashMap<>();
            // The header is the token type, a space and the access token; for example, type Bearer
            // and token abc give "Bearer abc".
            headers.put("Authorization", responseOauthLogin.getToken_type() + " " + responseOauthLogin.getAccess_token());

            presenter.faqList(this, map, headers);

        } else {
            NetworkAlertUtility.showNetworkFailureAlert(FaqActivity.this);
        }
    }

    /**
     * Asks for a new token, sending the stored refresh token together with the grant type and
     * client fields and the current authorization header. The reply is delivered to
     * onOauthSuccess.
     */
    private void callRefreshToken() {
        if (NetworkAlertUtility.isInternetConnection(this)) {

            // get oauth token details
            ResponseOauthLogin responseOauthLogin = SessionManager.getTokenDetail(FaqActivity.this);

            HashMap<String, RequestBody> params = new HashMap<>();
            params.put("grant_type", RequestBody.create(MediaType.parse("multipart/form-data"), "refreshtoken"));
            params.put("client_id", RequestBody.create(MediaType.parse("multipart/form-data"), "YOUR_CLIENT_ID"));
            params.put("client_secret", RequestBody.create(MediaType.parse("multipart/form-data"), "YOUR_CLIENT_SECRET"));
            params.put("refresh_token", RequestBody.create(MediaType.parse("multipart/form-data"), responseOauthLogin.getRefresh_token()));

            HashMap<String, String> headers = new HashMap<>();
            headers.put("Authorization", responseOauthLogin.getToken_type() + " " + responseOauthLogin.getAccess_token());

            oauthLoginPresenter.oauthLogin(this, params, headers);

        } else {
            NetworkAlertUtility.showNetworkFailureAlert(this);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.icBack:
                onBackPressed();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public void onFaqSuccess(ResponseFaq responseFaq) {
        // A null reply is answered with a token refresh, after which onOauthSuccess repeats
        // callFaqListApi. Every further null reply starts another refresh and retry.
        if (responseFaq == null) {
            callRefreshToken();
        } else {
            ArrayList faqList = responseFaq.getData();

            // The click listener receives the adapter position of the tapped row and passes it to
            // showAnswer.
            mAdapter = new FaqAdapter(faqList, (view, position) -> {
                showAnswer(position);
            });
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
            binding.rvFaq.setLayoutManager(mLayoutManager);
            binding.rvFaq.setItemAnimator(new DefaultItemAnimator());
            binding.rvFaq.setAdapter(mAdapter);
        }
    }

    /**
     * Works only for a row that is currently bound. findViewHolderForAdapterPosition returns null
     * for other positions, and requireNonNull then throws a NullPointerException.
     */
    private void showAnswer(int position) {
        RecyclerView.ViewHolder viewHolder = binding.rvFaq.findViewHolderForAdapterPosition(position);
        Objects.requireNonNull(viewHolder).itemView.findViewById(R.id.tvAnsFaq).setVisibility(View.VISIBLE);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void enableLoadingBar(boolean isEnable, String message) {
        // loadProgressBar and dismissProgressBar are inherited from BaseActivity; the presenter
        // turns the bar on and off around each request.
        if (isEnable) {
            loadProgressBar(this, message);
        } else {
            dismissProgressBar();
        }
    }

    @Override
    public void onError(String err) {
        Alerter.create(this)
                .setText(err)
                .setBackgroundColorRes(R.color.colorMonza)
                .show();
    }

    @Override
    public void dialogAccountDeactivate(String message) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        alertDialogBuilder.setTitle(getString(R.string.alert_text_warning));
        alertDialogBuilder.setMessage(message);
        // OK closes the dialog and then logs the deactivated account out.
        alertDialogBuilder.setCancelable(true).setPositiveButton(getString(R.string.btn_ok), (dialog, which) -> {
            dialog.cancel();

            logoutDeactivatedAccount();

        });
        AlertDialog alertDialog = alertDialogBuilder.create();
        // The button color is set in the show listener because the dialog's buttons can be fetched
        // only once it is being shown.
        alertDialog.setOnShowListener(dialogInterface -> {
            Button positive = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE);

            // set text button color
            positive.setTextColor(getResources().getColor(R.color.alertDialogButton));
        });

        alertDialog.show();
    }

    @Override
    public void onErrorToast(String msg) {
        Alerter.create(this)
                .setText(msg)
                .setBackgroundColorRes(R.color.colorRed)
                .show();
    }

    /**
     * The refreshed token must be saved before the retry, because callFaqListApi reads its header
     * from SessionManager.
     */
    @Override
    public void onOauthSuccess(ResponseOauthLogin responseOauthLogin) {
        SessionManager.saveTokenDetail(this, responseOauthLogin);

        callFaqListApi();
    }

    @Override
    public void onSocialLoginRegister(String msg) {
        // nothing
    }

    /**
     * Lets the presenters obtain a Context from their view.
     */
    @Override
    public Context getContext() {
        return this;
    }

}
