/*
 * Binds a search keyword row. The constructor maps the keyword text and cancel button into binding
 * slots, tags the root layout and schedules a rebind. `executeBindings` only clears the pending
 * bits and pushes no values, and `setListener` stores the callback without setting any dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.emoji.widget.EmojiTextView;

import com.skt.jumpvr.R;
import com.skt.jumpvr.fragment.MySpaceSearchFragment;

public class ItemMyspaceSearchKeywordBindingImpl extends KeywordSearchBinding {

  /**
   * Ids listed here are looked up by view id during `mapBindings` and land in slots 1 and 2, and
   * slot 0 is the root layout.
   */
  public static final SparseIntArray VIEW_IDS = new SparseIntArray();
  static {
    VIEW_IDS.put(R.id.keyword, 1);
    VIEW_IDS.put(R.id.cancelButton, 2);
  }
  // bits of the bindings that still have to be executed
  public long mDirtyFlags = -1L;

  public ItemMyspaceSearchKeywordBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Three slots: the root plus the two views mapped in `VIEW_IDS`.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, VIEW_IDS));
  }

  private ItemMyspaceSearchKeywordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        (Button) bindings[2],
        (ConstraintLayout) bindings[0],
        (EmojiTextView) bindings[1]
    );

    keywordLayout.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);

    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Only this bit is ever set here. Any non-zero value makes `hasPendingBindings` true until
      // `executeBindings` clears it.
      mDirtyFlags = 2;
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
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {

    return false;
  }

  @Override
  public void setListener(MySpaceSearchFragment.SpaceListAdapter.Callback itemCallback) {
    this.mListener = itemCallback;
  }
}
