/*
 * Sends sign-up related requests to the backend and routes each outcome to an ISignUpView.
 * register uploads form parts with an image, checkMail posts form parts through the client built
 * with the 30 argument, and createFbImage posts string params. Each method queues a Retrofit call.
 * Its callback hides the loading bar, stops if handleError from BasePresenter reports the response
 * as handled, and otherwise passes a 200 body to a view method for that request. Timeouts on
 * register and checkMail re-issue the same request and are counted in static fields, so every
 * instance of this presenter shares the retry state.
 */
package com.lorvera.samyguide.apiPresenter;

import android.accounts.NetworkErrorException;
import android.content.Context;

import androidx.annotation.NonNull;

import com.lorvera.samyguide.R;
import com.lorvera.samyguide.api.AppController;
import com.lorvera.samyguide.interfaces.ISignUpView;
import com.lorvera.samyguide.models.ResponseDefault;

import java.net.HttpURLConnection;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.util.HashMap;
import java.util.concurrent.TimeoutException;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.http.Part;

public class SignUpPresenter extends BasePresenter<ISignUpView> {

    /**
     * Counts consecutive timeouts of register across all instances. Any received response resets
     * it to 0, and other failures set it to 3.
     */
    public static int retryCount;

    public void register(final Context context,
                         final HashMap<String, RequestBody> params,
                         @Part MultipartBody.Part fileImage) {
        getView().enableLoadingBar(true, context.getString(R.string.msg_please_wait));

        Call<ResponseDefault> call = AppController.getInstance().getApiInterface().register(params, fileImage);

        call.enqueue(new Callback<ResponseDefault>() {
            @Override
            public void onResponse(@NonNull Call<ResponseDefault> call, @NonNull Response<ResponseDefault> response) {
                getView().enableLoadingBar(false, "");
                // A response of any status means the server was reached, so the timeout streak
                // ends here.
                retryCount = 0;

                // When handleError reports that it dealt with the response, the view gets no
                // success callback.
                if (handleError(response)) {
                    return;
                }

                // Only a 200 reaches onSuccess; any other 2xx code that handleError does not take
                // produces no view callback.
                if (response.isSuccessful() && response.code() == HttpURLConnection.HTTP_OK) {
                    getView().onSuccess(response.body());
                }

            }

            @Override
            public void onFailure(@NonNull Call<ResponseDefault> call, @NonNull Throwable e) {
                try {
                    e.printStackTrace();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }

                // Only timeouts are retried. Starting from 0, the first timeout makes the count 1
                // and retries, the second makes it 2 and retries, and the third makes it 3 and
                // shows the unable-to-connect toast, so at most three attempts are made.
                if (e instanceof TimeoutException || e instanceof SocketTimeoutException) {
                    retryCount++;

                    if (retryCount < 3) {
                        getView().onErrorToast(context.getString(R.string.msg_internet_seems_slow));
                        // Re-enters register with the same arguments, which queues a fresh call
                        // and turns the loading bar on again; the bar stays visible while
                        // retrying.
                        register(context, params, fileImage);

                    } else {
                        getView().onErrorToast(context.getString(R.string.msg_unable_connect_server));
                        getView().enableLoadingBar(false, "");
                    }

                } else if (e instanceof NetworkErrorException || e instanceof SocketException) {
                    // Connectivity failures are not retried, and setting the count to 3 puts it at
                    // the limit.
                    getView().onErrorToast(context.getString(R.string.msg_check_internet_connection));
                    retryCount = 3;
                    getView().enableLoadingBar(false, "");

                } else {
                    getView().onErrorToast(context.getString(R.string.msg_something_went_wrong));
                    retryCount = 3;
                    getView().enableLoadingBar(false, "");
                }
            }
        });
    }

    /**
     * A separate timeout counter for checkMail, with the same reset and limit rules as retryCount.
     */
    private static int retryCountChkMail = 0;
    public void checkMail(final Context context, final HashMap<String, RequestBody> params) {
        getView().enableLoadingBar(true, context.getString(R.string.msg_please_wait));
        // This goes through the client built with the 30 argument, unlike register and
        // createFbImage.
        Call<ResponseDefault> call = AppController.getInstance().getApiInterfaceTimeOut30Sec().chkMail(params);

        call.enqueue(new Callback<ResponseDefault>() {
            @Override
            public void onResponse(@NonNull Call<ResponseDefault> call, @NonNull Response<ResponseDefault> response) {
                getView().enableLoadingBar(false, "");
                retryCountChkMail = 0;

                if (handleError(response)) {
                    return;
                }

                if (response.isSuccessful() && response.code() == HttpURLConnection.HTTP_OK) {
                    getView().onChkMailSuccess(response.body());
                }
            }

            @Override
            public void onFailure(@NonNull Call<ResponseDefault> call, @NonNull Throwable e) {
                try {
                    e.printStackTrace();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }

                if (e instanceof TimeoutException || e instanceof SocketTimeoutException) {
                    retryCountChkMail++;

                    // Same three-attempt limit as register: counts of 1 and 2 retry, and 3 gives
                    // up.
                    if (retryCountChkMail < 3) {
                        getView().onErrorToast(context.getString(R.string.msg_internet_seems_slow));
                        checkMail(context, params);

                    } else {
                        getView().onErrorToast(context.getString(R.string.msg_unable_connect_server));
                        getView().enableLoadingBar(false, "");
                    }

                } else if (e instanceof NetworkErrorException || e instanceof SocketException) {
                    getView().onErrorToast(context.getString(R.string.msg_check_internet_connection));
                    retryCountChkMail = 3;
                    getView().enableLoadingBar(false, "");

                } else {
                    getView().onErrorToast(context.getString(R.string.msg_something_went_wrong));
                    retryCountChkMail = 3;
                    getView().enableLoadingBar(false, "");
                }
            }
        });
    }

    /**
     * Unlike the other two methods, this never turns the loading bar on, only off, and never
     * retries.
     */
    public void createFbImage(final Context context, final HashMap<String, String> params) {
        Call<ResponseDefault> call = AppController.getInstance().getApiInterface().createFbImage(params);

        call.enqueue(new Callback<ResponseDefault>() {
            @Override
            public void onResponse(@NonNull Call<ResponseDefault> call, @NonNull Response<ResponseDefault> response) {
                getView().enableLoadingBar(false, "");

                // A 402 is checked before handleError and reported as a completed request with a
                // null body, so onCreateImageSuccess must accept null.
                if (response.code() == 402) {
                    getView().onCreateImageSuccess(null);
                    return;
                }

                if (handleError(response)) {
                    return;
                }

                if (response.isSuccessful() && response.code() == HttpURLConnection.HTTP_OK) {
                    getView().onCreateImageSuccess(response.body());
                }
            }

            @Override
            public void onFailure(@NonNull Call<ResponseDefault> call, @NonNull Throwable e) {
                try {
                    e.printStackTrace();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }

                // Timeouts here report failure at once instead of retrying.
                if (e instanceof TimeoutException || e instanceof SocketTimeoutException) {
                    getView().onErrorToast(context.getString(R.string.msg_unable_connect_server));
                    getView().enableLoadingBar(false, "");

                } else if (e instanceof NetworkErrorException || e instanceof SocketException) {
                    getView().onErrorToast(context.getString(R.string.msg_check_internet_connection));
                    getView().enableLoadingBar(false, "");

                } else {
                    getView().onErrorToast(context.getString(R.string.msg_something_went_wrong));
                    getView().enableLoadingBar(false, "");
                }
            }
        });
    }

}
