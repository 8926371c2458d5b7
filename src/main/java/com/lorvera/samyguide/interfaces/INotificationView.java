/*
 * Callbacks for notifications: the full list arrives as ResponseNotificationsList, while the count
 * and send results both arrive as ResponseDefault.
 */
package com.lorvera.samyguide.interfaces;

import com.lorvera.samyguide.models.ResponseDefault;
import com.lorvera.samyguide.models.ResponseNotificationsList;

public interface INotificationView extends IView
{
    void onNotificationListSuccess(ResponseNotificationsList responseNotificationsList);

    void onNotificationCountSuccess(ResponseDefault responseDefault);

    void onSendNotification(ResponseDefault responseDefault);
}
