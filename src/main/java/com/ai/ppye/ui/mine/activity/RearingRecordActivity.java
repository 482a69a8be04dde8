/*
 * Shows a paged list of rearing records for one baby on the date picked in a calendar, and opens a
 * chart for that date. initData2 reads the baby id from SpUtils, takes the calendar's current
 * selection, sets up the list and loads page 1 in first-load mode. Pull-down and load-more
 * callbacks switch loadMode and call loadData, which forwards to presenter.loadRecords. The
 * presenter answers through showRearingRecords or the error callbacks, and each of these branches
 * on loadMode to decide whether the state layout or the refresh layout reacts. Calendar picks and
 * EventBus posts of the refresh action both end in autoRefresh.
 */
package com.ai.ppye.ui.mine.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.ai.ppye.R;
import com.ai.ppye.adapter.RearingRecordListAdapter;
import com.ai.ppye.dto.RearingRecordDTO;
import com.ai.ppye.presenter.RearingRecordPresenter;
import com.ai.ppye.ui.familybaby.AddRearingRecordActivity;
import com.ai.ppye.ui.home.WebViewActivity;
import com.ai.ppye.view.RearingRecordView;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.noober.background.view.BLImageButton;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norsarix.library.activity.MBaseActivity;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.ActivityNavigator;
import unnamed.RefreshActions;
import unnamed.RefreshComponentListener;
import unnamed.RefreshLayoutConfig;
import unnamed.ResultCallback2;
import unnamed.SpUtils;
import unnamed.StringUtils2;

/**
 * 养育记录
 */
public class RearingRecordActivity extends MBaseActivity<RearingRecordPresenter> implements RearingRecordView, RefreshComponentListener, CalendarView.OnCalendarSelectListener {

    // 加载方式：首次加载、下拉刷新、加载更多
    private static final int MODE_FIRST_LOAD = 84;
    /**
     * The three modes are only compared with loadMode for equality, so their values just need to
     * differ from each other.
     */
    private static final int MODE_REFRESH = 85;
    private static final int MODE_LOAD_MORE = 0;

    @BindView(R.id.cv_rearing_record_calendar)
    public CalendarView pCvRearingRecordCalendar;     // 日历

    @BindView(R.id.cl_rearing_record_calendar_layout)
    public CalendarLayout pClRearingRecordCalendarLayout;     // 日历容器

    @BindView(R.id.srl_rearing_record_list_refresh)
    public SmartRefreshLayout pSrlRearingRecordListRefresh;   // 列表

    @BindView(R.id.rv_rearing_record_list)
    public RecyclerView pRvRearingRecordList;       // 数据列表

    @BindView(R.id.ib_rearing_record_chart)
    public BLImageButton pIbRearingRecordChart;    // 查看图表

    public RearingRecordListAdapter listAdapter;   // 数据集合适配器

    // 当前选择的时间戳
    public long selectedDate;

    /**
     * Read once in initData2, so a baby id stored later in SpUtils is not picked up while this
     * screen is open.
     */
    public long babyId;    // 当前宝宝ID

    /**
     * Starts as first load and is changed only by onResult and onEvent, never set back. After
     * the first pull, every later callback takes the refresh or load-more branch.
     */
    public int loadMode = MODE_FIRST_LOAD;
    /**
     * Last page shown in the list, not the last one requested. Results for first load or refresh
     * set it to 1, and a load-more result adds 1 only when it holds items. With page 2, load more
     * asks for 3; if page 3 comes back empty, page stays 2 and the next load more asks for 3
     * again.
     */
    public int page = 1;

    public static void start() {
        ActivityNavigator.start(RearingRecordActivity.class);
    }

    @Override
    public boolean hasTitleBar() {
        return true;
    }

    @Override
    public boolean hasStateLayout() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_rearing_record;
    }

    @Override
    public void initData2(Bundle savedInstanceState) {
        setTitleText2("养育记录");
        setRightText("添加");

        // The cast unboxes the stored object, so the key must hold a Long.
        babyId = (long) SpUtils.get("main_baby_id");

        // initData runs first because loadData passes selectedDate to the presenter, and the
        // adapter must exist before showRearingRecords can fill it.
        initData();
        initAdapter();

        loadData(page);

        // Guarded because EventBus rejects registering the same subscriber twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void handleExtras(Bundle extras) {

    }

    @Override
    public void initListener() {
        pSrlRearingRecordListRefresh.a((ResultCallback2) this);
        pCvRearingRecordCalendar.setOnCalendarSelectListener(this);
    }

    @Override
    public void onRetry2() {
        // Always reloads page 1 and leaves loadMode as it was, so the callbacks treat the answer
        // as that mode.
        loadData(1);
    }

    @Override
    public void onNetworkError() {
        // Each error callback below follows the same pattern: first load goes to the base screen's
        // full-page handling, refresh calls h(false) and load more calls g(false) on the refresh
        // layout.
        if (loadMode == MODE_FIRST_LOAD) {
            super.onNetworkError();
        }
        if (loadMode == MODE_REFRESH) {
            showToast("网络异常");
            pSrlRearingRecordListRefresh.h(false);
        }
        if (loadMode == MODE_LOAD_MORE) {
            pSrlRearingRecordListRefresh.g(false);
        }
    }

    @Override
    public void onFailure2(int code, String data, String msg) {

        // After the first load the base class's failure handling runs, while the first load itself
        // shows the error state instead.
        if (loadMode != MODE_FIRST_LOAD) {
            super.onFailure2(code, data, msg);
        }

        if (loadMode == MODE_FIRST_LOAD) {
            super.showErrorState();
        }
        if (loadMode == MODE_REFRESH) {
            pSrlRearingRecordListRefresh.h(false);
        }
        if (loadMode == MODE_LOAD_MORE) {
            pSrlRearingRecordListRefresh.g(false);
        }

    }

    @Override
    public void onLoading() {
        if (loadMode == MODE_FIRST_LOAD) {
            super.onLoading();
        }
        if (loadMode == MODE_REFRESH) {
            showToast("数据异常");
            pSrlRearingRecordListRefresh.h(false);
        }
        if (loadMode == MODE_LOAD_MORE) {
            pSrlRearingRecordListRefresh.g(false);
        }
    }

    @Override
    public void onComplete2() {
        if (loadMode == MODE_FIRST_LOAD) {
            super.onComplete2();
        }
        if (loadMode == MODE_REFRESH) {
            showToast("连接服务器异常");
            pSrlRearingRecordListRefresh.h(false);
        }
        if (loadMode == MODE_LOAD_MORE) {
            pSrlRearingRecordListRefresh.g(false);
        }
    }

    // 下拉刷新
    @Override
    public void onResult(@NonNull RefreshLayoutConfig refreshLayout) {
        loadMode = MODE_REFRESH;
        // Paired with j(true) in showRearingRecords once a refresh result arrives.
        pSrlRearingRecordListRefresh.j(false);
        loadData(1);
    }

    // 加载更多
    @Override
    public void onEvent(@NonNull RefreshLayoutConfig refreshLayout) {
        loadMode = MODE_LOAD_MORE;
        // Asks for the page after the last one shown; page itself only moves in
        // showRearingRecords.
        loadData(page + 1);
    }

    @OnClick({R.id.tv_right, R.id.ib_rearing_record_chart})
    public void onClick(View view) {
        if (view.getId() == R.id.tv_right) {
            AddRearingRecordActivity.launch();
        }
        if (view.getId() == R.id.ib_rearing_record_chart) {
            openChart();
        }
    }

    // 日历控件选中的日期监听
    @Override
    public void onCalendarSelect(Calendar calendar, boolean isClick) {
        // 获得选中的日期
        selectedDate = calendar.getTimeInMillis();
        // selectedDate is updated first, so a load started from here reads the new date.
        autoRefresh(RefreshActions.rearingRecordRefreshAction);
    }

    @Override
    public void onCalendarOutOfRange(Calendar calendar) {

    }

    // 刷新数据
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void autoRefresh(String action) {
        // Runs both as an EventBus subscriber on the main thread and directly from
        // onCalendarSelect; any action string other than the rearing-record refresh action is
        // ignored.
        if (StringUtils2.equals(action, RefreshActions.rearingRecordRefreshAction)) {
            pSrlRearingRecordListRefresh.a();
        }
    }

    @Override
    public void showRearingRecords(List<RearingRecordDTO> items) {
        // First load and refresh replace the whole list and reset page, while load more appends
        // only a non-empty result.
        if (loadMode == MODE_FIRST_LOAD || loadMode == MODE_REFRESH) {
            listAdapter.setNewData(items);
            page = 1;
        }
        if (loadMode == MODE_LOAD_MORE && items != null && items.size() > 0) {
            listAdapter.addData(items);
            page += 1;
        }
        if (loadMode == MODE_FIRST_LOAD) {
            stateLayoutManager.showContent();
        }
        if (loadMode == MODE_REFRESH) {
            pSrlRearingRecordListRefresh.h(true);
            pSrlRearingRecordListRefresh.j(true);
        }
        // A null list counts as 0. Fewer than 4 items calls c() on the refresh layout, otherwise
        // g(true); a load more returning 3 records takes c(), one returning 15 takes g(true).
        if ((items == null ? 0 : items.size()) < 4) {
            pSrlRearingRecordListRefresh.c();
        } else {
            pSrlRearingRecordListRefresh.g(true);
        }
    }

    @Override
    public void showChart(String url) {
        WebViewActivity.start("图表", url, "", false);
    }

    @Override
    public void onDestroy() {
        // Unregistered before super.onDestroy, matching the guarded register in initData2.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Reads the calendar's selection when the screen opens, so the first request uses the date the
     * calendar starts on.
     */
    public void initData() {
        // 获取当前日历对应的时间戳（日历选中的时间）
        selectedDate = pCvRearingRecordCalendar.getSelectedCalendar().getTimeInMillis();
    }

    public void initAdapter() {
        pRvRearingRecordList.setLayoutManager(new LinearLayoutManager(activity));
        listAdapter = new RearingRecordListAdapter();
        // The empty layout is what the list shows whenever the adapter holds no records, such as
        // an empty first page.
        listAdapter.setEmptyView(R.layout.view_record_empty, pRvRearingRecordList);
        pRvRearingRecordList.setAdapter(listAdapter);
    }

    public void loadData(int page) {
        if (loadMode == MODE_FIRST_LOAD) {
            // Only the first load shows the full-screen loading state; refresh and load more leave
            // the state layout as it is.
            stateLayoutManager.showLoading();
        }
        // The parameter shadows the page field, and each request asks for 15 records.
        presenter.loadRecords(babyId, selectedDate, page, 15);
    }

    // 查看图表
    public void openChart() {
        // The loading dialog goes up before the chart request is sent.
        showLoadingDialog(false);
        // The chart result comes back through showChart, which opens the returned url in a web
        // view.
        presenter.loadChartUrl(4, babyId, selectedDate);
    }
}
