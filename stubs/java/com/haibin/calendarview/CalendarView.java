// Stand-in for haibin CalendarView (not served): a month grid (weeks
// from Sunday) that starts on today's month with today selected; tapping a day selects it and tells
// the OnCalendarSelectListener; b() = scrollToNext and c() = scrollToPre turn the month and tell the
// OnMonthChangeListener; days given in setSchemeDate are marked in their scheme colour.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

public class CalendarView extends LinearLayout {
    public final int curYear, curMonth, curDay;
    public int shownYear, shownMonth;
    public Calendar selectedCalendar;
    public Map<String, Calendar> schemes = new HashMap<>();
    public OnCalendarSelectListener onCalendarSelectListener;
    public OnMonthChangeListener onMonthChangeListener;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        java.util.Calendar today = java.util.Calendar.getInstance();
        curYear = shownYear = today.get(java.util.Calendar.YEAR);
        curMonth = shownMonth = today.get(java.util.Calendar.MONTH) + 1;
        curDay = today.get(java.util.Calendar.DAY_OF_MONTH);
        selectedCalendar = day(curYear, curMonth, curDay);
        showMonth();
    }

    private static Calendar day(int year, int month, int day) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        return calendar;
    }

    private void showMonth() {
        removeAllViews();
        java.util.Calendar first = java.util.Calendar.getInstance();
        first.clear();
        first.set(shownYear, shownMonth - 1, 1);
        int blank = first.get(java.util.Calendar.DAY_OF_WEEK) - 1;
        int days = first.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
        String[] names = {"日", "一", "二", "三", "四", "五", "六"};
        LinearLayout week = null;
        // In this stub, cells before the 1st and after the last day stay blank and cannot be
        // tapped. The library's default month view fills them with days of the neighbouring
        // months.
        for (int cell = -7; cell < blank + days || cell % 7 != 0; cell++) {
            if ((cell + 7) % 7 == 0) {
                week = new LinearLayout(getContext());
                addView(week);
            }
            TextView text = new TextView(getContext());
            text.setGravity(Gravity.CENTER);
            text.setPadding(0, 16, 0, 16);
            week.addView(text, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            final int dayOfMonth = cell - blank + 1;
            if (cell < 0) {
                text.setText(names[cell + 7]);
            } else if (dayOfMonth >= 1 && dayOfMonth <= days) {
                final Calendar calendar = day(shownYear, shownMonth, dayOfMonth);
                Calendar scheme = schemes.get(calendar.toString());
                text.setText(String.valueOf(dayOfMonth));
                // In this stub a scheme only recolours the day number and its text is never shown,
                // while the library's month views draw the scheme as a mark.
                if (scheme != null) text.setTextColor(scheme.schemeColor);
                if (calendar.toString().equals(selectedCalendar.toString())) text.setBackgroundColor(Color.parseColor("#33FFCC66"));
                text.setOnClickListener(v -> {
                    selectedCalendar = calendar;
                    showMonth();
                    if (onCalendarSelectListener != null) onCalendarSelectListener.onCalendarSelect(calendar, true);
                });
            }
        }
    }

    public int getCurYear() {
        return curYear;
    }

    public int getCurMonth() {
        return curMonth;
    }

    public int getCurDay() {
        return curDay;
    }

    public Calendar getSelectedCalendar() {
        return selectedCalendar;
    }

    public void setSchemeDate(Map<String, Calendar> schemes) {
        this.schemes = new HashMap<>(schemes);
        showMonth();
    }

    /** scrollToNext */
    public void b() {
        turnMonth(1);
    }

    /** scrollToPre */
    public void c() {
        turnMonth(-1);
    }

    /**
     * In this stub, months turn without limit and onCalendarOutOfRange is never called. The
     * library keeps to a year range and reports days outside it through that method.
     */
    private void turnMonth(int step) {
        int months = shownYear * 12 + shownMonth - 1 + step;
        shownYear = months / 12;
        shownMonth = months % 12 + 1;
        showMonth();
        if (onMonthChangeListener != null) onMonthChangeListener.onMonthChange(shownYear, shownMonth);
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        onCalendarSelectListener = listener;
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        onMonthChangeListener = listener;
    }

    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }
}
