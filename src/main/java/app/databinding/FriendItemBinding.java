/*
 * Exposes the views of a friend list row to a subclass that implements the four setters: the
 * follow button, profile image, three fan badges, the VIP and zone badges, and the name, info,
 * follower count and follow texts. The boolean and callback fields are public and hold whatever
 * the subclass stores, since this class only declares them.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class FriendItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout btnFollow;
    @NonNull
    public final android.widget.ImageView imgFanBadge1;
    @NonNull
    public final android.widget.ImageView imgFanBadge2;
    @NonNull
    public final android.widget.ImageView imgFanBadge3;
    @NonNull
    public final android.widget.ImageView imgVipBadge;
    @NonNull
    public final android.widget.ImageView imgZoneBadge;
    @NonNull
    public final android.widget.ImageView ivFollow;
    @NonNull
    public final android.widget.ImageView ivFriendProfile;
    @NonNull
    public final android.widget.TextView tvFollow;
    @NonNull
    public final android.widget.TextView tvFollowerCount;
    @NonNull
    public final android.widget.TextView tvFollowing;
    @NonNull
    public final android.widget.TextView tvFriendInfo;
    @NonNull
    public final androidx.emoji.widget.EmojiTextView tvFriendName;
    /**
     * Following state for the row; nothing in this class assigns it, so it stays false unless a
     * subclass or outside code sets it.
     */
    public boolean mIsFollowing;
    /**
     * Public and mutable, so any holder of the binding can replace it without going through a
     * setter.
     */
    public com.skt.jumpvr.viewmodel.FriendListViewModel2.FriendList.FriendItem mFollowCallback;
    public com.skt.jumpvr.fragment.FollowListFragment.FollowAdapter.OnFollowItemListener mFriendCallback;

    /**
     * The view arguments follow the base arguments in alphabetical order of name. layoutBadge is
     * accepted but has no field, so callers reach the badges only through the individual image
     * fields.
     */
    public FriendItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout btnFollow
        , android.widget.ImageView imgFanBadge1
        , android.widget.ImageView imgFanBadge2
        , android.widget.ImageView imgFanBadge3
        , android.widget.ImageView imgVipBadge
        , android.widget.ImageView imgZoneBadge
        , android.widget.ImageView ivFollow
        , android.widget.ImageView ivFriendProfile
        , android.widget.LinearLayout layoutBadge
        , android.widget.TextView tvFollow
        , android.widget.TextView tvFollowerCount
        , android.widget.TextView tvFollowing
        , android.widget.TextView tvFriendInfo
        , androidx.emoji.widget.EmojiTextView tvFriendName
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnFollow = btnFollow;
        this.imgFanBadge1 = imgFanBadge1;
        this.imgFanBadge2 = imgFanBadge2;
        this.imgFanBadge3 = imgFanBadge3;
        this.imgVipBadge = imgVipBadge;
        this.imgZoneBadge = imgZoneBadge;
        this.ivFollow = ivFollow;
        this.ivFriendProfile = ivFriendProfile;
        this.tvFollow = tvFollow;
        this.tvFollowerCount = tvFollowerCount;
        this.tvFollowing = tvFollowing;
        this.tvFriendInfo = tvFriendInfo;
        this.tvFriendName = tvFriendName;
    }
    /**
     * Each setter is abstract, so how a flag or callback reaches the views is decided entirely by
     * the subclass.
     */
    public abstract void setFanBadgeVisible(boolean FanBadgeVisible);
    public abstract void setShowFollowButton(boolean ShowFollowButton);
    public abstract void setFollowCallback(@Nullable com.skt.jumpvr.viewmodel.FriendListViewModel2.FriendList.FriendItem FollowCallback);
    public abstract void setFriendCallback(@Nullable com.skt.jumpvr.fragment.FollowListFragment.FollowAdapter.OnFollowItemListener FriendCallback);
}
