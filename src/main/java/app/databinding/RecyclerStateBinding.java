/*
 * Holds a list screen: a RecyclerView inside a ConstraintLayout and an included empty-message
 * view. It also holds the empty flag, title, count and click listener that its layout binds to.
 * The static inflate builds it from the fragment_hot_item_list layout without a parent.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.skt.jumpvr.custom.ClickListener;

public abstract class RecyclerStateBinding extends ViewDataBinding {

    public static final int defaultState = 0;

    public Boolean showEmpty;

    public String titleText;

    public Integer countValue;

    public ClickListener clickListener;

    public final ConstraintLayout listLayout;
    /**
     * The included empty view is a nested binding, so its own views are reached through this
     * object.
     */
    public final MessageItemBinding emptyView;

    public final RecyclerView recyclerView;

    public abstract void setCountValue(final Integer countValue);
    public abstract void setTitleText(final String titleText);
    public abstract void setShowEmpty(final Boolean showEmpty);

    public abstract void setClickListener(final ClickListener clickListener);

    public RecyclerStateBinding(final Object _bindingComponent, final View _root, final int _localFieldCount, ConstraintLayout clList, MessageItemBinding incEmptyView, RecyclerView recyclerview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listLayout = clList;
        this.emptyView = incEmptyView;
        this.recyclerView = recyclerview;
    }

    public static RecyclerStateBinding inflate(android.view.LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the root view comes back unattached and
        // without layout params from a parent, so the caller must add it to a container.
        return ViewDataBinding.inflateInternal(inflater, com.skt.jumpvr.R.layout.fragment_hot_item_list, null, false, null);
    }

}
