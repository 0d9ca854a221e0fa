/*
 * Holds an icon plus either a text view or a second icon for a profile item, with one constructor
 * per layout.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ProfileItemBinding extends ViewDataBinding {
  public final ImageView iconImage;

  /**
   * Typed Object because the first constructor stores an ImageView here and the second a TextView.
   */
  public final Object textOrIcon;

  /**
   * Left null by the second constructor.
   */
  public Object contentLayout;

  public ProfileItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView editText, ImageView newsIcon, LinearLayout llNewsImageLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = editText;
    this.textOrIcon = newsIcon;
    this.contentLayout = llNewsImageLayout;
  }

  public ProfileItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, TextView tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = ivIcon;
    this.textOrIcon = tvText;
  }
}
