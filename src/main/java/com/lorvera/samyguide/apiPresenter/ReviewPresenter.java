/*
 * Fetches a list of reviews and passes it to an IReviewView, using the same loading-bar,
 * status-code and timeout-retry steps as the other presenters. The caller's multipart map gets the
 * language code added. The response is handed to onListSuccess, and failures become error toasts.
 * One static counter, shared by every ReviewPresenter, limits consecutive timeout retries to three
 * attempts in all.
 */
package com.lorvera.samyguide.apiPresenter;

import android.accounts.NetworkErrorException;
import android.content.Context;

import com.lorvera.samyguide.R;
import com.lorvera.samyguide.api.AppController;
import com.lorvera.samyguide.extras.AppLanguageSetting;
import com.lorvera.samyguide.interfaces.IReviewView;
import com.lorvera.samyguide.models.ResponseReviewList;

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

public class ReviewPresenter extends BasePresenter<IReviewView> {

    /**
     * Counts consecutive timeouts of getReviewList across all instances. It is reset to 0 by any
     * response and set to 3 by any non-timeout failure.
     */
    public static int retryCountList = 0;

    /**
     * Adds the language code before showing the loading bar; the order does not affect the request
     * because the call is queued afterwards.
     */
    public void getReviewList(Context context, HashMap<String, RequestBody> hmBody, HashMap<String, String> hmHeaders) {
        hmBody.put("lc", RequestBody.create(MediaType.parse("multipart/form-data"), AppLanguageSetting.getDefaultLanguageCode()));
        getView().enableLoadingBar(true, context.getString(R.string.msg_please_wait));

        AppController.getInstance().getApiInterfaceTimeOut30Sec().getReviewList(hmBody, hmHeaders).enqueue(new Callback<ResponseReviewList>() {
            @Override
            public void onResponse(Call<ResponseReviewList> call, Response<ResponseReviewList> response) {
                getView().enableLoadingBar(false, "");
                retryCountList = 0;
                // A 402 reply reaches the view as onListSuccess(null), ahead of the general
                // handleError check.
                if (response.code() == 402) {
                    getView().onListSuccess(null);
                } else {
                    if (!handleError(response)) {
                        if (response.isSuccessful()) {
                            // A 2xx code other than 200 leaves the view without a list callback,
                            // although the loading bar has already been hidden.
                            switch (response.code()) {
                                case HttpURLConnection.HTTP_OK:
                                    getView().onListSuccess(response.body());
                                    break;

                                default:
                                    break;
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseReviewList> call, Throwable t) {
                try {
                    t.printStackTrace();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                // The counter runs 1, 2, 3 over three consecutive timeouts. Only the first two
                // trigger another getReviewList call; the third shows the unable-to-connect toast.
                if (t instanceof TimeoutException || t instanceof SocketTimeoutException) {
                    retryCountList++;
                    if (retryCountList < 3) {
                        getView().onErrorToast(context.getString(R.string.msg_internet_seems_slow));
                        getReviewList(context, hmBody, hmHeaders);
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
                    // After this, a later timeout is shown as a failure straight away, until a
                    // response resets the counter.
                    retryCountList = 3;
                    getView().enableLoadingBar(false, "");
                }
            }
        });
    }
}
