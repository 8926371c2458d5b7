/*
 * Runs account actions (logout, account deletion and sending mail) and reports each result to an
 * ISettingView. Every method adds the language code to the caller's multipart map and shows the
 * loading bar. It then queues the call on getApiInterface() rather than the 30-second variant the
 * other presenters use. Responses follow the same rules: 402 gives a null success, handleError
 * gets first say, and only 200 passes the body on. Timeouts retry by calling the same method
 * again, up to three attempts, each method having its own static counter.
 */
package com.lorvera.samyguide.apiPresenter;

import android.accounts.NetworkErrorException;
import android.content.Context;

import com.lorvera.samyguide.R;
import com.lorvera.samyguide.api.AppController;
import com.lorvera.samyguide.extras.AppLanguageSetting;
import com.lorvera.samyguide.interfaces.ISettingView;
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

public class SettingPresenter extends BasePresenter<ISettingView> {

    /**
     * Private static counters shared by all SettingPresenter instances. logout, deleteAccount and
     * sendMail each read and reset only their own counter.
     */
    private static int retryCountUnblock = 0, retryCountLogout = 0, retryCountEdit = 0, retryCountDelete = 0, retryCountSendMail = 0;

    /**
     * Logs the user out on the server; the outcome arrives through onLogoutDeleteSuccess with the
     * flag set to false.
     */
    public void logout(Context context, HashMap<String, RequestBody> hmBody, HashMap<String, String> hmHeaders) {
        hmBody.put("lc", RequestBody.create(MediaType.parse("multipart/form-data"), AppLanguageSetting.getDefaultLanguageCode()));
        getView().enableLoadingBar(true, context.getString(R.string.msg_please_wait));

        // Uses the plain API interface, so the timeouts that trigger retries here depend on that
        // client's settings, not the 30-second one.
        AppController.getInstance().getApiInterface().logout(hmBody, hmHeaders).enqueue(new Callback<ResponseDefault>() {
            @Override
            public void onResponse(Call<ResponseDefault> call, Response<ResponseDefault> response) {
                getView().enableLoadingBar(false, "");
                retryCountLogout = 0;
                // The boolean tells the view which action finished: false for logout and true for
                // account deletion. A 402 reply still reports with a null body.
                if (response.code() == 402) {
                    getView().onLogoutDeleteSuccess(null, false);
                } else {
                    if (!handleError(response)) {
                        if (response.isSuccessful()) {
                            switch (response.code()) {
                                case HttpURLConnection.HTTP_OK:
                                    getView().onLogoutDeleteSuccess(response.body(), false);
                                    break;

                                default:
                                    break;
                            }
                        }
                    }
                }

            }

            @Override
            public void onFailure(Call<ResponseDefault> call, Throwable t) {
                try {
                    t.printStackTrace();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                // Three consecutive timeouts from a counter of 0 give two automatic re-sends
                // followed by the unable-to-connect toast.
                if (t instanceof TimeoutException || t instanceof SocketTimeoutException) {
                    retryCountLogout++;
                    if (retryCountLogout < 3) {
                        getView().onErrorToast(context.getString(R.string.msg_internet_seems_slow));
                        logout(context, hmBody, hmHeaders);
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
                    // Set to 3, so a later logout timeout gives up at once unless a response has
                    // reset the counter in between.
                    retryCountLogout = 3;
                    getView().enableLoadingBar(false, "");
                }
            }
        });
    }

    /**
     * Deletes the account on the server and reports through the same callback as logout, with the
     * flag set to true.
     */
    public void deleteAccount(Context context, HashMap<String, RequestBody> hmBody, HashMap<String, String> hmHeaders) {
        hmBody.put("lc", RequestBody.create(MediaType.parse("multipart/form-data"), AppLanguageSetting.getDefaultLanguageCode()));
        getView().enableLoadingBar(true, context.getString(R.string.msg_please_wait));

        AppController.getInstance().getApiInterface().deleteAccount(hmBody, hmHeaders).enqueue(new Callback<ResponseDefault>() {
            @Override
            public void onResponse(Call<ResponseDefault> call, Response<ResponseDefault> response) {
                getView().enableLoadingBar(false, "");
                retryCountDelete = 0;
                if (response.code() == 402) {
                    // A 402 on deletion reaches the view as onLogoutDeleteSuccess(null, true).
                    getView().onLogoutDeleteSuccess(null, true);
                } else {
                    if (!handleError(response)) {
                        if (response.isSuccessful()) {
                            switch (response.code()) {
                                case HttpURLConnection.HTTP_OK:
                                    getView().onLogoutDeleteSuccess(response.body(), true);
                                    break;

                                default:
                                    break;
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseDefault> call, Throwable t) {
                try {
                    t.printStackTrace();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                if (t instanceof TimeoutException || t instanceof SocketTimeoutException) {
                    retryCountDelete++;
                    if (retryCountDelete < 3) {
                        getView().onErrorToast(context.getString(R.string.msg_internet_seems_slow));
                        // The retry re-sends the deletion with the same map and headers, after the
                        // language code has been put again under the same key.
                        deleteAccount(context,hmBody,hmHeaders);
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
                    retryCountDelete = 3;
                    getView().enableLoadingBar(false, "");
                }
            }
        });
    }

    /**
     * Sends a mail request and reports the result through onSendMailSuccess, counting timeouts in
     * retryCountSendMail.
     */
    public void sendMail(Context context, HashMap<String, RequestBody> hmBody, HashMap<String, String> hmHeaders) {
        hmBody.put("lc", RequestBody.create(MediaType.parse("multipart/form-data"), AppLanguageSetting.getDefaultLanguageCode()));
        getView().enableLoadingBar(true, context.getString(R.string.msg_please_wait));

        AppController.getInstance().getApiInterface().sendMail(hmBody, hmHeaders).enqueue(new Callback<ResponseDefault>() {
            @Override
            public void onResponse(Call<ResponseDefault> call, Response<ResponseDefault> response) {
                getView().enableLoadingBar(false, "");
                retryCountSendMail = 0;
                // The view receives null on 402, so onSendMailSuccess must not assume a body.
                if (response.code() == 402) {
                    getView().onSendMailSuccess(null);
                } else {
                    if (!handleError(response)) {
                        if (response.isSuccessful()) {
                            switch (response.code()) {
                                case HttpURLConnection.HTTP_OK:
                                    getView().onSendMailSuccess(response.body());
                                    break;

                                default:
                                    break;
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseDefault> call, Throwable t) {
                try {
                    t.printStackTrace();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                // Only TimeoutException or SocketTimeoutException count toward retries; connection
                // errors are reported once without a retry.
                if (t instanceof TimeoutException || t instanceof SocketTimeoutException) {
                    retryCountSendMail++;
                    if (retryCountSendMail < 3) {
                        getView().onErrorToast(context.getString(R.string.msg_internet_seems_slow));
                        sendMail(context, hmBody, hmHeaders);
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
                    // Prevents a later sendMail timeout from retrying until a sendMail response
                    // resets the counter to 0.
                    retryCountSendMail = 3;
                    getView().enableLoadingBar(false, "");
                }
            }
        });
    }
}
