/*
 * One callback that hands a ModelGeneralSetting to the implementing view.
 */
package com.lorvera.samyguide.interfaces;

import com.lorvera.samyguide.models.ModelGeneralSetting;

public interface ISettingDataView extends IView
{
    void onSettingDataSuccess(ModelGeneralSetting modelGeneralSetting);
}
