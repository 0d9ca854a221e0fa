/*
 * Abstract data-binding class for a popup layout that holds a final reference to its constraint
 * layout and a ProfileViewModel field, which subclasses fill through setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.skt.jumpvr.viewmodel.ProfileViewModel;

public abstract class PopupInfoMoreBinding extends ViewDataBinding {
  /**
   * This constructor does not assign the field, so it stays null until a subclass stores a model.
   */
  public ProfileViewModel mViewModel;
  public final ConstraintLayout layoutPopupInfoMore;

  public PopupInfoMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgNetworkError, ConstraintLayout layoutPopupInfoMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutPopupInfoMore = layoutPopupInfoMore;
  }

  public abstract void setViewModel(ProfileViewModel viewModel);

}
