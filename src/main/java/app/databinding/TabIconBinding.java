/*
 * Declares the abstract binding for a tab icon item that exposes a single ImageView as tabIcon.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TabIconBinding extends ViewDataBinding {
    public static final int TAB_ICON_DEFAULT = 0;

    @NonNull
    public final ImageView tabIcon;

    public TabIconBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivTabIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabIcon = ivTabIcon;
    }

    /**
     * Inflates the item layout with no parent, no attachment and no binding component. The caller
     * must add the returned root to a container itself.
     */
    public static TabIconBinding inflate(android.view.LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, com.skt.jumpvr.R.layout.layout_myspace_deco_menu_item, null, false, null);
    }
}
