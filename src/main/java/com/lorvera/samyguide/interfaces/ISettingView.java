package com.lorvera.samyguide.interfaces;

import com.lorvera.samyguide.models.ResponseDefault;

/**
 * The interface Setting view.
 */
public interface ISettingView extends IView
{
	/**
	 * On logout delete success.
	 *
	 * @param responseDefault
	 * 		the response default
	 */
	void onLogoutDeleteSuccess(ResponseDefault responseDefault, boolean isDelete);

	/**
	 * On send mail success.
	 *
	 * @param responseDefault
	 * 		the response default
	 */
	void onSendMailSuccess(ResponseDefault responseDefault);

    /**
     * Passes back the id of the block record that was removed, so the screen can drop that entry
     * from its own list.
     */
    void onUnblockSuccess(String userBlockId);
}
