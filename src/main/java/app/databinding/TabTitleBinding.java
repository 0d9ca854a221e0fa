/*
 * Abstract binding for a tab-title layout that exposes its single TextView as tabTitle. inflate
 * builds the layout with no parent, unattached and with no binding component, so the caller must
 * place the returned view.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TabTitleBinding extends ViewDataBinding {
    public static final int DEFAULT_ID = 0;

    public final TextView tabTitle;

    public TabTitleBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvTabTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        tabTitle = tvTabTitle;
    }

    public static TabTitleBinding inflate(android.view.LayoutInflater inflater) {
        return inflateInternal(inflater, com.skt.jumpvr.R.layout.layout_custom_text_16_tab, null, false, null);
    }
}
