/*
 * Holds a text banner inside a linear-layout root, with no variables of its own. executeBindings
 * only clears the single full-rebind bit that the constructor's invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.skt.jumpvr.R;

public class TextBannerBinding extends EmojiContentBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // The text view is found by id into slot 1, and slot 0 is the root, which the superclass
    // stores as contentLayout.
    sViewsWithIds.put(R.id.tv_banner_text, 1);
  }

  public long mDirtyFlags = -1L;

  public TextBannerBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  // The views are mapped first so they can be handed to the superclass constructor.
  private TextBannerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (LinearLayout) bindings[0], (TextView) bindings[1]);
    // Clearing the tag removes the marker the library used to locate the root.
    this.contentLayout.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // One bit covers everything, since there is nothing to bind beyond a full pass.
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
      // Clearing the mask is the whole pass, so hasPendingBindings returns false after the first
      // execute.
      mDirtyFlags = 0;
    }
  }
}
