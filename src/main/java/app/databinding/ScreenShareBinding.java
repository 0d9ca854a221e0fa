/*
 * Binds the screen share start screen, keeping its start and cancel containers as fields and
 * declaring a sharing flag and a callback listener that are set through abstract setters.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.skt.jumpvr.fragment.ScreenShareStartFragment;

public abstract class ScreenShareBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flScreenShareCancel;

  @NonNull
  public final FrameLayout flScreenShareStart;

  /**
   * A plain boolean, updated only through setIsSharing.
   */
  @Bindable
  public boolean mIsSharing;

  @Bindable
  public ScreenShareStartFragment.ScreenShareStartCallback mScreenShareListener;

  /**
   * The three text views are passed in but not stored, so only the two containers are reachable
   * from callers.
   */
  public ScreenShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flScreenShareCancel, FrameLayout flScreenShareStart, TextView tvScreenShareEarPhone,
      TextView tvScreenShareStartDesc, TextView tvScreenShareStartTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flScreenShareCancel = flScreenShareCancel;
    this.flScreenShareStart = flScreenShareStart;
  }

  public abstract void setIsSharing(boolean isSharing);

  public abstract void setScreenShareListener(
      @Nullable ScreenShareStartFragment.ScreenShareStartCallback screenShareListener);
}
