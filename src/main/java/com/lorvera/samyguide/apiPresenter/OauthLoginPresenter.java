/*
 * Performs the OAuth login request through the 30-second API interface and reports the outcome to
 * the attached IOauthView. The language code is added to the caller's parts as "lc", the loading
 * bar is shown, and the call is enqueued. A response hides the bar, resets the retry count and
 * delivers the body only for a 200 when handleError returns false. A failed call shows a message,
 * and a timeout re-sends the same request until the static retryCount reaches 3.
 */
package com.lorvera.samyguide.apiPresenter;

import android.accounts.NetworkErrorException;
import android.content.Context;

import com.lorvera.samyguide.R;
import com.lorvera.samyguide.api.AppController;
import com.lorvera.samyguide.extras.AppLanguageSetting;
import com.lorvera.samyguide.interfaces.IOauthView;
import com.lorvera.samyguide.models.ResponseOauthLogin;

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

public class OauthLoginPresenter extends BasePresenter< IOauthView >
{
    /**
     * The field is public and static, so every instance, and any other class that writes it, share
     * one count; a response resets it to zero.
     */
    public static int retryCount = 0;

    public void oauthLogin( final Context context, HashMap< String, RequestBody > partMap,
                            HashMap<String, String> header )
    {
        // On a retry the same partMap comes back here, and put replaces the earlier "lc" entry.
        partMap.put( "lc", RequestBody.create( MediaType.parse( "multipart/form-data" ), AppLanguageSetting.getDefaultLanguageCode() ));

        getView().enableLoadingBar( true, context.getString( R.string.msg_please_wait ) );

        AppController.getInstance().getApiInterfaceTimeOut30Sec()
                .oauthLogin( partMap, header )
                .enqueue( new Callback<ResponseOauthLogin>( )
                {
                    @Override
                    public void onResponse( Call<ResponseOauthLogin> call,
                                            Response<ResponseOauthLogin> response )
                    {
                        getView().enableLoadingBar( false, "" );
                        retryCount = 0;
                        // There is no 402 branch here, unlike the notification calls, so every
                        // response status goes through handleError.
                        if ( !handleError( response ) )
                        {
                            if ( response.isSuccessful() && response.code() == HttpURLConnection.HTTP_OK )
                            {
                                getView().onOauthSuccess( response.body() );
                            }
                        }
                    }

                    @Override
                    public void onFailure( Call<ResponseOauthLogin> call, Throwable t )
                    {
                        try
                        {
                            t.printStackTrace();
                        } catch ( Exception e )
                        {
                            e.printStackTrace();
                        }
                        // Timeouts are retried while fewer than three attempts have failed
                        if ( t instanceof TimeoutException || t instanceof SocketTimeoutException )
                        {
                            retryCount++;
                            // From 0, timeouts make the count 1 and then 2, with a re-send each
                            // time. The third makes it 3, which hides the bar and sends no further
                            // request.
                            if ( retryCount < 3 )
                            {
                                getView().onErrorToast( context.getString( R.string.msg_internet_seems_slow ) );
                                oauthLogin( context, partMap, header );
                            } else
                            {
                                getView().onErrorToast( context.getString( R.string.msg_unable_connect_server ) );
                                getView().enableLoadingBar( false, "" );
                            }
                        } else if ( t instanceof NetworkErrorException || t instanceof SocketException )
                        {
                            getView().onErrorToast( context.getString( R.string.msg_check_internet_connection ) );
                            // With the count at 3, a timeout on a later login that comes before
                            // any response is not retried.
                            retryCount = 3;
                            getView().enableLoadingBar( false, "" );
                        } else
                        {
                            getView().onErrorToast( context.getString( R.string.msg_something_went_wrong ) );
                            retryCount = 3;
                            getView().enableLoadingBar( false, "" );
                        }
                    }
                } );
    }
}
