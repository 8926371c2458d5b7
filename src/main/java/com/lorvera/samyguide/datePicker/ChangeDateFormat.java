package com.lorvera.samyguide.datePicker;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Converts date strings between SimpleDateFormat patterns, in the device language (month names
 * are read in any letter case).
 */
public class ChangeDateFormat {

    /**
     * Converts a date from one pattern to another; a date that can't be read is returned as it
     * came.
     */
    public static String getDateFormatFromOneToOther(String date, String fromFormat, String toFormat) {
        return convert(date, fromFormat, toFormat, true);
    }

    /**
     * Like getDateFormatFromOneToOther, but strict: out-of-range fields (a 13th month, a 32nd
     * day) are not rolled over, and such a date is returned as it came.
     */
    public static String getDateFormatFromOneToOtherStrict(String date, String fromFormat, String toFormat) {
        return convert(date, fromFormat, toFormat, false);
    }

    /**
     * Formats a moment, given in milliseconds since the epoch, in the device's time zone.
     */
    public static String getDateTimeFromMillisecond(String format, long milliseconds) {
        // Uses the device's default locale and time zone.
        return new SimpleDateFormat(format, Locale.getDefault()).format(new Date(milliseconds));
    }

    private static String convert(String date, String fromFormat, String toFormat, boolean lenient) {
        // A null date gives null before any pattern is read.
        if (date == null) {
            return null;
        }
        // A bad pattern throws IllegalArgumentException here, outside the try, so the caller sees
        // it.
        SimpleDateFormat from = new SimpleDateFormat(fromFormat, Locale.getDefault());
        // When lenient, "2024-13-01" read as yyyy-MM-dd rolls over to January 2025; when strict,
        // it fails to parse.
        from.setLenient(lenient);
        try {
            // Surrounding spaces are trimmed. Parsing starts at the beginning and ignores any text
            // left after a match.
            Date parsed = from.parse(date.trim());
            return new SimpleDateFormat(toFormat, Locale.getDefault()).format(parsed);
        } catch (ParseException e) {
            e.printStackTrace();
            // On failure the caller gets the untrimmed input back.
            return date;
        }
    }
}
