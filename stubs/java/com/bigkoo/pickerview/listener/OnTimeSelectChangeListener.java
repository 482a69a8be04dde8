// Stand-in for Android-PickerView's OnTimeSelectChangeListener (not served): the time a time picker's
// wheels show now.
package com.bigkoo.pickerview.listener;

import java.util.Date;

public interface OnTimeSelectChangeListener {
    void onTimeSelectChanged(Date date);
}
