/*
 * Binding for a layout whose root LinearLayout has no bound expressions: the constructor tags the
 * root and invalidates, and executeBindings only clears the dirty flag, applying nothing.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

public class SimpleLinearBinding extends SharedLayoutBinding  {
    /**
     * invalidateAll sets this to 0x1 and executeBindings sets it to 0, and the methods below read
     * and write it only inside synchronized(this).
     */
    public long dirtyFlags = -1L;

    public SimpleLinearBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private SimpleLinearBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view under the library's dataBinding tag id.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This is true from construction until executeBindings runs.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Exiting early, as this binding has nothing to do.
            this.dirtyFlags = 0;
            return;
        }
    }
}
