/*
 * Loads the app's general settings from the server and delivers them to an ISettingDataView as a
 * ModelGeneralSetting. The request carries no body, headers or language code; only the Context is
 * needed, for message strings. As in the other presenters, a timeout re-invokes the method, while
 * other failures and responses end the attempt.
 */
package com.lorvera.samyguide.apiPresenter;

import android.accounts.NetworkErrorException;
import android.content.Context;

import com.lorvera.samyguide.R;
import com.lorvera.samyguide.api.AppController;
import com.lorvera.samyguide.interfaces.ISettingDataView;
import com.lorvera.samyguide.models.ModelGeneralSetting;

import java.net.HttpURLConnection;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.util.concurrent.TimeoutException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SettingDataPresenter extends BasePresenter<ISettingDataView> {

    /**
     * Shared by every SettingDataPresenter instance, so a timeout streak counts across all of them
     * until a response resets it.
     */
    public static int retryCount = 0;

    /**
     * Shows the loading bar, then queues the request; both callbacks below hide the bar, except on
     * the retry path, where the repeated call shows it again.
     */
    public void settingData(Context context) {
        getView().enableLoadingBar(true, context.getString(R.string.msg_please_wait));
        AppController.getInstance().getApiInterfaceTimeOut30Sec().settingData().enqueue(new Callback<ModelGeneralSetting>() {
            @Override
            public void onResponse(Call<ModelGeneralSetting> call, Response<ModelGeneralSetting> response) {
                getView().enableLoadingBar(false, "");
                retryCount = 0;
                // 402 becomes onSettingDataSuccess(null), so the view must handle missing
                // settings.
                if (response.code() == 402) {
                    getView().onSettingDataSuccess(null);
                } else {
                    if (!handleError(response)) {
                        if (response.isSuccessful()) {
                            switch (response.code()) {
                                // Only a 200 reply passes the parsed settings on.
                                case HttpURLConnection.HTTP_OK:
                                    getView().onSettingDataSuccess(response.body());
                                    break;

                                default:
                                    break;
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<ModelGeneralSetting> call, Throwable t) {
                try {
                    t.printStackTrace();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                if (t instanceof TimeoutException || t instanceof SocketTimeoutException) {
                    retryCount++;
                    if (retryCount < 3) {
                        getView().onErrorToast(context.getString(R.string.msg_internet_seems_slow));
                        // Since there are no parameters to rebuild, the retry is an identical
                        // fresh request.
                        settingData(context);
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
                    retryCount = 3;
                    getView().enableLoadingBar(false, "");
                }
            }
        });
    }
}
