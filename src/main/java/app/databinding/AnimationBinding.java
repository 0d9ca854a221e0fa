/*
 * Binds a layout that holds a LottieAnimationView inside a RelativeLayout and has no variables or
 * expressions to apply. The public constructor maps the view tree into a two-slot array. The
 * private constructor hands slot 1 to the superclass as the animation view, registers itself on
 * the root and invalidates once. executeBindings then only clears the dirty bits.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.skt.jumpvr.R;

public class AnimationBinding extends LottieAnimationBinding {

    /**
     * Assigns the animation view's id to slot 1 of the bindings array; slot 0 is read as the
     * RelativeLayout.
     */
    public static final SparseIntArray sViewIds = new SparseIntArray();
    static
    {
        sViewIds.put(R.id.loadingAnimation, 1);
    }

    public AnimationBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewIds));
    }

    // the bindings have to be mapped before the super constructor runs
    private AnimationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LottieAnimationView) bindings[1]
            );
        ((RelativeLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
            return false;
        }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With nothing to bind, clearing the flags is all that is needed to end the pending
            // state that hasPendingBindings reports.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
