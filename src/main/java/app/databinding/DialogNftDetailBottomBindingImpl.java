/*
 * Binds the NFT detail bottom sheet to an NftDetailDisplayData and a ClickListener. It drives five
 * included bindings (empty view, name area, info area, guide area and buy button) and the content
 * container. Each setter ORs its own dirty bit (64 for the detail, 32 for the listener) and
 * requests a rebind. executeBindings snapshots the bits, derives loading-dependent extra bits from
 * the detail, and pushes values to the includes block by block according to masks. On a detail
 * pass, while loading both the container and the empty view are hidden; once loaded, exactly one
 * of them is shown, chosen by the detail's empty-view flag. Change callbacks from the includes
 * only set bits 1 to 16, which keep pending bindings reported.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.lifecycle.LifecycleOwner;

import com.skt.jumpvr.custom.ClickListener;
import com.skt.jumpvr.model.dataset.response.nft.NftDetailDisplayData;
import com.skt.jumpvr.util.ViewBindingUtils;

public class DialogNftDetailBottomBindingImpl extends DialogNftDetailBottomBinding {
    /**
     * Ten binding slots in total. The included layouts are spread across the parents in slots 0, 1
     * and 2.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(10);
    public static final SparseIntArray sViewsWithIds;

    /**
     * The linear layout in slot 2, which holds the name, info and guide areas. executeBindings
     * toggles its visibility.
     */
    public final LinearLayout container;

    public long dirtyFlags;

    static {
        // Slot 0 includes the buy button at slot 7, slot 1 (a frame layout) includes the empty
        // view at slot 3, and slot 2 (the container) includes the name, info and guide areas at
        // slots 4, 5 and 6.
        sIncludes.setIncludes(0, new String[]{"item_nft_detail_primary_button"}, new int[]{7}, new int[]{R.layout.item_nft_detail_primary_button});
        sIncludes.setIncludes(1, new String[]{"item_empty_view3"}, new int[]{3}, new int[]{R.layout.item_empty_view3});
        sIncludes.setIncludes(2, new String[]{"item_nft_detail_name_area", "item_nft_detail_info_area", "item_nft_detail_guide_area"}, new int[]{4, 5, 6}, new int[]{R.layout.item_nft_detail_name_area, R.layout.item_nft_detail_info_area, R.layout.item_nft_detail_guide_area});

        sViewsWithIds = new SparseIntArray();
        // Two more views are found by resource id and placed in slots 8 and 9, which the
        // constructor casts to the text view and the nested scroll view.
        sViewsWithIds.put(2131365106, 8);
        sViewsWithIds.put(2131364253, 9);
    }

    public DialogNftDetailBottomBindingImpl(DataBindingComponent component, View rootView) {
        this(component, rootView, mapBindings(component, rootView, 10, sIncludes, sViewsWithIds));
    }

    // Views and included bindings are mapped once and handed to the base binding.
    private DialogNftDetailBottomBindingImpl(DataBindingComponent component, View rootView, Object[] bindings) {
        // Five local observed fields, one per included binding, matching the five cases of
        // onFieldChange.
        super(component, rootView, 5, (ItemNftDetailPrimaryButtonBinding) bindings[7], (MessageItemBinding) bindings[3], (NftGuideAreaBinding) bindings[6], (NftProductInfoBinding) bindings[5], (NftProductItemBinding) bindings[4], (ConstraintLayout) bindings[0], (NestedScrollView) bindings[9], (TextView) bindings[8]);
        // All bits are set until invalidateAll narrows the flags to the single full-rebind bit.
        this.dirtyFlags = -1L;
        // Each non-null include is linked back to this binding as its containing binding.
        if (this.buyButtonInclude != null) {
            this.buyButtonInclude.mContainingBinding = this;
        }

        if (this.emptyViewInclude != null) {
            this.emptyViewInclude.mContainingBinding = this;
        }

        if (this.guideAreaInclude != null) {
            this.guideAreaInclude.mContainingBinding = this;
        }

        if (this.infoAreaInclude != null) {
            this.infoAreaInclude.mContainingBinding = this;
        }

        if (this.nameAreaInclude != null) {
            this.nameAreaInclude.mContainingBinding = this;
        }

        this.mainLayout.setTag((Object) null);
        ((FrameLayout) bindings[1]).setTag((Object) null);
        this.container = (LinearLayout) bindings[2];
        this.container.setTag((Object) null);
        // Tagging the root lets the binding be retrieved from the view later.
        rootView.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }
	
	@Override
	public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each of the five includes is given the owner explicitly.
        this.emptyViewInclude.setLifecycleOwner(lifecycleOwner);
        this.nameAreaInclude.setLifecycleOwner(lifecycleOwner);
        this.infoAreaInclude.setLifecycleOwner(lifecycleOwner);
        this.guideAreaInclude.setLifecycleOwner(lifecycleOwner);
        this.buyButtonInclude.setLifecycleOwner(lifecycleOwner);
    }
	
	@Override
	public void setNftDetail(NftDetailDisplayData nftInfo) {
        this.nftDetail = nftInfo;
        synchronized(this) {
            // Bit 64 marks the detail data. executeBindings tests it through mask 192 together
            // with the full-rebind bit 128.
            this.dirtyFlags |= 64L;
        }

        this.notifyPropertyChanged(396);
        this.requestRebind();
    }
	
	@Override
	public void setItemListener(ClickListener viewCallback) {
        this.itemListener = viewCallback;
        synchronized(this) {
            // Bit 32 marks the listener. It is tested through mask 160 (32 | 128).
            this.dirtyFlags |= 32L;
        }

        this.notifyPropertyChanged(648);
        this.requestRebind();
    }
	
	@Override
	public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ClickListener itemListener = this.itemListener;
        NftDetailDisplayData nftDetail = this.nftDetail;
        // 192 = 128 | 64, so the detail-derived values are recomputed after either a full rebind
        // or a new detail object.
        long detailFlag = dirtyFlags & 192L;
        boolean emptyViewVisible = false;
        boolean showStoneIcon;
        Integer emptyViewImage;
        boolean buyButtonEnabled;
        String buyButtonText;
        boolean notLoading;
        String emptyViewMessage;
        if (detailFlag != 0L) {
            boolean isLoading;
            // A null detail falls back to nulls and false, so the includes receive cleared values.
            if (nftDetail != null) {
                showStoneIcon = nftDetail.showStoneIcon();
                emptyViewImage = nftDetail.getEmptyViewImage();
                isLoading = nftDetail.isLoading();
                buyButtonText = nftDetail.getBuyButtonText();
                emptyViewMessage = nftDetail.getEmptyViewMessage();
                buyButtonEnabled = nftDetail.isBuyButtonEnabled();
            } else {
                emptyViewImage = null;
                buyButtonText = null;
                emptyViewMessage = null;
                showStoneIcon = false;
                isLoading = false;
                buyButtonEnabled = false;
            }

            // The loading state picks which pair of extra bits to add to the local copy: 512 and
            // 2048 when loaded, 256 and 1024 while loading.
            notLoading = !isLoading;
            if (detailFlag != 0L) {
                if (notLoading) {
                    dirtyFlags |= 512L;
                    dirtyFlags |= 2048L;
                } else {
                    dirtyFlags |= 256L;
                    dirtyFlags |= 1024L;
                }
            }
        } else {
            // Without a detail-related bit every derived value keeps its default, and the bindFlag
            // blocks below skip pushing them.
            buyButtonText = null;
            emptyViewImage = null;
            emptyViewMessage = null;
            showStoneIcon = false;
            notLoading = false;
            buyButtonEnabled = false;
        }

        boolean showEmptyView;
        boolean containerVisible;
        // Mask 2560 = 2048 | 512, and both bits are set only when loaded, so the detail's
        // empty-view flag is read only in that case. For example, a loaded detail with
        // showEmptyView true gives containerVisible false.
        if ((dirtyFlags & 2560L) != 0L) {
            if (nftDetail != null) {
                showEmptyView = nftDetail.getShowEmptyView();
            } else {
                showEmptyView = false;
            }
            // The container is visible only when loaded and no empty view is wanted.
            containerVisible = (512L & dirtyFlags) != 0L ? !showEmptyView : false;
        } else {
            containerVisible = false;
            showEmptyView = false;
        }

        // While loading, neither the content nor the empty view is shown.
        long bindFlag = 192L & dirtyFlags;
        if (bindFlag != 0L) {
            if (!notLoading) {
                containerVisible = false;
            }
            if (notLoading) {
                emptyViewVisible = showEmptyView;
            }
        } else {
            // Without a detail bit this value is not applied, because the push below is guarded by
            // the same flag.
            containerVisible = false;
        }

        if (bindFlag != 0L) {
            // The buy button gets the button text, the enabled flag through setShowIcon and the
            // stone-icon flag through setHighlighted. The empty view gets the image through
            // setCount, the message, and its visibility through setFlag.
            this.buyButtonInclude.setTitle(buyButtonText);
            this.buyButtonInclude.setShowIcon(buyButtonEnabled);
            this.buyButtonInclude.setHighlighted(showStoneIcon);
            this.emptyViewInclude.setCount(emptyViewImage);
            this.emptyViewInclude.setText(emptyViewMessage);
            this.emptyViewInclude.setFlag(emptyViewVisible);
            this.infoAreaInclude.setNftDetail(nftDetail);
            this.nameAreaInclude.setNftDetail(nftDetail);
            // Container visibility is applied through the shared ViewBindingUtils helper.
            ViewBindingUtils.setVisible(this.container, containerVisible);
        }

        if ((dirtyFlags & 128L) != 0L) {
            // Flag values for the includes, applied only on a full rebind; the highlight keeps the
            // value from the detail data.
            Boolean disabled = Boolean.FALSE;
            this.buyButtonInclude.setShowSubtitle(disabled);
            this.buyButtonInclude.setHighlighted(showStoneIcon);
            this.guideAreaInclude.setGuideVisible(disabled);
            this.infoAreaInclude.setLocked(disabled);
            this.nameAreaInclude.setShowBadge(disabled);
            Boolean enabled = Boolean.TRUE;
            this.nameAreaInclude.setShowCount(enabled);
            this.nameAreaInclude.setSelectable(enabled);
        }

        // 160 = 128 | 32, so the listener is pushed to the three includes after a full rebind or a
        // new listener, but not on a detail change alone.
        if ((dirtyFlags & 160L) != 0L) {
            this.buyButtonInclude.setOption(itemListener);
            this.infoAreaInclude.setNftDetailAction(itemListener);
            this.nameAreaInclude.setProductInfo(itemListener);
        }

        // All five includes are flushed on every pass, whatever bits were set, so their own
        // pending changes are applied as well.
        this.emptyViewInclude.executePendingBindings();
        this.nameAreaInclude.executePendingBindings();
        this.infoAreaInclude.executePendingBindings();
        this.guideAreaInclude.executePendingBindings();
        this.buyButtonInclude.executePendingBindings();
	}

	@Override
	public boolean hasPendingBindings() {
        // Checks this binding's bits first, then each include in turn. The first one with pending
        // work returns true.
        synchronized(this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        if (this.emptyViewInclude.hasPendingBindings()) {
            return true;
        } else if (this.nameAreaInclude.hasPendingBindings()) {
            return true;
        } else if (this.infoAreaInclude.hasPendingBindings()) {
            return true;
        } else if (this.guideAreaInclude.hasPendingBindings()) {
            return true;
        } else if (this.buyButtonInclude.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns instead of OR-ing, so earlier bits collapse into the single full-rebind bit
            // 128, which satisfies the 192, 128 and 160 masks.
            this.dirtyFlags = 128L;
        }

        this.emptyViewInclude.invalidateAll();
        this.nameAreaInclude.invalidateAll();
        this.infoAreaInclude.invalidateAll();
        this.guideAreaInclude.invalidateAll();
        this.buyButtonInclude.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed;
        // localFieldId 0 is the empty view, 1 the guide area, 2 the name area, 3 the info area and
        // 4 the buy button. Each sets its own bit from 1 to 16 when fieldId is 0; other field ids
        // or local ids report no change.
        switch(localFieldId) {
        case 0:
            MessageItemBinding emptyView = (MessageItemBinding) object;
            changed = false;
            if (fieldId == 0) {
                synchronized(this) {
                    this.dirtyFlags |= 1L;
                    changed = true;
                }
            }

            return changed;
        case 1:
            NftGuideAreaBinding guideArea = (NftGuideAreaBinding) object;
            changed = false;
            if (fieldId == 0) {
                synchronized(this) {
                    this.dirtyFlags |= 2L;
                    changed = true;
                }
            }

            return changed;
        case 2:
            NftProductItemBinding nameArea = (NftProductItemBinding) object;
            changed = false;
            if (fieldId == 0) {
                synchronized(this) {
                    this.dirtyFlags |= 4L;
                    changed = true;
                }
            }

            return changed;
        case 3:
            NftProductInfoBinding infoArea = (NftProductInfoBinding) object;
            changed = false;
            if (fieldId == 0) {
                synchronized(this) {
                    this.dirtyFlags |= 8L;
                    changed = true;
                }
            }

            return changed;
        case 4:
            ItemNftDetailPrimaryButtonBinding buyButton = (ItemNftDetailPrimaryButtonBinding) object;
            changed = false;
            if (fieldId == 0) {
                synchronized(this) {
                    this.dirtyFlags |= 16L;
                    changed = true;
                }
            }

            return changed;
        default:
            return false;
        }
    }
}
