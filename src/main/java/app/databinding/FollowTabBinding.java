/*
 * Holds the close button, category tabs and category pager of a follow screen layout. It also
 * carries a listener variable that a concrete subclass receives through the abstract setListener.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.skt.jumpvr.fragment.FollowTabFragment;

public abstract class FollowTabBinding extends ViewDataBinding {

    public final Button closeButton;
    public final TabLayout categoryTabs;
    public final ViewPager categoryPager;
    // variables
    public FollowTabFragment.Listener listener;

    /**
     * The clFollowTop layout is accepted here but not stored in any field.
     */
    public FollowTabBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnClose, ConstraintLayout clFollowTop, TabLayout tlFollowCategory, ViewPager vpFollowCategory) {
        super(_bindingComponent, _root, _localFieldCount);

        this.closeButton = btnClose;
        this.categoryTabs = tlFollowCategory;
        this.categoryPager = vpFollowCategory;
    }

    /**
     * The parameter is marked nullable, so implementations must accept a null listener.
     */
    public abstract void setListener(@Nullable FollowTabFragment.Listener Listener);

}
