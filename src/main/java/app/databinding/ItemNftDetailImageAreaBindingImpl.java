/*
 * Binds a single product image from the detail data into an ImageView inside a FrameLayout.
 * `setNftDetail` stores the data, sets bit 0x2 and requests a rebind. `executeBindings` snapshots
 * the bits, walks the detail data to its token's image URL and loads it through
 * `ViewBindingUtils`. The click listener is stored but is not read during binding.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import com.skt.jumpvr.custom.ClickListener;
import com.skt.jumpvr.model.dataset.response.nft.NftDetailDisplayData;
import com.skt.jumpvr.model.dataset.response.nft.TokenDetail;
import com.skt.jumpvr.util.ViewBindingUtils;

public class ItemNftDetailImageAreaBindingImpl extends NftDetailItemBinding {

    public ItemNftDetailImageAreaBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two slots, root and image, and no id map, so both views are found through layout tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }
    private ItemNftDetailImageAreaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (FrameLayout) bindings[0]
            );
        this.ivProduct.setTag(null);
        this.mainLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the full rebind, and it satisfies the 0x6 mask used in
                // `executeBindings`.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        return false;
    }

    @Override
    public void setNftDetail(NftDetailDisplayData nftInfo) {
        this.mNftDetail = nftInfo;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(396);
        super.requestRebind();
    }
    /**
     * No dirty bit is set, because nothing in `executeBindings` reads the listener.
     */
    @Override
    public void setListener(ClickListener viewCallback) {
        this.mListener = viewCallback;
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String nftDetailTokenDetailImageUrl = null;
        NftDetailDisplayData nftDetail = this.mNftDetail;
        TokenDetail nftDetailTokenDetail = null;

        // The mask 0x6 means the detail changed (0x2) or a full rebind (0x4). With only
        // `setNftDetail`, the flags are 0x2 and 0x2 & 0x6 is non-zero.
        if ((dirtyFlags & 0x6L) != 0) {
                if (nftDetail != null) {
                    // read nftDetail.tokenDetail
                    nftDetailTokenDetail = nftDetail.getTokenDetail();
                }
                // If the detail data or its token detail is null, the URL stays null and is still
                // passed to `loadImageUrl`, so an old image is not simply left untouched.
                if (nftDetailTokenDetail != null) {
                    // read nftDetail.tokenDetail.imageUrl
                    nftDetailTokenDetailImageUrl = nftDetailTokenDetail.getImageUrl();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            ViewBindingUtils.loadImageUrl(this.ivProduct, nftDetailTokenDetailImageUrl);
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
