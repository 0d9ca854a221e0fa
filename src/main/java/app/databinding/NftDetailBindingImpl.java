/*
 * Binds an NFT detail screen by pushing an NftDetailDisplayData and a ClickListener into six
 * included layout bindings and into the visibility of infoLayout. The setters OR bits into
 * mDirtyFlags, and the included bindings report their own changes through onFieldChange.
 * executeBindings copies the flags, adds flags derived from the loading state, sets variables on
 * the child bindings, then runs each child's pending bindings. invalidateAll, hasPendingBindings
 * and setLifecycleOwner all pass through to every included binding, so the parent and its children
 * stay in step.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.skt.jumpvr.R;
import com.skt.jumpvr.custom.ClickListener;
import com.skt.jumpvr.model.dataset.response.nft.NftDetailDisplayData;
import com.skt.jumpvr.util.ViewBindingUtils;

public class NftDetailBindingImpl extends ActivityNftDetailBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Sized for 12 bound views. The view at index 1 holds the includes at slots 3 and 8, and
        // index 2 holds slots 4 to 7; each entry gives a tag name, a slot and a layout resource.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, 
            new String[] {"item_empty_view3", "item_nft_detail_primary_button"},
            new int[] {3, 8},
            new int[] {R.layout.item_empty_view3, R.layout.item_nft_detail_primary_button});
        sIncludes.setIncludes(2, 
            new String[] {"item_nft_detail_image_area", "item_nft_detail_name_area", "item_nft_detail_info_area", "item_nft_detail_guide_area"},
            new int[] {4, 5, 6, 7},
            new int[] {R.layout.item_nft_detail_image_area, R.layout.item_nft_detail_name_area, R.layout.item_nft_detail_info_area, R.layout.item_nft_detail_guide_area});
        // Slots 9 to 11 are views that have ids but are not otherwise bound.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362420, 9);
        sViewsWithIds.put(R.id.btn_back, 10);
        sViewsWithIds.put(2131365106, 11);
    }
    // dirty flags: 0x1-0x20 included bindings, 0x40 listener, 0x80 nftDetail, 0x100 everything,
    // 0x200-0x1000 derived from the loading state
    public long mDirtyFlags = -1L;

    public NftDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private NftDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observed local fields, one for each included binding, matching
        // cases 0 to 5 of onFieldChange.
        super(bindingComponent, root, 6
            , (ImageView) bindings[10]
            , (ConstraintLayout) bindings[9]
            , (ItemNftDetailPrimaryButtonBinding) bindings[8]
            , (MessageItemBinding) bindings[3]
            , (NftGuideAreaBinding) bindings[7]
            , (NftDetailItemBinding) bindings[4]
            , (NftProductInfoBinding) bindings[6]
            , (NftProductItemBinding) bindings[5]
            , (LinearLayout) bindings[2]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[11]
            );
        // Registers each included binding as a child of this one.
        setContainedBinding(this.btnBuy);
        setContainedBinding(this.emptyView);
        setContainedBinding(this.guideArea);
        setContainedBinding(this.imageArea);
        setContainedBinding(this.infoArea);
        setContainedBinding(this.nameArea);
        this.infoLayout.setTag(null);
        this.mainLayout.setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The child bindings keep their own flags, so each one is invalidated separately
                // below.
                mDirtyFlags = 0x100L;
        }
        emptyView.invalidateAll();
        imageArea.invalidateAll();
        nameArea.invalidateAll();
        infoArea.invalidateAll();
        guideArea.invalidateAll();
        btnBuy.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work is pending if this binding or any child still has flags set.
        if (emptyView.hasPendingBindings()) {
            return true;
        }
        if (imageArea.hasPendingBindings()) {
            return true;
        }
        if (nameArea.hasPendingBindings()) {
            return true;
        }
        if (infoArea.hasPendingBindings()) {
            return true;
        }
        if (guideArea.hasPendingBindings()) {
            return true;
        }
        if (btnBuy.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches on the variable id: 648 goes to the listener and 396 goes to nftDetail. Any
        // other id returns false, which tells the caller that this layout does not declare that
        // variable.
        boolean variableSet = true;
        if (648 == variableId) {
            setListener((ClickListener) variable);
        }
        else if (396 == variableId) {
            setNftDetail((NftDetailDisplayData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable ClickListener ViewCallback) {
        this.listener = ViewCallback;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(648);
        super.requestRebind();
    }
    @Override
    public void setNftDetail(@Nullable NftDetailDisplayData NftInfo) {
        this.nftDetail = NftInfo;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(396);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each child receives the same owner so it can observe its own LiveData for the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        emptyView.setLifecycleOwner(lifecycleOwner);
        imageArea.setLifecycleOwner(lifecycleOwner);
        nameArea.setLifecycleOwner(lifecycleOwner);
        infoArea.setLifecycleOwner(lifecycleOwner);
        guideArea.setLifecycleOwner(lifecycleOwner);
        btnBuy.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0 to 5 map in turn to guideArea, infoArea, btnBuy, emptyView, nameArea and
        // imageArea, which set bits 0x1 to 0x20. None of the masks in executeBindings tests these
        // bits; they only mark the binding as pending.
        switch (localFieldId) {
            case 0 :
                return onChangeGuideArea((NftGuideAreaBinding) object, fieldId);
            case 1 :
                return onChangeInfoArea((NftProductInfoBinding) object, fieldId);
            case 2 :
                return onChangeBtnBuy((ItemNftDetailPrimaryButtonBinding) object, fieldId);
            case 3 :
                return onChangeEmptyView((MessageItemBinding) object, fieldId);
            case 4 :
                return onChangeNameArea((NftProductItemBinding) object, fieldId);
            case 5 :
                return onChangeImageArea((NftDetailItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeGuideArea(NftGuideAreaBinding GuideArea, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInfoArea(NftProductInfoBinding InfoArea, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBtnBuy(ItemNftDetailPrimaryButtonBinding BtnBuy, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmptyView(MessageItemBinding EmptyView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNameArea(NftProductItemBinding NameArea, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeImageArea(NftDetailItemBinding ImageArea, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and clears under the lock, so updates that arrive during the pass schedule a new
        // one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String buttonText = null;
        java.lang.Integer emptyViewImage = null;
        boolean emptyViewIsVisible = false;
        boolean infoLayoutVisible = false;
        ClickListener listener = this.listener;
        java.lang.String emptyViewMessage = null;
        NftDetailDisplayData nftDetail = this.nftDetail;
        boolean notLoading = false;
        boolean isLoading = false;
        boolean buttonIsEnabled = false;
        boolean showStoneIcon = false;
        boolean showEmpty = false;
        boolean hideEmptyView = false;

        // 0x180 means a new nftDetail or a full invalidation. With a null nftDetail every default
        // stays in place, so isLoading is false and notLoading is true.
        if ((dirtyFlags & 0x180L) != 0) {

                if (nftDetail != null) {
                    // read nftDetail.emptyViewImage
                    emptyViewImage = nftDetail.getEmptyViewImage();
                    // read nftDetail.isLoading
                    isLoading = nftDetail.isLoading();
                    // read nftDetail.buyButtonText
                    buttonText = nftDetail.getBuyButtonText();
                    // read nftDetail.isBuyButtonEnabled
                    buttonIsEnabled = nftDetail.isBuyButtonEnabled();
                    // read nftDetail.showStoneIcon
                    showStoneIcon = nftDetail.showStoneIcon();
                    // read nftDetail.emptyViewMessage
                    emptyViewMessage = nftDetail.getEmptyViewMessage();
                }

                // read !nftDetail.isLoading
                notLoading = !isLoading;
            // Chooses derived bits from the loading state: not loading adds 0x400 and 0x1000, and
            // loading adds 0x200 and 0x800.
            if((dirtyFlags & 0x180L) != 0) {
                if(notLoading) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
            }
        }
        // 0x1400 is non-zero only in the not-loading branch, so showEmptyView is read only when
        // nothing is loading.
        if ((dirtyFlags & 0x1400L) != 0) {

                if (nftDetail != null) {
                    // read nftDetail.showEmptyView
                    showEmpty = nftDetail.getShowEmptyView();
                }
                // Example: if not loading and showEmpty is false, then hideEmptyView becomes true.
                if ((dirtyFlags & 0x1000L) != 0) {
                    hideEmptyView = !showEmpty;
                }
        }
        if ((dirtyFlags & 0x180L) != 0) {

                // the empty view and the info layout both stay hidden while loading
                emptyViewIsVisible = notLoading ? showEmpty : false;
                // If not loading and showEmpty is true, the empty view is shown and infoLayout is
                // hidden. If loading, both are hidden.
                infoLayoutVisible = notLoading ? hideEmptyView : false;
        }
        // These calls only set variables on the children; the children apply them in their own
        // executeBindings, which runs at the end of this method.
        if ((dirtyFlags & 0x180L) != 0) {
            this.btnBuy.setTitle(buttonText);
            this.btnBuy.setDismissible(buttonIsEnabled);
            this.btnBuy.setShowIcon(showStoneIcon);
            this.emptyView.setCount(emptyViewImage);
            this.emptyView.setText(emptyViewMessage);
            this.emptyView.setFlag(emptyViewIsVisible);
            this.imageArea.setNftDetail(nftDetail);
            this.infoArea.setNftDetail(nftDetail);
            this.nameArea.setNftDetail(nftDetail);
            ViewBindingUtils.setVisible(this.infoLayout, infoLayoutVisible);
        }
        // Runs only on a full invalidation. It sets fixed options on the children: every flag here
        // is FALSE except setShowCount, which is TRUE.
        if ((dirtyFlags & 0x100L) != 0) {
            java.lang.Boolean disabled = java.lang.Boolean.FALSE;
            this.btnBuy.setHighlighted(disabled);
            this.btnBuy.setShowSubtitle(disabled);
            this.guideArea.setGuideVisible(disabled);
            this.infoArea.setLocked(disabled);
            this.nameArea.setShowBadge(disabled);
            this.nameArea.setSelectable(disabled);
            this.nameArea.setShowCount(java.lang.Boolean.TRUE);
        }
        // 0x140 means a new listener or a full invalidation; the same listener is passed to all
        // four children.
        if ((dirtyFlags & 0x140L) != 0) {
            this.btnBuy.setOption(listener);
            this.imageArea.setListener(listener);
            this.infoArea.setNftDetailAction(listener);
            this.nameArea.setProductInfo(listener);
        }
        // Runs each child's pending bindings after this pass has set their variables, so a single
        // pass updates the whole tree.
        executeBindingsOn(emptyView);
        executeBindingsOn(imageArea);
        executeBindingsOn(nameArea);
        executeBindingsOn(infoArea);
        executeBindingsOn(guideArea);
        executeBindingsOn(btnBuy);
    }
}
