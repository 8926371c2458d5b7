/*
 * Shows the signed-in user's profile summary, lets them switch their account between available and
 * unavailable, and opens related screens. onCreate keeps the host activity, onCreateView inflates
 * the layout, creates both presenters and wires the click targets, and onResume reads the user
 * from SessionManager before any click handler relies on modelUserInfo. A status change goes from
 * the confirmation dialog to callChangeAccountStatusApi, then to ProfilePresenter, whose result
 * comes back in onEditProfile. A null result triggers a token refresh through OauthLoginPresenter,
 * and onOauthSuccess stores the new token and sends the status change again.
 */
package com.lorvera.samyguide.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.lorvera.samyguide.R;
import com.lorvera.samyguide.activities.FaqActivity;
import com.lorvera.samyguide.activities.FullImageActivity;
import com.lorvera.samyguide.activities.GuideInfoActivity;
import com.lorvera.samyguide.activities.HomeActivity;
import com.lorvera.samyguide.activities.MapLocationActivity;
import com.lorvera.samyguide.activities.PaymentNewActivity;
import com.lorvera.samyguide.activities.PresentationActivity;
import com.lorvera.samyguide.activities.RatesAndOptionsActivity;
import com.lorvera.samyguide.activities.SettingsActivity;
import com.lorvera.samyguide.apiPresenter.OauthLoginPresenter;
import com.lorvera.samyguide.apiPresenter.ProfilePresenter;
import com.lorvera.samyguide.databinding.FragmentMyProfileBinding;
import com.lorvera.samyguide.extras.NetworkAlertUtility;
import com.lorvera.samyguide.interfaces.IOauthView;
import com.lorvera.samyguide.interfaces.IProfileView;
import com.lorvera.samyguide.models.ModelUserInfo;
import com.lorvera.samyguide.models.ResponseFilter;
import com.lorvera.samyguide.models.ResponseOauthLogin;
import com.lorvera.samyguide.models.ResponseUserInfo;
import com.lorvera.samyguide.storage.SessionManager;
import com.tapadoo.alerter.Alerter;

import java.util.HashMap;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Serves as the view for both presenters, so it must implement every callback of IProfileView and
 * IOauthView, including several it leaves empty.
 */
public class MyProfileFragment extends Fragment implements View.OnClickListener, IProfileView, IOauthView {

    /**
     * Created in onCreateView; its item variable is set in onResume and every status refresh
     * writes straight into its views.
     */
    private FragmentMyProfileBinding binding;
    private ProfilePresenter profilePresenter;
    /**
     * The user shown on screen; it is null until the first onResume, and the click handlers and
     * the status request read it.
     */
    private ModelUserInfo modelUserInfo;
    /**
     * Taken in onCreate and used as the Context for intents, dialogs, resources and session reads,
     * and cast to HomeActivity for the progress bar and logout.
     */
    private Activity mActivity;
    /**
     * Kept in a field because the show listener and onEditProfile both reach the dialog after
     * dialogAccountStatus has returned.
     */
    private AlertDialog alertDialogAccountStatus;
    /**
     * Used only to refresh the token when a status change comes back with no response.
     */
    private OauthLoginPresenter oauthLoginPresenter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // attachToRoot is false because the fragment manager adds the returned root view to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_profile, container, false);

        // Each presenter gets this fragment as its view, so its results arrive in the callback
        // methods below.
        profilePresenter = new ProfilePresenter();
        profilePresenter.setView(this);

        oauthLoginPresenter = new OauthLoginPresenter();
        oauthLoginPresenter.setView(this);

        // All of these views share the one onClick below, which tells them apart by view id.
        binding.llSettings.setOnClickListener(this);
        binding.cvFaq.setOnClickListener(this);
        binding.cvProfileInformation.setOnClickListener(this);
        binding.llViewProfile.setOnClickListener(this);
        binding.cvLocation.setOnClickListener(this);
        binding.llAccountStatus.setOnClickListener(this);
        binding.cvRatesOptions.setOnClickListener(this);
        binding.llPayments.setOnClickListener(this);

        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Read again on every resume, so profile data saved to the session while the fragment was
        // in the background is shown when it returns.
        modelUserInfo = SessionManager.getUserInfo(mActivity);
        binding.setItem(modelUserInfo);

        // Active maps to a green dot with the available text, and inactive maps to a red dot with
        // the unavailable text; onEditProfile repeats this mapping after a change.
        if (modelUserInfo.isAccountActive()) {
            binding.ivStatusDot.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.ic_status_dot_green));
            binding.tvUserStatus.setText(R.string.text_available);
            binding.tvUserStatus.setTextColor(mActivity.getResources().getColor(R.color.colorLima));
        } else {
            binding.ivStatusDot.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.ic_status_dot_red));
            binding.tvUserStatus.setText(R.string.text_unavailable);
            binding.tvUserStatus.setTextColor(mActivity.getResources().getColor(R.color.colorMonza));
        }

        // With zero reviews the average is not shown; a dash and an empty bar appear instead, so a
        // placeholder average is never printed.
        if (modelUserInfo.getTotalReviews() == 0) {
            binding.ratingNum.setText("-");
            binding.ratingBar.setRating(0);
            binding.tvTotalReviews.setText(R.string.text_no_reviews_moment);
        } else {
            // Prints one decimal place in the device locale, so an average of 3.66 shows as "3.7",
            // or "3,7" in a locale that uses a decimal comma.
            binding.ratingNum.setText(String.format(Locale.getDefault(), "%.1f", modelUserInfo.getAverageRating()));
            binding.ratingBar.setRating(modelUserInfo.getAverageRating());
            // The placeholder token in the string resource is replaced by the count, so 12 reviews
            // puts "12" where the token stood.
            binding.tvTotalReviews.setText(mActivity.getString(R.string.text_based_on_number_reviews).replace("#NO OF REVIEWS#", String.valueOf(modelUserInfo.getTotalReviews())));
        }

        // Set here rather than in onCreateView so the click always sends the picture of the most
        // recently loaded user; start position 0 opens the first image.
        binding.ivUser.setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), FullImageActivity.class);
            intent.putExtra("imageListProfile", modelUserInfo.getProfilePic());
            intent.putExtra("startPosition", 0);
            startActivity(intent);
        });
    }

    @Override
    public void onClick(View v) {
        // Ids with no matching case are ignored.
        switch (v.getId()) {
            case R.id.llViewProfile:
                Intent intentViewProfile = new Intent(mActivity, GuideInfoActivity.class);
                // Opens the guide profile screen for the signed-in user's own id.
                intentViewProfile.putExtra("profile_id", modelUserInfo.getId());
                startActivity(intentViewProfile);
                break;
            case R.id.llSettings:
                startActivity(new Intent(mActivity, SettingsActivity.class));
                break;
            case R.id.cvFaq:
                startActivity(new Intent(mActivity, FaqActivity.class));
                break;
            case R.id.cvProfileInformation:
                startActivity(new Intent(mActivity, PresentationActivity.class));
                break;
            case R.id.cvLocation:
                startActivity(new Intent(mActivity, MapLocationActivity.class));
                break;
            case R.id.llAccountStatus:
                dialogAccountStatus();
                break;
            case R.id.cvRatesOptions:
                startActivity(new Intent(mActivity, RatesAndOptionsActivity.class));
                break;
            case R.id.llPayments:
                startActivity(new Intent(mActivity, PaymentNewActivity.class));
                break;
        }
    }

    /**
     * Both branches build the same dialog and differ only in their texts: it offers to make an
     * active account unavailable or an inactive account available. The positive button only
     * cancels, and the red negative button sends the change.
     */
    private void dialogAccountStatus() {
        AlertDialog.Builder builder;

        if (modelUserInfo.isAccountActive()) {
            builder = new AlertDialog.Builder(mActivity);
            builder.setTitle(getString(R.string.title_text_make_me_unavailable));
            builder.setMessage(getString(R.string.text_msg_make_me_unavailable));
            builder.setCancelable(true);

            // Cancel is placed on the positive slot, so the red action button sits on the negative
            // slot.
            builder.setPositiveButton(getString(R.string.btn_text_cancel), (dialog, i) -> dialog.cancel());

            // This listener stops running once the dialog is shown, because the show listener
            // gives the button its own click handler.
            builder.setNegativeButton(getString(R.string.btn_text_disable_my_profile), (dialog, i) -> dialog.cancel());

            alertDialogAccountStatus = builder.create();

            // Buttons exist only after the dialog is shown, so colours and the click handler are
            // applied here instead of on the builder.
            alertDialogAccountStatus.setOnShowListener(dialogInterface -> {
                Button buttonPositive = alertDialogAccountStatus.getButton(AlertDialog.BUTTON_POSITIVE);
                buttonPositive.setTextColor(getResources().getColor(R.color.colorHaveLockBlueTwo));
                buttonPositive.setAllCaps(false);

                Button buttonNegative = alertDialogAccountStatus.getButton(AlertDialog.BUTTON_NEGATIVE);
                buttonNegative.setTextColor(getResources().getColor(R.color.colorMonza));
                buttonNegative.setAllCaps(false);

                // A handler set directly on the button replaces the dialog's own one, which no
                // longer closes the dialog, so it is dismissed here before the request is sent.
                buttonNegative.setOnClickListener(v -> {
                    alertDialogAccountStatus.dismiss();
                    callChangeAccountStatusApi();
                });
            });
            alertDialogAccountStatus.show();
        } else {
            builder = new AlertDialog.Builder(mActivity);
            builder.setTitle(getString(R.string.title_text_make_me_available));
            builder.setMessage(getString(R.string.text_msg_make_me_available));
            builder.setCancelable(true);

            builder.setPositiveButton(getString(R.string.btn_text_cancel), (dialog, i) -> dialog.cancel());

            builder.setNegativeButton(getString(R.string.btn_text_activate_my_profile), (dialog, i) -> dialog.cancel());

            alertDialogAccountStatus = builder.create();

            alertDialogAccountStatus.setOnShowListener(dialogInterface -> {
                Button buttonPositive = alertDialogAccountStatus.getButton(AlertDialog.BUTTON_POSITIVE);
                buttonPositive.setTextColor(getResources().getColor(R.color.colorHaveLockBlueTwo));
                buttonPositive.setAllCaps(false);

                Button buttonNegative = alertDialogAccountStatus.getButton(AlertDialog.BUTTON_NEGATIVE);
                buttonNegative.setTextColor(getResources().getColor(R.color.colorMonza));
                buttonNegative.setAllCaps(false);

                buttonNegative.setOnClickListener(v -> {
                    alertDialogAccountStatus.dismiss();
                    callChangeAccountStatusApi();
                });
            });
            alertDialogAccountStatus.show();
        }
    }

    private void callChangeAccountStatusApi() {
        // Without a connection no request is made and only the network alert is shown.
        if (NetworkAlertUtility.isInternetConnection(mActivity)) {

            HashMap<String, RequestBody> params = new HashMap<>();

            // Sends the opposite of the current state: an active account sends "0" and an inactive
            // account sends "1".
            if (modelUserInfo.isAccountActive()) {
                params.put("account_active", RequestBody.create(MediaType.parse("multipart/form-data"), "0"));
            } else {
                params.put("account_active", RequestBody.create(MediaType.parse("multipart/form-data"), "1"));
            }

            // Tells the endpoint which profile field this multipart edit changes.
            params.put("post_for", RequestBody.create(MediaType.parse("multipart/form-data"), "AccountActive"));

            ResponseOauthLogin responseOauthLogin = SessionManager.getTokenDetail(mActivity);

            HashMap<String, String> headerMap = new HashMap<>();
            // The header is the token type, a space, then the access token, for example "Bearer
            // abc123".
            headerMap.put("Authorization", responseOauthLogin.getToken_type() + " " + responseOauthLogin.getAccess_token());

            // The result arrives asynchronously in onEditProfile.
            profilePresenter.editProfileMapsLocation(mActivity, params, headerMap);

        } else {
            NetworkAlertUtility.showNetworkFailureAlert(mActivity);
        }
    }

    private void callRefreshToken() {
        // Rebuilds the header from the stored token and sends the stored refresh token in the form
        // body.
        if (NetworkAlertUtility.isInternetConnection(mActivity)) {

            ResponseOauthLogin responseOauthLogin = SessionManager.getTokenDetail(mActivity);

            HashMap<String, RequestBody> params = new HashMap<>();
            params.put("grant_type", RequestBody.create(MediaType.parse("multipart/form-data"), "refreshtoken"));
            params.put("client_id", RequestBody.create(MediaType.parse("multipart/form-data"), "YOUR_CLIENT_ID"));
            params.put("client_secret", RequestBody.create(MediaType.parse("multipart/form-data"), "YOUR_CLIENT_SECRET"));
            params.put("refresh_token", RequestBody.create(MediaType.parse("multipart/form-data"), responseOauthLogin.getRefresh_token()));

            HashMap<String, String> headerMap = new HashMap<>();
            headerMap.put("Authorization", responseOauthLogin.getToken_type() + " " + responseOauthLogin.getAccess_token());

            // On success the presenter calls onOauthSuccess, which saves the token and sends the
            // status change again.
            oauthLoginPresenter.oauthLogin(mActivity, params, headerMap);
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(mActivity);
        }
    }

    /**
     * Left empty because this screen takes its user from the session, not from this call.
     */
    @Override
    public void onUserProfile(ResponseUserInfo responseUserInfo) {

    }

    @Override
    public void onEditProfile(ResponseUserInfo responseUserInfo) {
        if (responseUserInfo == null) {
            // No response: refresh the token, the status change is retried in onOauthSuccess
            callRefreshToken();
        } else {
            // When a response arrives, the dialog is closed before the screen and session are
            // updated.
            alertDialogAccountStatus.dismiss();

            // The returned user is saved to the session and replaces the in-memory copy, so the
            // next status change toggles from the new state.
            SessionManager.saveUserInfo(mActivity, responseUserInfo.getUserInfo());
            modelUserInfo = responseUserInfo.getUserInfo();

            if (modelUserInfo.isAccountActive()) {
                binding.ivStatusDot.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.ic_status_dot_green));
                binding.tvUserStatus.setText(R.string.text_available);
                binding.tvUserStatus.setTextColor(mActivity.getResources().getColor(R.color.colorLima));
            } else {
                binding.ivStatusDot.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.ic_status_dot_red));
                binding.tvUserStatus.setText(R.string.text_unavailable);
                binding.tvUserStatus.setTextColor(mActivity.getResources().getColor(R.color.colorMonza));
            }
        }
    }

    /**
     * Requires the fragment to be hosted by HomeActivity, whose progress bar is reused; any other
     * host fails the cast.
     */
    @Override
    public void enableLoadingBar(boolean visibility, String message) {
        if (visibility) {
            ((HomeActivity) mActivity).loadProgressBar(mActivity, message);
        } else {
            ((HomeActivity) mActivity).dismissProgressBar();
        }
    }

    @Override
    public void onError(String errorMessage) {
        // Errors from both presenters are shown as a red banner on the host activity.
        Alerter.create(mActivity).setText(errorMessage).setBackgroundColorRes(R.color.colorRed).show();
    }

    /**
     * Left empty, so toast-style messages from the presenters are not shown on this screen.
     */
    @Override
    public void onErrorToast(String message) {

    }

    /**
     * Shows the given message, and pressing OK makes the host activity log out the deactivated
     * account.
     */
    @Override
    public void dialogAccountDeactivate(String message) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(mActivity);
        alertDialogBuilder.setTitle(getString(R.string.alert_text_warning));
        alertDialogBuilder.setMessage(message);
        alertDialogBuilder.setCancelable(true);

        alertDialogBuilder.setPositiveButton(getString(R.string.btn_ok), (dialog, i) -> {
            dialog.cancel();

            ((HomeActivity) mActivity).logoutDeactivatedAccount();

        });

        AlertDialog dialog = alertDialogBuilder.create();
        // Like the status dialog, the button colour can be set only after the dialog is shown.
        dialog.setOnShowListener(dialogInterface -> dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.alertDialogButton)));
        dialog.show();
    }

    @Override
    public void onNationListSuccess(ResponseFilter responseFilter) {

    }

    @Override
    public void onSocialLoginRegister(String success) {

    }

    /**
     * The new token is saved first, because callChangeAccountStatusApi reads the token from the
     * session when it builds its header.
     */
    @Override
    public void onOauthSuccess(ResponseOauthLogin responseOauthLogin) {
        SessionManager.saveTokenDetail(mActivity, responseOauthLogin);
        // Retries the status change with the refreshed token; modelUserInfo is unchanged, so the
        // same new value is sent again.
        callChangeAccountStatusApi();
    }
}
