/*
 * Base binding for one special-friend card on a home space. It holds the card's follow buttons,
 * badge images, thumbnail, geofence icon and text views as final fields. Storing the friend, the
 * position and the listener is left to a subclass through the abstract setters. The getters return
 * the protected fields, so they report whatever those setters last stored.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.skt.jumpvr.adapter.HomeSpaceSpecialFriendAdapter;
import com.skt.jumpvr.model.home.HomeSpaceSpecialFriend;

public abstract class HomeSpaceFriendBinding extends ViewDataBinding {

    public HomeSpaceFriendBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.TextView btnFollow, android.widget.TextView btnUnfollow,
        android.widget.ImageView imgFanBadge1, android.widget.ImageView imgFanBadge2,
        android.widget.ImageView imgFanBadge3, android.widget.ImageView imgSpaceOn,
        android.widget.ImageView imgThumbnail, android.widget.ImageView imgTop,
        android.widget.ImageView imgVipBadge, android.widget.ImageView imgZoneBadge,
        android.widget.ImageView ivGeofence, android.widget.ImageView ivUserFollow,
        android.widget.LinearLayout layoutBadge, android.widget.TextView tvFollow,
        android.widget.TextView tvUserFollowCount, androidx.emoji.widget.EmojiTextView txtUserNickName) {
        // The local field count tells ViewDataBinding how many observable fields the subclass
        // tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnFollow = btnFollow;
        this.btnUnfollow = btnUnfollow;
        this.imgFanBadge1 = imgFanBadge1;
        this.imgFanBadge2 = imgFanBadge2;
        this.imgFanBadge3 = imgFanBadge3;
        this.imgThumbnail = imgThumbnail;
        this.imgTop = imgTop;
        this.imgVipBadge = imgVipBadge;
        this.imgZoneBadge = imgZoneBadge;
        this.ivGeofence = ivGeofence;
        this.tvFollow = tvFollow;
        this.tvUserFollowCount = tvUserFollowCount;
        this.txtUserNickName = txtUserNickName;
    }

    public HomeSpaceSpecialFriendAdapter.HomeSpaceSpecialFriendListener getCallback() {
        return callback;
    }

    public HomeSpaceSpecialFriend getFriend() {
        return friend;
    }

    public int getPosition() {
        return position;
    }

    /**
     * Each implementation decides how a new value reaches the views; the getters above only read
     * the fields below.
     */
    public abstract void setCallback(HomeSpaceSpecialFriendAdapter.HomeSpaceSpecialFriendListener callback);
    public abstract void setFriend(HomeSpaceSpecialFriend friend);
    public abstract void setPosition(int position);

    // views
    public final android.widget.TextView btnFollow;
    public final android.widget.TextView btnUnfollow;
    public final android.widget.ImageView imgFanBadge1;
    public final android.widget.ImageView imgFanBadge2;
    public final android.widget.ImageView imgFanBadge3;
    public final android.widget.ImageView imgThumbnail;
    public final android.widget.ImageView imgTop;
    public final android.widget.ImageView imgVipBadge;
    public final android.widget.ImageView imgZoneBadge;
    public final android.widget.ImageView ivGeofence;
    public final android.widget.TextView tvFollow;
    public final android.widget.TextView tvUserFollowCount;
    public final androidx.emoji.widget.EmojiTextView txtUserNickName;
    // variables
    protected int position;
    protected HomeSpaceSpecialFriend friend;
    protected HomeSpaceSpecialFriendAdapter.HomeSpaceSpecialFriendListener callback;
    public final static int DEFAULT_FIELD = 0;

}
