/*
 * Lets the user choose which transport modes, favourite activities or spoken languages belong to
 * their profile, and then saves that choice. The intent extra filterType selects the category.
 * onCreate fills the list from the stored user info and builds selectedFilterIds, a
 * comma-separated id string, from the entries whose value is "1". Toggles reported by the adapter
 * edit that string in onFilterItemClicked and clear goBack, so leaving the screen then asks for
 * confirmation. Save posts the string to the matching endpoint. A null reply refreshes the token,
 * and API_AFTER_REFRESH_TOKEN remembers which save onOauthSuccess must repeat. A real reply stores
 * the new user info and closes the screen.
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

import com.lorvera.samyguide.R;
import com.lorvera.samyguide.adapters.FilterAdapter;
import com.lorvera.samyguide.apiPresenter.FilterPresenter;
import com.lorvera.samyguide.apiPresenter.OauthLoginPresenter;
import com.lorvera.samyguide.databinding.ActivityFilterBinding;
import com.lorvera.samyguide.extras.AppLanguageSetting;
import com.lorvera.samyguide.extras.NetworkAlertUtility;
import com.lorvera.samyguide.interfaces.IFilterView;
import com.lorvera.samyguide.interfaces.IOauthView;
import com.lorvera.samyguide.models.ModelFilter;
import com.lorvera.samyguide.models.ModelUserInfo;
import com.lorvera.samyguide.models.ResponseFilter;
import com.lorvera.samyguide.models.ResponseOauthLogin;
import com.lorvera.samyguide.models.ResponseUserInfo;
import com.lorvera.samyguide.storage.SessionManager;
import com.tapadoo.alerter.Alerter;

import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * The activity is the click listener for its own views, the view for both presenters, and the
 * adapter's item listener.
 */
public class FilterActivity extends BaseActivity implements View.OnClickListener, IFilterView, IOauthView, FilterAdapter.FilterAdapterClickListener {

    private ActivityFilterBinding binding;
    private FilterPresenter filterPresenter;
    private OauthLoginPresenter oauthLoginPresenter;
    private FilterAdapter filterAdapter;
    /**
     * filterType stays "" when the extra is absent; then no switch case matches, so no title or
     * items are set and Save sends nothing. API_AFTER_REFRESH_TOKEN holds "ADD_TRANSPORT",
     * "ADD_ACTIVITY" or "ADD_LANGUAGE" while a retry is pending, and "" otherwise.
     */
    private String filterType = "", API_AFTER_REFRESH_TOKEN = "";
    /**
     * setAdapter hands this list to the adapter. onCreate then changes it in place with clear and
     * addAll and calls notifyDataSetChanged afterwards.
     */
    private ArrayList<ModelFilter> filterList;
    /**
     * Ids are joined with commas and no spaces, for example "3,7", and the string is "" when
     * nothing is selected. It is posted unchanged by all three save calls.
     */
    private String selectedFilterIds = "";
    /**
     * true while there are no unsaved toggles. Any toggle sets it to false, and a successful save
     * sets it back to true.
     */
    private boolean goBack = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_filter);

        binding.toolbarLayout.ivMore.setVisibility(View.INVISIBLE);

        if (getIntent().hasExtra("filterType")) {
            filterType = getIntent().getStringExtra("filterType");
        }

        // Read once here; only the switch below uses it, to take the list that belongs to
        // filterType.
        ModelUserInfo userInfo = SessionManager.getUserInfo(FilterActivity.this);

        filterPresenter = new FilterPresenter();
        filterPresenter.setView(this);

        oauthLoginPresenter = new OauthLoginPresenter();
        oauthLoginPresenter.setView(this);

        // Must run before the switch, which fills filterList and notifies filterAdapter, and both
        // are created here.
        setAdapter();

        // Each case sets the title and hint, reloads filterList from the user info, and rebuilds
        // selectedFilterIds from scratch.
        switch (filterType) {
            // transport
            case "transport":
                binding.toolbarLayout.tvTitle.setText(R.string.title_text_means_of_transport);
                binding.tvFilterHint.setText(R.string.text_add_transportation_filter);

                filterList.clear();
                selectedFilterIds = "";
                // Items whose value is "1" count as selected and seed selectedFilterIds; for ids 3 and 7
                // selected, selectedFilterIds becomes "3,7".
                filterList.addAll(userInfo.getModeOfTransport());
                if (filterList != null && !filterList.isEmpty()) {
                    // The hint is made visible only when there are entries to toggle.
                    binding.tvFilterHint.setVisibility(View.VISIBLE);
                    for (ModelFilter filter : filterList) {
                        if (filter.getValue().equalsIgnoreCase("1")) {
                            if (selectedFilterIds.isEmpty()) {
                                selectedFilterIds = String.valueOf(filter.getId());
                            } else {
                                selectedFilterIds = selectedFilterIds.concat(",").concat(String.valueOf(filter.getId()));
                            }
                        }
                    }
                }
                filterAdapter.notifyDataSetChanged();
                break;
            // activity
            case "activity":
                binding.toolbarLayout.tvTitle.setText(R.string.title_text_favourite_activities);
                binding.tvFilterHint.setText(R.string.text_add_activities_filter);

                filterList.clear();
                selectedFilterIds = "";
                filterList.addAll(userInfo.getFavoriteActivities());
                if (filterList != null && !filterList.isEmpty()) {
                    binding.tvFilterHint.setVisibility(View.VISIBLE);
                    for (ModelFilter filter : filterList) {
                        if (filter.getValue().equalsIgnoreCase("1")) {
                            if (selectedFilterIds.isEmpty()) {
                                selectedFilterIds = String.valueOf(filter.getId());
                            } else {
                                selectedFilterIds = selectedFilterIds.concat(",").concat(String.valueOf(filter.getId()));
                            }
                        }
                    }
                }
                filterAdapter.notifyDataSetChanged();
                break;
            // language
            case "language":
                binding.toolbarLayout.tvTitle.setText(R.string.title_text_spoken_languages);
                binding.tvFilterHint.setText(R.string.text_add_languages_filter);

                filterList.clear();
                selectedFilterIds = "";
                filterList.addAll(userInfo.getLanguagesSpoken());
                if (filterList != null && !filterList.isEmpty()) {
                    binding.tvFilterHint.setVisibility(View.VISIBLE);
                    for (ModelFilter filter : filterList) {
                        if (filter.getValue().equalsIgnoreCase("1")) {
                            if (selectedFilterIds.isEmpty()) {
                                selectedFilterIds = String.valueOf(filter.getId());
                            } else {
                                selectedFilterIds = selectedFilterIds.concat(",").concat(String.valueOf(filter.getId()));
                            }
                        }
                    }
                }
                filterAdapter.notifyDataSetChanged();
                break;
        }

        binding.toolbarLayout.ivBack.setOnClickListener(this);


    }

    /**
     * Creates an empty list and the adapter that shares it. Item toggles come back to this
     * activity through onFilterItemClicked.
     */
    private void setAdapter() {
        filterList = new ArrayList<>();
        filterAdapter = new FilterAdapter(filterList, this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.rvFilterList.setLayoutManager(layoutManager);
        binding.rvFilterList.setItemAnimator(new DefaultItemAnimator());
        binding.rvFilterList.setAdapter(filterAdapter);
    }

    /**
     * Asks for a new token with the stored refresh token, the grant type, the client fields and
     * the current authorization header. onOauthSuccess receives the reply and uses
     * API_AFTER_REFRESH_TOKEN to decide which save to repeat.
     */
    private void callRefreshToken() {
        if (NetworkAlertUtility.isInternetConnection(this)) {

            // get oauth token details
            ResponseOauthLogin responseOauthLogin = SessionManager.getTokenDetail(FilterActivity.this);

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

    /**
     * Sends the selected transport ids as "user_transports"; an empty selectedFilterIds is sent as an
     * empty value.
     */
    private void callAddTransportFilterApi() {
        if (NetworkAlertUtility.isInternetConnection(this)) {
            // get oauth token details
            ResponseOauthLogin responseOauthLogin = SessionManager.getTokenDetail(this);

            HashMap<String, RequestBody> map = new HashMap<>();
            map.put("lc", RequestBody.create(MediaType.parse("multipart/form-data"), AppLanguageSetting.getDefaultLanguageCode()));
            map.put("user_transports", RequestBody.create(MediaType.parse("multipart/form-data"), selectedFilterIds));

            HashMap<String, String> headers = new HashMap<>();
            // The header is built from whatever token SessionManager holds at call time, so a
            // retry after a refresh picks up the new one.
            headers.put("Authorization", responseOauthLogin.getToken_type() + " " + responseOauthLogin.getAccess_token());

            filterPresenter.addTransportFilter(this, map, headers);

        } else {
            NetworkAlertUtility.showNetworkFailureAlert(this);
        }
    }

    /**
     * Same as the transport save, but posts the ids as "user_activities" and goes through
     * addActivityFilter.
     */
    private void callAddActivityFilterApi() {
        if (NetworkAlertUtility.isInternetConnection(this)) {
            // get oauth token details
            ResponseOauthLogin responseOauthLogin = SessionManager.getTokenDetail(this);

            HashMap<String, RequestBody> map = new HashMap<>();
            map.put("lc", RequestBody.create(MediaType.parse("multipart/form-data"), AppLanguageSetting.getDefaultLanguageCode()));
            map.put("user_activities", RequestBody.create(MediaType.parse("multipart/form-data"), selectedFilterIds));

            HashMap<String, String> headers = new HashMap<>();
            headers.put("Authorization", responseOauthLogin.getToken_type() + " " + responseOauthLogin.getAccess_token());

            filterPresenter.addActivityFilter(this, map, headers);

        } else {
            NetworkAlertUtility.showNetworkFailureAlert(this);
        }
    }

    /**
     * Same as the transport save, but posts the ids as "user_spoken_languages" and goes through
     * addLanguageFilter.
     */
    private void callAddLanguageFilterApi() {
        if (NetworkAlertUtility.isInternetConnection(this)) {
            // get oauth token details
            ResponseOauthLogin responseOauthLogin = SessionManager.getTokenDetail(this);

            HashMap<String, RequestBody> map = new HashMap<>();
            map.put("lc", RequestBody.create(MediaType.parse("multipart/form-data"), AppLanguageSetting.getDefaultLanguageCode()));
            map.put("user_spoken_languages", RequestBody.create(MediaType.parse("multipart/form-data"), selectedFilterIds));

            HashMap<String, String> headers = new HashMap<>();
            headers.put("Authorization", responseOauthLogin.getToken_type() + " " + responseOauthLogin.getAccess_token());

            filterPresenter.addLanguageFilter(this, map, headers);

        } else {
            NetworkAlertUtility.showNetworkFailureAlert(this);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;

            case R.id.btnSave:

                // Save dispatches on filterType to the endpoint for this screen's category. The
                // current selectedFilterIds is sent even if nothing was toggled.
                switch (filterType) {
                    // transport
                    case "transport":
                        callAddTransportFilterApi();
                        break;
                    // activity
                    case "activity":
                        callAddActivityFilterApi();
                        break;
                    // language
                    case "language":
                        callAddLanguageFilterApi();
                        break;
                }
                break;
        }
    }

    @Override
    public void onBackPressed() {
       // With unsaved toggles, back opens the confirmation dialog instead of leaving. Only the
       // dialog's positive button then closes the screen.
       if (!goBack) {
            showChangesPopup();
        } else {
            super.onBackPressed();
            finish();
        }

    }

    /**
     * The negative button only closes the dialog, so editing can go on. The positive button calls
     * finish directly, bypassing onBackPressed and goBack, so the toggles are dropped without
     * being saved.
     */
    private void showChangesPopup() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        alertDialogBuilder.setTitle("Abandonner les modifications ?");
        alertDialogBuilder.setMessage("Si vous revenez en arrière maintenant, vous perdrez toutes vos modifications.");
        alertDialogBuilder.setCancelable(true).setNegativeButton("Poursuivre les changements", (dialog, which) -> {
            dialog.cancel();
        }).setPositiveButton("Abandonner", (dialog, which) -> {
            dialog.cancel();
            finish();
        });
        AlertDialog alertDialog = alertDialogBuilder.create();
        // Both button colors are set in the show listener, because the buttons can be fetched only
        // once the dialog is being shown.
        alertDialog.setOnShowListener(dialogInterface -> {
            Button negative = alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE);

            // set text button color
            negative.setTextColor(getResources().getColor(R.color.alertDialogButton));

            Button positive = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE);

            // set text button color
            positive.setTextColor(getResources().getColor(R.color.alertDialogButtonRed));
        });

        alertDialog.show();
    }
    @Override
    public void onTransportList(ResponseFilter responseFilter) {

    }

    @Override
    public void onActivityList(ResponseFilter responseFilter) {

    }

    @Override
    public void onLanguageList(ResponseFilter responseFilter) {

    }

    @Override
    public void onAddTransportFilter(ResponseUserInfo responseUserInfo) {

        // The category is recorded before the refresh so that onOauthSuccess repeats this same
        // save.
        if (responseUserInfo == null) {
            API_AFTER_REFRESH_TOKEN = "ADD_TRANSPORT";
            callRefreshToken();
        } else {
            // goBack must be true before the onBackPressed call below, otherwise that call would
            // open the discard dialog instead of finishing.
            goBack = true;
            // Stores the returned user info, which onCreate reads the next time this screen opens,
            // so the saved selections show up there.
            SessionManager.saveUserInfo(this, responseUserInfo.getUserInfo());

            Alerter.create(this)
                    .setText(responseUserInfo.getMessage())
                    .setBackgroundColorRes(R.color.color_green)
                    .show();

            onBackPressed();
        }
    }

    @Override
    public void onAddActivityFilter(ResponseUserInfo responseUserInfo) {
        // Same handling as the transport save, with "ADD_ACTIVITY" as the retry marker.
        if (responseUserInfo == null) {
            API_AFTER_REFRESH_TOKEN = "ADD_ACTIVITY";
            callRefreshToken();
        } else {
            goBack = true;
            SessionManager.saveUserInfo(this, responseUserInfo.getUserInfo());

            Alerter.create(this)
                    .setText(responseUserInfo.getMessage())
                    .setBackgroundColorRes(R.color.color_green)
                    .show();

            onBackPressed();
        }
    }

    @Override
    public void onAddLanguageFilter(ResponseUserInfo responseUserInfo) {
        // Same handling as the transport save, with "ADD_LANGUAGE" as the retry marker.
        if (responseUserInfo == null) {
            API_AFTER_REFRESH_TOKEN = "ADD_LANGUAGE";
            callRefreshToken();
        } else {
            goBack = true;
            SessionManager.saveUserInfo(this, responseUserInfo.getUserInfo());

            Alerter.create(this)
                    .setText(responseUserInfo.getMessage())
                    .setBackgroundColorRes(R.color.color_green)
                    .show();

            onBackPressed();
        }
    }

    @Override
    public void onOauthSuccess(ResponseOauthLogin responseOauthLogin) {
        // Saved first, because the repeated save reads its authorization header from
        // SessionManager.
        SessionManager.saveTokenDetail(this, responseOauthLogin);

        // Each case clears the marker before retrying, so only a new null reply sets it again.
        // When the marker is "", only the token is stored.
        switch (API_AFTER_REFRESH_TOKEN) {
            case "ADD_TRANSPORT":
                API_AFTER_REFRESH_TOKEN = "";
                callAddTransportFilterApi();
                break;
            case "ADD_ACTIVITY":
                API_AFTER_REFRESH_TOKEN = "";
                callAddActivityFilterApi();
                break;
            case "ADD_LANGUAGE":
                API_AFTER_REFRESH_TOKEN = "";
                callAddLanguageFilterApi();
                break;
        }
    }

    @Override
    public void onSocialLoginRegister(String msg) {
        // nothing
    }

    @Override
    public void enableLoadingBar(boolean isEnable, String message) {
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
                .setBackgroundColorRes(R.color.colorRed)
                .show();
    }

    @Override
    public void dialogAccountDeactivate(String message) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        alertDialogBuilder.setTitle(getString(R.string.alert_text_warning));
        alertDialogBuilder.setMessage(message);
        alertDialogBuilder.setCancelable(true).setPositiveButton(getString(R.string.btn_ok), (dialog, which) -> {
            dialog.cancel();

            logoutDeactivatedAccount();

        });
        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.setOnShowListener(dialogInterface -> {
            Button positive = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE);

            // set text button color
            positive.setTextColor(getResources().getColor(R.color.alertDialogButton));
        });

        alertDialog.show();
    }

    /**
     * Messages sent through onErrorToast are not shown on this screen.
     */
    @Override
    public void onErrorToast(String msg) {

    }

    @Override
    public Context getContext() {
        return this;
    }

    /**
     * Adds or removes modelId in selectedFilterIds as an entry is switched on (1) or off (any other
     * value).
     */
    @Override
    public void onFilterItemClicked(int modelId, int switchValue) {
        // Any toggle counts as a change, including one that only restores an entry's first state.
        goBack = false;
        // A switchValue of 1 adds the id. For example, "" plus 5 gives "5", and then "5" plus 8
        // gives "5,8".
        if (switchValue == 1) {
            if (selectedFilterIds.isEmpty()) {
                selectedFilterIds = String.valueOf(modelId);
            } else {
                selectedFilterIds = selectedFilterIds.concat(",").concat(String.valueOf(modelId));
            }
        } else {
            // Cuts out exactly this id, for example "3,7,9" without 7 gives "3,9", and "1,12"
            // without 1 gives "12".
            String rest = ("," + selectedFilterIds + ",").replace("," + modelId + ",", ",");
            // When the removed id was the only one, for example 7 from "7", rest is "," with
            // length 1, so the result is "".
            selectedFilterIds = rest.length() > 1 ? rest.substring(1, rest.length() - 1) : "";
        }
    }
}
