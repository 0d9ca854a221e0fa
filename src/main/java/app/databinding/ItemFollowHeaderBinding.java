/*
 * Declares a header-row binding with no variables; its constructor only hands the component, root
 * and field count to ViewDataBinding, and DEFAULT_VALUE is 0.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemFollowHeaderBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public ItemFollowHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvTodayJumper) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
