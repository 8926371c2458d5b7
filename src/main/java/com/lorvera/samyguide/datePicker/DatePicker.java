/*
 * Shows one date as day, month and year spinners and keeps it inside a minimum and a maximum.
 * Every change goes through the same steps. A spinner move, setMinDate, setMaxDate or init first
 * updates currentDate through setDate or clampToRange. updateSpinners then rebuilds each spinner's
 * range and value from that date, so the spinners offer only days the month has and dates inside
 * the range. Only spinner moves reach the listener. Set both bounds before init, as the dialog
 * does, because both start at the moment of construction.
 */
package com.lorvera.samyguide.datePicker;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.NumberPicker;

import com.lorvera.samyguide.R;

import java.text.DateFormatSymbols;
import java.util.Arrays;
import java.util.Calendar;

/**
 * A date chooser made of three spinners: day, month (by name) and year. The date always stays
 * between the minimum and maximum dates; months are 0-based, as in Calendar.
 */
public class DatePicker extends FrameLayout {

    private final NumberPicker daySpinner;
    private final NumberPicker monthSpinner;
    private final NumberPicker yearSpinner;
    private final String[] monthNames;

    /**
     * Both bounds start at the construction moment, so until they are set any date is clamped to
     * that moment.
     */
    private final Calendar minDate = Calendar.getInstance();
    private final Calendar maxDate = Calendar.getInstance();
    private final Calendar currentDate = Calendar.getInstance();

    private OnDateChangedListener onDateChangedListener;

    /**
     * The context's theme styles the spinners (the builder wraps it in its spinner theme).
     */
    public DatePicker(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.date_picker, this, true);
        daySpinner = findViewById(R.id.datePickerDay);
        monthSpinner = findViewById(R.id.datePickerMonth);
        yearSpinner = findViewById(R.id.datePickerYear);
        // Keeps 12 short names in the device language, one for each month value from 0 to 11, so
        // the month spinner can label a slice of them.
        monthNames = Arrays.copyOf(new DateFormatSymbols().getShortMonths(), 12);

        // Reads all three spinners, not only the one that moved, so the new date combines them.
        // setDate may change it: with the day on 31 and the month moved to one of 30 days, the
        // date becomes the 30th. updateSpinners shows that before the listener hears the result.
        NumberPicker.OnValueChangeListener listener = (picker, oldVal, newVal) -> {
            int year = yearSpinner.getValue();
            int month = monthSpinner.getValue();
            int day = daySpinner.getValue();
            setDate(year, month, day);
            updateSpinners();
            notifyDateChanged();
        };
        for (NumberPicker spinner : new NumberPicker[]{daySpinner, monthSpinner, yearSpinner}) {
            // Keeps the spinners' text fields from taking focus, so values change by scrolling and
            // not by typing.
            spinner.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
            spinner.setOnValueChangedListener(listener);
        }
        // The year wheel stops at the ends of the range instead of wrapping from the last year to
        // the first.
        yearSpinner.setWrapSelectorWheel(false);
    }

    /**
     * Sets the date shown and the listener told of each later change.
     */
    public void init(int year, int monthOfYear, int dayOfMonth, OnDateChangedListener listener) {
        onDateChangedListener = listener;
        // init does not call the listener; the listener hears only later spinner moves.
        setDate(year, monthOfYear, dayOfMonth);
        updateSpinners();
    }

    public void setMinDate(long millis) {
        minDate.setTimeInMillis(millis);
        // A new bound can move the current date; a minimum later than that date pulls it up to the
        // minimum, time of day included.
        clampToRange();
        updateSpinners();
    }

    public void setMaxDate(long millis) {
        maxDate.setTimeInMillis(millis);
        clampToRange();
        updateSpinners();
    }

    public int getYear() {
        return currentDate.get(Calendar.YEAR);
    }

    public int getMonth() {
        return currentDate.get(Calendar.MONTH);
    }

    public int getDayOfMonth() {
        return currentDate.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * A day past the end of the month becomes the month's last day; a date outside the range
     * becomes the nearest end of the range.
     */
    private void setDate(int year, int month, int day) {
        // clear zeroes the time of day. Setting day 1 first keeps the month from rolling over
        // while its length is read, since day 31 of a 30-day month would become the 1st of the
        // next month. The day is then held between 1 and that length.
        currentDate.clear();
        currentDate.set(year, month, 1);
        int lastDay = currentDate.getActualMaximum(Calendar.DAY_OF_MONTH);
        currentDate.set(Calendar.DAY_OF_MONTH, Math.max(1, Math.min(day, lastDay)));
        clampToRange();
    }

    private void clampToRange() {
        // The minimum is checked first, so if the bounds were crossed the date would take the
        // minimum.
        if (currentDate.before(minDate)) {
            currentDate.setTimeInMillis(minDate.getTimeInMillis());
        } else if (currentDate.after(maxDate)) {
            currentDate.setTimeInMillis(maxDate.getTimeInMillis());
        }
    }

    private void updateSpinners() {
        int year = getYear();
        int month = getMonth();
        // A month limit applies only in the bound's own year, and a day limit only in its own
        // month. Example: with a minimum of month 3, day 15 and the current date in that same
        // month and year, the month spinner offers 3 to 11 and the day spinner 15 to the month's
        // end.
        boolean minYear = year == minDate.get(Calendar.YEAR);
        boolean maxYear = year == maxDate.get(Calendar.YEAR);
        boolean minMonth = minYear && month == minDate.get(Calendar.MONTH);
        boolean maxMonth = maxYear && month == maxDate.get(Calendar.MONTH);

        setRange(yearSpinner, minDate.get(Calendar.YEAR), maxDate.get(Calendar.YEAR), null);
        yearSpinner.setValue(year);

        int firstMonth = minYear ? minDate.get(Calendar.MONTH) : Calendar.JANUARY;
        int lastMonth = maxYear ? maxDate.get(Calendar.MONTH) : Calendar.DECEMBER;
        // The labels run from firstMonth to lastMonth, one per value, so their count matches the
        // range as setDisplayedValues needs.
        setRange(monthSpinner, firstMonth, lastMonth, Arrays.copyOfRange(monthNames, firstMonth, lastMonth + 1));
        monthSpinner.setValue(month);

        int firstDay = minMonth ? minDate.get(Calendar.DAY_OF_MONTH) : 1;
        // Without a maximum in this month, the last day is the current month's length, for example
        // 29 for February in a leap year.
        int lastDay = maxMonth ? maxDate.get(Calendar.DAY_OF_MONTH) : currentDate.getActualMaximum(Calendar.DAY_OF_MONTH);
        setRange(daySpinner, firstDay, lastDay, null);
        // Each value is set after its range is rebuilt, so it lies inside the new range.
        daySpinner.setValue(getDayOfMonth());
    }

    private static void setRange(NumberPicker spinner, int min, int max, String[] displayedValues) {
        // The labels are dropped first: NumberPicker rejects a range longer than its labels.
        spinner.setDisplayedValues(null);
        spinner.setMinValue(min);
        spinner.setMaxValue(max);
        spinner.setDisplayedValues(displayedValues);
    }

    private void notifyDateChanged() {
        // With no listener, a change only updates the spinners.
        if (onDateChangedListener != null) {
            onDateChangedListener.onDateChanged(this, getYear(), getMonth(), getDayOfMonth());
        }
    }
}
