/*
 * Concrete binding for a ConstraintLayout row with an ImageView and a TextView, and no variables.
 * Its only work is to apply letter spacing, taken from a dimension resource, to the text view on
 * the first binding pass and after each invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public class ImageTextItemBinding extends SingleViewBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Registers a view by its numeric resource id at slot 2, so mapBindings finds it by id.
        sViewsWithIds.put(2131363270, 2);
    }
    public long dirtyFlags = -1;

    public ImageTextItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root, and 1 and 2 are the TextView and ImageView cast in the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private ImageTextItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (TextView) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((TextView) this.extraView).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so bits set by another thread after
            // this point start a new pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only invalidateAll sets bit 0x1, so the spacing is applied on the first pass and on each
        // later full invalidation. After a pass the flags are 0, and this branch is skipped.
        if ((dirtyFlags & 0x1L) != 0) {
                com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing((TextView) this.extraView, ((TextView) this.extraView).getResources().getDimension(2131165457));
        }
    }
}
