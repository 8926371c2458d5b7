/*
 * Blocks a user or unblocks all users on the server. Both methods add the language code as an "lc"
 * part, show the loading bar and enqueue on the default API interface. They then report the
 * outcome as onBlockUserSuccess or onUnblockAllSuccess, as a server error through handleError, or
 * as a toast. Timeouts are retried up to two more times, limited by a private static counter for
 * each method.
 */
package com.lorvera.samyguide.apiPresenter;

import android.accounts.NetworkErrorException;
import android.content.Context;

import com.lorvera.samyguide.R;
import com.lorvera.samyguide.api.AppController;
import com.lorvera.samyguide.extras.AppLanguageSetting;
import com.lorvera.samyguide.interfaces.IBlockView;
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

public class BlockPresenter extends BasePresenter<IBlockView> {

    /**
     * These counters are private and static, so they are shared by all instances of this
     * presenter. Any response resets them to 0, and a non-timeout failure forces them to 3, which
     * blocks timeout retries until the next response.
     */
    private static int retryCountBlock =0,retryCountUnblockAll=0;

    public void blockUser(final Context context, HashMap<String,RequestBody> map, HashMap<String,String> hashMapAccess)
    {
        // This runs again on each retry. The put replaces the same key, so the map does not grow.
        map.put("lc", RequestBody.create(MediaType.parse("multipart/form-data"), AppLanguageSetting.getDefaultLanguageCode()));
        getView().enableLoadingBar(true,context.getString(R.string.msg_please_wait));

        AppController.getInstance().getApiInterface().blockUser(map,hashMapAccess).enqueue(new Callback<ResponseDefault>() {
            @Override
            public void onResponse(Call<ResponseDefault> call, Response<ResponseDefault> response) {

                getView().enableLoadingBar(false,"");
                retryCountBlock=0;

                // A 402 is reported as a success with a null body, skipping handleError.
                if(response.code()==402)
                {
                    getView().onBlockUserSuccess(null);
                }else {

                    if (!handleError(response)) {
                        // Only exactly 200 calls the success callback; another 2xx produces no
                        // callback.
                        if (response.isSuccessful() && response.code() == HttpURLConnection.HTTP_OK) {
                            getView().onBlockUserSuccess(response.body());
                        }

                    }

                }

            }

            @Override
            public void onFailure(Call<ResponseDefault> call, Throwable t) {

                try {

                    t.printStackTrace();

                }catch (Exception e)
                {
                    e.printStackTrace();
                }

                // Worked count: the first timeout takes the counter to 1 and retries, the second
                // to 2 and retries, and the third to 3 and stops with the unable-to-connect
                // message.
                if (t instanceof TimeoutException || t instanceof SocketTimeoutException) {

                    retryCountBlock++;

                    if(retryCountBlock<3) {

                        getView().onErrorToast(context.getString(R.string.msg_internet_seems_slow));
                        blockUser(context,map,hashMapAccess);

                    }else
                    {
                        getView().onErrorToast(context.getString(R.string.msg_unable_connect_server));
                        getView().enableLoadingBar(false,"");
                    }

                }
                else if (t instanceof NetworkErrorException || t instanceof SocketException) {
                    getView().onErrorToast(context.getString(R.string.msg_check_internet_connection));

                    // Connection-level failures are not retried, and later timeouts for blockUser
                    // are not retried either until a response resets the counter.
                    retryCountBlock=3;
                    getView().enableLoadingBar(false,"");

                }
                else {
                    getView().onErrorToast(context.getString(R.string.msg_something_went_wrong));

                    retryCountBlock=3;
                    getView().enableLoadingBar(false,"");

                }
            }
        });

    }

    /**
     * This follows the same flow as blockUser but uses its own counter and reports through
     * onUnblockAllSuccess.
     */
    public void unblockAllUsers(final Context context, HashMap<String,RequestBody> map, HashMap<String,String> hashMapAccess)
    {
        map.put("lc", RequestBody.create(MediaType.parse("multipart/form-data"), AppLanguageSetting.getDefaultLanguageCode()));
        getView().enableLoadingBar(true,context.getString(R.string.msg_please_wait));

        AppController.getInstance().getApiInterface().unblockAllUsers(map,hashMapAccess).enqueue(new Callback<ResponseDefault>() {
            @Override
            public void onResponse(Call<ResponseDefault> call, Response<ResponseDefault> response) {

                getView().enableLoadingBar(false,"");
                retryCountUnblockAll=0;

                // A 402 gives onUnblockAllSuccess(null), so the view must accept a null body.
                if(response.code()==402)
                {
                    getView().onUnblockAllSuccess(null);
                }else {

                    if (!handleError(response)) {
                        if (response.isSuccessful() && response.code() == HttpURLConnection.HTTP_OK) {
                            getView().onUnblockAllSuccess(response.body());
                        }

                    }

                }

            }

            @Override
            public void onFailure(Call<ResponseDefault> call, Throwable t) {

                try {

                    t.printStackTrace();

                }catch (Exception e)
                {
                    e.printStackTrace();
                }

                if (t instanceof TimeoutException || t instanceof SocketTimeoutException) {

                    retryCountUnblockAll++;

                    if(retryCountUnblockAll<3) {

                        getView().onErrorToast(context.getString(R.string.msg_internet_seems_slow));
                        // The retry puts "lc" again and shows the loading bar again before
                        // enqueueing a new call.
                        unblockAllUsers(context,map,hashMapAccess);

                    }else
                    {
                        getView().onErrorToast(context.getString(R.string.msg_unable_connect_server));
                        getView().enableLoadingBar(false,"");
                    }

                }
                else if (t instanceof NetworkErrorException || t instanceof SocketException) {
                    getView().onErrorToast(context.getString(R.string.msg_check_internet_connection));

                    retryCountUnblockAll=3;
                    getView().enableLoadingBar(false,"");

                }
                else {
                    getView().onErrorToast(context.getString(R.string.msg_something_went_wrong));

                    // This blocks timeout retries for this method until any response resets the
                    // counter to 0.
                    retryCountUnblockAll=3;
                    getView().enableLoadingBar(false,"");

                }
            }
        });

    }

}
