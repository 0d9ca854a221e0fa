/*
 * Abstract binding base that keeps the ImageView passed as ivCountrySplash in the public
 * countrySplash field for subclasses and callers.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class CountrySplashBinding extends ViewDataBinding {
  public final ImageView countrySplash;
  public CountrySplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCountrySplash) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countrySplash = ivCountrySplash;
  }
}
