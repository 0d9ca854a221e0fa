/*
 * Abstract binding base that stores a single ImageView given by subclasses along with the
 * component, root and field count.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class BasePhotoBinding extends ViewDataBinding {
  public final ImageView imageView;

  public BasePhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }
}
