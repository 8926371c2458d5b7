/*
 * Shows a paged list of reviews for the profile held by the host GuideInfoActivity, and lets the
 * user flag a review with a written report. Requests go through three presenters, which call back
 * into this fragment through the view interfaces it implements. A null response in onListSuccess
 * or onSendMailSuccess is treated as an expired token. The fragment records which call to repeat
 * in API_AFTER_REFRESH_TOKEN and requests a new token, and onOauthSuccess stores that token and
 * runs the recorded call again. The host must be a GuideInfoActivity, because several methods cast
 * mActivity to it.
 */
package com.lorvera.samyguide.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvera.samyguide.R;
import com.lorvera.samyguide.activities.GuideInfoActivity;
import com.lorvera.samyguide.adapters.ReviewAdapter;
import com.lorvera.samyguide.apiPresenter.OauthLoginPresenter;
import com.lorvera.samyguide.apiPresenter.ReviewPresenter;
import com.lorvera.samyguide.apiPresenter.SettingPresenter;
import com.lorvera.samyguide.databinding.DialogBugReportBinding;
import com.lorvera.samyguide.databinding.FragmentReviewBinding;
import com.lorvera.samyguide.extras.NetworkAlertUtility;
import com.lorvera.samyguide.interfaces.IOauthView;
import com.lorvera.samyguide.interfaces.IReviewView;
import com.lorvera.samyguide.interfaces.ISettingView;
import com.lorvera.samyguide.models.ModelReview;
import com.lorvera.samyguide.models.ResponseDefault;
import com.lorvera.samyguide.models.ResponseOauthLogin;
import com.lorvera.samyguide.models.ResponseReviewList;
import com.lorvera.samyguide.storage.SessionManager;
import com.tapadoo.alerter.Alerter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ReviewFragment extends Fragment implements View.OnClickListener, IReviewView,
        IOauthView, ISettingView, ReviewAdapter.ReviewAdapterClickListener {
    private FragmentReviewBinding binding;
    private ReviewPresenter reviewPresenter;
    private SettingPresenter settingPresenter;
    private OauthLoginPresenter oauthLoginPresenter;
    /**
     * Static, so it is shared by every instance. It is overwritten with the total from each
     * non-null list response.
     */
    public static int totalComments;
    private ReviewAdapter adapter;
    /**
     * Set in onCreate. It is used both as a Context and, by casting, as the GuideInfoActivity that
     * supplies profileId, the progress bar and logout.
     */
    private Context mActivity;
    /**
     * Handed to the adapter. onFlagClicked later indexes it with the position the adapter reports.
     */
    private ArrayList<ModelReview> reviewList;
    /**
     * Kept in a field rather than passed along, so a report sent again after a token refresh
     * reuses the same text.
     */
    private String reportMessage;
    private LinearLayoutManager linearLayoutManager;
    /**
     * pageNumber is the next page to request. It starts at 1 and goes up once per non-null list
     * response. A reviewId of -1 means no review is selected for reporting.
     */
    private int pageNumber = 1, reviewId = -1;
    /**
     * isLoading stops the scroll listener from starting a second request while one is pending.
     * isLastPage stops paging once the totals show nothing is left.
     */
    private boolean isLoading = false, isLastPage = false;
    // Request to repeat once the access token has been refreshed
    private String API_AFTER_REFRESH_TOKEN = "";
    /**
     * Held so onSendMailSuccess can close the dialog after the report is accepted.
     */
    private AlertDialog alertDialogReviewReport;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = getActivity();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is built only while GuideInfoActivity.buildReviewView is set. The flag is then
        // cleared, so later calls return the root of the binding built earlier, and the list is not
        // fetched again.
        if (GuideInfoActivity.buildReviewView) {
            GuideInfoActivity.buildReviewView = false;
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_review, container, false);
            // The presenters must be wired before getReviewList, which calls reviewPresenter
            // straight away.
            reviewPresenter = new ReviewPresenter();
            reviewPresenter.setView(this);
            settingPresenter = new SettingPresenter();
            settingPresenter.setView(this);
            oauthLoginPresenter = new OauthLoginPresenter();
            oauthLoginPresenter.setView(this);
            // setAdapter must run before getReviewList and the scroll listener, since both the
            // response handler and the listener use adapter and linearLayoutManager.
            setAdapter();
            getReviewList();

            binding.rvReview.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    int visibleItemCount = linearLayoutManager.getChildCount();
                    int totalItemCount = linearLayoutManager.getItemCount();
                    int firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();

                    // Loads more when the last item is on screen. For example, with 10 items,
                    // first visible at 4 and 6 visible, 4 + 6 >= 10 triggers a load. Requiring at
                    // least 10 items skips paging when the first page came back short.
                    if (!isLoading && !isLastPage
                            && (visibleItemCount + firstVisibleItemPosition) >= totalItemCount
                            && firstVisibleItemPosition >= 0 && totalItemCount >= 10) {
                        getReviewList();
                    }
                }
            });
        }

        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();

    }

    private void setAdapter() {
        reviewList = new ArrayList<>();
        adapter = new ReviewAdapter(reviewList, this, mActivity);
        linearLayoutManager = new LinearLayoutManager(mActivity);
        binding.rvReview.setLayoutManager(linearLayoutManager);
        binding.rvReview.setItemAnimator(new DefaultItemAnimator());
        binding.rvReview.setAdapter(adapter);
    }

    private void getReviewList() {
        // Set before the network check, so a fast scroll cannot queue a second request for the
        // same page.
        isLoading = true;
        if (NetworkAlertUtility.isInternetConnection(mActivity)) {
            ResponseOauthLogin oauthLogin = SessionManager.getTokenDetail(mActivity);
            HashMap<String, RequestBody> parameters = new HashMap<>();
            // The profile id comes from the host activity. Both values are sent as multipart text
            // parts.
            parameters.put("profile_id", RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(((GuideInfoActivity) mActivity).profileId)));
            parameters.put("page_no", RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(pageNumber)));
            HashMap<String, String> auth = new HashMap<>();
            // The header value is the token type, a space, then the access token, both read fresh
            // from SessionManager.
            auth.put("Authorization", oauthLogin.getToken_type() + " " + oauthLogin.getAccess_token());
            reviewPresenter.getReviewList(mActivity, parameters, auth);
        } else {
            // No request is in flight, so the page can be asked for again.
            isLoading = false;
            NetworkAlertUtility.showNetworkFailureAlert(mActivity);
        }
    }

    /**
     * Sends a refresh-token grant using the stored refresh token. The reply reaches
     * onOauthSuccess, which repeats the call named in API_AFTER_REFRESH_TOKEN. When offline, only
     * the network alert is shown and the key stays set.
     */
    private void callRefreshToken() {
        if (NetworkAlertUtility.isInternetConnection(mActivity)) {
            ResponseOauthLogin oauthLogin = SessionManager.getTokenDetail(mActivity);
            HashMap<String, RequestBody> parameters = new HashMap<>();
            parameters.put("grant_type", RequestBody.create(MediaType.parse("multipart/form-data"), "refreshtoken"));
            parameters.put("client_id", RequestBody.create(MediaType.parse("multipart/form-data"), "6"));
            parameters.put("client_secret", RequestBody.create(MediaType.parse("multipart/form-data"), "YOUR_CLIENT_SECRET"));
            parameters.put("refresh_token", RequestBody.create(MediaType.parse("multipart/form-data"), oauthLogin.getRefresh_token()));
            HashMap<String, String> auth = new HashMap<>();
            auth.put("Authorization", oauthLogin.getToken_type() + " " + oauthLogin.getAccess_token());
            oauthLoginPresenter.oauthLogin(mActivity, parameters, auth);
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(mActivity);
        }
    }

    @Override
    public void onOauthSuccess(ResponseOauthLogin response) {
        // The new token is saved first, because the repeated call reads its Authorization header
        // from SessionManager.
        SessionManager.saveTokenDetail(mActivity, response);
        // The key is cleared before the repeat, so a further null response sets it anew. An empty
        // key matches no case and nothing is repeated.
        switch (API_AFTER_REFRESH_TOKEN) {
            case "SEND_REVIEW_REPORT":
                API_AFTER_REFRESH_TOKEN = "";
                callSendReviewReportApi();
                break;
            case "REVIEW_LIST":
                API_AFTER_REFRESH_TOKEN = "";
                getReviewList();
                break;
        }
    }

    @Override
    public void onSocialLoginRegister(String result) {

    }

    @Override
    public void onListSuccess(ResponseReviewList response) {
        if (response == null) {
            API_AFTER_REFRESH_TOKEN = "REVIEW_LIST";
            callRefreshToken();
        } else {
            isLoading = false;
            // pageNumber now names the next page, and the checks below decide whether one exists.
            // With 25 comments the counter goes to 2, then 3 (equal to 25/10 + 1, but 25 % 10 is
            // 5, so paging goes on), then 4 (greater than 2, so it stops). With 20 comments it
            // stops at 3, because 3 equals 20/10 + 1 and 20 % 10 is 0. With 0 comments, 2 > 0
            // stops it at once.
            pageNumber++;
            totalComments = response.getTotalComments();
            if (pageNumber == ((response.getTotalComments() / 10) + 1)) {
                if ((response.getTotalComments() % 10) == 0) {
                    isLastPage = true;
                }
            } else if (pageNumber > (response.getTotalComments() / 10)) {
                isLastPage = true;
            }

            // The empty placeholder shows only when nothing has been loaded yet. An empty later
            // page still goes to addAll, and the list stays visible.
            if (response.getReviewList().isEmpty() && adapter.getItemCount() == 0) {
                binding.rvReview.setVisibility(View.GONE);
                binding.tvNoReviews.setVisibility(View.VISIBLE);
            } else {
                binding.rvReview.setVisibility(View.VISIBLE);
                binding.tvNoReviews.setVisibility(View.GONE);
                adapter.addAll(response.getReviewList());
            }
        }
    }

    @Override
    public void onUnblockSuccess(String result) {

    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void enableLoadingBar(boolean show, String msg) {
        // The loading bar belongs to the host activity, so it stays on screen across the
        // activity's other fragments.
        if (show)
            ((GuideInfoActivity) mActivity).loadProgressBar(mActivity, msg);
        else
            ((GuideInfoActivity) mActivity).dismissProgressBar();
    }

    @Override
    public void onError(String error) {
        // Errors appear as a red Alerter banner attached to the host activity.
        Alerter.create(((GuideInfoActivity) mActivity))
                .setText(error)
                .setBackgroundColorRes(R.color.colorRed)
                .show();
    }

    @Override
    public void onErrorToast(String error) {

    }

    @Override
    public void dialogAccountDeactivate(String msg) {
        // The dialog is cancelable. Only the OK button logs the deactivated account out through
        // the host.
        AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
        builder.setTitle(getString(R.string.alert_text_warning));
        builder.setMessage(msg);
        builder.setCancelable(true);
        builder.setPositiveButton(
                getString(R.string.btn_ok),
                (dialog, id) -> {
                    dialog.cancel();
                    ((GuideInfoActivity) mActivity).logoutDeactivatedAccount();
                });

        AlertDialog alert = builder.create();
        // The button can only be fetched once the dialog is shown, so its colour is set in the
        // show listener.
        alert.setOnShowListener(dialog -> alert.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(
                getResources().getColor(R.color.alertDialogButton)));
        alert.show();
    }

    @Override
    public void onLogoutDeleteSuccess(ResponseDefault response, boolean isDelete) {

    }

    @Override
    public void onFlagClicked(@NonNull View view, int pos) {
        // The review id is captured now, so callSendReviewReportApi and any retry after a token
        // refresh use it.
        reviewId = reviewList.get(pos).getId();
        AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
        builder.setTitle(R.string.title_text_review_report);
        builder.setMessage(R.string.text_msg_bug_report);

        DialogBugReportBinding bugReportBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.dialog_bug_report, null, false);
        builder.setView(bugReportBinding.getRoot());
        bugReportBinding.textInputLayout.setErrorEnabled(true);
        builder.setCancelable(true);

        InputMethodManager imm = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Forces the soft keyboard open and focuses the message field before the dialog appears.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
        bugReportBinding.textInputEdtMsg.requestFocus();

        builder.setNegativeButton(getString(R.string.btn_cancel),
                (dialog, id) -> {
                    dialog.cancel();
                    InputMethodManager imm1 = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm1.toggleSoftInput(InputMethodManager.HIDE_IMPLICIT_ONLY, 0);
                });

        // No listener is given here. A listener passed to the builder would close the dialog on
        // every click, so the real one is attached in the show listener and the dialog stays open
        // on empty input.
        builder.setPositiveButton(getString(R.string.btn_text_submit), null);

        alertDialogReviewReport = builder.create();
        alertDialogReviewReport.setOnShowListener(dialog -> {
            Button btnNegative = alertDialogReviewReport.getButton(AlertDialog.BUTTON_NEGATIVE);
            btnNegative.setTextColor(getResources().getColor(R.color.colorHaveLockBlue2));
            btnNegative.setAllCaps(false);

            Button btnPositive = alertDialogReviewReport.getButton(AlertDialog.BUTTON_POSITIVE);
            btnPositive.setTextColor(getResources().getColor(R.color.colorMonza));
            btnPositive.setAllCaps(false);

            btnPositive.setOnClickListener(v -> {
                // The text is trimmed, so a whitespace-only message counts as empty, shows the
                // field error and keeps the dialog open.
                reportMessage = Objects.requireNonNull(bugReportBinding.textInputEdtMsg.getText()).toString().trim();
                if (reportMessage.isEmpty()) {
                    bugReportBinding.textInputEdtMsg.requestFocus();
                    bugReportBinding.textInputLayout.setError(getString(R.string.alert_text_empty_bug_report_description));
                } else {
                    InputMethodManager imm2 = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm2.toggleSoftInput(InputMethodManager.HIDE_IMPLICIT_ONLY, 0);
                    // The dialog stays open until onSendMailSuccess receives a non-null response
                    // and dismisses it.
                    callSendReviewReportApi();
                }
            });
        });
        alertDialogReviewReport.show();
    }

    /**
     * Reads reviewId and reportMessage from fields, which lets onOauthSuccess call it again
     * without arguments.
     */
    private void callSendReviewReportApi() {
        if (NetworkAlertUtility.isInternetConnection(mActivity)) {
            HashMap<String, RequestBody> parameters = new HashMap<>();
            parameters.put("mail_for", RequestBody.create(MediaType.parse("multipart/form-data"), "review_report"));
            parameters.put("review_id", RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(reviewId)));
            parameters.put("message", RequestBody.create(MediaType.parse("multipart/form-data"), reportMessage));
            ResponseOauthLogin oauthLogin = SessionManager.getTokenDetail(mActivity);
            HashMap<String, String> auth = new HashMap<>();
            auth.put("Authorization", oauthLogin.getToken_type() + " " + oauthLogin.getAccess_token());
            settingPresenter.sendMail(mActivity, parameters, auth);
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(mActivity);
        }
    }

    @Override
    public void onSendMailSuccess(ResponseDefault response) {
        if (response == null) {
            API_AFTER_REFRESH_TOKEN = "SEND_REVIEW_REPORT";
            callRefreshToken();
        } else {
            // Clears the selection. The dismiss is guarded because the dialog may already be
            // closed, or may never have been created.
            reviewId = -1;
            if (alertDialogReviewReport != null && alertDialogReviewReport.isShowing())
                alertDialogReviewReport.dismiss();
        }
    }
}
