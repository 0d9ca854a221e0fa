/*
 * Routes LiveData updates into MeetupRoomFragment views, one kind code per observed stream: a
 * result message shown as a dialog, the event list, the donation ranking, vote results, a toggle
 * state and the send-message state. onChanged casts the value by kind and hands it to one of the
 * static accept overloads, which write to the fragment's binding2, its adapters and its handler.
 * Any code above 4 is treated as the Integer send-message state.
 */
package com.skt.jumpvr.fragment;

import android.util.Pair;

import androidx.lifecycle.Observer;

import com.skt.jumpvr.dialog.AutoDismissDialog;
import com.skt.jumpvr.model.chat.MeetupRoomEventData;
import com.skt.jumpvr.model.unity.DonationRankList;
import com.skt.jumpvr.util.LogUtil;
import com.skt.jumpvr.viewmodel.ChatRoomType;
import com.skt.jumpvr.viewmodel.VoteUpdateType;

import java.util.ArrayList;
import java.util.List;

public final class MeetupRoomObserver2 implements Observer {
    public final int kind;
    public final MeetupRoomFragment fragment;

    public MeetupRoomObserver2(final MeetupRoomFragment fragment, final int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(final Object obj) {
        switch (this.kind) {
            case 0:
                accept(this.fragment, (String) obj);
                break;
            case 1:
                accept(this.fragment, (ArrayList) obj);
                break;
            case 2:
                accept(this.fragment, (DonationRankList) obj);
                break;
            case 3:
                accept(this.fragment, (Pair) obj);
                break;
            case 4:
                accept(this.fragment, (Boolean) obj);
                break;
            default:
                accept(this.fragment, (Integer) obj);
                break;
        }
    }

    private static void accept(final MeetupRoomFragment meetupRoomFragment, final String message) {
        int i = MeetupRoomFragment.DEFAULT_ROOM_TYPE;
        if (message != null) {
            AutoDismissDialog autoDismissDialog = new AutoDismissDialog(meetupRoomFragment.requireContext());
            autoDismissDialog.title = message;
            autoDismissDialog.show();
            // Clearing the result after showing it makes the dialog appear once per message; the
            // null set here comes back through this observer and is skipped by the check above.
            meetupRoomFragment.getRoomViewModel().getResultLiveData().setValue(null);
        }
    }

    private static void accept(final MeetupRoomFragment meetupRoomFragment, final ArrayList list) {
        int i = MeetupRoomFragment.DEFAULT_ROOM_TYPE;
        if (list == null) {
            LogUtil.logDebug("MeetupRoomFragment", "getMeetupEventData - observe : eventDataList is null");
        } else {
            boolean showChatMessageList = meetupRoomFragment.binding2.showChatMessageList;
            LogUtil.logDebug("MeetupRoomFragment",
                    "getMeetupEventData - observe : " + list.size() + ", showChatMessageList : " + showChatMessageList);

            // While the chat message list is showing, the notice adapter is left unchanged, but
            // the empty flag and refresh still run.
            if (!showChatMessageList) {
                meetupRoomFragment.noticeAdapter.submitList(list);
            }

            boolean eventDataExist = MeetupRoomEventData.Companion.isEventDataExist(list);
            meetupRoomFragment.binding2.setEventEmpty(!eventDataExist);

            // Removing before posting makes the refresh a debounce: several lists arriving within
            // 200 ms run the refresh runnable once, 200 ms after the last.
            meetupRoomFragment.getHandler().removeCallbacks(meetupRoomFragment.getRefreshRunnable());
            meetupRoomFragment.getHandler().postDelayed(meetupRoomFragment.getRefreshRunnable(), 200L);
        }
    }

    // 후원랭킹 관찰
    private static void accept(final MeetupRoomFragment meetupRoomFragment, final DonationRankList donationRankList) {
        int i = MeetupRoomFragment.DEFAULT_ROOM_TYPE;
        LogUtil.logDebug("MeetupRoomFragment", "getDonationRankList donationRankList[" + donationRankList + "]");
        // A null or empty ranking hides the badge; so does a donationRankHidden value of TRUE,
        // while a null or false value lets it show.
        if (donationRankList == null || donationRankList.getDonationRankList().size() == 0) {
            meetupRoomFragment.binding2.setShowDonationRank(Boolean.FALSE);
        } else if (!Boolean.TRUE.equals(meetupRoomFragment.getRoomViewModel().donationRankHidden.getValue())) {
            meetupRoomFragment.binding2.setShowDonationRank(Boolean.TRUE);
            // One entry fills the first thumbnail and clears the second; two or more show the
            // first two entries, so a list of five shows ranks 1 and 2.
            if (donationRankList.getDonationRankList().size() == 1) {
                meetupRoomFragment.binding2.setFirstRankThumbnail(donationRankList.getDonationRankList().get(0).getThumbnailUrl());
                meetupRoomFragment.binding2.setSecondRankThumbnail(null);
            } else {
                meetupRoomFragment.binding2.setFirstRankThumbnail(donationRankList.getDonationRankList().get(0).getThumbnailUrl());
                meetupRoomFragment.binding2.setSecondRankThumbnail(donationRankList.getDonationRankList().get(1).getThumbnailUrl());
            }
        } else {
            meetupRoomFragment.binding2.setShowDonationRank(Boolean.FALSE);
        }
    }

    private static void accept(final MeetupRoomFragment meetupRoomFragment, final Pair result) {
        int i = MeetupRoomFragment.DEFAULT_ROOM_TYPE;
        Object first = result.first;
        // RESET and UPDATE also switch the chat panel to the voting view, and any type other than
        // NONE refreshes the list.
        if (first == VoteUpdateType.RESET || first == VoteUpdateType.UPDATE) {
            meetupRoomFragment.switchChatRoomType(ChatRoomType.VotingInfo);
        }
        if (result.first != VoteUpdateType.NONE) {
            // Submitting null first empties the adapter, so the new list is shown from empty
            // rather than against the old one.
            meetupRoomFragment.adapter.submitList(null);
            meetupRoomFragment.adapter.submitList((List) result.second);
        }
    }

    private static void accept(final MeetupRoomFragment meetupRoomFragment, final Boolean value) {
        meetupRoomFragment.binding2.setToggleState(value);
    }

    private static void accept(final MeetupRoomFragment meetupRoomFragment, final Integer sendMessageState) {
        int i = MeetupRoomFragment.DEFAULT_ROOM_TYPE;
        meetupRoomFragment.updatePresentorStateUI();
        boolean visible = true;
        // Only state 1 shows the mute-video button; any other value, such as 0 or 2, hides it.
        if (sendMessageState.intValue() != 1) {
            visible = false;
        }
        meetupRoomFragment.setMuteVideoButtonVisible(visible);
    }
}
