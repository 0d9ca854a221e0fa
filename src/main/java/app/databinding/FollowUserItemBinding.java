/*
 * Declares the data-binding contract for a follow-user list item. The constructor receives the
 * views of an inflated item and keeps most of them as public final fields. Three abstract setters
 * let a concrete subclass store the item listener, the row position and the FriendItem, then
 * refresh the views from them. Nothing here reads those variables, so dirty tracking and render
 * order belong to the subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.emoji.widget.EmojiTextView;

import com.skt.jumpvr.adapter.FriendPagingAdapter;
import com.skt.jumpvr.viewmodel.FriendItem;

public abstract class FollowUserItemBinding extends ViewDataBinding {

    public static final int ZERO;
    public final LinearLayout btnFollow;
    public final ConstraintLayout clFollow;
    public final ImageView imgFanBadge1;
    public final ImageView imgFanBadge2;
    public final ImageView imgFanBadge3;
    public final ImageView imgVipBadge;
    public final ImageView imgZoneBadge;
    public final ImageView ivFirstRankingProfile;
    public final ImageView ivFollow;
    public final TextView tvFollow;
    public final TextView tvFollowing;
    public final EmojiTextView tvUserName;
    /**
     * These bindable variables are written by the setters below and start null. A subclass must
     * cope with a binding pass that runs before any of them has been set.
     */
    public FriendPagingAdapter.FriendItemListener mAdapter;
    /**
     * This is a boxed Integer, so it can be null rather than 0 when no position has been given.
     */
    public Integer mPosition;
    public FriendItem mViewModel;

    static {
        ZERO = 0;
    }

    /**
     * The three leading arguments go unchanged to ViewDataBinding: the binding component, the root
     * view and the number of observable local fields. The view arguments are stored as given,
     * without null checks.
     */
    public FollowUserItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout btnFollow
            , ConstraintLayout clFollow
            , ImageView imgFanBadge1
            , ImageView imgFanBadge2
            , ImageView imgFanBadge3
            , ImageView imgVipBadge
            , ImageView imgZoneBadge
            , ImageView ivFirstRankingProfile
            , ImageView ivFollow
            , LinearLayout layoutBadge
            , TextView tvFollow
            , TextView tvFollowing
            , EmojiTextView tvUserName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnFollow = btnFollow;
        this.clFollow = clFollow;
        this.imgFanBadge1 = imgFanBadge1;
        this.imgFanBadge2 = imgFanBadge2;
        this.imgFanBadge3 = imgFanBadge3;
        this.imgVipBadge = imgVipBadge;
        this.imgZoneBadge = imgZoneBadge;
        this.ivFirstRankingProfile = ivFirstRankingProfile;
        this.ivFollow = ivFollow;
        this.tvFollow = tvFollow;
        this.tvFollowing = tvFollowing;
        this.tvUserName = tvUserName;
    }

    public abstract void setAdapter(FriendPagingAdapter.FriendItemListener Adapter);

    public abstract void setPosition(Integer Position);

    public abstract void setViewModel(FriendItem ViewModel);
}
