/*
 * Drives the costume filter dialog's views from five inputs: whether the default type is dimmed,
 * the selected order, the selected type, whether anything has changed, and a click callback. Each
 * setter stores its field, sets one dirty bit and requests a rebind. executeBindings takes and
 * clears the bits under the lock, works out the state for each affected group and writes only
 * those views. The order radios, the type chip styling, the apply button's enabled state and the
 * default chip's alpha each have their own mask, and invalidateAll's bit 0x20 is in all of them.
 * All ten clickable views share one ClickHandler that forwards to the callback.
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import resources.ContextDrawables;

import com.skt.jumpvr.R;
import com.skt.jumpvr.dialog.CostumeFilterDialog;
import com.skt.jumpvr.util.DataBindingAdapter2Kt;

/**
 * Binds the costume filter dialog: order radios, type chips, the apply button and a single shared
 * click handler.
 */
public class DialogCostumeFilterBindingImpl extends CostumeFilterBinding {

    /**
     * Feeds mapBindings so it can place these three untagged views into their slots.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        // Slots 12 to 14 have ids only; slots 0 to 11 are tagged binding targets.
        viewIds.put(R.id.filter_order_container, 12);
        viewIds.put(R.id.filter_order_layout, 13);
        viewIds.put(R.id.filter_type_container, 14);
    }
    /**
     * Kept across passes so a new callback only changes the handler's target.
     */
    public ClickHandler mCallbackClickHandler;
    /**
     * Held here rather than in the base class; it follows the apply button's enabled state.
     */
    public final TextView textView;

    public DialogCostumeFilterBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Fifteen slots, matching the highest index 14 plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, viewIds));
    }

    private DialogCostumeFilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means nothing is observed, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[10]
                , (ImageView) bindings[1]
                , (ConstraintLayout) bindings[13]
                , (RadioButton) bindings[8]
                , (RadioButton) bindings[9]
                , (RadioButton) bindings[6]
                , (RadioButton) bindings[7]
                , (RadioGroup) bindings[14]
                , (TextView) bindings[12]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[5]
                , (TextView) bindings[4]
        );
        // Clears the tags that mapBindings matched on, so these views are untagged once bound.
        this.applyButton.setTag(null);
        this.refreshIcon.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Slot 11 is assigned only after super returns, since it is a field of this class.
        this.textView = (TextView) bindings[11];
        this.textView.setTag(null);
        this.orderHighRadio.setTag(null);
        this.orderLowRadio.setTag(null);
        this.orderNewRadio.setTag(null);
        this.orderPopularRadio.setTag(null);
        this.typeAllText.setTag(null);
        this.typeDefaultText.setTag(null);
        this.typePointText.setTag(null);
        this.typeStoneText.setTag(null);
        // The dataBinding tag on the root lets the library return this instance for that view
        // later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets the full-rebind bit so the first pass writes every group.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setTypeSelected(Boolean isDim) {
        // The parameter names do not match the fields; the field and dirty bit assignments are
        // what take effect.
        this.mApplied = isDim;
        synchronized(this) {
            // Bit 0 feeds the 0x21 mask, which sets the default chip's enabled state and alpha.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(201);
        super.requestRebind();
    }

    @Override
    public void setOrderType(int selectedOrder) {
        // setOrderType writes mFilterType with bit 1, which drives the order radios in
        // executeBindings.
        this.mFilterType = selectedOrder;
        synchronized(this) {
            // Bit 1 feeds the 0x22 mask, which sets the four checked states.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(486);
        super.requestRebind();
    }

    @Override
    public void setFilterType(int selectedType) {
        // setFilterType writes mOrderType with bit 2, which drives the type chips and order radio
        // visibility.
        this.mOrderType = selectedType;
        synchronized(this) {
            // Bit 2 feeds the 0x24 mask, the largest group: chip backgrounds, colors and
            // typefaces, and the visibility of the high and low radios.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(488);
        super.requestRebind();
    }

    @Override
    public void setOrderHigh(Boolean isChanged) {
        this.mHasChanged = isChanged;
        synchronized(this) {
            // Bit 3 feeds the 0x28 mask, which enables or disables apply and its label.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(192);
        super.requestRebind();
    }

    @Override
    public void setCallback(CostumeFilterDialog.ClickListener viewCallback) {
        this.mCallback = viewCallback;
        synchronized(this) {
            // Bit 4 feeds the 0x30 mask, which reattaches the shared handler to all ten views.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(648);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 5 is the full rebind and sits inside every 0x2x mask below.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    // bit 0: applied, 1: filterType, 2: orderType, 3: hasChanged, 4: callback, 5: rebind everything
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void executeBindings()  {
        long dirtyFlags;
        synchronized(this) {
            // Taking and zeroing the flags inside the lock means a setter called during this pass
            // queues a later pass and keeps its bit.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean applied = this.mApplied;
        float typeDefaultTextAlpha = 0.0F;
        int filterTypeType = this.mFilterType;
        int orderTypeType = this.mOrderType;
        Boolean hasChanged = this.mHasChanged;
        CostumeFilterDialog.ClickListener callback = this.mCallback;

        // 0x21 is applied plus the full rebind; a null applied unboxes to false, so the chip stays
        // enabled at full alpha.
        long dirtyApplied = dirtyFlags & 0x21L;
        boolean typeDefaultEnabled;
        if (dirtyApplied != 0) {
            boolean appliedBoolean = ViewDataBinding.safeUnbox(applied);
            if (dirtyApplied != 0) {
                // Local branch bits only, cleared at the next pass.
                dirtyFlags |= appliedBoolean ? 0x80L : 0x40L;
            }
            // dimmed state fades the default type text
            typeDefaultTextAlpha = appliedBoolean ? 0.3F : 1.0F;
            // Example: applied true gives alpha 0.3 and a disabled chip, while false or null gives
            // alpha 1.0 and an enabled chip.
            typeDefaultEnabled = ViewDataBinding.safeUnbox(!appliedBoolean);
        }
        else {
            typeDefaultEnabled = false;
        }

        boolean orderLowChecked;
        boolean orderHighChecked;
        boolean orderNewChecked;
        boolean orderPopularChecked;
        // Example: a value of 3 checks only the high radio, and 0 or 5 unchecks all four.
        if ((dirtyFlags & 0x22L) != 0) {
            // Values 1 to 4 select new, popular, high and low; any other value leaves every order
            // radio unchecked.
            orderLowChecked = filterTypeType == 4;
            orderHighChecked = filterTypeType == 3;
            orderNewChecked = filterTypeType == 1;
            orderPopularChecked = filterTypeType == 2;
        }
        else {
            orderHighChecked = false;
            orderLowChecked = false;
            orderNewChecked = false;
            orderPopularChecked = false;
        }

        long dirtyOrderType = dirtyFlags & 0x24L;
        boolean typeStoneSelected;
        boolean typePointSelected;
        boolean typeAllSelected;
        boolean typeDefaultSelected;
        int orderRadioVisibility;
        Drawable typeStoneBackground;
        Drawable typePointBackground;
        Drawable typeAllBackground;
        Drawable typeDefaultBackground;
        int typeStoneTextColor;
        int typePointTextColor;
        int typeAllTextColor;
        int typeDefaultTextColor;
        // Example: type 2 selects the default chip and makes notDefaultType false, so the high and
        // low radios get visibility 4, View.INVISIBLE, instead of 0, View.VISIBLE.
        if (dirtyOrderType != 0) {
            // Types 1 to 4 select all, default, stone and point; other values leave every chip
            // unselected.
            typeStoneSelected = orderTypeType == 3;
            boolean notDefaultType = orderTypeType != 2;
            typePointSelected = orderTypeType == 4;
            typeAllSelected = orderTypeType == 1;
            typeDefaultSelected = orderTypeType == 2;
            if (dirtyOrderType != 0) {
                // These high bits also live only in the local copy, and no later mask reads them.
                // The repeated 0x24 tests below always pass here, since the added bits lie outside
                // that mask.
                dirtyFlags |= typeStoneSelected ? (0x800L | 0x20000L) : (0x400L | 0x10000L);
            }
            if ((dirtyFlags & 0x24L) != 0) {
                dirtyFlags |= notDefaultType ? 0x200000L : 0x100000L;
            }
            if ((dirtyFlags & 0x24L) != 0) {
                dirtyFlags |= typePointSelected ? (0x80000L | 0x800000L) : (0x40000L | 0x400000L);
            }
            if ((dirtyFlags & 0x24L) != 0) {
                dirtyFlags |= typeAllSelected ? (0x8000L | 0x2000000L) : (0x4000L | 0x1000000L);
            }
            if ((dirtyFlags & 0x24L) != 0) {
                dirtyFlags |= typeDefaultSelected ? (0x200L | 0x2000L) : (0x100L | 0x1000L);
            }
            typeStoneTextColor = typeStoneSelected
                    ? ViewDataBinding.getColorFromResource(typeStoneText, 2131099763)
                    : ViewDataBinding.getColorFromResource(typeStoneText, 2131099875);
            Context context = typeStoneText.getContext();
            // Each selected chip has its own background drawable, while all four chips share one
            // unselected background.
            typeStoneBackground = typeStoneSelected
                    ? ContextDrawables.getDrawable(context, 2131231006)
                    : ContextDrawables.getDrawable(context, 2131231955);
            // order radios are hidden for the default type
            orderRadioVisibility = notDefaultType ? 0 : 4;
            // Selected and unselected chips share the same two color resources; only the chosen
            // one differs.
            typePointTextColor = ViewDataBinding.getColorFromResource(typePointText, !typePointSelected ? 2131099875 : 2131099763);
            typePointBackground = typePointSelected
                    ? ContextDrawables.getDrawable(typePointText.getContext(), 2131231008)
                    : ContextDrawables.getDrawable(typePointText.getContext(), 2131231955);
            if (typeAllSelected) {
                typeAllBackground = ContextDrawables.getDrawable(typeAllText.getContext(), 2131231010);
            }
            else {
                typeAllBackground = ContextDrawables.getDrawable(typeAllText.getContext(), 2131231955);
            }
            typeAllTextColor = ViewDataBinding.getColorFromResource(typeAllText, typeAllSelected ? 2131099763 : 2131099875);
            if (typeDefaultSelected) {
                typeDefaultBackground = ContextDrawables.getDrawable(typeDefaultText.getContext(), 2131231012);
            }
            else {
                typeDefaultBackground = ContextDrawables.getDrawable(typeDefaultText.getContext(), 2131231955);
            }
            if (typeDefaultSelected) {
                typeDefaultTextColor = ViewDataBinding.getColorFromResource(typeDefaultText, 2131099763);
            }
            else {
                typeDefaultTextColor = ViewDataBinding.getColorFromResource(typeDefaultText, 2131099875);
            }
        }
        else {
            // These defaults are never applied, because the matching view writes are gated by the
            // same 0x24 mask.
            typeAllBackground = null;
            typeDefaultBackground = null;
            typePointBackground = null;
            typeStoneBackground = null;
            typeDefaultSelected = false;
            orderRadioVisibility = 0;
            typeDefaultTextColor = 0;
            typeAllTextColor = 0;
            typeAllSelected = false;
            typePointTextColor = 0;
            typeStoneTextColor = 0;
            typePointSelected = false;
            typeStoneSelected = false;
        }

        long dirtyHasChanged = dirtyFlags & 0x28L;
        boolean hasChangedBoolean;
        if (dirtyHasChanged != 0) {
            // A null hasChanged unboxes to false, which disables apply.
            hasChangedBoolean = ViewDataBinding.safeUnbox(hasChanged);
        }
        else {
            hasChangedBoolean = false;
        }

        // 0x30 covers setCallback and the full rebind.
        long dirtyCallback = dirtyFlags & 0x30L;
        ClickHandler handler;
        // A null callback gives a null handler, which removes the listeners from all ten views.
        if (dirtyCallback != 0 && callback != null) {
            // The handler object is kept even when a null callback is bound, so a later callback
            // reuses it.
            handler = mCallbackClickHandler;
            if (handler == null) {
                handler = new ClickHandler();
                mCallbackClickHandler = handler;
            }
            handler.value = callback;
        }
        else {
            handler = null;
        }

        if (dirtyCallback != 0) {
            // All ten writes sit behind the 0x30 mask, so a pass for any other input leaves the
            // listeners as they are.
            this.applyButton.setOnClickListener(handler);
            this.refreshIcon.setOnClickListener(handler);
            this.orderHighRadio.setOnClickListener(handler);
            this.orderLowRadio.setOnClickListener(handler);
            this.orderNewRadio.setOnClickListener(handler);
            this.orderPopularRadio.setOnClickListener(handler);
            this.typeAllText.setOnClickListener(handler);
            this.typeDefaultText.setOnClickListener(handler);
            this.typePointText.setOnClickListener(handler);
            this.typeStoneText.setOnClickListener(handler);
        }
        if (dirtyHasChanged != 0) {
            // Apply and its label are enabled only once something has changed.
            this.applyButton.setEnabled(hasChangedBoolean);
            this.textView.setEnabled(hasChangedBoolean);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // All four are written on each such pass, so at most one radio is checked afterwards.
            CompoundButtonBindingAdapter.setChecked(this.orderHighRadio, orderHighChecked);
            CompoundButtonBindingAdapter.setChecked(this.orderLowRadio, orderLowChecked);
            CompoundButtonBindingAdapter.setChecked(this.orderNewRadio, orderNewChecked);
            CompoundButtonBindingAdapter.setChecked(this.orderPopularRadio, orderPopularChecked);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // Only the high and low radios are hidden for the default type; new and popular stay
            // visible.
            this.orderHighRadio.setVisibility(orderRadioVisibility);
            this.orderLowRadio.setVisibility(orderRadioVisibility);
            // Each chip gets the background, the color and the selected flag for bindTypeface that
            // were worked out above.
            this.typeAllText.setBackground(typeAllBackground);
            this.typeAllText.setTextColor(typeAllTextColor);
            DataBindingAdapter2Kt.bindTypeface(this.typeAllText, typeAllSelected);
            this.typeDefaultText.setBackground(typeDefaultBackground);
            this.typeDefaultText.setTextColor(typeDefaultTextColor);
            DataBindingAdapter2Kt.bindTypeface(this.typeDefaultText, typeDefaultSelected);
            this.typePointText.setBackground(typePointBackground);
            this.typePointText.setTextColor(typePointTextColor);
            DataBindingAdapter2Kt.bindTypeface(this.typePointText, typePointSelected);
            this.typeStoneText.setBackground(typeStoneBackground);
            this.typeStoneText.setTextColor(typeStoneTextColor);
            DataBindingAdapter2Kt.bindTypeface(this.typeStoneText, typeStoneSelected);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            // Enabled state and alpha both come from the applied flag, so they change together.
            this.typeDefaultText.setEnabled(typeDefaultEnabled);
            // setAlpha needs API 11, which every supported device meets.
            if (ViewDataBinding.SDK_INT >= 11) {
                this.typeDefaultText.setAlpha(typeDefaultTextAlpha);
            }
        }
    }

    /**
     * A shared dispatcher; it throws if clicked before value is assigned.
     */
    public static class ClickHandler implements View.OnClickListener {
        /**
         * Public so that executeBindings can retarget this shared handler in place.
         */
        public CostumeFilterDialog.ClickListener value;

        @Override
        public void onClick(View arg0) {
            // The clicked view is passed on unchanged; it is the only thing that tells apart the
            // ten views sharing this handler.
            this.value.onClick(arg0);
        }
    }
}
