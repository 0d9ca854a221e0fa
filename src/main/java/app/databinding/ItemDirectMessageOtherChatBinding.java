/*
 * Abstract data binding base for a direct message row in a chat list. It holds the row's badge,
 * image and text views as final fields and the three bound inputs as public fields. The
 * implementation passes in views collected by mapBindings, and its setters store a value, set a
 * dirty bit and request a rebind. Its executeBindings later writes the views. inflate builds a row
 * from the item_direct_message_other_chat layout.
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

/**
 * Binding for a message row; the chat layouts and the guide view passed in are not kept as fields.
 */
public abstract class ItemDirectMessageOtherChatBinding extends ViewDataBinding {
  /**
   * Always 0, set once in the static block.
   */
  public static final int ZERO;
  public final ConstraintLayout urlLayout;
  public final ImageView fanBadge1;
  public final ImageView fanBadge2;
  public final ImageView fanBadge3;
  public final ImageView vipBadge;
  public final ImageView profileImage;
  public final ImageView thumbnail;
  public final LinearLayout badgeLayout;
  public final TextView chatText;
  public final TextView descText;
  public final TextView nameText;
  public final TextView timeText;
  /**
   * The time label inside the url row; the implementation shows it only when the row is mine and
   * the message's time is visible, and otherwise shows timeText.
   */
  public final TextView timeUrlText;
  public final TextView titleText;
  public DMMessageData messageData;
  public DirectMessageProfileInfo profileInfo;
  /**
   * In the implementation, true makes urlLayout visible and moves the time into timeUrlText.
   */
  public boolean mine;

  static {
    ZERO = 0;
  }

  public ItemDirectMessageOtherChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clChat, ConstraintLayout clChatInfo, ConstraintLayout clUrl,
      ImageView imgFanBadge1, ImageView imgFanBadge2, ImageView imgFanBadge3, ImageView imgVipBadge,
      ImageView ivProfile, ImageView ivThumbnail, LinearLayout layoutBadge, TextView tvChat,
      TextView tvDesc, TextView tvName, TextView tvTime, TextView tvTimeUrl, TextView tvTitle,
      View viewGuide) {
    super(_bindingComponent, _root, _localFieldCount);
    this.urlLayout = clUrl;
    this.fanBadge1 = imgFanBadge1;
    this.fanBadge2 = imgFanBadge2;
    this.fanBadge3 = imgFanBadge3;
    this.vipBadge = imgVipBadge;
    this.profileImage = ivProfile;
    this.thumbnail = ivThumbnail;
    this.badgeLayout = layoutBadge;
    this.chatText = tvChat;
    this.descText = tvDesc;
    this.nameText = tvName;
    this.timeText = tvTime;
    this.timeUrlText = tvTimeUrl;
    this.titleText = tvTitle;
  }
  /**
   * The implementation stores the value before marking it dirty, so the next executeBindings pass
   * reads the new value.
   */
  public abstract void setMessageData(DMMessageData messageData);
  public abstract void setProfileInfo(DirectMessageProfileInfo profileInfo);
  public abstract void setMine(boolean mine);

    public static ItemDirectMessageOtherChatBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Null selects the default binding component, and attachToRoot decides whether the
        // inflated row is added to root.
        return ViewDataBinding.inflateInternal(inflater, com.skt.jumpvr.R.layout.item_direct_message_other_chat, root, attachToRoot, null);
    }
}
