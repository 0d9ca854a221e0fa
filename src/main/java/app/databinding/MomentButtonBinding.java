/*
 * Concrete binding that routes clicks on three views to a ButtonCallback view model. The
 * constructor maps the layout into a seven-slot array, hands the views to RoomChangeCloseBinding,
 * clears their tags and schedules a first bind. setViewModel marks bit 0x1 dirty. executeBindings
 * then takes and clears the bits under the object lock and installs one cached listener on all
 * three views, or null when there is no view model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.skt.jumpvr.R;
import com.skt.jumpvr.fragment.MySpaceFragment.ButtonCallback;
import com.skt.jumpvr.fragment.MySpaceFragment.ButtonCallbackImpl;

public class MomentButtonBinding extends RoomChangeCloseBinding {
  /**
   * Sends views found by id to slots 4, 5 and 6 of the bindings array that the private constructor
   * reads.
   */
  @NonNull
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.iv_cancel, 4);
    sViewsWithIds.put(R.id.txt_i_will_be_Right_back, 5);
    sViewsWithIds.put(R.id.txt_i_will_be_Right_back_sub, 6);
  }

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * Created lazily in executeBindings and then reused, so it stays null until a bind runs with a
   * non-null view model.
   */
  @Nullable
  public ButtonClickListener callback;

  public static class ButtonClickListener implements android.view.View.OnClickListener{
    public ButtonCallback value;
    @Override
    public void onClick(android.view.View arg0) {
      ((ButtonCallbackImpl) this.value).onButtonClick(arg0);
    }
  }

  /**
   * Starting at -1 sets every bit, so hasPendingBindings reports true before invalidateAll resets
   * the value to 2.
   */
  public long mDirtyFlags = -1;

  public MomentButtonBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }
  private MomentButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[4]
        , (android.widget.LinearLayout) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.view.View) bindings[1]
        );
      // Clearing the tags removes the markers that mapBindings used to find these views.
      this.llRoomChangeClose.setTag(null);
      this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
      this.mboundView0.setTag(null);
      this.rootLayout.setTag(null);
      this.viewRoomChangeClose.setTag(null);
    setRootTag(root);
    // Ensures the first executeBindings sets the click listeners even if no view model has been
    // set yet.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable ButtonCallback ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(22);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so field changes never cause a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // A setViewModel call made while this runs sets fresh bits and schedules another pass, so
        // its change is not lost.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    ButtonCallback viewModel = mViewModel;
    ButtonClickListener viewModelOnButtonClickAndroidViewViewOnClickListener = null;

    // For example, after construction the flags are 0x2 and after setViewModel they are 0x1;
    // either one ANDed with 0x3 is non-zero.
    if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {
        // reuse the cached listener and point it at the current callback
        viewModelOnButtonClickAndroidViewViewOnClickListener = callback;
        if (viewModelOnButtonClickAndroidViewViewOnClickListener == null) {
            viewModelOnButtonClickAndroidViewViewOnClickListener = new ButtonClickListener();
            callback = viewModelOnButtonClickAndroidViewViewOnClickListener;
        }
        viewModelOnButtonClickAndroidViewViewOnClickListener.value = viewModel;
    }
    // With a null view model the listener is still null here, so the views lose any earlier click
    // handler.
    if ((dirtyFlags & 0x3L) != 0) {
        this.llRoomChangeClose.setOnClickListener(viewModelOnButtonClickAndroidViewViewOnClickListener);
        this.mboundView0.setOnClickListener(viewModelOnButtonClickAndroidViewViewOnClickListener);
        this.viewRoomChangeClose.setOnClickListener(viewModelOnButtonClickAndroidViewViewOnClickListener);
    }
  }
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
    flag mapping end*/
}
