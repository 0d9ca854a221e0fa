/*
 * Binds a layout whose two image buttons are found by view id rather than by binding tag, and
 * passes them, together with the root ConstraintLayout, to the parent binding. No values are
 * bound: executeBindings only clears the dirty flags, so a rebind leaves the views unchanged.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.skt.jumpvr.R;

public class ImageButtonsBinding extends ProfilePhotoBinding {

  // Views that are looked up by id instead of by binding tag
  @NonNull
  public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

  /**
   * Starts as -1; the constructor's invalidateAll replaces it with 0x1.
   */
  public long dirtyFlags = -1L;

  static {
    // btnSetting and btnBellNotice go to slots 1 and 2 of the 3-slot bindings array; slot 0 is the
    // root.
    VIEW_ID_MAP.put(R.id.btnSetting,1);
    VIEW_ID_MAP.put(R.id.btnBellNotice,2);
  }

  public ImageButtonsBinding(DataBindingComponent bindingComponent, final View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, VIEW_ID_MAP));
  }
  private ImageButtonsBinding(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        );
    this.layoutProfilePhoto.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x1 only marks a pending pass, and hasPendingBindings reports true until
        // executeBindings clears it.
        dirtyFlags = 0x1L;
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
  public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0L;
    }
  }
}
