/*
 * A single callback that delivers an ad list; errors use the inherited IView hooks.
 */
package com.lorvera.samyguide.interfaces;

import com.lorvera.samyguide.models.ResponseAdList;

public interface IAdsView extends IView {

    void onAdsSuccess(ResponseAdList responseAdList);
}
