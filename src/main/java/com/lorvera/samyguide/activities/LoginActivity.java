/*
 * Signs a guide user in, either with an email and password that are checked locally and sent as a
 * multipart form to an OAuth login presenter, or through a Facebook login whose Graph profile is
 * sent to a social login presenter. Both presenters get this activity as their view, so their
 * results come back through the IOauthView methods below. A successful OAuth response is stored in
 * the session and leads to the home screen. The register callback opens sign-up, prefilled from
 * the saved Facebook profile. A Firebase messaging token is fetched at creation and stored, so
 * later login forms can send it as device_token.
 */
package com.lorvera.samyguide.activities;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.lorvera.samyguide.R;
import com.lorvera.samyguide.apiPresenter.OauthLoginPresenter;
import com.lorvera.samyguide.apiPresenter.SocialLoginPresenter;
import com.lorvera.samyguide.databinding.ActivityLoginBinding;
import com.lorvera.samyguide.extras.AppLanguageSetting;
import com.lorvera.samyguide.extras.NetworkAlertUtility;
import com.lorvera.samyguide.extras.Utility;
import com.lorvera.samyguide.interfaces.IOauthView;
import com.lorvera.samyguide.models.ResponseOauthLogin;
import com.lorvera.samyguide.storage.SessionManager;
import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.messaging.FirebaseMessaging;
import com.tapadoo.alerter.Alerter;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Objects;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginActivity extends BaseActivity implements View.OnClickListener, IOauthView {

    /**
     * Generated binding for activity_login, set in onCreate; every view access in this class goes
     * through it.
     */
    private ActivityLoginBinding binding;
    private OauthLoginPresenter oauthLoginPresenter;
    /**
     * Filled by validation() and read by callLoginApi(), so callLoginApi must only run after
     * validation has stored the current field text.
     */
    private String email;
    private String password;

    //FAcebook Login
    private CallbackManager callbackManager;
    /**
     * Set in the Graph callback before the social login check is sent; onSocialLoginRegister reads
     * it for the sign-up extras, and it stays null until a Facebook profile arrives.
     */
    private JSONObject fbJsonObject;
    private SocialLoginPresenter socialLoginPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login);

        // The token arrives asynchronously; a login sent before it lands carries whatever device
        // token SessionManager already held.
        FirebaseMessaging.getInstance().getToken()
                .addOnSuccessListener(new OnSuccessListener<String>() {
                    @Override
                    public void onSuccess(String token) {
                        SessionManager.setDeviceToken(getApplicationContext(),token);
                    }
                });


        socialLoginPresenter = new SocialLoginPresenter();
        socialLoginPresenter.setView(this);

        oauthLoginPresenter = new OauthLoginPresenter();
        oauthLoginPresenter.setView(this);

        // Must exist before any Facebook click, because registerCallback uses it and
        // onActivityResult forwards results to it.
        callbackManager = CallbackManager.Factory.create();
        binding.llFbLoginButton.setOnClickListener(this);

        printHashKey(this);
    }

    /**
     * Takes a SHA digest of each signing signature of this package, Base64-encodes it and logs it
     * at error level under the tag "Keys"; any failure is logged and swallowed, so onCreate never
     * fails here.
     */
    public void printHashKey(Context pContext) {
        try {
            String packageName = pContext.getApplicationContext().getPackageName();
            PackageInfo info = getPackageManager().getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
            for (Signature signature : info.signatures) {
                MessageDigest md = MessageDigest.getInstance("SHA");
                md.update(signature.toByteArray());
                String hashKey = new String(Base64.encode(md.digest(), Base64.DEFAULT));
                Log.e("Keys", "printHashKey() Hash Key: " + hashKey);
            }
        } catch (NoSuchAlgorithmException e) {
            Log.e("Keys ", "printHashKey()", e);
        } catch (Exception e) {
            Log.e("Keys", "printHashKey()", e);
        }
    }

    @Override
    public void onClick(View view) {
        // Runs before the dispatch, so the keyboard closes for every click that reaches this
        // listener.
        hideKeyboard(this);
        switch (view.getId()) {
            case R.id.llFbLoginButton:
                onFacebookLoginButtonClicked();
                break;

            case R.id.btnLogin:
                validation();
                break;

            case R.id.tvSignUp:
                Intent intent = new Intent(this, SignUpAsGuide.class);
                intent.putExtra("FromActivity", "LoginActivity");
                startActivity(intent);
                break;

            case R.id.tvForgotPassword:
                Intent intentForgot = new Intent(this, ForgotPasswordActivity.class);
                intentForgot.putExtra("FromActivity", "LoginActivity");
                startActivity(intentForgot);
                break;

            case R.id.llSignUpAsTraveller:
                // If the package is present its launch intent is started; otherwise the Play Store
                // listing for that package is opened in a browser or store app.
                if (appInstalledOrNot("com.lorvera.samy"))
                {
                    Intent launchIntent = getPackageManager().getLaunchIntentForPackage("com.lorvera.samy");
                    startActivity(launchIntent);
                }else{
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.lorvera.samy&hl=en")));
                }

                break;
        }
    }

    /**
     * Returns true only when getPackageInfo finds the package; NameNotFoundException is treated as
     * not installed, after its stack trace is printed.
     */
    private boolean appInstalledOrNot(String packageName) {
        PackageManager pm = this.getPackageManager();
        boolean app_installed;
        try {
            pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            app_installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            app_installed = false;
        }
        return app_installed;
    }

    /**
     * Checks run in a fixed order: empty email, email format, empty password, password rule. The
     * first failure focuses its field, shows a red alert and stops. For example, a valid email
     * with an empty password stops at the third check, and only input that passes all four reaches
     * callLoginApi.
     */
    private void validation() {
        // requireNonNull throws a NullPointerException if the field returns null text instead of
        // an empty one.
        email = Objects.requireNonNull(binding.etEmail.getText()).toString();
        password = Objects.requireNonNull(binding.etPassword.getText()).toString();

        if (TextUtils.isEmpty(email)) {
            binding.etEmail.requestFocus();
            Alerter.create(this).setText(R.string.alert_text_empty_email).
                    setBackgroundColorRes(R.color.colorMonza).show();
        } else if (!Utility.validateEmail(email)) {
            binding.etEmail.requestFocus();
            Alerter.create(this).setText(R.string.alert_text_invalid_email).setBackgroundColorRes(R.color.colorMonza).show();
        } else if (TextUtils.isEmpty(password)) {
            binding.etPassword.requestFocus();
            Alerter.create(this).setText(R.string.alert_text_empty_password).
                    setBackgroundColorRes(R.color.colorMonza).show();
        } else if (!Utility.validatePassword(password)) {
            binding.etPassword.requestFocus();
            Alerter.create(this).setText(R.string.alert_text_password_too_small).setBackgroundColorRes(R.color.colorMonza).show();
        } else {
            callLoginApi();
        }
    }

    private void callLoginApi() {
        // When offline, no form is built and only the network failure alert is shown.
        if (NetworkAlertUtility.isInternetConnection(this)) {
            // Each value is wrapped as a multipart/form-data body keyed by its form field name;
            // the empty HashMap given as the third argument to oauthLogin carries no entries.
            HashMap<String, RequestBody> map = new HashMap<>();
            map.put("email", RequestBody.create(MediaType.parse("multipart/form-data"), email));
            map.put("password", RequestBody.create(MediaType.parse("multipart/form-data"), password));
            map.put("device_id", RequestBody.create(MediaType.parse("multipart/form-data"), Utility.getAndroidId(this)));
            map.put("device_token", RequestBody.create(MediaType.parse("multipart/form-data"), SessionManager.getDeviceToken(this)));
            map.put("device_type", RequestBody.create(MediaType.parse("multipart/form-data"), "Android"));
            map.put("grant_type", RequestBody.create(MediaType.parse("multipart/form-data"), "password"));
            map.put("client_id", RequestBody.create(MediaType.parse("multipart/form-data"), "YOUR_CLIENT_ID"));
            map.put("client_secret", RequestBody.create(MediaType.parse("multipart/form-data"), "YOUR_CLIENT_SECRET"));
            map.put("role_id", RequestBody.create(MediaType.parse("multipart/form-data"), "2"));
            oauthLoginPresenter.oauthLogin(this, map, new HashMap<>());

        } else {
            NetworkAlertUtility.showNetworkFailureAlert(this);
        }
    }

    /**
     * finishAffinity closes this activity and the ones below it in the task, so Back from the home
     * screen does not return to login.
     */
    private void startHomeActivity() {
        Intent intent = new Intent(this, HomeActivity.class);
        intent.putExtra("FromActivity", "LoginActivity");
        startActivity(intent);
        finishAffinity();
    }

    @Override
    public Context getContext() {
        return this;
    }

    /**
     * Messages passed here are not shown; onError is the callback that displays an alert.
     */
    @Override
    public void onErrorToast(String msg) {
    }


    @Override
    public void onOauthSuccess(ResponseOauthLogin responseOauthLogin) {
        // The token detail is saved before navigation, so it is already stored when HomeActivity
        // starts.
        SessionManager.saveTokenDetail(getApplicationContext(), responseOauthLogin);
        Alerter.create(this).setText(responseOauthLogin.getMessage()).setBackgroundColorRes(R.color.color_green).show();
        startHomeActivity();
    }

    /**
     * The message argument is not used. Extras are copied from fbJsonObject in order, and the
     * first missing key throws a JSONException that is caught. For example, a profile with no
     * "email" still passes the id, names and social type but omits the email and picture URL. The
     * sign-up screen is started either way.
     */
    @Override
    public void onSocialLoginRegister(String message) {
        Intent intentRegister = new Intent(this, SignUpStepOneActivity.class);
        intentRegister.putExtra("From", "LoginActivity");
        try {
            intentRegister.putExtra("facebook_user_id", fbJsonObject.getString("id"));
            intentRegister.putExtra("social_type", "Facebook");
            intentRegister.putExtra("first_name", fbJsonObject.getString("first_name").trim());
            intentRegister.putExtra("last_name", fbJsonObject.getString("last_name").trim());
            intentRegister.putExtra("email", fbJsonObject.getString("email").trim());
            intentRegister.putExtra("profile_image_url", fbJsonObject.getJSONObject("picture").getJSONObject("data").getString("url"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        startActivity(intentRegister);
    }

    @Override
    public void enableLoadingBar(boolean value, String msg) {
        // true shows the progress bar with msg; false dismisses it, and msg is ignored.
        if (value) {
            loadProgressBar(this, msg);
        } else {
            dismissProgressBar();
        }
    }

    @Override
    public void onError(String message) {
        Alerter.create(this).setText(message).setBackgroundColorRes(R.color.colorRed).show();
    }

    @Override
    public void dialogAccountDeactivate(String message) {
        // A cancelable warning dialog; pressing OK closes it and then calls
        // logoutDeactivatedAccount.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.alert_text_warning));
        builder.setMessage(message);
        builder.setCancelable(true);
        builder.setPositiveButton(
                getString(R.string.btn_ok), (dialog, id) -> {
                    dialog.cancel();
                    logoutDeactivatedAccount();
                });

        AlertDialog alertDialog = builder.create();
        // The positive button is colored in the show listener because getButton only returns the
        // button once the dialog has been created and shown.
        alertDialog.setOnShowListener(dialog -> {
            Button positive = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE);
            positive.setTextColor(getResources().getColor(R.color.alertDialogButton));
        });
        alertDialog.show();
    }

    //FAcebook Login
    private void onFacebookLoginButtonClicked() {

        // This path checks isConnectingToInternet, while the password login checks
        // isInternetConnection.
        if (NetworkAlertUtility.isConnectingToInternet(this)) {
            // Permissions are set before the simulated click so the Facebook request asks for
            // public_profile and email.
            binding.loginButton.setPermissions(Arrays.asList("public_profile", "email"));
            binding.loginButton.performClick();
            binding.loginButton.registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
                @Override
                public void onSuccess(LoginResult loginResult) {
                    // The task gets the LoginResult, which already holds the access token, so
                    // logging out of LoginManager right after starting it does not affect the
                    // Graph request that the task builds.
                    FacebookDataTask fbData = new FacebookDataTask(loginResult);
                    fbData.execute();
                    LoginManager.getInstance().logOut();
                }

                // Cancel and error both end silently, with no message to the user.
                @Override
                public void onCancel() {
                }

                @Override
                public void onError(FacebookException exception) {
                }
            });
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(this);
        }
    }

    /**
     * Raw AsyncTask: doInBackground only builds and starts the Graph "me" request with
     * executeAsync, so the profile callback runs later and independently of onPostExecute.
     */
    class FacebookDataTask extends AsyncTask
    {
        LoginResult loginResult;

        FacebookDataTask(LoginResult loginResult)
        {
            this.loginResult=loginResult;
        }

        protected void onPreExecute(){}

        protected Object doInBackground(Object[] params) {

            // Creating the GraphRequest to fetch user details
            // 1st param is the current access token
            // 2nd param is the call back which will be invoked when the request succeed
            GraphRequest request = GraphRequest.newMeRequest(loginResult.getAccessToken(), (jsonObject, graphResponse) -> {
                // Get facebook data from login
                try {
                    if (NetworkAlertUtility.isConnectingToInternet(LoginActivity.this)) {
                        // Stored before the check is sent, so onSocialLoginRegister can build the
                        // sign-up extras if the server asks for registration.
                        fbJsonObject = jsonObject;

                        HashMap<String, RequestBody> map = new HashMap<>();
                        // getString throws a JSONException when a key is absent, for example if
                        // the email was not granted, and a null jsonObject throws too; both are
                        // caught below, and then no request is sent.
                        map.put("facebook_user_id", RequestBody.create(MediaType.parse("multipart/form-data"), jsonObject.getString("id").trim()));
                        map.put("email", RequestBody.create(MediaType.parse("multipart/form-data"), jsonObject.getString("email").trim()));

                        map.put("social_type", RequestBody.create(MediaType.parse("multipart/form-data"), "Facebook"));
                        map.put("device_token", RequestBody.create(MediaType.parse("multipart/form-data"), SessionManager.getDeviceToken(LoginActivity.this)));
                        map.put("client_secret", RequestBody.create(MediaType.parse("multipart/form-data"), "YOUR_CLIENT_SECRET"));
                        map.put("client_id", RequestBody.create(MediaType.parse("multipart/form-data"), "YOUR_CLIENT_ID"));
                        map.put("grant_type", RequestBody.create(MediaType.parse("multipart/form-data"), "password"));
                        map.put("lc", RequestBody.create(MediaType.parse("multipart/form-data"), AppLanguageSetting.getDefaultLanguageCode()));
                        map.put("device_type", RequestBody.create(MediaType.parse("multipart/form-data"), "Android"));
                        map.put("device_id", RequestBody.create(MediaType.parse("multipart/form-data"), Utility.getAndroidId(LoginActivity.this)));
                        map.put("role_id", RequestBody.create(MediaType.parse("multipart/form-data"), "2"));

                        socialLoginPresenter.socialLoginCheck(LoginActivity.this, map);
                    } else {
                        NetworkAlertUtility.showNetworkFailureAlert(LoginActivity.this);
                    }
                } catch (Exception e) {
                    // Any exception here is dropped, so a failed profile read gives the user no
                    // feedback.
                    e.getMessage();
                }
            });

            Bundle parameters = new Bundle();
            // picture.type(large) makes the response hold picture.data.url, the path that
            // onSocialLoginRegister reads for the profile image.
            parameters.putString("fields", "id,first_name,last_name,name,email,picture.type(large)");
            request.setParameters(parameters);
            request.executeAsync();

            // The string is only passed on to onPostExecute, which hands it to super and otherwise
            // ignores it.
            return "You are at PostExecute"; // now call onPostExecute() with the result provided
        }

        protected void onPostExecute(Object result) {
            super.onPostExecute(result);

            // Logs out only if the SDK still holds a current token, since onSuccess may already
            // have logged out.
            if(AccessToken.getCurrentAccessToken() != null)
            {
                LoginManager.getInstance().logOut();
            }
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Pass the activity result to the Facebook SDK
        callbackManager.onActivityResult(requestCode, resultCode, data);
        // The Facebook SDK gets the result first, so the callback registered in
        // onFacebookLoginButtonClicked receives its success, cancel or error.
        super.onActivityResult(requestCode, resultCode, data);
    }
}
