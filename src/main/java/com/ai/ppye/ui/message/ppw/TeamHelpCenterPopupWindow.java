/*
 * A small popup menu with feedback, about-us and operations-center entries, sized to its own
 * content and shown centred just above a clicked view. The constructor inflates and measures the
 * layout, then binds it so the three entries call onClick. onClick passes each choice to the
 * WindowItemClickListener and closes the popup. The listener has to be set before the user taps;
 * with none set, taps do nothing and the popup stays open.
 */
package com.ai.ppye.ui.message.ppw;

import android.content.Context;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ai.ppye.R;

public class TeamHelpCenterPopupWindow extends PopupWindow
        implements View.OnTouchListener, View.OnKeyListener {

    public Context context;
    public View contentView;
    public int contentWidth;
    public int contentHeight;
    public WindowItemClickListener itemClickListener;

    public TeamHelpCenterPopupWindow(Context context) {
        this.context = context;

        contentView = View.inflate(this.context,
                R.layout.ppw_team_help_center, null);
        // Passing 0 for both specs measures with UNSPECIFIED mode, so the layout reports its
        // natural size, which then fixes the window size and the offsets in showAbove.
        contentView.measure(0, 0);

        contentWidth = contentView.getMeasuredWidth();
        contentHeight = contentView.getMeasuredHeight();

        setWidth(contentWidth);
        setHeight(contentHeight);
        setContentView(contentView);

        // Binding happens after the content view exists, so the three entries' clicks reach
        // onClick.
        ButterKnife.bind(this, contentView);

        // A focusable popup takes focus from the window beneath it, so key events such as back go
        // to the popup.
        setFocusable(true);
        contentView.setOnTouchListener(this);
        contentView.setOnKeyListener(this);
        contentView.setFocusable(true);
        contentView.setFocusableInTouchMode(true);
    }

    public void showAbove(View clickView) {
        final int[] location = new int[2];
        clickView.getLocationOnScreen(location);

        // Centres the popup horizontally on the view, e.g. a view 200 wide and content 300 wide
        // gives 100 - 150 = -50. A yOffSet of -contentHeight puts the popup's bottom edge on the
        // view's top edge.
        final int xOffSet = clickView.getWidth() / 2 - contentWidth / 2;
        final int yOffSet = - contentHeight;
        showAtLocation(clickView, Gravity.NO_GRAVITY, location[0] + xOffSet, location[1] + yOffSet);
    }

    @OnClick(value = {R.id.tv_team_help_center_feedback,
            R.id.tv_team_help_center_about_us,
            R.id.tv_team_help_center_operations_center})
    public void onClick(View view) {
        // With no listener set, a tap neither notifies anyone nor dismisses the popup.
        if (null != itemClickListener) {
            switch (view.getId()) {
                case R.id.tv_team_help_center_feedback:
                    itemClickListener.onFeedbackClick();
                    dismiss();
                    break;
                case R.id.tv_team_help_center_about_us:
                    itemClickListener.onAboutUsClick();
                    dismiss();
                    break;
                case R.id.tv_team_help_center_operations_center:
                    itemClickListener.onOperationsCenterClick();
                    dismiss();
                    break;
                default: break;
            }
        }
    }

    public void setOnWindowItemClickListener(WindowItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Returning false leaves key events unconsumed, so they carry on to normal handling.
        return false;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returning false leaves touches unconsumed, so the entries still receive their clicks.
        return false;
    }

    /**
     * One callback per menu entry; onClick calls exactly one of them for each tap.
     */
    public interface WindowItemClickListener {
        void onFeedbackClick();
        void onAboutUsClick();
        void onOperationsCenterClick();
    }
}
