/*
 * Wraps the spinner DatePicker in an alert dialog whose title follows the chosen date and whose OK
 * button reports it. The constructor sets up the picker, registers the dialog as its change
 * listener and adds the two buttons. Each spinner move calls onDateChanged, which rewrites the
 * title. OK calls onClick, which hands the picker's current values to the callback.
 */
package com.lorvera.samyguide.datePicker;

import android.content.Context;
import android.content.DialogInterface;
import android.view.ContextThemeWrapper;

import androidx.appcompat.app.AlertDialog;

import java.text.DateFormat;
import java.util.Calendar;

/**
 * A dialog holding a spinner DatePicker, titled with the date chosen so far. OK hands the date to
 * the OnDateSetListener; Cancel closes it without a date. Built by SpinnerDatePickerDialogBuilder.
 */
public class DatePickerDialog extends AlertDialog implements DialogInterface.OnClickListener, OnDateChangedListener {

    /**
     * Receives the date chosen when OK is pressed; monthOfYear is 0-based.
     */
    public interface OnDateSetListener {
        void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth);
    }

    private final DatePicker datePicker;
    private final OnDateSetListener callBack;
    /**
     * LONG style in the default locale, so the title spells out the month.
     */
    private final DateFormat titleDateFormat = DateFormat.getDateInstance(DateFormat.LONG);

    DatePickerDialog(Context context, int spinnerTheme, OnDateSetListener callBack,
                     Calendar defaultDate, Calendar minDate, Calendar maxDate) {
        super(context);
        this.callBack = callBack;

        // A theme of 0 means none, so the picker keeps the dialog's own context.
        Context pickerContext = spinnerTheme == 0 ? context : new ContextThemeWrapper(context, spinnerTheme);
        datePicker = new DatePicker(pickerContext);
        // The bounds are set before init, so the default date is clamped into them; a default past
        // the maximum opens on the maximum.
        datePicker.setMinDate(minDate.getTimeInMillis());
        datePicker.setMaxDate(maxDate.getTimeInMillis());
        datePicker.init(defaultDate.get(Calendar.YEAR), defaultDate.get(Calendar.MONTH),
                defaultDate.get(Calendar.DAY_OF_MONTH), this);
        setView(datePicker);

        setButton(BUTTON_POSITIVE, context.getText(android.R.string.ok), this);
        // A null listener lets Cancel just close the dialog, with no callback.
        setButton(BUTTON_NEGATIVE, context.getText(android.R.string.cancel), (OnClickListener) null);
        // Uses the picker's date rather than defaultDate, so the title shows the date after
        // clamping.
        updateTitle(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth());
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Cancel, and OK with no callback, do nothing here beyond the dialog closing.
        if (which == BUTTON_POSITIVE && callBack != null) {
            // Takes focus off the picker before its values are read.
            datePicker.clearFocus();
            callBack.onDateSet(datePicker, datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth());
        }
    }

    @Override
    public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        updateTitle(year, monthOfYear, dayOfMonth);
    }

    private void updateTitle(int year, int monthOfYear, int dayOfMonth) {
        Calendar calendar = Calendar.getInstance();
        // clear drops the current time of day, so only the chosen day is formatted.
        calendar.clear();
        calendar.set(year, monthOfYear, dayOfMonth);
        setTitle(titleDateFormat.format(calendar.getTime()));
    }
}
