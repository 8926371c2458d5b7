/*
 * Callbacks that receive account and payment results: one list response and four ResponseDefault
 * outcomes, with loading and errors handled through the inherited IView methods.
 */
package com.lorvera.samyguide.interfaces;

import com.lorvera.samyguide.models.ResponseAccountsPayments;
import com.lorvera.samyguide.models.ResponseDefault;

public interface IAccountsAndPaymentsView extends IView
{
    void onListSuccess(ResponseAccountsPayments responseAccountsPayments);

    void onStripeSuccess(ResponseDefault responseDefault);

    void onBankSuccess(ResponseDefault responseDefault);

    void onDefaultSuccess(ResponseDefault responseDefault);

    void onDeleteSuccess(ResponseDefault responseDefault);
}
