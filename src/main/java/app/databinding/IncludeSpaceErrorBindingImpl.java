/*
 * Binding for the included error layout; it has no variables, so its only work is setting letter
 * spacing on the error text once per full invalidation. The constructor maps three views, clears
 * their tags and calls invalidateAll, which sets bit 1 and requests a rebind. executeBindings then
 * clears the flags and applies the spacing when bit 1 was set.
 */
package app.databinding;

import android.view.View;

import com.skt.jumpvr.R;

public class IncludeSpaceErrorBindingImpl extends SpaceErrorBinding {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The image view has no binding tag, so it is located by its id into slot 2; the error
        // text sits in slot 1.
        sViewsWithIds.put(R.id.imageView2, 2);
    }

    public IncludeSpaceErrorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private IncludeSpaceErrorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.tvHomeSpaceErrorText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // No observable fields are registered, so no change is ever reported.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 1 is set only by invalidateAll, so the spacing is reapplied only after a full
        // invalidation.
        if ((dirtyFlags & 0x1L) != 0) {
            android.widget.TextView view = this.tvHomeSpaceErrorText;
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(view, view.getResources().getDimension(2131165457));
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
