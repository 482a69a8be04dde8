/*
 * Lets the user pick one report reason from tags loaded by the presenter, add optional text, and
 * submit a report about the item named by the launch extras. launch packs the type and id into a
 * bundle, and handleExtras reads them back under the same keys. initData2 builds a tag adapter
 * over an empty reasons list before asking the presenter for reasons. The presenter fills that
 * list through showReportReasons, the submit button walks it for the selected reason, and
 * onReportSuccess closes the screen.
 */
package com.ai.ppye.ui.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ai.ppye.R;
import com.ai.ppye.dto.RepostDTO;
import com.ai.ppye.presenter.RepostReasonPresenter;
import com.ai.ppye.view.ReportReasonView;
import com.norsarix.library.activity.MBaseActivity;
import com.norsarix.library.widget.BGButton;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityNavigator;

/**
 * 举报原因；
 */

public class ReportReasonActivity extends MBaseActivity<RepostReasonPresenter> implements ReportReasonView {
    @BindView(R.id.tagFlowLayout)
    public TagFlowLayout tagFlowLayout;
    @BindView(R.id.et_content)
    public EditText mEtContent;
    @BindView(R.id.bt_report)
    public BGButton mBtReport;
    public int reportType;
    public long reportedId;
    /**
     * The tag adapter is constructed on this exact list instance, so the list must be filled in
     * place and never replaced.
     */
    public List<RepostDTO> reasons;
    public TagAdapter<RepostDTO> tagAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_report_reason;
    }

    @Override
    public boolean hasTitleBar() {
        return true;
    }

    @Override
    public void handleExtras(Bundle extras) {
        reportType = extras.getInt("type");
        reportedId = extras.getLong("id");
    }

    @Override
    public void initData2(Bundle savedInstanceState) {
        setTitleText2("举报原因");
        reasons = new ArrayList<>();
        tagAdapter = new TagAdapter<RepostDTO>(reasons) {
            @Override
            public View getView(FlowLayout parent, int position, RepostDTO repostDTO) {
                View view = LayoutInflater.from(activity).inflate(R.layout.item_fltag, parent, false);
                CheckBox checkBox = (CheckBox) view.findViewById(R.id.cb_select);
                TextView textView = (TextView) view.findViewById(R.id.tv_content);
                textView.setText(repostDTO.getReportType());
                if (repostDTO.isIsselect()) {
                    checkBox.setChecked(true);
                } else {
                    checkBox.setChecked(false);
                }
                // Single choice: checking a tag clears every flag and then sets its own, while
                // unchecking clears only its own. notifyDataChanged redraws every tag from the
                // flags, so with A checked, tapping B leaves only B checked.
                checkBox.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (checkBox.isChecked()) {
                            for (int i = 0; i < reasons.size(); i++) {
                                reasons.get(i).setIsselect(false);
                            }
                            repostDTO.setIsselect(true);
                        } else {
                            repostDTO.setIsselect(false);
                        }
                        tagAdapter.notifyDataChanged();
                    }
                });
                return view;
            }
        };
        tagFlowLayout.setAdapter(tagAdapter);
        // Requested after the adapter is attached, so the reply can be shown with
        // notifyDataChanged.
        presenter.loadReportReasons();
    }

    @Override
    public void initListener() {

    }

    @OnClick(R.id.bt_report)
    public void onViewClicked() {
        // With no reasons loaded, the click does nothing, not even the toast below.
        if (reasons != null && reasons.size() > 0) {
            boolean haveChecked = false;
            String rpContent = mEtContent.getText().toString().trim();
            for (int i = 0; i < reasons.size(); i++) {
                RepostDTO reason = reasons.get(i);
                if (reason.isIsselect()) {
                    //提交举报；
                    haveChecked = true;
                    // Submits once for each flagged reason; the checkbox handler clears the other
                    // flags whenever one is checked. The trimmed text is passed even when it is
                    // empty.
                    presenter.submitRepost(reportType, reportedId, reason.getId(), rpContent);
                }
            }
            if (!haveChecked) {
                showToast("请选择举报类型");
            }
        }
    }

    @Override
    public void showReportReasons(List<RepostDTO> reasons) {
        // The parameter shadows the field; this.reasons is the list the adapter holds, and the new
        // reasons are appended to it.
        this.reasons.addAll(reasons);
        tagAdapter.notifyDataChanged();
    }

    @Override
    public void onReportSuccess() {
        showToast("举报成功");
        finish();
    }

    /**
     * 启动当前 Activity；
     *
     * @param reportType 举报类型；
     * @param reportedId 被举报id；
     */
    public static void launch(int reportType, Long reportedId) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", reportType);
        // reportedId is unboxed here, so a null value cannot be passed.
        bundle.putLong("id", reportedId);
        ActivityNavigator.startActivity(bundle, ReportReasonActivity.class);
    }
}
