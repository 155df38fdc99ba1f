/*
 * Pager adapter that serves fragments and titles from two parallel lists given at construction,
 * looked up by page position. instantiateItem and destroyItem keep a position-to-fragment map in
 * step with the pages the state adapter currently holds. getRegisteredFragment therefore returns
 * the live fragment for a page, or null for a page not instantiated. The one-argument constructor
 * leaves both lists null, which gives a count of zero.
 */
package com.quatatec.hulumusic.ui.usersong;

import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

public class MyFragmentPagerAdapter extends FragmentStatePagerAdapter {

    private List<String> mTitleList;
    private List<Fragment> mFragment;
    /**
     * Holds only pages that are currently instantiated, keyed by position.
     */
    private SparseArray<Fragment> mRegisteredFragments = new SparseArray<Fragment>();

    public MyFragmentPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    public MyFragmentPagerAdapter(FragmentManager fm, List<Fragment> mFragment, List<String> titleList) {
        super(fm);
        this.mFragment = mFragment;
        this.mTitleList = titleList;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // Records whatever super returns, so this map holds the instance actually attached to the
        // pager, whether super restored it or built it.
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        mRegisteredFragments.put(position, fragment);
        return fragment;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        mRegisteredFragments.remove(position);
        super.destroyItem(container, position, object);
    }

    public Fragment getRegisteredFragment(int position) {
        return mRegisteredFragments.get(position);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // An empty or missing list is rejected here, although getCount already reports zero pages
        // in that case.
        if (null == mFragment || mFragment.size() == 0) {
            throw new IllegalArgumentException("Fragments can't be null");
        }
        return mFragment.get(position);
    }

    @Override
    public int getCount() {
        return mFragment == null ? 0 : mFragment.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Titles use the same positions as fragments, so the title list needs at least as many
        // entries as the fragment list.
        return mTitleList.get(position);
    }


}
