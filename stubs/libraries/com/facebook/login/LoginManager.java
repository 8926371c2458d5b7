// Stand-in for the Facebook SDK's LoginManager (a sign-in service, not rebuilt): a login succeeds only
// with the account that a test sets through setTestAccount, and is otherwise cancelled. The outcome goes,
// on the main looper, through the CallbackManager to the callback registered for logins, as the SDK's
// login screen would return it.
package com.facebook.login;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class LoginManager {

    private static final int LOGIN_REQUEST_CODE = 64206;
    private static final LoginManager instance = new LoginManager();
    private static JSONObject testAccount;

    private CallbackManager callbackManager;
    private List<String> permissions = new ArrayList<>();

    private LoginManager() {
    }

    public static LoginManager getInstance() {
        return instance;
    }

    /**
     * For tests only: the account that the next logins sign in to, with the profile that the
     * me-request returns. A null id clears it, so that logins are cancelled again.
     */
    public static synchronized void setTestAccount(String id, String firstName, String lastName, String email, String pictureUrl) {
        if (id == null) {
            testAccount = null;
            return;
        }
        try {
            testAccount = new JSONObject().put("id", id).put("first_name", firstName).put("last_name", lastName)
                    .put("name", firstName + " " + lastName).put("email", email)
                    .put("picture", new JSONObject().put("data", new JSONObject().put("url", pictureUrl)));
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    private static synchronized JSONObject testAccount() {
        return testAccount;
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        ((CallbackManager.Impl) callbackManager).registerCallback(LOGIN_REQUEST_CODE, (resultCode, data) -> {
            finishLogIn(resultCode, callback);
            return true;
        });
        this.callbackManager = callbackManager;
    }

    /**
     * No login screen opens, unlike the SDK; the result is posted straight back, and dropped when
     * no callback was registered.
     */
    public void logIn(Activity activity, Collection<String> permissions) {
        this.permissions = new ArrayList<>(permissions);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callbackManager != null) {
                int result = testAccount() != null ? Activity.RESULT_OK : Activity.RESULT_CANCELED;
                callbackManager.onActivityResult(LOGIN_REQUEST_CODE, result, null);
            }
        });
    }

    private void finishLogIn(int resultCode, FacebookCallback<LoginResult> callback) {
        JSONObject account = testAccount();
        if (resultCode != Activity.RESULT_OK || account == null) {
            callback.onCancel();
            return;
        }
        try {
            JSONObject profile = new JSONObject(account.toString());
            if (!permissions.contains("email")) {
                profile.remove("email");
            }
            AccessToken token = new AccessToken(profile);
            AccessToken.setCurrentAccessToken(token);
            callback.onSuccess(new LoginResult(token));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Only the token is cleared; the SDK's logOut also clears the current Profile.
     */
    public void logOut() {
        AccessToken.setCurrentAccessToken(null);
    }
}
