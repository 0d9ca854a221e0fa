/*
 * Binds an onboarding screen made of a pager, a dots indicator and skip, restart and finish
 * buttons, none of which carry binding expressions. The public constructor maps six slots. The
 * private constructor passes them to the superclass in that constructor's parameter order,
 * registers the binding on the root and invalidates. executeBindings only clears the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.skt.jumpvr.R;
import com.skt.jumpvr.custom.DotsWhiteIndicator;

public class PagerBinding extends OnboardingPagerBinding {

    /**
     * Slot 0 is read as mainLayout and these ids fill slots 1 to 5; the constructor reorders them,
     * passing slot 5 first and slot 1 fifth.
     */
    public static final SparseIntArray sViewIds = new SparseIntArray();
    static
    {
        sViewIds.put(R.id.pager, 1);
        sViewIds.put(R.id.indicator, 2);
        sViewIds.put(R.id.skip_button, 3);
        sViewIds.put(R.id.restart_button, 4);
        sViewIds.put(R.id.finish_button, 5);
    }

    public PagerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewIds));
    }

    // the bindings have to be mapped before the super constructor runs
    private PagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (LinearLayout) bindings[3]
            , (ConstraintLayout) bindings[0]
            , (ViewPager) bindings[1]
            , (DotsWhiteIndicator) bindings[2]
            );
        // Only slot 0 has its tag cleared, because the other slots were located by id through
        // sViewIds.
        this.mainLayout.setTag(null);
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
            // With no expressions to apply, clearing the flags is all that is needed to end the
            // pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
