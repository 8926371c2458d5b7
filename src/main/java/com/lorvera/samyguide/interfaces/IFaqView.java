package com.lorvera.samyguide.interfaces;

import com.lorvera.samyguide.models.ResponseFaq;

/**
 * The interface Faq view.
 */
public interface IFaqView extends IView
{
    /**
     * On faq success.
     *
     * @param response the response
     */
    void onFaqSuccess(ResponseFaq response);
}
