/*
 * Holds references to the views of a follow-list screen (a close button, a tab row and a
 * ViewPager2 pager) and the click listener that its layout bindings read.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.skt.jumpvr.fragment.MySpaceFriendListFragment;

public abstract class FriendListBinding extends ViewDataBinding {

    public MySpaceFriendListFragment.OnViewClickListener friendCallback;

    public final ImageView btnClose;

    public final TabLayout tlFollowCategory;
    public final ViewPager2 vpFollowCategory;

    /**
     * This is abstract, so the concrete binding class decides how a new listener is applied to the
     * views.
     */
    public abstract void setFriendCallback(final MySpaceFriendListFragment.OnViewClickListener friendCallback);

    public FriendListBinding(final Object _bindingComponent, final View _root, final int _localFieldCount,
                             ImageView btnClose, ConstraintLayout clFollowTop, TabLayout tlFollowCategory, ViewPager2 vpFollowCategory) {
        // ViewDataBinding receives the binding component, the root view and the number of local
        // observable fields it tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnClose = btnClose;
        this.tlFollowCategory = tlFollowCategory;
        this.vpFollowCategory = vpFollowCategory;
    }
}
