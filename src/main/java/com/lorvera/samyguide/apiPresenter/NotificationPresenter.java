/*
 * Sends three notification requests through the 30-second API interface and reports each outcome
 * to the attached INotificationView. The list and count calls add the language code to the
 * caller's parts as "lc" and show the loading bar, which any response then hides; sendNotification
 * never touches the bar. Each callback turns a 402 response into a null result, and passes a body
 * on only for a 200 when handleError returns false. On failure each callback shows a message and
 * re-sends after a timeout. Static counters cap those re-sends and are shared by every instance,
 * with sendNotification and getNotificationCount sharing one counter.
 */
package com.lorvera.samyguide.apiPresenter;

import android.accounts.NetworkErrorException;
import android.content.Context;

import com.lorvera.samyguide.R;
import com.lorvera.samyguide.api.AppController;
import com.lorvera.samyguide.extras.AppLanguageSetting;
import com.lorvera.samyguide.interfaces.INotificationView;
import com.lorvera.samyguide.models.ResponseDefault;
import com.lorvera.samyguide.models.ResponseNotificationsList;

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

public class NotificationPresenter extends BasePresenter< INotificationView >
{
    /**
     * Counts timeouts for sendNotification and getNotificationCount together. A timeout in one
     * raises the count that the other checks, and a response to either resets it to zero.
     */
    private static int retryCount = 0;
    /**
     * Counts timeouts for getNotificationList only; being static, it is shared across all
     * presenter instances.
     */
    private static int retryCountList = 0;

    /**
     * The caller's partMap is changed in place. A timeout retry passes the same maps back in, so
     * put on "lc" overwrites the earlier entry rather than adding a second one.
     */
    public void getNotificationList(final Context context, HashMap< String, RequestBody > partMap,
                                    HashMap< String, String > header )
    {
        partMap.put( "lc", RequestBody.create( MediaType.parse( "multipart/form-data" ), AppLanguageSetting.getDefaultLanguageCode() ));
        // The bar stays up across timeout retries, since each retry shows it again and only a
        // response or a final failure hides it.
        getView().enableLoadingBar( true, context.getString( R.string.msg_please_wait ) );
        AppController.getInstance().getApiInterfaceTimeOut30Sec()
                .getNotificationList( partMap, header )
                .enqueue( new Callback< ResponseNotificationsList >()
                {
                    @Override
                    public void onResponse( Call< ResponseNotificationsList > call, Response< ResponseNotificationsList > response )
                    {
                        // The bar is hidden before any branch, so even a 402 or an error status
                        // clears it.
                        getView().enableLoadingBar( false, "" );
                        // Any response, even an error status, counts as reaching the server, so
                        // the timeout count starts over for the next call.
                        retryCountList = 0;
                        // 402 is checked before handleError, so that status is never passed to it
                        // and the view receives null instead of a body.
                        if ( response.code() == HttpURLConnection.HTTP_PAYMENT_REQUIRED )
                        {
                            getView().onNotificationListSuccess( null );
                            return;
                        }

                        if ( !handleError( response ) )
                        {
                            // A body reaches the view only for exactly 200. Other 2xx codes such
                            // as 204 deliver nothing, and the view gets no success callback.
                            if ( response.isSuccessful() && response.code() == HttpURLConnection.HTTP_OK )
                            {
                                getView().onNotificationListSuccess( response.body() );
                            }
                        }
                    }

                    @Override
                    public void onFailure( Call< ResponseNotificationsList > call, Throwable t )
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
                            retryCountList++;
                            // Starting from 0, the first timeout makes the count 1 and the second
                            // makes it 2, and each of those re-sends. The third makes it 3, so the
                            // request goes out at most three times before the bar is hidden.
                            if ( retryCountList < 3 )
                            {
                                getView().onErrorToast( context.getString( R.string.msg_internet_seems_slow ) );
                                // The call recurses with the same context and maps. The count is
                                // not reset, so it carries into the next failure of the new
                                // request.
                                getNotificationList( context, partMap, header );
                            } else
                            {
                                getView().onErrorToast( context.getString( R.string.msg_unable_connect_server ) );
                                getView().enableLoadingBar( false, "" );
                            }
                        } else if ( t instanceof NetworkErrorException || t instanceof SocketException )
                        {
                            getView().onErrorToast( context.getString( R.string.msg_check_internet_connection ) );
                            // With the count set to 3, a timeout on a later list call that comes
                            // before any response resets it is not retried.
                            retryCountList = 3;
                            getView().enableLoadingBar( false, "" );
                        } else
                        {
                            getView().onErrorToast( context.getString( R.string.msg_something_went_wrong ) );
                            retryCountList = 3;
                            getView().enableLoadingBar( false, "" );
                        }
                    }
                } );
    }



    /**
     * Unlike the other two calls, this one sends no parts or headers and shows no loading bar, so
     * its failures only produce a toast.
     */
    public void sendNotification( final Context context )
    {
        AppController.getInstance().getApiInterfaceTimeOut30Sec().sendNotification()
                .enqueue( new Callback< ResponseDefault >()
                {
                    @Override
                    public void onResponse( Call< ResponseDefault > call, Response< ResponseDefault > response )
                    {
                        // Resetting here also clears timeouts counted by getNotificationCount,
                        // because both use retryCount.
                        retryCount = 0;
                        if ( response.code() == HttpURLConnection.HTTP_PAYMENT_REQUIRED )
                        {
                            getView().onSendNotification( null );
                            return;
                        }

                        // As with the list call, a 402 never reaches handleError and a body is
                        // delivered only for an exact 200.
                        if (!handleError( response ))
                        {
                            if ( response.isSuccessful() && response.code() == HttpURLConnection.HTTP_OK )
                            {
                                getView().onSendNotification( response.body() );
                            }
                        }
                    }

                    @Override
                    public void onFailure( Call< ResponseDefault > call, Throwable t )
                    {
                        try
                        {
                            t.printStackTrace();
                        } catch ( Exception e )
                        {
                            e.printStackTrace();
                        }
                        if ( t instanceof TimeoutException || t instanceof SocketTimeoutException )
                        {
                            retryCount++;
                            if ( retryCount < 3 )
                            {
                                getView().onErrorToast( context.getString( R.string.msg_internet_seems_slow ) );
                                sendNotification( context );
                            } else
                            {
                                // No loading bar was shown for this call, so there is none to hide
                                // once retries run out.
                                getView().onErrorToast( context.getString( R.string.msg_unable_connect_server ) );
                            }
                        } else if ( t instanceof NetworkErrorException || t instanceof SocketException )
                        {
                            getView().onErrorToast( context.getString( R.string.msg_check_internet_connection ) );
                            // Because the counter is shared, this also stops the next
                            // getNotificationCount timeout from being retried until a response
                            // resets it.
                            retryCount = 3;
                        } else
                        {
                            getView().onErrorToast( context.getString( R.string.msg_something_went_wrong ) );
                            retryCount = 3;
                        }
                    }
                } );
    }

    /**
     * Follows the same flow as getNotificationList, but the result goes to
     * onNotificationCountSuccess and timeouts are counted in the shared retryCount.
     */
    public void getNotificationCount( final Context context, HashMap< String, RequestBody > partMap,
                                      HashMap< String, String > header )
    {
        partMap.put( "lc", RequestBody.create( MediaType.parse( "multipart/form-data" ), AppLanguageSetting.getDefaultLanguageCode() ));
        getView().enableLoadingBar( true, context.getString( R.string.msg_please_wait ) );
        AppController.getInstance().getApiInterfaceTimeOut30Sec()
                .getNotificationCount( partMap, header )
                .enqueue( new Callback< ResponseDefault >()
                {
                    @Override
                    public void onResponse( Call< ResponseDefault > call, Response< ResponseDefault > response )
                    {
                        getView().enableLoadingBar( false, "" );
                        // This also resets the count for sendNotification, which shares the field.
                        retryCount = 0;
                        if ( response.code() == HttpURLConnection.HTTP_PAYMENT_REQUIRED )
                        {
                            getView().onNotificationCountSuccess( null );
                            return;
                        }
                        if ( !handleError( response ) )
                        {
                            if ( response.isSuccessful() && response.code() == HttpURLConnection.HTTP_OK )
                            {
                                getView().onNotificationCountSuccess( response.body() );
                            }
                        }
                    }

                    @Override
                    public void onFailure( Call< ResponseDefault > call, Throwable t )
                    {
                        try
                        {
                            t.printStackTrace();
                        } catch ( Exception e )
                        {
                            e.printStackTrace();
                        }
                        if ( t instanceof TimeoutException || t instanceof SocketTimeoutException )
                        {
                            // If sendNotification timeouts have already left the count at 2, this
                            // call's first timeout raises it to 3 and it is not re-sent.
                            retryCount++;
                            if ( retryCount < 3 )
                            {
                                getView().onErrorToast( context.getString( R.string.msg_internet_seems_slow ) );
                                getNotificationCount( context, partMap, header );
                            } else
                            {
                                getView().onErrorToast( context.getString( R.string.msg_unable_connect_server ) );
                                getView().enableLoadingBar( false, "" );
                            }
                        } else if ( t instanceof NetworkErrorException || t instanceof SocketException )
                        {
                            getView().onErrorToast( context.getString( R.string.msg_check_internet_connection ) );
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
