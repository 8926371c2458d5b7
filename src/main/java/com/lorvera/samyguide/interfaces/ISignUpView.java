package com.lorvera.samyguide.interfaces;

import com.lorvera.samyguide.models.ResponseDefault;

/**
 * The interface Sign up view.
 */
public interface ISignUpView extends IView
{

	/**
	 * On chk mail success.
	 *
	 * @param responseDefault the response default
	 */
	void onChkMailSuccess(ResponseDefault responseDefault);

	/**
	 * On success.
	 *
	 * @param responseDefault the response default
	 */
	void onSuccess(ResponseDefault responseDefault);

	/**
	 * On create image success.
	 *
	 * @param responseDefault the response default
	 */
	void onCreateImageSuccess(ResponseDefault responseDefault);

}
