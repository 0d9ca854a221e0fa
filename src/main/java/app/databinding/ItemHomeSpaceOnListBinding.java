/*
 * Holds the views and bound variables of one home space card row and declares their setters
 * without bodies, so a subclass decides how a change reaches the views. The constructor passes the
 * binding component, root and local field count up to ViewDataBinding and stores thirteen of the
 * views it receives under shorter field names. userCount, spaceItem and homeSpace are plain public
 * fields; the subclass in this document assigns them in its setters and reads them back when a
 * click arrives.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.emoji.widget.EmojiTextView;

import com.skt.jumpvr.adapter.HomeSpaceOnAdapter;
import com.skt.jumpvr.model.home.HomeSpaceOn;

/**
 * Binding for a space row; the space-on image, user count icon and badge layout passed in are not
 * kept as fields.
 */
public abstract class ItemHomeSpaceOnListBinding extends ViewDataBinding {
  /**
   * Always 0, set once in the static block.
   */
  public static final int ZERO;
  public final TextView spaceButton;
  public final ImageView contentsThumbnail;
  public final ImageView fanBadge1;
  public final ImageView fanBadge2;
  public final ImageView fanBadge3;
  public final ImageView vipBadge;
  public final ImageView zoneBadge;
  public final ImageView geofenceIcon;
  public final TextView userCountText;
  public final TextView userCountMaxText;
  public final TextView userCountSepText;
  public final EmojiTextView nickNameText;
  public final ImageView writerThumbnail;
  public int userCount;
  public HomeSpaceOnAdapter.HomeSpaceOnCallback spaceItem;
  public HomeSpaceOn homeSpace;

  static {
    ZERO = 0;
  }

  /**
   * Arguments are positional, so a caller that casts views out of a slot array must keep this
   * order, which differs from the field order; for example imgSpaceOn sits between imgFanBadge3
   * and imgVipBadge but is not stored.
   */
  public ItemHomeSpaceOnListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnSpace, ImageView contentsThumbnail, ImageView imgFanBadge1,
      ImageView imgFanBadge2, ImageView imgFanBadge3, ImageView imgSpaceOn, ImageView imgVipBadge,
      ImageView imgZoneBadge, ImageView ivGeofence, ImageView ivUserCount,
      LinearLayout layoutBadge, TextView tvUserCount, TextView tvUserCountMax,
      TextView tvUserCountSep, EmojiTextView txtUserNickName, ImageView writerThumbnail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.spaceButton = btnSpace;
    this.contentsThumbnail = contentsThumbnail;
    this.fanBadge1 = imgFanBadge1;
    this.fanBadge2 = imgFanBadge2;
    this.fanBadge3 = imgFanBadge3;
    this.vipBadge = imgVipBadge;
    this.zoneBadge = imgZoneBadge;
    this.geofenceIcon = ivGeofence;
    this.userCountText = tvUserCount;
    this.userCountMaxText = tvUserCountMax;
    this.userCountSepText = tvUserCountSep;
    this.nickNameText = txtUserNickName;
    this.writerThumbnail = writerThumbnail;
  }
  /**
   * Each implementation in this document stores the value, marks its dirty bit and requests a
   * rebind.
   */
  public abstract void setUserCount(int userCount);
  public abstract void setSpaceItem(HomeSpaceOnAdapter.HomeSpaceOnCallback spaceItem);
  public abstract void setHomeSpace(HomeSpaceOn homeSpace);
}
