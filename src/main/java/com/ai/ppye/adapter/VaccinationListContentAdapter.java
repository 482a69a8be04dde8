/*
 * Declares a String list adapter on the library RecyclerAdapter, built with no data and layout id
 * 0; its a method returns null, so it creates no holders.
 */
package com.ai.ppye.adapter;

import android.view.View;

import com.norsarix.library.adapter.recyclerview.BaseViewHolder;
import com.norsarix.library.adapter.recyclerview.RecyclerAdapter;

public class VaccinationListContentAdapter extends RecyclerAdapter<String> {


    protected VaccinationListContentAdapter() {
        super(null, 0);
    }

    @Override
    public BaseViewHolder a(View view, int i) {
        return null;
    }


}
