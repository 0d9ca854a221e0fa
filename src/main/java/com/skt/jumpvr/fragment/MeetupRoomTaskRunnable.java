/*
 * Runs one of two deferred tasks on an owner and value pair, with kind choosing which. Kind 0 asks
 * the voting listener's MeetupRoomFragment to confirm a vote and passes a MeetupVotingCallback
 * built from that listener and the voting info. Any other kind submits a paged friend list. Then,
 * when the parent is a MeetupParentFragment, it sets the empty-state flags and hides the loading
 * progress.
 */
package com.skt.jumpvr.fragment;

import androidx.fragment.app.Fragment;
import androidx.paging.PagedList;

import com.skt.jumpvr.R;
import com.skt.jumpvr.dialog.ActivityDialogs;
import com.skt.jumpvr.model.chat.MeetupRoomMakeVotingInfo;

public final class MeetupRoomTaskRunnable implements Runnable {
    /**
     * Both owner and value are untyped; run casts them according to kind, so the three constructor
     * arguments must agree.
     */
    public final Object owner;
    public final Object value;
    public final int kind;

    public MeetupRoomTaskRunnable(Object owner, Object value, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.value = value;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                MeetupRoomVoteInputListener votingFragment = (MeetupRoomVoteInputListener) this.owner;
                MeetupRoomMakeVotingInfo votingInfo = (MeetupRoomMakeVotingInfo) this.value;
                MeetupRoomFragment meetupRoomFragment = votingFragment.fragment;
                meetupRoomFragment.showConfirmDialog(meetupRoomFragment.requireContext().getString(R.string.vote_confirm_msg), new MeetupVotingCallback(votingFragment, votingInfo));
                break;
            }
            default: {
                FriendListFragment friendListFragment = (FriendListFragment) this.owner;
                PagedList pagedList = (PagedList) this.value;
                // DelayedActionRunnable is passed as submitList's commit callback, so it runs once
                // the list has been applied.
                friendListFragment.friendAdapter.submitList(pagedList, new DelayedActionRunnable(friendListFragment, 8));
                Fragment parentFragment = friendListFragment.getParentFragment();
                if (parentFragment instanceof MeetupParentFragment) {
                    MeetupParentFragment meetupParentFragment = (MeetupParentFragment) parentFragment;
                    // Worked cases: an empty list with an empty search box sets both isEmpty and
                    // isEmptyKeyword to true. An empty list with text typed sets isEmptyKeyword to
                    // false. A non-empty list sets only isEmpty to false and leaves isEmptyKeyword
                    // as it was.
                    if (pagedList.isEmpty() && meetupParentFragment.binding.searchInput.length() == 0) {
                        friendListFragment.binding.setIsEmpty(true);
                        friendListFragment.binding.setIsEmptyKeyword(true);
                    } else if (pagedList.isEmpty()) {
                        friendListFragment.binding.setIsEmpty(true);
                        friendListFragment.binding.setIsEmptyKeyword(false);
                    } else {
                        friendListFragment.binding.setIsEmpty(false);
                    }
                    // Reached only under a MeetupParentFragment parent; under any other parent the
                    // loading progress is left as it is.
                    ActivityDialogs.hideLoadingProgressByKey(null);
                }
                break;
            }
        }
    }
}
