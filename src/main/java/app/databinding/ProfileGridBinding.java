/*
 * Concrete binding for a layout with an up arrow, an arrow and three icon-and-label buttons. It
 * declares no variables, so a binding pass only resets its dirty flag. The constructor finds the
 * views through an id map, hands them to the SharedLayoutBinding parent and clears the root's tag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.skt.jumpvr.R;

public class ProfileGridBinding extends SharedLayoutBinding  {

    /**
     * Maps each view id to its slot in the array that mapBindings fills; slot 0 is reserved for
     * the root, which is why eleven ids need twelve slots.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.up_arrow, 1);
        sViewsWithIds.put(R.id.arrow, 2);
        sViewsWithIds.put(R.id.btn1, 3);
        sViewsWithIds.put(R.id.btn1_icon, 4);
        sViewsWithIds.put(R.id.btn1_txt, 5);
        sViewsWithIds.put(R.id.btn2, 6);
        sViewsWithIds.put(R.id.btn2_icon, 7);
        sViewsWithIds.put(R.id.btn2_txt, 8);
        sViewsWithIds.put(R.id.btn3, 9);
        sViewsWithIds.put(R.id.btn3_icon, 10);
        sViewsWithIds.put(R.id.btn3_txt, 11);
    }

    public ProfileGridBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the twelve views into the array by tag or by id, with no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private ProfileGridBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    public long mDirtyFlags = -1;
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The single 0x1 bit only marks that a first binding is pending.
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
        // There is nothing to bind, so the pass just clears the flags, after which
        // hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
