package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.skt.jumpvr.fragment.AvatarMyRoomFragment;

/**
 * Binding wrapping the my-room content layout, and adding home button and loading overlay views.
 */
public abstract class AvatarMyRoomBinding2
  extends ViewDataBinding
{
  public AvatarMyRoomFragment.ZoomMode zoomMode;
  public AvatarMyRoomFragment.MyRoomEventListener myRoomListener;
  /**
   * All state flags are boxed and start out null, so a subclass must treat null as unset.
   */
  public Boolean busy;
  public Boolean clickable;
  public Boolean enabled;
  public Boolean homeShown;
  public Boolean loading;
  public Boolean open;
  public Boolean ready;
  public Boolean scrolling;
  public final FrameLayout btnHome;
  public final ConstraintLayout itemLayout;
  public final FrameLayout mainLoading;
  /**
   * Nested binding for the included content layout; its constructor parameter is spelled
   * myroomContents.
   */
  public final AvatarMyRoomBinding myroomContents;
  
  public AvatarMyRoomBinding2(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout btnHome, ConstraintLayout itemLayout, FrameLayout mainLoading, AvatarMyRoomBinding myroomContents)
  {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnHome = btnHome;
    this.itemLayout = itemLayout;
    this.mainLoading = mainLoading;
    this.myroomContents = myroomContents;
  }
  
  public abstract void setBusy(Boolean paramBoolean);
  
  public abstract void setClickable(Boolean paramBoolean);
  
  public abstract void setEnabled(Boolean paramBoolean);
  
  public abstract void setHomeShown(Boolean paramBoolean);
  
  public abstract void setLoading(Boolean paramBoolean);
  
  public abstract void setMyRoomListener(AvatarMyRoomFragment.MyRoomEventListener paramMyRoomEventListener);
  
  public abstract void setOpen(Boolean paramBoolean);
  
  public abstract void setReady(Boolean paramBoolean);
  
  public abstract void setScrolling(Boolean paramBoolean);
  
  /**
   * setSelected and setVisible have no matching fields here, so only the subclass decides where
   * those values are stored.
   */
  public abstract void setSelected(Boolean paramBoolean);
  
  public abstract void setVisible(Boolean paramBoolean);
  
  public abstract void setZoomMode(AvatarMyRoomFragment.ZoomMode paramZoomMode);
}
