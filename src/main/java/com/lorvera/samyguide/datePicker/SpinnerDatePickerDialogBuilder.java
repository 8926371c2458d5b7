package com.lorvera.samyguide.datePicker;

import android.content.Context;

import java.util.Calendar;
import java.util.GregorianCalendar;

/**
 * Builds a DatePickerDialog with day, month and year spinners. Months are 0-based, as in
 * Calendar. Without a default date the picker opens on today; the range runs from 1 January 1900
 * to 31 December 2100 unless a maximum date is given.
 */
public class SpinnerDatePickerDialogBuilder {

    private Context context;
    private DatePickerDialog.OnDateSetListener callBack;
    private int spinnerTheme = 0;
    /**
     * Taken when the builder is made, so a builder kept around opens on the day it was created,
     * not on the day the dialog is shown.
     */
    private Calendar defaultDate = Calendar.getInstance();
    /**
     * Fixed, with no setter; build() checks maxDate against it.
     */
    private final Calendar minDate = new GregorianCalendar(1900, Calendar.JANUARY, 1);
    private Calendar maxDate = new GregorianCalendar(2100, Calendar.DECEMBER, 31);

    public SpinnerDatePickerDialogBuilder context(Context context) {
        this.context = context;
        return this;
    }

    public SpinnerDatePickerDialogBuilder callback(DatePickerDialog.OnDateSetListener callBack) {
        this.callBack = callBack;
        return this;
    }

    /**
     * A style applied over the dialog's theme to the spinners.
     */
    public SpinnerDatePickerDialogBuilder spinnerTheme(int spinnerTheme) {
        this.spinnerTheme = spinnerTheme;
        return this;
    }

    /**
     * GregorianCalendar is lenient, so out-of-range fields roll over: day 31 of month 3 (April)
     * becomes 1 May.
     */
    public SpinnerDatePickerDialogBuilder defaultDate(int year, int monthIndexedFromZero, int day) {
        this.defaultDate = new GregorianCalendar(year, monthIndexedFromZero, day);
        return this;
    }

    /**
     * The latest date that can be picked; a later default date opens on it.
     */
    public SpinnerDatePickerDialogBuilder maxDate(int year, int monthIndexedFromZero, int day) {
        this.maxDate = new GregorianCalendar(year, monthIndexedFromZero, day);
        return this;
    }

    public DatePickerDialog build() {
        if (context == null) {
            throw new IllegalArgumentException("Context must not be null");
        }
        // Only the range is checked here, which rejects a maxDate set before 1900.
        if (maxDate.before(minDate)) {
            throw new IllegalArgumentException("Max date is before min date");
        }
        return new DatePickerDialog(context, spinnerTheme, callBack, defaultDate, minDate, maxDate);
    }
}
