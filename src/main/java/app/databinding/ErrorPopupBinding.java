/*
 * Abstract data-binding class for an error popup that exposes two views as final fields: the
 * popup's root constraint layout and its error message text view.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ErrorPopupBinding extends ViewDataBinding {

  public final ConstraintLayout layoutPopupInfoMore;
  public final TextView tvErrorMessage;

  public ErrorPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgNetworkError, ConstraintLayout layoutPopupInfoMore, TextView tvErrorMessage) {
    // Because both view fields are final, each reference is fixed once, here at construction.
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutPopupInfoMore = layoutPopupInfoMore;
    this.tvErrorMessage = tvErrorMessage;
  }
}
