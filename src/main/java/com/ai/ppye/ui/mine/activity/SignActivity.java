/*
 * Shows a monthly sign-in calendar and a sign button. The shown month can change through the
 * calendar's listener or the previous/next arrows; either way the activity updates the year and
 * month fields and the header, then passes a year-month key to the presenter's submitSign.
 * showSignInfo receives the sign state and the list of sign dates. It sets the button once on
 * first load and marks each parsed date on the calendar, while selecting a day re-derives the
 * button from signState. Tapping the sign layout calls loadSignInfo; showSignSuccess disables the
 * button and submits the month again.
 */
package com.ai.ppye.ui.mine.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ai.ppye.R;
import com.ai.ppye.dto.SignDTO;
import com.ai.ppye.presenter.SignPresenter;
import com.ai.ppye.view.SignView;
import com.haibin.calendarview.CalendarView;
import com.norsarix.library.activity.MBaseActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.ActivityNavigator;
import com.haibin.calendarview.Calendar;
import unnamed.LogUtils2;

public class SignActivity extends MBaseActivity<SignPresenter> implements SignView {
    @BindView(R.id.calendarView)
    public CalendarView mCalendarView;
    @BindView(R.id.iv_last)
    public ImageView mIvLast;
    @BindView(R.id.tv_time)
    public TextView mTvTime;
    @BindView(R.id.iv_next)
    public ImageView mIvNext;
    @BindView(R.id.ll_sign)
    public LinearLayout ll_sign;
    @BindView(R.id.tv_sign)
    public TextView pTvSign;
    /**
     * Scheme marks for signed days, keyed by each Calendar's toString; cleared and rebuilt on
     * every showSignInfo call.
     */
    public Map<String, Calendar> signSchemes = new HashMap<>();
    public boolean firstLoad = true;//首次加载
    /**
     * year and month track the month shown in the calendar. signState is the last isSign value
     * received, and the button logic treats 1 as already signed.
     */
    public int year, month, signState;

    @Override
    public int getLayoutId() {
        return R.layout.activity_sign;
    }

    @Override
    public boolean hasTitleBar() {
        return true;
    }

    @Override
    public void initListener() {

    }

    @Override
    public void showSignSuccess() {
        showToast("签到成功");
        pTvSign.setText("已签到");
        ll_sign.setEnabled(false);
        // Re-submits the shown month's key. Year Y and month 3 give "Y-3", with no zero padding.
        presenter.submitSign(year + "-" + month);
    }

    @Override
    public void handleExtras(Bundle savedInstanceState) {
    }

    public static void startSelf() {
        ActivityNavigator.start(SignActivity.class);
    }

    @Override
    public void initData2(Bundle savedInstanceState) {
        setTitleText2("我的签到");
        // The header starts from the calendar's current year and month. The year and month fields
        // get the same values only at the end of this method.
        String stringYear = String.valueOf(mCalendarView.getCurYear());
        String stringMonth = String.valueOf(mCalendarView.getCurMonth());
        mTvTime.setText(stringYear + "-" + stringMonth);
        // Registered before the first submitSign so that later month scrolls keep the fields, the
        // header and the presenter call in step.
        mCalendarView.setOnMonthChangeListener(new CalendarView.OnMonthChangeListener() {
            @Override
            public void onMonthChange(int year, int month) {
                SignActivity.this.year = year;
                SignActivity.this.month = month;
                mTvTime.setText(SignActivity.this.year + "-" + SignActivity.this.month);
                presenter.submitSign(SignActivity.this.year + "-" + SignActivity.this.month);
            }

        });


        mCalendarView.setOnCalendarSelectListener(new CalendarView.OnCalendarSelectListener() {
            @Override
            public void onCalendarSelect(Calendar calendar, boolean isClick) {
                int selectYear = calendar.getYear();
                int selectMonth = calendar.getMonth();
                int selectDay = calendar.getDay();
                LogUtils2.log("year1" + selectYear + "month" + selectMonth + "day" + selectDay);
                LogUtils2.log("mCalendarView.getCurYear()" + mCalendarView.getCurYear() + "mCalendarView.getCurMonth()" + mCalendarView.getCurMonth() + "mCalendarView.getCurDay()" + mCalendarView.getCurDay());
                // 只有选中今天时才按签到状态决定按钮是否可点
                if (mCalendarView.getCurYear() == selectYear && mCalendarView.getCurMonth() == selectMonth && mCalendarView.getCurDay() == selectDay) {
                    // signState is consulted only when the selected day is today. Any other
                    // selected day shows the signed label with the button disabled, whatever
                    // signState is.
                    if (signState == 1) {
                        pTvSign.setText("已签到");
                        ll_sign.setEnabled(false);
                    } else {
                        pTvSign.setText("立即签到");
                        ll_sign.setEnabled(true);
                    }
                } else {
                    pTvSign.setText("已签到");
                    ll_sign.setEnabled(false);
                }
            }

            @Override
            public void onCalendarOutOfRange(Calendar calendar) {
            }
        });
        year = mCalendarView.getCurYear();
        month = mCalendarView.getCurMonth();
        presenter.submitSign(year + "-" + month);
    }

    @Override
    public void showSignInfo(SignDTO dto) {
        // signState is refreshed on every call, but the button changes here only on the first
        // response. After that, day selection and showSignSuccess drive it.
        signState = dto.getIsSign();
        if (firstLoad) {
            if (signState == 1) {
                pTvSign.setText("已签到");
                ll_sign.setEnabled(false);

            } else {
                pTvSign.setText("立即签到");
                ll_sign.setEnabled(true);
            }
        }
        firstLoad = false;
        signSchemes.clear();
        List<SignDTO.AppSignListBean> list = dto.getAppSignList();
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                String signTime = list.get(i).getCreateTime();
                if (!TextUtils.isEmpty(signTime)) {
                    // createTime must split into exactly three dash parts: "Y-05-07" gives year Y,
                    // month 5, day 7. Other shapes are skipped, and a part that is not a plain
                    // integer makes Integer.valueOf throw.
                    String[] times = signTime.split("-");
                    if (times != null && times.length == 3) {
                        String stringYear = times[0];
                        String stringMonth = times[1];
                        String stringDay = times[2];
                        // Two identical Calendar objects are built: the first only produces the
                        // map key through its toString, and the second is stored as the value.
                        signSchemes.put(createScheme(Integer.valueOf(stringYear), Integer.valueOf(stringMonth), Integer.valueOf(stringDay),
                                0xffff5e24, "100").toString(), createScheme(Integer.valueOf(stringYear), Integer.valueOf(stringMonth), Integer.valueOf(stringDay),
                                0xffff5e24, "100"));
                    }
                }
            }
            // Called only for a non-empty list, so a null or empty list leaves the calendar's
            // earlier marks in place even though signSchemes was cleared.
            mCalendarView.setSchemeDate(signSchemes);
        }

    }


    @OnClick({R.id.iv_last, R.id.iv_next, R.id.ll_sign})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_last:
                mCalendarView.c();
                // Wraps only when month has already fallen below 1: month 0 becomes 12 and year
                // drops by one. Otherwise the current fields go to the header and presenter
                // unchanged.
                if (month <= 0) {
                    month = 12;
                    year = year - 1;
                }
                mTvTime.setText(year + "-" + month);
                presenter.submitSign(year + "-" + month);
                break;
            case R.id.iv_next:
                mCalendarView.b();
                // Mirror of the previous-arrow case: month 13 becomes 1 and year rises by one
                // before the header and the request are refreshed.
                if (month > 12) {
                    month = 1;
                    year = year + 1;
                }
                mTvTime.setText(year + "-" + month);
                presenter.submitSign(year + "-" + month);
                break;
            case R.id.ll_sign:
                presenter.loadSignInfo();
                break;
        }
    }


    // 生成日历上标记已签到日期用的日期对象
    public final Calendar createScheme(int year, int month, int day, int color, String text) {
        // Builds a standalone date carrying the colour and text that setSchemeDate attaches to
        // that day.
        Calendar calendarDay = new Calendar();
        calendarDay.setYear(year);
        calendarDay.setMonth(month);
        calendarDay.setDay(day);
        calendarDay.setSchemeColor(color);
        calendarDay.setScheme(text);
        return calendarDay;
    }
}
