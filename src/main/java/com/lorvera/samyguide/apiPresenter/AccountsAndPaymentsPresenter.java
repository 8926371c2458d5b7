/*
 * Sends the account and payment screen's requests to the server: it lists accounts and payments,
 * sets a default bank account, adds a Stripe account, and adds or deletes a bank account. Each
 * public method shows the loading bar, enqueues an asynchronous Retrofit call on the interface
 * from getApiInterfaceTimeOut30Sec, and sends the outcome to one callback of the attached view, so
 * setView must be called first. Server error bodies go through the inherited handleError before
 * any success callback. Timeouts are retried by the method calling itself, limited by one static
 * counter per endpoint.
 */
package com.lorvera.samyguide.apiPresenter;

import android.accounts.NetworkErrorException;
import android.content.Context;

import com.lorvera.samyguide.R;
import com.lorvera.samyguide.api.AppController;
import com.lorvera.samyguide.interfaces.IAccountsAndPaymentsView;
import com.lorvera.samyguide.models.ResponseAccountsPayments;
import com.lorvera.samyguide.models.ResponseDefault;

import java.net.HttpURLConnection;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.util.HashMap;
import java.util.concurrent.TimeoutException;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AccountsAndPaymentsPresenter extends BasePresenter<IAccountsAndPaymentsView> {

    /**
     * There is one retry counter per endpoint. Because the counters are static, each is shared by
     * all instances, so overlapping calls to the same endpoint use the same retry budget. Any HTTP
     * response resets a counter to 0, and any non-timeout failure forces it to 3.
     */
    public static int retryCountDefault =0,retryCountAddStripe=0,retryCountDeleteBank=0,retryCountAddBank=0,retryCountList=0;

    /**
     * The result arrives later through onListSuccess, handleError's callbacks or a toast, never as
     * a return value. Both maps are passed to getAccountsAndPayments as given, and retries reuse
     * them.
     */
    public void accountsAndPaymentsList(final Context context, HashMap<String,RequestBody> map, HashMap<String, String> hashMapAccess)
    {
        // The bar is shown before enqueueing and hidden in every outcome except a timeout retry,
        // where the recursive call shows it again.
        getView().enableLoadingBar(true,context.getString(R.string.msg_please_wait));
        AppController.getInstance().getApiInterfaceTimeOut30Sec().getAccountsAndPayments(map,hashMapAccess).enqueue(new Callback<ResponseAccountsPayments>() {
            @Override
            public void onResponse(Call<ResponseAccountsPayments> call, Response<ResponseAccountsPayments> response) {

                // Any HTTP response, success or error, ends the retry sequence, so the next call
                // starts with a full budget.
                getView().enableLoadingBar(false,"");
                retryCountList=0;

                // A 402 is checked before handleError, so it never produces an error message. The
                // view receives onListSuccess(null) and must accept a null body.
                if(response.code()==402)
                {
                    getView().onListSuccess(null);
                }else {

                    // handleError returns true when Retrofit supplies an error body, that is for
                    // non-2xx responses, and it has already told the view. A body is delivered
                    // only when it returns false.
                    if (!handleError(response)) {
                        // Only exactly 200 reaches the view. Another 2xx code such as 204 produces
                        // no callback, and the only visible effect is the hidden loading bar.
                        if (response.isSuccessful() && response.code() == HttpURLConnection.HTTP_OK) {
                            getView().onListSuccess(response.body());
                        }

                    }

                }

            }

            @Override
            public void onFailure(Call<ResponseAccountsPayments> call, Throwable t) {

                // This only logs. The branches below decide what the user sees.
                try {

                    t.printStackTrace();

                }catch (Exception e)
                {
                    e.printStackTrace();
                }

                // A timeout is retried with the same arguments. Worked count: the counter goes 0
                // to 1 (retry), 1 to 2 (retry), then 2 to 3 (stop), so at most three attempts run
                // in a row before the unable-to-connect message.
                if (t instanceof TimeoutException || t instanceof SocketTimeoutException) {

                    retryCountList++;

                    if(retryCountList<3) {

                        getView().onErrorToast(context.getString(R.string.msg_internet_seems_slow));
                        // The recursive call shows the loading bar again and enqueues a fresh Call
                        // rather than reusing the failed one.
                        accountsAndPaymentsList(context,map,hashMapAccess);

                    }else
                    {
                        getView().onErrorToast(context.getString(R.string.msg_unable_connect_server));
                        getView().enableLoadingBar(false,"");
                    }

                }
                else if (t instanceof NetworkErrorException || t instanceof SocketException) {
                    getView().onErrorToast(context.getString(R.string.msg_check_internet_connection));

                    retryCountList=3;
                    getView().enableLoadingBar(false,"");

                }
                else {
                    getView().onErrorToast(context.getString(R.string.msg_something_went_wrong));

                    retryCountList=3;
                    getView().enableLoadingBar(false,"");

                }
            }
        });
    }

    /**
     * This follows the same flow as accountsAndPaymentsList, but it reports through
     * onDefaultSuccess and counts timeouts in retryCountDefault.
     */
    public void setDefaultBankAccount(final Context context, HashMap<String,RequestBody> map, HashMap<String, String> hashMapAccess)
    {
        getView().enableLoadingBar(true,context.getString(R.string.msg_please_wait));
        AppController.getInstance().getApiInterfaceTimeOut30Sec().setDefaultBankAccount(map,hashMapAccess).enqueue(new Callback<ResponseDefault>() {
            @Override
            public void onResponse(Call<ResponseDefault> call, Response<ResponseDefault> response) {

                getView().enableLoadingBar(false,"");
                // Only this endpoint's counter is reset; the counters of the other endpoints keep
                // their values.
                retryCountDefault=0;

                // Here too a 402 counts as success with a null body.
                if(response.code()==402)
                {
                    getView().onDefaultSuccess(null);
                }else {

                    if (!handleError(response)) {
                        // A 200 response with an empty body still calls onDefaultSuccess, with
                        // null.
                        if (response.isSuccessful() && response.code() == HttpURLConnection.HTTP_OK) {
                            getView().onDefaultSuccess(response.body());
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

                // retryCountDefault is shared by every setDefaultBankAccount call in the process.
                // If two calls time out while they overlap, both increment it, and they run out of
                // retries sooner than a single call would.
                if (t instanceof TimeoutException || t instanceof SocketTimeoutException) {

                    retryCountDefault++;

                    if(retryCountDefault<3) {

                        getView().onErrorToast(context.getString(R.string.msg_internet_seems_slow));
                        // The retry sends the same map and access values again unchanged.
                        setDefaultBankAccount(context,map,hashMapAccess);

                    }else
                    {
                        getView().onErrorToast(context.getString(R.string.msg_unable_connect_server));
                        getView().enableLoadingBar(false,"");
                    }

                }
                else if (t instanceof NetworkErrorException || t instanceof SocketException) {
                    getView().onErrorToast(context.getString(R.string.msg_check_internet_connection));

                    // This stops later timeout retries for this endpoint until a response arrives.
                    retryCountDefault=3;
                    getView().enableLoadingBar(false,"");

                }
                else {
                    getView().onErrorToast(context.getString(R.string.msg_something_went_wrong));

                    retryCountDefault=3;
                    getView().enableLoadingBar(false,"");

                }
            }
        });
    }

    /**
     * This is the Stripe variant of the same flow. Results go to onStripeSuccess, and timeouts
     * count in retryCountAddStripe.
     */
    public void addStripeAccount(final Context context, HashMap<String,RequestBody> map, HashMap<String, String> hashMapAccess)
    {
        getView().enableLoadingBar(true,context.getString(R.string.msg_please_wait));
        AppController.getInstance().getApiInterfaceTimeOut30Sec().addStripeAccount(map,hashMapAccess).enqueue(new Callback<ResponseDefault>() {
            @Override
            public void onResponse(Call<ResponseDefault> call, Response<ResponseDefault> response) {

                getView().enableLoadingBar(false,"");
                retryCountAddStripe=0;

                // A 402 gives onStripeSuccess(null) instead of an error.
                if(response.code()==402)
                {
                    getView().onStripeSuccess(null);
                }else {

                    if (!handleError(response)) {
                        if (response.isSuccessful() && response.code() == HttpURLConnection.HTTP_OK) {
                            getView().onStripeSuccess(response.body());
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

                    retryCountAddStripe++;

                    // Because the check is below 3, a third consecutive timeout ends the retries.
                    if(retryCountAddStripe<3) {

                        getView().onErrorToast(context.getString(R.string.msg_internet_seems_slow));
                        // The retry recurses into the same method, so the loading bar and the
                        // "lc"-free map are sent again as they were.
                        addStripeAccount(context,map,hashMapAccess);

                    }else
                    {
                        getView().onErrorToast(context.getString(R.string.msg_unable_connect_server));
                        getView().enableLoadingBar(false,"");
                    }

                }
                else if (t instanceof NetworkErrorException || t instanceof SocketException) {
                    getView().onErrorToast(context.getString(R.string.msg_check_internet_connection));

                    retryCountAddStripe=3;
                    getView().enableLoadingBar(false,"");

                }
                else {
                    getView().onErrorToast(context.getString(R.string.msg_something_went_wrong));

                    retryCountAddStripe=3;
                    getView().enableLoadingBar(false,"");

                }
            }
        });
    }

    /**
     * This adds a bank account. Results go to onBankSuccess, and timeouts count in
     * retryCountAddBank.
     */
    public void addBankAccount(final Context context, HashMap<String,RequestBody> map, HashMap<String, String> hashMapAccess)
    {
        getView().enableLoadingBar(true,context.getString(R.string.msg_please_wait));
        AppController.getInstance().getApiInterfaceTimeOut30Sec().addBankAccount(map,hashMapAccess).enqueue(new Callback<ResponseDefault>() {
            @Override
            public void onResponse(Call<ResponseDefault> call, Response<ResponseDefault> response) {

                getView().enableLoadingBar(false,"");
                retryCountAddBank=0;

                // A 402 gives onBankSuccess(null) rather than an error.
                if(response.code()==402)
                {
                    getView().onBankSuccess(null);
                }else {

                    if (!handleError(response)) {
                        if (response.isSuccessful() && response.code() == HttpURLConnection.HTTP_OK) {
                            getView().onBankSuccess(response.body());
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

                    retryCountAddBank++;

                    // Worked case: with retryCountAddBank at 2 before this failure, the increment
                    // makes it 3, so the user sees the unable-to-connect toast and the bar is
                    // hidden.
                    if(retryCountAddBank<3) {

                        getView().onErrorToast(context.getString(R.string.msg_internet_seems_slow));
                        addBankAccount(context,map,hashMapAccess);

                    }else
                    {
                        getView().onErrorToast(context.getString(R.string.msg_unable_connect_server));
                        getView().enableLoadingBar(false,"");
                    }

                }
                else if (t instanceof NetworkErrorException || t instanceof SocketException) {
                    getView().onErrorToast(context.getString(R.string.msg_check_internet_connection));

                    retryCountAddBank=3;
                    getView().enableLoadingBar(false,"");

                }
                else {
                    getView().onErrorToast(context.getString(R.string.msg_something_went_wrong));

                    retryCountAddBank=3;
                    getView().enableLoadingBar(false,"");

                }
            }
        });
    }

    /**
     * This deletes a bank account. Results go to onDeleteSuccess, and timeouts count in
     * retryCountDeleteBank.
     */
    public void deleteBankAccount(final Context context, HashMap<String,RequestBody> map, HashMap<String, String> hashMapAccess)
    {
        getView().enableLoadingBar(true,context.getString(R.string.msg_please_wait));
        AppController.getInstance().getApiInterfaceTimeOut30Sec().deleteBankAccount(map,hashMapAccess).enqueue(new Callback<ResponseDefault>() {
            @Override
            public void onResponse(Call<ResponseDefault> call, Response<ResponseDefault> response) {

                getView().enableLoadingBar(false,"");
                retryCountDeleteBank=0;

                // A 402 gives onDeleteSuccess(null), which the view must handle as a null body.
                if(response.code()==402)
                {
                    getView().onDeleteSuccess(null);
                }else {

                    if (!handleError(response)) {
                        if (response.isSuccessful() && response.code() == HttpURLConnection.HTTP_OK) {
                            getView().onDeleteSuccess(response.body());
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

                    retryCountDeleteBank++;

                    // This allows up to two retries after the first timeout.
                    if(retryCountDeleteBank<3) {

                        getView().onErrorToast(context.getString(R.string.msg_internet_seems_slow));
                        deleteBankAccount(context,map,hashMapAccess);

                    }else
                    {
                        getView().onErrorToast(context.getString(R.string.msg_unable_connect_server));
                        getView().enableLoadingBar(false,"");
                    }

                }
                else if (t instanceof NetworkErrorException || t instanceof SocketException) {
                    getView().onErrorToast(context.getString(R.string.msg_check_internet_connection));

                    // This blocks later timeout retries for delete until any response resets the
                    // counter.
                    retryCountDeleteBank=3;
                    getView().enableLoadingBar(false,"");

                }
                else {
                    getView().onErrorToast(context.getString(R.string.msg_something_went_wrong));

                    retryCountDeleteBank=3;
                    getView().enableLoadingBar(false,"");

                }
            }
        });
    }

}
