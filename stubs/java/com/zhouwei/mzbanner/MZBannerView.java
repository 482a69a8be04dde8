// Stand-in for MZBannerView (not served): a pager with one page per item,
// each made by a holder from the MZHolderCreator; start() turns to the next page every 3 s (the last
// page goes back to the first) until pause(); a tap on a page reports its position.
package com.zhouwei.mzbanner;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.zhouwei.mzbanner.holder.MZHolderCreator;
import com.zhouwei.mzbanner.holder.MZViewHolder;

import java.util.ArrayList;
import java.util.List;

public class MZBannerView<T> extends FrameLayout {
    public static final long DELAY = 3000;
    public final ViewPager viewPager;
    public List<T> pages = new ArrayList<>();
    public MZHolderCreator holderCreator;
    public BannerPageClickListener bannerPageClickListener;
    private final Runnable turn = new Runnable() {
        @Override
        public void run() {
            // This stub wraps from the last page back to the first by modulo. MZBannerView instead
            // loops endlessly by giving its pager a much larger page count.
            if (!pages.isEmpty()) viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % pages.size());
            postDelayed(this, DELAY);
        }
    };

    public MZBannerView(Context context) {
        this(context, null);
    }

    public MZBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return holderCreator == null ? 0 : pages.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            @SuppressWarnings("unchecked")
            public Object instantiateItem(ViewGroup container, final int position) {
                MZViewHolder<T> holder = holderCreator.createViewHolder();
                View page = holder.createView(getContext());
                holder.onBind(getContext(), position, pages.get(position));
                page.setOnClickListener(v -> {
                    if (bannerPageClickListener != null) bannerPageClickListener.onPageClick(v, position);
                });
                container.addView(page);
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

    public void setPages(List<T> pages, MZHolderCreator holderCreator) {
        this.pages = pages;
        this.holderCreator = holderCreator;
        viewPager.getAdapter().notifyDataSetChanged();
    }

    public void setBannerPageClickListener(BannerPageClickListener bannerPageClickListener) {
        this.bannerPageClickListener = bannerPageClickListener;
    }

    public void start() {
        pause();
        postDelayed(turn, DELAY);
    }

    public void pause() {
        removeCallbacks(turn);
    }

    @Override
    protected void onDetachedFromWindow() {
        pause();
        super.onDetachedFromWindow();
    }

    public interface BannerPageClickListener {
        void onPageClick(View view, int position);
    }
}
