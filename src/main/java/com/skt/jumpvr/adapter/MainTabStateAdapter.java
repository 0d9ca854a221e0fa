/*
 * Feeds the main screen's tabs to a ViewPager2. The constructor picks the tab states from two
 * inputs: a session with a local zone gets three tabs (local, global, my) and any other session
 * gets two (global, my), while landscape uses the variants suffixed 2. Each tab is a
 * MainTapFragment that receives its state under the "tap" argument and shares the callback.
 * tabTitles holds one title per tab in the same order, so menuStates, fragments and tabTitles
 * start with equal lengths.
 */
package com.skt.jumpvr.adapter;

import static com.skt.jumpvr.repository.MeetUpRoomDataSourceFactory.MenuState.GLOBAL_ZONE;
import static com.skt.jumpvr.repository.MeetUpRoomDataSourceFactory.MenuState.GLOBAL_ZONE2;
import static com.skt.jumpvr.repository.MeetUpRoomDataSourceFactory.MenuState.LOCAL_ZONE;
import static com.skt.jumpvr.repository.MeetUpRoomDataSourceFactory.MenuState.LOCAL_ZONE2;
import static com.skt.jumpvr.repository.MeetUpRoomDataSourceFactory.MenuState.MY;
import static com.skt.jumpvr.repository.MeetUpRoomDataSourceFactory.MenuState.MY2;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.prefs.SessionManager;
import com.skt.jumpvr.R;
import com.skt.jumpvr.fragment.MainTapFragment;
import com.skt.jumpvr.repository.MeetUpRoomDataSourceFactory.MenuState;

public class MainTabStateAdapter extends FragmentStateAdapter {

    public Fragment[] fragments;
    public MainPagingListAdapter.MainPagingAdapterCallback callback;
    public final MenuState[] menuStates;
    public final String[] tabTitles;

    public MainTabStateAdapter(Fragment fragment, MainPagingListAdapter.MainPagingAdapterCallback mainListAdapterCallback, boolean isLandscape) {
        super(fragment);
        // The fragment must already be attached, since its context is read here.
        Context context = fragment.getContext().getApplicationContext();
        this.callback = mainListAdapterCallback;
        // For example, portrait with a local zone gives [LOCAL_ZONE, GLOBAL_ZONE, MY], while
        // landscape without one gives [GLOBAL_ZONE2, MY2].
        if (SessionManager.getInstance(context).isNotGlobalZone()) {
            if (isLandscape) {
                this.menuStates = new MenuState[]{ LOCAL_ZONE2, GLOBAL_ZONE2, MY2};
            } else {
                this.menuStates = new MenuState[]{ LOCAL_ZONE, GLOBAL_ZONE, MY };
            }
        } else {
            if (isLandscape) {
                this.menuStates = new MenuState[]{ GLOBAL_ZONE2, MY2 };
            } else {
                this.menuStates = new MenuState[]{ GLOBAL_ZONE, MY };
            }
        }

        Fragment[] result = new Fragment[this.menuStates.length];
        for (int i = 0; i < this.menuStates.length; i++) {
            MenuState tap = this.menuStates[i];
            MainPagingListAdapter.MainPagingAdapterCallback listCallback = this.callback;
            Bundle bundle = new Bundle();
            bundle.putSerializable("tap", tap);
            Fragment frgment = new MainTapFragment(listCallback);
            frgment.setArguments(bundle);
            result[i] = frgment;
        }
        this.fragments = result;

        // Titles follow the menuStates order: the zone name for the local tab, then the
        // all_user_room and host_room strings.
        if (SessionManager.getInstance(context).isNotGlobalZone()) {
            this.tabTitles = new String[]{
                    SessionManager.getInstance(context).getZoneName(),
                    context.getString(R.string.all_user_room),
                    context.getString(R.string.host_room)
            };
        } else {
            this.tabTitles = new String[]{
                    context.getString(R.string.all_user_room),
                    context.getString(R.string.host_room)
            };
        }
    }

    @Override
    public Fragment createFragment(int position) {
        // A new instance is built on each call, since the pager may ask again for a removed page.
        Bundle bundle = new Bundle();
        bundle.putSerializable("tap", this.menuStates[position]);
        Fragment frgment = new MainTapFragment(this.callback);
        frgment.setArguments(bundle);
        // Stores the new instance so that fragments[position] refers to the page the pager now
        // shows.
        this.fragments[position] = frgment;
        return frgment;
    }

    @Override
    public int getItemCount() {
        // The count comes from the array built in the constructor, so it matches
        // menuStates.length.
        return this.fragments.length;
    }
}
