/*
 * Abstract data binding for an avatar room submenu item made of a marketing image, a text
 * container and a title. It carries the submenu entry data and an adapter click callback as
 * variables. Subclasses implement the two setters, and callers create instances through inflate.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SubItemMenuBinding extends ViewDataBinding {
    public static final int DEFAULT_INDEX =  0;
    // variables
    public com.skt.jumpvr.adapter.SubItemMenuAdapter.OnItemClickListener itemCallback;
    public com.skt.jumpvr.model.dataset.AvatarItemMenu.SubItemMenuList subItemMenuList;
    // views
    public final android.widget.ImageView marketingImageView;
    public final android.widget.LinearLayout textLayout;
    public final android.widget.TextView titleView;

    public SubItemMenuBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivSubmenuMarketing
        , android.widget.LinearLayout layoutSubmenuText
        , android.widget.TextView tvSubmenuTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.marketingImageView = ivSubmenuMarketing;
        this.textLayout = layoutSubmenuText;
        this.titleView = tvSubmenuTitle;
    }
    public abstract void setItemCallback(com.skt.jumpvr.adapter.SubItemMenuAdapter.OnItemClickListener ItemCallback);
    public abstract void setSubItemMenuList(com.skt.jumpvr.model.dataset.AvatarItemMenu.SubItemMenuList SubItemMenuList);

    /**
     * Inflates item_avatar_myroom_submenu via inflateInternal with a null binding component. Pass
     * attachToRoot as false when the caller will add the returned root view to a parent itself.
     */
    public static SubItemMenuBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, com.skt.jumpvr.R.layout.item_avatar_myroom_submenu, root, attachToRoot, null);
    }
}
