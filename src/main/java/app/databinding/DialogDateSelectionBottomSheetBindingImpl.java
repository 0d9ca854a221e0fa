/*
 * Binds the date-and-time bottom sheet layout, which has four NumberPickers and several containers
 * but no bound variables. The constructor maps nine views once and hands them to
 * DateTimePickerBinding. After that, the dirty-flag cycle only meets ViewDataBinding's contract,
 * since executeBindings has nothing to write and just clears the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public class DialogDateSelectionBottomSheetBindingImpl extends DateTimePickerBinding {
    /**
     * Maps view ids to slots 1 to 8 of the bindings array; slot 0 is the root ConstraintLayout.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    /**
     * Only bit 1 is used: invalidateAll sets it and executeBindings clears it.
     */
    public long dirtyFlags;

    static {
        viewIdMap.put(2131362578, 1);
        viewIdMap.put(2131362481, 2);
        viewIdMap.put(2131362517, 3);
        viewIdMap.put(R.id.picker_date, 4);
        viewIdMap.put(R.id.picker_am_pm, 5);
        viewIdMap.put(R.id.picker_hour, 6);
        viewIdMap.put(R.id.picker_minute, 7);
        viewIdMap.put(2131362518, 8);
    }

    public DialogDateSelectionBottomSheetBindingImpl(DataBindingComponent component, View rootView) {
        this(component, rootView, mapBindings(component, rootView, 9, null, viewIdMap));
    }

    // The layout's views are mapped once and handed to the base binding.
    private DialogDateSelectionBottomSheetBindingImpl(DataBindingComponent component, View rootView, Object[] bindings) {
        super(component, rootView, 0, (LinearLayout) bindings[2], (LinearLayout) bindings[3], (FrameLayout) bindings[8], (View) bindings[1], (NumberPicker) bindings[5], (NumberPicker) bindings[4], (NumberPicker) bindings[6], (NumberPicker) bindings[7], (ConstraintLayout) bindings[0]);
        this.dirtyFlags = -1L;
        // Only the root layout's tag is cleared; the other views go to the base class as mapped.
        this.rootLayout.setTag((Object) null);
        rootView.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

	@Override
	public void executeBindings() {
        // Clearing the flags under the lock is the whole pass, so hasPendingBindings turns false
        // once it has run.
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so there is never a
        // change to handle.
        return false;
    }
}
