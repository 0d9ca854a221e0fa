/*
 * Binds a layout that has no variables: it only maps the root ConstraintLayout and the notice text
 * view and keeps the dirty-flag bookkeeping the base class requires.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public class SimpleTextBinding extends TodayJumperBinding {
    /**
     * Maps the noticeView id to slot 1, so mapBindings places that view in bindings[1]; slot 0 is
     * the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(com.skt.jumpvr.R.id.noticeView, 1);
    }

    public long dirtyFlags = -1L;

    public SimpleTextBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    // Receives the views mapped once by the public constructor.
    private SimpleTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView)bindings[1]);
        ((ConstraintLayout)bindings[0]).setTag((Object)null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        // There are no variables to apply, so a pass only clears the single full-refresh bit that
        // invalidateAll set.
        synchronized(this) {
            this.dirtyFlags = 0L;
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
