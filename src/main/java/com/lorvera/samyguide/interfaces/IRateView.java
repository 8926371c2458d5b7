package com.lorvera.samyguide.interfaces;

import com.lorvera.samyguide.models.ResponseDefault;
import com.lorvera.samyguide.models.ResponseRates;

/**
 * Callbacks for reading the rate data and saving an edited rate.
 */
public interface IRateView extends IView
{
	/**
	 * On get rate success.
	 *
	 * @param responseRates the response rates
	 */
	void onGetRateSuccess(ResponseRates responseRates);

	/**
	 * On edit rate success.
	 *
	 * @param responseDefault the response default
	 */
	void onEditRateSuccess(ResponseDefault responseDefault);
}
