package com.lorvera.samyguide.interfaces;

import com.lorvera.samyguide.models.ResponseFilter;
import com.lorvera.samyguide.models.ResponseUserInfo;

/**
 * Callbacks that fill the language, activity and transport filter lists. The add callbacks receive
 * the user info that the server returns after a filter is added.
 */
public interface IFilterView extends IView
{
	/**
	 * On language list.
	 *
	 * @param responseFilter the response filter
	 */
	void onLanguageList(ResponseFilter responseFilter);

	/**
	 * On activity list.
	 *
	 * @param responseFilter the response filter
	 */
	void onActivityList(ResponseFilter responseFilter);

	/**
	 * On transport list.
	 *
	 * @param responseFilter the response filter
	 */
	void onTransportList(ResponseFilter responseFilter);

	/**
	 * On add language filter.
	 *
	 * @param responseUserInfo the response user info
	 */
	void onAddLanguageFilter(ResponseUserInfo responseUserInfo);

	/**
	 * On add transport filter.
	 *
	 * @param responseUserInfo the response user info
	 */
	void onAddTransportFilter(ResponseUserInfo responseUserInfo);

	/**
	 * On add activity filter.
	 *
	 * @param responseUserInfo the response user info
	 */
	void onAddActivityFilter(ResponseUserInfo responseUserInfo);
}
