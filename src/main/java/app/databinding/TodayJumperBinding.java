/*
 * Abstract base for a binding: its constructor forwards the component, root view and
 * observed-field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TodayJumperBinding extends ViewDataBinding {
  public TodayJumperBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTodayJumper) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
