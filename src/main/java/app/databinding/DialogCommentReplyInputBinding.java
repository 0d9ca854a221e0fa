/*
 * Declares the data-binding base for the comment reply input dialog: an input layout, a confirm
 * text, a dim overlay and an emoji edit field. It also holds two bound variables, whether input is
 * enabled and the click callback, which subclasses set through the abstract setters. A static
 * inflate creates the binding from the layout with no parent.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.skt.jumpvr.custom.EmojiEditTextCursorWatcher;
import com.skt.jumpvr.fragment.CommentReplyInputDialog;

public abstract class DialogCommentReplyInputBinding extends ViewDataBinding {
  /**
   * Assigned 0 in the static block below rather than at the declaration.
   */
  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  @NonNull
  public final ConstraintLayout inputLayout;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final View dimOverlay;

  @NonNull
  public final EmojiEditTextCursorWatcher inputField;

  /**
   * A boxed Boolean, so it can be null as well as true or false; the getter returns it unchanged.
   */
  public Boolean mInputEnabled;

  public CommentReplyInputDialog.ClickListener mInputCallback;

  /**
   * Constructor arguments arrive in layout order (inputLayout, dimOverlay, inputField,
   * confirmButton) and are stored by name.
   */
  public DialogCommentReplyInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout inputLayout, View dimOverlay, EmojiEditTextCursorWatcher inputField,
      TextView confirmButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputLayout = inputLayout;
    this.dimOverlay = dimOverlay;
    this.inputField = inputField;
    this.confirmButton = confirmButton;
  }

  public CommentReplyInputDialog.ClickListener getInputCallback() {
      return mInputCallback;
  }

  public Boolean getInputEnabled() {
      return mInputEnabled;
  }

  public abstract void setInputCallback(@Nullable CommentReplyInputDialog.ClickListener inputCallback);

  public abstract void setInputEnabled(@Nullable Boolean inputEnabled);

    /**
     * Inflates dialog_comment_reply_input with no parent view, without attaching it and with the
     * default binding component, leaving the caller to attach the root.
     */
    public static DialogCommentReplyInputBinding inflate(android.view.LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, com.skt.jumpvr.R.layout.dialog_comment_reply_input, null, false, null);
    }
}
