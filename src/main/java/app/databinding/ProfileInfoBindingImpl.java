/*
 * Binds a dialog layout with a title, a date, a remaining-time text and two buttons, filling them
 * with fixed values rather than variables. It has no observable fields, so onFieldChange never
 * marks anything dirty, and invalidateAll is the only source of work. executeBindings copies and
 * clears the flags under the lock and then runs the blocks whose masks match.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import adapters.TextBindingAdapter;

import com.skt.jumpvr.util.TimeUtil;
import com.skt.jumpvr.util.ViewBindingUtils;

public class ProfileInfoBindingImpl extends DialogBindingBase {

    /**
     * Only one view with an id needs a slot of its own: slot 10, which is passed to the base class
     * as a LinearLayout.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362468, 10);
    }
    /**
     * Replaced by invalidateAll in the constructor before any pass runs.
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout mboundView0;

    public ProfileInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Uses eleven slots and no included layouts. Slot 2 is kept here as mboundView0 instead of
        // being passed to the base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private ProfileInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[1]
            );
        this.buttonLeft.setTag(null);
        this.buttonRight.setTag(null);
        this.leftButtonLayout.setTag(null);
        this.rightButtonLayout.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[2];
        this.mboundView0.setTag(null);
        this.rootLayout.setTag(null);
        this.dateView.setTag(null);
        this.remainTimeView.setTag(null);
        this.titleView.setTag(null);
        this.roomChangePopup.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 64 is 0x40, the bit shared by every mask in executeBindings (0x41, 0x42, 0x44,
                // 0x48, 0x50, 0x60), so one invalidation re-runs every block.
                mDirtyFlags = 64L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dialogDataValue = null;

        // The date is formatted from the fixed time 0L using the root view's context, and it is
        // applied in the last block under the same mask.
        if ((dirtyFlags & 0x41L) != 0) {
                dialogDataValue = TimeUtil.formatDateKorean(getRoot().getContext(), 0L);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            dirtyFlags |= 0x80L;
        }
        if ((dirtyFlags & 0x60L) != 0) {
            dirtyFlags |= 0x200L;
        }
        if ((dirtyFlags & 0x42L) != 0) {
                int defaultValue = 0;
                this.buttonLeft.setBackgroundResource(0);
                ViewBindingUtils.setTextColorRes(this.buttonLeft, 0);
                ViewBindingUtils.setTextRes(this.buttonLeft, 0);
        }
        if ((dirtyFlags & 0x48L) != 0) {
                int defaultValue = 0;
                this.buttonRight.setBackgroundResource(0);
                ViewBindingUtils.setTextColorRes(this.buttonRight, 0);
                ViewBindingUtils.setTextRes(this.buttonRight, 0);
        }
        // Visibility 0 is View.VISIBLE, so both button layouts are shown after a full pass.
        if ((dirtyFlags & 0x60L) != 0) {
                this.leftButtonLayout.setVisibility(0);
        }
        if ((dirtyFlags & 0x50L) != 0) {
                this.rightButtonLayout.setVisibility(0);
        }
        if ((dirtyFlags & 0x44L) != 0) {
                // Sets the click listeners of slot 2 and the room change view to null.
                this.mboundView0.setOnClickListener(null);
                this.roomChangePopup.setOnClickListener(null);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            // The title gets null text, and the remaining-time text is built from 0L.
            TextBindingAdapter.setText(this.dateView, dialogDataValue);
            ViewBindingUtils.setRoomStartDateText(this.remainTimeView, 0L);
            TextBindingAdapter.setText(this.titleView, null);
        }
    }
}
