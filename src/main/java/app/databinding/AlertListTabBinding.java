/*
 * Abstract data-binding holder for an alert list screen with a tab menu, a top-layout binding and
 * a ViewPager2. It stores the views it is given and leaves to a subclass the setters that bind a
 * back-click listener and a tab click listener.
 */
package app.databinding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.skt.jumpvr.activity.AlertListActivity;

public abstract class AlertListTabBinding extends ViewDataBinding {

    /**
     * Unlike the final view fields, this is mutable and stays null until something assigns it.
     */
    public View.OnClickListener tabClickListener;
    @NonNull
    public final LinearLayout tabMenuParent;
    @NonNull
    public final AbstractCategoryDetailBinding topLayout;
    @NonNull
    public final ViewPager2 viewPager;

    public AlertListTabBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout tabMenuParent, HorizontalScrollView tabMenuScroll, AbstractCategoryDetailBinding topLayout, ViewPager2 viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.tabMenuParent = tabMenuParent;
        this.topLayout = topLayout;
        this.viewPager = viewPager;
    }

    /**
     * The parameter type is the activity's BackClickListener, even though the property is named
     * alertTab.
     */
    public abstract void setAlertTab(@Nullable AlertListActivity.BackClickListener alertTab);

    public abstract void setTabClickListener(@Nullable View.OnClickListener tabClickListener);
}
