/*
 * Concrete binding for a sticker item that loads the string set through setSticker into ivSticker
 * as an image. Two dirty bits track pending work: bit 1 for a new sticker and bit 2 for a full
 * invalidation. setSticker and invalidateAll only mark bits and request a rebind. executeBindings
 * takes and clears the bits under the instance lock before acting, so a change made during a pass
 * stays pending for the next one.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;

import com.skt.jumpvr.util.ViewBindingUtils;

public class ImageItemBinding extends StickerItemBinding {


    /**
     * Starts at -1 (all bits set), so hasPendingBindings reports true even before the
     * constructor's invalidateAll narrows it to 2.
     */
    public long dirtyFlags = -1;
    public ImageItemBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the layout's 2 tagged views into an array: index 0 a
        // ConstraintLayout, index 1 the sticker ImageView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private ImageItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (ConstraintLayout) bindings[0],
                (ImageView) bindings[1]);
        this.clLayout.setTag((Object) null);
        this.ivSticker.setTag((Object) null);
        // Tagging the root with this binding lets the framework find the existing binding for the
        // view instead of binding it again.
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void setSticker(String Image) {
        this.sticker = Image;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }

        notifyPropertyChanged(171);
        this.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        String sticker = this.sticker;
        // Mask 3 covers bit 1 (sticker set) and bit 2 (invalidateAll), so either change reloads
        // the image; with neither, the view keeps its current image.
        if ((dirtyFlags & 3L) != 0L) {
            ViewBindingUtils.loadImageUrl(this.ivSticker, sticker);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
