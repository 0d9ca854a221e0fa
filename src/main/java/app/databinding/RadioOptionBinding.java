/*
 * Binds a report-reason layout of sixteen mapped views: the public constructor maps the view tree
 * into an array, and the private one hands those views to the superclass, tags them and marks the
 * binding dirty. Dirty bits in mDirtyFlags are guarded by the instance lock and consumed by
 * executeBindings, which clears click listeners, applies inset and padding, and sets the radio
 * group's checked id; invalidateAll sets the bits and requests the rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import androidx.databinding.adapters.RadioGroupBindingAdapter;
import com.google.android.material.circularreveal.CircularRevealFrameLayout;
import com.skt.jumpvr.util.ViewBindingUtils;

public class RadioOptionBinding extends FragmentMeeupRoomReportReasonBinding {

    public long mDirtyFlags = -1L;
    /**
     * Maps view ids to slots 12 to 15 of the bindings array, so views found by id land in fixed
     * slots.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final ConstraintLayout rootLayout;

    static {
        RadioOptionBinding.sViewsWithIds.put(2131362472, 12);
        RadioOptionBinding.sViewsWithIds.put(R.id.reportOthersEdit, 13);
        RadioOptionBinding.sViewsWithIds.put(R.id.reportEditCount, 14);
        RadioOptionBinding.sViewsWithIds.put(2131362754, 15);
    }

    public RadioOptionBinding(DataBindingComponent bindingComponent, View root) {
        // Sixteen is the bindings array size, so every index from 0 to 15 used below is within
        // range.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }

    private RadioOptionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass parameter order, not index order; slot 0 is kept here
        // as rootLayout.
        super(bindingComponent, root, 0, ((Button)bindings[2]), ((ConstraintLayout)bindings[12]), ((FrameLayout)bindings[15]), ((LinearLayout)bindings[3]), ((RadioGroup)bindings[4]), ((CircularRevealFrameLayout)bindings[11]), ((TextView)bindings[14]), ((RadioButton)bindings[7]), ((RadioButton)bindings[6]), ((RadioButton)bindings[5]), ((RadioButton)bindings[9]), ((TextView)bindings[13]), ((CircularRevealFrameLayout)bindings[10]), ((RadioButton)bindings[8]), ((TextView)bindings[1]));
        this.closeButton.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.profileReportLayout.setTag(null);
        this.reasonRadioGroup.setTag(null);
        this.reportSaveButton.setTag(null);
        // Each reason radio carries its own string tag, from "0" on othersRadio to "4" on
        // spamRadio.
        this.exposureRadio.setTag("3");
        this.insultRadio.setTag("2");
        this.obscenitiesRadio.setTag("1");
        this.othersRadio.setTag("0");
        this.othersTextLayout.setTag(null);
        this.spamRadio.setTag("4");
        this.titleText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets every dirty bit so the first executeBindings runs each block.
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copying and clearing under one lock keeps bits set by a concurrent invalidateAll for the
        // next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // With invalidateAll's value 4, 5 & 4 = 4, 6 & 4 = 4 and 4 & 4 = 4, so a full invalidation
        // runs all three blocks below.
        long checkedDirty = 5L & dirtyFlags;
        if((6L & dirtyFlags) != 0L) {
            this.closeButton.setOnClickListener(null);
            this.profileReportLayout.setOnClickListener(null);
            this.reportSaveButton.setOnClickListener(null);
            this.exposureRadio.setOnClickListener(null);
            this.insultRadio.setOnClickListener(null);
            this.obscenitiesRadio.setOnClickListener(null);
            this.othersRadio.setOnClickListener(null);
            this.othersTextLayout.setOnClickListener(null);
            this.spamRadio.setOnClickListener(null);
        }

        if((dirtyFlags & 4L) != 0L) {
            ViewGroup group = this.rootLayout;
            ViewBindingUtils.setWidthWithSideInset(group, group.getResources().getDimension(2131165323));
            ViewBindingUtils.setLeftPadding(this.profileReportLayout, 0.0F);
            ViewBindingUtils.setLeftPadding(this.titleText, 0.0F);
        }

        if(checkedDirty != 0L) {
            // The adapter calls check only when 0 differs from the group's currently checked id.
            RadioGroupBindingAdapter.setCheckedButton(this.reasonRadioGroup, 0);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left set, such as 4 from invalidateAll, means a rebind is still pending.
            return this.mDirtyFlags != 0L ? true : false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 4L;
        }

        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never marks this binding dirty.
        return false;
    }
}
