/*
 * Base binding for layouts with at most one extra view, which two of the three constructors store
 * in extraView.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SingleViewBinding extends ViewDataBinding {
  /**
   * Null when the constructor without views is used; the first constructor keeps
   * notificationDotView and drops dividerView.
   */
  public Object extraView;

  public SingleViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View dividerView, View notificationDotView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.extraView = notificationDotView;
  }

  public SingleViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public SingleViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.extraView = textView;
  }
}
