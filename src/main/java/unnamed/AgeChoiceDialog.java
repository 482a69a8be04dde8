/*
 * Shows a one-tap single-choice AlertDialog over a fixed list of labels. Tapping an item reports
 * its index and label to the listener and dismisses the dialog. The choice is also saved in
 * selected, so showing the same instance again opens with that item checked.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;

/**
 * Picks the age range a post suits; the index is the post's ageType (0 = all ages).
 */
public class AgeChoiceDialog {

    public interface OnAgeSelectedListener {
        void onAgeSelected(int index, String message);
    }

    /**
     * The position in this array is the index handed to onAgeSelected, so the order must stay
     * fixed. There are 12 entries, indices 0 to 11.
     */
    private static final String[] AGES = {"全部适合", "孕早期（1~11周)", "孕中期（12~29周)", "孕晚期（30~38周)",
            "分娩期（39~40周)", "新生儿（1个月）", "新生儿（2~6个月）", "新生儿（7~12个月）", "新生儿（1~1.5岁）",
            "新生儿（1.5~2岁）", "新生儿（2~3岁）", "新生儿（3岁以上）"};

    private final Context context;
    private int selected;
    private OnAgeSelectedListener listener;

    public AgeChoiceDialog(Context context, int selected) {
        this.context = context;
        // Passed as the AlertDialog's checked item; -1 shows nothing checked.
        this.selected = selected;
    }

    public void setListener(OnAgeSelectedListener listener) {
        this.listener = listener;
    }

    public void show() {
        new AlertDialog.Builder(context)
                .setTitle("适合年龄")
                .setSingleChoiceItems(AGES, selected, (dialog, which) -> {
                    // Saved so the next show() of this instance starts with the same item checked.
                    selected = which;
                    if (listener != null) {
                        listener.onAgeSelected(which, AGES[which]);
                    }
                    dialog.dismiss();
                })
                .show();
    }
}
