/*
 * Sends two requests, updateMessageReadStatus and chatNotification, and reports each result to
 * IChatView. Neither touches the loading bar, so the only thing the user sees while they run is
 * the error toasts. Each request has its own private static retry counter with the same rules: any
 * response resets it, each timeout raises it and retries while it stays below 3, and other
 * failures set it to 3. A retry re-enters the same method with the same context and maps.
 */
package com.lorvera.samyguide.apiPresenter;

import android.accounts.NetworkErrorException;
import android.content.Context;

import com.lorvera.samyguide.R;
import com.lorvera.samyguide.api.AppController;
import com.lorvera.samyguide.extras.AppLanguageSetting;
import com.lorvera.samyguide.interfaces.IChatView;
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

public class ChatPresenter extends BasePresenter<IChatView> {

    /**
     * One counter per request type, shared by all ChatPresenter instances. Starting from 0,
     * timeouts push a counter to 1 and 2 (each retrying) and then 3 (stopping). A forced 3 makes
     * the next timeout give 4, with no retry until a response resets it.
     */
    private static int retryCountStatus = 0, retryCountNotification = 0;

    /**
     * No loading bar is shown or hidden here. The result, or null on status 402, goes to
     * onUpdateMessageReadStatusSuccess.
     */
    public void updateMessageReadStatus(Context context, HashMap<String, RequestBody> params, HashMap<String, String> headers) {
        params.put("lc", RequestBody.create(MediaType.parse("multipart/form-data"), AppLanguageSetting.getDefaultLanguageCode()));
        AppController.getInstance().getApiInterface().updateMessageReadStatus(params, headers).enqueue(new Callback<ResponseDefault>() {
            @Override
            public void onResponse(Call<ResponseDefault> call, Response<ResponseDefault> response) {
                retryCountStatus = 0;
                // Status 402 is checked before handleError. When handleError returns true nothing
                // more is done, and only status 200 delivers the body.
                if (response.code() == 402) getView().onUpdateMessageReadStatusSuccess(null);
                else if (handleError(response)) {
                } else if (response.isSuccessful()) {
                    if (response.code() == HttpURLConnection.HTTP_OK) {
                        getView().onUpdateMessageReadStatusSuccess(response.body());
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
                    retryCountStatus = retryCountStatus + 1;
                    if (retryCountStatus < 3) {
                        getView().onErrorToast(context.getString(R.string.msg_internet_seems_slow));
                        updateMessageReadStatus(context, params, headers);
                    } else {
                        // Retries are used up, and there is no bar to hide, so only a toast is
                        // shown.
                        getView().onErrorToast(context.getString(R.string.msg_unable_connect_server));
                    }
                } else if (t instanceof NetworkErrorException || t instanceof SocketException) {
                    getView().onErrorToast(context.getString(R.string.msg_check_internet_connection));
                    retryCountStatus = 3;
                } else {
                    // Unlike chatNotification, an unexpected failure here shows no toast; it only
                    // stops further timeout retries.
                    retryCountStatus = 3;
                }
            }
        });
    }

    /**
     * Same flow as updateMessageReadStatus with its own counter, reporting to
     * onChatNotificationSuccess. Here the branch for unmatched failures does show a toast.
     */
    public void chatNotification(Context context, HashMap<String, RequestBody> params, HashMap<String, String> headers) {
        params.put("lc", RequestBody.create(MediaType.parse("multipart/form-data"), AppLanguageSetting.getDefaultLanguageCode()));
        AppController.getInstance().getApiInterface().chatNotification(params, headers).enqueue(new Callback<ResponseDefault>() {
            @Override
            public void onResponse(Call<ResponseDefault> call, Response<ResponseDefault> response) {
                retryCountNotification = 0;
                // As above: 402 gives null, handleError may end handling, and only status 200
                // passes the body on.
                if (response.code() == 402) getView().onChatNotificationSuccess(null);
                else if (handleError(response)) {
                } else if (response.isSuccessful()) {
                    if (response.code() == HttpURLConnection.HTTP_OK) {
                        getView().onChatNotificationSuccess(response.body());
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
                    retryCountNotification = retryCountNotification + 1;
                    if (retryCountNotification < 3) {
                        getView().onErrorToast(context.getString(R.string.msg_internet_seems_slow));
                        chatNotification(context, params, headers);
                    } else {
                        getView().onErrorToast(context.getString(R.string.msg_unable_connect_server));
                    }
                } else if (t instanceof NetworkErrorException || t instanceof SocketException) {
                    getView().onErrorToast(context.getString(R.string.msg_check_internet_connection));
                    retryCountNotification = 3;
                } else {
                    getView().onErrorToast(context.getString(R.string.msg_something_went_wrong));
                    retryCountNotification = 3;
                }
            }
        });
    }
}
