/*
 * Binding for a layout with an icon, a text layout, a title and a description inside a root
 * constraint layout. It binds no variables and keeps one dirty bit, which invalidateAll sets and
 * executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.skt.jumpvr.R;

public class ViewReportMenuBindingImpl extends DualTextBinding {

    public static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        // Places the four views that carry ids at indices 1 to 4 of the mapBindings array; the
        // constructor passes them to the base binding in the order description, title, icon,
        // layout.
        viewIds.put(R.id.text2_icon, 1);
        viewIds.put(R.id.text2_layout, 2);
        viewIds.put(R.id.title_view, 3);
        viewIds.put(R.id.description_view, 4);
    }
    
    public long dirtyFlags = -1L;

    public ViewReportMenuBindingImpl(DataBindingComponent _bindingComponent, View _root) {
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 5, null, viewIds));
    }

    private ViewReportMenuBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        super(_bindingComponent, _root, 0, (TextView) bindings[4], (TextView) bindings[3], (ImageView) bindings[1], (LinearLayout) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Tagging the root with this binding lets the data binding library find the existing
        // binding for the view instead of creating another.
        _root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int bindingField, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

}
