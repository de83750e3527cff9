/*
 * Serves a fixed list of fragments to a ViewPager through FragmentStatePagerAdapter, with a
 * parallel list of tab titles looked up by position. The page count comes from the fragment list
 * alone, so the title list must hold at least as many entries. The setters only replace the stored
 * lists and do not notify the pager themselves.
 */
package com.tormevik.common.adapter;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.ViewGroup;

import com.tormevik.common.app.Fragment;

import java.util.List;

public class FixedPagerAdapter<T extends Fragment> extends FragmentStatePagerAdapter {
    private List<T> mFragments;
    private List<String> titles;

    public void setTitles(List<String> titles) {
        this.titles = titles;
    }

    public FixedPagerAdapter(FragmentManager fm, List<T> fragments, List<String> titles) {
        super(fm);
        this.mFragments = fragments;
        this.titles = titles;

    }

    @Override
    public Fragment getItem(int position) {
        // The pager passes a position in 0..getCount()-1 of the current fragment list.
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        return (Fragment) super.instantiateItem(container, position);
    }

    public List<T> getFragments() {
        return mFragments;
    }

    public void setFragments(List<T> fragments) {
        this.mFragments = fragments;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Throws if titles is null or shorter than the fragment list, because positions run up to
        // getCount()-1.
        return titles.get(position);
    }
}
