/*
 * Pages through a caller-filled list of FollowFragment instances. getCount and getItem read the
 * public list directly, so a change to it takes effect only after notifyDataSetChanged.
 */
package com.skt.jumpvr.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.skt.jumpvr.fragment.FollowFragment;

import java.util.ArrayList;
import java.util.List;

public class FragmentTabPagerAdapter extends FragmentStatePagerAdapter {

    public List<FollowFragment> fragments = new ArrayList<>();

    public FragmentTabPagerAdapter(FragmentManager fragmentManager, int behavior) {
        super(fragmentManager, behavior);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        // Returns the stored instance rather than building a new one.
        return fragments.get(position);
    }
}
