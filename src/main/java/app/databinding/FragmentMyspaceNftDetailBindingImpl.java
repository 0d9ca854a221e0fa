/*
 * Binds an NFT detail screen from one NftDetailDisplayData and one ClickListener: a back button, a
 * scroll view, and four included layouts for a buy button, an empty-state view, a name area and an
 * info area. Each setter stores its value, sets a bit in dirtyFlags and requests a rebind.
 * executeBindings snapshots and clears those bits, then recomputes only the views whose bits are
 * set. It then flushes the four included bindings. invalidateAll, called from the constructor,
 * schedules the first full bind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.lifecycle.LifecycleOwner;

import com.skt.jumpvr.custom.BottomFadingEdgeScrollView;
import com.skt.jumpvr.custom.ClickListener;
import com.skt.jumpvr.model.dataset.response.nft.NftDetailDisplayData;
import com.skt.jumpvr.util.ViewBindingUtils;

public class FragmentMyspaceNftDetailBindingImpl extends NftDetailBinding {

    /**
     * Describes the 11 view slots filled by mapBindings; each setIncludes call names a parent
     * slot, the included layout names, the slots that receive their bindings and their layout ids.
     */
    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(
            11);
    public static final SparseIntArray viewIndexes = new SparseIntArray();

    static {
        // The root, slot 0, hosts the buy button binding in slot 9.
        includes.setIncludes(0, new String[]{"item_nft_detail_primary_button"},
                new int[]{9}, new int[]{R.layout.item_nft_detail_primary_button});

        // Slot 4, a FrameLayout, hosts the empty-view binding in slot 6.
        includes.setIncludes(4, new String[]{"item_empty_view1"},
                new int[]{6}, new int[]{R.layout.item_empty_view1});

        // Slot 5, later kept as contentLayout, hosts the name area in slot 7 and the info area in
        // slot 8.
        includes.setIncludes(5, new String[]{"item_nft_detail_name_area", "item_nft_detail_info_area"},
                new int[]{7, 8}, new int[]{R.layout.item_nft_detail_name_area,
                        R.layout.item_nft_detail_info_area});

        // Maps a view id that has no binding expression to slot 10, the TextView passed last to
        // the super constructor.
        viewIndexes.put(2131365106, 10);
    }

    /**
     * Bits 1, 2, 4 and 8 record changes reported by the included bindings, 16 the scroll listener,
     * 32 the NFT detail and 64 a full invalidate; executeBindings adds 128 to 1024 for the loading
     * branches. The constructor's invalidateAll replaces this initial all-ones value with 64.
     */
    public long dirtyFlags = -1L;

    /****************** Click Listener ******************/
    public ViewCallbackClickListener clickListener;

    /****************** constructor ******************/
    public FragmentMyspaceNftDetailBindingImpl(DataBindingComponent bindings, View root) {
        // mapBindings walks the inflated tree and fills an array of 11 views and included
        // bindings, indexed as declared in the static block.
        this(bindings, root, ViewDataBinding.mapBindings(bindings, root, 11, includes, viewIndexes));
    }

    private FragmentMyspaceNftDetailBindingImpl(DataBindingComponent bindings, View root, Object[] views) {
        // The 4 passed here is the number of locally observed fields, matching the four cases
        // handled in onFieldChange.
        super(bindings, root, 4, (FrameLayout) views[2], (ItemNftDetailPrimaryButtonBinding) views[9], (ChatMessageBinding) views[6], (NftProductInfoBinding) views[8], (NftProductItemBinding) views[7], (ConstraintLayout) views[1], (ConstraintLayout) views[0], (BottomFadingEdgeScrollView) views[3], (TextView) views[10]);

        // Clearing the tags removes the markers mapBindings used to locate these views.
        this.btnBack.setTag((Object) null);

        // Registers each included binding as a child of this one.
        setContainedBinding(this.incBtnBuy);
        setContainedBinding(this.incEmptyView);
        setContainedBinding(this.incInfoArea);
        setContainedBinding(this.incNameArea);

        this.llSettingTitle.setTag((Object) null);
        this.mainLayout.setTag((Object) null);

        ((FrameLayout) views[4]).setTag((Object) null);
        this.contentLayout = (LinearLayout) views[5];
        this.contentLayout.setTag((Object) null);

        this.scrollview.setTag((Object) null);

        // Tagging the root with this binding lets it be retrieved from the view later.
        root.setTag(R.id.dataBinding, this);
        // Sets dirty bit 64, so the first executeBindings applies every value, including the
        // constant ones.
        this.invalidateAll();
    }

    /****************** LifecycleOwner ******************/
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);

        // Children get the same owner, so their own lifecycle-aware bindings follow this screen.
        incEmptyView.setLifecycleOwner(lifecycleOwner);
        incNameArea.setLifecycleOwner(lifecycleOwner);
        incInfoArea.setLifecycleOwner(lifecycleOwner);
        incBtnBuy.setLifecycleOwner(lifecycleOwner);
    }

    /****************** Getter - Setter ******************/
    @Override
    public void setScrollListener(ClickListener mScrollListener) {
        this.mScrollListener = mScrollListener;
        synchronized (this) {
            // Bit 16 rebinds the back button listener and the listener passed to the buy button,
            // info area and name area bindings.
            this.dirtyFlags = dirtyFlags | 16L;
        }

        this.notifyPropertyChanged(648);
        super.requestRebind();
    }

    @Override
    public void setNftDetail(NftDetailDisplayData mNftDetail) {
        this.mNftDetail = mNftDetail;
        synchronized (this) {
            // Bit 32 reruns every value derived from the detail, including the loading, empty-view
            // and content visibility.
            this.dirtyFlags = dirtyFlags | 32L;
        }

        this.notifyPropertyChanged(396);
        super.requestRebind();
    }

    /****************** Method ******************/
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock, so a setter called during binding sets fresh bits
            // for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        ClickListener mScrollListener = this.mScrollListener;
        NftDetailDisplayData nftDetail = this.mNftDetail;


        FragmentMyspaceNftDetailBindingImpl.ViewCallbackClickListener listener = null;
        // Mask 80 is bits 16 and 64. With a null scroll listener, listener stays null and the back
        // button's click listener is cleared below.
        if ((dirtyFlags & 80L) != 0L && mScrollListener != null) {
            listener = this.clickListener;
            if (listener == null) {
                listener = new FragmentMyspaceNftDetailBindingImpl.ViewCallbackClickListener();
                this.clickListener = listener;
            }

            listener.callback = mScrollListener;
        }

        Integer emptyViewImage = null;
        // Mask 96 is bits 32 and 64, set when the detail changed or everything was invalidated.
        long valueFlags = dirtyFlags & 96L;
        boolean showContent = false;
        boolean showStoneIcon = false;
        boolean buyButtonEnabled = false;
        boolean notLoading = false;
        boolean showEmptyView = false;
        String buyButtonText = null;
        String emptyViewMessage = null;
        if (valueFlags != 0L) {
            boolean loading = false;
            // With a null detail every value keeps its default, so loading is false: the screen
            // binds as not loading, with nulls passed to the children and contentLayout shown.
            if (nftDetail != null) {
                emptyViewImage = nftDetail.getEmptyViewImage();

                loading = nftDetail.isLoading();
                buyButtonText = nftDetail.getBuyButtonText();
                buyButtonEnabled = nftDetail.isBuyButtonEnabled();
                showStoneIcon = nftDetail.showStoneIcon();
                emptyViewMessage = nftDetail.getEmptyViewMessage();
            }

            notLoading = !loading;
            if (valueFlags != 0L) {
                // Bits 256 and 1024 mark the not-loading case, 128 and 512 the loading case; only
                // the not-loading bits let the empty-view and content values below be computed.
                if (notLoading) {
                    dirtyFlags |= 256L;
                    dirtyFlags |= 1024L;
                } else {
                    dirtyFlags |= 128L;
                    dirtyFlags |= 512L;
                }
            }
        }

        // Mask 1280 is bits 256 and 1024. Example: a detail with loading false and
        // getShowEmptyView true gives showEmptyView true and showContent false, so the empty view
        // is enabled and contentLayout hidden.
        if ((dirtyFlags & 1280L) != 0L) {
            if (nftDetail != null) {
                showEmptyView = nftDetail.getShowEmptyView();
            }

            showContent = (dirtyFlags & 1024L) != 0L ? !showEmptyView : false;
        }

        long bindFlags = dirtyFlags & 96L;
        if (bindFlags != 0L) {
            // while loading, neither the empty view nor the content is shown
            if (!notLoading) {
                showEmptyView = false;
                showContent = false;
            }
        }

        // The one scroll listener is handed to the back button, through the adapter, and to the
        // three included layouts that accept it.
        if ((dirtyFlags & 80L) != 0L) {
            this.btnBack.setOnClickListener(listener);
            this.incBtnBuy.setOption(mScrollListener);
            this.incInfoArea.setNftDetailAction(mScrollListener);
            this.incNameArea.setProductInfo(mScrollListener);
        }

        // Uses the same mask as the value computation, so the children and contentLayout always
        // receive values computed in this pass.
        if (bindFlags != 0L) {
            this.incBtnBuy.setTitle(buyButtonText);
            this.incBtnBuy.setShowIcon(buyButtonEnabled);
            this.incBtnBuy.setHighlighted(showStoneIcon);

            this.incEmptyView.setCount(emptyViewImage);
            this.incEmptyView.setText(emptyViewMessage);
            this.incEmptyView.setEnabled(showEmptyView);

            this.incInfoArea.setNftDetail(nftDetail);
            this.incNameArea.setNftDetail(nftDetail);
            ViewBindingUtils.setVisible(this.contentLayout, showContent);
        }

        // Bit 64 is set only by invalidateAll, so these constant settings are applied on the first
        // bind and after a full invalidate.
        if ((dirtyFlags & 64L) != 0L) {
            this.incBtnBuy.setShowSubtitle(Boolean.TRUE);
            this.incBtnBuy.setDismissible(Boolean.FALSE);

            this.incInfoArea.setLocked(Boolean.TRUE);

            this.incNameArea.setShowBadge(Boolean.TRUE);
            this.incNameArea.setShowCount(Boolean.TRUE);
            this.incNameArea.setSelectable(Boolean.TRUE);

            ViewBindingUtils.setRightPadding(this.llSettingTitle, 0.0F);
            ViewBindingUtils.setWidthWithInset(this.mainLayout, this.mainLayout.getResources().getDimension(2131165323));
            ViewBindingUtils.setRightPadding(this.scrollview, 0.0F);
        }

        // Each child is flushed on every pass, whatever bits were set, so its own pending changes
        // are applied together with this binding's.
        this.incEmptyView.executePendingBindings();
        this.incNameArea.executePendingBindings();
        this.incInfoArea.executePendingBindings();
        this.incBtnBuy.executePendingBindings();

    }


    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's bits first, then each included binding in turn; any pending child
        // makes the whole binding pending.
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        if (this.incEmptyView.hasPendingBindings()) {
            return true;
        } else if (this.incNameArea.hasPendingBindings()) {
            return true;
        } else if (this.incInfoArea.hasPendingBindings()) {
            return true;
        } else if (this.incBtnBuy.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; bit 64 falls inside masks 80 and 96, so the next pass
            // rebinds every view.
            this.dirtyFlags = 64L;
        }

        this.incEmptyView.invalidateAll();
        this.incNameArea.invalidateAll();
        this.incInfoArea.invalidateAll();
        this.incBtnBuy.invalidateAll();
        super.requestRebind();
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only fieldId 0, a change of the whole included binding, is recorded. Local field 0 maps
        // to bit 1, 1 to bit 2, 2 to bit 4 and 3 to bit 8; other field ids return false.
        switch (localFieldId) {
            case 0:
                NftProductInfoBinding nftProductInfo = (NftProductInfoBinding)object;
                if (fieldId != 0) {
                    return false;
                }

                synchronized (this) {
                    this.dirtyFlags = dirtyFlags | 1L;
                }

                return true;
            case 1:
                ItemNftDetailPrimaryButtonBinding buyButton = (ItemNftDetailPrimaryButtonBinding)object;
                if(fieldId != 0) {
                    return false;
                }

                synchronized (this) {
                    this.dirtyFlags = dirtyFlags | 2L;
                }
                return true;
            case 2:
                ChatMessageBinding chatMessage = (ChatMessageBinding) object;
                if (fieldId != 0) {
                    return false;
                }

                synchronized (this) {
                    this.dirtyFlags = dirtyFlags | 4L;
                }

                return true;
            case 3:
                NftProductItemBinding nftProductItem = (NftProductItemBinding)object;
                if (fieldId != 0) {
                    return false;
                }

                synchronized (this) {
                    this.dirtyFlags = dirtyFlags | 8L;
                }

                return true;
            default:
                return false;
        }
    }

    /**
     * Adapts View.OnClickListener to the ClickListener held in callback, which executeBindings
     * assigns before the listener is attached.
     */
    public static class ViewCallbackClickListener implements View.OnClickListener {
        public ClickListener callback;

        @Override
        public void onClick(View arg0) {
            this.callback.onClick(arg0);
        }
    }
}
