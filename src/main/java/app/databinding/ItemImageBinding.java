/*
 * Concrete binding for a ConstraintLayout root holding one ImageView. It has no variables, so its
 * single dirty bit 0x1 marks the whole binding stale, and executeBindings then loads a clipped
 * image into that view.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.skt.jumpvr.util.ViewBindingUtils;

public class ItemImageBinding extends BasePhotoBinding {

    public long mDirtyFlags = -1L;

    public ItemImageBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root and fills a two-slot array: slot 0 is the root layout and
        // slot 1 is the image view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private ItemImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            );
        // Clearing the tags that mapBindings used to find these views frees the tags for other
        // uses.
        this.imageView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Replaces the initial -1 flags with 0x1 and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and zeroed under the lock, so a change made during binding sets
            // a bit again for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        if ((dirtyFlags & 0x1L) != 0L) {
            ViewBindingUtils.loadClippedImage(this.imageView, null, imageView.getResources().getDimension(2131165295), null, null);
        }
    }
}
