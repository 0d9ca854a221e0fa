/*
 * Binds an empty-state view that shows an icon and a message. Each setter stores its value in an
 * inherited field, sets one dirty bit, reports the property change and requests a rebind.
 * executeBindings later takes and clears the bits under the lock and updates only the views whose
 * bits are set. Bit 0x1 is the icon, 0x2 the text, and 0x4 is the full-refresh bit set by
 * invalidateAll.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import adapters.TextBindingAdapter;

public class EmptyStateBinding extends HomeSpaceEmptyBinding  {

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;


    public EmptyStateBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and collects 3 views into an array: index 0 is the root
        // ConstraintLayout, 1 the icon and 2 the message text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private EmptyStateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Tags used to locate the views are cleared once the views are mapped.
        this.iconView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.emptyTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so only 0x4 remains. The icon mask 0x5 and the text
                // mask 0x6 both contain 0x4, so a full invalidate still rewrites the icon, the
                // text and the spacing.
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
    public void setEmptyIcon(@Nullable android.graphics.drawable.Drawable EmptyIcon) {
        this.emptyIcon = EmptyIcon;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }
    @Override
    public void setEmptyText(@Nullable java.lang.String EmptyMessage) {
        this.emptyText = EmptyMessage;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(91);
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
        android.graphics.drawable.Drawable emptyIcon = this.emptyIcon;
        java.lang.String emptyText = this.emptyText;
        long emptyTextFlags = dirtyFlags & 0x6L;

        // Example: after setEmptyText alone the flags are 0x2, so 0x2 & 0x5 is 0 and the icon is
        // left untouched.
        if ((dirtyFlags & 0x5L) != 0) {
            this.iconView.setImageDrawable(emptyIcon);
        }
        if (emptyTextFlags != 0) {
            TextBindingAdapter.setText(this.emptyTextView, emptyText);
        }
        // The letter spacing comes from a dimension resource and depends on no setter, so only a
        // full invalidate applies it.
        if ((dirtyFlags & 0x4L) != 0) {
            TextView view = this.emptyTextView;
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(view, view.getResources().getDimension(2131165457));
        }
    }
}
