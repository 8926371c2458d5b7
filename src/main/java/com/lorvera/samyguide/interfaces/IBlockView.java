/*
 * Callbacks that receive ResponseDefault results for blocking a user and for unblocking all.
 */
package com.lorvera.samyguide.interfaces;

import com.lorvera.samyguide.models.ResponseDefault;

public interface IBlockView extends IView {
    void onBlockUserSuccess(ResponseDefault responseDefault);

    void onUnblockAllSuccess(ResponseDefault body);
}
