/*
 * Serves a fixed list of fragments to a ViewPager, one page per entry, with optional titles read
 * by position.
 */
package com.ai.ppye.hujz.common;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import java.util.List;

import unnamed.ObjectUtils;

public class CommonPagerAdapter extends FragmentPagerAdapter {
  public List<Fragment> fragments;
  public String[] titles;

  public CommonPagerAdapter(@NonNull FragmentManager fm, @NonNull List<Fragment> fragments, @Nullable String[] titles) {
    super(fm);

    this.fragments = fragments;
    this.titles = titles;
  }

  @Override
  public int getCount() {
    return fragments.size();
  }

  @Override
  public Fragment getItem(int position) {
    return fragments.get(position);
  }

  /**
   * Does not call super, so pages that leave the kept range are not detached and keep their
   * fragment state and views.
   */
  @Override
  public void destroyItem(ViewGroup container, int position, Object object) {

  }

  /**
   * Null or empty titles give no title; otherwise titles needs at least as many entries as there
   * are fragments.
   */
  @Override
  public CharSequence getPageTitle(int position) {
    return ObjectUtils.isNotEmpty(titles) ? titles[position] : null;
  }
}
