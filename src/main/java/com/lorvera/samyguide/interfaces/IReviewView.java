/*
 * One callback that receives a ResponseReviewList; errors come through the inherited IView
 * methods.
 */
package com.lorvera.samyguide.interfaces;

import com.lorvera.samyguide.models.ResponseReviewList;

public interface IReviewView extends IView
{
    void onListSuccess(ResponseReviewList responseReviewList);
}
