/*
 * Callbacks for booking screens: a user list, a booking list, and ResponseBookingData both for
 * creating and for fetching one booking, plus a ResponseDefault for accept or decline.
 */
package com.lorvera.samyguide.interfaces;

import com.lorvera.samyguide.models.ResponseBookingData;
import com.lorvera.samyguide.models.ResponseBookingList;
import com.lorvera.samyguide.models.ResponseDefault;
import com.lorvera.samyguide.models.ResponseUserList;

public interface IBookingView extends IView
{
	void onGuideList(ResponseUserList responseUserList);

	void onBookingSuccess(ResponseBookingData responseBookingData);

	void onBookingListSuccess(ResponseBookingList responseBookingList);
	
	void onBookingDetailsSuccess(ResponseBookingData responseBookingData);

	void onAcceptDeclineRequestSuccess(ResponseDefault responseDefault);
}
