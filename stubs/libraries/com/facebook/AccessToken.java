// Stand-in for the Facebook SDK's AccessToken (sign-in service, not rebuilt; see login/LoginManager): the
// token of a stand-in login, carrying the account's profile that GraphRequest's me-request returns.
package com.facebook;

import org.json.JSONObject;

public final class AccessToken {

    private static AccessToken current;

    final JSONObject profile;

    public AccessToken(JSONObject profile) {
        this.profile = profile;
    }

    public static synchronized AccessToken getCurrentAccessToken() {
        return current;
    }

    public static synchronized void setCurrentAccessToken(AccessToken accessToken) {
        current = accessToken;
    }
}
