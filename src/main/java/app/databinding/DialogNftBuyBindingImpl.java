/*
 * Binds the NFT purchase dialog layout to a click listener. The constructor maps eleven view
 * slots, hands the two buttons, the three included check-item bindings, the scroll and layout
 * views and the title to the base binding, then forces a full rebind. Setting the listener marks
 * bit 0x8 dirty and requests a rebind. executeBindings copies and clears the dirty bits under the
 * lock, wires the listener into both buttons and all three check items, and on a full rebind (bit
 * 0x20) also loads the three description strings and the HTML title. Change callbacks from the
 * included bindings only set bits 0x1, 0x2 and 0x4, which keep hasPendingBindings true until the
 * next pass.
 */
package app.databinding;

import android.text.Html;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import adapters.TextBindingAdapter;
import com.skt.jumpvr.R;

public class DialogNftBuyBindingImpl extends NftBuyDialogBinding  {

    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    /**
     * Starts with every bit set, so the binding counts as pending from construction. Bits 0x1, 0x2
     * and 0x4 track the three included items, 0x8 the listener variable and 0x20 a full
     * invalidation.
     */
    public long dirtyFlags = -1;
    /**
     * The wrapper is reused, so later rebinds swap its target instead of allocating a new click
     * listener.
     */
    public NftBuyClickListener clickListener;


    public DialogNftBuyBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree and fills an array of 11 slots. It uses sIncludes
        // for the included layouts and sViewsWithIds for views found by resource id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private DialogNftBuyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of local observed fields, one per included check-item binding,
        // matching the three cases in onFieldChange.
        super(bindingComponent, root, 3, (Button) bindings[3], (Button) bindings[4], (ItemNftBuyCheckBinding) bindings[5],
                (ItemNftBuyCheckBinding) bindings[6], (ItemNftBuyCheckBinding) bindings[7], (ConstraintLayout) bindings[10],
                (LinearLayout) bindings[9], (NestedScrollView) bindings[8], (TextView) bindings[1]);
        this.btnCancel.setTag(null);
        this.btnOk.setTag(null);
        // Registering each included binding as contained ties its change notifications to this
        // binding.
        setContainedBinding(this.nftDescFirst);
        setContainedBinding(this.nftDescSecond);
        setContainedBinding(this.nftDescThird);
        ((RelativeLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[2]).setTag(null);
        this.titleText.setTag(null);
        // Storing the binding as the root's tag lets it be found again from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets only the full-rebind bit, so the strings and title are filled on the first pass.
        this.invalidateAll();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Included bindings are handed the owner explicitly, one by one.
        this.nftDescFirst.setLifecycleOwner(lifecycleOwner);
        this.nftDescSecond.setLifecycleOwner(lifecycleOwner);
        this.nftDescThird.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other variable id returns false, so the caller knows this layout does not declare
        // it.
        if (648 == variableId) {
            setNftBuyData((com.skt.jumpvr.dialog.NftBuyDialog.CheckListener) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setNftBuyData(@Nullable com.skt.jumpvr.dialog.NftBuyDialog.CheckListener nftBuyData) {
        this.nftBuyData = nftBuyData;
        // The dirty bit is set under the same monitor that executeBindings uses to read and clear
        // the flags.
        synchronized (this) {
            this.dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(648);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing in one locked block means a change arriving during the pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.skt.jumpvr.dialog.NftBuyDialog.CheckListener nftBuyData = this.nftBuyData;
        NftBuyClickListener nftBuyDataClickAndroidViewViewOnClickListener = null;

        // Mask 0x28 covers both the listener bit 0x8 and the full-rebind bit 0x20. For example,
        // setNftBuyData alone gives 0x8 & 0x28 = 0x8, so this block runs but the string block
        // below does not.
        if ((dirtyFlags & 0x28L) != 0) {
            // With a null listener the local stays null, so the buttons below get their click
            // listener cleared and the items get null.
            if (nftBuyData == null) {
            }
            else {
                if (clickListener == null) {
                    clickListener = new NftBuyClickListener();
                }
                // The wrapper forwards each button click to the current listener.
                clickListener.value = nftBuyData;
                nftBuyDataClickAndroidViewViewOnClickListener = clickListener;
            }
        }
        if ((dirtyFlags & 0x28L) != 0) {
            this.btnCancel.setOnClickListener(nftBuyDataClickAndroidViewViewOnClickListener);
            this.btnOk.setOnClickListener(nftBuyDataClickAndroidViewViewOnClickListener);
            this.nftDescFirst.setListener(nftBuyData);
            this.nftDescSecond.setListener(nftBuyData);
            this.nftDescThird.setListener(nftBuyData);
        }
        // Only a full rebind reaches this block, so the resource strings are read after
        // invalidateAll and not on every listener change.
        if ((dirtyFlags & 0x20L) != 0) {
            this.nftDescFirst.setDescription(getRoot().getResources().getString(R.string.nft_buy_popup_desc_1));
            this.nftDescSecond.setDescription(getRoot().getResources().getString(R.string.nft_buy_popup_desc_2));
            this.nftDescThird.setDescription(getRoot().getResources().getString(R.string.nft_buy_popup_desc_3));
            // The title resource is parsed as HTML, so markup in it is rendered as styled text.
            TextBindingAdapter.setText(this.titleText, Html.fromHtml(titleText.getResources().getString(R.string.nft_buy_popup_title)));
        }
        // Included bindings are flushed at the end of every pass, even when none of this binding's
        // bits were set.
        this.nftDescFirst.executePendingBindings();
        this.nftDescSecond.executePendingBindings();
        this.nftDescThird.executePendingBindings();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true if this binding or any of the three included bindings still has unexecuted
        // changes.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (nftDescFirst.hasPendingBindings()) {
            return true;
        }
        if (nftDescSecond.hasPendingBindings()) {
            return true;
        }
        if (nftDescThird.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags instead of OR-ing them, so earlier per-item bits are dropped. The
            // includes are then invalidated themselves.
            dirtyFlags = 0x20L;
        }
        nftDescFirst.invalidateAll();
        nftDescSecond.invalidateAll();
        nftDescThird.invalidateAll();
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0, 1 and 2 go to the first, second and third check item. Any other id
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeNftDescFirst((ItemNftBuyCheckBinding) object, fieldId);
            case 1 :
                return onChangeNftDescSecond((ItemNftBuyCheckBinding) object, fieldId);
            case 2 :
                return onChangeNftDescThird((ItemNftBuyCheckBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNftDescFirst(ItemNftBuyCheckBinding NftDescFirst, int fieldId) {
        // Only a change of all properties of the included binding marks it dirty. A
        // single-property change returns false.
        if (fieldId == androidx.databinding.library.baseAdapters.BR._all) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNftDescSecond(ItemNftBuyCheckBinding NftDescSecond, int fieldId) {
        if (fieldId == androidx.databinding.library.baseAdapters.BR._all) {
            synchronized (this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNftDescThird(ItemNftBuyCheckBinding NftDescThird, int fieldId) {
        if (fieldId == androidx.databinding.library.baseAdapters.BR._all) {
            synchronized (this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * This click adapter is shared by both buttons. onClick calls value directly; executeBindings
     * installs the adapter only when the listener is non-null.
     */
    public static class NftBuyClickListener implements android.view.View.OnClickListener{
        public com.skt.jumpvr.dialog.NftBuyDialog.CheckListener value;

        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0);
        }
    }

    static {
        // Eleven slots in total. The included layouts sit under slot 2 and fill slots 5, 6 and 7,
        // all inflated from the same check-item layout.
        sIncludes = new IncludedLayouts(11);
        sIncludes.setIncludes(2,
                new String[] {"item_nft_buy_check", "item_nft_buy_check", "item_nft_buy_check"},
                new int[] {5, 6, 7},
                new int[] {com.skt.jumpvr.R.layout.item_nft_buy_check, com.skt.jumpvr.R.layout.item_nft_buy_check, com.skt.jumpvr.R.layout.item_nft_buy_check});
        sViewsWithIds = new SparseIntArray();
        // Views reached by resource id go to slots 8, 9 and 10, which the constructor casts to the
        // scroll view, linear layout and constraint layout.
        sViewsWithIds.put(2131364452, 8);
        sViewsWithIds.put(2131363343, 9);
        sViewsWithIds.put(2131363333, 10);
    }

}
