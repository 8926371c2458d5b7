/*
 * Loads the ad list in the background without a loading bar, toasts or retries. It adds the
 * language code as an "lc" part, enqueues the call on the default API interface, and passes a 200
 * body to onAdsSuccess.
 */
package com.lorvera.samyguide.apiPresenter;

import com.lorvera.samyguide.api.AppController;
import com.lorvera.samyguide.extras.AppLanguageSetting;
import com.lorvera.samyguide.interfaces.IAdsView;
import com.lorvera.samyguide.models.ResponseAdList;

import java.net.HttpURLConnection;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AdsPresenter extends BasePresenter<IAdsView> {

    public void adsList(HashMap<String,RequestBody> map,HashMap<String,String> hashMapAccess)
    {

        // This changes the caller's map; an existing "lc" entry is replaced with the current
        // default language code.
        map.put("lc", RequestBody.create(MediaType.parse("multipart/form-data"), AppLanguageSetting.getDefaultLanguageCode()));

        AppController.getInstance().getApiInterface().adsList(map,hashMapAccess).enqueue(new Callback<ResponseAdList>() {
            @Override
            public void onResponse(Call<ResponseAdList> call, Response<ResponseAdList> response) {

                // Error responses and failures produce no view callback at all, so the view hears
                // nothing unless the response is 200.
                if (response.isSuccessful() && response.code()==HttpURLConnection.HTTP_OK)
                {
                    getView().onAdsSuccess(response.body());
                }

            }

            @Override
            public void onFailure(Call<ResponseAdList> call, Throwable t) {

                try
                {
                    t.printStackTrace();
                }catch (Exception e)
                {
                    e.printStackTrace();
                }

            }
        });

    }

}
