/*
 * Binds the screen-mode decorate layout: six setters fill fields and mark dirty bits, and
 * executeBindings later applies only the views those bits cover. A generated status-pill binding
 * is included and kept in step by forwarding invalidation, lifecycle owner, pending checks and
 * binding passes to it. Most buttons share one reusable listener that wraps the fragment callback.
 * The purchase button instead routes through onSourcedClick, which reads state at click time. All
 * dirty-flag reads and writes happen inside synchronized(this) blocks.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.callback2.SourcedClickListener;
import com.skt.jumpvr.R;
import com.skt.jumpvr.fragment.ScreenModeDecorateFragment;
import com.skt.jumpvr.util.DataBindingAdapter2Kt;

public class FragmentScreenModeDecorateBindingImpl extends ScreenModeDecorateBinding implements SourcedClickListener.ClickHandler {

    /**
     * The binding array has 17 slots. The layout in slot 1 includes the status pill, whose binding
     * lands in slot 15, and one view id is mapped separately to slot 16.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(1, new String[] {"include_screen_mode_status_pill"}, new int[] {15}, new int[] {R.layout.include_screen_mode_status_pill});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362526, 16);
    }

    // reused click listener wrapping the button callback
    @Nullable
    public ButtonClickListener mCallbackListener;

    /**
     * mapBindings walks the inflated tree and returns the 17-element array that the private
     * constructor casts, by position, into the superclass fields.
     */
    public FragmentScreenModeDecorateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentScreenModeDecorateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (app.databinding.StatusPillBinding) bindings[15]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (com.skt.jumpvr.custom.ZplShadowConstraintLayout) bindings[13]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            );
        // Clearing each tag removes the markers the layout used to find views. setContainedBinding
        // registers the included pill so that its changes arrive at onFieldChange as local field
        // 0.
        this.amountLayout.setTag(null);
        this.btnRedo.setTag(null);
        this.btnUndo.setTag(null);
        this.close.setTag(null);
        this.colorPalette.setTag(null);
        this.devInfo.setTag(null);
        this.headerLayout.setTag(null);
        setContainedBinding(this.mode);
        this.openDecoSelect.setTag(null);
        this.pointAmount.setTag(null);
        this.purchase.setTag(null);
        this.purchaseButtonLayout.setTag(null);
        this.purchaseCount.setTag(null);
        this.rootLayout.setTag(null);
        this.stoneAmount.setTag(null);
        this.undoRedoLayout.setTag(null);
        setRootTag(root);
        // The purchase listener is built once with source id 1 and forwards to onSourcedClick,
        // which looks up the callback on each click rather than capturing it here.
        mCallbackLatestVersion1 = new SourcedClickListener(this, 1);
        // This runs last so the first binding pass finds every view already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any pending bits are replaced by 0x100, which every guard mask in
                // executeBindings includes except 0x800; the included pill is invalidated as well.
                mDirtyFlags = 0x100L;
        }
        mode.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included pill also counts, so the pair is reported idle only when
        // neither has anything queued.
        if (mode.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setPurchaseVisible(boolean ShowColorPalette) {
        // Each setter follows one pattern: store the value, set its own dirty bit under the lock,
        // announce the property id, then request a rebind. Several setter calls before the next
        // frame therefore merge into one executeBindings pass.
        this.mPurchaseVisible = ShowColorPalette;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(505);
        super.requestRebind();
    }
    @Override
    public void setScreenMode(@Nullable ScreenModeDecorateFragment.OnClickListener ButtonCallback) {
        // A null callback is stored as is. The next pass then installs a null listener on the six
        // views that share ButtonClickListener.
        this.mScreenMode = ButtonCallback;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public void setPointAmountValue(@Nullable java.lang.Long PointAmount) {
        // null is allowed here; executeBindings turns it into 0 through safeUnbox.
        this.mPointAmountValue = PointAmount;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(433);
        super.requestRebind();
    }
    @Override
    public void setStoneAmountValue(@Nullable java.lang.Long StoneAmount) {
        this.mStoneAmountValue = StoneAmount;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(575);
        super.requestRebind();
    }
    @Override
    public void setPointsVisible(boolean IsPlacingItem) {
        this.mPointsVisible = IsPlacingItem;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(275);
        super.requestRebind();
    }
    @Override
    public void setSelectedColorIndex(int PurchaseCount) {
        // Drives the purchase row. Any value above 0 shows purchaseButtonLayout and passes the
        // number to purchaseCount, while 0 or a negative value hides the row.
        this.mSelectedColorIndex = PurchaseCount;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(453);
        super.requestRebind();
    }
    @Override
    public void setStoneVisible(boolean SelectNewNftItem) {
        // Besides dimming the purchase row, this flag makes onSourcedClick drop purchase clicks.
        this.mStoneVisible = SelectNewNftItem;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(478);
        super.requestRebind();
    }
    @Override
    public void setDecoModeVisible(boolean DecoModeVisible) {
        this.mDecoModeVisible = DecoModeVisible;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding keeps the included pill observing the same lifecycle as this binding.
        mode.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included pill, is observed; any other id returns false, so no
        // rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeMode((app.databinding.StatusPillBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMode(app.databinding.StatusPillBinding Mode, int fieldId) {
        // field id 0 stands for "all properties"
        if (fieldId == 0) {
            synchronized(this) {
                    // Returning true makes ViewDataBinding request a rebind. Any narrower field id
                    // leaves the flags untouched.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags in one locked step means a setter that runs during
            // this pass sets fresh bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean showColorPalette = mPurchaseVisible;
        ScreenModeDecorateFragment.OnClickListener buttonCallback = mScreenMode;
        java.lang.Long pointAmount = mPointAmountValue;
        java.lang.Long stoneAmount = mStoneAmountValue;
        boolean isPlacingItem = mPointsVisible;
        int purchaseCount = mSelectedColorIndex;
        boolean selectNewNftItem = mStoneVisible;
        ButtonClickListener buttonCallbackOnClick = null;
        long pointAmountValue = 0;
        long stoneAmountValue = 0;
        float purchaseButtonAlpha = 0f;
        boolean hasPurchaseCount = false;

        // The listener object is reused across passes and only its callback is swapped. When the
        // callback is null, the local stays null and the six views below get a null listener.
        if ((dirtyFlags & 0x104L) != 0 && buttonCallback != null) {
                buttonCallbackOnClick = mCallbackListener;
                if (buttonCallbackOnClick == null) {
                    buttonCallbackOnClick = new ButtonClickListener();
                    mCallbackListener = buttonCallbackOnClick;
                }
                buttonCallbackOnClick.callback = buttonCallback;
        }
        if ((dirtyFlags & 0x108L) != 0) {
                // safeUnbox turns a null Long into 0, so setPointAmountValue(null) is displayed
                // the same as 0.
                pointAmountValue = androidx.databinding.ViewDataBinding.safeUnbox(pointAmount);
        }
        if ((dirtyFlags & 0x110L) != 0) {
                stoneAmountValue = androidx.databinding.ViewDataBinding.safeUnbox(stoneAmount);
        }
        if ((dirtyFlags & 0x140L) != 0) {
                hasPurchaseCount = purchaseCount > 0;
        }
        // Example: setStoneVisible(true) sets bit 0x80, so alpha becomes 0.3 and the purchase row
        // is drawn faded; false gives 1.0.
        if ((dirtyFlags & 0x180L) != 0) {
                if ((dirtyFlags & 0x180L) != 0) {
                    dirtyFlags |= selectNewNftItem ? 0x400L : 0x200L;
                }
                purchaseButtonAlpha = selectNewNftItem ? (0.3f) : (1f);
        }

        if ((dirtyFlags & 0x104L) != 0) {
            this.amountLayout.setOnClickListener(buttonCallbackOnClick);
            this.btnRedo.setOnClickListener(buttonCallbackOnClick);
            this.btnUndo.setOnClickListener(buttonCallbackOnClick);
            this.close.setOnClickListener(buttonCallbackOnClick);
            this.mode.getRoot().setOnClickListener(buttonCallbackOnClick);
            this.openDecoSelect.setOnClickListener(buttonCallbackOnClick);
        }
        if ((dirtyFlags & 0x102L) != 0) {
            com.skt.jumpvr.util.ViewBindingUtils.setVisible(this.colorPalette, showColorPalette);
        }
        if ((dirtyFlags & 0x100L) != 0) {
            // This block runs only on a full rebind, because every value in it is constant: the
            // pill title and icon come from resources, and the spacing, padding and listener never
            // vary.
            com.skt.jumpvr.util.ViewBindingUtils.setVisible(this.devInfo, false);
            this.mode.setText(getRoot().getResources().getString(R.string.myspace_deco_mode_title));
            this.mode.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), 2131232760));
            DataBindingAdapter2Kt.bindLetterSpacing(this.pointAmount, this.pointAmount.getResources().getDimension(2131165457));
            // purchase gets the source-id listener instead of ButtonClickListener, so it is set
            // once and still checks mStoneVisible on every click.
            this.purchase.setOnClickListener(mCallbackLatestVersion1);
            DataBindingAdapter2Kt.bindLetterSpacing(this.stoneAmount, this.stoneAmount.getResources().getDimension(2131165457));
            com.skt.jumpvr.util.ViewBindingUtils.setLeftPadding(this.undoRedoLayout, 0f);
        }
        if ((dirtyFlags & 0x108L) != 0) {
            // Example: a point amount of 1234 reaches bindCountText as 1234L, with no format
            // argument and 999999 as the last argument.
            DataBindingAdapter2Kt.bindCountText(this.pointAmount, pointAmountValue, null, 999999L);
        }
        // View.setAlpha exists only from API 11, hence the SDK check.
        if ((dirtyFlags & 0x180L) != 0 && getBuildSdkInt() >= 11) {
            this.purchaseButtonLayout.setAlpha(purchaseButtonAlpha);
        }
        if ((dirtyFlags & 0x140L) != 0) {
            com.skt.jumpvr.util.ViewBindingUtils.setVisible(this.purchaseButtonLayout, hasPurchaseCount);
            com.skt.jumpvr.util.ViewBindingUtils.setIntText(this.purchaseCount, purchaseCount);
        }
        if ((dirtyFlags & 0x110L) != 0) {
            DataBindingAdapter2Kt.bindCountText(this.stoneAmount, stoneAmountValue, null, 999999L);
        }
        if ((dirtyFlags & 0x120L) != 0) {
            com.skt.jumpvr.util.ViewBindingUtils.setVisible(this.undoRedoLayout, isPlacingItem);
        }
        if ((dirtyFlags & 0x800L) != 0) {
            // Only an explicit setDecoModeVisible call touches the container; a full rebind leaves the sheet as laid out.
            com.skt.jumpvr.util.ViewBindingUtils.setVisible(this.decoSelectLayout, mDecoModeVisible);
        }
        // The included pill's pending bindings run after this layout's own, so the title and icon
        // set above are applied in the same pass.
        executeBindingsOn(mode);
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mode
        flag 1 (0x2L): showColorPalette
        flag 2 (0x4L): buttonCallback
        flag 3 (0x8L): pointAmount
        flag 4 (0x10L): stoneAmount
        flag 5 (0x20L): isPlacingItem
        flag 6 (0x40L): purchaseCount
        flag 7 (0x80L): selectNewNftItem
        flag 8 (0x100L): null
        flag 9 (0x200L): selectNewNftItem ? 0.3f : 1f, false branch
        flag 10 (0x400L): selectNewNftItem ? 0.3f : 1f, true branch
        flag 11 (0x800L): decoModeVisible
    flag mapping end*/
    public final android.view.View.OnClickListener mCallbackLatestVersion1;

    /**
     * executeBindings assigns the callback only when the fragment's callback is non-null, and
     * otherwise installs no ButtonClickListener at all.
     */
    public static class ButtonClickListener implements android.view.View.OnClickListener {
        public com.skt.jumpvr.fragment.ScreenModeDecorateFragment.OnClickListener callback;
        @Override
        public void onClick(android.view.View arg0) {
            this.callback.onClick(arg0);
            return;
        }
    }

    @Override
    public final void onSourcedClick(int sourceId, View view) {
        // Both fields are read at click time, so a change to either one takes effect at once
        // without waiting for a rebind; sourceId is not consulted.
        boolean selectNewNftItem = mStoneVisible;
        ScreenModeDecorateFragment.OnClickListener buttonCallback = mScreenMode;
        // clicks are ignored while selectNewNftItem is set
        if (!selectNewNftItem && buttonCallback != null) {
            buttonCallback.onClick(view);
        }
    }
}
