/*
 * Runs a three-tab main screen (home, travellers, profile) and, alongside it, a location pipeline
 * and several server calls. On creation it registers a provider-change receiver, builds a Google
 * API client when Play services are available, makes itself the view of five presenters, requests
 * the user profile and builds the tabs. When the client connects, setLocationRequest checks
 * permission and location settings, then getLocationUpdated subscribes to updates. Each fix is
 * saved as last_lat/last_lng through SessionManager and posted to the server, and a successful
 * post triggers the ad request. A null reply to the location or profile call counts as an expired
 * token: API_AFTER_REFRESH_TOKEN records which call to repeat, callRefreshToken gets a new token,
 * and onOauthSuccess replays that call. A successful profile load leads to the settings request,
 * which may show an update prompt.
 */
package com.lorvera.samyguide.activities;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.IntentSender;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.lorvera.samyguide.R;
import com.lorvera.samyguide.apiPresenter.AdsPresenter;
import com.lorvera.samyguide.apiPresenter.LocationUpdatePresenter;
import com.lorvera.samyguide.apiPresenter.OauthLoginPresenter;
import com.lorvera.samyguide.apiPresenter.ProfilePresenter;
import com.lorvera.samyguide.apiPresenter.SettingDataPresenter;
import com.lorvera.samyguide.databinding.ActivityMainBinding;
import com.lorvera.samyguide.extras.NetworkAlertUtility;
import com.lorvera.samyguide.extras.Utility;
import com.lorvera.samyguide.firebase.MyFirebaseMessagingService;
import com.lorvera.samyguide.fragment.HomeFragment_new;
import com.lorvera.samyguide.fragment.MyProfileFragment;
import com.lorvera.samyguide.fragment.MyTravellersFragment;
import com.lorvera.samyguide.interfaces.IAdsView;
import com.lorvera.samyguide.interfaces.ILocationUpdateView;
import com.lorvera.samyguide.interfaces.IOauthView;
import com.lorvera.samyguide.interfaces.IProfileView;
import com.lorvera.samyguide.interfaces.ISettingDataView;
import com.lorvera.samyguide.models.ModelAd;
import com.lorvera.samyguide.models.ModelGeneralSetting;
import com.lorvera.samyguide.models.ResponseAdList;
import com.lorvera.samyguide.models.ResponseDefault;
import com.lorvera.samyguide.models.ResponseFilter;
import com.lorvera.samyguide.models.ResponseOauthLogin;
import com.lorvera.samyguide.models.ResponseUserInfo;
import com.lorvera.samyguide.storage.SessionManager;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsStates;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.material.tabs.TabLayout;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.tapadoo.alerter.Alerter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.Random;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Acts as the view for every presenter it creates and as both connection listener and location
 * listener for the Google API client, so all server results and location events come back to this
 * activity through the interface callbacks below.
 */
public class HomeActivity extends BaseActivity implements View.OnClickListener,GoogleApiClient.ConnectionCallbacks,IAdsView,
        GoogleApiClient.OnConnectionFailedListener, LocationListener, ILocationUpdateView, IOauthView, IProfileView, ISettingDataView {

    /**
     * Set by setContentView in onCreate; every tab operation goes through its tabLayout, so no tab
     * code can run before onCreate assigns it.
     */
    private ActivityMainBinding binding;

    /**
     * True between onPause and onResume; onAdsSuccess checks it so that a full-screen ad is
     * started only while this activity is in the foreground.
     */
    private boolean isPaused = false;
    /**
     * Stays null when Play services were unavailable in onCreate, which is why onStart, onStop and
     * onDestroy check it; onConnectionSuspended and onConnectionFailed replace it with a newly
     * built client.
     */
    private GoogleApiClient mGoogleApiClient;
    /**
     * Assigned only in setLocationRequest after permission is granted; getLocationUpdated passes
     * it to requestLocationUpdates, so the settings check has to run before updates start.
     */
    private LocationRequest mLocationRequest;

    private LocationUpdatePresenter locationUpdatePresenter;
    private OauthLoginPresenter oauthLoginPresenter;
    private ProfilePresenter profilePresenter;
    private SettingDataPresenter settingDataPresenter;
    private AdsPresenter adsPresenter;
    /**
     * Names the call to repeat after a token refresh, either UPDATE_LOCATION or USER_PROFILE. It
     * is set just before callRefreshToken and reset to empty by onOauthSuccess. An empty value
     * makes onOauthSuccess only store the token. Only one pending call is held, so a second expiry
     * before the refresh returns overwrites the first.
     */
    private String API_AFTER_REFRESH_TOKEN = "";
    /**
     * One instance reused every time the home tab is selected; onUserProfile also calls
     * setUserDetails on it, so onCreate creates it before the profile request starts.
     */
    private HomeFragment_new homeFragment;
    private IntentFilter myFilter;

    private FusedLocationProviderClient mFusedLocationClient;
    /**
     * Set to null whenever location stops being usable: providers off, client stopped, suspended
     * or failed, or the settings dialog refused. setLocationData does nothing while it is null.
     */
    protected Location mLastLocation;
    /**
     * Holds the status of the last settings check; the receiver resets it to null when both
     * providers go off.
     */
    protected Status status;
    protected LocationSettingsStates locationSettingsStates;
    /**
     * Rebuilt on each setLocationRequest call so the settings check always uses the current
     * mLocationRequest.
     */
    private LocationSettingsRequest.Builder builder;

    /**
     * Replaces whatever is in R.id.container with the given fragment and pushes the transaction on
     * the back stack. The home tab reuses homeFragment while the other tabs pass new instances, so
     * each tab switch adds a back-stack entry. onBackPressed below reselects the home tab and does
     * not pop this stack.
     */
    public static void showFragment(Fragment fragment, FragmentManager fragmentManager) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.container, fragment);
        transaction.addToBackStack(null);
        transaction.attach(fragment);
        transaction.commit();
    }

    /**
     * Listens for the system's provider-change broadcast. When both the GPS and network providers
     * are off, it drops the stored status and location so no stale point is sent. When either
     * provider is on, it restarts updates through getLocationUpdated, which checks permission
     * again first.
     */
    private BroadcastReceiver locationChangeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The filter set up in onCreate registers only this action, so the check mainly guards
            // against a null intent or action.
            if (intent != null && intent.getAction() != null && intent.getAction().matches("android.location.PROVIDERS_CHANGED")) {
                LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
                if (locationManager != null
                        && !locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                        && !locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {

                    status = null;
                    mLastLocation = null;
                } else {
                    getLocationUpdated();
                }
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Data-binding setContentView both inflates activity_main and returns the binding used for
        // the tab layout.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);

        homeFragment = new HomeFragment_new();

        // A launch from a notification carries that notification's id, and clearing it here
        // removes the notification once the screen opens.
        clearNotification();

        // Only a notify_type of adminNotify opens the dialog, with the title, message and url
        // extras passed straight through; other values are ignored here.
        if (getIntent().hasExtra("notify_type")) {
            String notify_type = getIntent().getStringExtra("notify_type");
            if (notify_type.equals("adminNotify")){
                dialogNotification(getIntent().getStringExtra("title"), getIntent().getStringExtra("message"), getIntent().getStringExtra("url"));
            }
        }

        // This client serves only the getLastLocation call in getLocationUpdated; updates
        // themselves arrive through the GoogleApiClient path.
        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(this);

        myFilter = new IntentFilter();
        myFilter.addAction("android.location.PROVIDERS_CHANGED");
        // The provider change is a system broadcast, so the receiver is registered with the
        // system, once, and unregistered in onDestroy.
        registerReceiver(locationChangeReceiver, myFilter);

        // Without Play services the client stays null, so onConnected never fires and no location
        // request is made; checkPlayServices may show an error dialog in that case.
        if (checkPlayServices()) {
            buildGoogleApiClient();
        }

        // Each presenter reports back through the interface this activity implements, so setView
        // must run before any request is sent; getUserProfile below is the first.
        locationUpdatePresenter = new LocationUpdatePresenter();
        locationUpdatePresenter.setView(this);

        oauthLoginPresenter = new OauthLoginPresenter();
        oauthLoginPresenter.setView(this);

        profilePresenter = new ProfilePresenter();
        profilePresenter.setView(this);

        adsPresenter = new AdsPresenter();
        adsPresenter.setView(this);

        settingDataPresenter = new SettingDataPresenter();
        settingDataPresenter.setView(this);

        // From API 23, drawing over other apps needs a grant the user makes in system settings.
        // When that grant is missing, the settings page for this package opens with request code
        // 11, which onActivityResult does not handle.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!Settings.canDrawOverlays(this)) {
                Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                        Uri.parse("package:" + getPackageName()));
                startActivityForResult(intent, 11);
            }
        }

        // The profile request starts the token-refresh chain if the token has expired, and on
        // success leads to the settings request.
        getUserProfile();
        setUI();
        // A launch with profileFragment set to true selects the profile tab in place of the home
        // tab that setUI has just shown.
        if (getIntent().hasExtra("profileFragment")) {
            boolean profileFragment = getIntent().getBooleanExtra("profileFragment", false);
            if (profileFragment) {
                selectProfileTab();
            }
        }
        // Custom tab views are attached only after setUI has added all three tabs; otherwise
        // getTabAt would return null and requireNonNull would throw.
        createTabIcons();
    }

    @Override
    protected void onStart() {
        // Connecting here pairs with the disconnect in onStop; onConnected then starts the
        // location request each time the activity becomes visible.
        super.onStart();
        if (mGoogleApiClient != null) {
            mGoogleApiClient.connect();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        isPaused = false;
    }

    @Override
    protected void onPause() {
        super.onPause();
        isPaused = true;
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (mGoogleApiClient != null) {
            // Clearing the location on stop makes the next start wait for a fresh fix instead of
            // reusing an old one.
            if (mGoogleApiClient.isConnected()) {
                mGoogleApiClient.disconnect();
                mLastLocation = null;
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mGoogleApiClient != null) {
            mGoogleApiClient.disconnect();
        }

        // The receiver registered in onCreate is removed here so the system holds no reference to
        // this destroyed activity.
        unregisterReceiver(locationChangeReceiver);
    }

    private void clearNotification() {
        if (getIntent().hasExtra("notification_id")) {
            // hasExtra was checked above, so the default 1 applies only if the extra exists with a
            // type other than int.
            int id = getIntent().getIntExtra("notification_id", 1);
            MyFirebaseMessagingService.clearNotification(id);
        }
    }

    /**
     * Sends an empty multipart body with an Authorization header made of the stored token type, a
     * space and the access token; for example, type Bearer and token abc give "Bearer abc". The
     * reply arrives in onUserProfile, where null means the token must be refreshed. Without a
     * connection only an alert is shown and nothing is retried.
     */
    private void getUserProfile() {
        if (NetworkAlertUtility.isInternetConnection(this)) {
            ResponseOauthLogin responseOauthLogin = SessionManager.getTokenDetail(this);

            HashMap<String, RequestBody> partMap = new HashMap<>();

            HashMap<String, String> headerMap = new HashMap<>();
            headerMap.put("Authorization", responseOauthLogin.getToken_type() + " " + responseOauthLogin.getAccess_token());

            profilePresenter.viewUserProfile(this, partMap, headerMap);
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(this);
        }
    }

    /**
     * Without the permission this only starts the permission request. With it, the client
     * subscribes to updates using mLocationRequest, with this activity as the listener, and stores
     * the last known location at once. That stored point is not sent; only the fixes delivered to
     * onLocationChanged are saved and posted.
     */
    private void getLocationUpdated() {
        if (checkLocationPermission()) {
            mFusedLocationClient.getLastLocation()
                    .addOnSuccessListener(this, location -> {

                    });
            LocationServices.FusedLocationApi.requestLocationUpdates(mGoogleApiClient, mLocationRequest, this);
            mLastLocation = LocationServices.FusedLocationApi.getLastLocation(mGoogleApiClient);
        }
    }

    /**
     * Returns true only when Play services report SUCCESS. For other results the user can resolve,
     * it shows the library's error dialog with request code 9. The result is still false in that
     * case, so no client is built during this onCreate.
     */
    public boolean checkPlayServices() {
        GoogleApiAvailability googleAPI = GoogleApiAvailability.getInstance();
        int result = googleAPI.isGooglePlayServicesAvailable(this);
        if (result != ConnectionResult.SUCCESS) {
            if (googleAPI.isUserResolvableError(result)) {
                googleAPI.getErrorDialog(this, result, 9).show();
            }
            return false;
        }
        return true;
    }

    /**
     * Posts the saved last_lat and last_lng as multipart fields with the same Authorization header
     * as the other calls, and the results arrive in onAdsSuccess. It runs after a successful
     * location upload, so the coordinates it reads are normally those setLocationData has just
     * saved. Without a stored token nothing is sent.
     */
    private void callAdApi() {
        ResponseOauthLogin oauthLogin = SessionManager.getTokenDetail(this);
        String last_lat = SessionManager.getString(this, "last_lat");
        String last_lng = SessionManager.getString(this, "last_lng");

        if (oauthLogin != null) {
            if (NetworkAlertUtility.isInternetConnection(this)) {
                HashMap<String, RequestBody> partMap = new HashMap<>();
                partMap.put("latitude", RequestBody.create(MediaType.parse("multipart/form-data"), last_lat));
                partMap.put("longitude", RequestBody.create(MediaType.parse("multipart/form-data"), last_lng));

                HashMap<String, String> headerMap = new HashMap<>();
                headerMap.put("Authorization", oauthLogin.getToken_type() + " " + oauthLogin.getAccess_token());

                adsPresenter.adsList(partMap,headerMap);
            } else {
                NetworkAlertUtility.showNetworkFailureAlert(this);
            }
        }
    }

    /**
     * Builds a client with the location API, using this activity for both connection callbacks; it
     * is not connected here, because onStart does that.
     */
    protected synchronized void buildGoogleApiClient() {
        mGoogleApiClient = new GoogleApiClient.Builder(this)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .addApi(LocationServices.API)
                .build();
    }

    /**
     * Returns true only for a granted fine-location permission. Otherwise it starts the request
     * and returns false, so callers stop and wait for onRequestPermissionsResult.
     */
    private boolean checkLocationPermission() {
        int permissionLocation = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION);
        if (permissionLocation != PackageManager.PERMISSION_GRANTED) {
            // The request code must match the case in onRequestPermissionsResult, otherwise a grant
            // never restarts setLocationRequest.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, HomeFragment_new.LOCATION_PERMISSION_REQUEST);
            return false;
        }
        return true;
    }

    private void setLocationRequest() {
        // Without the permission this returns early and the permission request is started;
        // onRequestPermissionsResult with that code calls this method again once access is granted.
        if (!checkLocationPermission())
            return;

        // Updates are requested every 5 × 60 × 1000 = 300000 ms (five minutes) but may arrive as
        // often as every 2 × 60 × 1000 = 120000 ms when location is already being computed. High
        // accuracy favours GPS.
        mLocationRequest = LocationRequest.create();
        mLocationRequest.setInterval(5 * 60 * 1000);
        mLocationRequest.setFastestInterval(2 * 60 * 1000);
        mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);

        if (builder != null) {
            builder = null;
        }

        // setAlwaysShow(true) asks the library to offer the dialog for turning location on
        // whenever the settings need a change.
        builder = new LocationSettingsRequest.Builder().addLocationRequest(mLocationRequest);
        builder.setAlwaysShow(true);

        // The result decides the next step. SUCCESS starts updates at once. RESOLUTION_REQUIRED
        // shows the system dialog with request code 10, whose answer returns through
        // onActivityResult. Any other code, such as settings that cannot be changed, leaves the
        // activity without updates.
        LocationServices.SettingsApi.checkLocationSettings(mGoogleApiClient, builder.build())
                .setResultCallback(locationSettingsResult -> {
                    status = locationSettingsResult.getStatus();
                    locationSettingsStates = locationSettingsResult.getLocationSettingsStates();
                    switch (status.getStatusCode()) {
                        case LocationSettingsStatusCodes.SUCCESS:
                            getLocationUpdated();
                            break;

                        case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                            try {
                                // Show the dialog by calling startResolutionForResult(), and check the result in onActivityResult().
                                status.startResolutionForResult(HomeActivity.this, 10);
                            } catch (IntentSender.SendIntentException e) {
                                // Ignore the error.
                            }
                            break;
                    }
                });
    }

    /**
     * Saves the new fix as strings and then uploads it; for example, latitude 12.5 and longitude
     * 77.25 are stored as last_lat "12.5" and last_lng "77.25" and then read back by
     * callLocationUpdateApi.
     */
    private void setLocationData() {
        if (mLastLocation != null) {
            if (!String.valueOf(mLastLocation.getLatitude()).equals("null") && !String.valueOf(mLastLocation.getLatitude()).isEmpty()) {
                String lat = String.valueOf(mLastLocation.getLatitude());
                String lng = String.valueOf(mLastLocation.getLongitude());
                SessionManager.getSharedPref(this).edit().putString("last_lat", "" + lat)
                        .putString("last_lng", "" + lng).apply();
            }
            callLocationUpdateApi();
        }
    }

    /**
     * Sends the device id, the push token, device type Android and the saved coordinates. The
     * reply in onLocUpdateSuccess either moves on to the ad request or, when null, refreshes the
     * token and repeats this call. Without a stored token nothing is sent and no alert is shown.
     */
    private void callLocationUpdateApi() {
        ResponseOauthLogin oauthLogin = SessionManager.getTokenDetail(this);

        if (oauthLogin != null) {
            if (NetworkAlertUtility.isInternetConnection(this)) {
                String last_lat = SessionManager.getString(this, "last_lat");
                String last_lng = SessionManager.getString(this, "last_lng");

                HashMap<String, RequestBody> partMap = new HashMap<>();
                partMap.put("device_id", RequestBody.create(MediaType.parse("multipart/form-data"), Utility.getAndroidId(this)));
                partMap.put("device_token", RequestBody.create(MediaType.parse("multipart/form-data"), SessionManager.getDeviceToken(this)));
                partMap.put("device_type", RequestBody.create(MediaType.parse("multipart/form-data"), "Android"));
                partMap.put("latitude", RequestBody.create(MediaType.parse("multipart/form-data"), last_lat));
                partMap.put("longitude", RequestBody.create(MediaType.parse("multipart/form-data"), last_lng));

                HashMap<String, String> headerMap = new HashMap<>();
                headerMap.put("Authorization", oauthLogin.getToken_type() + " " + oauthLogin.getAccess_token());

                locationUpdatePresenter.locationUpdate(this, partMap, headerMap);
            } else {
                NetworkAlertUtility.showNetworkFailureAlert(this);
            }
        }
    }

    /**
     * Requests a new token with grant_type refreshtoken, the client credentials and the stored
     * refresh token, while the current access token still goes in the header. The result goes to
     * onOauthSuccess, which stores it and repeats the call named in API_AFTER_REFRESH_TOKEN.
     * Unlike the other calls, this one checks the network with isConnectingToInternet.
     */
    private void callRefreshToken() {
        if (NetworkAlertUtility.isConnectingToInternet(this)) {
            ResponseOauthLogin responseOauthLogin = SessionManager.getTokenDetail(this);

            HashMap<String, RequestBody> partMap = new HashMap<>();
            partMap.put("grant_type", RequestBody.create(MediaType.parse("multipart/form-data"), "refreshtoken"));
            partMap.put("client_id", RequestBody.create(MediaType.parse("multipart/form-data"), "YOUR_CLIENT_ID"));
            partMap.put("client_secret", RequestBody.create(MediaType.parse("multipart/form-data"), "YOUR_CLIENT_SECRET"));
            partMap.put("refresh_token", RequestBody.create(MediaType.parse("multipart/form-data"), responseOauthLogin.getRefresh_token()));

            HashMap<String, String> headerMap = new HashMap<>();
            headerMap.put("Authorization", responseOauthLogin.getToken_type() + " " + responseOauthLogin.getAccess_token());
            oauthLoginPresenter.oauthLogin(this, partMap, headerMap);
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(this);
        }
    }

    /**
     * Adds the tabs in the fixed order home, travellers, profile, and positions 0, 1 and 2 in the
     * listener, createTabIcons, onBackPressed and selectProfileTab all rely on that order. The
     * first tab added becomes selected before any listener exists, so the home fragment is shown
     * directly here.
     */
    private void setUI() {
        binding.tabLayout.addTab(binding.tabLayout.newTab().setIcon(R.drawable.selector_first_icon).setText(R.string.tab_home));
        binding.tabLayout.addTab(binding.tabLayout.newTab().setIcon(R.drawable.selector_second_icon).setText(R.string.tab_travelers));
        binding.tabLayout.addTab(binding.tabLayout.newTab().setIcon(R.drawable.selector_third_icon).setText(R.string.tab_my_profile));
        showFragment(homeFragment, getSupportFragmentManager());
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Travellers and profile get a new fragment on every selection, so their state is
                // not kept between visits; home reuses homeFragment. Reselecting the current tab
                // does nothing, because onTabReselected is empty.
                switch (tab.getPosition()) {
                    case 0:
                        showFragment(homeFragment, getSupportFragmentManager());
                        break;

                    case 1:
                        showFragment(new MyTravellersFragment(), getSupportFragmentManager());
                        break;

                    case 2:
                        showFragment(new MyProfileFragment(), getSupportFragmentManager());
                        break;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    /**
     * Replaces each tab's default look with the custom_tab layout, filled with the same string and
     * selector drawable that setUI gave that tab, at positions 0, 1 and 2.
     */
    private void createTabIcons() {
        LinearLayout homeTab = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.custom_tab, null);
        TextView homeTabText = homeTab.findViewById(R.id.tab);
        homeTabText.setText(R.string.tab_home);
        ImageView homeTabIcon = homeTab.findViewById(R.id.iv_img);
        homeTabIcon.setImageDrawable(getResources().getDrawable(R.drawable.selector_first_icon));
        Objects.requireNonNull(binding.tabLayout.getTabAt(0)).setCustomView(homeTab);

        LinearLayout travellerTab = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.custom_tab, null);
        TextView travellerTabText = travellerTab.findViewById(R.id.tab);
        travellerTabText.setText(R.string.tab_travelers);
        ImageView travellerTabIcon = travellerTab.findViewById(R.id.iv_img);
        travellerTabIcon.setImageDrawable(getResources().getDrawable(R.drawable.selector_second_icon));
        Objects.requireNonNull(binding.tabLayout.getTabAt(1)).setCustomView(travellerTab);

        LinearLayout profileTab = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.custom_tab, null);
        TextView profileTabText = profileTab.findViewById(R.id.tab);
        profileTabText.setText(R.string.tab_my_profile);
        ImageView profileTabIcon = profileTab.findViewById(R.id.iv_img);
        profileTabIcon.setImageDrawable(getResources().getDrawable(R.drawable.selector_third_icon));
        Objects.requireNonNull(binding.tabLayout.getTabAt(2)).setCustomView(profileTab);
    }

    @Override
    public void onClick(View v) {
    }

    /**
     * On the home fragment, back asks before leaving. On any other tab it returns to the home tab,
     * and because super is not called the fragment back stack is never popped here.
     */
    @Override
    public void onBackPressed() {
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.container);
        if (fragment instanceof HomeFragment_new) {
            moveOutFromApp();
        } else {
            binding.tabLayout.getTabAt(0).select();
        }
    }

    /**
     * Selecting position 2 fires the listener from setUI, which shows a new MyProfileFragment, so
     * setUI must have added the tabs first.
     */
    public void selectProfileTab() {
        binding.tabLayout.getTabAt(2).select();
    }

    /**
     * The dialog cannot be cancelled by back or an outside touch; yes finishes this activity and
     * no closes only the dialog.
     */
    private void moveOutFromApp() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        alertDialogBuilder.setMessage(R.string.msg_exit_app).setCancelable(false)
                .setPositiveButton(R.string.btn_yes, (dialog, which) -> finish())
                .setNegativeButton(R.string.btn_no, (dialog, which) -> dialog.dismiss());

        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();
    }

    /**
     * Any rating change, whatever its value, closes the dialog and opens the store page; the value
     * is only logged. The transparent window background removes the dialog's default frame colour.
     */
    private void dialogRating() {
        AlertDialog.Builder alertdialog = new AlertDialog.Builder(this);
        LayoutInflater mInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View dialogView = mInflater.inflate(R.layout.dialog_rate_app, null);
        alertdialog.setView(dialogView);
        alertdialog.setCancelable(false);
        final AlertDialog dialog = alertdialog.create();
        dialog.show();
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        SimpleRatingBar simpleRatingBar = dialogView.findViewById(R.id.rating_bar);
        simpleRatingBar.setOnRatingBarChangeListener((ratingBar, rating, fromUser) -> {
            // The cast drops the fraction, so 3.5 stars is logged as 3.
            int ratingValue = (int) rating;
            Log.e("rating:-", "" + ratingValue);
            dialog.dismiss();
            openAppRating(HomeActivity.this);
        });
        dialogView.findViewById(R.id.tv_no_thank).setOnClickListener(v -> dialog.dismiss());
    }

    /**
     * Searches the activities that can open the market URI for one in the package
     * com.android.vending and starts it directly with new-task and clear-top flags. If none is
     * found, it opens the same app page over https in whatever handles web links.
     */
    private void openAppRating(Context context) {
        String appPackageName = context.getPackageName();
        boolean marketFound = false;

        final Intent rateAppIntent = new Intent(Intent.ACTION_VIEW, Uri
                .parse("market://details?id=" + appPackageName));
        PackageManager marketPackageManager = context.getPackageManager();
        List<ResolveInfo> marketInfoList = marketPackageManager
                .queryIntentActivities(rateAppIntent, 0);

        for (ResolveInfo marketInfo : marketInfoList) {
            if (marketInfo.activityInfo.applicationInfo.packageName
                    .equals("com.android.vending")) {
                ActivityInfo activity = marketInfo.activityInfo;
                ComponentName name = new ComponentName(
                        activity.applicationInfo.packageName, activity.name);
                rateAppIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                rateAppIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
                rateAppIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                rateAppIntent.setComponent(name);

                context.startActivity(rateAppIntent);
                marketFound = true;
                break;

            }
        }

        if (!marketFound) {
            final Intent webIntent = new Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id="
                            + appPackageName));
            context.startActivity(webIntent);

        }
    }

    /**
     * Closes any update prompt still showing, then shows a new one only when all of these hold:
     * the settings have a non-empty version, the popup flag is set, and the version differs from
     * this app's version name, ignoring case. For example, installed "A" against server "B"
     * prompts, while "b" against "B" does not. A forced update gets no Later button and cannot be
     * cancelled, so only Update remains.
     */
    private void alertUpdateAppVersion(ModelGeneralSetting setting) {

        if (alertAppUpdate != null && alertAppUpdate.isShowing()) {
            alertAppUpdate.dismiss();
        }

        if ((setting != null) && (setting.getApp_version() != null) && (!setting.getApp_version().isEmpty())
                && (setting.isShowPopup()) &&
                (!Utility.getAppVersionName(this).equalsIgnoreCase(setting.getApp_version()))) {

            String msg = this.getString(R.string.msg_update_new_version);

            String btnUpdate = this.getString(R.string.btn_text_update);
            String btnLater = this.getString(R.string.btn_text_later);

            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage(msg).setCancelable(false);

            // If no app handles the market URI, the https store page opens instead.
            builder.setPositiveButton(btnUpdate, (dialog, which) -> {
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" +
                            Utility.getAppPackageName(getApplicationContext()))));
                } catch (ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" +
                            Utility.getAppPackageName(getApplicationContext()))));
                }
            });

            if (!setting.isForce_status()) {
                builder.setNegativeButton(btnLater, (dialog, id) -> dialog.cancel());
            }

            alertAppUpdate = builder.create();
            alertAppUpdate.show();
        }
    }

    @Override
    public void onSocialLoginRegister(String message) {
    }

    /**
     * A null response counts as an expired token, so UPDATE_LOCATION is recorded and the refresh
     * repeats this upload. Any non-null response, whatever it contains, moves on to the ad
     * request.
     */
    @Override
    public void onLocUpdateSuccess(ResponseDefault response) {
        if (response == null) {
            API_AFTER_REFRESH_TOKEN = "UPDATE_LOCATION";
            callRefreshToken();
        } else {
            callAdApi();
        }
    }

    /**
     * The new token is saved before the pending call is repeated, because that call reads the
     * token back from SessionManager. The flag is cleared before the call, so a further null reply
     * sets it again.
     */
    @Override
    public void onOauthSuccess(ResponseOauthLogin responseOauthLogin) {
        SessionManager.saveTokenDetail(this, responseOauthLogin);
        switch (API_AFTER_REFRESH_TOKEN) {
            case "UPDATE_LOCATION":
                API_AFTER_REFRESH_TOKEN = "";
                callLocationUpdateApi();
                break;

            case "USER_PROFILE":
                API_AFTER_REFRESH_TOKEN = "";
                getUserProfile();
                break;
        }
    }

    /**
     * Null means the token expired, and the profile is requested again after a refresh. Otherwise
     * the user info is saved, the home fragment refreshes from it, and the general settings are
     * requested; that reply can lead to the update prompt.
     */
    @Override
    public void onUserProfile(ResponseUserInfo userInfo) {
        if (userInfo == null) {
            API_AFTER_REFRESH_TOKEN = "USER_PROFILE";
            callRefreshToken();
        } else {
            SessionManager.saveUserInfo(this,userInfo.getUserInfo());
            homeFragment.setUserDetails();
            if (NetworkAlertUtility.isInternetConnection(this)){
                settingDataPresenter.settingData(this);
            }else{
                NetworkAlertUtility.showNetworkFailureAlert(this);
            }
        }
    }

    /**
     * Shared by all presenters: true shows the progress bar with msg, false dismisses it.
     */
    @Override
    public void enableLoadingBar(boolean status, String msg) {
        if (status) {
            loadProgressBar(this, msg);
        } else {
            dismissProgressBar();
        }
    }

    /**
     * Errors from every presenter appear as a red Alerter banner, while onErrorToast below ignores
     * its message.
     */
    @Override
    public void onError(String msg) {
        Alerter.create(this).setText(msg).setBackgroundColorRes(R.color.colorRed).show();
    }

    @Override
    public void onEditProfile(ResponseUserInfo userInfo) {
    }

    /**
     * OK closes the dialog and logs the user out through logoutDeactivatedAccount. The dialog is
     * cancelable, so dismissing it any other way skips the logout. The button colour is set in the
     * show listener because the dialog's buttons exist only once it is shown.
     */
    @Override
    public void dialogAccountDeactivate(String message) {
        AlertDialog.Builder builder;

        builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.alert_text_warning));
        builder.setMessage(message);
        builder.setCancelable(true);
        builder.setPositiveButton(getString(R.string.btn_ok),
                (dialog, which) -> {
                    dialog.cancel();
                    logoutDeactivatedAccount();
                });

        AlertDialog alertDialog = builder.create();
        alertDialog.setOnShowListener(dialog -> alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.alertDialogButton)));
        alertDialog.show();
    }

    @Override
    public void onNationListSuccess(ResponseFilter filterData) {
    }

    @Override
    public void onErrorToast(String msg) {
    }

    /**
     * Every connection, including each reconnect from onStart, runs the permission and settings
     * check again before updates start.
     */
    @Override
    public void onConnected(@Nullable Bundle bundle) {
        setLocationRequest();
    }

    @Override
    public void onConnectionSuspended(int i) {
        mLastLocation = null;
        // The suspended client is released; a new one is built but not connected here, and
        // onStart connects it the next time the activity starts.
        mGoogleApiClient.disconnect();
        buildGoogleApiClient();
    }

    /**
     * The failed client is replaced by a newly built one that is not connected until the next
     * onStart; no resolution is attempted for the failure.
     */
    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
        mLastLocation = null;
        buildGoogleApiClient();
    }

    /**
     * Each fix delivered by requestLocationUpdates replaces the stored one and is saved and sent
     * at once, so every update causes a server call and, on success, an ad request.
     */
    @Override
    public void onLocationChanged(Location location) {
        mLastLocation = location;
        setLocationData();
    }

    /**
     * Only request code 10, the settings dialog from setLocationRequest, is handled; the overlay
     * request 11 and the ad activity's code 3 fall through with no action.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 10) {
            switch (resultCode) {
                case Activity.RESULT_OK:
                    // All required changes were successfully made
                    getLocationUpdated();
                    break;

                case Activity.RESULT_CANCELED:
                    // The user was asked to change settings, but chose not to
                    mLastLocation = null;
                    Alerter.create(this).setText(R.string.alert_text_enable_location).setBackgroundColorRes(R.color.colorMonza).show();
                    break;
            }
        }
    }

    /**
     * Only the location request code is handled. A grant restarts setLocationRequest, and a denial
     * leaves location off until the next connection asks again.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case HomeFragment_new.LOCATION_PERMISSION_REQUEST:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    setLocationRequest();
                }
                break;
        }
    }

    @Override
    public void onAdsSuccess(ResponseAdList responseAdList) {
        // Shows one randomly picked full-screen ad (type 1) once, while the activity is in the foreground
        if (!isPaused && responseAdList.getAdList() != null) {
            if (responseAdList.getAdList().size() > 0) {
                List<ModelAd> modelAds = new ArrayList<>();
                // The session flag is set to false before the ad starts, so later ad replies skip
                // this branch for as long as it stays false.
                if (SessionManager.getShowAdvertisement(this)) {
                    for (ModelAd listedAd : responseAdList.getAdList()) {
                        if (listedAd.getAd_type() == 1) {
                            modelAds.add(listedAd);
                        }
                    }
                    if (!modelAds.isEmpty()) {
                        // nextInt(size) returns an index from 0 to size minus 1, so three matching
                        // ads give 0, 1 or 2.
                        int position = new Random().nextInt(modelAds.size());
                        ModelAd ad = modelAds.get(position);
                        Log.d("setAd", "position: " + position);
                        SessionManager.setShowAdvertisement(this, false);
                        Intent intent = new Intent(this, FullAdActivity.class);
                        intent.putExtra("data", ad);
                        startActivityForResult(intent, 3);
                    }
                }
            }
        }
    }

    @Override
    public void onSettingDataSuccess(ModelGeneralSetting settingModel) {
        // A null settings model shows nothing, and alertUpdateAppVersion checks the model's fields
        // before prompting.
        if (settingModel != null) {
            alertUpdateAppVersion(settingModel);
        }
    }

    /**
     * Presenters get this activity as their Context through the view interface.
     */
    @Override
    public Context getContext() {
        return this;
    }
}
