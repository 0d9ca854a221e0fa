/*
 * Binds a layout that has a selectable frame and a text view, which the parent class holds in
 * tagView. Construction maps three views, clears their tags and marks the whole binding dirty.
 * executeBindings then reads and clears mDirtyFlags under the lock and applies only the groups
 * whose bits are set.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import adapters.TextBindingAdapter;

public class SelectableFrameBinding extends TextBaseBinding {
    /**
     * Bit set of pending work. invalidateAll writes 8, and executeBindings tests masks 10 and 12,
     * each of which contains 8.
     */
    public long mDirtyFlags;
    @NonNull
    public final FrameLayout selectableLayout;

    public SelectableFrameBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    // The views are looked up once and handed to this constructor.
    private SelectableFrameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[2]);
        // Overwritten by invalidateAll at the end of this constructor.
        this.mDirtyFlags = -1;
        ((FrameLayout) bindings[0]).setTag(null);
        FrameLayout frameLayout = (FrameLayout) bindings[1];
        this.selectableLayout = frameLayout;
        frameLayout.setTag(null);
        this.tagView.setTag(null);
        // Stores this binding on the root view under the library's data binding tag, so it can be
        // looked up again from that view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        boolean isSelected;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // After invalidateAll the flags are 8, so 8 & 10 is nonzero and the selection is applied.
        // safeUnbox turns the null Boolean into false.
        long dirtyFlags2 = dirtyFlags & 10;
        if (dirtyFlags2 != 0) {
            isSelected = ViewDataBinding.safeUnbox((Boolean) null);
        } else {
            isSelected = false;
        }
        // Mask 12 also contains bit 8, so the text is reset on every full rebind as well.
        long dirtyFlags3 = dirtyFlags & 12;
        if (dirtyFlags2 != 0) {
            this.selectableLayout.setSelected(isSelected);
        }
        if (dirtyFlags3 != 0) {
            TextBindingAdapter.setText(this.tagView, null);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any other pending bits are dropped and only the
            // full-rebind bit remains.
            this.mDirtyFlags = 8L;
        }
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // The local field count is 0, so no observable is registered and no change is handled.
        return false;
    }
}
