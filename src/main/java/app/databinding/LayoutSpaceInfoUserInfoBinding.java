/*
 * Declares the binding for a space profile's user-info block. It exposes the nickname, MBTI,
 * description, follower and following views and the description toggle as final fields set once by
 * the constructor. A concrete subclass implements setViewModel, and mViewModel is the
 * MySpaceInfoViewModel field declared alongside it.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.emoji.widget.EmojiTextView;

import com.skt.jumpvr.viewmodel.MySpaceInfoViewModel;

public abstract class LayoutSpaceInfoUserInfoBinding extends ViewDataBinding {
    @NonNull
    public final EmojiTextView explainDescription;
    /**
     * Binding of the included follow-and-message layout, so its views and view model are reached
     * through that object rather than as plain views.
     */
    @NonNull
    public final MySpaceFollowBinding followerMessage;
    @NonNull
    public final LinearLayout profileExplainToggle;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout spaceInfoFollowerLayout;
    @NonNull
    public final TextView followerCountText;
    @NonNull
    public final TextView followerTitleText;
    @NonNull
    public final TextView followingCountText;
    @NonNull
    public final TextView followingTitleText;
    @NonNull
    public final TextView spaceInfoMbtiText;
    @NonNull
    public final TextView spaceInfoNicknameText;
    public MySpaceInfoViewModel mViewModel;

    public LayoutSpaceInfoUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
            , EmojiTextView explainDescription, MySpaceFollowBinding llFollowerMessage
            , LinearLayout llProfileExplainToggle, androidx.constraintlayout.widget.ConstraintLayout llSpaceInfoFollowerFollowing
            , TextView tvFollowerCount, TextView tvFollowerTitle, TextView tvFollowingCount
            , TextView tvFollowingTitle, TextView tvSpaceInfoMbti, TextView tvSpaceInfoNickname
            , View view
    ) {
        // Passes the binding component, the root and the number of observed local fields to
        // ViewDataBinding before keeping each view reference.
        super(_bindingComponent, _root, _localFieldCount);
        this.explainDescription = explainDescription;
        this.followerMessage = llFollowerMessage;
        this.profileExplainToggle = llProfileExplainToggle;
        this.spaceInfoFollowerLayout = llSpaceInfoFollowerFollowing;
        this.followerCountText = tvFollowerCount;
        this.followerTitleText = tvFollowerTitle;
        this.followingCountText = tvFollowingCount;
        this.followingTitleText = tvFollowingTitle;
        this.spaceInfoMbtiText = tvSpaceInfoMbti;
        this.spaceInfoNicknameText = tvSpaceInfoNickname;
    }

    /**
     * Abstract here, so the implementing subclass decides how the view model is stored and which
     * views it updates.
     */
    public abstract void setViewModel(@Nullable MySpaceInfoViewModel viewModel);
}
