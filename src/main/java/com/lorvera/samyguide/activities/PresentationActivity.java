/*
 * Lets the signed-in user edit the presentation part of their profile: about-me text, description,
 * availability and nationality. On creation it reads the stored user info and asks
 * ProfilePresenter for the nation list; when that arrives, onNationListSuccess finds the user's
 * current nation and setUserData fills the fields and the spinner. The goBack flag tracks unsaved
 * edits, and onBackPressed asks for confirmation while it is false. When the presenter reports a
 * null response, the activity records the pending call in API_AFTER_REFRESH_TOKEN, refreshes the
 * OAuth token, and onOauthSuccess repeats that call with the new token.
 */
package com.lorvera.samyguide.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.lorvera.samyguide.R;
import com.lorvera.samyguide.adapters.NationalitySelectorAdapter;
import com.lorvera.samyguide.apiPresenter.OauthLoginPresenter;
import com.lorvera.samyguide.apiPresenter.ProfilePresenter;
import com.lorvera.samyguide.databinding.ActivityPresentationBinding;
import com.lorvera.samyguide.extras.AppLanguageSetting;
import com.lorvera.samyguide.extras.NetworkAlertUtility;
import com.lorvera.samyguide.interfaces.IOauthView;
import com.lorvera.samyguide.interfaces.IProfileView;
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

public class PresentationActivity extends BaseActivity implements View.OnClickListener, IProfileView, IOauthView, TextWatcher {
    private ActivityPresentationBinding binding;
    private ProfilePresenter profilePresenter;
    private OauthLoginPresenter oauthLoginPresenter;
    private ArrayList<String> nationsList;
    /**
     * Index into modelNations of the chosen nation; -1 means none, and then no national_id is sent
     * on save.
     */
    private int selectedItemPosition = -1;
    /**
     * Names the call to repeat once a token refresh succeeds ("NATION_LIST" or "EDIT_PROFILE");
     * empty means nothing is pending.
     */
    private String API_AFTER_REFRESH_TOKEN = "";
    private ArrayList<ModelFilter> modelNations;
    private ModelUserInfo userInfo;
    /**
     * True while there are no unsaved changes. Typing, picking a nation or the early spinner
     * listener set it to false, and a successful save sets it back to true.
     */
    private boolean goBack = true;
    /**
     * Cleared just before each programmatic setText so that onTextChanged skips that one change;
     * it restores the flag instead of marking the form dirty.
     */
    private boolean fromUser = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_presentation);

        // Must be loaded before the nation list arrives, because onNationListSuccess matches
        // nations against userInfo.getNationId().
        userInfo = SessionManager.getUserInfo(this);

        binding.toolbarLayout.tvTitle.setText(R.string.title_text_presentation);
        binding.toolbarLayout.ivMore.setVisibility(View.INVISIBLE);
        binding.toolbarLayout.ivBack.setOnClickListener(this);

        profilePresenter = new ProfilePresenter();
        profilePresenter.setView(this);

        oauthLoginPresenter = new OauthLoginPresenter();
        oauthLoginPresenter.setView(this);

        // The fields are filled only after this request succeeds, so the user's saved texts appear
        // only once the nation list has loaded.
        callNationListApi();

        // Let the focused multi-line field scroll on its own instead of its parent
        binding.etDescription.setOnTouchListener((view, event) -> {
            if (binding.etDescription.hasFocus()) {
                // Keeps the parent from intercepting the touch, so a drag scrolls the text inside
                // the focused field rather than the screen.
                view.getParent().requestDisallowInterceptTouchEvent(true);
                switch (event.getAction() & MotionEvent.ACTION_MASK) {
                    case MotionEvent.ACTION_SCROLL:
                        view.getParent().requestDisallowInterceptTouchEvent(false);
                        return true;
                }
            }
            // Returning false lets the EditText still handle the touch itself, for cursor
            // placement and scrolling.
            return false;
        });

        // Same parent-scroll handling as for the description field.
        binding.etAvailability.setOnTouchListener((view, event) -> {
            if (binding.etAvailability.hasFocus()) {
                view.getParent().requestDisallowInterceptTouchEvent(true);
                switch (event.getAction() & MotionEvent.ACTION_MASK) {
                    case MotionEvent.ACTION_SCROLL:
                        view.getParent().requestDisallowInterceptTouchEvent(false);
                        return true;
                }
            }
            return false;
        });

        // The activity itself is the watcher for all three fields, and each change goes through
        // onTextChanged.
        binding.etAboutMe.addTextChangedListener(this);
        binding.etAvailability.addTextChangedListener(this);
        binding.etDescription.addTextChangedListener(this);

        // Active only until setUserData installs its own listener. Any selection reported before
        // then clears goBack and hides the keyboard.
        binding.spinnerNationality.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                goBack = false;
                hideVisibleKeyboard(view);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // Hide keyboard on focus change listener
        binding.etAboutMe.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                hideVisibleKeyboard(v);
            }
        });
        binding.etDescription.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                hideVisibleKeyboard(v);
            }
        });
        binding.etAvailability.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                hideVisibleKeyboard(v);
            }
        });
    }

    /**
     * Runs after modelNations is built. Each setText is preceded by fromUser = false because each
     * one fires onTextChanged once, and that change must not count as a user edit.
     */
    private void setUserData() {
        fromUser = false;
        binding.etAboutMe.setText(userInfo.getAbout());

        fromUser = false;
        binding.etDescription.setText(userInfo.getDescription());

        fromUser = false;
        binding.etAvailability.setText(userInfo.getAvailableInformation());

        // The adapter is given modelNations, the ModelFilter items, and not the title strings
        // collected in nationsList.
        NationalitySelectorAdapter adapter = new NationalitySelectorAdapter(this, R.layout.row_nationality_selector_item, R.id.tvNationality, modelNations);
        binding.spinnerNationality.setAdapter(adapter);
        // With no nation matching the user's, the spinner keeps its default position and nothing
        // is marked as selected.
        if (selectedItemPosition != -1) {
            binding.spinnerNationality.setSelection(selectedItemPosition);
        }

        // This replaces the listener set in onCreate. A change of nationality records its position
        // and clears goBack; the spinner's first report of the position it shows is no change
        // (with no matching nation it shows the first one, which the user has not picked).
        binding.spinnerNationality.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Example: if the user's nation sits at index 3, the spinner's first report of 3
                // is ignored, and choosing index 5 stores 5 and marks the form dirty. With
                // selectedItemPosition at -1, the initial report of 0 is ignored.
                if (position != selectedItemPosition && (selectedItemPosition != -1 || position != 0)) {
                    selectedItemPosition = position;
                    goBack = false;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    private void callNationListApi() {
        if (NetworkAlertUtility.isInternetConnection(this)) {
            // The nation list request sends no form fields; the map is empty.
            HashMap<String, RequestBody> param = new HashMap<>();

            ResponseOauthLogin tokenDetail = SessionManager.getTokenDetail(this);
            HashMap<String, String> headers = new HashMap<>();
            // The header is built from the stored token type and access token joined by a space,
            // for example "Bearer " followed by the token.
            headers.put("Authorization", tokenDetail.getToken_type() + " " + tokenDetail.getAccess_token());
            profilePresenter.getNationsList(this, param, headers);
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(this);
        }
    }

    @Override
    public void onBackPressed() {
        // Unsaved changes lead to the confirmation dialog instead of leaving. The toolbar back
        // arrow goes through here too, via onClick.
        if (!goBack) {
            showChangesPopup();
        } else {
            super.onBackPressed();
            finish();
        }
    }

    /**
     * Asks whether to drop the edits. The negative button only closes the dialog so editing
     * continues; the positive button finishes the activity without saving.
     */
    private void showChangesPopup() {
        AlertDialog.Builder alert = new AlertDialog.Builder(this);
        alert.setTitle("Abandonner les modifications ?");
        alert.setMessage("Si vous revenez en arrière maintenant, vous perdrez toutes vos modifications.");

        alert.setCancelable(true);

        alert.setNegativeButton("Poursuivre les changements", (dialog, which) -> {
            dialog.cancel();
        });

        alert.setPositiveButton("Abandonner", (dialog, which) -> {
            dialog.cancel();
            finish();
        });

        AlertDialog alertDialog = alert.create();
        // The button colours are set in the show listener because the dialog's buttons exist only
        // once it is shown.
        alertDialog.setOnShowListener(dialog -> {
            alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.alertDialogButton));
            alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.alertDialogButtonRed));
        });
        alertDialog.show();
    }

    @Override
    public void onClick(View view) {
        // The filter screens share one activity, and the "filterType" extra picks which list it
        // shows: language, activity or transport.
        switch (view.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.tvPhotosCover:
                Intent intent = new Intent(PresentationActivity.this, GalleryPictureActivity.class);
                startActivity(intent);
                break;
            case R.id.tvSpokenLanguages:
                Intent spokenLanguages = new Intent(PresentationActivity.this, FilterActivity.class);
                spokenLanguages.putExtra("filterType", "language");
                startActivity(spokenLanguages);
                break;
            case R.id.tvFavoriteActivities:
                Intent favoriteActivities = new Intent(PresentationActivity.this, FilterActivity.class);
                favoriteActivities.putExtra("filterType", "activity");
                startActivity(favoriteActivities);
                break;
            case R.id.tvMeansOfTransport:
                Intent meansOfTransport = new Intent(PresentationActivity.this, FilterActivity.class);
                meansOfTransport.putExtra("filterType", "transport");
                startActivity(meansOfTransport);
                break;
            case R.id.btnSave:
                callEditProfileApi();
                break;
        }
    }

    /**
     * Builds a multipart request. An empty text field is left out of the request and is not sent
     * as an empty value.
     */
    private void callEditProfileApi() {
        if (NetworkAlertUtility.isInternetConnection(this)) {
            HashMap<String, RequestBody> param = new HashMap<>();

            String aboutMe = binding.etAboutMe.getText().toString();
            if (!aboutMe.isEmpty()) {
                param.put("about_me", RequestBody.create(MediaType.parse("multipart/form-data"), aboutMe));
            }

            String description = binding.etDescription.getText().toString();
            if (!description.isEmpty()) {
                param.put("description", RequestBody.create(MediaType.parse("multipart/form-data"), description));
            }

            String availability = binding.etAvailability.getText().toString();
            if (!availability.isEmpty()) {
                param.put("available_information", RequestBody.create(MediaType.parse("multipart/form-data"), availability));
            }

            if (selectedItemPosition != -1) {
                // Sends the id of the selected ModelFilter, not the spinner index. For example,
                // index 2 holding a nation with id 7 sends "7".
                param.put("national_id", RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(modelNations.get(selectedItemPosition).getId())));
            }

            ResponseOauthLogin tokenDetail = SessionManager.getTokenDetail(this);
            HashMap<String, String> headers = new HashMap<>();
            headers.put("Authorization", tokenDetail.getToken_type() + " " + tokenDetail.getAccess_token());
            profilePresenter.editProfilePresentation(this, param, headers);
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(this);
        }
    }

    /**
     * Asks the OAuth endpoint for a new token using the stored refresh token. The result comes
     * back through onOauthSuccess, which stores it before any retry.
     */
    private void callRefreshToken() {
        if (NetworkAlertUtility.isInternetConnection(this)) {
            ResponseOauthLogin tokenDetail = SessionManager.getTokenDetail(this);
            HashMap<String, RequestBody> param = new HashMap<>();
            param.put("grant_type", RequestBody.create(MediaType.parse("multipart/form-data"), "refreshtoken"));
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
    public void onOauthSuccess(ResponseOauthLogin response) {
        SessionManager.saveTokenDetail(this, response);

        // The pending marker is cleared before the retry. If the retried call again returns null,
        // it sets the marker once more and triggers another refresh.
        switch (API_AFTER_REFRESH_TOKEN) {
            case "NATION_LIST":
                API_AFTER_REFRESH_TOKEN = "";
                callNationListApi();
                break;
            case "EDIT_PROFILE":
                API_AFTER_REFRESH_TOKEN = "";
                callEditProfileApi();
                break;
        }
    }

    @Override
    public void onEditProfile(ResponseUserInfo response) {
        // A null response is treated as an expired token: the save is repeated after a refresh.
        if (response == null) {
            API_AFTER_REFRESH_TOKEN = "EDIT_PROFILE";
            callRefreshToken();
        } else {
            // goBack is set to true first so that the onBackPressed call below closes the screen
            // without the confirmation dialog.
            goBack = true;
            // Stores the updated profile so that later reads of SessionManager.getUserInfo see the
            // new values.
            SessionManager.saveUserInfo(this, response.getUserInfo());

            Alerter.create(this)
                    .setText(response.getMessage())
                    .setBackgroundColorRes(R.color.color_green)
                    .show();

            onBackPressed();
        }
    }

    @Override
    public void onNationListSuccess(ResponseFilter filtersList) {
        // A null list is treated like an expired token: the request is repeated after a refresh.
        if (filtersList == null) {
            API_AFTER_REFRESH_TOKEN = "NATION_LIST";
            callRefreshToken();
        } else {
            // The lists are rebuilt from scratch on each successful response, so a retry after a
            // refresh does not duplicate entries.
            nationsList = new ArrayList<>();
            modelNations = new ArrayList<>();
            if (filtersList.getFilterList() != null && !filtersList.getFilterList().isEmpty()) {
                for (int i = 0; i < filtersList.getFilterList().size(); i++) {
                    ModelFilter item = filtersList.getFilterList().get(i);
                    // Matching by nation id marks exactly the user's nation with value "1" and all
                    // others with "0". The matching index becomes selectedItemPosition.
                    if (item.getId() == userInfo.getNationId()) {
                        selectedItemPosition = i;
                        item.setValue("1");
                    } else {
                        item.setValue("0");
                    }
                    modelNations.add(item);
                    // Titles are taken in French when the default language code is "fr", and in
                    // the default title otherwise.
                    if (AppLanguageSetting.getDefaultLanguageCode().equalsIgnoreCase("fr")) {
                        nationsList.add(item.getTitleFr());
                    } else {
                        nationsList.add(item.getTitle());
                    }
                }
            }

            setUserData();
        }
    }

    @Override
    public void enableLoadingBar(boolean show, String msg) {
        // Delegates to the progress helpers inherited from BaseActivity.
        if (show) {
            loadProgressBar(this, msg);
        } else {
            dismissProgressBar();
        }
    }

    @Override
    public void onError(String msg) {
        Alerter.create(this)
                .setText(msg)
                .setBackgroundColorRes(R.color.colorRed)
                .show();
    }

    /**
     * Shows the deactivation message. Pressing OK closes the dialog and then calls
     * logoutDeactivatedAccount.
     */
    @Override
    public void dialogAccountDeactivate(String msg) {
        AlertDialog.Builder alert = new AlertDialog.Builder(this);
        alert.setTitle(getString(R.string.alert_text_warning));
        alert.setMessage(msg);

        alert.setCancelable(true);

        alert.setPositiveButton(getString(R.string.btn_ok), (dialog, id) -> {
            dialog.cancel();
            logoutDeactivatedAccount();
        });

        AlertDialog alertDialog = alert.create();
        alertDialog.setOnShowListener(dialog -> alertDialog.getButton(AlertDialog.BUTTON_POSITIVE)
                .setTextColor(getResources().getColor(R.color.alertDialogButton)));
        alertDialog.show();
    }

    @Override
    public void onSocialLoginRegister(String msg) {

    }

    //this area for text watcher
    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

    }

    /**
     * Example: setUserData sets fromUser to false and calls setText; this call only sets fromUser
     * back to true. A later keystroke finds fromUser true and sets goBack to false.
     */
    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        if (fromUser)
            goBack = false;
        else
            fromUser = true;
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    /**
     * Hides the soft keyboard for the window holding the given view; it is used when a text field
     * loses focus or a nation is picked.
     */
    private void hideVisibleKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Lets the presenters use this activity as their Android Context.
     */
    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void onErrorToast(String result) {

    }

    @Override
    public void onUserProfile(ResponseUserInfo profile) {

    }
}
