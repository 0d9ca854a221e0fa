/*
 * Binds a permission popup layout whose only bound expression is the letter spacing of the
 * optional detail text. The layout has no variables, so invalidateAll, which the constructor
 * calls, is the only thing that sets the dirty bit. executeBindings then applies the spacing once
 * and clears the bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.skt.jumpvr.R;

public class DetailLayoutBinding
  extends PermissionPopupBinding
{
  /**
   * Gives slots 2 to 14 of the 15-slot bindings array to views found by id; slots 0 and 1 are the
   * tagged root and the detail text.
   */
  public static final SparseIntArray viewIdMap = new SparseIntArray();
  public long dirtyFlags = -1L;
  
  static
  {
    viewIdMap.put(R.id.popup_layout, 2);
    viewIdMap.put(2131364543, 3);
    viewIdMap.put(R.id.popup_detail_layout, 4);
    viewIdMap.put(2131364541, 5);
    viewIdMap.put(R.id.permission_storage_layout, 6);
    viewIdMap.put(R.id.permission_phone_layout, 7);
    viewIdMap.put(R.id.permission_mic_layout, 8);
    viewIdMap.put(2131364539, 9);
    viewIdMap.put(R.id.permission_noti_layout, 10);
    viewIdMap.put(R.id.permission_camera_layout, 11);
    viewIdMap.put(R.id.popupButton, 12);
    viewIdMap.put(R.id.buttonRightLayout, 13);
    viewIdMap.put(R.id.buttonRightText, 14);
  }
  
  public DetailLayoutBinding(DataBindingComponent bindingComponent, View root)
  {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, viewIdMap));
  }
  
  private DetailLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    // Passes the mapped views to the parent binding in the order its constructor expects; the
    // casts fail at construction if the layout's view types differ.
    super(bindingComponent, root, 0, (LinearLayout)bindings[13], (TextView)bindings[14], (LinearLayout)bindings[11], (LinearLayout)bindings[8], (LinearLayout)bindings[10], (LinearLayout)bindings[7], (LinearLayout)bindings[6], (LinearLayout)bindings[12], (LinearLayout)bindings[4], (LinearLayout)bindings[2], (TextView)bindings[9], (TextView)bindings[1], (TextView)bindings[5], (TextView)bindings[3]);
    ((LinearLayout)bindings[0]).setTag(null);
    textViewOptionalDetail.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }
  
  @Override
  public void executeBindings()
  {
    long dirty;
    synchronized (this)
    {
      dirty = dirtyFlags;
      dirtyFlags = 0L;
    }
    // Bit 1 is set only by invalidateAll, so the spacing is reapplied only after another full
    // invalidation.
    if ((dirty & 0x1L) != 0L)
    {
      TextView detailView = textViewOptionalDetail;
      // Resources.getDimension returns the value in pixels for the current display metrics, and
      // that pixel value is what the shared binding adapter receives.
      com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(detailView, detailView.getResources().getDimension(2131165457));
    }
  }
  
  @Override
  public boolean hasPendingBindings()
  {
    synchronized (this)
    {
      if (dirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }
  
  @Override
  public void invalidateAll()
  {
    synchronized (this)
    {
      dirtyFlags = 1L;
    }
    requestRebind();
  }
  
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    return false;
  }
}
