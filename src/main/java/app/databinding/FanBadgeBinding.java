/*
 * Binds a layout that holds a single image view and no variables. The view at binding index 0 is
 * handed to the parent as the guide image, its tag is cleared, and the binding registers itself on
 * the root. A rebind changes no view and only clears the dirty mask.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public class FanBadgeBinding extends GuideImageBinding  {

    public long dirtyFlags = -1;

    public FanBadgeBinding(DataBindingComponent bindingComponent, View root) {
        // The lookup sits inside the super arguments because Java allows no statement before the
        // super call.
        super(bindingComponent, root, 0, (ImageView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
        guideImage.setTag(null);

        root.setTag(R.id.dataBinding,this);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
            return false;
        }
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
