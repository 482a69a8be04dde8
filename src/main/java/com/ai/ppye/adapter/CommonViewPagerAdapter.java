/*
 * Backs a ViewPager with fragments and tab titles held in two parallel caller-supplied lists. The
 * page count comes from fragments, so titles needs at least as many entries, or getPageTitle
 * throws an index exception.
 */
package com.ai.ppye.adapter;

import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

public class CommonViewPagerAdapter extends FragmentPagerAdapter {
    public List<String> titles;
    public List<Fragment> fragments;

    public CommonViewPagerAdapter(FragmentManager fm, List<String> titles, List<Fragment> fragments) {
        super(fm);
        this.titles = titles;
        this.fragments = fragments;
    }
    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int i) {
        // Returns the caller's instance. FragmentPagerAdapter asks for it only when it has no
        // fragment for that position yet.
        return fragments.get(i);
    }
    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
