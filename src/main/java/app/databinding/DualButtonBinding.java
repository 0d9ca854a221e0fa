/*
 * Binds a score board dialog layout with save and share buttons to a score action callback. Each
 * button has its own SourcedClickListener, with source ids 1 and 2, which calls back into
 * onSourcedClick, and that method picks the callback method from the id. The listeners are
 * attached only on a full invalidation (bit 2). setShareItem sets bit 1 and needs no view update,
 * because the callback is read when a click happens.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.callback2.SourcedClickListener;

import com.skt.jumpvr.dialog.KaraokeScoreBoardDialog;

public class DualButtonBinding
  extends ScoreShareBinding
  implements SourcedClickListener.ClickHandler
{
  /**
   * Maps layout view ids to slots 3 to 9 of the bindings array for views without bound
   * expressions.
   */
  public static final SparseIntArray viewIdMap = new SparseIntArray();
  public final View.OnClickListener primaryClickListener;
  public final View.OnClickListener secondaryClickListener;
  
  static
  {
    viewIdMap.put(2131362484, 3);
    viewIdMap.put(2131365103, 4);
    viewIdMap.put(2131362980, 5);
    viewIdMap.put(2131365048, 6);
    viewIdMap.put(2131364731, 7);
    viewIdMap.put(2131362932, 8);
    viewIdMap.put(2131363449, 9);
  }
  
  public long dirtyFlags = -1L;
  
  public DualButtonBinding(DataBindingComponent bindingComponent, View root)
  {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, viewIdMap));
  }
  
  private DualButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    super(bindingComponent, root, 0, (LinearLayout)bindings[0], (Button)bindings[1], (Button)bindings[2], (RelativeLayout)bindings[3], (LinearLayout)bindings[8], (ImageView)bindings[5], (LinearLayout)bindings[9], (TextView)bindings[7], (TextView)bindings[6], (TextView)bindings[4]);
    boardRoot.setTag(null);
    btnSave.setTag(null);
    btnShare.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Source ids 1 and 2 must match the cases in onSourcedClick.
    primaryClickListener = new SourcedClickListener(this, 1);
    secondaryClickListener = new SourcedClickListener(this, 2);
    invalidateAll();
  }
  
  @Override
  public void setShareItem(KaraokeScoreBoardDialog.ScoreActionListener callback)
  {
    mShareItem = callback;
    synchronized (this)
    {
      dirtyFlags |= 1L;
    }
    notifyPropertyChanged(27);
    requestRebind();
  }
  
  @Override
  public final void onSourcedClick(int sourceId, View callbackArg_0)
  {
    switch (sourceId)
    {
    case 1: 
      // Reads mShareItem at click time, so a callback set after binding still receives the click;
      // with none set, the click is ignored.
      KaraokeScoreBoardDialog.ScoreActionListener saveCallback = mShareItem;
      if (saveCallback != null) {
        saveCallback.onSaveClicked();
      }
      break;
    case 2: 
      KaraokeScoreBoardDialog.ScoreActionListener shareCallback = mShareItem;
      if (shareCallback != null) {
        // The share button's listener, id 2, calls onCancelClicked on the callback.
        shareCallback.onCancelClicked();
      }
      break;
    default: 
      break;
    }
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
    // Only bit 2 from invalidateAll attaches the listeners; bit 1 from setShareItem alone leaves
    // the views untouched, since 1 & 2 is 0.
    if ((dirty & 0x2L) != 0L)
    {
      btnSave.setOnClickListener(primaryClickListener);
      btnShare.setOnClickListener(secondaryClickListener);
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
      dirtyFlags = 2L;
    }
    requestRebind();
  }
  
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    return false;
  }
}
