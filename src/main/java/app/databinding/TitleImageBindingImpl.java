/*
 * Concrete binding that shows an icon drawable in one ImageView inside a ConstraintLayout root.
 * The text setter does nothing in this layout. setIcon sets bit 0x2 and requests a rebind, and
 * executeBindings applies the drawable when that bit or the full-invalidate bit 0x4 is set.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public class TitleImageBindingImpl extends StatusPillBinding {

    public final ImageView mboundView1;

    public TitleImageBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two slots, root 0 and image 1, with no include or id tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }
    private TitleImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, so onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is in the 0x6 mask, so a full pass always reapplies the current icon.
                mDirtyFlags = 0x4L;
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
    public void setText(String Text) {
        // The text is not bound in this layout
    }
    @Override
    public void setIcon(Drawable Icon) {
        this.mIcon = Icon;
        synchronized(this) {
            // Bit 0x2 marks the icon as changed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(604);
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
        Drawable icon = this.mIcon;
        // 0x6 is the icon bit 0x2 or the full bit 0x4; a null icon clears the image.
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView1.setImageDrawable(icon);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): icon
        flag 2 (0x4L): null
    flag mapping end*/
}
