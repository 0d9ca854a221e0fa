/*
 * Shows one String in tvValue: setValue stores it, sets bit 0x1 and requests a rebind, then
 * executeBindings applies it through TextBindingAdapter.setText. No fields are observed, so
 * onFieldChange always returns false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import adapters.TextBindingAdapter;

public class ProgressTextBindingImpl extends StringValueBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363100, 2);
    }

    public ProgressTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps three views; slot 2 is the image view that has an id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private ProgressTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, which is why onFieldChange has nothing to dispatch.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[2]
            , (TextView) bindings[1]
            );
        this.clBg.setTag(null);
        this.tvValue.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the "everything" bit, and the 0x3 mask in executeBindings covers it.
                mDirtyFlags = 0x2L;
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
    public void setValue(@Nullable java.lang.String ProgressValue) {
        this.stringValue = ProgressValue;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(450);
        super.requestRebind();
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
        java.lang.String stringValue = this.stringValue;

        // 0x3 covers a new value (0x1) and full invalidation (0x2). After the constructor the
        // flags are 0x2, so setText runs even while stringValue is still null.
        if ((dirtyFlags & 0x3L) != 0) {
            TextBindingAdapter.setText(this.tvValue, stringValue);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): stringValue
        flag 1 (0x2L): null
    flag mapping end*/
}
