/*
 * Holds direct references to three views of an avatar store item row, the price text and two image
 * views, and stores the avatar item and callback that a concrete subclass binds to them. The
 * subclass implements both setters, while the getters only read back the protected fields, so each
 * getter returns null until a value has been stored there.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AvatarItemBinding extends ViewDataBinding {
    /**
     * Public constant equal to zero; nothing in this class reads it.
     */
    public static final int DEFAULT_STATE = 0;
    @NonNull
    public final android.widget.ImageView ivItemType;
    @NonNull
    public final android.widget.ImageView tvItemDelete;
    @NonNull
    public final android.widget.TextView tvItemPrice;
    protected com.skt.jumpvr.model.dataset.AvatarStoreAvatarItemList.AvatarItemList avatarItem;
    protected com.skt.jumpvr.dialog.CostumeBuyDialog.ViewCallback itemCallback;

    public AvatarItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivItemType
        , android.widget.LinearLayout llThumbnail
        , android.widget.ImageView tvItemDelete
        , android.widget.TextView tvItemPrice
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivItemType = ivItemType;
        this.tvItemDelete = tvItemDelete;
        this.tvItemPrice = tvItemPrice;
    }
    public abstract void setAvatarItem(com.skt.jumpvr.model.dataset.AvatarStoreAvatarItemList.AvatarItemList AvatarItem);
    public abstract void setCallback(com.skt.jumpvr.dialog.CostumeBuyDialog.ViewCallback ItemCallback);
    /**
     * Returns the protected field directly, with no copy or default, so it reflects whatever the
     * subclass last stored.
     */
    public com.skt.jumpvr.model.dataset.AvatarStoreAvatarItemList.AvatarItemList getAvatarItem() {
        return avatarItem;
    }
    public com.skt.jumpvr.dialog.CostumeBuyDialog.ViewCallback getCallback() {
        return itemCallback;
    }
}
