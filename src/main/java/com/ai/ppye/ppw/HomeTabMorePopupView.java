/*
 * Popup showing the given NamedFlag items in a four-column grid. Its n() override binds the
 * RecyclerView with ButterKnife, builds the adapter from items and adds ItemSpacingDecoration,
 * whose gaps assume that same column count. A child click inside an item calls c(), then, if a
 * listener is set, marks that position in the adapter and reports it to the
 * OnItemSelectedListener.
 */
package com.ai.ppye.ppw;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ai.ppye.R;
import com.ai.ppye.adapter.HomeTabMoreListAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.impl.PartShadowPopupView;
import com.yanyusong.y_divideritemdecoration.Y_DividerItemDecoration;

import java.util.List;

import com.yanyusong.y_divideritemdecoration.Y_DividerBuilder;
import com.yanyusong.y_divideritemdecoration.Y_Divider;
import unnamed.NamedFlag;

/**
 * Home Tab More Popup View
 */

public class HomeTabMorePopupView extends PartShadowPopupView implements BaseQuickAdapter.OnItemChildClickListener {

    public Context context;

    public HomeTabMoreListAdapter adapter;

    /**
     * Passed to the adapter as given in n(); the one-argument constructor leaves both this field
     * and context null.
     */
    public List<NamedFlag> items;

    @BindView(R.id.rv_home_tab_more_list)
    public RecyclerView pRvHomeTabMoreList;

    public OnItemSelectedListener listener;

    public HomeTabMorePopupView(@NonNull Context context) {
        super(context);
    }

    public HomeTabMorePopupView(@NonNull Context context, List<NamedFlag> items) {
        this(context);

        this.context = context;
        this.items = items;
    }

    public HomeTabMoreListAdapter getHomeTabMoreListAdapter() {
        return adapter;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.ppw_home_tab_more;
    }

    @Override
    public void n() {
        super.n();

        // Must run before pRvHomeTabMoreList is used, since the generated binding is what fills
        // that field.
        ButterKnife.bind(this);

        adapter = new HomeTabMoreListAdapter(items);

        pRvHomeTabMoreList.setLayoutManager(new GridLayoutManager(context, 4));
        pRvHomeTabMoreList.setAdapter(adapter);
        // Gives every cell the spacing computed in ItemSpacingDecoration.
        pRvHomeTabMoreList.addItemDecoration(new ItemSpacingDecoration(context));

        adapter.setOnItemChildClickListener(this);
    }

    public class ItemSpacingDecoration extends Y_DividerItemDecoration {

        public ItemSpacingDecoration(Context context) {
            super(context);
        }

        @Override
        public Y_Divider getDivider(int position) {

            // Must match the 4 columns of the GridLayoutManager, or the first-row test picks the
            // wrong cells.
            int spanCount = 4;

            Y_DividerBuilder builder = new Y_DividerBuilder();

            //顶部，只有第一行
            if (position / spanCount == 0) {  //0-3
                // Position 5 gives 5/4 = 1 and gets no top line, so only positions 0 to 3 receive
                // the extra 15 on top.
                builder.setTopSideLine(true, 0, 15F, 0F, 0F);
            }

            //底部
            builder.setBottomSideLine(true, 0, 15F, 0F, 0F);

            //左右
            builder.setLeftSideLine(true, 0, 7.5F, 0F, 0F);
            // 7.5 on each side puts neighbouring cells 15 apart, matching the 15 vertical gap,
            // while the outer edges get 7.5.
            builder.setRightSideLine(true, 0, 7.5F, 0F, 0F);

            return builder.create();
        }

    }


    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // c() runs first on every child click, even when no listener is set.
        c();
        if (listener != null) {
            // The method parameter shadows the field, so this.adapter is the popup's own adapter;
            // the item is marked as selected only when a listener exists.
            this.adapter.selectItem(position);
            listener.onItemSelected(position);
        }
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    public interface OnItemSelectedListener {
        void onItemSelected(int position);
    }

}
