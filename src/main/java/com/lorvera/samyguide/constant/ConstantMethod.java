package com.lorvera.samyguide.constant;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Time stamps of chat messages.
 */
public class ConstantMethod {

    /**
     * The form a chat message's "dateTime" is stored in: UTC with milliseconds, for example
     * "2020-01-05T14:30:00.000Z". ChatActivity parses it back with this same pattern and shows
     * the time of day from it.
     */
    public static final String HH_MM_A = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";

    /**
     * The current time in UTC, in the given SimpleDateFormat pattern.
     */
    public static String getTimeUTC(String format) {
        // Locale.US keeps the digits and separators ASCII whatever the device language. The UTC
        // zone matters because the 'Z' in HH_MM_A is a literal letter, not a zone the formatter
        // fills in.
        SimpleDateFormat dateFormat = new SimpleDateFormat(format, Locale.US);
        dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        return dateFormat.format(new Date());
    }
}
