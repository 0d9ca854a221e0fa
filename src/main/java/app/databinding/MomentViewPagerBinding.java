/*
 * Binds a moment pager layout that has no bound variables. The constructor collects the layout's
 * views into an array, passes them to ImagePagerBinding, tags the root with this binding and marks
 * the binding dirty. The dirty-flag methods only set and clear a single bit, so a rebind changes
 * no view.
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
import com.skt.jumpvr.custom.MeasuredViewPagerVer2;

public class MomentViewPagerBinding extends ImagePagerBinding {
  /**
   * Maps layout view ids to slots 1 to 7 of the eight-entry bindings array; slot 0 holds the root
   * ConstraintLayout.
   */
  public static final SparseIntArray viewIdMap;
  static {
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.ly_top_textview, 1);
    viewIdMap.put(R.id.bn_close, 2);
    viewIdMap.put(R.id.ly_update_info, 3);
    viewIdMap.put(R.id.tv_user_nick, 4);
    viewIdMap.put(R.id.tv_moment_date, 5);
    viewIdMap.put(R.id.tv_view_count, 6);
    viewIdMap.put(R.id.tv_favorite_count, 7);
  }
  /**
   * Starts with all bits set, and the constructor's call to invalidateAll then resets it to 1.
   */
  public long dirtyFlags = -1;
  public MomentViewPagerBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewIdMap));
  }
  private MomentViewPagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (ImageView) bindings[2], (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[5], (TextView) bindings[4], (MeasuredViewPagerVer2) bindings[1], (ConstraintLayout) bindings[3]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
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
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        this.dirtyFlags = 0;
    }
  }
}
