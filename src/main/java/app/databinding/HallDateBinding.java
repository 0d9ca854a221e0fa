/*
 * Binding for a header layout with no bound variables: the constructor passes the text view from
 * slot 1 to the super constructor and clears the tag on the root in slot 0. invalidateAll sets bit
 * 1 so hasPendingBindings reports true, and executeBindings only clears the flag without touching
 * any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;

public class HallDateBinding extends ItemFollowHeaderBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        // Maps the header text view's ID to slot 1; slot 0 is the root, found without this map.
        viewIdMap.put(2131365118, 1);
    }

    public HallDateBinding(DataBindingComponent bbComponent, View root) {
        this(bbComponent, root, mapBindings(bbComponent, root, 2, null, viewIdMap));
    }

    private HallDateBinding(DataBindingComponent bbComponent, View root, Object[] objs) {
        super(bbComponent, root, 0, (TextView) objs[1]);
        ((ConstraintLayout) objs[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound here; clearing the flag is what makes hasPendingBindings return
            // false after the pass.
            dirtyFlags = 0;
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
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
