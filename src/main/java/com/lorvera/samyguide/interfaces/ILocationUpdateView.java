package com.lorvera.samyguide.interfaces;

import com.lorvera.samyguide.models.ResponseDefault;

/**
 * The interface Location update view.
 */
public interface ILocationUpdateView extends IView
{

    /**
     * On loc update success.
     *
     * @param responseDefault the response default
     */
    void onLocUpdateSuccess(ResponseDefault responseDefault);
}
