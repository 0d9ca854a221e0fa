/*
 * Receives follow-related broadcasts for a follower or following list. An
 * update_follow_state_action intent that carries a change_user_info parcelable reloads the whole
 * list through the view model. Any other intent that carries is_following patches matching items
 * in place. The action check comes first, so an update_follow_state_action intent without that
 * parcelable does nothing, even when it also carries is_following.
 */
package com.skt.jumpvr.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.skt.jumpvr.viewmodel.ChangeFriendItem;
import com.skt.jumpvr.viewmodel.FriendListViewModel2;

import java.util.Iterator;

class FriendFragment$3 extends BroadcastReceiver {
    public final FollowListFragment this$0;

    public FriendFragment$3(final FollowListFragment this$0) {
        super();
        this.this$0 = this$0;
    }

    @Override
    public void onReceive(final Context context, final Intent intent) {
        if ("update_follow_state_action".equals(intent.getAction())) {
            if ((ChangeFriendItem) intent.getExtras().getParcelable("change_user_info") != null) {
                // A followType of 0 reloads the followers of the fragment's userIdx; any other
                // value reloads its followings.
                if (this.this$0.followType == 0) {
                    this.this$0.followViewModel.refreshFollowers(this.this$0.requireContext(), this.this$0.userIdx);
                }
                else {
                    this.this$0.followViewModel.refreshFollowings(this.this$0.requireContext(), this.this$0.userIdx);
                }
            }
        }
        else if (intent.hasExtra("is_following")) {
            // A missing user_idx defaults to -1, so in that case only items whose userIdx is -1
            // would match.
            final int intExtra = intent.getIntExtra("user_idx", -1);
            final boolean booleanExtra = intent.getBooleanExtra("is_following", false);
            final FollowListFragment.FollowAdapter adapter = this.this$0.adapter;
            final Iterator<FriendListViewModel2.FriendList.FriendItem> iterator = adapter.items.items.iterator();
            boolean b = false;
            while (iterator.hasNext()) {
                final FriendListViewModel2.FriendList.FriendItem friendItem = iterator.next();
                if (friendItem.userIdx == intExtra && friendItem.following != booleanExtra) {
                    friendItem.following = booleanExtra;
                    b = true;
                }
            }
            // The adapter is notified once after the loop and only if some item changed, so a
            // broadcast that matches nothing triggers no redraw.
            if (b) {
                adapter.notifyDataSetChanged();
            }
        }
    }
}
