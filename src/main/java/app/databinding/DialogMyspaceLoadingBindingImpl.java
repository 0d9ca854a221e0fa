/*
 * Binding for a loading dialog with no variables. The animation view is found by id and passed to
 * the base class, the root is tagged so the library can find this binding, and a binding pass only
 * clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.airbnb.lottie.LottieAnimationView;
import com.skt.jumpvr.R;

public class DialogMyspaceLoadingBindingImpl extends PurchaseProgressBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    public DialogMyspaceLoadingBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private DialogMyspaceLoadingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (LottieAnimationView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        // Sets the pending flag, so a first binding pass is scheduled even though it has nothing
        // to apply.
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so clearing the flag is the whole pass and makes
            // `hasPendingBindings` return false.
            this.mDirtyFlags = 0L;
        }

    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 1 only marks that a pass is pending.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    static {
        // Static initializers run when the class loads, before any constructor. The map is
        // therefore filled before `mapBindings` reads it, even though this block comes last.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image, 1);
    }
}
