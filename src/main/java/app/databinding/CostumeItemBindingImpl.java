/*
 * Binds one costume list item. The constructor maps nine view slots, wires a root click that
 * forwards the item to the callback, and schedules a full rebind. Each typed setter stores its
 * value in the base field and ORs its own bit into mDirtyFlags before asking for a rebind.
 * executeBindings takes and clears the flags under the lock. It then changes the check layout's
 * and the discount price's visibility only when that value's bit or the full-rebind bit 0x800 is
 * set.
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

/**
 * Concrete binding of item_costume_item: finds the item's views by id, stores each variable in
 * the base's field, shows the check layout while checked and the discount price while discounted.
 */
public class CostumeItemBindingImpl extends CostumeItemBinding {
    /**
     * Slot numbers are indexes into the array that mapBindings fills. Slot 0 is the root, so the
     * ids start at 1 and must stay below the array size 9 passed in the constructor.
     */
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
    /**
     * Bits 0x1 through 0x400 follow the setters in order, and 0x800 means rebind everything. The
     * initial -1 is replaced by invalidateAll at the end of the constructor.
     */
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
        // A tap on the item hands it to the adapter's callback.
        ((View) bindings[0]).setOnClickListener(v -> { if (callback != null) callback.onItemClick(avatarItem); });
        // The root is tagged with this binding before invalidateAll schedules the first pass.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Setting the bit inside the lock keeps a concurrent executeBindings from dropping it. Because
     * bits are ORed, several setters called before one rebind all survive; for example, setChecked
     * then setDiscounted leave 0x24.
     */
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
            // This assigns rather than ORs. Since 0x800 is part of every mask executeBindings
            // tests, all of its updates still run.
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
            // Copying and then zeroing under the lock means a setter called during binding sets a
            // fresh bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x804 is the checked bit plus the full-rebind bit. A null checked does not equal TRUE,
        // so the check layout becomes GONE.
        if ((dirtyFlags & 0x804L) != 0) {
            this.checkLayout.setVisibility(Boolean.TRUE.equals(checked) ? View.VISIBLE : View.GONE);
        }
        // 0x820 is the discounted bit plus the full-rebind bit. Only an explicit TRUE shows the
        // discount price text; null or false hides it as GONE.
        if ((dirtyFlags & 0x820L) != 0) {
            this.dcPriceText.setVisibility(Boolean.TRUE.equals(discounted) ? View.VISIBLE : View.GONE);
        }
    }
}
