/*
 * Binds the product info block of a detail screen. A title sits above four included key/value rows
 * for block chain, contract, owner and token id. The setters for action, detail and the `locked`
 * flag set dirty bits and request a rebind, and the included rows are observed as local fields so
 * their changes also mark this binding dirty. `executeBindings` reads the token detail, picks the
 * title size from the flag and pushes keys, values, flags and the action into the child bindings.
 * It then runs each child's own pending bindings. `invalidateAll`, `hasPendingBindings` and
 * `setLifecycleOwner` all forward to the four children as well.
 */
package app.databinding;

import android.content.res.Resources;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.emoji.widget.EmojiTextView;
import androidx.lifecycle.LifecycleOwner;

import com.skt.jumpvr.R;
import com.skt.jumpvr.custom.ClickListener;
import com.skt.jumpvr.model.dataset.response.nft.NftDetailDisplayData;
import com.skt.jumpvr.model.dataset.response.nft.TokenDetail;

public class ItemNftDetailInfoAreaBindingImpl extends NftProductInfoBinding  {

    /**
     * Slot 2 is the LinearLayout that hosts four included layouts, which land in slots 3 to 6.
     * Three of them use one layout and slot 4 uses a second layout.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(2,
            new String[] {"item_nft_product_info", "item_nft_product_info2", "item_nft_product_info",
                "item_nft_product_info"},
            new int[] {3, 4, 5, 6},
            new int[] {R.layout.item_nft_product_info,
                R.layout.item_nft_product_info2,
                R.layout.item_nft_product_info,
                R.layout.item_nft_product_info});
    }
    public long dirtyFlags = -1;

    public ItemNftDetailInfoAreaBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, null));
    }
    private ItemNftDetailInfoAreaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the count of local fields: the four included bindings, observed as ids 0 to 3
        // and handled in `onFieldChange`.
        super(bindingComponent, root, 4
            , (KeyValueBinding) bindings[6]
            , (DescriptionItemBinding) bindings[4]
            , (KeyValueBinding) bindings[3]
            , (KeyValueBinding) bindings[5]
            , (LinearLayout) bindings[0]
            , (EmojiTextView) bindings[1]
            );
        // Registering each child as contained links its rebinds to this binding, so the rows are
        // bound as part of this layout's pass.
        setContainedBinding(this.blockChain);
        setContainedBinding(this.contract);
        setContainedBinding(this.owner);
        setContainedBinding(this.tokenId);
        this.mainLayout.setTag(null);
        ((LinearLayout) bindings[2]).setTag(null);
        this.titleText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Bit 0x80 is the full rebind, and it satisfies the 0xa0, 0xc0, 0x80 and 0x90 masks below.
        // The children are invalidated too, so they redraw everything on the same pass.
        synchronized(this) {
                dirtyFlags = 0x80L;
        }
        owner.invalidateAll();
        contract.invalidateAll();
        tokenId.invalidateAll();
        blockChain.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The block counts as pending if this binding or any one of the four children still has
        // work.
        if (owner.hasPendingBindings()) {
            return true;
        }
        if (contract.hasPendingBindings()) {
            return true;
        }
        if (tokenId.hasPendingBindings()) {
            return true;
        }
        if (blockChain.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each child gets the same owner, so any lifecycle-aware data in the rows follows the same
        // lifecycle as this layout.
        owner.setLifecycleOwner(lifecycleOwner);
        contract.setLifecycleOwner(lifecycleOwner);
        tokenId.setLifecycleOwner(lifecycleOwner);
        blockChain.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0 to 3 set bits 0x1 to 0x8. Returning true tells the base class that the
        // change was handled and a rebind is needed. Unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeFirstInfoItem((KeyValueBinding) object, fieldId);
            case 1 :
                return onChangeSecondInfoItem((KeyValueBinding) object, fieldId);
            case 2 :
                return onChangeInfo2Item((DescriptionItemBinding) object, fieldId);
            case 3 :
                return onChangeFourthInfoItem((KeyValueBinding) object, fieldId);
        }
        return false;
    }
    // fieldId 0 means any property of the included binding changed
    private boolean onChangeFirstInfoItem(KeyValueBinding infoItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSecondInfoItem(KeyValueBinding infoItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInfo2Item(DescriptionItemBinding infoItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFourthInfoItem(KeyValueBinding infoItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x10 is tested only by the 0x90 mask, which hands the action to the contract row.
     */
    @Override
    public void setNftDetailAction(@Nullable ClickListener ViewCallback) {
        this.mNftDetailAction = ViewCallback;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(648);
        requestRebind();
    }

    /**
     * Bit 0x20 feeds the 0xa0 mask, which refreshes all four value fields.
     */
    @Override
    public void setNftDetail(@Nullable NftDetailDisplayData NftInfo) {
        this.mNftDetail = NftInfo;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(396);
        requestRebind();
    }

    /**
     * Bit 0x40 feeds the 0xc0 mask, which controls the title size and the flag passed to the rows.
     */
    @Override
    public void setLocked(@Nullable Boolean IsSmall) {
        this.mLocked = IsSmall;
        synchronized(this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(318);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        float isSmallTitleTextSize = 0f;
        ClickListener viewCallback = this.mNftDetailAction;
        NftDetailDisplayData nftInfo = this.mNftDetail;
        Boolean isSmall = this.mLocked;
        String blockChainTokenDetailNftPltf = null;
        String ownerTokenDetailOwnerNm = null;
        String tokenIdTokenDetailTokenId = null;
        String contractTokenDetailContractAddress = null;

        // The mask 0xa0 means a detail change or a full rebind. If the detail or its token detail
        // is null, all four values stay null and the rows are cleared.
        if ((dirtyFlags & 0xa0L) != 0) {
                TokenDetail nftInfoTokenDetail = null;
                if (nftInfo != null) {
                    // read nftInfo.tokenDetail
                    nftInfoTokenDetail = nftInfo.getTokenDetail();
                }

                if (nftInfoTokenDetail != null) {
                    // read nftInfo.tokenDetail.nftPltf
                    blockChainTokenDetailNftPltf = nftInfoTokenDetail.getNftPltf();
                    // read nftInfo.tokenDetail.tokenId
                    tokenIdTokenDetailTokenId = nftInfoTokenDetail.getTokenId();
                    // read nftInfo.tokenDetail.ownerNm
                    ownerTokenDetailOwnerNm = nftInfoTokenDetail.getOwnerNm();
                    // read nftInfo.tokenDetail.contractAddress
                    contractTokenDetailContractAddress = nftInfoTokenDetail.getContractAddress();
                }
        }
        // `safeUnbox` turns a null `Boolean` into false, so a null flag takes the second
        // dimension. For example, `setLocked(null)` gives flags 0x40, and 0x40 & 0xc0 is non-zero.
        if ((dirtyFlags & 0xc0L) != 0) {
                    // read isSmall
                    boolean isSmallUnboxed = ViewDataBinding.safeUnbox(isSmall);
                if((dirtyFlags & 0xc0L) != 0) {
                    if(isSmallUnboxed) {
                            // These bits are added only to the local copy, and nothing later in
                            // this method reads them.
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }

                Resources isSmallTitleTextResources;
                int isSmallDimenId;
                if (isSmallUnboxed) {
                    isSmallTitleTextResources = titleText.getResources();
                    isSmallDimenId = 2131165304;
                }
                else {
                    isSmallTitleTextResources = titleText.getResources();
                    isSmallDimenId = 2131165310;
                }
                // `getDimension` returns pixels, which is why the title size is then set in pixel
                // units.
                isSmallTitleTextSize = isSmallTitleTextResources.getDimension(isSmallDimenId);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
                // The same `Boolean`, possibly null, goes to all four rows, each through its own
                // setter.
                this.blockChain.setFavorite(isSmall);
                this.contract.setEnabled(isSmall);
                this.owner.setFavorite(isSmall);
                this.tokenId.setFavorite(isSmall);
                // unit 0 is TypedValue.COMPLEX_UNIT_PX
                this.titleText.setTextSize(0, isSmallTitleTextSize);
        }
        // The key labels are fixed strings, so they are set only on a full rebind.
        if ((dirtyFlags & 0x80L) != 0) {
                blockChain.setKey(getRoot().getResources().getString(R.string.nft_detail_product_block_chain));
                contract.setKey(getRoot().getResources().getString(R.string.nft_detail_product_contract));
                owner.setKey(getRoot().getResources().getString(R.string.nft_detail_product_owner));
                tokenId.setKey(getRoot().getResources().getString(R.string.nft_detail_product_token_id));
        }
        if ((dirtyFlags & 0xa0L) != 0) {
                this.blockChain.setValue(blockChainTokenDetailNftPltf);
                this.contract.setValue(contractTokenDetailContractAddress);
                this.owner.setValue(ownerTokenDetailOwnerNm);
                this.tokenId.setValue(tokenIdTokenDetailTokenId);
        }
        // The mask 0x90 means an action change or a full rebind. Only the contract row receives
        // the action.
        if ((dirtyFlags & 0x90L) != 0) {
                this.contract.setDetail(viewCallback);
        }
        // The children run after their variables are set above, so the new values reach their
        // views in this same pass.
        executeBindingsOn(owner);
        executeBindingsOn(contract);
        executeBindingsOn(tokenId);
        executeBindingsOn(blockChain);
    }
}
