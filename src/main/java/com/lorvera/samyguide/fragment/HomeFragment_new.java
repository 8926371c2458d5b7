/*
 * Drives a home screen that shows guides as pins on a map and a bottom panel listing the user's
 * pending booking requests. onCreateView wires three presenters to this fragment and starts the
 * map. The getMap callback then asks for the guide list. onGuideList hands the guides to
 * GetBitmapFromUrl, which loads their thumbnails off the main thread and then adds one marker per
 * loaded guide. Each onResume refreshes the booking list and the unread-notification badge. When
 * the booking, guide, send or count callbacks receive null, they record in API_AFTER_REFRESH_TOKEN
 * which call to repeat, and onOauthSuccess saves the new token and replays that call.
 */
package com.lorvera.samyguide.fragment;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvera.samyguide.R;
import com.lorvera.samyguide.activities.ChatActivity;
import com.lorvera.samyguide.activities.GuideInfoActivity;
import com.lorvera.samyguide.activities.HomeActivity;
import com.lorvera.samyguide.activities.NotificationActivity;
import com.lorvera.samyguide.activities.TripDetailActivity;
import com.lorvera.samyguide.adapters.MyTravellerListAdapter;
import com.lorvera.samyguide.adapters.NotificationAdapter;
import com.lorvera.samyguide.apiPresenter.BookingPresenter;
import com.lorvera.samyguide.apiPresenter.NotificationPresenter;
import com.lorvera.samyguide.apiPresenter.OauthLoginPresenter;
import com.lorvera.samyguide.databinding.FragmentBookingListBinding;
import com.lorvera.samyguide.databinding.HomeNewBinding;
import com.lorvera.samyguide.extras.NetworkAlertUtility;
import com.lorvera.samyguide.interfaces.IBookingView;
import com.lorvera.samyguide.interfaces.INotificationView;
import com.lorvera.samyguide.interfaces.IOauthView;
import com.lorvera.samyguide.models.ModelBookingData;
import com.lorvera.samyguide.models.ModelUserInfo;
import com.lorvera.samyguide.models.ResponseBookingData;
import com.lorvera.samyguide.models.ResponseBookingList;
import com.lorvera.samyguide.models.ResponseDefault;
import com.lorvera.samyguide.models.ResponseNotificationsList;
import com.lorvera.samyguide.models.ResponseOauthLogin;
import com.lorvera.samyguide.models.ResponseUserList;
import com.lorvera.samyguide.storage.SessionManager;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.tapadoo.alerter.Alerter;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Acts as the view for the booking, OAuth and notification presenters, as the click listener for
 * the booking-list adapter, and as the map's marker and click listener, so replies and taps from
 * all of these arrive in the methods below.
 */
public class HomeFragment_new extends Fragment implements View.OnClickListener, IBookingView, IOauthView, INotificationView, MyTravellerListAdapter.MyTripListClickListener, NotificationAdapter.NotificationAdapterClickListener, GoogleMap.OnMarkerClickListener, GoogleMap.OnMapClickListener {

    /**
     * Set in onCreate from getActivity() and used as the Context for every request, as well as
     * being cast to HomeActivity or Activity in several callbacks, so the host must be a
     * HomeActivity.
     */
    private Context mActivity;

    HomeNewBinding binding;
    private BottomSheetDialog bookingListSheetDialog;
    /**
     * Holds the layout that notificationsView inflates for bookingListSheetDialog.
     */
    FragmentBookingListBinding fragmentNotificationsBinding;
    /**
     * Names the request to repeat once a token refresh succeeds; an empty string means none is
     * pending. Only one name is kept, so a second null reply before the refresh returns replaces
     * the first.
     */
    private String API_AFTER_REFRESH_TOKEN = "";
    private BookingPresenter bookingPresenter;
    private OauthLoginPresenter oauthLoginPresenter;
    private MyTravellerListAdapter myTripListAdapter;
    /**
     * The same list instance is given to the adapter in setBookingAdapter, so it is cleared,
     * filled and trimmed in place and the adapter is then notified; assigning a new list here
     * would leave the adapter showing the old one.
     */
    private ArrayList<ModelBookingData> bookingRequestList;

    /**
     * bookingId, bookingStatus and position are stored before acceptDeclineBookingRequest runs, so
     * a replay after a token refresh resends the same values and onAcceptDeclineRequestSuccess
     * knows which row to remove.
     */
    private int bookingId;
    private int bookingStatus;
    private int position;

    private NotificationPresenter notificationPresenter;

    /**
     * Request code passed to requestPermissions and matched again in onRequestPermissionsResult.
     */
    public static final int LOCATION_PERMISSION_REQUEST = 8;
    private GoogleMap googleMap;
    /**
     * Null until the getMapAsync callback in getMap runs; every marker and camera call goes
     * through this reference.
     */
    private GoogleMap googleMap2;
    ProgressDialog pDialog;
    private DatabaseReference databaseReference;
    /**
     * Index read back from a tapped marker's z-index, which is used to look up the guide in
     * guideList.
     */
    private int currentGuide;
    /**
     * Refilled from each guide reply. Marker z-indexes are positions in this list.
     */
    private ArrayList<ModelUserInfo> guideList;

    /**
     * latitudes and longitudes are rebuilt by the background task in step with its bitmap list, so
     * onPostExecute reads entry i of all three for the same marker. A missing coordinate is stored
     * as 0.0.
     */
    private ArrayList<Double> latitudes;
    private ArrayList<Double> longitudes;

    private String activityFilterIds = "";
    private String languageFilterIds = "";
    private String transportFilterIds = "";
    private String genderFilter = "";
    private String minAge = "18";
    private String maxAge = "100";
    /**
     * When latitude and longitude are empty, onPostExecute falls back to the "last_lat" and
     * "last_lng" values stored in SessionManager when it centres the camera.
     */
    private String latitude = "";
    private String longitude = "";
    private String address = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Captured in onCreate, which runs before onCreateView, so setBookingAdapter and the map
        // setup there already have a context.
        mActivity = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToRoot false, because the fragment manager attaches the root
        // returned at the end of this method.
        binding = DataBindingUtil.inflate(inflater, R.layout.home_new, container, false);

        // The adapter must exist before any booking reply arrives, because onBookingListSuccess
        // mutates its list and notifies it.
        setBookingAdapter();
        bookingPresenter = new BookingPresenter();
        // Each presenter gets this fragment as its view, so its results come back through the
        // interface methods implemented here.
        bookingPresenter.setView(this);
        oauthLoginPresenter = new OauthLoginPresenter();
        oauthLoginPresenter.setView(this);

        notificationPresenter = new NotificationPresenter();
        notificationPresenter.setView(this);

        databaseReference = FirebaseDatabase.getInstance().getReference();
        guideList = new ArrayList<>();
        // A MapView needs its host's lifecycle forwarded by hand. onCreate and onResume start it
        // here, and the later lifecycle methods forward pause, destroy and low-memory.
        binding.mapView2.onCreate(savedInstanceState);
        binding.mapView2.onResume();
        try {
            // Any exception from initialising Maps is printed and ignored, so view creation
            // continues and getMap still runs.
            MapsInitializer.initialize(mActivity.getApplicationContext());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Starts the asynchronous map load. The guide list is requested only after that load
        // finishes.
        getMap();
        setUserDetails();
        // The outer scroll view starts locked. A touch on the bottom panel unlocks it, while a
        // touch on relativeMain or any camera movement locks it again, so map drags are not taken
        // over by page scrolling.
        binding.observableScrollview.setScrollingEnabled(false);

        binding.fabNotification.setOnClickListener((new View.OnClickListener() {

            @Override
            public void onClick(final View v) {
                // The notification button opens NotificationActivity, and the badge is refreshed
                // by onResume when the user comes back.
                final Intent intent = new Intent(getActivity(), NotificationActivity.class);
                startActivity(intent);
            }
        }));


        DisplayMetrics displayMetrics = getActivity().getResources().getDisplayMetrics();

        int width = displayMetrics.widthPixels;
        int height = displayMetrics.heightPixels;

        // Any touch on the bottom panel unlocks page scrolling. Returning true consumes the event,
        // and the switch only logs the down, move and up phases with the touch coordinates.
        binding.layoutBottomDetails.llBottomSheet.setOnTouchListener(new View.OnTouchListener() {

            @Override

            public boolean onTouch(View v, MotionEvent event) {
                int x = (int) event.getX();
                int y = (int) event.getY();
                DisplayMetrics displayMetrics2 = new DisplayMetrics();
                getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics2);
                int width2 = displayMetrics2.widthPixels;
                binding.observableScrollview.setScrollingEnabled(true);
                switch (event.getAction()) {

                    case MotionEvent.ACTION_DOWN:

                        Log.i("TAG", "touched down");

                        break;

                    case MotionEvent.ACTION_MOVE:

                        Log.i("TAG", "moving: (" + x + ", " + y + ")");
                        Log.e("TAG", "moving: (" + x + ", " + y + ")");

                        break;

                    case MotionEvent.ACTION_UP:

                        Log.i("TAG", "touched up");

                        break;

                }
                return true;
            }
        });

        // Locks page scrolling but returns false, so the touch is not consumed and still reaches
        // the views below, such as the map.
        binding.relativeMain.setOnTouchListener(new View.OnTouchListener() {

            @Override

            public boolean onTouch(View v, MotionEvent event) {

                binding.observableScrollview.setScrollingEnabled(false);

                return false;
            }
        });


        // Builds the bottom-sheet dialog and its dismiss handler once per view creation; the
        // dialog is not shown here.
        notificationsView();
        return binding.getRoot();
    }

    /**
     * Divides pixels by the screen density. For example, 300 px at density 2.0 gives 150 dp, and
     * 300 px at density 3.0 gives 100 dp.
     */
    public float convertPxToDp(Context context, float px){

        DisplayMetrics metrics = context.getResources().getDisplayMetrics();

        return px / metrics.density;
    }


    private void performTouch(float x, float y) {


        // Obtains a single ACTION_UP event, with a down time of now and an event time 100 ms later
        // at (x, y), and sends it straight into mapView's touch handling.
        MotionEvent currentMotionEvent = MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis() + 100, MotionEvent.ACTION_UP, x, y, 0);

        binding.mapView.dispatchTouchEvent(currentMotionEvent);

    }


    /**
     * Loads the map asynchronously. All map setup must happen inside the callback, because
     * googleMap2 stays null until it runs. onGuideList and animateMap use googleMap2 and rely on
     * this having finished, so the guide list is asked for from the callback.
     */
    public void getMap() {
        binding.mapView2.getMapAsync(googleMap -> {

            this.googleMap2 = googleMap;

            // Caps how far the user can zoom in at level 12. The level-10 zoom that animateMap
            // uses stays under this cap.
            googleMap2.setMaxZoomPreference(12);

            // Marker taps go to onMarkerClick and taps on empty map go to onMapClick, both in this
            // fragment.
            googleMap2.setOnMarkerClickListener(this);
            googleMap2.setOnMapClickListener(this);
            googleMap2.getUiSettings().setAllGesturesEnabled(true);

            try {
                // Customise the styling of the base map using a JSON object defined
                // in a raw resource file.

                googleMap2.setMapStyle(MapStyleOptions.loadRawResourceStyle(mActivity, R.raw.style_json));


            } catch (Resources.NotFoundException e) {
                Log.e("MapsActivityRaw", "Can't find style.", e);
            }

            // Locks page scrolling as soon as the camera starts moving, whatever started it; the
            // int argument is only logged.
            googleMap2.setOnCameraMoveStartedListener(new GoogleMap.OnCameraMoveStartedListener() {
                @Override
                public void onCameraMoveStarted(int i) {
                    Log.e("pin data",""+i);
                    binding.observableScrollview.setScrollingEnabled(false);

                }
            });

            // Locks page scrolling again when the camera settles, so the page stays locked after a
            // map gesture.
            googleMap2.setOnCameraIdleListener(new GoogleMap.OnCameraIdleListener() {
                @Override
                public void onCameraIdle() {
                    Log.e("pin data2222","22222");
                    binding.observableScrollview.setScrollingEnabled(false);
                }
            });

            getGuideList();

        });
    }

    /**
     * Sends role_id "2" as a multipart field, with an Authorization header made of the stored
     * token type, a space and the access token, for example "Bearer abc". The reply arrives in
     * onBookingListSuccess. Without a connection, only the network alert is shown.
     */
    private void getBookingList() {
        if (NetworkAlertUtility.isInternetConnection(mActivity)) {
            ResponseOauthLogin responseOauthLogin = SessionManager.getTokenDetail(mActivity);
            HashMap<String, RequestBody> map = new HashMap<>();
            map.put("role_id", RequestBody.create(MediaType.parse("multipart/form-data"), "2"));
            HashMap<String, String> headerMap = new HashMap<>();
            headerMap.put("Authorization", responseOauthLogin.getToken_type() + " " + responseOauthLogin.getAccess_token());
            bookingPresenter.getBookingList(mActivity, map, headerMap);
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(mActivity);
        }
    }

    /**
     * Builds the same Authorization header with an empty body. The reply comes back through
     * onNotificationListSuccess.
     */
    private void getNotificationList() {
        if (NetworkAlertUtility.isInternetConnection(mActivity)) {

            ResponseOauthLogin responseOauthLogin = SessionManager.getTokenDetail(mActivity);
            HashMap<String, RequestBody> map = new HashMap<>();
            HashMap<String, String> headerMap = new HashMap<>();
            headerMap.put("Authorization", responseOauthLogin.getToken_type() + " " + responseOauthLogin.getAccess_token());
            notificationPresenter.getNotificationList(mActivity, map, headerMap);
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(mActivity);
        }
    }

    /**
     * Builds no header here and leaves the request to the presenter. A null reply in
     * onSendNotification triggers a refresh and a replay under "SEND_NOTIFICATION".
     */
    private void sendNotification() {
        if (NetworkAlertUtility.isInternetConnection(mActivity)) {
            notificationPresenter.sendNotification(mActivity);
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(mActivity);
        }
    }

    /**
     * Reads bookingId and bookingStatus from the fields rather than from parameters, so callers
     * must set both first. acceptRequestButtonClicked passes the adapter's status, and the menu's
     * decline option passes 2.
     */
    private void acceptDeclineBookingRequest() {
        if (NetworkAlertUtility.isInternetConnection(mActivity)) {
            ResponseOauthLogin responseOauthLogin = SessionManager.getTokenDetail(mActivity);
            HashMap<String, RequestBody> map = new HashMap<>();
            map.put("booking_id", RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(bookingId)));
            map.put("booking_status", RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(bookingStatus)));
            HashMap<String, String> headerMap = new HashMap<>();
            headerMap.put("Authorization", responseOauthLogin.getToken_type() + " " + responseOauthLogin.getAccess_token());
            bookingPresenter.acceptDeclineRequest(mActivity, map, headerMap);
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(mActivity);
        }
    }

    /**
     * Sends the grant type, client id, client secret and the stored refresh token through the
     * OAuth presenter, still with the current access token in the header. The new token comes back
     * in onOauthSuccess.
     */
    private void callRefreshToken() {
        if (NetworkAlertUtility.isInternetConnection(mActivity)) {
            ResponseOauthLogin responseOauthLogin = SessionManager.getTokenDetail(mActivity);
            HashMap<String, RequestBody> map = new HashMap<>();
            map.put("grant_type", RequestBody.create(MediaType.parse("multipart/form-data"), "refreshtoken"));
            map.put("client_id", RequestBody.create(MediaType.parse("multipart/form-data"), "6"));
            map.put("client_secret", RequestBody.create(MediaType.parse("multipart/form-data"), "YOUR_CLIENT_SECRET"));
            map.put("refresh_token", RequestBody.create(MediaType.parse("multipart/form-data"), responseOauthLogin.getRefresh_token()));

            HashMap<String, String> headerMap = new HashMap<>();
            headerMap.put("Authorization", responseOauthLogin.getToken_type() + " " + responseOauthLogin.getAccess_token());

            oauthLoginPresenter.oauthLogin(mActivity, map, headerMap);
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(mActivity);
        }
    }

    /**
     * Lays the pending requests out in a vertical list inside the bottom panel, backed by
     * bookingRequestList.
     */
    private void setBookingAdapter() {

        bookingRequestList = new ArrayList<>();
        myTripListAdapter = new MyTravellerListAdapter(mActivity, "HomeFragment", bookingRequestList, true, this);
        LinearLayoutManager mLayoutManager =
                new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false);
        binding.layoutBottomDetails.recyclerView.setLayoutManager(mLayoutManager);
        binding.layoutBottomDetails.recyclerView.setItemAnimator(new DefaultItemAnimator());
        binding.layoutBottomDetails.recyclerView.setAdapter(myTripListAdapter);

    }

    @Override
    public void enableLoadingBar(boolean enable, String message) {

    }

    @Override
    public void onBookingListSuccess(ResponseBookingList responseBookingList) {
        // A null reply is treated as an expired token, so the list is fetched again after the
        // refresh.
        if (responseBookingList == null) {
            API_AFTER_REFRESH_TOKEN = "BOOKING_LIST";
            callRefreshToken();
        } else {
            // A successful reply also triggers a notification-list request.
            getNotificationList();
            // Clearing first keeps repeated onResume calls from stacking duplicate rows.
            bookingRequestList.clear();
            if (responseBookingList.getBookingList() != null && responseBookingList.getBookingList().getUpcomingList() != null) {
                ArrayList<ModelBookingData> upcomingList = new ArrayList<>(responseBookingList.getBookingList().getUpcomingList());
                // only pending requests (status 0) are shown
                for (int i = 0; i < upcomingList.size(); i++) {
                    if (upcomingList.get(i).getStatus() == 0)
                        bookingRequestList.add(upcomingList.get(i));
                }

                // Percentages use integer maths with the division first. For height 1920, height /
                // 100 is 19, so 30% gives 570 rather than 576.
                DisplayMetrics displayMetrics = getActivity().getResources().getDisplayMetrics();
                int width = displayMetrics.widthPixels;
                int height = displayMetrics.heightPixels;


                // With no pending requests: for height 1920, the panel's minimum height is 570,
                // relativeMain gets 1920 - 665 = 1255, relativeMain2 gets 1920 - 650 = 1270 (15 px
                // taller), and the panel's maximum height is 1350.
                if (bookingRequestList.isEmpty()) {
                    binding.layoutBottomDetails.recyclerView.setVisibility(View.GONE);
                    binding.layoutBottomDetails.emptyTextid.setVisibility(View.VISIBLE);
                    binding.layoutBottomDetails.bottomSheet.setMinHeight(height / 100 * 30);
                    binding.relativeMain2.setLayoutParams(new ConstraintLayout.LayoutParams(width, height - (height / 100 * 35 - 15)));
                    binding.relativeMain.setLayoutParams(new LinearLayout.LayoutParams(width, height - height / 100 * 35));
                    binding.layoutBottomDetails.bottomSheet.setMaxHeight(height - height / 100 * 30);

                } else {
                    binding.layoutBottomDetails.recyclerView.setVisibility(View.VISIBLE);
                    myTripListAdapter.notifyDataSetChanged();
                    binding.layoutBottomDetails.emptyTextid.setVisibility(View.GONE);
                    binding.layoutBottomDetails.bottomSheet.setMinHeight(height / 100 * 20);
                    binding.relativeMain2.setLayoutParams(new ConstraintLayout.LayoutParams(width, height - (height / 100 * 58 - 15)));
                    binding.relativeMain.setLayoutParams(new LinearLayout.LayoutParams(width, height - height / 100 * 58));
                    binding.layoutBottomDetails.bottomSheet.setMaxHeight(height - height / 100 * 30);
                }
            } else {
                // A reply without an upcoming list only hides the list; the empty text and the
                // sizes keep whatever state they had before.
                binding.layoutBottomDetails.recyclerView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onBookingSuccess(ResponseBookingData responseBookingData) {

    }

    @Override
    public void onBookingDetailsSuccess(ResponseBookingData responseBookingData) {

    }

    @Override
    public void acceptRequestButtonClicked(View v, int bookingId, int status, int position, boolean isTravellerDeleted) {
        // Stores the row's values so a token-refresh replay and the success handler can use them
        // after this click has returned.
        this.bookingId = bookingId;
        this.bookingStatus = status;
        this.position = position;
        acceptDeclineBookingRequest();
    }

    @Override
    public void chatButtonClicked(String chatId, String travellerFirstName, String travellerLastName, String travellerId, String travellerImage) {
        startChatActivity(chatId, travellerFirstName, travellerLastName, travellerId, travellerImage);
    }

    @Override
    public void overflowMenuButtonClicked(View v, int bookingId, int status, String meetingPlace, String chatId, String phone, int travellerProfileId, String travellerFirstName, String travellerLastName, String travellerId, String travellerImage, int position, boolean isTravellerDeleted) {
        // Stores only the row position; the booking id goes to the menu, which sets the field
        // itself if decline is chosen.
        this.position = position;
        showOptionsMenu(v, bookingId, chatId, travellerFirstName, travellerLastName, travellerId, travellerImage, isTravellerDeleted);
    }

    /**
     * Moves exactly one item per fling from the item currently snapped, backwards for negative
     * velocity and forwards otherwise, including zero. The vertical check runs after the
     * horizontal one, so it wins when both axes scroll. The result is clamped to the first and
     * last items, so a backward fling from item 0 gives -1, which is clamped to 0.
     */
    private LinearSnapHelper getSnapHelper() {
        return new LinearSnapHelper() {
            @Override
            public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
                View centerView = findSnapView(layoutManager);
                if (centerView == null)
                    return RecyclerView.NO_POSITION;

                int position = layoutManager.getPosition(centerView);
                int targetPosition = -1;
                if (layoutManager.canScrollHorizontally()) {
                    if (velocityX < 0) {
                        targetPosition = position - 1;
                    } else {
                        targetPosition = position + 1;
                    }
                }

                if (layoutManager.canScrollVertically()) {
                    if (velocityY < 0) {
                        targetPosition = position - 1;
                    } else {
                        targetPosition = position + 1;
                    }
                }

                final int firstItem = 0;
                final int lastItem = layoutManager.getItemCount() - 1;
                targetPosition = Math.min(lastItem, Math.max(targetPosition, firstItem));
                return targetPosition;
            }
        };
    }

    /**
     * Colours each title with a span over its full text and puts firstName in place of "#USER#" in
     * the chat title. The chat item is then hidden, so only trip details and decline are offered.
     */
    private void showOptionsMenu(View v, int bookingId, String chatId, String firstName, String lastName, String userId, String image, boolean isTravellerDeleted) {
        PopupMenu popup = new PopupMenu(v.getContext(), v);
        popup.getMenuInflater().inflate(R.menu.menu_request, popup.getMenu());
        MenuItem seeTripDetailsMenuItem = popup.getMenu().findItem(R.id.seeTripDetails);
        MenuItem chatWithUserMenuItem = popup.getMenu().findItem(R.id.chatWithUser);
        MenuItem declineRequestMenuItem = popup.getMenu().findItem(R.id.declineRequest);
        SpannableString declineTitle = new SpannableString(getResources().getString(R.string.menu_decline_the_request));
        declineTitle.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_block_menu)), 0, declineTitle.length(), 0);
        declineRequestMenuItem.setTitle(declineTitle);
        SpannableString tripDetailsTitle = new SpannableString(getResources().getString(R.string.menu_see_trip_details));
        tripDetailsTitle.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_option_menu)), 0, tripDetailsTitle.length(), 0);
        seeTripDetailsMenuItem.setTitle(tripDetailsTitle);
        SpannableString chatTitle = new SpannableString(getResources().getString(R.string.menu_chat_with_user).replace("#USER#", firstName));
        chatTitle.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_option_menu)), 0, chatTitle.length(), 0);
        chatWithUserMenuItem.setTitle(chatTitle);
        chatWithUserMenuItem.setVisible(false);


        popup.setOnMenuItemClickListener(item -> {
            switch (item.getItemId()) {
                // Opens TripDetailActivity with the booking id and a "HomeFragment" tag.
                case R.id.seeTripDetails:
                    popup.dismiss();
                    Intent tripScreenIntent = new Intent(mActivity, TripDetailActivity.class);
                    tripScreenIntent.putExtra("booking_id", bookingId);
                    tripScreenIntent.putExtra("fragment_tag", "HomeFragment");
                    startActivity(tripScreenIntent);
                    break;
                case R.id.declineRequest:
                    popup.dismiss();
                    // Decline reuses the accept/decline request with status 2. The row position
                    // was stored earlier by overflowMenuButtonClicked.
                    this.bookingId = bookingId;
                    this.bookingStatus = 2;
                    acceptDeclineBookingRequest();
                    break;
                case R.id.chatWithUser:
                    popup.dismiss();
                    startChatActivity(chatId, firstName, lastName, userId, image);
                    break;
                default:
                    break;
            }
            // Returning true marks every menu click as handled, including ids with no case.
            return true;
        });
        popup.show();
    }

    private void startChatActivity(String chatId, String firstName, String lastName,
                                   String userId, String image) {
        Intent chatIntent = new Intent(mActivity, ChatActivity.class);
        chatIntent.putExtra("chat_id", chatId);
        // Joins the two names with a single space; concat requires both to be non-null.
        chatIntent.putExtra("traveller_name", firstName.concat(" ").concat(lastName));
        chatIntent.putExtra("traveller_id", userId);
        chatIntent.putExtra("traveller_image", image);
        startActivity(chatIntent);
    }

    @Override
    public void onAcceptDeclineRequestSuccess(ResponseDefault responseDefault) {
        // A null reply triggers a refresh. The replay uses the same bookingId and bookingStatus
        // fields.
        if (responseDefault == null) {
            API_AFTER_REFRESH_TOKEN = "ACCEPT_DECLINE_REQUEST";
            callRefreshToken();
        } else {
            // On success it sends a notification, shows the server's message on a green banner,
            // and removes the row at the stored position.
            sendNotification();

            Alerter.create((Activity) mActivity)
                    .setBackgroundColorRes(R.color.color_green)
                    .setText(responseDefault.getMessage()).show();
            bookingRequestList.remove(position);
            // When the last row goes, the list is swapped for the empty text; the panel sizes are
            // recalculated only on the next booking-list reply.
            if (bookingRequestList.isEmpty()) {
                binding.layoutBottomDetails.emptyTextid.setVisibility(View.VISIBLE);
                binding.layoutBottomDetails.recyclerView.setVisibility(View.GONE);
            } else {
                myTripListAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onSocialLoginRegister(String result) {

    }

    @Override
    public void onOauthSuccess(ResponseOauthLogin responseOauthLogin) {
        // The new token is saved before the replay, because every request method reads its header
        // from SessionManager.
        SessionManager.saveTokenDetail(mActivity, responseOauthLogin);
        // Each case clears the marker before replaying, so a replay that fails again can set it
        // anew. An empty or unmatched value replays nothing.
        switch (API_AFTER_REFRESH_TOKEN) {
            case "BOOKING_LIST":
                API_AFTER_REFRESH_TOKEN = "";
                getBookingList();
                break;
            case "ACCEPT_DECLINE_REQUEST":
                API_AFTER_REFRESH_TOKEN = "";
                acceptDeclineBookingRequest();
                break;
            case "SEND_NOTIFICATION":
                API_AFTER_REFRESH_TOKEN = "";
                sendNotification();
                break;
            case "NOTIFICATION_LIST":
                API_AFTER_REFRESH_TOKEN = "";
                getNotificationList();
                break;
            case "NOTIFICATION_COUNT":
                API_AFTER_REFRESH_TOKEN = "";
                getNotificationCount();
                break;
            case "GUIDE_LIST":
                API_AFTER_REFRESH_TOKEN = "";
                getGuideList();
                break;
        }
    }

    @Override
    public void onError(String error) {
        // Shows the error text on a red banner, casting the context to HomeActivity.
        Alerter.create(((HomeActivity) mActivity))
                .setText(error).setBackgroundColorRes(R.color.colorRed)
                .show();
    }

    @Override
    public void onErrorToast(String error) {
    }

    @Override
    public void dialogAccountDeactivate(String error) {

        // Pressing OK closes the dialog and has HomeActivity log the account out. Because the
        // dialog is cancelable, dismissing it with back skips the logout.
        AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
        builder.setTitle(getString(R.string.alert_text_warning));
        builder.setMessage(error)
                .setCancelable(true)
                .setPositiveButton(getString(R.string.btn_ok), (dialog, id) -> {
                    dialog.cancel();
                    ((HomeActivity) mActivity).logoutDeactivatedAccount();
                });

        AlertDialog alert = builder.create();

        // Setting Positive Button Font Colour
        alert.setOnShowListener(dialogInterface -> alert.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.alertDialogButton)));
        alert.show();
    }

    @Override
    public void onClick(View view) {
    }

    /**
     * Returns a new dstWidth by dstHeight bitmap with bm scaled to fit, centred inside a box
     * reduced by dx and dy, over a blurred shadow of the given colour offset by (dx, dy). For
     * example, dstWidth 100 and dx 4 fit bm into 96 px wide. The caller owns the result, while the
     * temporary mask is recycled.
     */
    public Bitmap addShadow(final Bitmap bm, final int dstHeight, final int dstWidth, int color, int size, float dx, float dy) {
        // Create a new image bitmap and attach a brand new canvas to it
        Bitmap tmpBitmap = Bitmap.createBitmap(dstWidth, dstHeight, Bitmap.Config.ALPHA_8);
        Canvas tmpCanvas = new Canvas(tmpBitmap);

        // Pad the edges of the Bitmap to allow for any shadows
        Matrix matrix = new Matrix();
        matrix.setRectToRect(new RectF(0, 0, bm.getWidth(), bm.getHeight()), new RectF(0, 0, dstWidth - dx, dstHeight - dy), Matrix.ScaleToFit.CENTER);

        // Draw the Bitmap into the new canvas, leaving space for the shadow
        Matrix dropshadow = new Matrix(matrix);
        dropshadow.postTranslate(dx, dy);
        tmpCanvas.drawBitmap(bm, matrix, new Paint(Paint.ANTI_ALIAS_FLAG));
        Paint dropShadow = new Paint(Paint.ANTI_ALIAS_FLAG);

        // Set opaque to draw only the mask portion of the bitmap (shadow) on the canvas
        dropShadow.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OUT));
        // SRC_OUT keeps only the part of the shifted copy that lies outside the unshifted image,
        // so the mask ends up as the visible rim of the shadow.
        tmpCanvas.drawBitmap(bm, dropshadow, dropShadow);

        // Blur the shadow
        BlurMaskFilter blurFilter = new BlurMaskFilter(size, BlurMaskFilter.Blur.NORMAL);
        dropShadow.reset();
        dropShadow.setAntiAlias(true);
        dropShadow.setColor(color);
        dropShadow.setMaskFilter(blurFilter);
        dropShadow.setFilterBitmap(true);

        Bitmap result = Bitmap.createBitmap(dstWidth, dstHeight, Bitmap.Config.ARGB_8888);
        Canvas tmpCanvas2 = new Canvas(result);
        // Drawing an alpha-only bitmap with this paint fills its coverage with the paint colour
        // and blurs it by size; bm is then drawn on top without the offset.
        tmpCanvas2.drawBitmap(tmpBitmap, 0, 0, dropShadow);
        tmpCanvas2.drawBitmap(bm, matrix, null);
        tmpBitmap.recycle();

        return (result);
    }

    @Override
    public void onPositionClick(View view, int pos) {
    }

    private void getGuideList() {
        // Sends fixed search values: empty gender, location and filter fields, with ages 18 to
        // 100. The reply arrives in onGuideList.
        if (NetworkAlertUtility.isInternetConnection(mActivity)) {
            ResponseOauthLogin responseOauthLogin = SessionManager.getTokenDetail(mActivity);
            HashMap<String, RequestBody> map = new HashMap<>();
            map.put("gender", RequestBody.create(MediaType.parse("multipart/form-data"), ""));
            map.put("min_age", RequestBody.create(MediaType.parse("multipart/form-data"), "18"));
            map.put("max_age", RequestBody.create(MediaType.parse("multipart/form-data"), "100"));
            map.put("latitude", RequestBody.create(MediaType.parse("multipart/form-data"), ""));
            map.put("longitude", RequestBody.create(MediaType.parse("multipart/form-data"), ""));
            map.put("fav_activities", RequestBody.create(MediaType.parse("multipart/form-data"), ""));
            map.put("spoken_languages", RequestBody.create(MediaType.parse("multipart/form-data"), ""));
            map.put("transport_mode", RequestBody.create(MediaType.parse("multipart/form-data"), ""));
            HashMap<String, String> headerMap = new HashMap<>();
            headerMap.put("Authorization", responseOauthLogin.getToken_type() + " " + responseOauthLogin.getAccess_token());
            bookingPresenter.getGuideList(mActivity, map, headerMap);
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(mActivity);
        }
    }

    @Override
    public void onGuideList(ResponseUserList responseUserList) {
        if (responseUserList == null) {
            API_AFTER_REFRESH_TOKEN = "GUIDE_LIST";
            callRefreshToken();
        } else if (isAdded()) {
            // A reply that comes after the user has left home draws nothing.
            googleMap2.clear();
            if (responseUserList.getUsersList() != null && !responseUserList.getUsersList().isEmpty()) {
                guideList.clear();
                guideList.addAll(responseUserList.getUsersList());
                // The task reads guideList on a worker thread while this list is also the one
                // onMarkerClick indexes into later.
                new GetBitmapFromUrl().execute(guideList);
            }
        }
    }

    @Override
    public void onSendNotification(ResponseDefault responseDefault) {
        if (responseDefault == null) {
            API_AFTER_REFRESH_TOKEN = "SEND_NOTIFICATION";
            callRefreshToken();
        }
    }

    @Override
    public void onMapClick(LatLng point) {
        Log.e("lat 5555", point + "");
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // the marker's z-index holds the guide's position in guideList
        currentGuide = (int) marker.getZIndex();
        // Opens the guide's profile by id. Returning false lets the map also run its default
        // marker behaviour, which centres the camera on the marker and opens its info window.
        Intent guideInfoIntent = new Intent(mActivity, GuideInfoActivity.class);
        guideInfoIntent.putExtra("profile_id", guideList.get(currentGuide).getId());
        startActivity(guideInfoIntent);
        return false;
    }

    /**
     * An inner class, so it can reach the fragment's fields. onPreExecute shows HomeActivity's
     * progress bar, doInBackground fetches thumbnails on a worker thread, and onPostExecute draws
     * the markers on the main thread.
     */
    class GetBitmapFromUrl extends AsyncTask<ArrayList<ModelUserInfo>, Void, ArrayList<Bitmap>> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            ((HomeActivity) mActivity).loadProgressBar(mActivity, getString(R.string.msg_please_wait));
        }

        @Override
        @SafeVarargs
        protected final ArrayList<Bitmap> doInBackground(ArrayList<ModelUserInfo>... lists) {
            ArrayList<Bitmap> mBitmapList = new ArrayList<>();
            // New coordinate lists are made on each run, so a second guide reply does not add to
            // the first run's coordinates.
            latitudes = new ArrayList<>();
            longitudes = new ArrayList<>();
            for (int i = 0; i < lists[0].size(); i++) {
                ModelUserInfo guide = lists[0].get(i);

                // A null guide adds nothing to any of the three lists, so bitmaps and coordinates
                // stay the same length.
                if (guide != null) {
                    if (guide.getLatitude() != null && !guide.getLatitude().isEmpty()) {
                        latitudes.add(Double.parseDouble(guide.getLatitude()));
                    } else
                        latitudes.add(0.0);
                    if (guide.getLongitude() != null && !guide.getLongitude().isEmpty()) {
                        longitudes.add(Double.parseDouble(guide.getLongitude()));
                    } else
                        longitudes.add(0.0);

                    try {
                        // An empty URL uses the bundled default image. A null URL throws inside
                        // the try and gets the same default from the catch.
                        if (guide.getProfileThumbPic().isEmpty()) {
                            mBitmapList.add(BitmapFactory.decodeResource(mActivity.getResources(), R.drawable.default_user_image));
                        } else {
                            URL url = new URL(guide.getProfileThumbPic());
                            // try-with-resources closes the connection's stream even if decoding
                            // throws.
                            try (InputStream input = url.openConnection().getInputStream()) {
                                mBitmapList.add(BitmapFactory.decodeStream(input));
                            }
                        }
                    } catch (Exception e) {
                        // A guide whose picture can't be had keeps its marker, with the default
                        // image.
                        e.printStackTrace();
                        mBitmapList.add(BitmapFactory.decodeResource(mActivity.getResources(), R.drawable.default_user_image));
                    }
                }
            }
            return mBitmapList;
        }

        @Override
        protected void onPostExecute(ArrayList<Bitmap> bitmaps) {
            super.onPostExecute(bitmaps);
            try {

                for (int i = 0; i < bitmaps.size(); i++) {
                    // Each marker is drawn by inflating view_custom_marker, putting the guide's
                    // bitmap in it, measuring it unconstrained, laying it out at that size, and
                    // then drawing its background and the view onto an ARGB bitmap used as the
                    // icon.
                    View marker = ((LayoutInflater) mActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.view_custom_marker, null);
                    ImageView markerImage = marker.findViewById(R.id.ivUserImage);
                    markerImage.setImageBitmap(bitmaps.get(i));
                    marker.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
                    marker.layout(0, 0, marker.getMeasuredWidth(), marker.getMeasuredHeight());
                    marker.buildDrawingCache();
                    Bitmap bitmap = Bitmap.createBitmap(marker.getMeasuredWidth(), marker.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
                    Canvas canvas = new Canvas(bitmap);

                    canvas.drawColor(Color.WHITE, PorterDuff.Mode.SRC_IN);
                    Drawable drawable = marker.getBackground();
                    if (drawable != null)
                        drawable.draw(canvas);
                    marker.draw(canvas);

                    LatLng guidePosition = new LatLng(latitudes.get(i), longitudes.get(i));
                    // zIndex(i) stores the marker's list position, and onMarkerClick reads it back
                    // as the guide index.
                    googleMap2.addMarker(new MarkerOptions().position(guidePosition).zIndex(i).icon(BitmapDescriptorFactory.fromBitmap(bitmap)));

                }
                ((HomeActivity) mActivity).dismissProgressBar();
                // If permission is missing, it is requested now and the camera is not moved. If
                // the user grants it, onRequestPermissionsResult rebuilds the map, and that
                // repeats the guide fetch.
                if (checkLocationPermission()) {
                    googleMap2.setMyLocationEnabled(false);

                    // The screen's own coordinates are used when they are set; otherwise the
                    // stored last position is used. Zoom 0 shows the widest view, centred on that
                    // point.
                    String lat = latitude.isEmpty() ? (SessionManager.getString(mActivity, "last_lat")) : latitude;
                    String lng = longitude.isEmpty() ? SessionManager.getString(mActivity, "last_lng") : longitude;
                    LatLng latLng = null;
                    if (lat != null && !lat.isEmpty() && lng != null && !lng.isEmpty()) {
                        latLng = new LatLng(Double.parseDouble(lat), Double.parseDouble(lng));
                    }
                    if (latLng != null) {
                        CameraPosition cameraPosition = new CameraPosition.Builder().target(latLng).zoom(0).build();
                        googleMap2.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();

            }
        }
    }

    /**
     * Returns true only if fine location is already granted. Otherwise it asks for it and returns
     * false at once, because the user's answer arrives later in onRequestPermissionsResult.
     */
    private boolean checkLocationPermission() {
        if (ContextCompat.checkSelfPermission(mActivity,
                Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(getActivity(),
                    new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                    LOCATION_PERMISSION_REQUEST);
            return false;
        } else {
            return true;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == LOCATION_PERMISSION_REQUEST) {
            // Only the first result is checked, which matches the single permission requested. A
            // grant repeats the whole map setup, including the guide request.
            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                getMap();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Besides forwarding resume to the map, every return to this screen re-fetches the pending
        // bookings and the unread count.
        binding.mapView2.onResume();
        getBookingList();
        getNotificationCount();
    }


    @Override
    public void onPause() {
        super.onPause();
        binding.mapView2.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The map is destroyed together with the fragment; the binding must still be alive when
        // this runs.
        binding.mapView2.onDestroy();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        binding.mapView2.onLowMemory();
    }

    private void animateMap(String lat, String lng) {
        // Null or empty values become "0.0", so the camera moves to latitude 0, longitude 0 at
        // zoom 10. A non-numeric value throws from parseDouble.
        lat = (lat == null || lat.isEmpty()) ? "0.0" : lat;
        lng = (lng == null || lng.isEmpty()) ? "0.0" : lng;
        LatLng latLng = new LatLng(Double.parseDouble(lat), Double.parseDouble(lng));
        CameraPosition cameraPosition = new CameraPosition.Builder().target(latLng).zoom(10).build();
        googleMap2.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
    }

    // notification view start
    public void notificationsView() {
        // The dialog uses the inflated layout with its progress bar hidden. Closing the dialog
        // also closes pDialog if it is showing.
        bookingListSheetDialog = new BottomSheetDialog(getActivity(), R.style.CustomBottomSheetDialogTheme);
        fragmentNotificationsBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.fragment_booking_list, null, false);
        fragmentNotificationsBinding.progressbarId.setVisibility(View.GONE);
        bookingListSheetDialog.setContentView(fragmentNotificationsBinding.getRoot());
        bookingListSheetDialog.setOnDismissListener(dialogInterface -> dismissProgressBar(getActivity()));
    }

    /**
     * A dialog is created only when none exists, so message is applied only at creation and a
     * later call while one exists keeps the old text. The dialog is set non-cancelable whatever is
     * passed in.
     */
    public void loadProgressBar(Context context, String message, boolean cancelable) {
        if (pDialog == null) {
            pDialog = new ProgressDialog(getActivity());
            pDialog.setMessage(message);
            pDialog.setCancelable(false);
            pDialog.setIndeterminate(true);
        }
        if (!pDialog.isShowing()) {
            pDialog.show();
        }
    }

    /**
     * Clearing pDialog means the next loadProgressBar builds a fresh dialog with its own message.
     */
    public void dismissProgressBar(Context context) {
        if (pDialog != null) {
            if (pDialog.isShowing()) {
                pDialog.dismiss();
            }
            pDialog = null;
        }
    }

    /**
     * Sends an empty body with the Authorization header. The unread total comes back in
     * onNotificationCountSuccess.
     */
    private void getNotificationCount() {
        if (NetworkAlertUtility.isInternetConnection(mActivity)) {
            ResponseOauthLogin responseOauthLogin = SessionManager.getTokenDetail(mActivity);
            HashMap<String, RequestBody> map = new HashMap<>();
            HashMap<String, String> headerMap = new HashMap<>();
            headerMap.put("Authorization", responseOauthLogin.getToken_type() + " " + responseOauthLogin.getAccess_token());
            notificationPresenter.getNotificationCount(mActivity, map, headerMap);

        } else {
            NetworkAlertUtility.showNetworkFailureAlert(mActivity);
        }
    }

    @Override
    public void onNotificationListSuccess(ResponseNotificationsList responseNotificationsList) {

    }

    @Override
    public void onNotificationCountSuccess(ResponseDefault defaultResponse) {
        // A null reply triggers a refresh and a replay under "NOTIFICATION_COUNT".
        if (defaultResponse == null) {
            API_AFTER_REFRESH_TOKEN = "NOTIFICATION_COUNT";
            callRefreshToken();
        } else {
            // A total of 0 hides the badge. Any other total is shown as text, so 3 shows "3".
            if (defaultResponse.getData().getTotalUnread() == 0)
                binding.tvNotificationBadge.setVisibility(View.GONE);
            else {
                binding.tvNotificationBadge.setText(String.valueOf(defaultResponse.getData().getTotalUnread()));
                binding.tvNotificationBadge.setVisibility(View.VISIBLE);
            }
        }
    }

    public void setUserDetails(){
    }
}
