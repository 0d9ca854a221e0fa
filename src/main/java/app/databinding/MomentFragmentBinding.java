/*
 * Binds an inflated frame layout as a MomentAddBinding, mapping its background image into slot 1
 * of a two-slot array and passing it to the superclass. Nothing is bound from data, so the dirty
 * flag only tracks whether a rebind request is outstanding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.skt.jumpvr.R;
import com.skt.jumpvr.viewmodel.MomentFragmentViewModel;

public class MomentFragmentBinding extends MomentAddBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.background, 1);
    }

    public MomentFragmentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private MomentFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1]);
        ((FrameLayout) bindings[0]).setTag(null);
        // Registers this binding on the root view under the data binding tag id.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(MomentFragmentViewModel viewModel) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones value from the field initializer with a single bit, so any
                // nonzero state means a rebind is pending.
                mDirtyFlags = 2L;
        }
        requestRebind();
    }

    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void executeBindings()  {
        synchronized(this) {
            // Only clearing is needed because no view depends on bound values; afterwards
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
}
