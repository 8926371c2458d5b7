/*
 * Sends six filter requests to the server, three that fetch the transport, activity and language
 * lists and three that add a transport, activity or language filter. Each outcome goes to the
 * matching IFilterView callback. Every public method shows the loading bar, then enqueues an
 * asynchronous Retrofit call on the 30-second API client. Its callback hides the bar and hands the
 * body to the view, or chooses between a retry and an error toast. The six static counters hold
 * the retry state, one per request kind, shared by every instance. The callbacks call getView()
 * with no null check, so a view must still be attached when each call completes.
 */
package com.lorvera.samyguide.apiPresenter;

import android.accounts.NetworkErrorException;
import android.content.Context;

import com.lorvera.samyguide.R;
import com.lorvera.samyguide.api.AppController;
import com.lorvera.samyguide.interfaces.IFilterView;
import com.lorvera.samyguide.models.ResponseFilter;
import com.lorvera.samyguide.models.ResponseUserInfo;

import java.net.HttpURLConnection;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.util.HashMap;
import java.util.concurrent.TimeoutException;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FilterPresenter extends BasePresenter<IFilterView> {
    /**
     * Static, so one counter per request kind is shared by every FilterPresenter instance. Each
     * counter is cleared only in onResponse, raised on a timeout, and forced to 3 on any other
     * failure.
     */
    public static int retryCountTransport = 0;
    public static int retryCountAddTransport = 0;
    public static int retryCountActivity = 0;
    public static int retryCountLanguage = 0;
    public static int retryCountAddLanguage = 0;
    public static int retryCountAddActivity = 0;



    /**
     * Sends the multipart parts in params with the given headers. A timeout retry passes the very
     * same maps and RequestBody objects back into this method.
     */
    public void transportFilterList(final Context context, HashMap<String, RequestBody> params, HashMap<String, String> headers){
        // Shown before enqueueing. Because a retry re-enters this method, the bar is re-shown
        // rather than hidden between attempts.
        getView().enableLoadingBar(true, context.getString(R.string.msg_please_wait));

        AppController.getInstance().getApiInterfaceTimeOut30Sec().transportFilterList(params, headers).enqueue(new Callback<ResponseFilter>() {
            @Override
            public void onResponse(Call<ResponseFilter> call, Response<ResponseFilter> response) {
                getView().enableLoadingBar(false, "");
                // Any HTTP response, error codes included, clears the counter, so the next run of
                // timeouts starts again from zero.
                retryCountTransport = 0;

                // 402 is checked before handleError and reported as a null body, so
                // onTransportList must accept null.
                if(response.code() == 402){
                    getView().onTransportList(null);
                }else {
                    // The body reaches the view only if handleError returns false and the status
                    // is exactly 200. Any other status, 201 or 204 included, gets no view callback
                    // here beyond the hidden bar.
                    if (!handleError(response) && response.isSuccessful() && response.code() == HttpURLConnection.HTTP_OK) {
                        getView().onTransportList(response.body());
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseFilter> call, Throwable t) {
                try {
                    t.printStackTrace();
                } catch (Exception e){ e.printStackTrace(); }

                // Trace: the first timeout sets the counter to 1 and retries, and the second sets
                // it to 2 and retries again. The third sets it to 3, which fails the < 3 test, so
                // there are at most three attempts in all.
                if (t instanceof TimeoutException || t instanceof SocketTimeoutException) {
                    retryCountTransport++;
                    if (retryCountTransport < 3) {
                        getView().onErrorToast(context.getString(R.string.msg_internet_seems_slow));
                        // Recursive re-entry: a new call is enqueued and this callback returns, so
                        // the stack does not grow.
                        transportFilterList(context, params, headers);
                    } else {
                        // The counter stays at 3 here. A later timeout on this request kind raises
                        // it to 4 and gives up at once, unless a response has cleared it first.
                        getView().onErrorToast(context.getString(R.string.msg_unable_connect_server));
                        getView().enableLoadingBar(false, "");
                    }
                } else if (t instanceof NetworkErrorException || t instanceof SocketException) {
                    getView().onErrorToast(context.getString(R.string.msg_check_internet_connection));
                    // Setting 3 means a later timeout on this request kind gives up at once
                    // instead of retrying, until a response clears the counter.
                    retryCountTransport = 3;
                    getView().enableLoadingBar(false, "");

                } else {
                    // Any throwable that is neither a timeout nor a socket or network error lands
                    // here and is never retried.
                    getView().onErrorToast(context.getString(R.string.msg_something_went_wrong));
                    retryCountTransport = 3;
                    getView().enableLoadingBar(false, "");

                }
            }
        });
    }

    /**
     * Same flow as transportFilterList, but it expects a ResponseUserInfo and uses its own
     * counter. List and add timeouts are therefore counted apart.
     */
    public void addTransportFilter(final Context context, HashMap<String, RequestBody> params, HashMap<String, String> headers){
        getView().enableLoadingBar(true, context.getString(R.string.msg_please_wait));

        AppController.getInstance().getApiInterfaceTimeOut30Sec().addTransportFilter(params, headers).enqueue(new Callback<ResponseUserInfo>() {
            @Override
            public void onResponse(Call<ResponseUserInfo> call, Response<ResponseUserInfo> response) {
                getView().enableLoadingBar(false, "");
                retryCountAddTransport = 0;

                // A 402 status reaches onAddTransportFilter as null, before handleError is
                // consulted.
                if(response.code() == 402){
                    getView().onAddTransportFilter(null);
                }else {
                    // Only a 200 for which handleError returns false delivers the body. Other
                    // codes end with just the bar hidden.
                    if (!handleError(response) && response.isSuccessful() && response.code() == HttpURLConnection.HTTP_OK) {
                            getView().onAddTransportFilter(response.body());

                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseUserInfo> call, Throwable t) {
                try {
                    t.printStackTrace();
                } catch (Exception e){ e.printStackTrace(); }

                // Counts against retryCountAddTransport only, so a failing transport list fetch
                // does not use up this request's attempts.
                if (t instanceof TimeoutException || t instanceof SocketTimeoutException) {
                    retryCountAddTransport++;
                    if (retryCountAddTransport < 3) {
                        getView().onErrorToast(context.getString(R.string.msg_internet_seems_slow));
                        // Resends the same params and headers, so the add request can reach the
                        // server up to three times.
                        addTransportFilter(context, params, headers);
                    } else {
                        getView().onErrorToast(context.getString(R.string.msg_unable_connect_server));
                        getView().enableLoadingBar(false, "");
                    }
                } else if (t instanceof NetworkErrorException || t instanceof SocketException) {
                    getView().onErrorToast(context.getString(R.string.msg_check_internet_connection));
                    // A socket or network error ends the sequence at once and leaves the counter
                    // at 3, with no retry.
                    retryCountAddTransport = 3;
                    getView().enableLoadingBar(false, "");

                } else {
                    getView().onErrorToast(context.getString(R.string.msg_something_went_wrong));
                    retryCountAddTransport = 3;
                    getView().enableLoadingBar(false, "");

                }
            }
        });
    }

    /**
     * Fetches the activity list with the same show-bar, enqueue, hide-bar and retry flow. Its
     * state is kept in retryCountActivity.
     */
    public void activityFilterList(final Context context, HashMap<String, RequestBody> params, HashMap<String, String> headers){
        getView().enableLoadingBar(true, context.getString(R.string.msg_please_wait));

        AppController.getInstance().getApiInterfaceTimeOut30Sec().activityFilterList(params, headers).enqueue(new Callback<ResponseFilter>() {
            @Override
            public void onResponse(Call<ResponseFilter> call, Response<ResponseFilter> response) {
                getView().enableLoadingBar(false, "");
                retryCountActivity = 0;

                // A 402 status is passed on as a null list, so onActivityList must handle null.
                if(response.code() == 402){
                    getView().onActivityList(null);
                }else {
                    if (!handleError(response) && response.isSuccessful() && response.code() == HttpURLConnection.HTTP_OK) {
                        getView().onActivityList(response.body());
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseFilter> call, Throwable t) {
                try {
                    t.printStackTrace();
                } catch (Exception e){ e.printStackTrace(); }

                // A timeout allows a retry while the counter is still below 3 after the increment,
                // so two retries at most.
                if (t instanceof TimeoutException || t instanceof SocketTimeoutException) {
                    retryCountActivity++;
                    if (retryCountActivity < 3) {
                        getView().onErrorToast(context.getString(R.string.msg_internet_seems_slow));
                        // Re-entering this method shows the bar again and enqueues a fresh call
                        // with the same arguments.
                        activityFilterList(context, params, headers);
                    } else {
                        getView().onErrorToast(context.getString(R.string.msg_unable_connect_server));
                        getView().enableLoadingBar(false, "");
                    }
                } else if (t instanceof NetworkErrorException || t instanceof SocketException) {
                    getView().onErrorToast(context.getString(R.string.msg_check_internet_connection));
                    retryCountActivity = 3;
                    getView().enableLoadingBar(false, "");

                } else {
                    getView().onErrorToast(context.getString(R.string.msg_something_went_wrong));
                    retryCountActivity = 3;
                    getView().enableLoadingBar(false, "");

                }
            }
        });
    }

    /**
     * Fetches the language list, and its attempts are counted in retryCountLanguage.
     */
    public void languageFilterList(final Context context, HashMap<String, RequestBody> params, HashMap<String, String> headers){
        getView().enableLoadingBar(true, context.getString(R.string.msg_please_wait));

        AppController.getInstance().getApiInterfaceTimeOut30Sec().languageFilterList(params, headers).enqueue(new Callback<ResponseFilter>() {
            @Override
            public void onResponse(Call<ResponseFilter> call, Response<ResponseFilter> response) {
                getView().enableLoadingBar(false, "");
                retryCountLanguage = 0;

                // A 402 status is reported as a null list ahead of handleError.
                if(response.code() == 402){
                    getView().onLanguageList(null);
                }else {
                    if (!handleError(response) && response.isSuccessful() && response.code() == HttpURLConnection.HTTP_OK) {
                        getView().onLanguageList(response.body());
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseFilter> call, Throwable t) {
                try {
                    t.printStackTrace();
                } catch (Exception e){ e.printStackTrace(); }

                // Same limit of three attempts in all. The counter is left at 3 when the limit is
                // reached, so later timeouts get no retry until a response arrives.
                if (t instanceof TimeoutException || t instanceof SocketTimeoutException) {
                    retryCountLanguage++;
                    if (retryCountLanguage < 3) {
                        getView().onErrorToast(context.getString(R.string.msg_internet_seems_slow));
                        languageFilterList(context, params, headers);
                    } else {
                        getView().onErrorToast(context.getString(R.string.msg_unable_connect_server));
                        getView().enableLoadingBar(false, "");
                    }
                } else if (t instanceof NetworkErrorException || t instanceof SocketException) {
                    getView().onErrorToast(context.getString(R.string.msg_check_internet_connection));
                    retryCountLanguage = 3;
                    getView().enableLoadingBar(false, "");

                } else {
                    getView().onErrorToast(context.getString(R.string.msg_something_went_wrong));
                    retryCountLanguage = 3;
                    getView().enableLoadingBar(false, "");

                }
            }
        });
    }

    /**
     * Adds an activity filter and delivers a ResponseUserInfo through onAddActivityFilter.
     * Attempts are counted in retryCountAddActivity.
     */
    public void addActivityFilter(final Context context, HashMap<String, RequestBody> params, HashMap<String, String> headers){
        getView().enableLoadingBar(true, context.getString(R.string.msg_please_wait));

        AppController.getInstance().getApiInterfaceTimeOut30Sec().addActivityFilter(params, headers).enqueue(new Callback<ResponseUserInfo>() {
            @Override
            public void onResponse(Call<ResponseUserInfo> call, Response<ResponseUserInfo> response) {
                getView().enableLoadingBar(false, "");
                retryCountAddActivity = 0;

                // A 402 status yields onAddActivityFilter(null) and skips handleError.
                if(response.code() == 402){
                    getView().onAddActivityFilter(null);
                }else {
                    if (!handleError(response) && response.isSuccessful() && response.code() == HttpURLConnection.HTTP_OK) {
                        getView().onAddActivityFilter(response.body());
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseUserInfo> call, Throwable t) {
                try {
                    t.printStackTrace();
                } catch (Exception e){ e.printStackTrace(); }

                // Only timeouts are retried. Each retry resends the add request with identical
                // parts.
                if (t instanceof TimeoutException || t instanceof SocketTimeoutException) {
                    retryCountAddActivity++;
                    if (retryCountAddActivity < 3) {
                        getView().onErrorToast(context.getString(R.string.msg_internet_seems_slow));
                        addActivityFilter(context, params, headers);
                    } else {
                        getView().onErrorToast(context.getString(R.string.msg_unable_connect_server));
                        getView().enableLoadingBar(false, "");
                    }
                } else if (t instanceof NetworkErrorException || t instanceof SocketException) {
                    getView().onErrorToast(context.getString(R.string.msg_check_internet_connection));
                    retryCountAddActivity = 3;
                    getView().enableLoadingBar(false, "");

                } else {
                    getView().onErrorToast(context.getString(R.string.msg_something_went_wrong));
                    retryCountAddActivity = 3;
                    getView().enableLoadingBar(false, "");

                }
            }
        });
    }

    /**
     * Adds a language filter, with retry state in retryCountAddLanguage, separate from the
     * language list fetch.
     */
    public void addLanguageFilter(final Context context, HashMap<String, RequestBody> params, HashMap<String, String> headers){
        getView().enableLoadingBar(true, context.getString(R.string.msg_please_wait));

        AppController.getInstance().getApiInterfaceTimeOut30Sec().addLanguageFilter(params, headers).enqueue(new Callback<ResponseUserInfo>() {
            @Override
            public void onResponse(Call<ResponseUserInfo> call, Response<ResponseUserInfo> response) {
                getView().enableLoadingBar(false, "");
                retryCountAddLanguage = 0;

                // A 402 status is passed to the view as null instead of a ResponseUserInfo.
                if(response.code() == 402){
                    getView().onAddLanguageFilter(null);
                }else {
                    if (!handleError(response) && response.isSuccessful() && response.code() == HttpURLConnection.HTTP_OK) {
                        getView().onAddLanguageFilter(response.body());
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseUserInfo> call, Throwable t) {
                try {
                    t.printStackTrace();
                } catch (Exception e){ e.printStackTrace(); }

                // Trace: the counter goes 1, 2, 3 over three timeouts, and the attempt that
                // reaches 3 stops retrying and shows the unable-to-connect toast.
                if (t instanceof TimeoutException || t instanceof SocketTimeoutException) {
                    retryCountAddLanguage++;
                    if (retryCountAddLanguage < 3) {
                        getView().onErrorToast(context.getString(R.string.msg_internet_seems_slow));
                        addLanguageFilter(context, params, headers);
                    } else {
                        getView().onErrorToast(context.getString(R.string.msg_unable_connect_server));
                        getView().enableLoadingBar(false, "");
                    }
                } else if (t instanceof NetworkErrorException || t instanceof SocketException) {
                    getView().onErrorToast(context.getString(R.string.msg_check_internet_connection));
                    retryCountAddLanguage = 3;
                    getView().enableLoadingBar(false, "");

                } else {
                    getView().onErrorToast(context.getString(R.string.msg_something_went_wrong));
                    // Forcing 3 after a non-network failure means the next timeout for this
                    // request gives up at once, unless a response has cleared the counter.
                    retryCountAddLanguage = 3;
                    getView().enableLoadingBar(false, "");

                }
            }
        });
    }



}
