/*
 * Concrete binding for a layout with a FrameLayout root and one ImageView, and no bound variables.
 * The constructor maps the views, tags the root with this binding and marks everything dirty.
 * executeBindings then only clears the flag, because there is nothing to write to the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import com.skt.jumpvr.R;

public class ImageOnlyBinding extends TabIconBinding  {

    /**
     * Puts the ImageView at slot 1 of the bindings array, because mapBindings finds it by its
     * resource id.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_tabIcon, 1);
    }
    public long dirtyFlags = -1;

    public ImageOnlyBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: index 0 is the root FrameLayout and index 1 is the ImageView located through
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private ImageOnlyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            );
        ((FrameLayout) bindings[0]).setTag(null);
        // Lets the data binding library find this binding again from the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered; the superclass was given a
        // count of 0.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
