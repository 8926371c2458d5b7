/*
 * Sends the user's location to the server, adding the default language code as an extra multipart
 * part, and reports the result to an ILocationUpdateView. Unlike the other presenters it never
 * touches a loading bar. It uses getApiInterface() instead of the 30-second client. Retries work
 * the same way, up to three attempts on timeouts.
 */
package com.lorvera.samyguide.apiPresenter;

import android.accounts.NetworkErrorException;
import android.content.Context;

import com.lorvera.samyguide.R;
import com.lorvera.samyguide.api.AppController;
import com.lorvera.samyguide.extras.AppLanguageSetting;
import com.lorvera.samyguide.interfaces.ILocationUpdateView;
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

public class LocationUpdatePresenter extends BasePresenter<ILocationUpdateView> {
    /**
     * Static counter shared by all instances. Only a response resets it.
     */
    public static int retryCount = 0;

    /**
     * Mutates the caller's params map by adding the lc part.
     */
    public void locationUpdate(final Context context, HashMap<String, RequestBody> params, HashMap<String, String> headers){
        // On a retry the same key is put again, replacing the earlier part, so the request carries
        // only one lc part.
        params.put("lc", RequestBody.create(MediaType.parse("multipart/form-data"), AppLanguageSetting.getDefaultLanguageCode()));
        AppController.getInstance().getApiInterface().updateUserLocation(params, headers).enqueue(new Callback<ResponseDefault>() {
            @Override
            public void onResponse(Call<ResponseDefault> call, Response<ResponseDefault> response) {
                retryCount = 0;
                // A 402 status reaches onLocUpdateSuccess as null, so that callback must accept
                // null.
                if (response.code() == 402){
                    getView().onLocUpdateSuccess(null);
                }else {
                    if (!handleError(response) && response.isSuccessful() && response.code() == HttpURLConnection.HTTP_OK) {

                        getView().onLocUpdateSuccess(response.body());
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseDefault> call, Throwable t) {
                try {
                    t.printStackTrace();
                } catch (Exception e){ e.printStackTrace(); }

                if (t instanceof TimeoutException || t instanceof SocketTimeoutException) {
                    retryCount++;
                    // Attempts are counted the same way as the other presenters: the third timeout
                    // fails the < 3 test and stops.
                    if (retryCount < 3) {
                        getView().onErrorToast(context.getString(R.string.msg_internet_seems_slow));
                        locationUpdate(context, params, headers);
                    } else {
                        // There is no loading bar to hide, so giving up only shows the toast.
                        getView().onErrorToast(context.getString(R.string.msg_unable_connect_server));
                    }
                } else if (t instanceof NetworkErrorException || t instanceof SocketException) {
                    getView().onErrorToast(context.getString(R.string.msg_check_internet_connection));
                    // Forcing 3 means a later timeout is not retried until a response clears the
                    // counter.
                    retryCount = 3;
                } else {
                    getView().onErrorToast(context.getString(R.string.msg_something_went_wrong));

                    retryCount = 3;
                }
            }
        });
    }
}
