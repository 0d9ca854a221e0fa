/*
 * Binds a FrameLayout layout whose one ImageView acts as a back control. A full rebind attaches a
 * SourcedClickListener to it. A click reads the current MomentFragmentViewModel and, unless
 * DeviceUtil reports a double click, sets its backClickEvent to null.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;

import app.callback2.SourcedClickListener;

import com.skt.jumpvr.util.DeviceUtil;
import com.skt.jumpvr.viewmodel.MomentFragmentViewModel;

public class MomentBinding extends ProfileMomentMemorialItemEmptyBinding implements SourcedClickListener.ClickHandler {
  public final ImageView mboundView1;

  public final View.OnClickListener mCallback54;

  /**
   * Bit 0x1 marks the view model and 0x2 a full rebind; the constructor's invalidateAll replaces
   * -1 with 2.
   */
  public long mDirtyFlags = -1L;

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0L) {
          return true;
      }
    }
    return false;
}

  public MomentBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
  }
  private MomentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    ((FrameLayout) bindings[0]).setTag(null);
    this.mboundView1 = (ImageView) bindings[1];
    this.mboundView1.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Built with this handler and source id 1, before invalidateAll schedules the first pass that
    // attaches it.
    mCallback54 = new SourcedClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void setViewModel(MomentFragmentViewModel ViewModel) {
    // The argument is kept as the view model.
    this.viewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(650);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
      // Only bit 0x2 attaches the listener. setViewModel's bit 0x1 is not tested, because the
      // click handler reads viewModel at click time.
      if ((dirtyFlags & 0x2L) != 0) {
              this.mboundView1.setOnClickListener(mCallback54);
      }
  }

  @Override
  public final void onSourcedClick(int sourceId, View callbackArg_0) {
    MomentFragmentViewModel viewModel = this.viewModel;
    // This branch runs once a view model has been set.
    if ((viewModel) != (null)) {
      // When isDoubleClickDefault returns true, the event is skipped.
      if (!DeviceUtil.isDoubleClickDefault()) {
        viewModel.backClickEvent.setValue(null);
      }
    }
  }
}
