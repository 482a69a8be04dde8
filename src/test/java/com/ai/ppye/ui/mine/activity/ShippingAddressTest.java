/*
 * Goes through the shipping address screens reached from settings, starting with a list that fails
 * offline and loads on retry. Two addresses are then added through the region picker, each with a
 * phone refused first by the screen and then by the server. The newest one is edited and the other
 * one deleted.
 */
package com.ai.ppye.ui.mine.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import com.ai.ppye.AppTestBase;
import com.ai.ppye.R;
import com.ai.ppye.hujz.ui.mine.MineFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class ShippingAddressTest extends AppTestBase {

    /**
     * Sets the three wheels of the region picker, found by position in the dialog's view tree,
     * then taps the confirm button. NumberPicker.setValue does not notify its
     * OnValueChangeListener, so each wheel's listener is called by hand with the old and new
     * value: province first, then city, then area.
     */
    static void pick(Dialog picker, int province, int city, int area) {
        ViewGroup wheels = (ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
        ViewGroup row = (ViewGroup) ((ViewGroup) wheels).getChildAt(1);
        int[] values = {province, city, area};
        for (int i = 0; i < 3; i++) {
            NumberPicker wheel = (NumberPicker) row.getChildAt(i);
            int old = wheel.getValue();
            wheel.setValue(values[i]);
            if (shadowOf(wheel).getOnValueChangeListener() != null) {
                shadowOf(wheel).getOnValueChangeListener().onValueChange(wheel, old, values[i]);
            }
        }
        // The confirm button is the third child of the bar that is the content's first child.
        click(((ViewGroup) wheels.getChildAt(0)).getChildAt(2));
    }

    @Test
    public void addEditAndDeleteAddresses() throws Exception {
        MineFragment mine = MineScreens.mineTab("13800000601");
        click(mine.settingsText);
        SettingActivity setting = next(mine.getActivity(), SettingActivity.class);
        serverReachable(false); // no network: the list offers a retry, which loads it once the network is back
        click(setting.findViewById(R.id.rl_setting_my_shipping_address));
        MyShippingAddressActivity list = next(setting, MyShippingAddressActivity.class);
        waitFor(() -> shown(list.getWindow().getDecorView()).contains("网络异常，点击重试"));
        serverReachable(true);
        click(list.getWindow().getDecorView(), "网络异常，点击重试");
        waitFor(() -> list.findViewById(R.id.btn_my_shipping_address_add).isShown()); // once the first page has come
        assertTrue(list.shippingAddressAdapter.getData().isEmpty());

        // Each row holds the receiver, the phone, the province, city and area wheel positions, and
        // the street. Picking 1, 1, 0 gives the 广东省深圳市福田区 prefix and 0, 0, 2 gives 北京市北京市朝阳区, as
        // the check after the loop expects.
        String[][] rows = {{"张三", "13911112222", "1", "1", "0", "科技园1号"}, {"李四", "13933334444", "0", "0", "2", "长安街2号"}};
        for (String[] r : rows) {
            click(list.findViewById(R.id.btn_my_shipping_address_add));
            AddShippingAddressActivity add = next(list, AddShippingAddressActivity.class);
            waitFor(() -> add.addressParsed);
            type(add.pAddEditShippingAddressInputReceiverEt, r[0]);
            click(add.findViewById(R.id.tv_right));
            // With no phone the screen refuses at once, without asking the server.
            assertEquals("请填写正确的手机号码", toast());
            type(add.pAddEditShippingAddressInputCellphoneNumberEt, "12345");
            click(add.pAddEditShippingAddressSelectAddressTv);
            pick(ShadowDialog.getLatestDialog(), Integer.parseInt(r[2]), Integer.parseInt(r[3]), Integer.parseInt(r[4]));
            type(add.pAddEditShippingAddressInputDetailedTextEt, r[5]);
            click(add.findViewById(R.id.tv_right));
            // 12345 gets past the add screen's own check and is refused by the server instead.
            waitFor(() -> "手机号格式错误".equals(toast())); // the server refuses it and keeps no row
            type(add.pAddEditShippingAddressInputCellphoneNumberEt, r[1]);
            click(add.findViewById(R.id.tv_right));
            waitFor(add::isFinishing);
            // Each save refreshes the list; the next add starts only once that refresh has ended.
            waitFor(() -> !list.pSrlMyShippingAddressRefresh.isRefreshing());
        }
        waitFor(() -> shown(list.pRvMyShippingAddressList).contains("广东省深圳市福田区科技园1号")
                && shown(list.pRvMyShippingAddressList).contains("北京市北京市朝阳区长安街2号"));

        // edit the newest: a bad phone is refused, then the fix is saved
        click(list.pRvMyShippingAddressList.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.iv_address_guide));
        EditShippingAddressActivity edit = next(list, EditShippingAddressActivity.class);
        assertEquals("李四", edit.pAddEditShippingAddressInputReceiverEt.getText().toString());
        type(edit.pAddEditShippingAddressInputCellphoneNumberEt, "12345");
        click(edit.findViewById(R.id.tv_right));
        // Unlike the add screen, the edit screen refuses 12345 itself; the toast is read at once.
        assertEquals("请填写正确的手机号码", toast());
        type(edit.pAddEditShippingAddressInputCellphoneNumberEt, "13955556666");
        click(edit.findViewById(R.id.tv_right));
        waitFor(edit::isFinishing);
        waitFor(() -> shown(list.pRvMyShippingAddressList).contains("13955556666"));

        // delete the other one
        click(list.pRvMyShippingAddressList.findViewHolderForAdapterPosition(1).itemView
                .findViewById(R.id.iv_address_guide));
        EditShippingAddressActivity del = next(list, EditShippingAddressActivity.class);
        click(del.findViewById(R.id.tv_add_edit_shipping_address_delete_address));
        waitFor(del::isFinishing);
        // One row is left, and it is the edited one with the new phone.
        waitFor(() -> list.shippingAddressAdapter.getData().size() == 1);
        waitFor(() -> !shown(list.pRvMyShippingAddressList).contains("张三")
                && shown(list.pRvMyShippingAddressList).contains("13955556666"));
    }
}
