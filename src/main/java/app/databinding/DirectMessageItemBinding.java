/*
 * Abstract data-binding class for one direct-message row. The constructor keeps references to the
 * row's text, image and layout views, and the abstract setters declare the message, the is-mine
 * flag and the profile info that a concrete binding applies to those views. The static inflate
 * method builds an instance from the item_direct_message_my_chat layout with no binding component.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.skt.jumpvr.model.dataset.DMMessageData;
import com.skt.jumpvr.model.directmessage.DirectMessageProfileInfo;

public abstract class DirectMessageItemBinding extends ViewDataBinding {
  public final TextView nameText;
  
  public final LinearLayout layoutBadge;
  
  public final TextView timeText;
  
  public final ImageView fanBadge2;
  
  public final ImageView fanBadge3;
  
  public final ImageView fanBadge1;
  
  public final ImageView vipBadge;
  
  public final TextView descText;
  
  public static final int DEFAULT_VALUE;
  
  static {
    DEFAULT_VALUE = 0;
  }
  
  /**
   * Slot for a variable, like donation and mIsMine below; nothing in this class assigns these
   * fields.
   */
  public DirectMessageProfileInfo mProfileInfo;
  
  public final ImageView thumbnail;
  
  public final TextView titleText;
  
  public final ImageView profileImage;
  
  public final ConstraintLayout urlLayout;
  
  public DMMessageData donation;
  
  public final TextView timeUrlText;
  
  public final TextView chatText;
  
  public boolean mIsMine;
  
  /**
   * Arguments arrive in the order the layout's views are mapped, and each kept view is stored
   * under a shorter field name, for example tvChat as chatText and clUrl as urlLayout.
   */
  public DirectMessageItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clChat, ConstraintLayout clChatInfo, ConstraintLayout clUrl, ImageView imgFanBadge1, ImageView imgFanBadge2, ImageView imgFanBadge3, ImageView imgVipBadge, ImageView ivProfile, ImageView ivThumbnail, LinearLayout layoutBadge, TextView tvChat, TextView tvDesc, TextView tvName, TextView tvTime, TextView tvTimeUrl, TextView tvTitle, View viewGuide) {
    super(_bindingComponent, _root, _localFieldCount);
    this.urlLayout = clUrl;
    this.fanBadge1 = imgFanBadge1;
    this.fanBadge2 = imgFanBadge2;
    this.fanBadge3 = imgFanBadge3;
    this.vipBadge = imgVipBadge;
    this.profileImage = ivProfile;
    this.thumbnail = ivThumbnail;
    this.layoutBadge = layoutBadge;
    this.chatText = tvChat;
    this.descText = tvDesc;
    this.nameText = tvName;
    this.timeText = tvTime;
    this.timeUrlText = tvTimeUrl;
    this.titleText = tvTitle;
  }
  
  /**
   * The setters are abstract, so how each value reaches the views is decided by the concrete
   * binding.
   */
  public abstract void setMessage(DMMessageData message);
  
  public abstract void setIsMine(boolean isMine);
  
  public abstract void setProfileInfo(DirectMessageProfileInfo profileInfo);

    /**
     * A null binding component is passed, so no custom component supplies binding adapters. With
     * attachToRoot false the caller must add the returned root to its parent itself.
     */
    public static DirectMessageItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.skt.jumpvr.R.layout.item_direct_message_my_chat, root, attachToRoot, null);
    }
}
