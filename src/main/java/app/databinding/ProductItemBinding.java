/*
 * Abstract binding base that passes only the binding component, root view and local field count to
 * ViewDataBinding and declares no view fields or setters.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

abstract public class ProductItemBinding extends ViewDataBinding {


  public ProductItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View contentsBase, View contentsThumbnail, View priceBase) {
    super(_bindingComponent, _root, _localFieldCount);
  }




  /**
   * Public constant with value 0.
   */
  public static final int DEFAULT_VALUE = 0;
}
