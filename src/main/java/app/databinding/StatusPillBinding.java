/*
 * Abstract binding for a status pill that holds an icon drawable. The text and icon setters are
 * left to a concrete subclass, and no view fields are declared.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.databinding.ViewDataBinding;

abstract public class StatusPillBinding extends ViewDataBinding {

  public Drawable mIcon;


  public StatusPillBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setText(String text);

  public abstract void setIcon(Drawable icon);
}
