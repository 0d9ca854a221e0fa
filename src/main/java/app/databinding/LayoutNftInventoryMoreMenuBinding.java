/*
 * Describes the binding for a three-entry more menu. The three menu text views and the root
 * constraint layout are kept as final fields. A visibility flag and a list of strings are its
 * bound variables, assigned through abstract setters that a concrete binding implements. inflate
 * creates one from the menu layout.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.skt.jumpvr.custom.ZplShadowLinearLayout;

import java.util.List;

public abstract class LayoutNftInventoryMoreMenuBinding extends ViewDataBinding {
    public static final int DEFAULT_ID = 0;
    public boolean menuVisible;
    public List<String> menuItems;
    public final TextView firstMenu;
    public final ConstraintLayout rootLayout;
    public final TextView secondMenu;
    public final TextView thirdMenu;

    /**
     * Of the nine views passed in, only the three menu texts and the root layout are stored;
     * moreMenu1 to moreMenu3 become firstMenu, secondMenu and thirdMenu.
     */
    public LayoutNftInventoryMoreMenuBinding(Object _bindingComponent, View _root, int _localFieldCount
                    , ImageView menuTail
                    , TextView moreMenu1
                    , TextView moreMenu2
                    , TextView moreMenu3
                    , ConstraintLayout moreMenuLayout
                    , ConstraintLayout rootLayout
                    , ZplShadowLinearLayout shadowLayout
                    , View splitLine1
                    , View splitLine2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstMenu = moreMenu1;
        this.secondMenu = moreMenu2;
        this.thirdMenu = moreMenu3;
        this.rootLayout = rootLayout;
    }

    public abstract void setMenuItems(List<String> menuItems);

    public abstract void setMenuVisible(boolean menuVisible);

    /**
     * Hands the menu layout to ViewDataBinding.inflateInternal with no DataBindingComponent;
     * attachToRoot has its usual LayoutInflater meaning.
     */
    public static LayoutNftInventoryMoreMenuBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, com.skt.jumpvr.R.layout.layout_nft_inventory_more_menu, root, attachToRoot, null);
    }
}
