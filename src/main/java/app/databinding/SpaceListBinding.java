/*
 * Binds a space list item whose views are located by id and have no binding expressions, so
 * executeBindings only clears the dirty flags. The constructor maps the title text, the lock image
 * and the view under img_thumb, hands them to the superclass, and tags the root view with this
 * binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.skt.jumpvr.R;

public class SpaceListBinding extends ThumbnailBinding {
    // Ids of views that are looked up without a binding expression
    public static final SparseIntArray sViewsWithIds;

    // Dirty flags of the pending bindings
    public long dirtyFlags = -1L;


    static {
        sViewsWithIds = new SparseIntArray();
        // Maps each view id to its slot in the bindings array; slot 0 is the root, so the ids take
        // slots 1 to 3.
        sViewsWithIds.put(R.id.tv_space_title, 1);
        sViewsWithIds.put(R.id.iv_lock, 2);
        sViewsWithIds.put(R.id.img_thumb, 3);
    }

    public SpaceListBinding(DataBindingComponent componentBindings, View view) {
        // Four slots: the root plus the three ids above, with no included layouts.
        this(componentBindings, view, mapBindings(componentBindings, view, 4, null, sViewsWithIds));
    }

    private SpaceListBinding(DataBindingComponent componentBindings, View view, Object[] bindings) {
        // The superclass takes the views in a different order than their slots: the lock image
        // from slot 2, the RecyclerView found under img_thumb from slot 3, then the title text
        // from slot 1.
        super(componentBindings, view, 0, (ImageView) bindings[2], (RecyclerView) bindings[3],
                (TextView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stored under the library's dataBinding id, so DataBindingUtil.getBinding on the root
        // view returns this instance.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets flag 0x1, so hasPendingBindings reports true until the first executeBindings clears
        // it.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The count 0 passed to the superclass means no local fields are observed, so no change is
        // ever handled.
        return false;
    }
}
