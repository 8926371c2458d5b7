package com.lorvera.samyguide.interfaces;

import com.lorvera.samyguide.models.ResponseFilter;
import com.lorvera.samyguide.models.ResponseUserInfo;

/**
 * The interface Profile view.
 */
public interface IProfileView extends IView
{
	/**
	 * On user profile.
	 *
	 * @param responseUserInfo the response user info
	 */
	void onUserProfile(ResponseUserInfo responseUserInfo);

	/**
	 * On nation list success.
	 *
	 * @param responseFilter the response filter
	 */
	void onNationListSuccess(ResponseFilter responseFilter);

	/**
	 * On edit profile.
	 *
	 * @param responseUserInfo the response user info
	 */
	void onEditProfile(ResponseUserInfo responseUserInfo);
}
