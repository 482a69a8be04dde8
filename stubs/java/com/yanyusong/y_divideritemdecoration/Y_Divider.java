// Stand-in for Y_DividerItemDecoration's Y_Divider (not served): the four side lines of one item,
// each null when the item has none.
package com.yanyusong.y_divideritemdecoration;

public class Y_Divider {

    public final Y_SideLine leftSideLine;
    public final Y_SideLine topSideLine;
    public final Y_SideLine rightSideLine;
    public final Y_SideLine bottomSideLine;

    public Y_Divider(Y_SideLine leftSideLine, Y_SideLine topSideLine, Y_SideLine rightSideLine, Y_SideLine bottomSideLine) {
        this.leftSideLine = leftSideLine;
        this.topSideLine = topSideLine;
        this.rightSideLine = rightSideLine;
        this.bottomSideLine = bottomSideLine;
    }
}
