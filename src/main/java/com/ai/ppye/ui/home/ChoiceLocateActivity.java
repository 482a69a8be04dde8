/*
 * Lets the user pick a place from a list of points of interest. The list is first filled from a
 * one-shot AMap location fix and later from keyword searches. initData2 builds the shared
 * locateList and its adapter, then starts location. onLocationChanged searches around the fix and
 * stops the client, while the keyboard's search action runs a keyword search. Both searches report
 * to onPoiSearched, which rebuilds locateList. Tapping a row makes it the only selection, and the
 * confirm text posts the selected LocateDTO on EventBus and finishes.
 */
package com.ai.ppye.ui.home;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ai.ppye.R;
import com.ai.ppye.adapter.ChoiceLoacteAdapter;
import com.ai.ppye.dto.LocateDTO;
import com.ai.ppye.presenter.ChoiceLocatePresenter;
import com.ai.ppye.view.ChoiceLoacteView;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.norsarix.library.activity.MBaseActivity;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityNavigator;
import unnamed.LogUtils2;
import com.norsarix.library.adapter.recyclerview.OnItemClickListener;
import org.greenrobot.eventbus.EventBus;

/**
 * 选择位置
 */
public class ChoiceLocateActivity extends MBaseActivity<ChoiceLocatePresenter> implements ChoiceLoacteView, AMapLocationListener,PoiSearch.OnPoiSearchListener {
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.et_content)
    public EditText mEtContent;
    @BindView(R.id.tv_cancel)
    public TextView mTvCancel;


    /**
     * This list is shared by the adapter, the row click handler, the confirm handler and
     * onPoiSearched. It is cleared and refilled in place, so the adapter keeps seeing the same
     * list object.
     */
    public List<LocateDTO> locateList;
    public ChoiceLoacteAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_choice_locate;
    }

    @Override
    public boolean hasTitleBar() {
        return true;
    }

    /**
     * The adapter used below is created in initData2, so this method relies on initData2 having
     * run first.
     */
    @Override
    public void initListener() {
        mEtContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action starts a search. Other actions return false
                // and are left to default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //隐藏虚拟键盘
                    InputMethodManager imm = (InputMethodManager) mEtContent.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(mEtContent.getWindowToken(), 0);
                    String keyword=v.getText().toString().trim();
                    //有关键字时
                    PoiSearch.Query query = new PoiSearch.Query(keyword, "", "");
                    query.setPageSize(30);//设置每页最多返回多少条poiItem
                    // Each search gets a new PoiSearch with this activity as listener, so its
                    // results arrive in onPoiSearched.
                    PoiSearch poiSearch = new PoiSearch(ChoiceLocateActivity.this, query);
                    poiSearch.setOnPoiSearchListener(ChoiceLocateActivity.this);
                    poiSearch.searchPOIAsyn();
                    return true;
                }
                return false;
            }

        });
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                LocateDTO locateDTO = locateList.get(position);
                // Clearing every flag before setting the tapped one keeps at most one row
                // selected; tapping the row that is already selected leaves it selected.
                for (int i=0;i<locateList.size();i++){
                    locateList.get(i).setIsselect(false);
                }
                locateDTO.setIsselect(true);
                adapter.notifyDataSetChanged();
            }
        });

    }

    @Override
    public void onDestroy() {
        //销毁定位客户端。
        locationClient.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        if (amapLocation != null) {
            // An error code of 0 means a usable fix. Any other code is only logged, and no nearby
            // search runs.
            if (amapLocation.getErrorCode() == 0) {
                int type = amapLocation.getLocationType();//获取当前定位结果来源
                double latitude = amapLocation.getLatitude();//获取纬度
                double longitude = amapLocation.getLongitude();//获取经度
                float greer = amapLocation.getAccuracy();//获取精度信息
                String address= amapLocation.getAddress();
                LogUtils2.log(address);
                //搜索当前位置周边
                PoiSearch.Query query1 = new PoiSearch.Query("", "", "");
                query1.setPageSize(30);//设置每页最多返回多少条poiItem
                PoiSearch poiSearch1 = new PoiSearch(this, query1);
                PoiSearch.SearchBound searchBound = new PoiSearch.SearchBound(new LatLonPoint(latitude, longitude), 7500);
                poiSearch1.setBound(searchBound);
                poiSearch1.setOnPoiSearchListener(this);
                poiSearch1.searchPOIAsyn();
            } else {
                LogUtils2.logError("AmapError", "location Error, ErrCode:"
                        + amapLocation.getErrorCode() + ", errInfo:"
                        + amapLocation.getErrorInfo());
            }
        }
        // The client is stopped after every callback, whether the fix succeeded, failed or was
        // null, so only one fix is used.
        locationClient.stopLocation();
    }


    /**
     * Created in initLocation and released in onDestroy.
     */
    public AMapLocationClient locationClient=null;

    @Override
    public void initData2(Bundle savedInstanceState) {
        setTitleText2("选择位置");
        // The right text acts as the confirm button and is handled under R.id.tv_right in
        // onViewClicked.
        setRightText("确认");
        locateList=new ArrayList<>();
        adapter=new ChoiceLoacteAdapter(activity,locateList);
        LinearLayoutManager layoutManager=new LinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        // Location starts last, after the list and adapter exist, because its results flow into
        // them through onPoiSearched.
        initLocation();
    }

    @Override
    public void handleExtras(Bundle bundle) {
    }

    public static void start() {
        ActivityNavigator.start(ChoiceLocateActivity.class);
    }

    @OnClick({R.id.tv_cancel, R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                break;
            case R.id.tv_right:
                // With an empty list, a confirm tap does nothing, not even the toast.
                if (locateList.size()>0){
                    boolean flag=false;
                    for (int i=0;i<locateList.size();i++){
                        LocateDTO locateDTO=locateList.get(i);
                        if (locateDTO.isIsselect()){
                            flag=true;
                            // The first selected item is posted and the screen finishes; break
                            // ends the loop so nothing else is posted.
                            EventBus.getDefault().post(locateDTO);
                            finish();
                            break;
                        }
                    }
                    if (!flag){
                        showToast("请选择位置");
                    }
                }
                break;
        }
    }

    public final void initLocation(){
        //初始化client
        locationClient = new AMapLocationClient(this);
        AMapLocationClientOption locationOption = new AMapLocationClientOption();
        //设置定位监听
        locationClient.setLocationListener(this);
        //设置定位模式为高精度模式，Battery_Saving为低功耗模式，Device_Sensors是仅设备模式
        locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置定位参数
        locationOption.setOnceLocationLatest(true);
        // With once-location set, the client delivers a single fix, which matches the stopLocation
        // call in onLocationChanged.
        locationOption.setOnceLocation(true);
        locationClient.setLocationOption(locationOption);
        //启动定位
        locationClient.startLocation();
    }

    @Override
    public void onPoiSearched(PoiResult poiResult, int i) {
        // A null result, a null list or an empty list keeps the previous rows; only a non-empty
        // result replaces them.
        ArrayList<PoiItem> poiItems=poiResult!=null?poiResult.getPois():null;
        if (poiItems!=null){
            if (poiItems.size()>0){
                // Clearing discards the previous rows, including whichever one was selected.
                locateList.clear();
                for (PoiItem poiItem:poiItems){
                    String provinceName=poiItem.getProvinceName();
                    String cityName=poiItem.getCityName();
                    String area=poiItem.getAdName();
                    // The snippet becomes the detail address, and the title becomes the row's
                    // title.
                    String detailaddress=poiItem.getSnippet();
                    String title=poiItem.getTitle();
                    LocateDTO locate=new LocateDTO();
                    locate.setProvinceName(provinceName);
                    locate.setCityName(cityName);
                    locate.setArea(area);
                    locate.setDetailaddress(detailaddress);
                    locate.setTitle(title);
                    locateList.add(locate);
                    LogUtils2.log(provinceName+cityName+area+detailaddress+title);
                }
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }
}
