package com.lorvera.samyguide.models;

import com.google.gson.annotations.SerializedName;

/**
 * OAuth token reply of oauth/token (password and refresh grants). SessionManager keeps it whole as
 * JSON; requests send "token_type access_token" as Authorization and refresh with refresh_token.
 */
public class ResponseOauthLogin {
    @SerializedName("access_token")
    private String access_token;
    /**
     * Sent back on a refresh grant. Any field the reply lacks stays null.
     */
    @SerializedName("refresh_token")
    private String refresh_token;
    /**
     * Put before the access token, with a space, in the Authorization header of each request.
     */
    @SerializedName("token_type")
    private String token_type;
    @SerializedName("message")
    private String message;

    public String getAccess_token() {
        return access_token;
    }

    public String getRefresh_token() {
        return refresh_token;
    }

    public String getToken_type() {
        return token_type;
    }

    public String getMessage() {
        return message;
    }
}
