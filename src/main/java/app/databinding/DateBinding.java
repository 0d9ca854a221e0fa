/*
 * Binds one date string into a text view inside a constraint-layout root, and tracks pending work
 * in a bit mask. setDate marks bit 0x1 and asks for a rebind. executeBindings copies and clears
 * the mask under the object lock, then writes only what that copy marks. The letter spacing is set
 * only when the full-rebind bit 0x2 is present.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.skt.jumpvr.R;
import com.skt.jumpvr.util.TextViewUtils;

public class DateBinding extends DateTextBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.iv_badge, 2);
  }

  /**
   * Starting with every bit set makes the binding count as pending until the constructor's
   * invalidateAll replaces the mask with 0x2.
   */
  public long mDirtyFlags = -1L;

  public DateBinding(DataBindingComponent bindingComponent, View root) {
    // mapBindings returns three views by slot: 0 the root, 1 the date text, 2 the badge.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  // The views are mapped first so they can be handed to the superclass constructor.
  private DateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (ImageView) bindings[2], (TextView) bindings[1]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Clearing the tag drops the marker the library used to find the view.
    this.tvDate.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Plain assignment is enough because the 0x3 text check in executeBindings already covers
        // 0x2.
        mDirtyFlags = 0x2L;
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
  public void setDate(String Date) {
    this.date = Date;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(68);
    super.requestRebind();
  }

  // Dirty bits: 0x1 date, 0x2 full rebind.
  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // Copying and clearing under the lock means a setter that runs during a bind sets a fresh
      // bit for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String dateJavaLangObjectNull = this.date;

    // For example, after setDate the mask is 0x1, and 0x1 & 0x3 is nonzero, so the text is
    // rewritten while the spacing is skipped.
    if ((dirtyFlags & 0x3L) != 0) {
        TextViewBindingAdapter.setText(this.tvDate, dateJavaLangObjectNull);
    }
    if ((dirtyFlags & 0x2L) != 0) {
        TextViewUtils.setLetterSpacingDp(tvDate, 10.0f, -0.2f);
    }
  }
}
