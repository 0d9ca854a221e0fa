/*
 * Abstract data-binding holder for a layout with a fragment container and a nested detail binding
 * in topLayout; subclasses implement setClickListener.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class FragmentContainerBinding extends ViewDataBinding {
  public final AbstractCategoryDetailBinding topLayout;

  /**
   * Held for subclasses, since setClickListener is abstract and the storing and rebinding are left
   * to them.
   */
  public View.OnClickListener mClickListener;

  public FragmentContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView container, AbstractCategoryDetailBinding topLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topLayout = topLayout;
  }

  public abstract void setClickListener(View.OnClickListener clickListener);
}
