/*
 * Declares the view holder for the input dialog layout. It keeps final references to the buttons,
 * input field and layouts, plus the callback and enabled-flag variables whose setters a concrete
 * subclass supplies.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.skt.jumpvr.custom.EmojiEditTextCursorWatcher;
import com.skt.jumpvr.fragment.InputDialogFragment;

public abstract class InputDialogBinding
  extends ViewDataBinding
{
  /**
   * Always 0, fixed once in the static block.
   */
  public static final int DEFAULT_FLAG;
  public final TextView cancelButton;
  public InputDialogFragment.ViewClickListener callback;
  public Boolean enabledFlag;
  public final EmojiEditTextCursorWatcher inputView;
  public final ConstraintLayout inputLayout;
  public final TextView okButton;
  public final ConstraintLayout inputRootLayout;
  public final View touchGuardView;
  
  static
  {
    DEFAULT_FLAG = 0;
  }
  
  public InputDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnCancel, TextView btnOk, ConstraintLayout buttonLayout, Guideline guidelineInputBottom, EmojiEditTextCursorWatcher input, ConstraintLayout inputLayout, ConstraintLayout inputRootLayout, View touchGuard)
  {
    super(_bindingComponent, _root, _localFieldCount);
    cancelButton = btnCancel;
    okButton = btnOk;
    inputView = input;
    this.inputLayout = inputLayout;
    this.inputRootLayout = inputRootLayout;
    touchGuardView = touchGuard;
  }
  
  public abstract void setCallback(InputDialogFragment.ViewClickListener callback);
  
  public abstract void setEnabledFlag(Boolean enabledFlag);

    /**
     * Inflates the layout with no parent, attachment off and no binding component, so the caller
     * must add the returned root view to a container itself.
     */
    public static InputDialogBinding inflate(android.view.LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, com.skt.jumpvr.R.layout.fragment_input_dialog, null, false, null);
    }
}
