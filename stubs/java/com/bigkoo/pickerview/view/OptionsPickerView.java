// Stand-in for Android-PickerView's OptionsPickerView (not served): up to
// three linked wheels (the second lists the items of the first's choice, the third those of the
// second's); an item shows its IPickerViewData text, else its toString(); confirm hands the three
// indexes to the listener.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    public final OnOptionsSelectListener optionsSelectListener;
    public List<T> options1;
    public List<List<T>> options2;
    public List<List<List<T>>> options3;
    private final NumberPicker wheel1, wheel2, wheel3;

    public OptionsPickerView(Context context, OnOptionsSelectListener optionsSelectListener, String title,
                             int cancelColor, int submitColor) {
        super(context, title, cancelColor, submitColor, false);
        this.optionsSelectListener = optionsSelectListener;
        wheel1 = addWheel();
        wheel2 = addWheel();
        wheel3 = addWheel();
        // In this stub, moving an outer wheel puts each inner wheel back at its first item. The
        // library by default keeps the inner wheel's index, capped at the last item of its new
        // list.
        wheel1.setOnValueChangedListener((picker, oldValue, newValue) -> refresh(2));
        wheel2.setOnValueChangedListener((picker, oldValue, newValue) -> refresh(3));
    }

    public void setPicker(List<T> options1, List<List<T>> options2, List<List<List<T>>> options3) {
        this.options1 = options1;
        this.options2 = options2;
        this.options3 = options3;
        fill(wheel1, options1);
        refresh(2);
    }

    private void refresh(int from) {
        if (from <= 2) fill(wheel2, options2 == null || options2.isEmpty() ? null : options2.get(wheel1.getValue()));
        fill(wheel3, options3 == null || options3.isEmpty() ? null : options3.get(wheel1.getValue()).get(wheel2.getValue()));
    }

    private void fill(NumberPicker wheel, List<?> items) {
        wheel.setVisibility(items == null || items.isEmpty() ? View.GONE : View.VISIBLE);
        String[] texts = new String[items == null || items.isEmpty() ? 1 : items.size()];
        for (int i = 0; i < texts.length; i++) {
            Object item = items == null || items.isEmpty() ? "" : items.get(i);
            texts[i] = item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item);
        }
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(texts.length - 1);
        wheel.setDisplayedValues(texts);
        wheel.setValue(0);
    }

    @Override
    protected void onSubmit(View v) {
        if (optionsSelectListener != null) {
            optionsSelectListener.onOptionsSelect(wheel1.getValue(), wheel2.getValue(), wheel3.getValue(), v);
        }
    }
}
