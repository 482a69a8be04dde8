/*
 * Shows one vaccine's details for a baby and lets the user change its vaccination date and
 * reminder time. start() puts the vaccine id and birthday into the launch Bundle, handleExtras
 * reads them back, and initData2 builds the two pickers before asking the presenter for the
 * detail. showVaccineDetail fills the text views and caches both time strings. Picking in either
 * picker replaces its own cached string and submits both strings with the id, so each submit also
 * carries the latest value of the other field; showNoData then toasts and writes both cached
 * strings back into the views.
 */
package com.ai.ppye.ui.message.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ai.ppye.R;
import com.ai.ppye.dto.BabyVaccineDetail;
import com.ai.ppye.presenter.VaccineDetailsPresenter;
import com.ai.ppye.view.VaccineDetailsView;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.norsarix.library.activity.MBaseActivity;

import java.util.Calendar;
import java.util.Date;

import unnamed.ActivityNavigator;
import unnamed.DateUtils;

/**
 * 疫苗接种详情
 */
public class VaccineDetailsActivity extends MBaseActivity<VaccineDetailsPresenter> implements VaccineDetailsView {

    @BindView(R.id.tv_vaccine_details_name)
    TextView                tvVaccineDetailsName;
    @BindView(R.id.tv_vaccine_details_features)
    TextView                tvVaccineDetailsFeatures;
    @BindView(R.id.tv_vaccine_details_date)
    TextView                tvVaccineDetailsDate;
    @BindView(R.id.tv_desc)
    TextView                tvDesc;
    @BindView(R.id.tv_remind_time)
    TextView                tvRemindTime;
    private TimePickerView  dateTimePicker;
    private TimePickerView  remindTimePicker;
    /**
     * Cached exactly as shown; a field the user never picked is submitted with the value loaded by
     * showVaccineDetail, or null if no detail has arrived.
     */
    private String          vaccineTime, remindTime;
    private long            vaccineId;
    /**
     * Epoch milliseconds, used as the earliest selectable moment in both pickers.
     */
    private long            birthday;


    @Override
    public int getLayoutId() {
        return R.layout.activity_vaccine_details;
    }

    @Override
    public void initListener() {

    }

    @Override
    public void handleExtras(Bundle b) {
        // Keys must match those written by start(); a missing key gives 0 from getLong, and a
        // birthday of 0 moves both pickers' lower bound back to the epoch.
        vaccineId = b.getLong("id");
        birthday = b.getLong("birthday");
    }

    @Override
    public boolean hasTitleBar() {
        return true;
    }

    @Override
    public boolean hasStateLayout() {
        return true;
    }

    @Override
    public void initData2(Bundle savedInstanceState) {
        setTitleText2("疫苗详情");
        initPickers();
        // The state layout enabled by hasStateLayout shows loading until the presenter answers
        // through showVaccineDetail.
        showLoading();
        presenter.requestVaccineDetail(vaccineId);
    }

    @Override
    public void showVaccineDetail(BabyVaccineDetail detail) {
        if (detail != null) {
            tvVaccineDetailsName.setText(detail.getVaccinName());
            tvVaccineDetailsFeatures.setText(detail.getVaccinFunction());
            tvDesc.setText(detail.getVaccinInfo());
            vaccineTime = detail.getVaccinTime();
            tvVaccineDetailsDate.setText(vaccineTime);
            remindTime = detail.getRemindTime();
            tvRemindTime.setText(remindTime);
        }
        // Runs whether or not detail was null.
        showEmptyState();
    }

    private void initPickers() {
        Calendar c = Calendar.getInstance();
        // The same Calendar is the start of both picker ranges; the null end leaves them
        // open-ended.
        c.setTimeInMillis(birthday);
        
        dateTimePicker = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Date-only pattern, so any time of day in the picked Date is dropped before
                // submitting.
                vaccineTime = DateUtils.formatDate(date, "yyyy-MM-dd");
                presenter.submitVaccineRecord(vaccineId, vaccineTime, remindTime);
            }
        })
                .setRangDate(c, null)
                //年月日时分秒 的显示与否
                .setType(new boolean[]{true, true, true, false, false, false})
                .setCancelColor(Color.parseColor("#656566"))
                .build();
        
    
        // Year through minute are selectable and seconds are hidden, yet the formatted string
        // still carries a seconds field.
        remindTimePicker = new TimePickerBuilder(this, (date, v) -> {
            remindTime = DateUtils.formatDate(date, "yyyy-MM-dd HH:mm:ss");
            presenter.submitVaccineRecord(vaccineId, vaccineTime, remindTime);
        })
                .setRangDate(c, null)
                //年月日时分秒 的显示与否
                .setType(new boolean[]{true, true, true, true, true, false})
                .setCancelColor(Color.parseColor("#656566"))
                .build();
    }

    /**
     * Both bound views share this handler and are told apart by id.
     */
    @OnClick({R.id.tv_vaccine_details_date, R.id.tv_remind_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_vaccine_details_date:
                dateTimePicker.show();
                break;
            case R.id.tv_remind_time:
                remindTimePicker.show();
                break;
        }
    }

    @Override
    public void showNoData() {
        showToast("修改时间成功");
        // Shows the cached strings the pickers set, not values read back from the server.
        tvVaccineDetailsDate.setText(vaccineTime);
        tvRemindTime.setText(remindTime);
    }

    /**
     * Static launcher; the two extras it writes are the only inputs handleExtras reads.
     */
    public static void start(long id, long birthday) {
        Bundle b = new Bundle();
        b.putLong("id", id);
        b.putLong("birthday", birthday);
        ActivityNavigator.startActivity(b, VaccineDetailsActivity.class);
    }
}
