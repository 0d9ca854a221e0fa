/*
 * Concrete binding for a root constraint layout with no variables and no bound expressions. A
 * single dirty bit records that a rebind is pending, and executeBindings does nothing but clear
 * it.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class RootLayoutBinding extends SingleFieldBindingBase {
  
  public long mDirtyFlags = -1L;
  
  public RootLayoutBinding(DataBindingComponent component, View view) {
    super(component, view, 0);
    // Only one view is mapped, and index 0 is the root constraint layout. Clearing its tag removes
    // the marker used to find it during mapping.
    Object[] bindings = ViewDataBinding.mapBindings(component, view, 1, null, null);
    ((ConstraintLayout)bindings[0]).setTag(null);
    view.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Sets the dirty bit to 1, so hasPendingBindings reports true until the first executeBindings
    // runs.
    invalidateAll();
  }
  
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0L)
        return true; 
    } 
    return false;
  }
  
  @Override
  public void executeBindings() {
    synchronized (this) {
      this.mDirtyFlags = 0L;
    } 
  }
  
  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 1L;
    } 
    requestRebind();
  }
  
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
