/*
 * Keeps references to two text views of a costume list layout, the empty-state view and the
 * marketing text, taken from the constructor arguments; it declares no bindable variables or
 * setters.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class EmptyCostumeBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView emptyView;
    @NonNull
    public final android.widget.TextView marketingText;

    public EmptyCostumeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView emptyView
        , androidx.recyclerview.widget.RecyclerView rvCostumeItemList
        , android.widget.TextView tvMarketingText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyView = emptyView;
        this.marketingText = tvMarketingText;
    }
}
