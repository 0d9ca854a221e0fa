/*
 * Holds a back ImageView and a FrameLayout from a layout with no variables or observed fields, so
 * its binding cycle only sets and clears a single dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;

public class ImageOverlayBinding extends BackTopLayoutBinding {
  /**
   * Maps two view ids to slots 1 and 2 of the three-slot array that mapBindings builds; slot 0 is
   * the root RelativeLayout.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131364669, 1);
    sViewsWithIds.put(R.id.btn_back, 2);
  }

  public long mDirtyFlags = -1L;

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0L) {
          return true;
      }
    }
    return false;
}

  public ImageOverlayBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }
  private ImageOverlayBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 means no observed local fields, which is why onFieldChange always returns false.
    super(bindingComponent, root, 0
      , (ImageView) bindings[2]
      , (FrameLayout) bindings[1]
      );
    ((RelativeLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // With no bound expressions, a pass only clears the flags, which turns hasPendingBindings
    // false.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
