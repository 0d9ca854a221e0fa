/*
 * Abstract binding that holds the profile nickname and user id, the follower and following counts
 * and titles, a guest spacing view and a nested follow-buttons binding. It stores the profile view
 * model for subclasses to bind.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.skt.jumpvr.viewmodel.ProfileViewModel;

/**
 * For binding a ProfileViewModel to the follower/following section.
 */
public abstract class ProfileFollowBinding extends ViewDataBinding {
    /**
     * Nested binding for the included follow buttons layout, so its views are reached through this
     * field.
     */
    public final FollowButtonsBinding llFollowerMessage;
    public final LinearLayoutCompat llProfileFollowerFollowing;
    public final TextView tvFollowerCount;
    public final TextView tvFollowerTitle;
    public final TextView tvFollowingCount;
    public final TextView tvFollowingTitle;
    public final TextView tvProfileNickname;
    public final TextView tvProfileUserid;
    public final View viewGuestUserMargin;

    /**
     * Starts as null; only the abstract setter is declared, with no getter here.
     */
    public ProfileViewModel mProfileViewModel;

    /**
     * Every view argument is kept as a field.
     */
    public ProfileFollowBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FollowButtonsBinding llFollowerMessage, LinearLayoutCompat llProfileFollowerFollowing,
            TextView tvFollowerCount, TextView tvFollowerTitle, TextView tvFollowingCount,
            TextView tvFollowingTitle, TextView tvProfileNickname, TextView tvProfileUserid,
            View viewGuestUserMargin) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llFollowerMessage = llFollowerMessage;
        this.llProfileFollowerFollowing = llProfileFollowerFollowing;
        this.tvFollowerCount = tvFollowerCount;
        this.tvFollowerTitle = tvFollowerTitle;
        this.tvFollowingCount = tvFollowingCount;
        this.tvFollowingTitle = tvFollowingTitle;
        this.tvProfileNickname = tvProfileNickname;
        this.tvProfileUserid = tvProfileUserid;
        this.viewGuestUserMargin = viewGuestUserMargin;
    }

    public abstract void setProfileViewModel(ProfileViewModel profileViewModel);
}
