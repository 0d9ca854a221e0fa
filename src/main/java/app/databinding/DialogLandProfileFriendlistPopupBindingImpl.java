/*
 * Binding for a profile friend-list popup that has no variables. Two views are mapped: the root
 * layout in slot 0 and a fragment container found by id in slot 1. A binding pass only clears the
 * dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.skt.jumpvr.R;

public class DialogLandProfileFriendlistPopupBindingImpl extends DialogLandProfileFriendlistPopupBinding {

  // Views that are looked up by id instead of by binding tag
  @NonNull
  public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

  public long dirtyFlags = -1L;

  static {
    // The fragment container has no binding tag, so it is located by id and placed in slot 1 of
    // the 2-slot array.
    VIEW_ID_MAP.put(R.id.periodic_tab_top_space,1);
  }

  public DialogLandProfileFriendlistPopupBindingImpl(DataBindingComponent bindingComponent, final View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, VIEW_ID_MAP));
  }
  private DialogLandProfileFriendlistPopupBindingImpl(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.fragment.app.FragmentContainerView) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        );
    // The base class stores the root layout; clearing its tag removes the layout tag that the view
    // mapping used.
    this.profilePopupMain.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Marks the single pending state, so `hasPendingBindings` reports true until
        // `executeBindings` runs.
        dirtyFlags = 1L;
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
      // With nothing to bind, clearing the flags is the whole pass; after it, `hasPendingBindings`
      // returns false.
      this.dirtyFlags = 0L;
    }
  }
}
