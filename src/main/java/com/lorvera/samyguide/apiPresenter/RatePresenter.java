/*
 * Sends the guide's rate edits and the guide-rates fetch to the server, then reports each outcome
 * to an IRateView. Every public method follows the same sequence. It shows the loading bar, adds
 * form fields to the caller's multipart map, and queues an asynchronous Retrofit call. When the
 * call finishes, it either hands the parsed body to the view or shows an error toast. Each method
 * has its own static retry counter. A timed-out request is re-sent by calling the same method
 * again with the same maps, until its counter reaches 3.
 */
package com.lorvera.samyguide.apiPresenter;

import android.accounts.NetworkErrorException;
import android.content.Context;

import com.lorvera.samyguide.R;
import com.lorvera.samyguide.api.AppController;
import com.lorvera.samyguide.extras.AppLanguageSetting;
import com.lorvera.samyguide.interfaces.IRateView;
import com.lorvera.samyguide.models.ResponseDefault;
import com.lorvera.samyguide.models.ResponseRates;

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

public class RatePresenter extends BasePresenter<IRateView> {

    /**
     * Static, so one counter per request kind is shared by every RatePresenter instance.
     * retryCount belongs to editRate, retryCountRate to getGuideRates, retryCountSim to
     * editSimRate and retryCountPickup to editPickupRate.
     */
    public static int retryCount = 0, retryCountRate = 0, retryCountSim = 0, retryCountPickup = 0;

    /**
     * Posts a rate edit tagged "Rate". The result arrives later through onEditRateSuccess or
     * onErrorToast, never as a return value.
     */
    public void editRate(Context context, HashMap<String, RequestBody> hmBody, HashMap<String, String> hmHeaders) {
        getView().enableLoadingBar(true, context.getString(R.string.msg_please_wait));

        // Writes into the caller's map, so the caller sees these extra entries afterwards. On a
        // retry the same keys are overwritten, not duplicated.
        hmBody.put("lc", RequestBody.create(MediaType.parse("multipart/form-data"), AppLanguageSetting.getDefaultLanguageCode()));
        // The editRate endpoint also serves editSimRate; only this post_for value tells the two
        // requests apart.
        hmBody.put("post_for", RequestBody.create(MediaType.parse("multipart/form-data"), "Rate"));
        // enqueue returns at once; the loading bar stays up until one of the callbacks below hides
        // it.
        AppController.getInstance().getApiInterfaceTimeOut30Sec().editRate(hmBody, hmHeaders).enqueue(new Callback<ResponseDefault>() {
            @Override
            public void onResponse(Call<ResponseDefault> call, Response<ResponseDefault> response) {
                // Hidden before any branching so that every response, including errors and
                // unhandled codes, clears the bar.
                getView().enableLoadingBar(false, "");
                // Any response, whatever its status, ends the timeout streak and lets the next
                // timeout start retrying from zero.
                retryCount = 0;
                // 402 is checked before handleError and reported as a success with a null body, so
                // onEditRateSuccess must accept null.
                if (response.code() == 402) {
                    getView().onEditRateSuccess(null);
                } else {
                    // When handleError returns true, the response counts as dealt with and nothing
                    // more happens here.
                    if (!handleError(response)) {
                        if (response.isSuccessful()) {
                            // Only 200 delivers the body; any other 2xx code, such as 201 or 204,
                            // falls to default and the view gets no callback.
                            switch (response.code()) {
                                case HttpURLConnection.HTTP_OK:
                                    getView().onEditRateSuccess(response.body());
                                    break;

                                default:
                                    break;
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseDefault> call, Throwable t) {
                try {
                    t.printStackTrace();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                // Worked example from a counter of 0: the first timeout makes it 1 and retries,
                // the second makes it 2 and retries, and the third makes it 3 and gives up. That
                // is at most three requests in total.
                if (t instanceof TimeoutException || t instanceof SocketTimeoutException) {
                    retryCount++;
                    if (retryCount < 3) {
                        getView().onErrorToast(context.getString(R.string.msg_internet_seems_slow));
                        // The recursive call shows the loading bar again and re-adds the same two
                        // fields before queuing a fresh request.
                        editRate(context,hmBody,hmHeaders);
                    } else {
                        getView().onErrorToast(context.getString(R.string.msg_unable_connect_server));
                        getView().enableLoadingBar(false, "");
                    }
                } else {
                    // Connection problems get a network-specific message; anything else, such as a
                    // parsing error, gets the generic message.
                    if (t instanceof NetworkErrorException || t instanceof SocketException) {
                        getView().onErrorToast(context.getString(R.string.msg_check_internet_connection));
                    } else {
                        getView().onErrorToast(context.getString(R.string.msg_something_went_wrong));
                    }
                    // Leaves the counter at 3, so a timeout on a later editRate call is not
                    // retried until some response resets the counter to 0.
                    retryCount = 3;
                    getView().enableLoadingBar(false, "");
                }
            }
        });
    }

    /**
     * Like editRate, but it goes to a separate endpoint that also receives the file parts in
     * hmBodyFiles, and it uses retryCountPickup.
     */
    public void editPickupRate(Context context, HashMap<String, RequestBody> hmBody, MultipartBody.Part[] hmBodyFiles, HashMap<String, String> hmHeaders) {
        getView().enableLoadingBar(true, context.getString(R.string.msg_please_wait));

        hmBody.put("lc", RequestBody.create(MediaType.parse("multipart/form-data"), AppLanguageSetting.getDefaultLanguageCode()));
        // Tags the request as an airport-pickup rate.
        hmBody.put("post_for", RequestBody.create(MediaType.parse("multipart/form-data"), "AirportPickup"));
        AppController.getInstance().getApiInterfaceTimeOut30Sec().editPickupRate(hmBody, hmBodyFiles, hmHeaders).enqueue(new Callback<ResponseDefault>() {
            @Override
            public void onResponse(Call<ResponseDefault> call, Response<ResponseDefault> response) {
                getView().enableLoadingBar(false, "");
                // Resets only the pickup counter; the other request kinds keep their own streaks.
                retryCountPickup = 0;
                // As with the other edits, 402 is reported through onEditRateSuccess with a null
                // body.
                if (response.code() == 402) {
                    getView().onEditRateSuccess(null);
                } else {
                    if (!handleError(response)) {
                        if (response.isSuccessful()) {
                            switch (response.code()) {
                                case HttpURLConnection.HTTP_OK:
                                    getView().onEditRateSuccess(response.body());
                                    break;

                                default:
                                    break;
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseDefault> call, Throwable t) {
                try {
                    t.printStackTrace();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                if (t instanceof TimeoutException || t instanceof SocketTimeoutException) {
                    retryCountPickup++;
                    if (retryCountPickup < 3) {
                        getView().onErrorToast(context.getString(R.string.msg_internet_seems_slow));
                        // A retry sends the same hmBodyFiles array again along with the updated
                        // form map.
                        editPickupRate(context,hmBody,hmBodyFiles,hmHeaders);
                    } else {
                        getView().onErrorToast(context.getString(R.string.msg_unable_connect_server));
                        getView().enableLoadingBar(false, "");
                    }
                } else {
                    if (t instanceof NetworkErrorException || t instanceof SocketException) {
                        getView().onErrorToast(context.getString(R.string.msg_check_internet_connection));
                    } else {
                        getView().onErrorToast(context.getString(R.string.msg_something_went_wrong));
                    }
                    // Blocks pickup retries after a timeout until some pickup response comes back.
                    retryCountPickup = 3;
                    getView().enableLoadingBar(false, "");
                }
            }
        });
    }

    /**
     * Sends a SIM-card rate edit through the same editRate endpoint and the same onEditRateSuccess
     * callback, but counts timeouts in retryCountSim.
     */
    public void editSimRate(Context context, HashMap<String, RequestBody> hmBody, HashMap<String, String> hmHeaders) {
        getView().enableLoadingBar(true, context.getString(R.string.msg_please_wait));

        hmBody.put("lc", RequestBody.create(MediaType.parse("multipart/form-data"), AppLanguageSetting.getDefaultLanguageCode()));
        // This value is the only difference between the body sent here and the one sent by
        // editRate.
        hmBody.put("post_for", RequestBody.create(MediaType.parse("multipart/form-data"), "SimCard"));
        AppController.getInstance().getApiInterfaceTimeOut30Sec().editRate(hmBody, hmHeaders).enqueue(new Callback<ResponseDefault>() {
            @Override
            public void onResponse(Call<ResponseDefault> call, Response<ResponseDefault> response) {
                getView().enableLoadingBar(false, "");
                // Resetting retryCountSim leaves retryCount untouched, even though both methods
                // call the same endpoint.
                retryCountSim = 0;
                if (response.code() == 402) {
                    getView().onEditRateSuccess(null);
                } else {
                    if (!handleError(response)) {
                        if (response.isSuccessful()) {
                            switch (response.code()) {
                                case HttpURLConnection.HTTP_OK:
                                    getView().onEditRateSuccess(response.body());
                                    break;

                                default:
                                    break;
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseDefault> call, Throwable t) {
                try {
                    t.printStackTrace();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                if (t instanceof TimeoutException || t instanceof SocketTimeoutException) {
                    retryCountSim++;
                    if (retryCountSim < 3) {
                        getView().onErrorToast(context.getString(R.string.msg_internet_seems_slow));
                        // The re-sent request still carries post_for "SimCard", because the map
                        // already holds it.
                        editSimRate(context,hmBody,hmHeaders);
                    } else {
                        getView().onErrorToast(context.getString(R.string.msg_unable_connect_server));
                        getView().enableLoadingBar(false, "");
                    }
                } else {
                    if (t instanceof NetworkErrorException || t instanceof SocketException) {
                        getView().onErrorToast(context.getString(R.string.msg_check_internet_connection));
                    } else {
                        getView().onErrorToast(context.getString(R.string.msg_something_went_wrong));
                    }
                    retryCountSim = 3;
                    getView().enableLoadingBar(false, "");
                }
            }
        });
    }

    /**
     * Fetches the guide's rates as a ResponseRates object for onGetRateSuccess. It adds only the
     * language code, with no post_for field.
     */
    public void getGuideRates(Context context, HashMap<String, RequestBody> hmBody, HashMap<String, String> hmHeaders) {
        getView().enableLoadingBar(true, context.getString(R.string.msg_please_wait));

        hmBody.put("lc", RequestBody.create(MediaType.parse("multipart/form-data"), AppLanguageSetting.getDefaultLanguageCode()));
        AppController.getInstance().getApiInterfaceTimeOut30Sec().getGuideRates(hmBody, hmHeaders).enqueue(new Callback<ResponseRates>() {
            @Override
            public void onResponse(Call<ResponseRates> call, Response<ResponseRates> response) {
                getView().enableLoadingBar(false, "");
                retryCountRate = 0;
                // On 402 the view receives a null ResponseRates, so onGetRateSuccess has to handle
                // null.
                if (response.code() == 402) {
                    getView().onGetRateSuccess(null);
                } else {
                    if (!handleError(response)) {
                        if (response.isSuccessful()) {
                            switch (response.code()) {
                                case HttpURLConnection.HTTP_OK:
                                    getView().onGetRateSuccess(response.body());
                                    break;

                                default:
                                    break;
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseRates> call, Throwable t) {
                try {
                    t.printStackTrace();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                if (t instanceof TimeoutException || t instanceof SocketTimeoutException) {
                    retryCountRate++;
                    if (retryCountRate < 3) {
                        getView().onErrorToast(context.getString(R.string.msg_internet_seems_slow));
                        // Retries reuse the caller's map, which already holds the language code
                        // from the first attempt.
                        getGuideRates(context,hmBody,hmHeaders);
                    } else {
                        getView().onErrorToast(context.getString(R.string.msg_unable_connect_server));
                        getView().enableLoadingBar(false, "");
                    }
                } else {
                    if (t instanceof NetworkErrorException || t instanceof SocketException) {
                        getView().onErrorToast(context.getString(R.string.msg_check_internet_connection));
                    } else {
                        getView().onErrorToast(context.getString(R.string.msg_something_went_wrong));
                    }
                    // Sets the counter so the next getGuideRates timeout is not retried until a
                    // response arrives.
                    retryCountRate = 3;
                    getView().enableLoadingBar(false, "");
                }
            }
        });
    }
}
