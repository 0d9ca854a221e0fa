/*
 * Binding for a tab title layout whose only work is applying letter spacing, read from a dimension
 * resource, to its title TextView. invalidateAll sets bit 1 and requests a rebind. executeBindings
 * takes and clears the mask under the lock and applies the spacing when bit 1 was set. Nothing is
 * observed, so only invalidateAll creates work.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public class LayoutCustomText16TabBindingImpl extends TabTitleBinding {

    public long dirtyFlags;

    public LayoutCustomText16TabBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two slots: 0 is the ConstraintLayout root and 1 is the title.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private LayoutCustomText16TabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView)bindings[1]);
        // This all-ones mask is replaced by 1 a few lines later, in invalidateAll.
        this.dirtyFlags = -1L;
        ((ConstraintLayout)bindings[0]).setTag(null);
        this.tabTitle.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // Bit 1 is set only by invalidateAll, so the spacing is applied on the first pass and
        // again after each full refresh.
        if ((dirtyFlags & 1L) != 0L) {
            TextView view = this.tabTitle;
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(view, view.getResources().getDimension(2131165457));
        }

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
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
