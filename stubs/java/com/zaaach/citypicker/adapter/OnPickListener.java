// Stand-in for CityPicker's OnPickListener (not served): a city was picked, the
// picker asks for a location, or it was closed without a choice.
package com.zaaach.citypicker.adapter;

import com.zaaach.citypicker.model.City;

public interface OnPickListener {
    void onPick(int position, City data);

    void onLocate();

    void onCancel();
}
