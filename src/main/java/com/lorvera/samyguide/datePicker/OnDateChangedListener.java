package com.lorvera.samyguide.datePicker;

/**
 * Callback invoked when the date selected in a {@link DatePicker} changes.
 */
public interface OnDateChangedListener {

    /**
     * monthOfYear and dayOfMonth are passed exactly as the picker reports them; no range is fixed
     * by this interface.
     */
    void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth);
}
