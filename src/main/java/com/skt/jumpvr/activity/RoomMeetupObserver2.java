/*
 * Observes the meetup-creation screen's data, with the type given at construction choosing the
 * branch. Type 0 binds an edited request and recomputes whether submitting is allowed, and type 1
 * passes the request to refreshMeetup. Every other type takes the saved meetup info response and
 * restores the form from it in this order: topic, join area, languages, room, theme, then scroll
 * positions. The room is matched before the theme because the room's theme list is loaded into the
 * theme adapter.
 */
package com.skt.jumpvr.activity;

import android.view.View;

import androidx.lifecycle.Observer;

import com.skt.jumpvr.adapter.ThemeSelectAdapter;
import com.skt.jumpvr.dialog.ActivityDialogs;
import com.skt.jumpvr.adapter.MeetupTopicAdapter;
import com.skt.jumpvr.adapter.TroRoomAdapter;
import com.skt.jumpvr.model.dataset.RoomMeetupInfo;
import com.skt.jumpvr.model.dataset.RoomMetaList;
import com.skt.jumpvr.model.dataset.request.RequestPutRoomMeetup;
import com.skt.jumpvr.model.dataset.response.MeetupTopic;
import com.skt.jumpvr.network.RetrofitResponse;
import com.skt.jumpvr.util.LogUtil;

import java.util.ArrayList;

public final class RoomMeetupObserver2 implements Observer {
  public final int type;

  public final RoomMeetupCreateActivity activity;

  public RoomMeetupObserver2(RoomMeetupCreateActivity roomMeetupCreateActivity, int i8) {
    this.type = i8;
    this.activity = roomMeetupCreateActivity;
  }

  @Override
  public final void onChanged(Object obj) {
    switch (this.type) {
      case 0: {
        RequestPutRoomMeetup meetup = (RequestPutRoomMeetup) obj;
        if (meetup != null) {
          activity.binding.setRequest(meetup);
          activity.viewModel.updateSubmitEnabled();
          // executePendingBindings applies the new request to the views now rather than on the
          // next frame.
          activity.binding.executePendingBindings();
        }
        return;
      }
      case 1:
        RoomMeetupCreateActivity.refreshMeetup(this.activity, (RequestPutRoomMeetup) obj);
        return;
      default: {
        RetrofitResponse response = (RetrofitResponse) obj;
        LogUtil.logDebug("RoomMeetupCreateActivity", "roomMeetupInfo.observe");
        if (response == null) {
          // The error dialog closes the screen when dismissed.
          ActivityDialogs.showRespStatusCodeDialog(activity, new RetrofitResponse<>(), false, activity::finish, null);
          return;
        }
        // Any exception during the restore, such as data that is not RoomMeetupInfo, is printed
        // and stops the restore at that step. Steps already done stay applied.
        try {
          // skip the check animations while restoring the saved state
          activity.binding.roomPublicToggle.jumpDrawablesToCurrentState();
          activity.binding.roomIfmeToggle.jumpDrawablesToCurrentState();
          activity.binding.incSponsorSetting.switchSettingOnoffMain.jumpDrawablesToCurrentState();
          activity.binding.incSponsorSetting.switchSettingOnoffHost.jumpDrawablesToCurrentState();
          activity.binding.incSponsorSetting.switchSettingOnoffAll.jumpDrawablesToCurrentState();
          RoomMeetupInfo.MeetupInfo meetupInfo = ((RoomMeetupInfo) response.data).meetupInfo;

          MeetupTopicAdapter topicAdapter = activity.languageAdapter;
          long meetupTopicNo = meetupInfo.meetupTopicNo;
          // A topic number below 1 marks no topic, but updateTopic below still runs with the
          // adapter's current selection. Only the first topic with a matching number is marked.
          if (meetupTopicNo >= 1L) {
            for (MeetupTopic topic : topicAdapter.topics) {
              if (topic.getMeetupTopicNo() == meetupTopicNo) {
                topicAdapter.selectedTopics.replace(topic, Boolean.TRUE);
                break;
              }
            }
            topicAdapter.notifyDataSetChanged();
          }
          activity.updateTopic(activity.languageAdapter.getSelectedTopics());

          // "kr" in any letter case checks one join-area button; every other zone checks the other
          // one.
          if (meetupInfo.zonCd.equalsIgnoreCase("kr")) {
            activity.binding.checkJoinArea.check(2131363302);
          } else {
            activity.binding.checkJoinArea.check(2131363301);
          }
          activity.fillDefaultLanguages(meetupInfo.useLangCdList);

          int roomIndex = 0;
          boolean roomFound = false;
          // Example: rooms with ids 3, 7 and 9 and a saved roomId of 7 select index 1, which is
          // also the scroll position used at the end. With no match, roomIndex stays 0.
          for (RoomMetaList.TroRoomList room : activity.topicAdapter.rooms) {
            int roomId = room.roomId;
            if (roomId != ((RoomMeetupInfo) response.data).meetupInfo.roomId) {
              continue;
            }
            activity.updateRoomId(roomId);
            TroRoomAdapter roomAdapter = activity.topicAdapter;
            // Every room's flag is cleared first, so only the matched room stays selected.
            roomAdapter.selectionEnabled = true;
            for (RoomMetaList.TroRoomList item : roomAdapter.rooms) {
              item.isSelected = false;
            }
            roomIndex = roomAdapter.rooms.indexOf(room);
            roomAdapter.rooms.get(roomIndex).isSelected = true;
            roomAdapter.notifyDataSetChanged();
            // A room with no themes, or an error while reading them, hides the background list.
            try {
              ArrayList<RoomMetaList.ThemeList> themeList = activity.topicAdapter.rooms.get(roomIndex).themeList;
              if (themeList != null && !themeList.isEmpty()) {
                activity.themeAdapter.setThemes(themeList);
                activity.binding.roomBackgroundList.setVisibility(View.VISIBLE);
              } else {
                activity.binding.roomBackgroundList.setVisibility(View.GONE);
              }
            } catch (Exception e) {
              activity.binding.roomBackgroundList.setVisibility(View.GONE);
            }
            roomFound = true;
            break;
          }

          int themeIndex;
          // Without a matching room, every room and theme is left unselected and both lists scroll
          // to position 0.
          if (!roomFound) {
            TroRoomAdapter roomAdapter = activity.topicAdapter;
            roomAdapter.selectionEnabled = true;
            for (RoomMetaList.TroRoomList item : roomAdapter.rooms) {
              item.isSelected = false;
            }
            roomAdapter.notifyDataSetChanged();
            activity.themeAdapter.clearSelection();
            themeIndex = 0;
          } else {
            boolean themeFound = false;
            themeIndex = 0;
            // The loop does not stop at a match. If two themes share the saved number, each match
            // clears the others, so the later one ends up selected and gives themeIndex.
            for (RoomMetaList.ThemeList theme : activity.themeAdapter.themes) {
              int themeNo = theme.themeNo;
              if (themeNo == ((RoomMeetupInfo) response.data).meetupInfo.themeNo) {
                activity.updateThemeNo(themeNo);
                ThemeSelectAdapter themeAdapter = activity.themeAdapter;
                themeAdapter.isDeselectMode = true;
                for (RoomMetaList.ThemeList item : themeAdapter.themes) {
                  item.isSelected = false;
                }
                themeIndex = themeAdapter.themes.indexOf(theme);
                themeAdapter.themes.get(themeIndex).isSelected = true;
                themeAdapter.notifyDataSetChanged();
                themeFound = true;
              }
            }
            if (!themeFound) {
              activity.themeAdapter.clearSelection();
            }
          }

          try {
            // Offset 0 puts the chosen room and theme at the start of their lists. A failure here
            // is printed without undoing the selections above.
            activity.topicLayoutManager.scrollToPositionWithOffset(roomIndex, 0);
            activity.themeLayoutManager.scrollToPositionWithOffset(themeIndex, 0);
          } catch (Exception e) {
            e.printStackTrace();
          }
        } catch (Exception e) {
          e.printStackTrace();
        }
        return;
      }
    }
  }
}
