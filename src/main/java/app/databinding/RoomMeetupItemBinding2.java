/*
 * Abstract data binding for one meetup room row. It keeps many views: badges, thumbnails, dots,
 * invite and remaining-time texts, languages, user count, title, topic and nickname. It also holds
 * public variables for live, host-online, geofence and VIP flags, invite data, the meetup entry,
 * selection, position, participant count and language text. A concrete subclass implements the
 * setters and turns these values into the row's views, and the main list adapter flags rows
 * through mainListItem and mainListBound.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.emoji.widget.EmojiTextView;

import com.skt.jumpvr.adapter.MainPagingListAdapter;
import com.skt.jumpvr.model.dataset.RoomMeetupList;
import com.skt.jumpvr.model.dataset.response.InviteInfo;

public abstract class RoomMeetupItemBinding2 extends ViewDataBinding {

  // views
  public final RelativeLayout mainContainer;
  public final LinearLayout contentLayout;
  public final TextView dotFirst;
  public final TextView dotSecond;
  public final ImageView fanBadgeFirst;
  public final ImageView fanBadgeSecond;
  public final ImageView fanBadgeThird;
  public final ImageView vipBadge;
  public final ImageView zoneBadge;
  public final View inviteThumbnail;
  public final ImageView geofenceIcon;
  public final RelativeLayout thumbnailLayout;
  public final LinearLayout rightLayout;
  public final TextView inviteText;
  public final TextView remainTimeText;
  public final TextView languagesText;
  public final TextView userCountText;
  public final TextView roomTitleText;
  public final EmojiTextView titleText;
  public final TextView topicText;
  public final EmojiTextView nicknameText;
  public final ImageView writerThumbnail;

  // variables
  public boolean isMeetupLive;
  public boolean isHostOnline;
  public boolean isGeofenced;
  public boolean isVipRoom;
  public String inviteText2;
  public MainPagingListAdapter.ItemEventListener listener;
  public InviteInfo inviteInfo;
  public RoomMeetupList.MeetupList meetup;
  /**
   * Boxed, unlike the boolean flags above, so it can be null; setSelected and setPosition accept
   * null too.
   */
  public Boolean selected;
  public Integer position;
  /**
   * Defaults to 0 until setParticipantCount runs.
   */
  public int participantCount;
  public String languageText;
  /**
   * Set by the main list adapter: on each row it creates and on each row it binds.
   */
  public boolean mainListItem;
  public boolean mainListBound;

  /**
   * Views arrive by position and are stored under shorter field names, for example
   * txtRoomUserCntExplain as userCountText. A caller that passes views in another order would bind
   * the wrong views.
   */
  public RoomMeetupItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout consMainContainer, LinearLayout contentLayout, TextView dot1, TextView dot2,
      ImageView imgFanBadge1, ImageView imgFanBadge2, ImageView imgFanBadge3,
      ImageView imgVipBadge, ImageView imgZoneBadge, View inviteThumbnail,
      ImageView ivGeofence, LinearLayout layoutBadge, LinearLayout linAlert,
      LinearLayout linHostArea, RelativeLayout relThumbnail, LinearLayout rightLayout,
      TextView txtInvite, TextView txtRemainTime, TextView txtRoomLanguages,
      TextView txtRoomUserCntExplain, TextView txtRoomtitle, EmojiTextView txtTitle,
      TextView txtTopic, EmojiTextView txtUserNickName, ImageView writerThumbnail) {
    super(_bindingComponent, _root, _localFieldCount);

    this.mainContainer = consMainContainer;
    this.contentLayout = contentLayout;
    this.dotFirst = dot1;
    this.dotSecond = dot2;
    this.fanBadgeFirst = imgFanBadge1;
    this.fanBadgeSecond = imgFanBadge2;
    this.fanBadgeThird = imgFanBadge3;
    this.vipBadge = imgVipBadge;
    this.zoneBadge = imgZoneBadge;
    this.inviteThumbnail = inviteThumbnail;
    this.geofenceIcon = ivGeofence;
    this.thumbnailLayout = relThumbnail;
    this.rightLayout = rightLayout;
    this.inviteText = txtInvite;
    this.remainTimeText = txtRemainTime;
    this.languagesText = txtRoomLanguages;
    this.userCountText = txtRoomUserCntExplain;
    this.roomTitleText = txtRoomtitle;
    this.titleText = txtTitle;
    this.topicText = txtTopic;
    this.nicknameText = txtUserNickName;
    this.writerThumbnail = writerThumbnail;
  }

  /**
   * Each setter is left to a concrete subclass, which decides how the value reaches the views
   * above.
   */
  public abstract void setListener(MainPagingListAdapter.ItemEventListener listener);

  public abstract void setInviteText(String inviteText);

  public abstract void setVipRoom(boolean isVipRoom);

  public abstract void setGeofenced(boolean isGeofenced);

  public abstract void setInviteInfo(InviteInfo inviteInfo);

  public abstract void setHostOnline(boolean hostOnline);

  public abstract void setMeetupLive(boolean isMeetupLive);

  public abstract void setSelected(Boolean selected);

  public abstract void setVisible(boolean isVisible);

  public abstract void setMeetup(RoomMeetupList.MeetupList meetupList);

  public abstract void setPosition(Integer position);

  public abstract void setParticipantCount(int participantCount);

  public abstract void setLanguageText(String languageText);

  public abstract void setMainListItem(boolean mainListItem);

  public abstract void setMainListBound(boolean mainListBound);
}
