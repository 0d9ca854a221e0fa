/*
 * Binds a splash layout that holds a Lottie animation view inside a RelativeLayout root. The
 * layout has no bound expressions, so the binding only locates views and tracks a dirty bit.
 */
package app.databinding;

import com.skt.jumpvr.R;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SplashBinding extends LottieViewBinding {

    @Nullable
    public static final android.util.SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new android.util.SparseIntArray();
        // Slot 1 of the two-slot bindings array gets the view with R.id.lottieView, and slot 0
        // holds the root.
        VIEW_IDS.put(R.id.lottieView, 1);
    }

    public long mDirtyFlags = -1L;

    public SplashBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, VIEW_IDS));
    }
    private SplashBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[1]
            );
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets bit 0x1 and requests a rebind, so hasPendingBindings stays true until the first
        // executeBindings.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing is bound here; clearing the flags only makes hasPendingBindings return false
        // afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
     /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
