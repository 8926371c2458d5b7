/*
 * Sends profile edits, profile lookups and the nations-list request to the server, and reports
 * each outcome to an IProfileView. Each public method puts the current language code into the
 * caller's multipart field map, shows the loading bar and enqueues an asynchronous call through
 * AppController's API interface. When a response arrives, the callback hides the bar and resets
 * that method's retry counter. It then passes null to the view on HTTP 402, or the body on a 200
 * that handleError lets through. A timeout re-runs the same method with the same arguments, up to
 * three attempts in all, counted in one static field per method.
 */
package com.lorvera.samyguide.apiPresenter;

import android.accounts.NetworkErrorException;
import android.content.Context;

import com.lorvera.samyguide.R;
import com.lorvera.samyguide.api.AppController;
import com.lorvera.samyguide.extras.AppLanguageSetting;
import com.lorvera.samyguide.interfaces.IProfileView;
import com.lorvera.samyguide.models.ResponseFilter;
import com.lorvera.samyguide.models.ResponseUserInfo;

import java.net.HttpURLConnection;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.util.HashMap;
import java.util.concurrent.TimeoutException;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.http.Part;

/**
 * Every view call goes through getView() from BasePresenter, including the calls inside the
 * asynchronous callbacks, which run after the calling method has already returned.
 */
public class ProfilePresenter extends BasePresenter<IProfileView> {
    /**
     * These counters are static, so every ProfilePresenter instance and overlapping calls of the
     * same method share them; two gallery uploads timing out together both increment
     * retryCountEditGallery. Each one counts timeouts since its method last got a response, and a
     * count reaching 3 stops retries.
     */
    private static int retryCountEditPresentation = 0, retryCountEditSettings = 0, retryCountEditGallery = 0, retryCountEditMapsLocation = 0, retryCountView = 0, retryCountNations = 0;

    public void editProfilePresentation(final Context context, HashMap<String, RequestBody> map, HashMap<String, String> headers) {
        // HashMap.put replaces any earlier "lc" entry, so when the retry below passes this same
        // map back in, the field is rebuilt rather than duplicated. The caller's map is changed in
        // place.
        map.put("lc", RequestBody.create(MediaType.parse("multipart/form-data"), AppLanguageSetting.getDefaultLanguageCode()));
        // The "post_for" value is fixed per method: "Presentation" here, "userImages" for the
        // gallery and "editSetting" for settings. The maps-location, profile-view and nations
        // calls send none.
        map.put("post_for", RequestBody.create(MediaType.parse("multipart/form-data"), "Presentation"));

        // The bar is shown on every attempt, and a timeout retry never hides it in between, so the
        // user sees one unbroken wait across all attempts.
        getView().enableLoadingBar(true, context.getString(R.string.msg_please_wait));
        // enqueue returns at once and the callbacks run later, so no result has reached the view
        // when this method returns.
        AppController.getInstance().getApiInterface().editProfilePresentation(map, headers).enqueue(new Callback<ResponseUserInfo>() {
            @Override
            public void onResponse(Call<ResponseUserInfo> call, Response<ResponseUserInfo> response) {
                getView().enableLoadingBar(false, "");
                // Any response, even an error status, resets the counter, so the three-attempt
                // limit applies only to timeouts in a row.
                retryCountEditPresentation = 0;

                // 402 is checked before handleError and reported as onEditProfile(null), so the
                // view must read a null result as this status and not as an empty body.
                if (response.code() == 402) {
                    getView().onEditProfile(null);
                } else if (!handleError(response)) {
                    // When handleError returns true it has already dealt with the status, and
                    // nothing is passed on here. Otherwise only an exact 200 delivers the body; a
                    // 201 or 204 counts as successful but reaches neither branch, and the view
                    // gets no callback.
                    if (response.isSuccessful() && response.code() == HttpURLConnection.HTTP_OK) {
                        getView().onEditProfile(response.body());
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseUserInfo> call, Throwable t) {
                try {
                    // The catch guards the stack-trace print itself, so logging cannot stop the
                    // error handling below.
                    t.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Only timeouts are retried. Trace: the first timeout sets the counter to 1 and
                // retries, the second sets it to 2 and retries, and the third sets it to 3 and
                // shows the unable-to-connect message, so one call makes at most three requests.
                if (t instanceof TimeoutException || t instanceof SocketTimeoutException) {
                    retryCountEditPresentation++;
                    if (retryCountEditPresentation < 3) {
                        getView().onErrorToast(context.getString(R.string.msg_internet_seems_slow));
                        // The recursive call adds "lc" and "post_for" again, shows the bar again
                        // and enqueues a new Call with the same map and headers.
                        editProfilePresentation( context , map , headers );
                    } else {
                        getView().onErrorToast(context.getString(R.string.msg_unable_connect_server));
                        getView().enableLoadingBar(false, "");
                    }
                } else
                    {
                    // ConnectException is a subclass of SocketException, so a refused connection
                    // gets the check-connection message; UnknownHostException is not, so a failed
                    // host lookup gets the generic message.
                    if (t instanceof NetworkErrorException || t instanceof SocketException)
                        getView().onErrorToast(context.getString(R.string.msg_check_internet_connection));
                    else
                        getView().onErrorToast(context.getString(R.string.msg_something_went_wrong));
                    // The counter is set to 3, the same value the give-up path leaves, and only a
                    // later onResponse for this method sets it back to 0.
                    retryCountEditPresentation = 3;
                    getView().enableLoadingBar(false, "");
                }
            }
        });
    }

    /**
     * Follows the same request, retry and reporting flow as editProfilePresentation, but adds only
     * "lc" to the caller's fields.
     */
    public void editProfileMapsLocation(final Context context, HashMap<String, RequestBody> map, HashMap<String, String> headers) {
        map.put("lc", RequestBody.create(MediaType.parse("multipart/form-data"), AppLanguageSetting.getDefaultLanguageCode()));

        getView().enableLoadingBar(true, context.getString(R.string.msg_please_wait));
        AppController.getInstance().getApiInterface().editProfileMapsLocation(map, headers).enqueue(new Callback<ResponseUserInfo>() {
            @Override
            public void onResponse(Call<ResponseUserInfo> call, Response<ResponseUserInfo> response) {
                getView().enableLoadingBar(false, "");
                // This reset affects only the maps-location counter; each method's counter is
                // reset only by its own callback.
                retryCountEditMapsLocation = 0;

                if (response.code() == 402) {
                    getView().onEditProfile(null);
                } else if (!handleError(response)) {
                    if (response.isSuccessful() && response.code() == HttpURLConnection.HTTP_OK) {
                        getView().onEditProfile(response.body());
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseUserInfo> call, Throwable t) {
                try {
                    t.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (t instanceof TimeoutException || t instanceof SocketTimeoutException) {
                    retryCountEditMapsLocation++;
                    if (retryCountEditMapsLocation < 3) {
                        getView().onErrorToast(context.getString(R.string.msg_internet_seems_slow));
                        // A retry sends the caller's fields again with "lc" rebuilt, since the map
                        // is reused as it stands.
                        editProfileMapsLocation(context, map, headers);
                    } else {
                        getView().onErrorToast(context.getString(R.string.msg_unable_connect_server));
                        getView().enableLoadingBar(false, "");
                    }
                } else {
                    if (t instanceof NetworkErrorException || t instanceof SocketException)
                        getView().onErrorToast(context.getString(R.string.msg_check_internet_connection));
                    else
                        getView().onErrorToast(context.getString(R.string.msg_something_went_wrong));
                    retryCountEditMapsLocation = 3;
                    getView().enableLoadingBar(false, "");
                }
            }
        });
    }

    /**
     * The cover image and the gallery images go as separate multipart parts next to the text
     * fields in the map, and the server response is reported through onEditProfile like the other
     * edits.
     */
    public void editProfileGallery(final Context context, HashMap<String, RequestBody> map, @Part MultipartBody.Part coverImage, MultipartBody.Part[] imageFiles, HashMap<String, String> headers) {
        map.put("lc", RequestBody.create(MediaType.parse("multipart/form-data"), AppLanguageSetting.getDefaultLanguageCode()));
        map.put("post_for", RequestBody.create(MediaType.parse("multipart/form-data"), "userImages"));
        getView().enableLoadingBar(true, context.getString(R.string.msg_please_wait));

        AppController.getInstance().getApiInterface().editProfileGallery(map, coverImage, imageFiles, headers).enqueue(new Callback<ResponseUserInfo>() {
            @Override
            public void onResponse(Call<ResponseUserInfo> call, Response<ResponseUserInfo> response) {
                getView().enableLoadingBar(false, "");
                retryCountEditGallery = 0;

                // As with the other edits, a 402 reaches the view as a null profile and never goes
                // through handleError.
                if (response.code() == 402) {
                    getView().onEditProfile(null);
                } else if (!handleError(response)) {
                    if (response.isSuccessful() && response.code() == HttpURLConnection.HTTP_OK) {
                        getView().onEditProfile(response.body());
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseUserInfo> call, Throwable t) {
                try {
                    t.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (t instanceof TimeoutException || t instanceof SocketTimeoutException) {
                    retryCountEditGallery++;
                    if (retryCountEditGallery < 3) {
                        getView().onErrorToast(context.getString(R.string.msg_internet_seems_slow));
                        // The retry reuses the same cover and image Part objects instead of
                        // building new ones from the caller's data.
                        editProfileGallery( context,  map,  coverImage,  imageFiles,  headers );
                    } else {
                        getView().onErrorToast(context.getString(R.string.msg_unable_connect_server));
                        getView().enableLoadingBar(false, "");
                    }
                } else {
                    if (t instanceof NetworkErrorException || t instanceof SocketException)
                        getView().onErrorToast(context.getString(R.string.msg_check_internet_connection));
                    else
                        getView().onErrorToast(context.getString(R.string.msg_something_went_wrong));
                    // After this the gallery counter stays at 3 until a gallery response arrives,
                    // so a later gallery timeout raises it to 4, which is not below 3, and shows
                    // the unable-to-connect message without retrying.
                    retryCountEditGallery = 3;
                    getView().enableLoadingBar(false, "");
                }
            }
        });
    }

    /**
     * Sends the settings fields together with one profile-image part, tagged "editSetting", and
     * reports the result through onEditProfile.
     */
    public void editProfileSettings(final Context context, HashMap<String, RequestBody> map, @Part MultipartBody.Part profileImage, HashMap<String, String> headers) {
        map.put("lc", RequestBody.create(MediaType.parse("multipart/form-data"), AppLanguageSetting.getDefaultLanguageCode()));
        map.put("post_for", RequestBody.create(MediaType.parse("multipart/form-data"), "editSetting"));

        getView().enableLoadingBar(true, context.getString(R.string.msg_please_wait));
        AppController.getInstance().getApiInterface().editProfileSettings(map, profileImage, headers).enqueue(new Callback<ResponseUserInfo>() {
            @Override
            public void onResponse(Call<ResponseUserInfo> call, Response<ResponseUserInfo> response) {
                getView().enableLoadingBar(false, "");
                // Clears only the settings counter, so a run of timeouts in another method keeps
                // counting.
                retryCountEditSettings = 0;

                if (response.code() == 402) {
                    getView().onEditProfile(null);
                } else if (!handleError(response)) {
                    if (response.isSuccessful() && response.code() == HttpURLConnection.HTTP_OK) {
                        getView().onEditProfile(response.body());
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseUserInfo> call, Throwable t) {
                try {
                    t.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (t instanceof TimeoutException || t instanceof SocketTimeoutException) {
                    retryCountEditSettings++;
                    if (retryCountEditSettings < 3) {
                        getView().onErrorToast(context.getString(R.string.msg_internet_seems_slow));
                        // Each retry marks the fields as "editSetting" again and resends the same
                        // profile-image part.
                        editProfileSettings( context,  map,  profileImage,  headers );
                    } else {
                        getView().onErrorToast(context.getString(R.string.msg_unable_connect_server));
                        getView().enableLoadingBar(false, "");
                    }
                } else {
                    if (t instanceof NetworkErrorException || t instanceof SocketException)
                        getView().onErrorToast(context.getString(R.string.msg_check_internet_connection));
                    else
                        getView().onErrorToast(context.getString(R.string.msg_something_went_wrong));
                    retryCountEditSettings = 3;
                    getView().enableLoadingBar(false, "");
                }
            }
        });
    }

    /**
     * Fetches a user profile with the caller's fields plus "lc" and reports it through
     * onUserProfile instead of onEditProfile; the loading, 402 and retry rules match the edit
     * methods.
     */
    public void viewUserProfile(final Context context, HashMap<String, RequestBody> map, HashMap<String, String> headers) {
        map.put("lc", RequestBody.create(MediaType.parse("multipart/form-data"), AppLanguageSetting.getDefaultLanguageCode()));

        getView().enableLoadingBar(true, context.getString(R.string.msg_please_wait));
        AppController.getInstance().getApiInterface().viewUserProfile(map, headers).enqueue(new Callback<ResponseUserInfo>() {
            @Override
            public void onResponse(Call<ResponseUserInfo> call, Response<ResponseUserInfo> response) {
                getView().enableLoadingBar(false, "");
                retryCountView = 0;

                // A 402 here gives the view onUserProfile(null), so the profile screen must handle
                // a null profile.
                if (response.code() == 402) {
                    getView().onUserProfile(null);
                } else if (!handleError(response)) {
                    if (response.isSuccessful() && response.code() == HttpURLConnection.HTTP_OK) {
                        getView().onUserProfile(response.body());
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseUserInfo> call, Throwable t) {
                try {
                    t.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (t instanceof TimeoutException || t instanceof SocketTimeoutException) {
                    retryCountView++;
                    if (retryCountView < 3) {
                        getView().onErrorToast(context.getString(R.string.msg_internet_seems_slow));
                        // The retry shows the bar again without it having been hidden, so the bar
                        // stays up until a response or the final failure path hides it.
                        viewUserProfile( context, map, headers );
                    } else {
                        getView().onErrorToast(context.getString(R.string.msg_unable_connect_server));
                        getView().enableLoadingBar(false, "");
                    }
                } else {
                    if (t instanceof NetworkErrorException || t instanceof SocketException)
                        getView().onErrorToast(context.getString(R.string.msg_check_internet_connection));
                    else
                        getView().onErrorToast(context.getString(R.string.msg_something_went_wrong));
                    retryCountView = 3;
                    getView().enableLoadingBar(false, "");
                }
            }
        });
    }

    /**
     * Fetches the nations list. Its counter, retryCountNations, is separate from the profile-view
     * counter.
     */
    public void getNationsList(final Context context, HashMap<String, RequestBody> map, HashMap<String, String> headers) {
        map.put("lc", RequestBody.create(MediaType.parse("multipart/form-data"), AppLanguageSetting.getDefaultLanguageCode()));

        getView().enableLoadingBar(true, context.getString(R.string.msg_please_wait));
        // The result type is ResponseFilter instead of ResponseUserInfo, and results go to
        // onNationListSuccess.
        AppController.getInstance().getApiInterface().getNationList(map, headers).enqueue(new Callback<ResponseFilter>() {
            @Override
            public void onResponse(Call<ResponseFilter> call, Response<ResponseFilter> response) {
                getView().enableLoadingBar(false, "");
                // A nations response resets only retryCountNations, so a timeout history on the
                // profile-view call does not limit retries here.
                retryCountNations = 0;

                if (response.code() == 402) {
                    // A 402 sends onNationListSuccess(null), so the view's success callback can
                    // receive null.
                    getView().onNationListSuccess(null);
                } else if (!handleError(response)) {
                    if (response.isSuccessful() && response.code() == HttpURLConnection.HTTP_OK) {
                        getView().onNationListSuccess(response.body());
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseFilter> call, Throwable t) {
                try {
                    t.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (t instanceof TimeoutException || t instanceof SocketTimeoutException) {
                    retryCountNations++;
                    if (retryCountNations < 3) {
                        getView().onErrorToast(context.getString(R.string.msg_internet_seems_slow));
                        // The retry sends "lc" again in the same map, along with the caller's
                        // other fields and headers unchanged.
                        getNationsList( context, map, headers );
                    } else {
                        getView().onErrorToast(context.getString(R.string.msg_unable_connect_server));
                        getView().enableLoadingBar(false, "");
                    }
                } else {
                    if (t instanceof NetworkErrorException || t instanceof SocketException)
                        getView().onErrorToast(context.getString(R.string.msg_check_internet_connection));
                    else
                        getView().onErrorToast(context.getString(R.string.msg_something_went_wrong));
                    // From here on, only a nations response clears the counter; until then, a
                    // nations timeout gives up at once without retrying.
                    retryCountNations = 3;
                    getView().enableLoadingBar(false, "");
                }
            }
        });
    }
}
