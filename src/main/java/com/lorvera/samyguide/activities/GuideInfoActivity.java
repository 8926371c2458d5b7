/*
 * Shows one guide's profile, chosen by the "profile_id" intent extra, in a collapsing header with
 * three tabs: profile, location and reviews. onCreate wires ProfilePresenter and
 * OauthLoginPresenter to this activity and requests the profile at once. The answer arrives in
 * onUserProfile, which either stores the user and fills the header and the first two tabs through
 * setData, or treats a null response as an expired token. In that case API_AFTER_REFRESH_TOKEN
 * records the request to repeat, callRefreshToken asks for a new token, and onOauthSuccess saves
 * it and runs getGuideProfile again. Pull-to-refresh repeats the same request.
 */
package com.lorvera.samyguide.activities;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.lorvera.samyguide.R;
import com.lorvera.samyguide.apiPresenter.BlockPresenter;
import com.lorvera.samyguide.apiPresenter.OauthLoginPresenter;
import com.lorvera.samyguide.apiPresenter.ProfilePresenter;
import com.lorvera.samyguide.apiPresenter.SettingPresenter;
import com.lorvera.samyguide.databinding.ActivityGuideInfoBinding;
import com.lorvera.samyguide.extras.ImageLoadInView;
import com.lorvera.samyguide.extras.NetworkAlertUtility;
import com.lorvera.samyguide.fragment.GuideInfoFragment;
import com.lorvera.samyguide.fragment.LocationFragment;
import com.lorvera.samyguide.fragment.ReviewFragment;
import com.lorvera.samyguide.interfaces.IOauthView;
import com.lorvera.samyguide.interfaces.IProfileView;
import com.lorvera.samyguide.models.ModelUserInfo;
import com.lorvera.samyguide.models.ResponseFilter;
import com.lorvera.samyguide.models.ResponseOauthLogin;
import com.lorvera.samyguide.models.ResponseUserInfo;
import com.lorvera.samyguide.storage.SessionManager;
import com.google.android.material.appbar.AppBarLayout;
import com.tapadoo.alerter.Alerter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class GuideInfoActivity extends BaseActivity implements View.OnClickListener,
        IProfileView, IOauthView {

    /**
     * Static, so one value is shared by every instance; each onResume sets it back to true.
     */
    public static boolean buildReviewView = true;
    /**
     * Filled from the loaded profile's average rating in setData and 0 until then.
     */
    public float guideRating;
    /**
     * Stays -1 when the intent has no "profile_id", and that -1 is still sent as the profile id.
     */
    public int profileId = -1;
    private ActivityGuideInfoBinding binding;
    private ViewPagerAdapter viewPagerAdapter;
    private GuideInfoFragment guideInfoFragment;
    private LocationFragment locationFragment;
    private ReviewFragment reviewFragment;
    private ProfilePresenter profilePresenter;
    private OauthLoginPresenter oauthLoginPresenter;
    private SettingPresenter settingPresenter;
    private AlertDialog alert;
    private AlertDialog alertDialog;
    private BlockPresenter blockPresenter;
    private String reportMessage;
    /**
     * Names the request to repeat after a token refresh, and "" means none; "USER_PROFILE" is the
     * only value set and handled here.
     */
    private String API_AFTER_REFRESH_TOKEN = "";
    /**
     * Null until the first non-null profile response; setData reads it without a check.
     */
    private ModelUserInfo userInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_guide_info);

        if (getIntent().hasExtra("profile_id")) {
            profileId = getIntent().getIntExtra("profile_id", -1);
        }
        profilePresenter = new ProfilePresenter();
        profilePresenter.setView(this);
        oauthLoginPresenter = new OauthLoginPresenter();
        oauthLoginPresenter.setView(this);

        getGuideProfile();
        guideInfoFragment = new GuideInfoFragment();
        locationFragment = new LocationFragment();
        reviewFragment = new ReviewFragment();
        setupViewPager();

        // verticalOffset is 0 with the header fully open and grows negative as it collapses. Above
        // -420, up to the toolbar height, the round back icon shows and the name bar is hidden; at
        // -500, for example, the white back icon and the name bar appear.
        binding.appBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            Log.e("verticalOffset:=", "" + verticalOffset);
            if (verticalOffset > -420 && verticalOffset <= binding.toolbar.getHeight()) {
                binding.ivBack.setImageDrawable(getResources().getDrawable(R.drawable.back_round));
                binding.llNameToolbar.setVisibility(View.GONE);
            } else {
                binding.ivBack.setImageDrawable(getResources().getDrawable(R.drawable.white_back));
                binding.llNameToolbar.setVisibility(View.VISIBLE);
            }
        });

        binding.srlGuideInfo.setOnRefreshListener(() -> {
            // The swipe spinner is stopped at once; the reload itself is a new getGuideProfile
            // call.
            binding.srlGuideInfo.setRefreshing(false);
            getGuideProfile();
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        buildReviewView = true;
    }

    private void setData() {
        guideRating = userInfo.getAverageRating();
        binding.setItem(userInfo);
        // Only the first letter of the last name is shown, e.g. "Smith" becomes "S."; an empty
        // last name shows nothing.
        binding.tvLastName.setText(userInfo.getLastName().isEmpty() ? "" : userInfo.getLastName().substring(0, 1).concat("."));
        // The icon type "image" shows the nation's picture; any other value shows its emoji text
        // instead.
        if (userInfo.getNationalIconType().equals("image")) {
            binding.ivNationality.setVisibility(View.VISIBLE);
            binding.tvEmoji.setVisibility(View.GONE);
            ImageLoadInView.setSrcUrl(binding.ivNationality, userInfo.getNationalImage());
        } else {
            binding.ivNationality.setVisibility(View.GONE);
            binding.tvEmoji.setVisibility(View.VISIBLE);
            binding.tvEmoji.setText(userInfo.getNationalEmoji());
        }

        // Only the part before "T" is used: "1990-05-17T00:00:00" gives year 1990, month 5 and day
        // 17, and the month reaches getAge as 4, one less than written. The fixed substring
        // offsets need a yyyy-MM-dd date.
        String parts[] = userInfo.getDob().split("T");
        String date = parts[0];
        String year = date.substring(0, 4);
        String month = date.substring(5, 7);
        String day = date.substring(8);
        String age = getAge(Integer.parseInt(year), Integer.parseInt(month) - 1, Integer.parseInt(day));
        // The #AGE# token in the string resource is replaced by the computed age.
        binding.tvAge.setText(getString(R.string.text_age_years_old_capital).replace("#AGE#", age));

        // Only the profile and location tabs receive the user here, not the reviews tab;
        // notifyDataSetChanged then asks the pager to refresh its pages.
        guideInfoFragment.setUserInfo(userInfo);
        locationFragment.setUserInfo(userInfo);
        viewPagerAdapter.notifyDataSetChanged();
        // A tap on the cover opens FullImageActivity with the single profile picture URL under
        // "imageListProfile".
        binding.ivCoverImage.setOnClickListener(view -> {
            Intent intent = new Intent(GuideInfoActivity.this, FullImageActivity.class);
            intent.putExtra("imageListProfile", userInfo.getProfilePic());
            intent.putExtra("startPosition", 0);
            startActivity(intent);
        });
    }

    /**
     * Looks for the ISO country whose display name in the default locale matches country, ignoring
     * case, and builds a flag from its two letters; returns "" when no name matches.
     */
    public String getCountryFlagEmoji(String country) {
        for (String iso : Locale.getISOCountries()) {
            Locale locale = new Locale("", iso);
            if (country.equalsIgnoreCase(locale.getDisplayCountry())) {
                // Regional indicator symbols start at U+1F1E6 for 'A'
                int flagOffset = 0x1F1E6;
                int asciiOffset = 0x41;

                // Each capital letter maps to a regional indicator. For "FR", 'F' (0x46) gives
                // 0x46 - 0x41 + 0x1F1E6 = 0x1F1EB and 'R' (0x52) gives 0x1F1F7, and the pair
                // displays as one flag.
                int firstChar = Character.codePointAt(iso, 0) - asciiOffset + flagOffset;
                int secondChar = Character.codePointAt(iso, 1) - asciiOffset + flagOffset;

                return new String(Character.toChars(firstChar)) + new String(Character.toChars(secondChar));
            }
        }
        return "";
    }

    private void setupViewPager() {
        viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager());
        // The order of addFragment calls sets the tab indexes: 0 profile, 1 location, 2 reviews.
        viewPagerAdapter.addFragment(guideInfoFragment, getString(R.string.tab_profile));
        viewPagerAdapter.addFragment(locationFragment, getString(R.string.tab_location));
        viewPagerAdapter.addFragment(reviewFragment, getString(R.string.tab_reviews));
        binding.viewpager.setAdapter(viewPagerAdapter);
        binding.viewpager.setCurrentItem(0);
        binding.tabLayout.setupWithViewPager(binding.viewpager);
    }

    private void getGuideProfile() {
        if (NetworkAlertUtility.isInternetConnection(this)) {
            // Uses the saved token details; the Authorization header is the token type, a space,
            // then the access token, for example "Bearer abc".
            ResponseOauthLogin responseOauthLogin = SessionManager.getTokenDetail(this);
            HashMap<String, RequestBody> map = new HashMap<>();
            map.put("profile_id", RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(profileId)));

            HashMap<String, String> headerMap = new HashMap<>();
            headerMap.put("Authorization", responseOauthLogin.getToken_type() + " " + responseOauthLogin.getAccess_token());
            profilePresenter.viewUserProfile(this, map, headerMap);
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(this);
        }
    }

    /**
     * Call Api to get refresh token
     */
    private void callRefreshToken() {
        if (NetworkAlertUtility.isInternetConnection(this)) {
            ResponseOauthLogin responseOauthLogin = SessionManager.getTokenDetail(this);
            HashMap<String, RequestBody> map = new HashMap<>();
            // The refresh request sends grant_type "refreshtoken", the client id and secret and
            // the saved refresh token, and is authorised with the current access token.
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

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void onOauthSuccess(ResponseOauthLogin response) {
        SessionManager.saveTokenDetail(this, response);
        // Only the request recorded before the refresh is repeated, and the marker is cleared
        // first, so a later token save does not trigger it again.
        switch (API_AFTER_REFRESH_TOKEN) {
            case "USER_PROFILE":
                API_AFTER_REFRESH_TOKEN = "";
                getGuideProfile();
                break;
        }
    }

    @Override
    public void onUserProfile(ResponseUserInfo response) {
        // A null response is taken to mean that the token needs refreshing. The marker is set
        // before the refresh call so that onOauthSuccess knows to retry the profile.
        if (response == null) {
            API_AFTER_REFRESH_TOKEN = "USER_PROFILE";
            callRefreshToken();
        } else {
            userInfo = response.getUserInfo();
            setData();
        }
    }

    @Override
    public void enableLoadingBar(boolean isLoader, String message) {
        // While loading, the shimmer replaces the header and content, which are made INVISIBLE
        // rather than GONE so that they keep their layout space. When loading ends the views
        // return and the shimmer is stopped.
        if (isLoader) {
            binding.sflGuideInfo.startShimmer();
            binding.sflGuideInfo.setVisibility(View.VISIBLE);
            binding.appBarLayout.setVisibility(View.INVISIBLE);
            binding.rlMainGuideInfo.setVisibility(View.INVISIBLE);
        } else {
            binding.rlMainGuideInfo.setVisibility(View.VISIBLE);
            binding.appBarLayout.setVisibility(View.VISIBLE);
            binding.sflGuideInfo.setVisibility(View.GONE);
            binding.sflGuideInfo.stopShimmer();
        }
    }

    @Override
    public void onError(String errorMessage) {
        Alerter.create(GuideInfoActivity.this)
                .setText(errorMessage)
                .setBackgroundColorRes(R.color.colorRed)
                .show();
    }

    @Override
    public void onErrorToast(String errorMessage) {

    }

    @Override
    public void dialogAccountDeactivate(String errorMessage) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.alert_text_warning));
        builder.setMessage(errorMessage);
        builder.setCancelable(true);
        // Only the OK button calls logoutDeactivatedAccount; the show listener colours that button
        // once it exists.
        builder.setPositiveButton(getString(R.string.btn_ok), (dialog, which) -> {
            dialog.cancel();
            logoutDeactivatedAccount();
        });
        AlertDialog alertDialog = builder.create();
        alertDialog.setOnShowListener(dialog -> alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.alertDialogButton)));
        alertDialog.show();
    }

    @Override
    public void onNationListSuccess(ResponseFilter response) {

    }

    /**
     * Keeps fragments and their tab titles in two parallel lists that addFragment always grows
     * together, so index n in both refers to the same tab.
     */
    class ViewPagerAdapter extends FragmentPagerAdapter {
        private final List<Fragment> mFragmentList = new ArrayList<>();
        private final List<String> mFragmentTitleList = new ArrayList<>();

        public ViewPagerAdapter(FragmentManager manager) {
            super(manager);
        }

        @Override
        public Fragment getItem(int position) {
            return mFragmentList.get(position);
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }

        public void addFragment(Fragment fragment, String title) {
            mFragmentList.add(fragment);
            mFragmentTitleList.add(title);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mFragmentTitleList.get(position);
        }
    }

    @Override
    public void onEditProfile(ResponseUserInfo response) {

    }

    @Override
    public void onSocialLoginRegister(String successMessage) {

    }
}
