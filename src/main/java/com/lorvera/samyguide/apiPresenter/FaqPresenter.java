/*
 * Fetches the FAQ list through getApiInterfaceTimeOut30Sec() and reports it to IFaqView. faqList
 * shows the loading bar and enqueues the call. The callback hides the bar and delivers the body,
 * or null on status 402, and a timeout re-enters faqList with the same maps. Unlike the other
 * presenters' methods, it adds no "lc" entry, so params goes out exactly as the caller built it.
 */
package com.lorvera.samyguide.apiPresenter;

import android.accounts.NetworkErrorException;
import android.content.Context;

import com.lorvera.samyguide.R;
import com.lorvera.samyguide.api.AppController;
import com.lorvera.samyguide.interfaces.IFaqView;
import com.lorvera.samyguide.models.ResponseFaq;

import java.net.HttpURLConnection;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.util.HashMap;
import java.util.concurrent.TimeoutException;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FaqPresenter extends BasePresenter<IFaqView> {

    /**
     * Static, so all FaqPresenter instances share it. Any response resets it to 0, each timeout
     * adds one and retries while it stays below 3, and other failures force it to 3. Starting from
     * 0, that allows three attempts. After a forced 3, a timeout gives 4 and doesn't retry.
     */
    public static int retryCount = 0;

    public void faqList(Context context, HashMap<String, RequestBody> params, HashMap<String, String> header) {
        getView().enableLoadingBar(true, context.getString(R.string.msg_please_wait));
        AppController.getInstance().getApiInterfaceTimeOut30Sec().faqList(params, header).enqueue(new Callback<ResponseFaq>() {
            @Override
            public void onResponse(Call<ResponseFaq> call, Response<ResponseFaq> response) {
                getView().enableLoadingBar(false, "");
                retryCount = 0;
                // Status 402 is checked before handleError. If handleError returns true nothing
                // more happens, and a 2xx code other than 200 reaches no view callback.
                if (response.code() == 402) getView().onFaqSuccess(null);
                else if (handleError(response)) {
                } else if (response.isSuccessful()) {
                    if (response.code() == HttpURLConnection.HTTP_OK) {
                        getView().onFaqSuccess(response.body());
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseFaq> call, Throwable t) {
                try {
                    t.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (t instanceof TimeoutException || t instanceof SocketTimeoutException) {
                    retryCount = retryCount + 1;
                    if (retryCount < 3) {
                        getView().onErrorToast(context.getString(R.string.msg_internet_seems_slow));
                        faqList(context, params, header);
                    } else {
                        getView().onErrorToast(context.getString(R.string.msg_unable_connect_server));
                        // No retry follows, so the bar is hidden here.
                        getView().enableLoadingBar(false, "");
                    }
                } else if (t instanceof NetworkErrorException || t instanceof SocketException) {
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
}
