/*
 * Serves a caller-filled public list of follow-list fragments to a pager; getCount and getItem
 * read that list directly, so a position past its end throws IndexOutOfBoundsException and later
 * changes to the list need notifyDataSetChanged.
 */
package com.skt.jumpvr.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.skt.jumpvr.fragment.FollowListFragment;

import java.util.ArrayList;
import java.util.List;

public class FragmentListPagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {
    public List<FollowListFragment> fragments = new ArrayList<>();

    public FragmentListPagerAdapter(FragmentManager fm, int behavior) {
        super(fm, behavior);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }
}
