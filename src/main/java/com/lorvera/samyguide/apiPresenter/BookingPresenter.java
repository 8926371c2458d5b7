/*
 * Sends four requests (booking list, guide list, booking details, accept/decline) through
 * AppController's Retrofit interfaces and reports each outcome to the attached IBookingView. Each
 * public method adds the language code under "lc", shows the loading bar and enqueues the call.
 * onResponse hides the bar, resets that call's retry counter and routes the body. onFailure
 * retries timeouts by calling the same method again with the same maps. The retry counters are
 * static, so every BookingPresenter instance shares them, and the booking and guide lists share
 * one counter. getView() is called once at the start and again when the callback runs, so the view
 * it returns at that later point is the one that gets the result.
 */
package com.lorvera.samyguide.apiPresenter;

import android.accounts.NetworkErrorException;
import android.content.Context;

import com.lorvera.samyguide.R;
import com.lorvera.samyguide.api.AppController;
import com.lorvera.samyguide.extras.AppLanguageSetting;
import com.lorvera.samyguide.interfaces.IBookingView;
import com.lorvera.samyguide.models.ResponseBookingData;
import com.lorvera.samyguide.models.ResponseBookingList;
import com.lorvera.samyguide.models.ResponseDefault;
import com.lorvera.samyguide.models.ResponseUserList;

import java.net.HttpURLConnection;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.util.HashMap;
import java.util.concurrent.TimeoutException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BookingPresenter extends BasePresenter<IBookingView> {

    /**
     * Timeout counter used by both getBookingList and getGuideList, so a timeout in one raises the
     * count the other sees. Any response resets it to 0, and each timeout adds one. Any other
     * failure forces it to 3, which blocks timeout retries until the next response.
     */
    public static int retryCountList = 0;
    /**
     * Same rules as retryCountList, for getBookingDetails only.
     */
    public static int retryCountDetails = 0;
    /**
     * Same rules as retryCountList, for acceptDeclineRequest only.
     */
    public static int retryCountAcceptDecline = 0;

    /**
     * Loads the booking list through getApiInterfaceTimeOut30Sec() and passes the body, or null on
     * status 402, to onBookingListSuccess. The caller's params map is changed in place and reused
     * as it is by each retry.
     */
    public void getBookingList(Context context, HashMap<String, RequestBody> params, HashMap<String, String> headers) {
        // put replaces any earlier "lc" entry, so a retry that passes the same map still sends a
        // single language code, read again from AppLanguageSetting.
        params.put("lc", RequestBody.create(MediaType.parse("multipart/form-data"), AppLanguageSetting.getDefaultLanguageCode()));
        // Shown again on every retry, since each retry re-enters this method. Every outcome below
        // hides it except a retry, which leaves it to the next attempt.
        getView().enableLoadingBar(true, context.getString(R.string.msg_please_wait));
        AppController.getInstance().getApiInterfaceTimeOut30Sec().getBookingList(params, headers).enqueue(new Callback<ResponseBookingList>() {
            @Override
            public void onResponse(Call<ResponseBookingList> call, Response<ResponseBookingList> response) {
                // Any HTTP response, even an error status, ends the request and resets the
                // counter, so a later failure starts with a fresh budget of retries.
                getView().enableLoadingBar(false, "");
                retryCountList = 0;
                // Status 402 is checked before handleError and reaches the view as a null body, so
                // the view has to accept null here. Otherwise handleError sees the response first,
                // and if it returns true nothing more happens. Only status 200 delivers the body:
                // a 204 that handleError lets through is successful but reaches no view callback.
                if (response.code() == 402) getView().onBookingListSuccess(null);
                else if (handleError(response)) {
                } else if (response.isSuccessful()) {
                    if (response.code() == HttpURLConnection.HTTP_OK) {
                        getView().onBookingListSuccess(response.body());
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBookingList> call, Throwable t) {
                try {
                    t.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Only timeouts retry. Traced from 0: the first timeout makes the count 1 and
                // retries, the second makes it 2 and retries, and the third makes it 3 and stops.
                // So one call gets at most three attempts.
                if (t instanceof TimeoutException || t instanceof SocketTimeoutException) {
                    retryCountList = retryCountList + 1;
                    if (retryCountList < 3) {
                        getView().onErrorToast(context.getString(R.string.msg_internet_seems_slow));
                        // Enqueues a new call with the same context and maps, after the
                        // slow-network toast.
                        getBookingList(context, params, headers);
                    } else {
                        // The third timeout lands here; the bar is hidden because no further
                        // attempt will run.
                        getView().onErrorToast(context.getString(R.string.msg_unable_connect_server));
                        getView().enableLoadingBar(false, "");
                    }
                } else if (t instanceof NetworkErrorException || t instanceof SocketException) {
                    // Connection errors don't retry. Forcing the count to 3 also means a timeout
                    // on a later call, before any response, won't retry either, because 3 + 1 is
                    // not below 3.
                    getView().onErrorToast(context.getString(R.string.msg_check_internet_connection));
                    retryCountList = 3;
                    getView().enableLoadingBar(false, "");
                } else {
                    // Any other throwable takes this branch, for example a body that can't be
                    // converted.
                    getView().onErrorToast(context.getString(R.string.msg_something_went_wrong));
                    retryCountList = 3;
                    getView().enableLoadingBar(false, "");
                }
            }
        });
    }

    /**
     * Same flow as getBookingList, but on getApiInterface() rather than the timeout variant, and
     * it delivers to onGuideList. It reads and writes retryCountList, so list and guide requests
     * running at the same time share one retry budget.
     */
    public void getGuideList(Context context, HashMap<String, RequestBody> params, HashMap<String, String> headers) {
        params.put("lc", RequestBody.create(MediaType.parse("multipart/form-data"), AppLanguageSetting.getDefaultLanguageCode()));
        getView().enableLoadingBar(true, context.getString(R.string.msg_please_wait));
        AppController.getInstance().getApiInterface().guidesList(params, headers).enqueue(new Callback<ResponseUserList>() {
            @Override
            public void onResponse(Call<ResponseUserList> call, Response<ResponseUserList> response) {
                getView().enableLoadingBar(false, "");
                // Resets the list counter that getBookingList also uses.
                retryCountList = 0;
                if (response.code() == 402) getView().onGuideList(null);
                else if (handleError(response)) {
                } else if (response.isSuccessful()) {
                    if (response.code() == HttpURLConnection.HTTP_OK) {
                        getView().onGuideList(response.body());
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseUserList> call, Throwable t) {
                try {
                    t.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (t instanceof TimeoutException || t instanceof SocketTimeoutException) {
                    retryCountList = retryCountList + 1;
                    if (retryCountList < 3) {
                        getView().onErrorToast(context.getString(R.string.msg_internet_seems_slow));
                        getGuideList(context, params, headers);
                    } else {
                        getView().onErrorToast(context.getString(R.string.msg_unable_connect_server));
                        getView().enableLoadingBar(false, "");
                    }
                } else if (t instanceof NetworkErrorException || t instanceof SocketException) {
                    getView().onErrorToast(context.getString(R.string.msg_check_internet_connection));
                    retryCountList = 3;
                    getView().enableLoadingBar(false, "");
                } else {
                    getView().onErrorToast(context.getString(R.string.msg_something_went_wrong));
                    retryCountList = 3;
                    getView().enableLoadingBar(false, "");
                }
            }
        });
    }

    /**
     * Same flow for one booking's details, with its own counter retryCountDetails and
     * onBookingDetailsSuccess as the target.
     */
    public void getBookingDetails(Context context, HashMap<String, RequestBody> params, HashMap<String, String> headers) {
        params.put("lc", RequestBody.create(MediaType.parse("multipart/form-data"), AppLanguageSetting.getDefaultLanguageCode()));
        getView().enableLoadingBar(true, context.getString(R.string.msg_please_wait));
        AppController.getInstance().getApiInterfaceTimeOut30Sec().getBookingDetails(params, headers).enqueue(new Callback<ResponseBookingData>() {
            @Override
            public void onResponse(Call<ResponseBookingData> call, Response<ResponseBookingData> response) {
                getView().enableLoadingBar(false, "");
                retryCountDetails = 0;
                if (response.code() == 402) getView().onBookingDetailsSuccess(null);
                else if (handleError(response)) {
                } else if (response.isSuccessful()) {
                    if (response.code() == HttpURLConnection.HTTP_OK) {
                        getView().onBookingDetailsSuccess(response.body());
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBookingData> call, Throwable t) {
                try {
                    t.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (t instanceof TimeoutException || t instanceof SocketTimeoutException) {
                    retryCountDetails = retryCountDetails + 1;
                    if (retryCountDetails < 3) {
                        getView().onErrorToast(context.getString(R.string.msg_internet_seems_slow));
                        getBookingDetails(context, params, headers);
                    } else {
                        getView().onErrorToast(context.getString(R.string.msg_unable_connect_server));
                        getView().enableLoadingBar(false, "");
                    }
                } else if (t instanceof NetworkErrorException || t instanceof SocketException) {
                    getView().onErrorToast(context.getString(R.string.msg_check_internet_connection));
                    retryCountDetails = 3;
                    getView().enableLoadingBar(false, "");
                } else {
                    getView().onErrorToast(context.getString(R.string.msg_something_went_wrong));
                    retryCountDetails = 3;
                    getView().enableLoadingBar(false, "");
                }
            }
        });
    }

    /**
     * The method chooses neither accept nor decline itself; what is sent is whatever the caller
     * put in params. The result goes to onAcceptDeclineRequestSuccess, and a timeout retry sends
     * the same params again.
     */
    public void acceptDeclineRequest(Context context, HashMap<String, RequestBody> params, HashMap<String, String> headers) {
        params.put("lc", RequestBody.create(MediaType.parse("multipart/form-data"), AppLanguageSetting.getDefaultLanguageCode()));
        getView().enableLoadingBar(true, context.getString(R.string.msg_please_wait));
        AppController.getInstance().getApiInterfaceTimeOut30Sec().acceptDeclineRequest(params, headers).enqueue(new Callback<ResponseDefault>() {
            @Override
            public void onResponse(Call<ResponseDefault> call, Response<ResponseDefault> response) {
                getView().enableLoadingBar(false, "");
                retryCountAcceptDecline = 0;
                if (response.code() == 402) getView().onAcceptDeclineRequestSuccess(null);
                else if (handleError(response)) {
                } else if (response.isSuccessful()) {
                    if (response.code() == HttpURLConnection.HTTP_OK) {
                        getView().onAcceptDeclineRequestSuccess(response.body());
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseDefault> call, Throwable t) {
                try {
                    t.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (t instanceof TimeoutException || t instanceof SocketTimeoutException) {
                    retryCountAcceptDecline = retryCountAcceptDecline + 1;
                    if (retryCountAcceptDecline < 3) {
                        getView().onErrorToast(context.getString(R.string.msg_internet_seems_slow));
                        acceptDeclineRequest(context, params, headers);
                    } else {
                        getView().onErrorToast(context.getString(R.string.msg_unable_connect_server));
                        getView().enableLoadingBar(false, "");
                    }
                } else if (t instanceof NetworkErrorException || t instanceof SocketException) {
                    getView().onErrorToast(context.getString(R.string.msg_check_internet_connection));
                    retryCountAcceptDecline = 3;
                    getView().enableLoadingBar(false, "");
                } else {
                    getView().onErrorToast(context.getString(R.string.msg_something_went_wrong));
                    retryCountAcceptDecline = 3;
                    getView().enableLoadingBar(false, "");
                }
            }
        });
    }
}
