/*
 * Binds the home banner dialog to four variables: a click callback and three booleans that control
 * button and indicator visibility. Each setter stores its value, sets one bit in dirtyFlags under
 * the object lock and requests a rebind. executeBindings later snapshots and clears those bits,
 * then updates only the views whose bit, or the full-refresh bit 16 set by invalidateAll, is
 * present. Clicks on the close image and the show-again text go through one reused
 * DialogButtonClickListener that forwards to the current callback.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.skt.jumpvr.custom.DotsAnimationIndicator;
import com.skt.jumpvr.dialog.HomeBannerDialog;

public class DialogBannerEventBindingImpl
  extends BannerDialogBinding
{
  /**
   * Maps three view ids to slots 6, 7 and 8 of the nine-slot bindings array that mapBindings
   * builds.
   */
  public static final SparseIntArray viewIdMap = new SparseIntArray();
  /**
   * Created lazily on the first pass that has a non-null callback, then reused; later passes only
   * replace its callback.
   */
  public DialogButtonClickListener clickListener;
  /**
   * Starts with every bit set; the constructor's call to invalidateAll narrows it to 16.
   */
  public long dirtyFlags = -1L;
  
  static
  {
    viewIdMap.put(2131364661, 6);
    viewIdMap.put(2131364670, 7);
    viewIdMap.put(2131365331, 8);
  }
  
  public DialogBannerEventBindingImpl(DataBindingComponent bindingComponent, View root)
  {
    // Collects nine views from the layout, using viewIdMap for the three listed ids, and hands the
    // array to the private constructor.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, viewIdMap));
  }
  
  private DialogBannerEventBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    super(bindingComponent, root, 0, (TextView)bindings[4], (TextView)bindings[3], (FrameLayout)bindings[0], (ImageView)bindings[1], (TextView)bindings[5], (ConstraintLayout)bindings[6], (View)bindings[7], (DotsAnimationIndicator)bindings[2], (ViewPager)bindings[8]);
    // Clears the tags these views carried in the layout so they hold no leftover tag values.
    btnLeft.setTag(null);
    btnRight.setTag(null);
    dialogContent.setTag(null);
    imageViewClose.setTag(null);
    textviewShowAgain.setTag(null);
    viewIndicator.setTag(null);
    // Stores this binding on the root view under the data-binding id so it can be found from the
    // root later.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Queues the first full pass, which applies letter spacing and every visibility.
    invalidateAll();
  }
  
  @Override
  public void setDialogInfo(HomeBannerDialog.OnViewClickListener btnCallback)
  {
    mDialogInfo = btnCallback;
    synchronized (this)
    {
      // Bit 4 makes the next pass update the click listener on the close image and the show-again
      // text.
      dirtyFlags |= 4L;
    }
    notifyPropertyChanged(17);
    requestRebind();
  }
  
  @Override
  public void setShowLeftButton(boolean hideButtons)
  {
    // Writes mShowRightButton under bit 1, which executeBindings uses for btnRight's visibility.
    mShowRightButton = hideButtons;
    synchronized (this)
    {
      dirtyFlags |= 1L;
    }
    notifyPropertyChanged(151);
    requestRebind();
  }
  
  @Override
  public void setShowIndicator(boolean hideIndicator)
  {
    // Bit 2 drives the indicator; true hides it with GONE on the next pass.
    mShowIndicator = hideIndicator;
    synchronized (this)
    {
      dirtyFlags |= 2L;
    }
    notifyPropertyChanged(152);
    requestRebind();
  }
  
  @Override
  public void setShowRightButton(boolean hideLeftBtn)
  {
    // Writes mShowLeftButton under bit 8, which executeBindings uses for btnLeft's visibility.
    mShowLeftButton = hideLeftBtn;
    synchronized (this)
    {
      dirtyFlags |= 8L;
    }
    notifyPropertyChanged(153);
    requestRebind();
  }
  
  @Override
  public void executeBindings()
  {
    long dirty;
    // The pending bits are taken and cleared under the lock, so a setter called while this pass
    // runs sets fresh bits and triggers another pass instead of being lost.
    synchronized (this)
    {
      dirty = dirtyFlags;
      dirtyFlags = 0L;
    }
    boolean hideButtons = mShowRightButton;
    boolean hideIndicator = mShowIndicator;
    DialogButtonClickListener listener = null;
    HomeBannerDialog.OnViewClickListener btnCallback = mDialogInfo;
    boolean hideLeftBtn = mShowLeftButton;
    // Bit 1 or bit 16 means btnRight needs updating. For example, after setShowLeftButton(true)
    // the mask yields 1 and btnRight becomes INVISIBLE (4), keeping its space; false gives VISIBLE
    // (0).
    long buttonsDirty = dirty & 0x11L;
    int leftBtnVisibility = 0;
    int rightBtnVisibility;
    if (buttonsDirty != 0L)
    {
      if (buttonsDirty != 0L) {
        dirty |= hideButtons ? 1024L : 512L;
      }
      if (hideButtons) {
        rightBtnVisibility = 4;
      } else {
        rightBtnVisibility = 0;
      }
    }
    else
    {
      rightBtnVisibility = 0;
    }
    // Bit 2 or bit 16: a true mShowIndicator gives GONE (8), so the indicator takes no space;
    // false gives VISIBLE (0).
    long indicatorDirty = 0x12L & dirty;
    int indicatorVisibility;
    if (indicatorDirty != 0L)
    {
      if (indicatorDirty != 0L) {
        dirty |= hideIndicator ? 64L : 32L;
      }
      if (hideIndicator) {
        indicatorVisibility = 8;
      } else {
        indicatorVisibility = 0;
      }
    }
    else
    {
      indicatorVisibility = 0;
    }
    // The listener is built or updated only for a non-null callback. With a null callback,
    // listener stays null and the setOnClickListener calls below remove click handling from both
    // views.
    if (((dirty & 0x14L) != 0L) && (btnCallback != null))
    {
      listener = clickListener;
      if (listener == null)
      {
        listener = new DialogButtonClickListener();
        clickListener = listener;
      }
      listener.callback = btnCallback;
    }
    // Bit 8 or bit 16: leftBtnVisibility stays VISIBLE (0) unless mShowLeftButton is true, which
    // gives GONE (8). The left button collapses, while the right one only turns invisible.
    long leftBtnDirty = dirty & 0x18L;
    if (leftBtnDirty != 0L)
    {
      if (leftBtnDirty != 0L) {
        dirty |= hideLeftBtn ? 256L : 128L;
      }
      if (hideLeftBtn) {
        leftBtnVisibility = 8;
      }
    }
    // Runs only on a full refresh: marks both buttons selected and applies one dimension resource
    // as letter spacing to both buttons and the show-again text.
    if ((0x10L & dirty) != 0L)
    {
      btnLeft.setSelected(true);
      TextView leftView = btnLeft;
      com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(leftView, leftView.getResources().getDimension(2131165457));
      btnRight.setSelected(true);
      TextView rightView = btnRight;
      com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(rightView, rightView.getResources().getDimension(2131165457));
      TextView showAgainView = textviewShowAgain;
      com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(showAgainView, showAgainView.getResources().getDimension(2131165457));
    }
    // Each view is written only when its own bit or bit 16 is in the snapshot, so a single setter
    // touches only the views tied to it.
    if ((dirty & 0x18L) != 0L) {
      btnLeft.setVisibility(leftBtnVisibility);
    }
    if ((dirty & 0x11L) != 0L) {
      btnRight.setVisibility(rightBtnVisibility);
    }
    if ((dirty & 0x14L) != 0L)
    {
      imageViewClose.setOnClickListener(listener);
      textviewShowAgain.setOnClickListener(listener);
    }
    if ((dirty & 0x12L) != 0L) {
      viewIndicator.setVisibility(indicatorVisibility);
    }
  }
  
  @Override
  public boolean hasPendingBindings()
  {
    // True while any setter or invalidateAll has run since the last executeBindings cleared the
    // flags.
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
      // Assigns rather than ORs. Bit 16 alone selects every branch in executeBindings, because
      // each mask there includes it.
      dirtyFlags = 16L;
    }
    requestRebind();
  }
  
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    // No observable fields are registered (the local field count is 0), so there is never a change
    // to react to.
    return false;
  }
  
  /**
   * Attached to the views only after executeBindings has given callback a non-null value, so
   * onClick forwards each click to the dialog's callback.
   */
  public static class DialogButtonClickListener
    implements View.OnClickListener
  {
    public HomeBannerDialog.OnViewClickListener callback;
    
    @Override
    public void onClick(View view)
    {
      callback.onClick(view);
    }
  }
}
