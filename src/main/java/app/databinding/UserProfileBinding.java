/*
 * Declares the binding for the user profile popup. It holds the follow button, the action and
 * badge icons, the follower and following areas, the dim area, and the name and introduction
 * texts. It declares no variables or setters, so nothing in this binding writes content into the
 * views. The constructor takes twenty views and keeps thirteen.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.emoji.widget.EmojiTextView;

public abstract class UserProfileBinding extends ViewDataBinding{
    public final ConstraintLayout btnFollow;
    /**
     * Despite its name, this field holds a LinearLayout.
     */
    public final LinearLayout constraintLayout;
    public final ImageView ivDeclaration;
    public final ImageView ivEditName;
    public final ImageView ivHost;
    public final ImageView ivOfficialBadge;
    public final LinearLayout llFollowerInfo;
    public final LinearLayout llFollowingInfo;
    public final RelativeLayout rlProfileDialogDimArea;
    public final TextView tvFollow;
    public final TextView tvFollowing;
    public final EmojiTextView tvUserIntroduction;
    public final EmojiTextView tvUserName;

    /**
     * ivSeparator, ivUserProfile1, ivUserProfile2, layoutProfilePopup, linearLayout, rlUserProfile
     * and textProfileNotice are accepted but not kept. The two EmojiTextViews come last with
     * introduction before name, and their order must match the caller's.
     */
    public UserProfileBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout btnFollow
        , LinearLayout constraintLayout
        , ImageView ivDeclaration
        , ImageView ivEditName
        , ImageView ivHost
        , ImageView ivOfficialBadge
        , ImageView ivSeparator
        , ImageView ivUserProfile1
        , ImageView ivUserProfile2
        , ConstraintLayout layoutProfilePopup
        , LinearLayout linearLayout
        , LinearLayout llFollowerInfo
        , LinearLayout llFollowingInfo
        , RelativeLayout rlProfileDialogDimArea
        , RelativeLayout rlUserProfile
        , TextView textProfileNotice
        , TextView tvFollow
        , TextView tvFollowing
        , EmojiTextView tvUserIntroduction
        , EmojiTextView tvUserName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnFollow = btnFollow;
        this.constraintLayout = constraintLayout;
        this.ivDeclaration = ivDeclaration;
        this.ivEditName = ivEditName;
        this.ivHost = ivHost;
        this.ivOfficialBadge = ivOfficialBadge;
        this.llFollowerInfo = llFollowerInfo;
        this.llFollowingInfo = llFollowingInfo;
        this.rlProfileDialogDimArea = rlProfileDialogDimArea;
        this.tvFollow = tvFollow;
        this.tvFollowing = tvFollowing;
        this.tvUserIntroduction = tvUserIntroduction;
        this.tvUserName = tvUserName;
    }
}
