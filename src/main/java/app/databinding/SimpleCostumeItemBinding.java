/*
 * Abstract data binding for a costume list item with a marketing text view, an empty view and a
 * line view. It holds one AvatarItemList variable, which is set through the abstract
 * setAvatarItem.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SimpleCostumeItemBinding extends ViewDataBinding {
    public static final int DEFAULT_INDEX =  0;
    // variables
    public com.skt.jumpvr.model.dataset.AvatarStoreAvatarItemList.AvatarItemList avatarItem;
    // views
    public final android.widget.TextView marketingTextView;
    public final android.view.View emptyView;
    public final android.view.View lineView;

    public SimpleCostumeItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvMarketingText
        , android.view.View vEmpty
        , android.view.View vLine
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.marketingTextView = tvMarketingText;
        this.emptyView = vEmpty;
        this.lineView = vLine;
    }
    public abstract void setAvatarItem(com.skt.jumpvr.model.dataset.AvatarStoreAvatarItemList.AvatarItemList AvatarItem);

    /**
     * Inflates item_costume_item through inflateInternal with no binding component and returns the
     * binding created for that layout. attachToRoot decides whether the new views are added to
     * root.
     */
    public static SimpleCostumeItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, com.skt.jumpvr.R.layout.item_costume_item, root, attachToRoot, null);
    }
}
