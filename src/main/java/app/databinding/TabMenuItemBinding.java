/*
 * Holds the single TextView of a tab menu item layout; it declares no binding variables and no
 * setters.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TabMenuItemBinding extends ViewDataBinding {
    public final TextView tabMenuItem;

    public TabMenuItemBinding(final Object o, final View view, final int n, final TextView tabMenuItem) {
        super(o, view, n);
        this.tabMenuItem = tabMenuItem;
    }
}
