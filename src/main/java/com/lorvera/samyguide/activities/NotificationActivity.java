/*
 * Shows the guide's notifications in a RecyclerView and routes a tapped row to the screen for its
 * type. onCreate wires the adapter to notificationList and requests the list with the stored
 * token. onNotificationListSuccess refills the list and toggles the empty message. A null reply is
 * taken as an expired token: callRefreshToken asks OauthLoginPresenter for a new one, and
 * onOauthSuccess stores it and loads the list again. While loading, a shimmer placeholder is
 * shown.
 */
package com.lorvera.samyguide.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvera.samyguide.R;
import com.lorvera.samyguide.adapters.NotificationAdapter;
import com.lorvera.samyguide.apiPresenter.NotificationPresenter;
import com.lorvera.samyguide.apiPresenter.OauthLoginPresenter;
import com.lorvera.samyguide.databinding.ActivityNotificationsBinding;
import com.lorvera.samyguide.extras.NetworkAlertUtility;
import com.lorvera.samyguide.interfaces.INotificationView;
import com.lorvera.samyguide.interfaces.IOauthView;
import com.lorvera.samyguide.models.ModelNotificationData;
import com.lorvera.samyguide.models.ResponseDefault;
import com.lorvera.samyguide.models.ResponseNotificationsList;
import com.lorvera.samyguide.models.ResponseOauthLogin;
import com.lorvera.samyguide.storage.SessionManager;
import com.tapadoo.alerter.Alerter;

import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Lists the guide's notifications from the server. A tap on a row opens the screen that the push
 * service opens for the same notification type.
 */
public class NotificationActivity extends BaseActivity implements View.OnClickListener, INotificationView,
        IOauthView, NotificationAdapter.NotificationAdapterClickListener {

    private ActivityNotificationsBinding binding;
    private NotificationPresenter notificationPresenter;
    private OauthLoginPresenter oauthLoginPresenter;
    private NotificationAdapter adapter;
    /**
     * Indexed by the positions that the adapter reports in onPositionClick.
     */
    private ArrayList<ModelNotificationData> notificationList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_notifications);

        binding.toolbarLayout.tvTitle.setText(R.string.title_text_notifications);
        binding.toolbarLayout.ivMore.setVisibility(View.INVISIBLE);
        binding.toolbarLayout.ivBack.setOnClickListener(this);

        notificationPresenter = new NotificationPresenter();
        notificationPresenter.setView(this);

        oauthLoginPresenter = new OauthLoginPresenter();
        oauthLoginPresenter.setView(this);

        // The adapter holds this list by reference; a reload clears and refills it in place.
        notificationList = new ArrayList<>();
        // This activity serves both as the context and as the row click listener.
        adapter = new NotificationAdapter(this, notificationList, this);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
        binding.rvNotifications.setLayoutManager(layoutManager);
        binding.rvNotifications.setItemAnimator(new DefaultItemAnimator());
        binding.rvNotifications.setAdapter(adapter);

        getNotificationList();
    }

    private void getNotificationList() {
        if (NetworkAlertUtility.isInternetConnection(this)) {
            ResponseOauthLogin responseOauthLogin = SessionManager.getTokenDetail(this);
            // The list request sends no form fields, only the Authorization header.
            HashMap<String, RequestBody> map = new HashMap<>();
            HashMap<String, String> headerMap = new HashMap<>();
            headerMap.put("Authorization", responseOauthLogin.getToken_type() + " " + responseOauthLogin.getAccess_token());
            // The result, or null on an expired token, arrives in onNotificationListSuccess.
            notificationPresenter.getNotificationList(this, map, headerMap);
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(this);
        }
    }

    /**
     * Exchanges the stored refresh token for a new pair; onOauthSuccess then loads the list again.
     */
    private void callRefreshToken() {
        if (NetworkAlertUtility.isInternetConnection(this)) {
            ResponseOauthLogin responseOauthLogin = SessionManager.getTokenDetail(this);
            HashMap<String, RequestBody> map = new HashMap<>();
            // The refresh grant sends the grant type, the client id and secret, and the stored
            // refresh token as form fields.
            map.put("grant_type", RequestBody.create(MediaType.parse("multipart/form-data"), "refreshtoken"));
            map.put("client_id", RequestBody.create(MediaType.parse("multipart/form-data"), "YOUR_CLIENT_ID"));
            map.put("client_secret", RequestBody.create(MediaType.parse("multipart/form-data"), "YOUR_CLIENT_SECRET"));
            map.put("refresh_token", RequestBody.create(MediaType.parse("multipart/form-data"), responseOauthLogin.getRefresh_token()));

            HashMap<String, String> headerMap = new HashMap<>();
            headerMap.put("Authorization", responseOauthLogin.getToken_type() + " " + responseOauthLogin.getAccess_token());
            oauthLoginPresenter.oauthLogin(this, map, headerMap);
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(this);
        }
    }

    @Override
    public void onClick(View view) {
        // Only the back icon is wired to this listener.
        switch (view.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * The same targets as MyFirebaseMessagingService gives each notify_type. Types shown on the
     * home screen (new or cancelled bookings) go back to it, since it lies beneath this screen and
     * reloads its requests on resume.
     */
    @Override
    public void onPositionClick(View v, int position) {
        // The adapter can report NO_POSITION (-1) for a row that is no longer bound, and get(-1)
        // would throw.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        ModelNotificationData data = notificationList.get(position);
        Intent intent;
        // getModel() holds the notification type string that picks the target.
        switch (data.getModel()) {
            case "receivedRating":
                // The rating is about this guide, so the guide's own profile with its reviews opens.
                intent = new Intent(this, GuideInfoActivity.class);
                // This is the guide's own id from the stored profile, not an id taken from the
                // notification.
                intent.putExtra("profile_id", SessionManager.getUserInfo(this).getId());
                startActivity(intent);
                break;
            case "beforeBookings":
            case "addedTime":
                // Both types open the booking as an upcoming trip, identified by the
                // notification's booking id.
                intent = new Intent(this, TripDetailActivity.class);
                intent.putExtra("booking_id", data.getBookingId());
                intent.putExtra("is_upcoming", true);
                startActivity(intent);
                break;
            case "paymentReceived":
            case "addBankAccount":
                // Payment and bank account notices open the payment screen with no extras.
                startActivity(new Intent(this, PaymentNewActivity.class));
                break;
            case "activateAccount":
                intent = new Intent(this, HomeActivity.class);
                // CLEAR_TOP brings an existing HomeActivity forward and removes the screens above
                // it, passing profileFragment as true.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("profileFragment", true);
                startActivity(intent);
                // finish() also ends this screen when HomeActivity was not already on the stack.
                finish();
                break;
            default:
                // Unknown types land here as well.
                onBackPressed();
                break;
        }
    }

    @Override
    public void onNotificationListSuccess(ResponseNotificationsList responseNotificationsList) {
        // A null response means the token has expired: refresh it and load again.
        if (responseNotificationsList == null) {
            callRefreshToken();
        } else {
            // The list is cleared and refilled in place because the adapter holds this same list;
            // a null list in the reply leaves it empty.
            notificationList.clear();
            if (responseNotificationsList.getNotificationList() != null) {
                notificationList.addAll(responseNotificationsList.getNotificationList());
            }
            adapter.notifyDataSetChanged();
            // With no rows, the empty message replaces the list; otherwise the list replaces the
            // message.
            if (notificationList.isEmpty()) {
                binding.tvNoNotification.setVisibility(View.VISIBLE);
                binding.rvNotifications.setVisibility(View.GONE);
            } else {
                binding.tvNoNotification.setVisibility(View.GONE);
                binding.rvNotifications.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * The interface's count and send callbacks are not used on this screen.
     */
    @Override
    public void onNotificationCountSuccess(ResponseDefault responseDefault) {

    }

    @Override
    public void onSendNotification(ResponseDefault responseDefault) {

    }

    @Override
    public void onOauthSuccess(ResponseOauthLogin responseOauthLogin) {
        // Stored before reloading because getNotificationList reads the token from SessionManager.
        SessionManager.saveTokenDetail(this, responseOauthLogin);
        getNotificationList();
    }

    @Override
    public void onSocialLoginRegister(String message) {

    }

    @Override
    public void enableLoadingBar(boolean enable, String message) {
        // The shimmer rows stand in for the list while it loads.
        if (enable) {
            // The shimmer starts only once it is visible; on false it is stopped before being
            // hidden.
            binding.sflNotifications.setVisibility(View.VISIBLE);
            binding.sflNotifications.startShimmer();
        } else {
            binding.sflNotifications.stopShimmer();
            binding.sflNotifications.setVisibility(View.GONE);
        }
    }

    @Override
    public void onError(String error) {
        // Errors from both presenters show as a red banner.
        Alerter.create(this)
                .setText(error)
                .setBackgroundColorRes(R.color.colorRed)
                .show();
    }

    @Override
    public void onErrorToast(String error) {

    }

    @Override
    public void dialogAccountDeactivate(String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.alert_text_warning));
        builder.setMessage(message);
        builder.setCancelable(true);
        builder.setPositiveButton(getString(R.string.btn_ok), (dialog, which) -> {
            // OK cancels the dialog, then BaseActivity's logoutDeactivatedAccount runs.
            dialog.cancel();
            logoutDeactivatedAccount();
        });
        AlertDialog alertDialog = builder.create();
        // getButton returns the button only after show, hence the show listener.
        alertDialog.setOnShowListener(dialog -> alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.alertDialogButton)));
        alertDialog.show();
    }

    @Override
    public Context getContext() {
        // Returns the activity itself as the view's Context.
        return this;
    }
}
