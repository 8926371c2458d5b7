/*
 * Sends a change-password request through AppController's getApiInterfaceTimeOut30Sec() and
 * reports to IChangePasswordView. changePassword adds "lc", shows the loading bar and enqueues the
 * call. The callback hides the bar and passes the body on. On a timeout it instead calls
 * changePassword again with the same maps, counting attempts in the static retryCount.
 */
package com.lorvera.samyguide.apiPresenter;

import android.accounts.NetworkErrorException;
import android.content.Context;

import com.lorvera.samyguide.R;
import com.lorvera.samyguide.api.AppController;
import com.lorvera.samyguide.extras.AppLanguageSetting;
import com.lorvera.samyguide.interfaces.IChangePasswordView;
import com.lorvera.samyguide.models.ResponseDefault;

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

public class ChangePasswordPresenter extends BasePresenter<IChangePasswordView> {

    /**
     * Shared by every ChangePasswordPresenter instance. Any response sets it to 0, each timeout
     * adds one, and other failures set it to 3. Starting from 0, timeouts give counts 1, 2 and 3,
     * so there are at most three attempts. After a forced 3, the next timeout makes 4 and doesn't
     * retry.
     */
    public static int retryCount = 0;

    public void changePassword(Context context, HashMap<String, RequestBody> params, HashMap<String, String> headers) {
        // Replaces any earlier "lc" entry, so retries that reuse the same map still send only one
        // code.
        params.put("lc", RequestBody.create(MediaType.parse("multipart/form-data"), AppLanguageSetting.getDefaultLanguageCode()));
        getView().enableLoadingBar(true, context.getString(R.string.msg_please_wait));
        AppController.getInstance().getApiInterfaceTimeOut30Sec().changePassword(params, headers).enqueue(new Callback<ResponseDefault>() {
            @Override
            public void onResponse(Call<ResponseDefault> call, Response<ResponseDefault> response) {
                getView().enableLoadingBar(false, "");
                retryCount = 0;
                // Status 402 reaches onChangePassSuccess as null, ahead of handleError. If
                // handleError returns true, handling ends there, and only status 200 passes the
                // body on.
                if (response.code() == 402) getView().onChangePassSuccess(null);
                else if (handleError(response)) {
                } else if (response.isSuccessful()) {
                    if (response.code() == HttpURLConnection.HTTP_OK) {
                        getView().onChangePassSuccess(response.body());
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
                    retryCount = retryCount + 1;
                    if (retryCount < 3) {
                        getView().onErrorToast(context.getString(R.string.msg_internet_seems_slow));
                        changePassword(context, params, headers);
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
