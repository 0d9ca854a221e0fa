/*
 * Abstract binding for a costume item cell, holding its badge, price, thumbnail and check views
 * plus bindable item state. Subclasses implement the abstract setters, which take the click
 * listener, NFT process code, avatar item, menu list, position and several boxed Boolean flags.
 * The isX getters just return the stored field. The static inflate method creates the concrete
 * binding from the costume item layout.
 */
package app.databinding;

import android.view.View;
import com.skt.jumpvr.R;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.skt.jumpvr.adapter.CostumeAdapter;
import com.skt.jumpvr.model.dataset.AvatarItemMenu;
import com.skt.jumpvr.model.dataset.AvatarStoreAvatarItemList;

public abstract class CostumeItemBinding extends ViewDataBinding {

    /**
     * Assigned zero in the static initializer below rather than at the declaration.
     */
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    @NonNull
    public final TextView dcPriceText;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final ImageView badgeView;

    @NonNull
    public final ConstraintLayout checkLayout;

    @NonNull
    public final ImageView priceView;

    @NonNull
    public final ImageView thumbnailView;

    @Bindable
    public CostumeAdapter.OnItemClickListener callback;
    /**
     * Returns the boxed field as is, so it is null until the field has been assigned, and unboxing
     * that null into a boolean throws.
     */
    public Boolean isChecked() {
        return checked;
    }

    public Boolean isEnabled() {
        return enabled;
    }

    public Boolean isOwned() {
        return owned;
    }

    public Boolean isSelected() {
        return selected;
    }

    public abstract void setCallback(@Nullable CostumeAdapter.OnItemClickListener Callback);

    @Bindable
    public CostumeAdapter.NftProcessCode nftProcessCode;
    public abstract void setNftProcessCode(@Nullable CostumeAdapter.NftProcessCode ProcessCode);

    @Bindable
    public Boolean checked;
    public abstract void setChecked(@Nullable Boolean IsChecked);

    @Bindable
    public Boolean owned;
    public abstract void setOwned(@Nullable Boolean IsOwned);

    @Bindable
    public Boolean loading;
    /**
     * Same contract as the other getters: the result is a boxed value that may be null.
     */
    public Boolean isLoading() {
        return loading;
    }
    public abstract void setLoading(@Nullable Boolean IsLoading);

    @Bindable
    public Boolean discounted;
    public abstract void setDiscounted(@Nullable Boolean IsDiscounted);

    @Bindable
    public Boolean selected;
    public abstract void setSelected(@Nullable Boolean IsSelected);

    @Bindable
    public Boolean enabled;
    public abstract void setEnabled(@Nullable Boolean IsEnabled);

    @Bindable
    public AvatarStoreAvatarItemList.AvatarItemList avatarItem;
    public abstract void setAvatarItem(@Nullable AvatarStoreAvatarItemList.AvatarItemList AvatarItem);

    /**
     * Unlike the other properties, no backing field is declared here for the menu list, so any
     * storage is left to the subclass.
     */
    public abstract void setMenuList(@Nullable AvatarItemMenu.MenuList MenuList);

    @Bindable
    public Integer position;
    public abstract void setPosition(@Nullable Integer Position);

    /**
     * Maps the subclass's view arguments onto the public view fields before any bindable value is
     * set.
     */
    public CostumeItemBinding(Object _bindingComponent,
                          View _root,
                          int _localFieldCount,
                          ImageView ivBadge,
                          ImageView ivPrice,
                          ImageView ivThumbnail,
                          ConstraintLayout layoutCheck,
                          ConstraintLayout layoutPrice,
                          ConstraintLayout layoutUpArea,
                          TextView tvDcPrice,
                          TextView tvPrice) {
        super(_bindingComponent, _root, _localFieldCount);
        badgeView = ivBadge;
        priceView = ivPrice;
        thumbnailView = ivThumbnail;
        checkLayout = layoutCheck;
        dcPriceText = tvDcPrice;
        priceText = tvPrice;
    }

    /**
     * Inflates the costume item layout through ViewDataBinding.inflateInternal with a null binding
     * component; attachToRoot decides whether the new view is added to root.
     */
    public static CostumeItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.skt.jumpvr.R.layout.item_costume_item, root, attachToRoot, null);
    }

}
