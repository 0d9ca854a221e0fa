/*
 * Builds the date picker binding from ten slots, all found by id except the root in slot 0. The
 * binding has no variables, so its only dirty state is the bit set by invalidateAll, and
 * executeBindings just clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import com.skt.jumpvr.R;

public class DateSelectedLayoutBindingImpl extends DateSelectedLayoutBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Raw resource ids fill slots 1, 2, 3 and 9. The named picker ids fill slots 4 to 8.
        sViewsWithIds.put(2131362578, 1);
        sViewsWithIds.put(2131362481, 2);
        sViewsWithIds.put(2131362517, 3);
        sViewsWithIds.put(R.id.picker_date, 4);
        sViewsWithIds.put(R.id.picker_am_pm, 5);
        sViewsWithIds.put(R.id.picker_hour, 6);
        sViewsWithIds.put(R.id.picker_hour_colon, 7);
        sViewsWithIds.put(R.id.picker_minute, 8);
        sViewsWithIds.put(2131362518, 9);
    }

    public DateSelectedLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots, no includes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private DateSelectedLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order differs from the parameter order. For example, slot 5 is pickerAmPm and
        // slot 4 is pickerDate.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[3]
            , (FrameLayout) bindings[9]
            , (View) bindings[1]
            , (NumberPicker) bindings[5]
            , (NumberPicker) bindings[4]
            , (NumberPicker) bindings[6]
            , (TextView) bindings[7]
            , (NumberPicker) bindings[8]
            , (ConstraintLayout) bindings[0]
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is the only bit ever set. It keeps hasPendingBindings true until the next
                // pass clears it.
                mDirtyFlags = 0x1L;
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
        // The snapshot is taken only to clear the flags, because no view depends on them.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = -1L;
}
