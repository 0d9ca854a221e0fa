/*
 * Abstract base for a data-bound chat profile row. The constructor stores the name, DM badge,
 * report icon, name-tag and profile views. Concrete subclasses implement the setters that push
 * chat item, ownership, admin, report, type, badge count and nickname values into the binding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.emoji.widget.EmojiTextView;

import com.skt.jumpvr.adapter.MeetupChatAdapter;

/**
 * Binding for a chat row; the name layout passed in is not kept, and the DM badge and subtitle
 * setters have no stored field here.
 */
public abstract class ItemChatMessageProfileBinding extends ViewDataBinding {
  public final EmojiTextView chatName;
  public final ImageView dmBadge;
  public final ImageView chatReportIcon;
  public final LinearLayout profileLayout;
  public final ImageView nameTagIcon;
  public MeetupChatAdapter.ChatListener chatItem;
  public boolean isMine;
  public boolean isAdmin;
  public boolean isReported;
  public int chatType;
  public int badgeCount;
  public String nickName;
  /**
   * Views are matched to fields by position, not by name: ivChatReport becomes chatReportIcon,
   * llProfile becomes profileLayout and nameTag becomes nameTagIcon. Swapping two arguments of the
   * same type would bind the wrong view without any error.
   */
  public ItemChatMessageProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmojiTextView chatName, ImageView dmBadge, ImageView ivChatReport,
      LinearLayout layoutChatName, LinearLayout llProfile, ImageView nameTag) {
    // The local field count goes straight to ViewDataBinding, which uses it to size its tracking
    // of observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.chatName = chatName;
    this.dmBadge = dmBadge;
    this.chatReportIcon = ivChatReport;
    this.profileLayout = llProfile;
    this.nameTagIcon = nameTag;
  }
  public abstract void setChatItem(MeetupChatAdapter.ChatListener chatItem);
  public abstract void setMine(boolean isMine);
  public abstract void setAdmin(boolean isAdmin);
  public abstract void setReported(boolean isReported);
  public abstract void setChatType(int chatType);
  public abstract void setDmBadgeVisible(boolean dmBadgeVisible);
  public abstract void setSubtitle(String subtitle);
  public abstract void setBadgeCount(int badgeCount);
  public abstract void setNickName(String nickName);
}
