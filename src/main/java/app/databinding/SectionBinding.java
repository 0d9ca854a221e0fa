/*
 * Binds a dialog with a cancel button, a select button and a dimmed background, and gives each its
 * own SourcedClickListener. The constructor creates the three listeners with source ids 3, 1 and 2
 * before invalidating, and the init pass (bit 0x2) attaches them. Each click then arrives in
 * onSourcedClick with the id of the listener that fired. No variables are bound here, so
 * invalidateAll sets the only flag that executeBindings tests.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.circularreveal.CircularRevealFrameLayout;

import app.callback2.SourcedClickListener;
import com.skt.jumpvr.R;

public class SectionBinding extends ButtonDialogBinding implements SourcedClickListener.ClickHandler {

    public static final SparseIntArray sViewIds = new SparseIntArray();
    static
    {
        // cancel_under_line fills slot 3, which is passed to the superclass as a
        // CircularRevealFrameLayout.
        sViewIds.put(R.id.cancel_under_line, 3);
    }
    // listeners
    public final View.OnClickListener firstClickListener;
    public final View.OnClickListener secondClickListener;
    public final View.OnClickListener thirdClickListener;

    public SectionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewIds));
    }

    // the bindings have to be mapped before the super constructor runs
    private SectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (CircularRevealFrameLayout) bindings[1]
            , (CircularRevealFrameLayout) bindings[3]
            , (LinearLayout) bindings[0]
            );
        this.cancelButton.setTag(null);
        this.dimLayout.setTag(null);
        this.selectButton.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Source ids tell clicks apart: cancelButton gets 3, selectButton gets 1 and dimLayout
        // gets 2, following the assignments in executeBindings.
        this.firstClickListener = new SourcedClickListener(this, 3);
        this.secondClickListener = new SourcedClickListener(this, 1);
        this.thirdClickListener = new SourcedClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared together under the lock, so an invalidateAll that
            // runs concurrently is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {

            this.cancelButton.setOnClickListener(firstClickListener);
            this.dimLayout.setOnClickListener(thirdClickListener);
            this.selectButton.setOnClickListener(secondClickListener);
        }
    }
    // callback impls
    @Override
    public final void onSourcedClick(int sourceId, View arg0) {
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
