/*
 * Feeds a FlowLayout one TextView per string in the list, inflating the course tag layout and
 * setting that string as its text.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.ai.ppye.R;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

public class CourseTagAdapter extends TagAdapter<String> {

    public CourseTagAdapter(List<String> datas) {
        super(datas);
    }

    @Override
    public View getView(FlowLayout parent, int position, String s) {
        // With attachToRoot false the view gets the parent's layout params but is not added; the
        // cast requires the layout's root to be a TextView.
        TextView textView = (TextView) LayoutInflater.from(parent.getContext())
                .inflate(R.layout.common_course_tag, parent, false);
        textView.setText(s);
        return textView;
    }
}
