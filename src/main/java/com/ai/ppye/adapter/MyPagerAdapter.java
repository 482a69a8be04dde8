/*
 * Feeds a pager from two parallel lists: the page count and pages come from fragments, and titles
 * are read at the same index, so titles needs at least as many entries as fragments or
 * getPageTitle throws.
 */
package com.ai.ppye.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

public class MyPagerAdapter extends FragmentPagerAdapter {

  private List<Fragment> fragments;
  private List<String> titles;

  public MyPagerAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
    super(fm);
    this.fragments = fragments;
    this.titles = titles;
  }

  @Override public int getCount() {
    return fragments.size();
  }

  @Override public Fragment getItem(int position) {
    return fragments.get(position);
  }

  @Override public CharSequence getPageTitle(int position) {
    return titles.get(position);
  }
}
