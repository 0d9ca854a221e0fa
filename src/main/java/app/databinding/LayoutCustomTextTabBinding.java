/*
 * Holds the tab title view for a data binding, fixed once by the constructor, and offers a static
 * inflate that builds an instance with no parent and no binding component.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Tab header binding exposing only the title text view; it declares no variables.
 */
public abstract class LayoutCustomTextTabBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE = 0;
    public final TextView tabTitle;

    public LayoutCustomTextTabBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvTabTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabTitle = tvTabTitle;
    }

    public static LayoutCustomTextTabBinding inflate(android.view.LayoutInflater inflater) {
        // With a null parent and attach set to false, the inflated root is not added to any
        // hierarchy, so the caller must add getRoot() itself.
        return inflateInternal(inflater, com.skt.jumpvr.R.layout.layout_custom_text_tab, null, false, null);
    }
}
