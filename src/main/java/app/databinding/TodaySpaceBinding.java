/*
 * Holds the views of a list screen: an empty-content layout, a network error view, a RecyclerView
 * and an included top-layout binding. It also declares variables for empty-message visibility and
 * a retry listener, set through abstract setters.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.skt.jumpvr.custom.NetworkErrorView;

public abstract class TodaySpaceBinding extends ViewDataBinding {
    public final LinearLayout contentNone;
    public final NetworkErrorView networkErrorView;
    public final RecyclerView todaySpaceList;
    /**
     * This is the binding of an included layout, not a View, so its own views are reached through
     * it.
     */
    public final AbstractCategoryDetailBinding topLayout;
    public int emptyMessageVisibility;
    public View.OnClickListener retryListener;

    public TodaySpaceBinding(final Object o, final View view, final int n, final LinearLayout contentNone, final NetworkErrorView networkErrorView, final RecyclerView todaySpaceList, final AbstractCategoryDetailBinding topLayout) {
        super(o, view, n);
        this.contentNone = contentNone;
        this.networkErrorView = networkErrorView;
        this.todaySpaceList = todaySpaceList;
        this.topLayout = topLayout;
    }

    public abstract void setEmptyMessageVisibility(final int i);

    public abstract void setRetryListener(final View.OnClickListener p0);
}
