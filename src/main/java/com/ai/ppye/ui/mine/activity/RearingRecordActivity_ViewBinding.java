/*
 * Looks up each bound view of RearingRecordActivity by id in the given source view, stores it in
 * the activity's fields, and sends clicks on the chart button and the tv_right view to the
 * activity's onClick. unbind undoes all of this.
 */
package com.ai.ppye.ui.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ai.ppye.R;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.noober.background.view.BLImageButton;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RearingRecordActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  public RearingRecordActivity target;

  /**
   * Both clickable views are kept so unbind can remove their listeners.
   */
  public View viewIbRearingRecordChart;

  public View viewTvRight;

  @UiThread
  public RearingRecordActivity_ViewBinding(final RearingRecordActivity target, View source) {
    this.target = target;

    View view;
    // ButterKnife's required lookups throw if the id is absent from the layout or the view has
    // another type.
    target.pCvRearingRecordCalendar = Utils.findRequiredViewAsType(source, R.id.cv_rearing_record_calendar, "field 'pCvRearingRecordCalendar'", CalendarView.class);
    target.pClRearingRecordCalendarLayout = Utils.findRequiredViewAsType(source, R.id.cl_rearing_record_calendar_layout, "field 'pClRearingRecordCalendarLayout'", CalendarLayout.class);
    target.pSrlRearingRecordListRefresh = Utils.findRequiredViewAsType(source, R.id.srl_rearing_record_list_refresh, "field 'pSrlRearingRecordListRefresh'", SmartRefreshLayout.class);
    target.pRvRearingRecordList = Utils.findRequiredViewAsType(source, R.id.rv_rearing_record_list, "field 'pRvRearingRecordList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ib_rearing_record_chart, "field 'pIbRearingRecordChart' and method 'onClick'");
    target.pIbRearingRecordChart = Utils.castView(view, R.id.ib_rearing_record_chart, "field 'pIbRearingRecordChart'", BLImageButton.class);
    viewIbRearingRecordChart = view;
    // The debouncing listener drops extra clicks that arrive right after a handled one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // tv_right has no field in the activity, so only its click is wired.
    view = Utils.findRequiredView(source, R.id.tv_right, "method 'onClick'");
    viewTvRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RearingRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeated call fails at the null check above.
    this.target = null;

    target.pCvRearingRecordCalendar = null;
    target.pClRearingRecordCalendarLayout = null;
    target.pSrlRearingRecordListRefresh = null;
    target.pRvRearingRecordList = null;
    target.pIbRearingRecordChart = null;

    viewIbRearingRecordChart.setOnClickListener(null);
    viewIbRearingRecordChart = null;
    viewTvRight.setOnClickListener(null);
    viewTvRight = null;
  }
}
