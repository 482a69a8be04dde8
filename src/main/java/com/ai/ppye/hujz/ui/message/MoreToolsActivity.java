package com.ai.ppye.hujz.ui.message;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.ai.ppye.R;
import com.ai.ppye.adapter.MoreToolsListAdapter;
import com.ai.ppye.dto.MoreToolsListEntity;
import com.ai.ppye.hujz.common.CommonTitleActivity;
import com.ai.ppye.ui.message.activity.GrindingEarsActivity;
import com.ai.ppye.ui.study.BabyInformationActivity;
import com.ai.ppye.ui.study.CloudAlbumActivity;
import com.ai.ppye.ui.study.GrowthRecordActivity;
import com.yanyusong.y_divideritemdecoration.Y_DividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityNavigator;
import com.yanyusong.y_divideritemdecoration.Y_DividerBuilder;
import com.yanyusong.y_divideritemdecoration.Y_Divider;
import unnamed.LoginHelper;
import unnamed.ObjectUtils;
import unnamed.SpUtils;

public class MoreToolsActivity extends CommonTitleActivity {

    public RecyclerView toolsRv;
    public MoreToolsListAdapter toolsAdapter;
    public List<MoreToolsListEntity> toolsList;

    public static MoreToolsListAdapter getAdapter(MoreToolsActivity activity) {
        return activity.toolsAdapter;
    }

    public static void startActivity() {
        ActivityNavigator.startActivity(MoreToolsActivity.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_more_tools;
    }

    @Override
    public void restoreState(@Nullable Bundle savedInstanceState) {
        toolsList = new ArrayList<>();
        toolsList.add(new MoreToolsListEntity("磨耳朵",
                R.drawable.d7_ic_03));
        toolsList.add(new MoreToolsListEntity("相册",
                R.drawable.d7_ic_04));
        toolsList.add(new MoreToolsListEntity("身高体重",
                R.drawable.d7_ic_01));
        toolsList.add(new MoreToolsListEntity("疫苗接种",
                R.drawable.d1_ic_04));
        toolsList.add(new MoreToolsListEntity());
    }

    @Override
    public void bindViews(@Nullable Bundle savedInstanceState, @Nullable View rootView) {
        toolsRv = findViewById(R.id.rv_more_tools_list);
        toolsAdapter = new MoreToolsListAdapter(toolsList);

        GridLayoutManager manager = new GridLayoutManager(this, 3);
        toolsRv.setLayoutManager(manager);
        toolsRv.setAdapter(toolsAdapter);
        toolsAdapter.setSpanSizeLookup((gridLayoutManager, position) -> {
            final int itemType = toolsAdapter.getData().get(position).getItemType();
            if (itemType == 1) {
                return 1;
            }
            return 2;
        });
        toolsRv.addItemDecoration(new GridDividerDecoration(this));
        toolsAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (position == 0) {
                //进入磨耳朵界面
                GrindingEarsActivity.start();
            } else if (position == 1) {
                //进入相册界面
                if (LoginHelper.isLoggedInOrRedirect()) {
                    CloudAlbumActivity.launch();
                }
            } else if (position == 2) {
                //身高体重记录
                if (LoginHelper.isLoggedInOrRedirect()) {
                    String babyId = SpUtils.getString("main_baby_id");
                    if (ObjectUtils.isEmpty((Object) babyId)) {
                        BabyInformationActivity.startPage(1);
                    } else {
                        GrowthRecordActivity.start();
                    }
                }
            }
            if (position == 3) {
                //进入疫苗接种
                if (LoginHelper.isLoggedInOrRedirect()) {
                    VaccinationActivity.start();
                }
            }
        });
    }

    @Override
    public CharSequence getTitleText() {
        return "更多工具";
    }

    @Override
    public void setListeners() {

    }

    @Override
    public void onDebouncingClick(@NonNull View v) {

    }


    public class GridDividerDecoration extends Y_DividerItemDecoration {

        public int rowCount;  //总行数

        public GridDividerDecoration(Context context) {
            super(context);
            int itemCount = getAdapter(MoreToolsActivity.this).getData().size();
            int spanCount = 3;
            rowCount = (int) Math.ceil(itemCount / spanCount);
        }

        @Override
        public Y_Divider getDivider(int position) {
            MoreToolsListAdapter listAdapter = getAdapter(MoreToolsActivity.this);
            int type = listAdapter.getData().get(position).getItemType();
            Y_DividerBuilder builder = new Y_DividerBuilder();

            if (type == 1) {  //是item
                //计算是第几行
                int rowIndex = (int) Math.ceil(position / 3);
                if (rowIndex == rowCount) { //最后一行
                    //右侧分割线
                    if (position % 3 == 0 || position % 3== 1) {
                        builder.setRightSideLine(true, 0,1,0,0);
                    }
                } else {//非最后一行
                    if (position % 3== 0 || position % 3== 1) {
                        builder.setRightSideLine(true, 0,1,0,0);
                        builder.setBottomSideLine(true, 0,1,0,0);
                    } else {
                        builder.setBottomSideLine(true, 0,1,0,0);
                    }
                }
            }
            return builder.create();
        }
    }
}
