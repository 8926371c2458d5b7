/*
 * Returns the app's language code from the device locale: "fr" when the device language is French,
 * otherwise "en".
 */
package com.lorvera.samyguide.extras;

import java.util.Locale;

public class AppLanguageSetting {

    public static String getDefaultLanguageCode() {
        String lng = Locale.getDefault().getLanguage();
        String code = "en";
        if (lng.equals("fr")) {
            code = lng;
        }
        return code;
    }

}
