package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the empty follower/following notice; the title follows whether the list is empty.
 */
public abstract class FollowBaseBinding extends ViewDataBinding {
    public final TextView noItemTitle;
    @Bindable
    protected boolean hasNoItems;

    protected FollowBaseBinding(Object bindingComponent, View root, int localFieldCount, TextView noItemTitle) {
        super(bindingComponent, root, localFieldCount);
        this.noItemTitle = noItemTitle;
    }

    public abstract void setHasNoItems(boolean hasNoItems);
}
