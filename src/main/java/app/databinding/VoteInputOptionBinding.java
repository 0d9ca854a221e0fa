/*
 * Abstract binding for a layout holding one EmojiTextView, exposed as tvOptionTitle, with an
 * optionTitle string whose setter a subclass implements; DEFAULT_INDEX is fixed at 0.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.emoji.widget.EmojiTextView;

public abstract class VoteInputOptionBinding extends ViewDataBinding {
   public static final int DEFAULT_INDEX;
   public final EmojiTextView tvOptionTitle;
   public String optionTitle;

   static {
      DEFAULT_INDEX = 0;
   }

   public VoteInputOptionBinding(Object _bindingComponent, View _root, int _localFieldCount, EmojiTextView tvVoteInputOptionTitle) {
      super(_bindingComponent, _root, _localFieldCount);
      this.tvOptionTitle = tvVoteInputOptionTitle;
   }

   public abstract void setOptionTitle(String optionTitle);
}
