/*
 * Concrete binding for a popup made of a container, a message text view and an image. Its only
 * bound effect is applying letter spacing to the message text from a dimension resource. The
 * constructor maps the view tree and calls invalidateAll to mark it dirty. The library later runs
 * executeBindings, which consumes that flag under the object lock and applies the spacing once per
 * invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.skt.jumpvr.R;

public class ContentBindingImpl extends PopupInfoBaseBinding  {

    /**
     * Maps the image view's id to slot 2 of the bindings array, so mapBindings also finds that
     * view even though no expression binds it.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView23, 2);
    }
    /**
     * Starts with every bit set, so hasPendingBindings reports work even before the constructor's
     * invalidateAll narrows it to 0x1.
     */
    public long mDirtyFlags = -1L;
    public ContentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots are requested; the private constructor casts slot 0 to the layout, slot 1 to
        // the message text view and slot 2 to the image, so that order must match the superclass
        // arguments.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private ContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.TextView) bindings[1]
        );
        this.layoutPopupInfo.setTag(null);
        this.errorMessage.setTag(null);
        setRootTag(root);
        // Queues the first executeBindings, which is what applies the letter spacing at startup.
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
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is reported as accepted, and nothing is stored, because this layout
        // declares no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so an invalidateAll that arrives during
        // binding sets bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // passes the message text view and resource 2131165457 to the shared helper
            TextView view = this.errorMessage;
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(view, view.getResources().getDimension(2131165457));
        }
    }
}
