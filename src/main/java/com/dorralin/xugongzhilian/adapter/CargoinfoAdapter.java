/*
 * Backs a tabbed pager with two lists passed in by the caller. The fragments list sets both the
 * page count and each page's content, while the titles list only supplies the tab labels.
 */
package com.dorralin.xugongzhilian.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pager adapter for the tabbed screens: page i shows fragments.get(i) under titles.get(i).
 */
public class CargoinfoAdapter extends FragmentPagerAdapter {

    private List<Fragment> mFragments;
    /**
     * Both lists are kept by reference, so titles needs at least as many entries as fragments, or
     * getPageTitle throws IndexOutOfBoundsException for the later pages.
     */
    private List<String> mTitles;

    public CargoinfoAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
        super(fm);
        mFragments = fragments;
        mTitles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTitles.get(position);
    }
}
