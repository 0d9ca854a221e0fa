/*
 * Declares a special-friend section with a recycler view and a title text, plus the LiveData of
 * its UI state. setUiState is abstract, so a concrete subclass handles registering that LiveData
 * and updating the views from it.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.skt.jumpvr.model.home.SpaceSpecialFriendUiState;

abstract public class SpecialFriendBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;
  public final TextView textView;
  public LiveData<SpaceSpecialFriendUiState> mUiState;

  public SpecialFriendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvHomeSpaceSpecialFriend, TextView tvHomeSpaceSpecialFriend) {
    super(_bindingComponent, _root, _localFieldCount);
    // The layout's view arguments are stored under the shorter field names recyclerView and
    // textView.
    this.recyclerView = rvHomeSpaceSpecialFriend;
    this.textView = tvHomeSpaceSpecialFriend;
  }

  public abstract void setUiState(LiveData<SpaceSpecialFriendUiState> uiState);

}
