/*
 * Binds the shared progress and error layout, which has no variables. The constructor maps five
 * slots, hands the error image, the error message and error code text views and the Lottie
 * animation to the base binding, and requests a rebind. The dirty flag only records that a pass is
 * pending; executeBindings clears it without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.airbnb.lottie.LottieAnimationView;
import com.skt.jumpvr.R;

public class DialogProgressBindingImpl extends SharedLayoutBinding {

    /**
     * The static block below maps the error icon, animation, error code and error message ids to
     * slots 1 to 4. Slot 0 is the root constraint layout, found by tag.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    public DialogProgressBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private DialogProgressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observed fields, so onFieldChange always reports no change.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[4], (TextView) bindings[3], (LottieAnimationView) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit is enough because there is no variable to track.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    static {
        sViewsWithIds.put(R.id.has_error, 1);
        sViewsWithIds.put(R.id.progress, 2);
        sViewsWithIds.put(R.id.tv_error_code, 3);
        sViewsWithIds.put(R.id.tv_error_msg, 4);
    }
}
