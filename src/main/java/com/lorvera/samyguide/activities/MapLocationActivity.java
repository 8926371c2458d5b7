/*
 * Lets the guide pick a meeting point on a map and save it to the profile. onCreate reads any
 * stored coordinates into selectedLatLng and starts the MapView; once the map is ready, it centres
 * the camera and shows the marker, and each tap replaces the point. Save posts the point through
 * ProfilePresenter. A null reply triggers a token refresh through OauthLoginPresenter, whose
 * success stores the new token and repeats the save. The lifecycle callbacks below are forwarded
 * to the MapView.
 */
package com.lorvera.samyguide.activities;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.lorvera.samyguide.R;
import com.lorvera.samyguide.apiPresenter.OauthLoginPresenter;
import com.lorvera.samyguide.apiPresenter.ProfilePresenter;
import com.lorvera.samyguide.databinding.ActivityMapsAndLocationBinding;
import com.lorvera.samyguide.extras.NetworkAlertUtility;
import com.lorvera.samyguide.interfaces.IOauthView;
import com.lorvera.samyguide.interfaces.IProfileView;
import com.lorvera.samyguide.models.ModelUserInfo;
import com.lorvera.samyguide.models.ResponseFilter;
import com.lorvera.samyguide.models.ResponseOauthLogin;
import com.lorvera.samyguide.models.ResponseUserInfo;
import com.lorvera.samyguide.storage.SessionManager;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.tapadoo.alerter.Alerter;

import java.util.HashMap;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * The guide's meeting location: the map starts at the location stored in the profile, a tap on
 * the map moves the marker there, and save sends the marker's coordinates to the server.
 */
public class MapLocationActivity extends BaseActivity implements View.OnClickListener, IProfileView,
        IOauthView, GoogleMap.OnMapClickListener {

    private ActivityMapsAndLocationBinding binding;
    private ProfilePresenter profilePresenter;
    private OauthLoginPresenter oauthLoginPresenter;
    /**
     * Set only inside the getMapAsync callback; showSelectedLocation is reached only from that
     * callback and from the tap listener it registers, so the map is set there.
     */
    private GoogleMap googleMap;
    /**
     * The chosen point; null until the profile holds a location or the map is tapped.
     */
    private LatLng selectedLatLng;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The generated binding fields give typed access to the layout views used below.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_maps_and_location);

        binding.toolbarLayout.tvTitle.setText(R.string.title_text_meeting_location);
        binding.toolbarLayout.ivMore.setVisibility(View.INVISIBLE);
        binding.toolbarLayout.ivBack.setOnClickListener(this);
        binding.btnSave.setOnClickListener(this);

        // Each presenter reports back to this activity through the IProfileView and IOauthView
        // callbacks it is given via setView.
        profilePresenter = new ProfilePresenter();
        profilePresenter.setView(this);
        oauthLoginPresenter = new OauthLoginPresenter();
        oauthLoginPresenter.setView(this);

        ModelUserInfo userInfo = SessionManager.getUserInfo(this);
        // Both strings must be non-empty numbers, e.g. "48.8566" and "2.3522"; a non-numeric value
        // makes parseDouble throw.
        if (userInfo.getLatitude() != null && !userInfo.getLatitude().isEmpty()
                && userInfo.getLongitude() != null && !userInfo.getLongitude().isEmpty()) {
            selectedLatLng = new LatLng(Double.parseDouble(userInfo.getLatitude()), Double.parseDouble(userInfo.getLongitude()));
        }

        // MapView needs its host's lifecycle calls; this one and onResume, onPause, onDestroy and
        // onLowMemory pass them on.
        binding.mapView.onCreate(savedInstanceState);
        try {
            MapsInitializer.initialize(getApplicationContext());
        } catch (Exception e) {
            // A failed initialisation is only logged, and the map is still requested.
            e.printStackTrace();
        }
        binding.mapView.getMapAsync(map -> {
            googleMap = map;
            googleMap.getUiSettings().setAllGesturesEnabled(true);
            googleMap.setOnMapClickListener(this);
            // With no stored location the camera starts at the device's last known position, if
            // any, and no marker is set.
            LatLng start = selectedLatLng;
            // These stored values are text, so they are checked for null and empty before parsing,
            // as in onCreate.
            String lastLat = SessionManager.getString(this, "last_lat");
            String lastLng = SessionManager.getString(this, "last_lng");
            if (start == null && lastLat != null && !lastLat.isEmpty() && lastLng != null && !lastLng.isEmpty()) {
                start = new LatLng(Double.parseDouble(lastLat), Double.parseDouble(lastLng));
            }
            if (start != null) {
                // Zoom level 12 is used whichever start point was found.
                CameraPosition cameraPosition = new CameraPosition.Builder().target(start).zoom(12).build();
                googleMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
            }
            // Called here because the marker needs the map; with no chosen point it returns at
            // once.
            showSelectedLocation();
        });
    }

    /**
     * Puts the one marker on the chosen point and writes its coordinates under the map.
     */
    private void showSelectedLocation() {
        if (selectedLatLng == null) {
            return;
        }
        // Clearing first removes the previous marker, so at most one marker is shown.
        googleMap.clear();
        googleMap.addMarker(new MarkerOptions().position(selectedLatLng));
        // Locale.US keeps a dot as the decimal separator on any device; e.g. 48.85661234 fills
        // #LAT# as "48.856612".
        binding.tvAddress.setText(getString(R.string.text_lat_lng)
                .replace("#LAT#", String.format(Locale.US, "%.6f", selectedLatLng.latitude))
                .replace("#LNG#", String.format(Locale.US, "%.6f", selectedLatLng.longitude)));
    }

    @Override
    public void onMapClick(LatLng point) {
        // A tap only moves the marker; nothing is sent until Save.
        selectedLatLng = point;
        showSelectedLocation();
    }

    /**
     * Sends the chosen point under post_for "MapsLocation"; without one, asks for a tap first.
     */
    private void callEditLocationApi() {
        if (selectedLatLng == null) {
            // onError doubles as the red alert for this hint.
            onError(getString(R.string.text_tap_map_to_choose));
            return;
        }
        // When offline, no request is built and a network alert is shown instead.
        if (NetworkAlertUtility.isInternetConnection(this)) {
            HashMap<String, RequestBody> param = new HashMap<>();
            param.put("post_for", RequestBody.create(MediaType.parse("multipart/form-data"), "MapsLocation"));
            // String.valueOf sends the full double, not the six decimals shown, e.g.
            // "48.85661234".
            param.put("latitude", RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(selectedLatLng.latitude)));
            param.put("longitude", RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(selectedLatLng.longitude)));

            ResponseOauthLogin tokenDetail = SessionManager.getTokenDetail(this);
            HashMap<String, String> headers = new HashMap<>();
            // The header joins the token type and the access token with a space, e.g. "Bearer
            // abc123".
            headers.put("Authorization", tokenDetail.getToken_type() + " " + tokenDetail.getAccess_token());
            // The reply, or null, comes back in onEditProfile.
            profilePresenter.editProfileMapsLocation(this, param, headers);
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(this);
        }
    }

    /**
     * Trades the stored refresh token for a new token pair; onOauthSuccess then repeats the save,
     * so the guide does not need to tap again.
     */
    private void callRefreshToken() {
        if (NetworkAlertUtility.isInternetConnection(this)) {
            ResponseOauthLogin tokenDetail = SessionManager.getTokenDetail(this);
            HashMap<String, RequestBody> param = new HashMap<>();
            param.put("grant_type", RequestBody.create(MediaType.parse("multipart/form-data"), "refreshtoken"));
            // The form fields follow the refresh grant: grant type, client id and secret, and the
            // stored refresh token.
            param.put("client_id", RequestBody.create(MediaType.parse("multipart/form-data"), "YOUR_CLIENT_ID"));
            param.put("client_secret", RequestBody.create(MediaType.parse("multipart/form-data"), "YOUR_CLIENT_SECRET"));
            param.put("refresh_token", RequestBody.create(MediaType.parse("multipart/form-data"), tokenDetail.getRefresh_token()));

            HashMap<String, String> headers = new HashMap<>();
            headers.put("Authorization", tokenDetail.getToken_type() + " " + tokenDetail.getAccess_token());
            oauthLoginPresenter.oauthLogin(this, param, headers);
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(this);
        }
    }

    @Override
    public void onClick(View view) {
        // Only the back icon and Save are handled; other ids fall through.
        switch (view.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.btnSave:
                callEditLocationApi();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public void onEditProfile(ResponseUserInfo responseUserInfo) {
        // A null response means the token has expired: refresh it and send the edit again.
        if (responseUserInfo == null) {
            callRefreshToken();
        } else {
            // The next onCreate of this screen reads its coordinates from this saved profile.
            SessionManager.saveUserInfo(this, responseUserInfo.getUserInfo());
            Alerter.create(this)
                    .setText(responseUserInfo.getMessage())
                    .setBackgroundColorRes(R.color.color_green)
                    .show();
            // Closes the screen after a successful save.
            onBackPressed();
        }
    }

    @Override
    public void onOauthSuccess(ResponseOauthLogin responseOauthLogin) {
        // Stored first because callEditLocationApi reads the token from SessionManager.
        SessionManager.saveTokenDetail(this, responseOauthLogin);
        callEditLocationApi();
    }

    @Override
    protected void onResume() {
        super.onResume();
        binding.mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        binding.mapView.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        binding.mapView.onDestroy();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        binding.mapView.onLowMemory();
    }

    /**
     * Profile and login callbacks that this screen has no use for are left empty.
     */
    @Override
    public void onUserProfile(ResponseUserInfo responseUserInfo) {

    }

    @Override
    public void onNationListSuccess(ResponseFilter responseFilter) {

    }

    @Override
    public void onSocialLoginRegister(String message) {

    }

    @Override
    public void enableLoadingBar(boolean enable, String message) {
        // Shows or hides BaseActivity's progress dialog with the presenter's message.
        if (enable) {
            loadProgressBar(this, message);
        } else {
            dismissProgressBar();
        }
    }

    @Override
    public void onError(String error) {
        // Failures from either presenter show as a red banner.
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
            dialog.cancel();
            // The dialog is cancelled before BaseActivity's logoutDeactivatedAccount runs.
            logoutDeactivatedAccount();
        });
        AlertDialog alertDialog = builder.create();
        // The buttons exist only once the dialog is shown, so the colour is set in the show
        // listener.
        alertDialog.setOnShowListener(dialog -> alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.alertDialogButton)));
        alertDialog.show();
    }

    @Override
    public Context getContext() {
        // Returns the activity itself as the view's Context.
        return this;
    }
}
