/*
 * Declares a binding for a menu layout with three menu texts and a root layout, plus a list of
 * menu item strings. The static inflate builds the layout through the data binding library.
 * Subclasses implement setMoreMenuItems.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.skt.jumpvr.R;
import com.skt.jumpvr.custom.ZplShadowLinearLayout;

import java.util.List;

public abstract class MoreMenuBinding extends ViewDataBinding {

    public final TextView moreMenu1;

    public final TextView moreMenu2;

    public final TextView moreMenu3;

    public final ConstraintLayout rootLayout;

    public List<String> mMoreMenuItems;

    /**
     * The menu layout, the shadow layout and the two split lines are accepted but not kept, so
     * callers cannot reach them through this binding.
     */
    public MoreMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              TextView moreMenu1, TextView moreMenu2, TextView moreMenu3,
                              ConstraintLayout moreMenuLayout, ConstraintLayout rootLayout,
                              ZplShadowLinearLayout shadowLayout, View splitLine1, View splitLine2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.moreMenu1 = moreMenu1;
        this.moreMenu2 = moreMenu2;
        this.moreMenu3 = moreMenu3;
        this.rootLayout = rootLayout;
    }

    /**
     * The default component argument is not used. The layout is inflated with the given parent
     * and bound with a null component.
     */
    public static MoreMenuBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        androidx.databinding.DataBindingComponent defaultComponent = androidx.databinding.DataBindingUtil.getDefaultComponent();
        return (MoreMenuBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_myspace_trace_more_menu,
                root, attachToRoot, null);
    }

    public abstract void setMoreMenuItems(List<String> moreMenuItems);

    /**
     * Returns the stored list as it is. It stays null until something assigns mMoreMenuItems.
     */
    public List<String> getMoreMenuItems() { return mMoreMenuItems; }
}
