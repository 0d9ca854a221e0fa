/*
 * Concrete binding for a RelativeLayout that wraps one RecyclerView. Having no variables, its
 * constructor only maps the list into the SharedLayoutBinding parent, and its binding pass only
 * clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.skt.jumpvr.R;

public class RecyclerLayoutBinding extends SharedLayoutBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The list's id maps to slot 1 because slot 0 of the two-slot array holds the root.
        sViewsWithIds.put(R.id.recyclerview, 1);
    }

    public RecyclerLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private RecyclerLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        ((RelativeLayout) bindings[0]).setTag(null);
        // setRootTag ties this binding to the root, and invalidateAll then schedules the single
        // empty pass that clears mDirtyFlags.
        setRootTag(root);
        invalidateAll();
    }
    public long mDirtyFlags = -1;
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object variable, int variableId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
