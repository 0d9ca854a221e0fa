/*
 * Declares the view references and variable setters for a follow-list row. The constructor stores
 * the row's views in public final fields. The click listener and the friend item sit in mutable
 * fields that the concrete subclass handles through the abstract setters.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.emoji.widget.EmojiTextView;

import com.skt.jumpvr.fragment.FollowFragment;
import com.skt.jumpvr.viewmodel.FriendListViewModel2;

public abstract class ItemFollowBinding extends ViewDataBinding {

    public final LinearLayout followButton;
    public final ConstraintLayout followLayout;
    public final ImageView fanBadge1;
    public final ImageView fanBadge2;
    public final ImageView fanBadge3;
    public final ImageView vipBadge;
    public final ImageView zoneBadge;

    /**
     * Click listener variable for the row; it is not final and stays null until something assigns
     * it.
     */
    public FollowFragment.FollowAdapter.OnItemClickListener mFollowState;
    public final ImageView firstRankingImage;
    public final ImageView followIcon;
    public final TextView followText;
    public final TextView followerCountText;
    public final TextView followingText;
    public final TextView tagText;
    /**
     * Friend item variable the row displays; null until assigned.
     */
    public FriendListViewModel2.FriendList.FriendItem mViewModel;
    public final EmojiTextView userNameView;

    public abstract void setFollowState(FollowFragment.FollowAdapter.OnItemClickListener followState);
    public abstract void setViewModel(FriendListViewModel2.FriendList.FriendItem viewModel);
    /**
     * This Boolean variable has no backing field in this class, so storing it is left to the
     * implementing subclass.
     */
    public abstract void setFollowed(boolean followed);

    /**
     * Passes the binding component, root and local observable field count to ViewDataBinding, then
     * keeps each view in a field so callers can reach it without a lookup.
     */
    public ItemFollowBinding(Object _bindingComponent, View _root, int _localFieldCount,
          LinearLayout btnFollow, ConstraintLayout clFollow, ImageView imgFanBadge1,
          ImageView imgFanBadge2, ImageView imgFanBadge3, ImageView imgVipBadge,
          ImageView imgZoneBadge, ImageView ivFirstRankingProfile, ImageView ivFollow,
          LinearLayout layoutBadge, TextView tvFollow, TextView tvFollowerCount,
          TextView tvFollowing, TextView tvTag, EmojiTextView tvUserName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.followButton = btnFollow;
        this.followLayout = clFollow;
        this.fanBadge1 = imgFanBadge1;
        this.fanBadge2 = imgFanBadge2;
        this.fanBadge3 = imgFanBadge3;
        this.vipBadge = imgVipBadge;
        this.zoneBadge = imgZoneBadge;
        this.firstRankingImage = ivFirstRankingProfile;
        this.followIcon = ivFollow;
        this.followText = tvFollow;
        this.followerCountText = tvFollowerCount;
        this.followingText = tvFollowing;
        this.tagText = tvTag;
        this.userNameView = tvUserName;
    }

}
