/*
 * Holds an image-and-text placeholder inside a constraint-layout root, with no bindable variables.
 * Its views are found by id and passed to the superclass. The dirty mask only records whether the
 * single invalidation from the constructor has been used up.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.skt.jumpvr.R;

public class ImageTextBinding extends NoMeetUpBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Both child views are found by id, into slots 1 and 2, while slot 0 is the root.
    sViewsWithIds.put(R.id.iv_none_meet_up, 1);
    sViewsWithIds.put(2131365221, 2);
  }

  public long mDirtyFlags = -1L;

  public ImageTextBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  // The views are mapped first so they can be handed to the superclass constructor.
  private ImageTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[2]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single bit is enough, because a full pass is the only kind of binding here.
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
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clearing the mask is the whole pass, and this is what makes hasPendingBindings return
      // false after the first execute.
      mDirtyFlags = 0;
    }
  }
}
