/*
 * Declares the binding for a message row with an icon and an emoji-capable text view, bound to a
 * count, a text and a flag.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.emoji.widget.EmojiTextView;

public abstract class MessageItemBinding extends ViewDataBinding {
  public final ImageView ivIcon;

  public final EmojiTextView tvMessage;

  /**
   * Boxed Integer and Boolean, so these variables hold null, not 0 or false, before their setters
   * run.
   */
  public Integer mCount;

  public String mText;

  public Boolean mFlag;

  public MessageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, EmojiTextView tvMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvMessage = tvMessage;
  }

  public abstract void setCount(Integer count);

  public abstract void setText(String text);

  public abstract void setFlag(Boolean flag);
}
