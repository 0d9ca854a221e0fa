/*
 * Binds a layout holding one custom font text view and applies a letter spacing to it, read from a
 * dimension resource, whenever its single dirty bit is set. Construction maps the view, clears its
 * tag and calls invalidateAll, which sets bit 0 and requests a rebind. executeBindings later takes
 * the flags under the lock and applies the spacing outside it, and onFieldChange always returns
 * false because nothing is observed.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.skt.jumpvr.util.DataBindingAdapter2Kt;

public class FontTextBinding extends EmptyBinding  {
    @NonNull
    public final com.skt.jumpvr.custom.FontStateTextView fontStateText;

    public FontTextBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));

    }
    private FontTextBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.fontStateText = (com.skt.jumpvr.custom.FontStateTextView) bindings[0];
        this.fontStateText.setTag(null);
        setRootTag(root);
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
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and zeroing the flags inside the lock means an invalidateAll arriving after this
        // point sets a fresh bit and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        if ((dirtyFlags & 0x1L) != 0) {
            // The dimension is read from the view's own resources on each pass, so the spacing
            // follows the current configuration.
            DataBindingAdapter2Kt.bindLetterSpacing(this.fontStateText, this.fontStateText.getResources().getDimension(2131165457));
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
