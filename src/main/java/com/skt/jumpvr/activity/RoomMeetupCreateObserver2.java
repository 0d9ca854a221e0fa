/*
 * Feeds RoomMeetupCreateActivity from two LiveData streams, chosen by the type number given at
 * construction. Type 0 hands a RequestPutRoomMeetup to the activity's static refreshMeetup. Any
 * other type takes the room-metadata response. A null response defers to the connectivity view
 * model, with a consumer chosen by whether a partnership is set. A real response fills the room,
 * theme and topic adapters, selects the first room and theme, and loads the existing meetup when
 * the create type is 2.
 */
package com.skt.jumpvr.activity;

import androidx.lifecycle.Observer;

import app.prefs.SessionManager;
import com.skt.jumpvr.adapter.MeetupTopicAdapter;
import com.skt.jumpvr.adapter.TroRoomAdapter;
import com.skt.jumpvr.model.dataset.RoomMetaList;
import com.skt.jumpvr.model.dataset.request.RequestPutRoomMeetup;
import com.skt.jumpvr.model.dataset.response.MeetupTopic;
import com.skt.jumpvr.network.RetrofitResponse;
import com.skt.jumpvr.util.LogUtil;

import java.util.ArrayList;
import java.util.Objects;

public final class RoomMeetupCreateObserver2 implements Observer {
    private final int type;
    private final RoomMeetupCreateActivity activity;

    public RoomMeetupCreateObserver2(RoomMeetupCreateActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        if (type == 0) {
            RoomMeetupCreateActivity.refreshMeetup(activity, (RequestPutRoomMeetup) obj);
        } else {
            RoomMeetupCreateActivity activity = this.activity;
            RetrofitResponse<RoomMetaList> respRoomMeta = (RetrofitResponse<RoomMetaList>) obj;
            int i = RoomMeetupCreateActivity.DEFAULT_POSITION;
            Objects.requireNonNull(activity);
            LogUtil.debug("RoomMeetupCreateActivity", "viewModelRespRoomMeta observe resp[" + respRoomMeta + "]");
            // A null response waits for validated connectivity; the zone code is read first but
            // only the non-partnership consumer uses it.
            if (respRoomMeta == null) {
                String zoneCode = SessionManager.getInstance(activity).getZoneCode();
                if (activity.getPartnership() != null) {
                    activity.getConnectivityViewModel().observeValidated(activity, new RoomMeetupCreateConsumer(activity));
                    return;
                }
                activity.getConnectivityViewModel().observeValidated(activity, new RoomMeetupNameConsumer(activity, zoneCode));
                return;
            }
            try {
                TroRoomAdapter topicAdapter = activity.topicAdapter;
                ArrayList<RoomMetaList.TroRoomList> roomList = respRoomMeta.data.troRoomList;
                Objects.requireNonNull(topicAdapter);
                // A null or empty room list leaves the adapter's earlier rooms in place; otherwise
                // the new list replaces them and its first room is marked selected.
                if (roomList != null && roomList.size() > 0) {
                    topicAdapter.rooms = roomList;
                    roomList.get(0).isSelected = true;
                }
                activity.topicAdapter.notifyDataSetChanged();
                // Themes come from the first room only; visibility 0 shows the background list and
                // 8 hides it. An empty room list makes get(0) throw, and the inner catch hides the
                // list. A null troRoomList leaves the theme adapter and list as they were.
                if (respRoomMeta.data.troRoomList != null) {
                    try {
                        if (respRoomMeta.data.troRoomList.get(0).themeList != null) {
                            activity.themeAdapter.setThemes(respRoomMeta.data.troRoomList.get(0).themeList);
                            activity.themeAdapter.notifyDataSetChanged();
                            activity.binding.roomBackgroundList.setVisibility(0);
                        } else {
                            activity.binding.roomBackgroundList.setVisibility(8);
                        }
                    } catch (Exception ignored) {
                        activity.binding.roomBackgroundList.setVisibility(8);
                    }
                }
                MeetupTopicAdapter meetupTopicAdapter = activity.languageAdapter;
                ArrayList<MeetupTopic> topicList = respRoomMeta.data.meetupTopicList;
                Objects.requireNonNull(meetupTopicAdapter);
                // Topics are replaced wholesale and every topic starts unselected in
                // selectedTopics; a null list keeps the old topics and selections.
                if (topicList != null) {
                    meetupTopicAdapter.topics.clear();
                    meetupTopicAdapter.topics.addAll(topicList);
                    meetupTopicAdapter.selectedTopics.clear();
                    for (MeetupTopic meetupTopic : topicList) {
                        meetupTopicAdapter.selectedTopics.put(meetupTopic, Boolean.FALSE);
                    }
                }
                activity.languageAdapter.notifyDataSetChanged();
                // The first room and theme are read back from the adapters, so they can come from
                // earlier data when this response carried none.
                ArrayList<RoomMetaList.TroRoomList> rooms = activity.topicAdapter.rooms;
                if (rooms != null && !rooms.isEmpty()) {
                    activity.updateRoomId(rooms.get(0).roomId);
                }
                ArrayList<RoomMetaList.ThemeList> themes = activity.themeAdapter.themes;
                if (themes != null && !themes.isEmpty()) {
                    activity.updateThemeNo(themes.get(0).themeNo);
                }
                // Create type 2 also loads the meetup identified by getMeetupNum.
                if (activity.getCreateType() == 2) {
                    activity.viewModel.loadMeetupInfo(activity.context, activity.getMeetupNum());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
