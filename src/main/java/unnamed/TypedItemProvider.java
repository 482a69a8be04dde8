/*
 * Binds the text rows of a multi-type list: the constructor's type is the view type the provider
 * answers for, and it picks both the layout and the view that gets the text. Type 1 fills the
 * label layout; every other type fills the text layout with the same item text.
 */
package unnamed;

import com.ai.ppye.R;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;

/**
 * Text rows of a timeline entry: type 1 shows its label, type 2 its content text.
 */
public class TypedItemProvider extends BaseItemProvider<GrowthRecordItem, BaseViewHolder> {

    public int type;

    public TypedItemProvider(int type) {
        this.type = type;
    }

    @Override
    public int viewType() {
        return type;
    }

    @Override
    public int layout() {
        return type == 1 ? R.layout.item_time_axis_label : R.layout.item_time_axis_text;
    }

    @Override
    public void convert(BaseViewHolder helper, GrowthRecordItem data, int position) {
        helper.setText(type == 1 ? R.id.tv_time_axis_label : R.id.tv_time_axis_text, data.getText());
    }
}
