/*
 * Edits an existing shipping address that is passed in the launch bundle. start puts the address
 * in a Bundle under "MyAddressDTO", handleExtras reads it back, and initData2 sets the title and
 * right-hand text and then fills the form from it. The save button checks the receiver, phone and
 * detailed address before it sends them to the presenter with the address id. The delete button
 * sends the same id. Both success callbacks post "notify_shipping_address_list" on EventBus and
 * close the screen.
 */
package com.ai.ppye.ui.mine.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ai.ppye.R;
import com.ai.ppye.dto.MyAddressDTO;
import com.ai.ppye.presenter.EditShippingAddressPresenter;
import com.norsarix.library.activity.MBaseActivity;

import unnamed.ActivityNavigator;
import unnamed.ShippingAddressView;
import org.greenrobot.eventbus.EventBus;
import unnamed.InputValidator;
import unnamed.StringUtils2;

public class EditShippingAddressActivity
        extends MBaseActivity<EditShippingAddressPresenter>
        implements ShippingAddressView {


    @BindView(R.id.et_add_edit_shipping_address_input_receiver)
    EditText pAddEditShippingAddressInputReceiverEt;
    @BindView(R.id.et_add_edit_shipping_address_input_cellphone_number)
    EditText pAddEditShippingAddressInputCellphoneNumberEt;
    @BindView(R.id.tv_add_edit_shipping_address_select_address)
    TextView pAddEditShippingAddressSelectAddressTv;
    @BindView(R.id.et_add_edit_shipping_address_input_detailed_text)
    EditText pAddEditShippingAddressInputDetailedTextEt;
    @BindView(R.id.sw_add_edit_shipping_address_switch_default)
    Switch pAddEditShippingAddressSwitchDefaultSw;
    @BindView(R.id.tv_add_edit_shipping_address_delete_address)
    TextView pAddEditShippingAddressDeleteAddressTv;

    /**
     * Set by handleExtras and read by fillViews and both click branches, all of which use it
     * without a further null guard.
     */
    private MyAddressDTO shippingAddress;

    public static void start(MyAddressDTO addressDTO) {
        Bundle bundle = new Bundle();
        // The key must match the one read in handleExtras.
        bundle.putParcelable("MyAddressDTO", addressDTO);
        ActivityNavigator.navigateTo(bundle, EditShippingAddressActivity.class);
    }

    @Override
    public void handleExtras(Bundle bundle) {
        shippingAddress = bundle.getParcelable("MyAddressDTO");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_edit_shipping_address;
    }

    @Override
    public boolean hasTitleBar() {
        return true;
    }


    @Override
    public void initData2(Bundle savedInstanceState) {
        setTitleText2("编辑收货地址");
        setRightText("保存");

        fillViews();
    }

    @Override
    public void initListener() {

    }

    private void fillViews() {
        // Shown here because this screen edits an existing address; the add screen's binding does
        // not even bind this view.
        pAddEditShippingAddressDeleteAddressTv.setVisibility(View.VISIBLE);
        if (shippingAddress == null) {
            showToast("为空");
        }
        pAddEditShippingAddressInputReceiverEt.setText(shippingAddress.getReceiver());
        pAddEditShippingAddressInputCellphoneNumberEt.setText(shippingAddress.getPhone());
        pAddEditShippingAddressInputDetailedTextEt.setText(shippingAddress.getAddress());
        // Only isDef == 1 turns the switch on; any other value, such as 2, leaves it off.
        pAddEditShippingAddressSwitchDefaultSw.setChecked(shippingAddress.getIsDef() == 1);
    }

    @OnClick({R.id.tv_right, R.id.tv_add_edit_shipping_address_select_address,
            R.id.tv_add_edit_shipping_address_delete_address})
    public void onViewClicked(View view) {
        // One handler serves three ids, matching the ids the binding class wires to onViewClicked.
        switch (view.getId()) {
            case R.id.tv_right: {
                String reveiver = pAddEditShippingAddressInputReceiverEt.getText().toString();
                // Each check shows a toast and returns at the first failing field, so at most one
                // message appears per tap.
                if (StringUtils2.isEmpty(reveiver)) {
                    showToast("请填写收货人");
                    return;
                }
                String cellphone = pAddEditShippingAddressInputCellphoneNumberEt.getText().toString();
                // Phone format is decided entirely by InputValidator.isValid; nothing here trims
                // the text first.
                if (!InputValidator.isValid(cellphone)) {
                    showToast("请填写正确的手机号码");
                    return;
                }
                String address = pAddEditShippingAddressInputDetailedTextEt.getText().toString();
                if (StringUtils2.isEmpty(address)) {
                    showToast("请填写详细的收货地址");

                    return;
                }
                // 1: default address, 2: not default
                int isDefault = 2;
                if (pAddEditShippingAddressSwitchDefaultSw.isChecked()) {
                    isDefault = 1;
                }

                // The id from the loaded address is what identifies this record to the presenter.
                long itemId = shippingAddress.getId();

                presenter.saveShippingAddress(itemId, reveiver, cellphone, isDefault, address, 0L);
                break;
            }

            // Tapping the address selector currently does nothing on this screen.
            case R.id.tv_add_edit_shipping_address_select_address:

                break;
            case R.id.tv_add_edit_shipping_address_delete_address: {
                // The dialog is shown before the request so the user cannot act again while it
                // runs.
                showLoadingDialog(false);
                long itemId = shippingAddress.getId();
                presenter.loadShippingAddress(itemId);
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void showDeleteResult(Object data) {
        // Posted as a plain string event; the same string is posted after save, so subscribers
        // cannot tell delete from save.
        EventBus.getDefault().post("notify_shipping_address_list");
        finish();
    }


    @Override
    public void showSaveResult(Object itemId) {
        EventBus.getDefault().post("notify_shipping_address_list");
        finish();
    }
}
