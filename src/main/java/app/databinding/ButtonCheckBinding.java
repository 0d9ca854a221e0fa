/*
 * Binds a confirmation dialog layout that has cancel and OK buttons, a background view and a
 * checkbox. setConfirmDialogInfo and setChecked store their value, mark dirty bit 4 or 2 and
 * request a rebind. invalidateAll sets bit 8, which stands for everything. executeBindings
 * consumes the bits and routes the clicks of all three views through one shared
 * ButtonClickListener that forwards to the stored callback.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import com.skt.jumpvr.R;
import com.skt.jumpvr.dialog.MeetupUserDialog;

public class ButtonCheckBinding
  extends DialogUserKickBinding
{
  /**
   * Maps layout view ids to slots in the mapBindings array for views that are held but carry no
   * bound expression.
   */
  public static final SparseIntArray viewIdMap = new SparseIntArray();
  public ButtonClickListener clickListener;
  public long dirtyFlags = -1L;
  
  static
  {
    viewIdMap.put(2131365106, 5);
    viewIdMap.put(R.id.tv_check, 6);
    viewIdMap.put(2131362330, 7);
  }
  
  public ButtonCheckBinding(DataBindingComponent bindingComponent, View root)
  {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewIdMap));
  }
  
  private ButtonCheckBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    super(bindingComponent, root, 0, (Button)bindings[3], (Button)bindings[4], (CheckBox)bindings[2], (ConstraintLayout)bindings[7], (ConstraintLayout)bindings[1], (TextView)bindings[6], (TextView)bindings[5]);
    btnCancel.setTag(null);
    btnOk.setTag(null);
    cbCheck.setTag(null);
    ivBackground.setTag(null);
    ((ConstraintLayout)bindings[0]).setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }
  
  @Override
  public void setConfirmDialogInfo(MeetupUserDialog.ClickListener buttonCallback)
  {
    mConfirmDialogInfo = buttonCallback;
    synchronized (this)
    {
      dirtyFlags |= 4L;
    }
    notifyPropertyChanged(22);
    requestRebind();
  }
  
  @Override
  public void setChecked(boolean isChecked)
  {
    mChecked = isChecked;
    synchronized (this)
    {
      dirtyFlags |= 2L;
    }
    notifyPropertyChanged(42);
    requestRebind();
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
    boolean isChecked = mChecked;
    MeetupUserDialog.ClickListener buttonCallback = mConfirmDialogInfo;
    ButtonClickListener listener = null;
    // Mask 0xA is bits 2 and 8, and mask 0xC is bits 4 and 8. After setChecked alone, dirty is 2,
    // so 0xA & 2 updates the checkbox while 0xC & 2 is 0 and the listeners stay as they are.
    long checkedDirty = 0xAL & dirty;
    long callbackDirty = dirty & 0xCL;
    if ((callbackDirty != 0L) && (buttonCallback != null))
    {
      // Reuses one listener instance across rebinds and only swaps the callback it forwards to.
      listener = clickListener;
      if (listener == null)
      {
        listener = new ButtonClickListener();
        clickListener = listener;
      }
      listener.callback = buttonCallback;
    }
    // When the callback is null, listener is still null here, so the three views get a null click
    // listener.
    if (callbackDirty != 0L)
    {
      btnCancel.setOnClickListener(listener);
      btnOk.setOnClickListener(listener);
      ivBackground.setOnClickListener(listener);
    }
    if (checkedDirty != 0L) {
      CompoundButtonBindingAdapter.setChecked(cbCheck, isChecked);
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
      dirtyFlags = 8L;
    }
    requestRebind();
  }
  
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    return false;
  }
  
  public static class ButtonClickListener
    implements View.OnClickListener
  {
    public MeetupUserDialog.ClickListener callback;
    
    @Override
    public void onClick(View view)
    {
      // Passes the clicked view along, so the single callback receives clicks from all three
      // views.
      callback.onClick(view);
    }
  }
}
