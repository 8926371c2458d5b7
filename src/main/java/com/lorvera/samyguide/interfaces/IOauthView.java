package com.lorvera.samyguide.interfaces;

import com.lorvera.samyguide.models.ResponseOauthLogin;

/**
 * The interface Oauth view.
 */
public interface IOauthView extends IView
{

    /**
     * On oauth success.
     *
     * @param responseOauthLogin the response oauth login
     */
    void onOauthSuccess(ResponseOauthLogin responseOauthLogin);

    /**
     * Receives a message for the social login register case, where no login response object is
     * passed.
     */
    void onSocialLoginRegister(String message);
}
