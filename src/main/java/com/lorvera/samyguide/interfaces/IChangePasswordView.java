/*
 * One callback that receives the ResponseDefault of a password change.
 */
package com.lorvera.samyguide.interfaces;

import com.lorvera.samyguide.models.ResponseDefault;

public interface IChangePasswordView extends IView
{
	void onChangePassSuccess(ResponseDefault responseDefault);
}
