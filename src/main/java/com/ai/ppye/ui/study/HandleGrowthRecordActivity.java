/*
 * Form screen that adds or edits one growth record: height, weight, head circumference and a date.
 * startEditPage and startAddPage put a page type into the extras. handleExtras turns that into
 * pageType, and in edit mode into record. initData2 depends on both, so handleExtras must run
 * before it. The save button validates the fields and passes the parsed numbers to the presenter.
 * The presenter's success callbacks show a toast, post an EventBus event and finish the screen.
 */
package com.ai.ppye.ui.study;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ai.ppye.R;
import com.ai.ppye.dto.GrowRecordDTO;
import com.ai.ppye.presenter.HandleGrowthRecordPresenter;
import com.ai.ppye.view.HandleGrowthRecordView;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.lxj.xpopup.XPopup;
import com.norsarix.library.activity.MBaseActivity;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import unnamed.ActivityNavigator;
import unnamed.ClickUtils;
import unnamed.KeyboardHelper;
import unnamed.SpUtils;
import unnamed.StringUtils2;
import org.greenrobot.eventbus.EventBus;
import unnamed.DateFormatUtils;
import unnamed.ObjectUtils;

public class HandleGrowthRecordActivity extends MBaseActivity<HandleGrowthRecordPresenter> implements HandleGrowthRecordView {
    @BindView(R.id.et_handle_growth_record_height)
    public EditText pEtHandleGrowthRecordHeight;
    @BindView(R.id.et_handle_growth_record_weight)
    public EditText pEtHandleGrowthRecordWeight;
    @BindView(R.id.et_handle_growth_record_head)
    public EditText pEtHandleGrowthRecordHead;
    @BindView(R.id.tv_handle_growth_record_date)
    public TextView pTvHandleGrowthRecordDate;

    // 1: edit an existing record, 2: add a new record
    public int pageType;
    /**
     * Set only in edit mode (page type 1); stays null when adding.
     */
    public GrowRecordDTO record;
    /**
     * Filled only in add mode, from the "main_baby_id" preference; edit mode sends the record's
     * own id instead.
     */
    public long babyId;
    /**
     * Millis of the last date picked, used only by addRecord; it stays 0 until the picker reports
     * a date.
     */
    public long selectedTime;

    /**
     * Built lazily on the first date click and reused on later clicks, so the range is fixed at
     * that first build.
     */
    public TimePickerView timePicker;

    /**
     * Opens the form in edit mode, passing the record as a Parcelable under "parcelableKey".
     */
    public static void startEditPage(GrowRecordDTO record) {
        Bundle extras = new Bundle();
        extras.putInt("PageType", 1);
        extras.putParcelable("parcelableKey", record);
        ActivityNavigator.startActivityWithExtras(extras, HandleGrowthRecordActivity.class);
    }

    /**
     * Opens the form in add mode (page type 2).
     */
    public static void startAddPage(long babyId) {
        Bundle extras = new Bundle();
        extras.putInt("PageType", 2);
        extras.putLong("babyIdKey", babyId);
        ActivityNavigator.startActivityWithExtras(extras, HandleGrowthRecordActivity.class);
    }

    @OnClick({R.id.ll_handle_growth_record_date, R.id.tv_right})
    public void onViewClicked(View view) {
        // A second click that ClickUtils counts as too fast is ignored before any branch runs.
        if (ClickUtils.isFastClick(view)) {
            return;
        }
        switch (view.getId()) {
            case R.id.ll_handle_growth_record_date:
                // Closes the keyboard left open by the text fields before the picker appears.
                if (KeyboardHelper.isSoftInputVisible(activity)) {
                    KeyboardHelper.hideSoftInput(activity);
                }
                if (ObjectUtils.isEmpty(timePicker)) {
                    Calendar startDate = Calendar.getInstance();
                    Calendar endDate = Calendar.getInstance();
                    // The stored birthday in millis is the earliest selectable day, and the latest
                    // is the current time taken when the picker is built.
                    long birthday = (Long) SpUtils.get("main_baby_birthday");
                    startDate.setTimeInMillis(birthday);
                    timePicker = new TimePickerBuilder(activity, new OnTimeSelectListener() {
                        @Override
                        public void onTimeSelect(Date date, View v) {
                            // In edit mode the picked date goes straight into record, which
                            // updateRecord sends as the create time; selectedTime matters only
                            // when adding.
                            if (pageType == 1) {
                                record.setCreateTime(date.getTime());
                            }
                            selectedTime = date.getTime();
                            // The label shows only year-month-day, while selectedTime keeps the
                            // full millis the picker returned.
                            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                            String time = dateFormat.format(date);
                            pTvHandleGrowthRecordDate.setText(time);
                        }
                    }).setCancelColor(Color.parseColor("#656566"))
                            .setRangDate(startDate, endDate)
                            .setDate(endDate).build();
                }
                // Shown on every click, whether the picker was just built or reused.
                timePicker.show();
                break;
            case R.id.tv_right:
                // Page type 1 updates and page type 2 adds; any other value makes the save click
                // do nothing.
                if (pageType == 1) {
                    updateRecord();
                }
                if (pageType == 2) {
                    addRecord();
                }
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_handle_growth_record;
    }

    @Override
    public boolean hasTitleBar() {
        return true;
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData2(Bundle extras) {
        // The right title-bar text ("save") is the tv_right button handled in onViewClicked.
        setRightText("保存");
        if (pageType == 2) {
            setTitleText2("添加生长记录");
        }
        if (pageType == 1) {
            setTitleText2("编辑生长记录");
            // String.valueOf on a double gives forms such as "75.0", which isNumber accepts again
            // on save.
            pEtHandleGrowthRecordHeight.setText(String.valueOf(record.getHeight()));
            pEtHandleGrowthRecordHead.setText(String.valueOf(record.getHeadCircumference()));
            pEtHandleGrowthRecordWeight.setText(String.valueOf(record.getWeight()));
            pTvHandleGrowthRecordDate.setText(DateFormatUtils.format(record.getCreateTime(), new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())));
        }
    }

    @Override
    public void handleExtras(Bundle extras) {
        // getInt returns 0 when the key is absent, and then neither branch below runs.
        pageType = extras.getInt("PageType");
        if (pageType == 1) {
            record = extras.getParcelable("parcelableKey");
        }
        if (pageType == 2) {
            // The id comes from the "main_baby_id" preference, not from the extras of
            // startAddPage.
            babyId = (Long) SpUtils.get("main_baby_id");
        }
    }

    /**
     * Emptiness, and for the three measurements the number format, are checked in the order
     * height, weight, head, date, with a toast for the first invalid one. Numbers are parsed
     * afterwards in addRecord and updateRecord.
     */
    public final boolean validateInput() {
        String height = pEtHandleGrowthRecordHeight.getText().toString().trim();
        if (StringUtils2.isEmpty(height) || !isNumber(height)) {
            showToast("请输入身高（cm）");
            return false;
        }

        String weight = pEtHandleGrowthRecordWeight.getText().toString().trim();
        if (StringUtils2.isEmpty(weight) || !isNumber(weight)) {
            showToast("请输入体重（cm）");
            return false;
        }

        String head = pEtHandleGrowthRecordHead.getText().toString().trim();
        if (StringUtils2.isEmpty(head) || !isNumber(head)) {
            showToast("请输入头围（cm）");
            return false;
        }

        // In add mode the label stays empty until a date is picked, so passing this check also
        // means selectedTime has been set.
        String date = pTvHandleGrowthRecordDate.getText().toString().trim();
        if (StringUtils2.isEmpty(date)) {
            showToast("请选择日期");
            return false;
        }
        return true;
    }

    /**
     * Double.valueOf also accepts forms such as "1e2" (100.0), "NaN" and "Infinity", so those pass
     * as numbers.
     */
    private static boolean isNumber(String value) {
        try {
            Double.valueOf(value);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * Runs only after validateInput passes, so every Double.valueOf below succeeds.
     */
    public final void addRecord() {
        if (validateInput()) {
            showLoadingDialog(false);
            String height = pEtHandleGrowthRecordHeight.getText().toString().trim();
            String weight = pEtHandleGrowthRecordWeight.getText().toString().trim();
            String head = pEtHandleGrowthRecordHead.getText().toString().trim();
            // The presenter takes head first, then weight, then height. For example, inputs of
            // height 75, weight 9.5 and head 45 go out as (babyId, 45.0, 9.5, 75.0, selectedTime).
            presenter.addGrowthRecord(babyId, Double.valueOf(head), Double.valueOf(weight), Double.valueOf(height), selectedTime);
        }
    }

    public final void updateRecord() {
        if (validateInput()) {
            showLoadingDialog(false);
            String height = pEtHandleGrowthRecordHeight.getText().toString().trim();
            String weight = pEtHandleGrowthRecordWeight.getText().toString().trim();
            String head = pEtHandleGrowthRecordHead.getText().toString().trim();
            // The parsed values are written into record so that the object showRecordSaved posts
            // already carries them.
            record.setHeadCircumference(Double.valueOf(head));
            record.setWeight(Double.valueOf(weight));
            record.setHeight(Double.valueOf(height));
            // The create time is the record's original value unless onTimeSelect replaced it.
            presenter.updateGrowthRecord(record.getGrowRecordId(), record.getHeadCircumference(), record.getWeight(), record.getHeight(), record.getCreateTime());
        }
    }

    /**
     * Posts the edited record itself through EventBus. showRecordAdded posts only the
     * "RefreshGrowthRecordEvent" string.
     */
    @Override
    public void showRecordSaved() {
        showToast("修改成功");
        EventBus.getDefault().post(record);
        ActivityNavigator.finishActivity(this);
    }

    @Override
    public void showRecordAdded() {
        showToast("添加成功");
        EventBus.getDefault().post("RefreshGrowthRecordEvent");
        ActivityNavigator.finishActivity(this);
    }

    @Override
    public void onFailure2(int errorCode, String message, String extraData) {
        // The server message "5000031" opens a popup. It says the entered values differ too much
        // from normal growth and asks the user to check the units. Any other failure goes to the
        // base handler.
        if (StringUtils2.isEqual(message, "5000031")) {
            new XPopup.Builder(activity)
                    .a("提示", "录入数据与实际正常生长数据\n偏差太大，请核实测量单位。", null)
                    .r();
        } else {
            super.onFailure2(errorCode, message, extraData);
        }
    }
}
