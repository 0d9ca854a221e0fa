/*
 * Holds the views of a friends screen: a tab bar, a pager and an included header binding, plus a
 * click listener field that a concrete subclass binds through setClickListener.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class FriendsListBinding extends ViewDataBinding {
    public final TabLayout friendsTabLayout;
    public final AbstractCategoryDetailBinding topLayout;
    public final ViewPager friendsPager;

    public View.OnClickListener mClickListener;

    /**
     * Stores the already inflated views in the order given; the three view fields are final, so
     * they stay fixed for the binding's lifetime.
     */
    public FriendsListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TabLayout tlFriendsList
        , AbstractCategoryDetailBinding topLayout
        , ViewPager vpFriendsList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.friendsTabLayout = tlFriendsList;
        this.topLayout = topLayout;
        this.friendsPager = vpFriendsList;
    }

    public abstract void setClickListener(View.OnClickListener clickListener);

}
