/*
 * Shows shipping addresses with receiver, phone and address text. The selection checkbox is hidden
 * and an edit icon is shown, and its click goes to the base adapter's child click listener.
 */
package com.ai.ppye.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.ai.ppye.R;
import com.ai.ppye.dto.MyAddressDTO;
import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import unnamed.ShippingAddressItem;

public class SelectShippingAddressAdapter extends BaseQuickAdapter<ShippingAddressItem, BaseViewHolder> {

    public SelectShippingAddressAdapter() {
        super(R.layout.item_select_shipping_addess);
    }
    @Override
    public void convert(BaseViewHolder helper, ShippingAddressItem item) {
        MyAddressDTO dto = item.getAddressDto();
        // setGone with false hides the selection checkbox in this list.
        helper.setGone(R.id.cb_shop_cart_select, false);
        helper.setImageResource(R.id.iv_address_guide, R.drawable.c6_ic_bj);
        helper.setText(R.id.tv_address_name, dto.getReceiver());
        helper.setText(R.id.tv_address_telephone_number, dto.getPhone());
        // isDef 1 builds the address text through SpanUtils with a fixed prefix, and isDef 2 sets
        // the plain address. Any other value writes nothing, so a reused row keeps its earlier
        // address text.
        if (dto.getIsDef() == 1) {
            SpanUtils spanUtils = SpanUtils.a((TextView) helper.getView(R.id.tv_address_text));
            spanUtils.a("[默认] ");
            spanUtils.e(Color.parseColor("#3399FF"));
            spanUtils.a(dto.getAddress());
            spanUtils.c();
        } else if (dto.getIsDef() == 2) {
            helper.setText(R.id.tv_address_text, dto.getAddress());
        }
        helper.addOnClickListener(R.id.iv_address_guide);

    }
}
