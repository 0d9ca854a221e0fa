/*
 * Binds a layout whose only exposed view is a FrameLayout, kept in container so callers can place
 * content into it.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FrameContainerBinding extends ViewDataBinding {
    public final FrameLayout container;

    public FrameContainerBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }
}
