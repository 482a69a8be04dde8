/*
 * Adds spacing around each RecyclerView item: 10 px left and right and 20 px below.
 */
package com.ai.ppye.adapter;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class TagItemDecoration extends RecyclerView.ItemDecoration{

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

        //得到当前view的位置
        int itemPosition=parent.getChildLayoutPosition(view);
        int right=1;
        // Any position modulo 1 is 0, so this branch applies to every item.
        if (itemPosition%(right)==0){
            outRect.left=10;
            outRect.right=10;
            outRect.bottom=20;
        }else {
            outRect.left=0;
            outRect.right=0;
            outRect.bottom=20;
        }


    }


}
