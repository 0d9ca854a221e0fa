/*
 * Binding for a tab layout with a title text view and no bound variables. Its single dirty bit
 * comes only from invalidateAll, so executeBindings applies a letter spacing to the title once per
 * full refresh.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public class TextBackgroundBinding extends LayoutCustomTextTabBinding {
    public long mDirtyFlags = -1L;

    public TextBackgroundBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
        TextBackgroundBinding.this.invalidateAll();
    }

    private TextBackgroundBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        // The base binding keeps only the title. The ConstraintLayout at index 0 just has its tag
        // cleared.
        super(bindingComponent, root, 0, (TextView) views[1]);
        ((ConstraintLayout) views[0]).setTag(null);
        this.tabTitle.setTag(null);
        root.setTag(R.id.dataBinding, this);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag. The -1 set at construction also keeps hasPendingBindings
            // true until the first executeBindings clears it.
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        boolean canShow = (1L & flags) != 0L;
        if (canShow) {
            // The spacing value is a fixed dimension read from the title's own resources.
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(this.tabTitle, this.tabTitle.getResources().getDimension(2131165457));
        }

    }
}
