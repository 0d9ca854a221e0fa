/*
 * Declares a popup dialog binding base. It keeps the right-hand button layout as a final field and
 * inflates itself from the dialog_marketing layout.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class PopupDialogBinding extends ViewDataBinding {
  public final LinearLayout buttonRightLayout;

  public PopupDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout buttonRightLayout, TextView buttonRightText, LinearLayout popupRootLayout,
      TextView textViewMainText, LinearLayout viewButtons) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonRightLayout = buttonRightLayout;
  }

    /**
     * Delegates to inflateInternal with a null binding component. The root and attachToRoot
     * arguments are passed through unchanged.
     */
    public static PopupDialogBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, com.skt.jumpvr.R.layout.dialog_marketing, root, attachToRoot, null);
    }
}
