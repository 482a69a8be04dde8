/*
 * Builds the dialog from a layout in its constructor, wiring cancel to dismiss and confirm to a
 * check. Confirm trims the input; if it is empty, a toast shows and the dialog stays open.
 * Otherwise the checked radio button is mapped to a sex code and passed with the name to the
 * listener, if one is set, before the dialog closes.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.Toast;

import com.ai.ppye.R;

/**
 * Asks for a salutation of one's own and whether it is a man's or a woman's. Confirming with a
 * name hands both to the listener and closes the dialog.
 */
public class CustomNameDialog extends Dialog {

    /** Sex codes handed to the listener. */
    public static final int MALE = 1;
    public static final int FEMALE = 2;

    public interface OnNameConfirmListener {
        void onConfirm(int sex, String name);
    }

    /**
     * May stay null; confirming then only closes the dialog.
     */
    public OnNameConfirmListener listener;

    public CustomNameDialog(Context context) {
        super(context, R.style.Dialog);
        setContentView(R.layout.dialog_custom_name);
        // The views are looked up once, after setContentView, and the click lambdas capture them.
        final EditText nameInput = findViewById(R.id.et_custom_name_input);
        final RadioGroup sexGroup = findViewById(R.id.rg_custom_name_sex);
        findViewById(R.id.tv_custom_name_cancel).setOnClickListener(v -> dismiss());
        findViewById(R.id.tv_custom_name_confirm).setOnClickListener(v -> {
            String name = nameInput.getText().toString().trim();
            if (TextUtils.isEmpty(name)) {
                Toast.makeText(getContext(), "请输入称呼", Toast.LENGTH_SHORT).show();
                return;
            }
            // Any choice other than the female button, including no choice at all, counts as MALE.
            int sex = sexGroup.getCheckedRadioButtonId() == R.id.rb_custom_name_female ? FEMALE : MALE;
            if (listener != null) {
                listener.onConfirm(sex, name);
            }
            // Dismissed after the listener runs, so the dialog is still showing while the listener
            // works.
            dismiss();
        });
    }

    public void setOnNameConfirmListener(OnNameConfirmListener listener) {
        this.listener = listener;
    }
}
