/*
 * Concrete binding for a date/time picker layout with date, AM/PM, hour and minute pickers. It
 * binds no variables. Its only binding work is to apply a right padding of 0 to the root layout,
 * once per invalidation. The dirty-flag word has a single bit, which invalidateAll raises and
 * executeBindings clears and acts on.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.skt.jumpvr.R;
import com.skt.jumpvr.util.ViewBindingUtils;

public class NumberPickerBinding extends DateSelectBinding {

    public static final android.util.SparseIntArray viewIdMap;

    static {
        // Maps view ids to slots 1 to 9. Slot 0 is the root, so mapBindings is called with 10
        // slots.
        viewIdMap = new android.util.SparseIntArray();
        viewIdMap.put(2131362578, 1);
        viewIdMap.put(2131362481, 2);
        viewIdMap.put(2131362517, 3);
        viewIdMap.put(R.id.picker_date, 4);
        viewIdMap.put(R.id.picker_am_pm, 5);
        viewIdMap.put(R.id.picker_hour, 6);
        viewIdMap.put(R.id.picker_hour_colon, 7);
        viewIdMap.put(R.id.picker_minute, 8);
        viewIdMap.put(2131362518, 9);
    }

    /**
     * All bits set until the constructor's invalidateAll narrows it to flag 0.
     */
    public long mDirtyFlags = -1L;

    public NumberPickerBinding(DataBindingComponent bindingComponent, View root) {
        // No included layouts, so includeIds is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, viewIdMap));
    }

    private NumberPickerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[2]
                , (LinearLayout) bindings[3]
                , (Button) bindings[9]
                , (View) bindings[1]
                , (NumberPicker) bindings[5]
                , (NumberPicker) bindings[4]
                , (NumberPicker) bindings[6]
                , (TextView) bindings[7]
                , (NumberPicker) bindings[8]
                , (ConstraintLayout) bindings[0]
        );
        // Clears the root's binding tag once it has been mapped, so the tag is not left on the
        // view.
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Flag 0 is the only flag. It means "apply the fixed root padding".
            mDirtyFlags = 1;
        }
        requestRebind();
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so no change notification is ever handled.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs only after invalidateAll, including the first pass after construction, and not
        // otherwise.
        if ((dirtyFlags & 0x1L) != 0) {
            ViewBindingUtils.setRightPadding(this.rootLayout, 0.0f);
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
