/*
 * Lets the user choose a record date in yyyy-MM-dd form and returns it to the caller under the
 * "time" extra. The three choices are the filming time passed in at start, today's date, and a
 * date from a year-month-day picker. initData2 fills the two fixed labels and builds the picker.
 * Each option tap updates the check marks, timeType and selectedTime, and the picker's callback
 * can set selectedTime after the custom option. The confirm button in the title bar finishes with
 * a result only when selectedTime is non-empty.
 */
package com.ai.ppye.ui.study;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ai.ppye.R;
import com.ai.ppye.presenter.ChoRecordTimePresenter;
import com.ai.ppye.view.ChoRecordTimeView;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.norsarix.library.activity.MBaseActivity;

import java.util.Calendar;
import java.util.Date;

import unnamed.ActivityNavigator;
import unnamed.DateFormatUtils;
import unnamed.DateUtils;
import unnamed.ObjectUtils;

/**
 * Description: 选择记录时间
 */
public class ChoRecordTimeActivity extends MBaseActivity<ChoRecordTimePresenter> implements ChoRecordTimeView {


    @BindView(R.id.tv_taketime)
    public TextView mTvTaketime;
    @BindView(R.id.tv_currenttime)
    public TextView mTvCurrenttime;
    @BindView(R.id.tv_zidingyitime)
    public TextView mTvZidingyitime;
    @BindView(R.id.iv_1)
    public ImageView mIv1;
    @BindView(R.id.iv_2)
    public ImageView mIv2;
    @BindView(R.id.iv_3)
    public ImageView mIv3;

    /**
     * This holds the date that confirm will return. It stays null until the user makes a choice,
     * and choosing the custom option resets it to null.
     */
    public String selectedTime;
    // 1: filming time, 2: current date, 3: custom date
    public int timeType = 0;
    /**
     * This arrives in colon-separated form with a time part. initData2 replaces it with the
     * yyyy-MM-dd form when it is present.
     */
    public String filmingTime;
    public TimePickerView timePicker;

    /**
     * The caller gets the chosen date back in onActivityResult under requestCode, as the "time"
     * string extra.
     */
    public static void start(MBaseActivity activity, String filmingTime, int requestCode) {
        Bundle bundle = new Bundle();
        bundle.putString("filmingTime", filmingTime);
        ActivityNavigator.startForResult(bundle, activity, ChoRecordTimeActivity.class, requestCode);
    }

    @Override
    public boolean hasTitleBar() {
        return true;
    }

    @Override
    public void handleExtras(Bundle bundle) {
        filmingTime = bundle.getString("filmingTime");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_cho_record_time;
    }

    @Override
    public void initListener() {

    }


    @Override
    public  void initData2(Bundle savedInstanceState) {

        setTitleText2("选择记录时间");
        setRightText("确认");


        initTimePicker();

        // Today's date is fixed when the screen opens. It is not refreshed if the screen stays
        // open past midnight.
        String nowTime = DateUtils.formatNow("yyyy-MM-dd");

        mTvCurrenttime.setText(nowTime);
        String takeTime;
        // With no filming time, the label shows a placeholder. selectedTime is not set, so picking
        // this option leaves the earlier selection unchanged.
        if (ObjectUtils.isEmpty(filmingTime)) {
            takeTime = "未获取到拍摄时间";
        } else {
            // This parses the "yyyy:MM:dd HH:mm:ss" pattern and formats it again with dashes. The
            // time of day is dropped, so the result matches the other options' format.
            takeTime = DateFormatUtils.format(DateFormatUtils.parse(filmingTime, "yyyy:MM:dd HH:mm:ss"),"yyyy-MM-dd");
            // This overwrites the raw value, so choosing the taken-time option later returns the
            // dash-formatted date.
            filmingTime = takeTime;
        }
        mTvTaketime.setText(takeTime);
    }

    @OnClick({R.id.tv_taketime, R.id.tv_currenttime, R.id.tv_zidingyitime, R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_taketime:
                mIv1.setVisibility(View.VISIBLE);
                mIv2.setVisibility(View.GONE);
                mIv3.setVisibility(View.GONE);
                timeType = 1;
                // The filming time is copied only when it exists. Otherwise any date chosen
                // earlier stays selected even though this option's check mark now shows.
                if (ObjectUtils.isNotEmpty(filmingTime))
                    selectedTime = filmingTime;
                break;
            case R.id.tv_currenttime:
                mIv1.setVisibility(View.GONE);
                mIv2.setVisibility(View.VISIBLE);
                mIv3.setVisibility(View.GONE);
                timeType = 2;
                //当前日期
                selectedTime = mTvCurrenttime.getText().toString();
                break;
            case R.id.tv_zidingyitime:
                mIv1.setVisibility(View.GONE);
                mIv2.setVisibility(View.GONE);
                mIv3.setVisibility(View.VISIBLE);
                timeType = 3;
                //选择时间
                selectedTime = null;
                timePicker.show();
                break;
            case R.id.tv_right:
                // Any earlier option that produced no date, such as a custom choice that was
                // cancelled, ends here with a prompt.
                if (ObjectUtils.isEmpty(selectedTime)) {
                    showToast("请选择时间");
                    return;
                }
                Intent intent = new Intent();
                intent.putExtra("time", selectedTime);
                // The result carries only the date string, and this screen closes.
                finishWithIntent(intent);
                break;
        }
    }

    //初始化时间选择器
    public final void initTimePicker() {
    // Selecting a date stores it as yyyy-MM-dd. The label it writes to depends on timeType: the
    // taken-time label when timeType is 1, otherwise the custom label.
    timePicker=new TimePickerBuilder(this, new OnTimeSelectListener() {
        @Override
        public void onTimeSelect(Date date, View v) {
            selectedTime = DateUtils.formatDate(date, "yyyy-MM-dd");
            if (timeType==1) {
                mTvTaketime.setText(selectedTime);
            } else {
                mTvZidingyitime.setText(selectedTime);
            }
        }
    }).setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
        @Override
        public void onTimeSelectChanged(Date date) {

        }
    }).setRangDate(null,Calendar.getInstance()).setCancelColor(0XFF666666).setSubmitColor(0xFF3399FF).setType(new boolean[]{true, true, true,
            false,false, false}).build();

    }

}
