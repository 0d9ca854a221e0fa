/*
 * Concrete binding for the guide's bottom item that binds nothing. The setters discard their
 * values, setVariable accepts no variable, and executeBindings only clears the dirty flags, so a
 * rebind changes no view.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.library.R;

import com.skt.jumpvr.viewmodel.KpopHotelGuideViewModel;

public class ItemKpopHotelGuideBottomBindingImpl extends ItemKpopHotelGuideBottomBinding {

    public long dirtyFlags = -1L;

    public ItemKpopHotelGuideBottomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Maps one slot, the root layout, with no included layouts and no id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private ItemKpopHotelGuideBottomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks a pending rebind; 0x4 is the only bit this class ever
                // sets.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction, which calls invalidateAll, until executeBindings
            // zeroes the flags.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(KpopHotelGuideViewModel viewModel) {
    }
    @Override
    public void setPosition(Integer position) {
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
