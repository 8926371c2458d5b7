/*
 * One callback that receives the ResponseDefault of a forgot-password request.
 */
package com.lorvera.samyguide.interfaces;

import com.lorvera.samyguide.models.ResponseDefault;

public interface IForgotPasswordView extends IView
{
	void onForgotPasswordSuccess(ResponseDefault responseDefault);
}
