/*
 * A single LiveData observer class serves six parts of the meetup room screen, chosen by the type
 * number given at construction. Types 0, 2 and 4, and any other value, copy a Boolean into a show
 * flag of the fragment's binding2: room menu, reaction, notice badge and voice control. Type 1
 * feeds chat messages to the chat adapter and reschedules the fragment's chat update runnable.
 * Type 3 picks the first advert from a network response.
 */
package com.skt.jumpvr.fragment;

import androidx.lifecycle.Observer;

import com.skt.jumpvr.model.chat.AdvertList;
import com.skt.jumpvr.model.chat.ChatMessage;
import com.skt.jumpvr.network.RetrofitResponse;
import com.skt.jumpvr.util.LogUtil;

import java.util.ArrayList;
import java.util.Objects;

public final class MeetupRoomObserver implements Observer {
    public final int type;
    public final MeetupRoomFragment fragment;

    public MeetupRoomObserver(MeetupRoomFragment meetupRoomFragment, int i10) {
        this.type = i10;
        this.fragment = meetupRoomFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0:
                this.fragment.binding2.setShowRoomMenu((Boolean) obj);
                return;
            case 1:
                MeetupRoomFragment meetupRoomFragment = this.fragment;
                ArrayList arrayList = (ArrayList) obj;
                int i10 = MeetupRoomFragment.DEFAULT_ROOM_TYPE;
                Objects.requireNonNull(meetupRoomFragment);
                // A null list is only logged; the adapter and the empty flag keep their old state.
                if (arrayList == null) {
                    LogUtil.logDebug("MeetupRoomFragment", "getChatMessageData - observe : chatMessages is null");
                    return;
                }
                boolean z10 = meetupRoomFragment.binding2.showChatMessageList;
                LogUtil.logDebug("MeetupRoomFragment", "getChatMessageData - observe : " + arrayList.size() + ", showChatMessageList : " + z10);
                // Messages reach the adapter only while the chat list is shown, but the empty flag
                // below is updated either way.
                if (z10) {
                    meetupRoomFragment.chatAdapter.setChatMessages(arrayList);
                }
                meetupRoomFragment.binding2.setChatEmpty(!ChatMessage.Companion.isChatMessageExist(arrayList));
                // Removing before posting collapses bursts: three updates 100 ms apart run the
                // runnable once, 300 ms after the last one.
                meetupRoomFragment.getHandler().removeCallbacks(meetupRoomFragment.chatUpdateRunnable);
                meetupRoomFragment.getHandler().postDelayed(meetupRoomFragment.chatUpdateRunnable, 300L);
                return;
            case 2:
                this.fragment.binding2.setShowReaction((Boolean) obj);
                return;
            case 3:
                MeetupRoomFragment meetupRoomFragment2 = this.fragment;
                RetrofitResponse retrofitResponse = (RetrofitResponse) obj;
                int i11 = MeetupRoomFragment.DEFAULT_ROOM_TYPE;
                Objects.requireNonNull(meetupRoomFragment2);
                // A missing response or any status other than 200 clears the advert.
                if (retrofitResponse == null || retrofitResponse.status != 200) {
                    meetupRoomFragment2.binding2.setAdvertItem(null);
                    return;
                }
                LogUtil.logDebug("MeetupRoomFragment", "adverList.data : " + retrofitResponse.data);
                // Only the first advert is shown; for example, three adverts display item 0. A
                // null or empty list falls through and clears the advert.
                if (((AdvertList) retrofitResponse.data).getAdvertList() != null && !((AdvertList) retrofitResponse.data).getAdvertList().isEmpty()) {
                    meetupRoomFragment2.binding2.setAdvertItem(((AdvertList) retrofitResponse.data).getAdvertList().get(0));
                    return;
                }
                meetupRoomFragment2.binding2.setAdvertItem(null);
                return;
            case 4:
                this.fragment.binding2.setShowNoticeBadge((Boolean) obj);
                return;
            default:
                this.fragment.binding2.setShowVoiceControl((Boolean) obj);
                return;
        }
    }
}
