/*
 * Generated binding for a single rounded image inside a relative layout, driven by two inherited
 * variables: an image source and a corner amount. Each setter stores its value, ORs in its bit and
 * requests a rebind. executeBindings reloads the image whenever any bit is set, passing both
 * current values to a shared image utility.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.skt.jumpvr.util.ViewBindingUtils;

public class RoundedImageBinding extends ValueBinding {
    /**
     * Bit 1 is the corner amount, bit 2 the image value and bit 4 a full rebind; -1 covers all of
     * them until the constructor calls invalidateAll.
     */
    public long dirtyFlags = -1L;
    public final android.widget.ImageView roundedImage;

    public RoundedImageBinding(DataBindingComponent bindingComponent, View root) {
        // No id map: the root and the image are both found by their binding tags, filling slots 0
        // and 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private RoundedImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((android.widget.RelativeLayout) bindings[0]).setTag((Object)null);
        this.roundedImage = (android.widget.ImageView) bindings[1];
        this.roundedImage.setTag((Object)null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 4L;
        }

        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setValue(Object ImageUrl) {
        // Typed Object, so any image source the loader accepts passes through unchanged.
        this.value = ImageUrl;
        synchronized(this) {
            this.dirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(174);
        super.requestRebind();
    }

    @Override
    public void setAmount(float RoundedCorners) {
        this.amount = RoundedCorners;
        synchronized(this) {
            this.dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(470);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        float amount = this.amount;
        Object value = this.value;
        // Mask 0x7 covers all three bits, so changing either variable reloads the image with both
        // current values; e.g. setAmount alone leaves the flags at 1, and 1 & 7 is nonzero.
        if ((dirtyFlags & 0x7L) != 0L) {
            android.widget.ImageView view = this.roundedImage;
            // The same drawable resource is resolved for both drawable arguments, each time from
            // the image view's context.
            ViewBindingUtils.loadClippedImage(view, value, amount, AppCompatResources.getDrawable(view.getContext(), 2131231955), AppCompatResources.getDrawable(this.roundedImage.getContext(), 2131231955));
        }

    }
}
