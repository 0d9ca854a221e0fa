/*
 * Declares the abstract binding for the avatar room screen. It holds the nullable variable fields,
 * the view references handed in by a subclass, and two helper bindings built from the root.
 * Subclasses implement the setters: each stores its value, marks it dirty and rebinds. The fields
 * are public and written by the subclass setters.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.skt.jumpvr.fragment.AvatarMyRoomFragment;

public abstract class AvatarMyroomFragmentBinding
  extends ViewDataBinding
{
  /**
   * The Boolean fields can be null. The implementing subclass unboxes them with safeUnbox, so a
   * null value reads as false.
   */
  public AvatarMyRoomFragment.ZoomMode zoomMode;
  public AvatarMyRoomFragment.MyRoomEventListener viewCallback;
  public Boolean customLinkToolTipVisible;
  public Boolean hasBackButton;
  public Boolean homeVisible;
  public Boolean resetEnable;
  public Boolean revertEnable;
  public Boolean saveEnable;
  public Boolean viewLoading;
  public Boolean viewProgress;
  public final FrameLayout btnHome;
  public final ConstraintLayout itemLayout;
  public final FrameLayout mainLoading;
  public final AvatarMyRoomBinding myroomContents;
  /** The room info row (deep link text), looked up by id under the root. */
  public final MyroomRoomInfoBinding roomInfoLayout;
  /** The network status bar, looked up by id under the root. */
  public final MyroomNetworkStatusBinding networkStatus;
  
  /**
   * The subclass passes in the four mapped views. The two helper bindings are built here from the
   * root, so every subclass has them before its own constructor body runs.
   */
  public AvatarMyroomFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout btnHome, ConstraintLayout itemLayout, FrameLayout mainLoading, AvatarMyRoomBinding myroomContents)
  {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnHome = btnHome;
    this.itemLayout = itemLayout;
    this.mainLoading = mainLoading;
    this.myroomContents = myroomContents;
    // These are built after the super call, because the root view must already be attached to the
    // base binding.
    this.roomInfoLayout = new MyroomRoomInfoBinding(_root);
    this.networkStatus = new MyroomNetworkStatusBinding(_root);
  }
  
  public abstract void setCustomLinkToolTipVisible(Boolean CustomLinkToolTipVisible);

  public abstract void setHasBackButton(Boolean HasBackButton);

  public abstract void setHomeVisible(Boolean HomeVisible);

  public abstract void setResetEnable(Boolean ResetEnable);

  public abstract void setRevertEnable(Boolean RevertEnable);

  public abstract void setSaveEnable(Boolean SaveEnable);

  public abstract void setViewCallback(AvatarMyRoomFragment.MyRoomEventListener ViewCallback);

  public abstract void setViewLoading(Boolean ViewLoading);

  public abstract void setViewProgress(Boolean ViewProgress);

  public abstract void setZoomMode(AvatarMyRoomFragment.ZoomMode ZoomMode);

  /**
   * These three setters have no backing field here. Each implementation decides whether to store
   * the value or ignore it.
   */
  public abstract void setIsFold(Boolean IsFold);

  public abstract void setIsSubMenu(Boolean IsSubMenu);

  public abstract void setOpen(Boolean Open);
}
