/*
 * Shows a dialog with a title, a content text and zero to two buttons, and reports button taps to
 * an optional Callback. The constructor sets the layout, looks up the views and attaches the
 * listeners before it fills in text. The length of buttonName decides which buttons stay visible.
 * Each button calls the callback, if one is set, and then dismisses the dialog.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.ai.ppye.R;

/**
 * 带提示内容的dialog
 */
public class HintDialog extends Dialog {
    public TextView titleView;
    public TextView contentView;
    public Button cancelButton;
    public Button commitButton;
    public Callback callback;

    public HintDialog(Context context, String title, String content, String[] buttonName) {
        super(context, R.style.Dialog);
        // A tap outside closes the dialog without calling callback.onCancel, because only the
        // cancel button's listener calls it.
        setCanceledOnTouchOutside(true);
        setContentView(R.layout.dialog_hint);

        // initViews must run before initListeners, because the listeners are attached to the
        // buttons that initViews finds.
        initViews();
        initListeners();

        titleView.setText(title);
        contentView.setText(content);

        // With two names, cancel gets the first and commit the second, and entries after the
        // second are ignored. With one name, such as {"OK"}, cancel is hidden and commit gets that
        // name. An empty array hides both buttons, leaving a tap outside as the way to close.
        // buttonName must not be null.
        if (buttonName.length > 0) {
            if (buttonName.length > 1) {
                cancelButton.setText(buttonName[0]);
                commitButton.setText(buttonName[1]);
            } else {
                cancelButton.setVisibility(View.GONE);
                commitButton.setText(buttonName[0]);
            }
        } else {
            cancelButton.setVisibility(View.GONE);
            commitButton.setVisibility(View.GONE);
        }

    }

    public final void initViews() {
        titleView = findViewById(R.id.tv_title);
        contentView = findViewById(R.id.tv_content);
        cancelButton = findViewById(R.id.cancel);
        commitButton = findViewById(R.id.commit);
    }

    public final void initListeners() {
        commitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (callback != null) {
                    callback.callback();
                }
                dismiss();
            }
        });

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (callback != null) {
                    callback.onCancel();
                }
                dismiss();
            }
        });
    }

    /**
     * The listeners read this field when a button is tapped, so a callback set at any time before
     * the tap is the one used.
     */
    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public interface Callback {
        /**
         * 回调方法
         */
        void callback();

        /**
         * 取消
         */
        void onCancel();
    }
}
