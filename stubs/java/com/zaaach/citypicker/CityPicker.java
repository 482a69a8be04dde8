// Stand-in for CityPicker (not served): a full-screen dialog with the located city
// and the hot cities. Tapping a city picks it (position 0 is the located city, hot cities follow)
// and closes the dialog; tapping the location while none is known, or showing the dialog before one
// is, asks the listener to locate; locateComplete (state 132 success, 321 failure) shows the result.
package com.zaaach.citypicker;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.zaaach.citypicker.adapter.OnPickListener;
import com.zaaach.citypicker.model.City;
import com.zaaach.citypicker.model.HotCity;
import com.zaaach.citypicker.model.LocatedCity;

import java.util.ArrayList;
import java.util.List;

public class CityPicker {
    public static final int SUCCESS = 132, FAILURE = 321;
    public final Context context;
    public boolean enableAnimation;
    public int animationStyle;
    public LocatedCity locatedCity;
    public int locateState;
    public List<HotCity> hotCities = new ArrayList<>();
    public OnPickListener onPickListener;
    public Dialog dialog;
    private TextView locatedView;

    private CityPicker(Context context) {
        this.context = context;
    }

    public static CityPicker from(Context context) {
        return new CityPicker(context);
    }

    public CityPicker enableAnimation(boolean enableAnimation) {
        this.enableAnimation = enableAnimation;
        return this;
    }

    public CityPicker setAnimationStyle(int animationStyle) {
        this.animationStyle = animationStyle;
        return this;
    }

    public CityPicker setLocatedCity(LocatedCity locatedCity) {
        this.locatedCity = locatedCity;
        locateState = locatedCity == null ? 0 : SUCCESS;
        return this;
    }

    public CityPicker setHotCities(List<HotCity> hotCities) {
        this.hotCities = hotCities;
        return this;
    }

    public CityPicker setOnPickListener(OnPickListener onPickListener) {
        this.onPickListener = onPickListener;
        return this;
    }

    /**
     * This stub lists only the located city and the hot cities in a plain Dialog. The library's
     * picker is a DialogFragment built from a FragmentActivity or Fragment, and it also shows the
     * full city list with an index bar and search.
     */
    public void show() {
        LinearLayout list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        list.setBackgroundColor(Color.WHITE);
        TextView cancel = item("取消");
        cancel.setOnClickListener(v -> dialog.cancel());
        list.addView(cancel);
        list.addView(item("当前定位"));
        locatedView = item("");
        locatedView.setOnClickListener(v -> {
            if (locateState == SUCCESS) pick(0, locatedCity);
            else locate();
        });
        list.addView(locatedView);
        list.addView(item("热门城市"));
        for (int i = 0; i < hotCities.size(); i++) {
            final int position = i + 1;
            final HotCity city = hotCities.get(i);
            TextView view = item(city.getName());
            view.setOnClickListener(v -> pick(position, city));
            list.addView(view);
        }
        ScrollView scroll = new ScrollView(context);
        scroll.addView(list);
        dialog = new Dialog(context, android.R.style.Theme_Light_NoTitleBar_Fullscreen);
        dialog.setContentView(scroll);
        if (enableAnimation && animationStyle != 0) dialog.getWindow().setWindowAnimations(animationStyle);
        dialog.setOnCancelListener(d -> {
            if (onPickListener != null) onPickListener.onCancel();
        });
        dialog.show();
        showLocation();
        if (locateState == 0) locate();
    }

    private TextView item(String text) {
        TextView view = new TextView(context);
        view.setText(text);
        int pad = (int) (14 * context.getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad, pad, pad);
        view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }

    private void locate() {
        // In this stub, state 0 stands for "locating". The library's LocateState has its own
        // LOCATING constant for this.
        locateState = 0;
        showLocation();
        if (onPickListener != null) onPickListener.onLocate();
    }

    private void pick(int position, City city) {
        dialog.dismiss();
        if (onPickListener != null) onPickListener.onPick(position, city);
    }

    public void locateComplete(LocatedCity locatedCity, int state) {
        this.locatedCity = locatedCity;
        this.locateState = state;
        showLocation();
    }

    private void showLocation() {
        if (locatedView == null) return;
        locatedView.setText(locateState == SUCCESS ? locatedCity.getName()
                : locateState == FAILURE ? "定位失败，点击重试" : "正在定位…");
    }
}
