/*
 * Runs the social login check and maps the reply to an IOauthView. socialLoginCheck queues one
 * call on the client built with the 30 argument. A reply without an error body goes to
 * onOauthSuccess when its code is 200. Otherwise the JSON in the error body decides between the
 * deactivated-account dialog and onSocialLoginRegister. Transport failures are not retried and end
 * in onError(null).
 */
package com.lorvera.samyguide.apiPresenter;

import android.content.Context;

import androidx.annotation.NonNull;

import com.lorvera.samyguide.R;
import com.lorvera.samyguide.api.AppController;
import com.lorvera.samyguide.interfaces.IOauthView;
import com.lorvera.samyguide.models.ResponseOauthLogin;

import java.net.HttpURLConnection;
import java.util.HashMap;

import okhttp3.RequestBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SocialLoginPresenter extends BasePresenter<IOauthView> {

    public static int retryCount;

    public void socialLoginCheck(final Context context, final HashMap<String, RequestBody> params) {
        getView().enableLoadingBar(true, context.getResources().getString(R.string.msg_please_wait));
        Call<ResponseOauthLogin> call = AppController.getInstance().getApiInterfaceTimeOut30Sec().SocialLoginCheck(params, new HashMap<>());

        call.enqueue(new Callback<ResponseOauthLogin>() {
            @Override
            public void onResponse(@NonNull Call<ResponseOauthLogin> call, @NonNull Response<ResponseOauthLogin> response) {
                getView().enableLoadingBar(false, "");

                if (response.errorBody() == null) {

                    if (response.isSuccessful() && response.code() == HttpURLConnection.HTTP_OK) {
                        getView().onOauthSuccess(response.body());

                    } else {
                        // An empty HTTP reason phrase is passed on as null.
                        getView().onError(!response.message().isEmpty() ? response.message() : null);
                    }

                } else {
                    try {
                        JSONObject errorJsonObject = new JSONObject(response.errorBody().string());
                        // getString throws when message is missing, which lands in the catch and
                        // calls onError(null).
                        String message = errorJsonObject.getString("message");

                        // Only an explicit active value of false opens the deactivation dialog; a
                        // missing key or true falls through to onSocialLoginRegister with an empty
                        // string.
                        if (errorJsonObject.has("active") && !errorJsonObject.getBoolean("active")) {
                            getView().dialogAccountDeactivate(!message.isEmpty() ? message : "");

                        } else {
                            getView().onSocialLoginRegister("");
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                        // Error bodies that are not JSON, or that lack the expected keys, end in
                        // the generic error with a null message.
                        getView().onError(null);
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<ResponseOauthLogin> call, @NonNull Throwable e) {
                getView().enableLoadingBar(false, "");

                try {
                    e.printStackTrace();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }

                getView().onError(null);
            }
        });
    }

}
