// Stand-in for XBanner (not served): a pager with one page per data item, each
// page inflated from the given layout (none: an ImageView) and filled by the XBannerAdapter; a tap
// on a page reports its item and position to the OnItemClickListener.
package com.stx.xhb.xbanner;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.stx.xhb.xbanner.entity.SimpleBannerInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * No indicator, auto-play or looping here: pages turn only when swiped and the last page is the
 * end, whereas the library's XBanner turns pages on a timer and loops by default.
 */
public class XBanner extends FrameLayout {
    public final ViewPager viewPager;
    public List<? extends SimpleBannerInfo> data = new ArrayList<>();
    public int itemLayoutId;
    public XBannerAdapter bannerAdapter;
    public OnItemClickListener onItemClickListener;

    public XBanner(Context context) {
        this(context, null);
    }

    public XBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return data.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                View page = itemLayoutId != 0
                        ? LayoutInflater.from(getContext()).inflate(itemLayoutId, container, false) : new ImageView(getContext());
                Object model = data.get(position);
                page.setOnClickListener(v -> {
                    if (onItemClickListener != null) onItemClickListener.onItemClick(XBanner.this, model, page, position);
                });
                if (bannerAdapter != null) bannerAdapter.loadBanner(XBanner.this, model, page, position);
                container.addView(page, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }

            @Override
            public int getItemPosition(Object object) {
                return POSITION_NONE;
            }
        });
    }

    public void setBannerData(List<? extends SimpleBannerInfo> data) {
        setBannerData(0, data);
    }

    public void setBannerData(int layoutResId, List<? extends SimpleBannerInfo> data) {
        this.itemLayoutId = layoutResId;
        this.data = data;
        viewPager.getAdapter().notifyDataSetChanged();
    }

    public void loadImage(XBannerAdapter bannerAdapter) {
        this.bannerAdapter = bannerAdapter;
        viewPager.getAdapter().notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        viewPager.addOnPageChangeListener(listener);
    }

    public int getBannerCurrentItem() {
        return viewPager.getCurrentItem();
    }

    public int getRealCount() {
        return data.size();
    }

    public interface XBannerAdapter {
        void loadBanner(XBanner banner, Object model, View view, int position);
    }

    public interface OnItemClickListener {
        void onItemClick(XBanner banner, Object model, View view, int position);
    }
}
