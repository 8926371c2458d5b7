package com.lorvera.samyguide.interfaces;

import android.content.Context;

/**
 * The interface View.
 */
public interface IView
{
	/**
	 * Gets context.
	 *
	 * @return the context
	 */
	Context getContext();

	/**
	 * Enable loading bar.
	 *
	 * @param enable	the enable
	 * @param message 	the message
	 */
	void enableLoadingBar(boolean enable, String message);

	/**
	 * On error.
	 *
	 * @param error
	 * 		the error
	 */
	void onError(String error);


	/**
	 * Show Toast at base activity
	 *
	 * @param error 	error message to show
	 */
	void onErrorToast(String error);

	/**
	 * Shows a dialog for a deactivated account using the server's message. Every view must
	 * implement it, because every view extends this interface.
	 */
	void dialogAccountDeactivate(String message);

}
