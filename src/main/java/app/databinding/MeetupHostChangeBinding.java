/*
 * Holds the views of the host change screen: a back button, a save button, a title layout and a
 * user list. It also holds the listener variable that a concrete subclass binds through
 * setHostChangeListener.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.skt.jumpvr.fragment.UserListFragment2;

public abstract class MeetupHostChangeBinding
  extends ViewDataBinding
{
  public final FrameLayout backButton;
  public final ConstraintLayout changeHostTitleLayout;
  public UserListFragment2.UserListBindingListener hostChangeListener;
  public final Button saveButton;
  public final RecyclerView userListView;
  
  /**
   * Stores each passed view in a final field once, so these view references stay fixed for the
   * binding's lifetime.
   */
  public MeetupHostChangeBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout btnBack, Button btnSave, ConstraintLayout llChangeHostTitle, RecyclerView rvMeetupUserList, TextView txtMeetupChangeHostMsg, TextView txtMeetupChangeHostTitle)
  {
    super(_bindingComponent, _root, _localFieldCount);
    backButton = btnBack;
    saveButton = btnSave;
    changeHostTitleLayout = llChangeHostTitle;
    userListView = rvMeetupUserList;
  }
  
  public abstract void setHostChangeListener(UserListFragment2.UserListBindingListener hostChangeListener);
}
