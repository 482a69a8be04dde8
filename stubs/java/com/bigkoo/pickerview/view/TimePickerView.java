// Stand-in for Android-PickerView's TimePickerView (not served): wheels for
// the fields the type turns on (year, month, day, hour, minute, second), kept inside the range;
// each change is reported to the change listener, confirm hands the time to the select listener.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

/**
 * Keeps the chosen time in one Calendar that each wheel change rebuilds and then clamps into the
 * range; where the library narrows the month and day wheels in the range's first and last year,
 * here they always span the whole year and month, and a choice beyond the range snaps back to the
 * nearer end.
 */
public class TimePickerView extends BasePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    public final Calendar date = Calendar.getInstance();
    public final Calendar startDate, endDate;
    public final OnTimeSelectListener timeSelectListener;
    public final OnTimeSelectChangeListener timeSelectChangeListener;
    private final NumberPicker[] pickers = new NumberPicker[6];

    public TimePickerView(Context context, OnTimeSelectListener timeSelectListener,
                          OnTimeSelectChangeListener timeSelectChangeListener, boolean[] type, Calendar startDate,
                          Calendar endDate, Calendar date, String title, int cancelColor, int submitColor,
                          boolean isDialog) {
        super(context, title, cancelColor, submitColor, isDialog);
        this.timeSelectListener = timeSelectListener;
        this.timeSelectChangeListener = timeSelectChangeListener;
        this.startDate = startDate;
        this.endDate = endDate;
        for (int i = 0; i < 6; i++) {
            if (!type[i]) continue;
            pickers[i] = addWheel();
            pickers[i].setOnValueChangedListener((picker, oldValue, newValue) -> onWheelChanged());
        }
        if (date != null) this.date.setTimeInMillis(date.getTimeInMillis());
        clampAndShow();
    }

    public void setDate(Calendar date) {
        this.date.setTimeInMillis(date.getTimeInMillis());
        clampAndShow();
    }

    private void onWheelChanged() {
        int day = pickers[2] != null ? pickers[2].getValue() : date.get(Calendar.DAY_OF_MONTH);
        date.set(Calendar.DAY_OF_MONTH, 1);
        for (int i = 0; i < 6; i++) {
            if (pickers[i] != null && i != 2) date.set(FIELDS[i], pickers[i].getValue() - (i == 1 ? 1 : 0));
        }
        date.set(Calendar.DAY_OF_MONTH, Math.min(day, date.getActualMaximum(Calendar.DAY_OF_MONTH)));
        clampAndShow();
        if (timeSelectChangeListener != null) timeSelectChangeListener.onTimeSelectChanged(date.getTime());
    }

    private void clampAndShow() {
        if (startDate != null && date.before(startDate)) date.setTimeInMillis(startDate.getTimeInMillis());
        if (endDate != null && date.after(endDate)) date.setTimeInMillis(endDate.getTimeInMillis());
        int[] min = {startDate != null ? startDate.get(Calendar.YEAR) : 1900, 1, 1, 0, 0, 0};
        int[] max = {endDate != null ? endDate.get(Calendar.YEAR) : 2100, 12,
                date.getActualMaximum(Calendar.DAY_OF_MONTH), 23, 59, 59};
        for (int i = 0; i < 6; i++) {
            if (pickers[i] == null) continue;
            pickers[i].setMinValue(min[i]);
            pickers[i].setMaxValue(max[i]);
            pickers[i].setValue(date.get(FIELDS[i]) + (i == 1 ? 1 : 0));
        }
    }

    @Override
    protected void onSubmit(View v) {
        if (timeSelectListener != null) timeSelectListener.onTimeSelect(date.getTime(), v);
    }
}
