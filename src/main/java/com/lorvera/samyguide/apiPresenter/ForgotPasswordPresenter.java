/*
 * Sends a forgot-password request on the 30-second API client and relays the result to an
 * IForgotPasswordView. It uses the same loading-bar, retry and error-toast handling as the other
 * presenters in this package.
 */
package com.lorvera.samyguide.apiPresenter;

import android.accounts.NetworkErrorException;
import android.content.Context;

import com.lorvera.samyguide.R;
import com.lorvera.samyguide.api.AppController;
import com.lorvera.samyguide.interfaces.IForgotPasswordView;
import com.lorvera.samyguide.models.ResponseDefault;

import java.net.HttpURLConnection;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.util.HashMap;
import java.util.concurrent.TimeoutException;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ForgotPasswordPresenter extends BasePresenter<IForgotPasswordView> {
    /**
     * Static, so it is shared by all instances and cleared only when a response arrives.
     */
    public static int retryCount = 0;

    /**
     * Takes no headers map, only the multipart params, which are reused unchanged on every retry.
     */
    public void forgotPassword(final Context context, HashMap<String, RequestBody> params){
        getView().enableLoadingBar(true, context.getString(R.string.msg_please_wait));

        AppController.getInstance().getApiInterfaceTimeOut30Sec().forgotPassword(params).enqueue(new Callback<ResponseDefault>() {
            @Override
            public void onResponse(Call<ResponseDefault> call, Response<ResponseDefault> response) {
                getView().enableLoadingBar(false, "");
                retryCount = 0;

                // There is no special 402 branch here. Every status goes through handleError, and
                // the body is delivered only on exactly 200.
                if (!handleError(response) && response.isSuccessful() && response.code() == HttpURLConnection.HTTP_OK) {
                    getView().onForgotPasswordSuccess(response.body());
                }
            }

            @Override
            public void onFailure(Call<ResponseDefault> call, Throwable t) {
                try {
                    t.printStackTrace();
                } catch (Exception e){ e.printStackTrace(); }

                // Trace: timeouts take the counter to 1, 2 and then 3. The first two re-send the
                // request, and the third shows the unable-to-connect toast and hides the bar.
                if (t instanceof TimeoutException || t instanceof SocketTimeoutException) {
                    retryCount++;
                    if (retryCount < 3) {
                        getView().onErrorToast(context.getString(R.string.msg_internet_seems_slow));
                        forgotPassword(context, params);
                    } else {
                        getView().onErrorToast(context.getString(R.string.msg_unable_connect_server));
                        getView().enableLoadingBar(false, "");
                    }
                } else if (t instanceof NetworkErrorException || t instanceof SocketException) {
                    getView().onErrorToast(context.getString(R.string.msg_check_internet_connection));
                    // Set to 3 so that a later timeout is not retried, until a response clears the
                    // counter.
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
}
