/*
 * Binds a layout of three views (a root FrameLayout, a FrameLayout at slot 1 and a Button at slot
 * 2) that has no bound variables, so its dirty-flag cycle only records that a rebind was asked
 * for. The constructor maps the views, clears the root tag and calls invalidateAll, and
 * executeBindings then just clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.login.R;

public class MeetupRoomButtonBinding extends SingleViewBinding   {

    public static final SparseIntArray viewIdToIndex = new SparseIntArray();
    /**
     * Starts with every bit set, so hasPendingBindings reports true until the constructor's
     * invalidateAll narrows it to 0x1.
     */
    public long mDirtyFlags = -1L;

    static {
        viewIdToIndex.put(R.id.text_layout, 1);
        viewIdToIndex.put(R.id.button, 2);
    }

    public MeetupRoomButtonBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIdToIndex));
    }

    // bindings holds the layout's views, indexed as in viewIdToIndex
    private MeetupRoomButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
            (android.widget.Button) bindings[2],
            (android.widget.FrameLayout) bindings[1]
        );
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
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
        // No observable fields are bound, so no field change ever asks for a rebind.
        return false;
    }



    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound here, so clearing the flag is the whole binding pass.
            mDirtyFlags = 0;
        }
    }
}
