/*
 * Abstract data-binding class for the home space error view; only the error text view is kept as a
 * field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SpaceErrorBinding extends ViewDataBinding {
  public final TextView tvHomeSpaceErrorText;
  
  public SpaceErrorBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivHomeSpaceErrorIcon, TextView tvHomeSpaceErrorText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvHomeSpaceErrorText = tvHomeSpaceErrorText;
  }
}
