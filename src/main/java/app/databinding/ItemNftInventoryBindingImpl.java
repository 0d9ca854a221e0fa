/*
 * Binds one NFT inventory entry to an image and a name label, and forwards taps on the item layout
 * to an activity listener. setItem and setCategory store their values and set dirty bits 0x2 and
 * 0x4, and invalidateAll sets 0x8. executeBindings loads the image and text when bit 0x2 or 0x8 is
 * set, and attaches the click listener only for 0x8. Taps go through a SourcedClickListener built
 * once in the constructor, which calls onSourcedClick with the current item and listener.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.skt.jumpvr.activity.NftInventoryActivity;
import com.skt.jumpvr.model.ntfinventory.NftInventoryItem;
import com.skt.jumpvr.util.ViewBindingUtils;

import adapters.TextBindingAdapter;

import app.callback2.SourcedClickListener;

public class ItemNftInventoryBindingImpl extends NftInventoryItemBinding implements SourcedClickListener.ClickHandler {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Registers a view that has an id but no binding expression, so mapBindings places it at
        // index 3 for the base constructor.
        sViewsWithIds.put(2131363385, 3);
    }

    public final ConstraintLayout clItem;

    // listeners
    public final View.OnClickListener clickListener;
    public long dirtyFlags = -1L;

    public ItemNftInventoryBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots: indices 0 to 2 come from tagged views, and index 3 comes from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ItemNftInventoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1],
                (ConstraintLayout) bindings[3], (TextView) bindings[2]);
        this.ivNftDecoItem.setTag(null);
        this.clItem = (ConstraintLayout) bindings[0];
        this.clItem.setTag(null);
        this.tvNftDecoItem.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.clickListener = new SourcedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void setCategory(NftInventoryActivity.ItemListener callback) {
        this.category = callback;
        synchronized (this) {
            // No branch in executeBindings tests bit 0x4; the listener is read from the field when
            // a tap arrives.
            this.dirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(27);
        requestRebind();
    }

    @Override
    public void setItem(NftInventoryItem entity) {
        this.item = entity;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(100);
        requestRebind();
    }

    @Override
    public final void onSourcedClick(int sourceId, View callbackArg_0) {
        // The constructor creates only one source id, so sourceId is not checked. A null category
        // drops the tap, while a null item is still passed to onItemClick.
        final NftInventoryItem item = this.item;
        final NftInventoryActivity.ItemListener category = this.category;
        boolean categoryNonNull = (category != null);
        if (categoryNonNull) {
            category.onItemClick(callbackArg_0, item);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Clearing under the lock lets a setter that runs during binding schedule another
            // pass.
            this.dirtyFlags = 0;
        }
        String itemNftNm = null;
        String itemImageUrl = null;
        NftInventoryItem item = this.item;

        // bit 0x2: item changed, bit 0x8: full rebind
        if ((dirtyFlags & 0xaL) != 0) {
            // With no item, both strings stay null and are still passed to the image loader and
            // the text adapter.
            if (item != null) {
                // read item.nftNm
                itemNftNm = item.getNftNm();
                // read item.imageUrl
                itemImageUrl = item.getImageUrl();
            }
        }

        if ((dirtyFlags & 0xaL) != 0) {
            ViewBindingUtils.loadImageUrl(this.ivNftDecoItem, itemImageUrl);
            TextBindingAdapter.setText(this.tvNftDecoItem, itemNftNm);
        }
        // The listener instance never changes, so it only needs attaching on the full rebind that
        // follows construction or invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {
            this.clItem.setOnClickListener(clickListener);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces all bits, because 0x8 alone selects both branches in executeBindings.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setPosition(Integer position) {}

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
