/*
 * Screen for adding a parenting record for the baby stored under main_baby_id: the user types
 * text, ticks one of seven type boxes in a three-column grid and picks a date and time. The
 * publish button runs the checks and only then sends the record through the presenter. On success,
 * showRecordAdded tells other screens over EventBus to refresh and closes this one. The chosen
 * type lives in recordType and selectedTypePosition, which onItemChildClick keeps to at most one
 * ticked box.
 */
package com.ai.ppye.ui.familybaby;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ai.ppye.R;
import com.ai.ppye.adapter.AddRearingRecordTypeAdapter;
import com.ai.ppye.presenter.AddRearingRecordPresenter;
import com.ai.ppye.view.AddRearingRecordView;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.norsarix.library.activity.MBaseActivity;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityNavigator;
import unnamed.RefreshActions;
import unnamed.SpUtils;
import unnamed.StringUtils2;
import org.greenrobot.eventbus.EventBus;
import unnamed.DateFormatUtils;
import unnamed.KeyboardHelper;
import unnamed.ClickUtils;
import unnamed.ObjectUtils;

/**
 * desc:新增养育记录
 */
public class AddRearingRecordActivity extends MBaseActivity<AddRearingRecordPresenter> implements
        AddRearingRecordView, BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R.id.tv_add_rearing_record_date)
    TextView pTvAddRearingRecordDate;
    @BindView(R.id.et_add_rearing_record_input)
    EditText pEtAddRearingRecordInput;
    private AddRearingRecordTypeAdapter typeAdapter;
    /**
     * Built on the first date tap and reused after that.
     */
    private TimePickerView timePicker;

    //记录类型item的选择下标
    private int selectedTypePosition = -1;
    //0：默认状态  1：喂奶  2：换尿布 3：体温  4：睡觉  5：不舒服  6：用药  7:辅食
    private int recordType = 0;
    private String content;
    /**
     * Stays null until a time is picked, and checkTime refuses to publish while it is null.
     */
    private Long recordTime;
    private long babyId;
    @BindView(R.id.rv_add_rearing_record_type)
    RecyclerView pRvAddRearingRecordType;
    private List<String> typeNames;

    public static void launch() {
        ActivityNavigator.start(AddRearingRecordActivity.class);
    }

    @Override
    public void handleExtras(Bundle extras) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_rearing_record;
    }


    @Override
    public boolean hasTitleBar() {
        return true;
    }

    /**
     * initData must come before initTypeList, because the adapter is built from typeNames.
     */
    @Override
    public void initData2(Bundle savedInstanceState) {
        setTitleText2("添加养育记录");
        setRightText("发布");
        initData();
        initTypeList();
    }


    private void initData() {
        // Stays -1 when no baby id is stored, and that value is sent as is.
        babyId = SpUtils.getLong("main_baby_id", Long.valueOf(-1L)).longValue();
        // The list order sets the record type: position 0 maps to recordType 1, on through
        // position 6 to 7, matching the codes listed above recordType.
        typeNames = new ArrayList<>();
        typeNames.add("宝宝喂食");
        typeNames.add("换尿不湿");
        typeNames.add("体温");
        typeNames.add("睡觉");
        typeNames.add("不舒服");
        typeNames.add("用药");
        typeNames.add("辅食");
    }

    /**
     * Needs the typeAdapter created in initTypeList.
     */
    @Override
    public void initListener() {
        typeAdapter.setOnItemChildClickListener(this);
    }

    @OnClick({R.id.tv_right, R.id.tv_add_rearing_record_date})
    public void onClick(View view) {
        if (ClickUtils.isFastClick(view)) return;
        switch ((int) view.getId()) {
            // The checks run in the order content, type, time and stop at the first failure, so
            // only one toast shows. checkContent also stores the trimmed text that submitRecord
            // sends.
            case R.id.tv_right:
                //发布此次养育记录
                if (checkContent() && checkType() && checkTime()) {
                    submitRecord();
                }
                break;
            case R.id.tv_add_rearing_record_date:
                //选择时间
                KeyboardHelper.hideSoftInput(this);
                // The callback keeps the chosen time in milliseconds and shows it formatted. The
                // last of the six setType flags is off.
                if (ObjectUtils.isEmpty(timePicker)) {
                    timePicker = new TimePickerBuilder(activity, (date, v) -> {
                        recordTime = date.getTime();
                        pTvAddRearingRecordDate.setText(DateFormatUtils.format(recordTime, "yyyy-MM-dd HH:mm:ss"));
                    })
                            .setCancelColor(Color.parseColor("#656566"))
                            .setType(new boolean[]{true, true, true, true, true, false}).build();
                }
                timePicker.show();
                break;
            default:
                break;
        }
    }

    /**
     * Treats every child click as coming from a CheckBox. Ticking box 2 while box 0 is ticked
     * gives recordType 3, unchecks box 0 through the adapter and stores 2. Unticking the current
     * box goes back to 0 and -1, which checkType refuses.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        CheckBox checkBox = (CheckBox) view;
        if (checkBox.isChecked()) {
            recordType = position + 1;
            //取消上一个recordType的选中
            typeAdapter.uncheck(pRvAddRearingRecordType, selectedTypePosition);
            selectedTypePosition = position;
        } else {
            recordType = 0;
            selectedTypePosition = -1;
        }
    }

    private boolean checkContent() {
        // Input made only of spaces counts as empty after trim.
        content = pEtAddRearingRecordInput.getText().toString().trim();
        if (StringUtils2.isEmpty(content)) {
            showToast("请输入内容~");
            return false;
        }
        return true;
    }

    private boolean checkTime() {
        if (ObjectUtils.isEmpty(recordTime)) {
            showToast("请选择时间~");
            return false;
        }
        return true;
    }

    private boolean checkType() {
        if (recordType == 0) {
            showToast("请选择记录类型~");
            return false;
        }
        return true;
    }

    private void initTypeList() {
        pRvAddRearingRecordType.setHasFixedSize(true);
        pRvAddRearingRecordType.setLayoutManager(new GridLayoutManager(activity, 3));
        typeAdapter = new AddRearingRecordTypeAdapter(typeNames);
        pRvAddRearingRecordType.setAdapter(typeAdapter);
    }

    @Override
    public void showRecordAdded() {
        //发往宝宝的养育记录列表更新
        EventBus.getDefault().post(RefreshActions.rearingRecordRefreshAction);
        ActivityNavigator.finish(this);
    }

    /**
     * Sends the values that the checks have just confirmed are set.
     */
    private void submitRecord() {
        showLoadingDialog(false);
        presenter.addRearingRecord(babyId, content, recordTime, recordType);
    }
}
