/*
 * Concrete binding whose layout is a single ConstraintLayout root with no variables. The
 * constructor hands that root to the superclass, tags it with this binding and invalidates. Each
 * binding pass then only clears the dirty flag.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public class SimpleLayoutBinding extends RoomSearchListNoneBinding  {

    public long dirtyFlags = -1;

    public SimpleLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses one slot and no id map, because the root is the only view the binding needs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private SimpleLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            );
        this.noneLayout.setTag(null);
        // Lets the data binding library find this binding again from the root view.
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
        // Returns false because no observable fields are registered; the superclass was given a
        // count of 0.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
