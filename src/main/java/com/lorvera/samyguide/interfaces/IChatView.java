/*
 * Callbacks that receive ResponseDefault results for message read-status updates and for chat
 * notifications.
 */
package com.lorvera.samyguide.interfaces;

import com.lorvera.samyguide.models.ResponseDefault;

public interface IChatView extends IView {

    void onUpdateMessageReadStatusSuccess(ResponseDefault response);

    void onChatNotificationSuccess(ResponseDefault response);
}
