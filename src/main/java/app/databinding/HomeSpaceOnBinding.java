/*
 * Declares the binding for a section with a RecyclerView and a title TextView whose single
 * variable is a LiveData of SpaceOnUiState.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.skt.jumpvr.model.home.SpaceOnUiState;

public abstract class HomeSpaceOnBinding extends ViewDataBinding {
  public final RecyclerView rvHomeSpaceOn;

  public final TextView tvHomeSpaceOn;

  /**
   * LiveData variables in data binding are observed only once a lifecycle owner is set on the
   * binding.
   */
  public LiveData<SpaceOnUiState> mSpaceOnState;

  public HomeSpaceOnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvHomeSpaceOn, TextView tvHomeSpaceOn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvHomeSpaceOn = rvHomeSpaceOn;
    this.tvHomeSpaceOn = tvHomeSpaceOn;
  }

  public abstract void setSpaceOnState(LiveData<SpaceOnUiState> spaceOnState);
}
