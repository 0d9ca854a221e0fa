/*
 * Keeps the follow list in step with follow-state broadcasts. When an intent carries is_following,
 * each item whose userIdx equals user_idx and whose following flag differs is set to the new
 * value. Intents without that extra are ignored.
 */
package com.skt.jumpvr.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.skt.jumpvr.viewmodel.FriendListViewModel2;

import java.util.Iterator;

class FollowFragment$3 extends BroadcastReceiver {
    public final FollowFragment this$0;

    public FollowFragment$3(final FollowFragment this$0) {
        super();
        this.this$0 = this$0;
    }

    @Override
    public void onReceive(final Context context, final Intent intent) {
        if (intent.hasExtra("is_following")) {
            final int intExtra = intent.getIntExtra("user_idx", -1);
            final boolean booleanExtra = intent.getBooleanExtra("is_following", false);
            final FollowFragment.FollowAdapter adapter = this.this$0.adapter;
            final Iterator<FriendListViewModel2.FriendList.FriendItem> iterator = adapter.dataList.items.iterator();
            boolean b = false;
            while (iterator.hasNext()) {
                final FriendListViewModel2.FriendList.FriendItem friendItem = iterator.next();
                if (friendItem.userIdx == intExtra && friendItem.following != booleanExtra) {
                    friendItem.following = booleanExtra;
                    b = true;
                }
            }
            // One notifyDataSetChanged after the loop covers any number of changed items, and when
            // nothing changed the list is not redrawn at all.
            if (b) {
                adapter.notifyDataSetChanged();
            }
        }
    }
}
