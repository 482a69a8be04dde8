/*
 * Shows a comment input pinned to the bottom of the screen and passes sent text to the
 * CommitListener given through setListener.
 */
package com.ai.ppye.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.NonNull;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;

import com.ai.ppye.R;

/**
 * Bottom comment box. Send hands the trimmed text to the listener, clears the box and closes;
 * an empty box sends nothing.
 */
public class CommitDialog extends Dialog {

    public CommitListener listener;
    public EditText etContent;

    public CommitDialog(@NonNull Context context) {
        super(context, R.style.Dialog);
        setCanceledOnTouchOutside(true);
        setContentView(R.layout.dialog_commit);
        etContent = findViewById(R.id.et_commit_content);
        findViewById(R.id.tv_commit_send).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimming sends input such as "  hi " as "hi". Input made only of spaces counts
                // as empty, so the dialog stays open with that text still in the box.
                String content = etContent.getText().toString().trim();
                if (content.isEmpty()) {
                    return;
                }
                // With no listener set, the text is still cleared and the dialog still closes.
                if (listener != null) {
                    listener.onCommit(content);
                }
                etContent.setText("");
                dismiss();
            }
        });
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        // Asks for the keyboard to show when the dialog window gets focus.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        DisplayMetrics dm = new DisplayMetrics();
        window.getWindowManager().getDefaultDisplay().getMetrics(dm);
        // The width becomes the full display width in pixels, while the height keeps the window's
        // current value.
        window.setLayout(dm.widthPixels, window.getAttributes().height);
        // A fully transparent background replaces the default window background, so only the
        // layout's own drawing shows.
        window.setBackgroundDrawable(new ColorDrawable(0));
    }

    public void setListener(CommitListener listener) {
        this.listener = listener;
    }

    public interface CommitListener {
        void onCommit(String content);
    }
}
