/*
 * Base binding for a layout with a single TextView, tvLabel, which a concrete subclass constructor
 * passes in and which is exposed as a final field.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SingleTextBinding extends ViewDataBinding {

    public SingleTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.TextView tvLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvLabel = tvLabel;
    }

    // views
    public final android.widget.TextView tvLabel;
}
