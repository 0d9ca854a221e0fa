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

/**
 * Holds the views of one costume list item and the bindable values that drive them; the
 * layout-specific subclass supplies the setters and the binding logic.
 */
public abstract class CostumeItemBinding extends ViewDataBinding {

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

    public abstract void setMenuList(@Nullable AvatarItemMenu.MenuList MenuList);

    @Bindable
    public Integer position;
    public abstract void setPosition(@Nullable Integer Position);

    /**
     * The constructor takes layoutPrice and layoutUpArea but keeps no field for them, so those
     * views are reachable only through the root.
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
        // The base class needs the local field count to size its observable-field listener slots.
        super(_bindingComponent, _root, _localFieldCount);
        badgeView = ivBadge;
        priceView = ivPrice;
        thumbnailView = ivThumbnail;
        checkLayout = layoutCheck;
        dcPriceText = tvDcPrice;
        priceText = tvPrice;
    }

    public static CostumeItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.skt.jumpvr.R.layout.item_costume_item, root, attachToRoot, null);
    }

    /**
     * Concrete binding of item_costume_item: finds the item's views by id, stores each variable in
     * the base's field, shows the check layout while checked and the discount price while discounted.
     */
    public static class CostumeItemBindingImpl extends CostumeItemBinding {
        public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
        static {
            sViewsWithIds.put(R.id.iv_badge, 1);
            sViewsWithIds.put(R.id.iv_price, 2);
            sViewsWithIds.put(R.id.iv_thumbnail, 3);
            sViewsWithIds.put(R.id.layout_check, 4);
            sViewsWithIds.put(R.id.layout_price, 5);
            sViewsWithIds.put(R.id.layout_up_area, 6);
            sViewsWithIds.put(R.id.tv_dc_price, 7);
            sViewsWithIds.put(R.id.tv_price, 8);
        }
        /** The menu the item belongs to; the base has no field for it. */
        public AvatarItemMenu.MenuList menuList;
        public long mDirtyFlags = -1L;

        public CostumeItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
            this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
        }
        private CostumeItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
            super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (ConstraintLayout) bindings[4]
            , (ConstraintLayout) bindings[5]
            , (ConstraintLayout) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            );
            ((View) bindings[0]).setTag(null);
            setRootTag(root);
            invalidateAll();
        }

        private void markDirty(long flag) {
            synchronized(this) {
                mDirtyFlags |= flag;
            }
            super.requestRebind();
        }

        @Override
        public void setCallback(@Nullable CostumeAdapter.OnItemClickListener value) {
            this.callback = value;
            markDirty(0x1L);
        }
        @Override
        public void setNftProcessCode(@Nullable CostumeAdapter.NftProcessCode value) {
            this.nftProcessCode = value;
            markDirty(0x2L);
        }
        @Override
        public void setChecked(@Nullable Boolean value) {
            this.checked = value;
            markDirty(0x4L);
        }
        @Override
        public void setOwned(@Nullable Boolean value) {
            this.owned = value;
            markDirty(0x8L);
        }
        @Override
        public void setLoading(@Nullable Boolean value) {
            this.loading = value;
            markDirty(0x10L);
        }
        @Override
        public void setDiscounted(@Nullable Boolean value) {
            this.discounted = value;
            markDirty(0x20L);
        }
        @Override
        public void setSelected(@Nullable Boolean value) {
            this.selected = value;
            markDirty(0x40L);
        }
        @Override
        public void setEnabled(@Nullable Boolean value) {
            this.enabled = value;
            markDirty(0x80L);
        }
        @Override
        public void setAvatarItem(@Nullable AvatarStoreAvatarItemList.AvatarItemList value) {
            this.avatarItem = value;
            markDirty(0x100L);
        }
        @Override
        public void setMenuList(@Nullable AvatarItemMenu.MenuList value) {
            this.menuList = value;
            markDirty(0x200L);
        }
        @Override
        public void setPosition(@Nullable Integer value) {
            this.position = value;
            markDirty(0x400L);
        }

        @Override
        public void invalidateAll() {
            synchronized(this) {
                mDirtyFlags = 0x800L;
            }
            requestRebind();
        }

        @Override
        public boolean hasPendingBindings() {
            synchronized(this) {
                return mDirtyFlags != 0;
            }
        }

        @Override
        public boolean setVariable(int variableId, @Nullable Object variable) {
            return false;
        }

        @Override
        public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            return false;
        }

        @Override
        public void executeBindings() {
            long dirtyFlags;
            synchronized(this) {
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
            }
            if ((dirtyFlags & 0x804L) != 0) {
                this.checkLayout.setVisibility(Boolean.TRUE.equals(checked) ? View.VISIBLE : View.GONE);
            }
            if ((dirtyFlags & 0x820L) != 0) {
                this.dcPriceText.setVisibility(Boolean.TRUE.equals(discounted) ? View.VISIBLE : View.GONE);
            }
        }
    }
}
