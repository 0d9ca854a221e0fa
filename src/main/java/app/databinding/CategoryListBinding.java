/*
 * Binds a list-container layout that has no variables of its own. The constructor finds the views
 * by id and puts them into a three-slot array, passes them to ListContainerBinding, and tags the
 * root with this binding. Because nothing is bound, executeBindings only clears the flag that
 * invalidateAll sets, and hasPendingBindings stays true until that clearing happens.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public class CategoryListBinding
  extends ListContainerBinding
{
  public static final SparseIntArray viewIdMap = new SparseIntArray();
  /**
   * -1 has every bit set, so the binding counts as pending from the moment it is constructed.
   */
  public long mDirtyFlags = -1L;
  
  // view ids mapped to their slots in the bindings array
  static
  {
    viewIdMap.put(2131363460, 1);
    viewIdMap.put(2131363459, 2);
  }
  
  public CategoryListBinding(DataBindingComponent bindingComponent, View root)
  {
    // mapBindings puts the root view in slot 0 and puts each view whose id viewIdMap maps into its
    // slot, so the size 3 must be one more than the largest slot in the map.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIdMap));
  }
  
  private CategoryListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    // Slot 2 is passed before slot 1; swapping them would hand each LinearLayout to the other
    // parameter.
    super(bindingComponent, root, 0, (LinearLayout)bindings[2], (LinearLayout)bindings[1], (ConstraintLayout)bindings[0]);
    this.rootLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
  
  @Override
  public void executeBindings()
  {
    synchronized (this)
    {
      this.mDirtyFlags = 0L;
      return;
    }
  }
  
  @Override
  public boolean hasPendingBindings()
  {
    for (;;)
    {
      synchronized (this)
      {
        if (this.mDirtyFlags == 0L) {
          return false;
        }
      }
      return true;
    }
  }
  
  @Override
  public void invalidateAll()
  {
    synchronized (this)
    {
      this.mDirtyFlags = 1L;
    }
    requestRebind();
  }
  
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    return false;
  }
}
