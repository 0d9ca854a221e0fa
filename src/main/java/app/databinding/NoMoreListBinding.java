/*
 * Abstract binding for a layout with one text view and a Boolean variable; subclasses implement
 * setHasNoMore.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class NoMoreListBinding extends ViewDataBinding {

    // bound views
    public final TextView noMoreText;
    // variables
    public Boolean hasNoMore;

    public NoMoreListBinding(Object bindingComponent, View root, int localFieldCount, TextView txtNoMoreList) {
        super(bindingComponent, root, localFieldCount);
        this.noMoreText = txtNoMoreList;
    }

    /**
     * Subclasses store the value and schedule a rebind.
     */
    public abstract void setHasNoMore(Boolean Show);
}
