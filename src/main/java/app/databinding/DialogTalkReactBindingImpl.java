/*
 * Concrete binding for the Lottie dialog. The constructor maps two views, gives the animation view
 * (slot 1, located by its id) to the base class, tags the root with this binding and marks it
 * dirty. The layout has no bindable variables, so executeBindings only clears the dirty flag and
 * never writes to a view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.skt.jumpvr.R;

public class DialogTalkReactBindingImpl extends DialogTalkReactBinding {

    // view ids mapped to their index in the bindings array
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.progress_view, 1);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll lowers it to 1 and
     * executeBindings lowers it to 0, which is what hasPendingBindings reports.
     */
    public long mDirtyFlags = -1L;

    public DialogTalkReactBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private DialogTalkReactBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LottieAnimationView) bindings[1]);

        ((RelativeLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
