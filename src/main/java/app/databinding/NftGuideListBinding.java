/*
 * Concrete binding for a guide list: a title view and a container holding nine included
 * description rows of one layout. The constructor maps the twelve views, registers the nine child
 * bindings and calls invalidateAll. setGuideVisible stores a boxed flag and sets bit 0x200, and a
 * change in a child sets that child's own bit. executeBindings sizes the title and passes the flag
 * to every child when the flag or a full refresh is pending, sets the description strings only on
 * a full refresh, and always flushes every child.
 */
package app.databinding;

import android.content.res.Resources;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.emoji.widget.EmojiTextView;
import androidx.lifecycle.LifecycleOwner;

import com.skt.jumpvr.R;

public class NftGuideListBinding extends NftGuideAreaBinding  {

    public static final IncludedLayouts INCLUDES;
    static {
        // Twelve binding slots are mapped. Slot 2, the inner LinearLayout, is the parent of the
        // nine includes placed in slots 3 to 11, all inflated from item_nft_guide_desc.
        INCLUDES = new IncludedLayouts(12);
        INCLUDES.setIncludes(2, 
            new String[] {"item_nft_guide_desc", "item_nft_guide_desc", "item_nft_guide_desc", "item_nft_guide_desc", "item_nft_guide_desc", "item_nft_guide_desc", "item_nft_guide_desc", "item_nft_guide_desc", "item_nft_guide_desc"},
            new int[] {3, 4, 5, 6, 7, 8, 9, 10, 11},
            new int[] {R.layout.item_nft_guide_desc, R.layout.item_nft_guide_desc, R.layout.item_nft_guide_desc, R.layout.item_nft_guide_desc, R.layout.item_nft_guide_desc, R.layout.item_nft_guide_desc, R.layout.item_nft_guide_desc, R.layout.item_nft_guide_desc, R.layout.item_nft_guide_desc});
    }
    // 0x1..0x100 included desc bindings, 0x200 isSmall, 0x400 everything
    public long mDirtyFlags = -1L;

    public NftGuideListBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root view tree and returns views and included bindings in slot
        // order, which the private constructor casts by index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, INCLUDES, null));
    }

    private NftGuideListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 9 gives one observable field per included binding, matching ids
        // 0 to 8 in onFieldChange.
        super(bindingComponent, root, 9
, (GuideDescBinding) bindings[3]
, (GuideDescBinding) bindings[4]
, (GuideDescBinding) bindings[5]
, (GuideDescBinding) bindings[6]
, (GuideDescBinding) bindings[7]
, (GuideDescBinding) bindings[8]
, (GuideDescBinding) bindings[9]
, (GuideDescBinding) bindings[10]
, (GuideDescBinding) bindings[11]
, (LinearLayout) bindings[0]
, (EmojiTextView) bindings[1]
);
        // Registering each include as a contained binding makes a rebind request from that child
        // go through this binding.
        setContainedBinding(((ViewDataBinding) bindings[3]));
        setContainedBinding(((ViewDataBinding) bindings[4]));
        setContainedBinding(((ViewDataBinding) bindings[5]));
        setContainedBinding(((ViewDataBinding) bindings[6]));
        setContainedBinding(((ViewDataBinding) bindings[7]));
        setContainedBinding(((ViewDataBinding) bindings[8]));
        setContainedBinding(((ViewDataBinding) bindings[9]));
        setContainedBinding(((ViewDataBinding) bindings[10]));
        setContainedBinding(((ViewDataBinding) bindings[11]));
        // The tags mapBindings used to find these views are cleared, so they do not stay on the
        // inflated views.
        this.mainLayout.setTag(null);
        ((LinearLayout) bindings[2]).setTag(null);
        this.titleView.setTag(null);
        // Storing this binding on the root under the dataBinding id lets DataBindingUtil find it
        // again from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Calling invalidateAll last ensures the first executeBindings sees the full-refresh bit
        // and sets texts, sizes and flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Plain assignment replaces the initial -1L and any child bits with only 0x400. Every
            // branch of executeBindings tests for that bit.
            mDirtyFlags = 0x400L;
        }
        // Children are invalidated too, because their own flags decide what they rebind when they
        // are flushed at the end of executeBindings.
        nftGuideDesc1.invalidateAll();
        nftGuideDesc2.invalidateAll();
        nftGuideDesc3.invalidateAll();
        nftGuideDesc4.invalidateAll();
        nftGuideDesc5.invalidateAll();
        nftGuideDesc6.invalidateAll();
        nftGuideDesc7.invalidateAll();
        nftGuideDesc8.invalidateAll();
        nftGuideDesc9.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending here, including a child's change bit, before each
            // child is asked in turn.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (nftGuideDesc1.hasPendingBindings()) {
            return true;
        }
        if (nftGuideDesc2.hasPendingBindings()) {
            return true;
        }
        if (nftGuideDesc3.hasPendingBindings()) {
            return true;
        }
        if (nftGuideDesc4.hasPendingBindings()) {
            return true;
        }
        if (nftGuideDesc5.hasPendingBindings()) {
            return true;
        }
        if (nftGuideDesc6.hasPendingBindings()) {
            return true;
        }
        if (nftGuideDesc7.hasPendingBindings()) {
            return true;
        }
        if (nftGuideDesc8.hasPendingBindings()) {
            return true;
        }
        if (nftGuideDesc9.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setGuideVisible(@Nullable Boolean isSmall) {
        // The value is stored before the bit is set, so the next executeBindings reads the new
        // value through mGuideVisible.
        this.mGuideVisible = isSmall;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        // Listeners are notified before the rebind is scheduled; the views themselves only change
        // later, in executeBindings.
        notifyPropertyChanged(318);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Every child gets the same owner, so anything lifecycle-aware it observes follows the
        // same lifecycle as this binding.
        nftGuideDesc1.setLifecycleOwner(lifecycleOwner);
        nftGuideDesc2.setLifecycleOwner(lifecycleOwner);
        nftGuideDesc3.setLifecycleOwner(lifecycleOwner);
        nftGuideDesc4.setLifecycleOwner(lifecycleOwner);
        nftGuideDesc5.setLifecycleOwner(lifecycleOwner);
        nftGuideDesc6.setLifecycleOwner(lifecycleOwner);
        nftGuideDesc7.setLifecycleOwner(lifecycleOwner);
        nftGuideDesc8.setLifecycleOwner(lifecycleOwner);
        nftGuideDesc9.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case numbers follow the order of the nine includes, nftGuideDesc1 to nftGuideDesc9.
        switch (localFieldId) {
            case 0 :
                return onChangeDesc1((GuideDescBinding) object, fieldId);
            case 1 :
                return onChangeDesc2((GuideDescBinding) object, fieldId);
            case 2 :
                return onChangeDesc3((GuideDescBinding) object, fieldId);
            case 3 :
                return onChangeDesc4((GuideDescBinding) object, fieldId);
            case 4 :
                return onChangeDesc5((GuideDescBinding) object, fieldId);
            case 5 :
                return onChangeDesc6((GuideDescBinding) object, fieldId);
            case 6 :
                return onChangeDesc7((GuideDescBinding) object, fieldId);
            case 7 :
                return onChangeDesc8((GuideDescBinding) object, fieldId);
            case 8 :
                return onChangeDesc9((GuideDescBinding) object, fieldId);
        }
        return false;
    }
    // fieldId 0 means the whole included binding changed
    private boolean onChangeDesc1(GuideDescBinding Desc1, int fieldId) {
        // Only fieldId 0 marks the child dirty and returns true, which asks for a rebind; any
        // other fieldId is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDesc2(GuideDescBinding Desc2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDesc3(GuideDescBinding Desc3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDesc4(GuideDescBinding Desc4, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDesc5(GuideDescBinding Desc5, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDesc6(GuideDescBinding Desc6, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDesc7(GuideDescBinding Desc7, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDesc8(GuideDescBinding Desc8, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDesc9(GuideDescBinding Desc9, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the same lock the setters use. A change arriving
        // during the bind sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        float titleTextSize = 0f;
        java.lang.Boolean isSmall = this.mGuideVisible;

        // 0x600 combines the flag bit 0x200 and the full-refresh bit 0x400, so the title size is
        // recomputed when either is set.
        if ((dirtyFlags & 0x600L) != 0) {
            // safeUnbox turns a null flag into false. For example, setGuideVisible(null) followed
            // by a bind picks the second dimension, the same as passing false.
            boolean isSmallValue = ViewDataBinding.safeUnbox(isSmall);
            if ((dirtyFlags & 0x600L) != 0) {
                dirtyFlags |= isSmallValue ? 0x1000L : 0x800L;
            }
            Resources titleTextResources = this.titleView.getResources();
            titleTextSize = titleTextResources.getDimension(isSmallValue ? 2131165304 : 2131165310);
        }
        // The description strings come from fixed resources, so they are set only on a full
        // refresh and not when just the flag changes.
        if ((dirtyFlags & 0x400L) != 0) {
            this.nftGuideDesc1.setDesc(getRoot().getResources().getString(R.string.nft_detail_shopping_guide_desc_1));
            this.nftGuideDesc2.setDesc(getRoot().getResources().getString(R.string.nft_detail_shopping_guide_desc_2));
            this.nftGuideDesc3.setDesc(getRoot().getResources().getString(R.string.nft_detail_shopping_guide_desc_3));
            this.nftGuideDesc4.setDesc(getRoot().getResources().getString(R.string.nft_detail_shopping_guide_desc_4));
            this.nftGuideDesc5.setDesc(getRoot().getResources().getString(R.string.nft_detail_shopping_guide_desc_5));
            this.nftGuideDesc6.setDesc(getRoot().getResources().getString(R.string.nft_detail_shopping_guide_desc_6));
            this.nftGuideDesc7.setDesc(getRoot().getResources().getString(R.string.nft_detail_shopping_guide_desc_7));
            this.nftGuideDesc8.setDesc(getRoot().getResources().getString(R.string.nft_detail_shopping_guide_desc_8));
            this.nftGuideDesc9.setDesc(getRoot().getResources().getString(R.string.nft_detail_shopping_guide_desc_9));
        }
        if ((dirtyFlags & 0x600L) != 0) {
            // The boxed value is passed unchanged, so children receive null rather than false when
            // the flag is unset or set to null.
            this.nftGuideDesc1.setFlag(isSmall);
            this.nftGuideDesc2.setFlag(isSmall);
            this.nftGuideDesc3.setFlag(isSmall);
            this.nftGuideDesc4.setFlag(isSmall);
            this.nftGuideDesc5.setFlag(isSmall);
            this.nftGuideDesc6.setFlag(isSmall);
            this.nftGuideDesc7.setFlag(isSmall);
            this.nftGuideDesc8.setFlag(isSmall);
            this.nftGuideDesc9.setFlag(isSmall);
            // unit 0 is pixels
            this.titleView.setTextSize(0, titleTextSize);
        }
        // Children are flushed on every pass, whatever bits were set. A child whose own field
        // changed is rebound here even though its bit, 0x1 to 0x100, is not tested above.
        this.nftGuideDesc1.executePendingBindings();
        this.nftGuideDesc2.executePendingBindings();
        this.nftGuideDesc3.executePendingBindings();
        this.nftGuideDesc4.executePendingBindings();
        this.nftGuideDesc5.executePendingBindings();
        this.nftGuideDesc6.executePendingBindings();
        this.nftGuideDesc7.executePendingBindings();
        this.nftGuideDesc8.executePendingBindings();
        this.nftGuideDesc9.executePendingBindings();
    }
}
