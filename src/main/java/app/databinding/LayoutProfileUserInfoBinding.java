/*
 * Describes the binding for a profile header: nickname, user id, description with its toggle,
 * follower and following counts and titles, a divider and the included follow/message buttons. All
 * of these are final fields set once by the constructor. The ProfileViewModel variable lives in
 * mViewModel and is assigned through the abstract setViewModel, which
 * LayoutProfileUserInfoBindingImpl implements.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.skt.jumpvr.viewmodel.ProfileViewModel;

public abstract class LayoutProfileUserInfoBinding extends ViewDataBinding {
    /**
     * The concrete binding reads this on every rebind and again when the toggle is tapped, so
     * replacing it through setViewModel redirects both.
     */
    public ProfileViewModel mViewModel;

    public final TextView explainDescription;
    public final LinearLayout layoutProfileExplainToggle;
    /**
     * A nested binding, not a view: the concrete binding forwards the lifecycle owner, the view
     * model and pending binds to it.
     */
    public final FollowButtonsBinding llFollowerMessage;
    public final LinearLayoutCompat llProfileFollowerFollowing;
    public final TextView tvFollowerCount;
    public final TextView tvFollowerTitle;
    public final TextView tvFollowingCount;
    public final TextView tvFollowingTitle;
    public final TextView tvProfileNickname;
    public final TextView tvProfileUserid;
    public final View view4;
    public LayoutProfileUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView explainDescription
        , LinearLayout layoutProfileExplainToggle
        , FollowButtonsBinding llFollowerMessage
        , LinearLayoutCompat llProfileFollowerFollowing
        , TextView tvFollowerCount
        , TextView tvFollowerTitle
        , TextView tvFollowingCount
        , TextView tvFollowingTitle
        , TextView tvProfileNickname
        , TextView tvProfileUserid
        , View view4
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.explainDescription = explainDescription;
        this.layoutProfileExplainToggle = layoutProfileExplainToggle;
        this.llFollowerMessage = llFollowerMessage;
        this.llProfileFollowerFollowing = llProfileFollowerFollowing;
        this.tvFollowerCount = tvFollowerCount;
        this.tvFollowerTitle = tvFollowerTitle;
        this.tvFollowingCount = tvFollowingCount;
        this.tvFollowingTitle = tvFollowingTitle;
        this.tvProfileNickname = tvProfileNickname;
        this.tvProfileUserid = tvProfileUserid;
        this.view4 = view4;
    }
    /**
     * A null view model is accepted, and the views then bind default values.
     */
    public abstract void setViewModel(@Nullable ProfileViewModel ViewModel);
}
