/*
 * Abstract data-binding class for the home screen's today short-form section. It exposes a button,
 * a title text, and two recycler views, one for short-form items and one for themes. It also
 * declares setters for the section's LiveData UI state and for a home callback.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.skt.jumpvr.fragment.HomeFragment;
import com.skt.jumpvr.model.home.SpaceTodayShortFormUiState;

public abstract class SpaceTodayShortFormBinding extends ViewDataBinding {
  public final ImageView btnShortForm;
  
  public final RecyclerView rvShortForm;
  
  public final RecyclerView rvShortFormTheme;
  
  public final TextView tvShortForm;
  
  public LiveData<SpaceTodayShortFormUiState> mUiState;
  
  public HomeFragment.HomeCallback mListener;
  
  /**
   * Constructor arguments keep the layout's longer view ids, and each is stored under a shorter
   * field name, such as rvHomeSpaceTodayShortFormTheme as rvShortFormTheme.
   */
  public SpaceTodayShortFormBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView btnHomeSpaceTodayShortForm, RecyclerView rvHomeSpaceTodayShortForm, RecyclerView rvHomeSpaceTodayShortFormTheme, TextView tvHomeSpaceTodayShortForm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnShortForm = btnHomeSpaceTodayShortForm;
    this.rvShortForm = rvHomeSpaceTodayShortForm;
    this.rvShortFormTheme = rvHomeSpaceTodayShortFormTheme;
    this.tvShortForm = tvHomeSpaceTodayShortForm;
  }
  
  public abstract void setUiState(LiveData<SpaceTodayShortFormUiState> uiState);
  
  public abstract void setListener(HomeFragment.HomeCallback listener);
}
