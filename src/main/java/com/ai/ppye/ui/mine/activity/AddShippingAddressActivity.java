/*
 * Form for a new shipping address. A background thread parses the province.json asset into three
 * index-aligned lists of provinces, their cities and the cities' areas, and only then marks the
 * data ready. The province/city/area picker stays inert until that flag is set; choosing an entry
 * fills the address text and marks the selection made. Saving checks receiver, phone, selection
 * and detail, then calls the presenter. The result handler posts "notify_shipping_address_list" on
 * EventBus and closes the screen.
 */
package com.ai.ppye.ui.mine.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ai.ppye.R;
import com.ai.ppye.dto.bean.JsonBean;
import com.ai.ppye.presenter.AddShippingAddressPresenter;
import com.ai.ppye.view.AddShippingAddressView;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.norsarix.library.activity.MBaseActivity;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityNavigator;
import unnamed.AssetReader;
import org.greenrobot.eventbus.EventBus;
import unnamed.StringUtils2;

public class AddShippingAddressActivity
        extends MBaseActivity<AddShippingAddressPresenter>
        implements AddShippingAddressView {

    /**
     * cities.get(i) holds the city names of provinces.get(i), and areas.get(i).get(j) holds the
     * areas of city j in province i. The picker callback relies on this alignment.
     */
    public ArrayList<JsonBean> provinces = new ArrayList<>();
    public ArrayList<ArrayList<String>> cities = new ArrayList<>();
    public ArrayList<ArrayList<ArrayList<String>>> areas = new ArrayList<>();
    /** Set by the parsing thread once the three lists are filled; the picker opens only after. */
    public volatile boolean addressParsed;

    /**
     * Set only by the picker callback; saving is refused until a choice has been made.
     */
    public boolean addressSelected = false;

    @BindView(R.id.et_add_edit_shipping_address_input_receiver)
    public EditText pAddEditShippingAddressInputReceiverEt;
    @BindView(R.id.et_add_edit_shipping_address_input_cellphone_number)
    public EditText pAddEditShippingAddressInputCellphoneNumberEt;
    @BindView(R.id.tv_add_edit_shipping_address_select_address)
    public TextView pAddEditShippingAddressSelectAddressTv;
    @BindView(R.id.et_add_edit_shipping_address_input_detailed_text)
    public EditText pAddEditShippingAddressInputDetailedTextEt;
    @BindView(R.id.sw_add_edit_shipping_address_switch_default)
    public Switch pAddEditShippingAddressSwitchDefaultSw;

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
        setTitleText2("新增收货地址");
        setRightText("保存");

        // The asset is parsed on a background thread so initData2 does not block on JSON parsing.
        new Thread(new Runnable() {
            @Override
            public void run() {
                parseAddressData();
            }
        }).start();
    }

    @Override
    public void initListener() {

    }

    @Override
    public void handleExtras(Bundle extras) {

    }

    @Override
    public void showAddressResult(Object result) {
        EventBus.getDefault().post("notify_shipping_address_list");
        ActivityNavigator.closeActivity(this);
    }

    public ArrayList<JsonBean> parseProvinceJson(String provinceJson) {
        // Stays null when parsing throws; Gson also returns null for empty input.
        ArrayList<JsonBean> provinces = null;
        try {
            Gson gson = new Gson();
            Type type = new TypeToken<List<JsonBean>>() {}.getType();
            provinces = gson.fromJson(provinceJson, type);
        } catch (Exception e) {
            // 解析失败时返回null
        }

        return provinces;
    }

    @OnClick(value = {R.id.tv_right, R.id.tv_add_edit_shipping_address_select_address})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_add_edit_shipping_address_select_address:
                showAddressPicker();
                break;
            case R.id.tv_right:
                String receiver =
                        pAddEditShippingAddressInputReceiverEt.getText().toString();
                // The receiver and detail fields go through StringUtils2.isEmpty. The phone number
                // is checked only for emptiness, not format.
                if (StringUtils2.isEmpty(receiver)) {
                    showToast("请填写收货人");
                    return;
                }

                String phone =
                        pAddEditShippingAddressInputCellphoneNumberEt.getText().toString();
                if (TextUtils.isEmpty(phone)) {
                    showToast("请填写正确的手机号码");
                    return;
                }

                // A typed-in or default label does not count; only a picker choice sets this flag.
                if (!addressSelected) {
                    showToast("请选择所在省市区");
                    return;
                }

                // The label holds the picker's joined province, city and area text. It is joined
                // to the detail below with no separator.
                String province = pAddEditShippingAddressSelectAddressTv.getText().toString().trim();

                String detailedAddress =
                        pAddEditShippingAddressInputDetailedTextEt.getText().toString();
                if (StringUtils2.isEmpty(detailedAddress)) {
                    showToast("请填写详细的收货地址");
                    return;
                }

                boolean isDefault = pAddEditShippingAddressSwitchDefaultSw.isChecked();
                // Maps the default switch to the value sent to the presenter: checked gives 1,
                // unchecked gives 2.
                int state = 0;
                if (isDefault) {
                    state = 1;
                } else {
                    state = 2;
                }

                presenter.addShippingAddress(receiver, phone, state, province + detailedAddress, 0L);
                break;
            default: break;
        }
    }

    public final void showAddressPicker() {
        // Taps that arrive before parsing finishes are ignored with no message.
        if (!addressParsed) {
            return;
        }
        OptionsPickerView optionsPickerView =
                new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int provinceIndex,
                                        int cityIndex,
                                        int areaIndex, View v) {
                // E.g. indices (0, 1, 2) join provinces[0]'s name, cities[0][1] and areas[0][1][2]
                // with no separators.
                String province = provinces.get(provinceIndex).getPickerViewText() +
                        cities.get(provinceIndex).get(cityIndex) +
                        areas.get(provinceIndex).get(cityIndex).get(areaIndex);
                addressSelected = true;
                pAddEditShippingAddressSelectAddressTv.setText(province);
            }
        }).setTitleText("城市选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK).setContentTextSize(20)
                .build();
        // Passing all three lists gives linked wheels, where each wheel's options follow the
        // selection in the wheel to its left.
        optionsPickerView.setPicker(provinces, cities, areas);
        optionsPickerView.show();
    }

    public final void parseAddressData() {
        AssetReader assetReader = new AssetReader();
        // Runs on the background thread started in initData2, not the UI thread.
        String provinceJson = assetReader.readAssetFile(this, "province.json");
        // provinces is replaced outright, while cities and areas are appended to, one entry per
        // province in the same order.
        provinces = parseProvinceJson(provinceJson);

        for (int i = 0; i < provinces.size(); i++) {
            ArrayList<String> city = new ArrayList<>();
            ArrayList<ArrayList<String>> areaList = new ArrayList<>();

            for (int j = 0; j < provinces.get(i).getCityList().size(); j++) {
                city.add(provinces.get(i).getCityList().get(j).getName());
                ArrayList<String> area = new ArrayList<>();
                // Copies the area names into a fresh list, so the picker's lists are separate from
                // the parsed JsonBean objects.
                area.addAll(provinces.get(i).getCityList().get(j).getArea());
                areaList.add(area);
            }

            cities.add(city);
            areas.add(areaList);
        }
        // Set last, so the picker never sees partly built lists.
        addressParsed = true;
    }
}
