/*
 * Binds calendar year pages in a RecyclerView: each holder wraps a YearView set up from the shared
 * CalendarConfig, and each bind passes the Coordinates item's year and month to yearView.a and the
 * stored year range to yearView.b. setConfig must be called before any holder is created, since
 * view creation reads config, and setYearRange before binding.
 */
package unnamed;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.haibin.calendarview.DefaultYearView;
import com.haibin.calendarview.YearView;

import java.lang.reflect.Constructor;

public final class CalendarYearAdapter extends BaseCalendarAdapter<Coordinates> {

    public CalendarConfig config;
    public int minYear,maxYear;

    public CalendarYearAdapter(Context context){
        super(context);
    }

    public final void setConfig(CalendarConfig config) {

        this.config=config;
    }
    public final void setYearRange(int min,int max){
        this.minYear=min;
        this.maxYear=max;
    }
    @Override
    public RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        YearView yearView;
        // With no custom class name the library's DefaultYearView is used; a custom class needs a
        // public constructor taking one Context.
        if (TextUtils.isEmpty(config.getYearViewClassName())) {
            yearView = new DefaultYearView(context);
        } else {
            try {
                Constructor constructor = config.getYearViewClass().getConstructor(new Class[]{Context.class});
                yearView = (YearView) constructor.newInstance(context);
            } catch (Exception e) {
                e.printStackTrace();
                yearView = new DefaultYearView(context);
            }
        }
        // -1 is MATCH_PARENT, so each year page fills the RecyclerView in both directions.
        yearView.setLayoutParams(new RecyclerView.LayoutParams(-1, -1));
        return new YearViewHolder(yearView,config);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Coordinates item, int position) {
        YearView yearView = ((YearViewHolder)holder).yearView;
        yearView.a(item.getYear(),item.getMonth());
        yearView.b(minYear,maxYear);
    }

    public static class YearViewHolder extends RecyclerView.ViewHolder {
        public YearView yearView;
        public YearViewHolder(View itemView,CalendarConfig config) {
            super(itemView);
            yearView = (YearView) itemView;
            yearView.setup(config);
        }
    }



}
