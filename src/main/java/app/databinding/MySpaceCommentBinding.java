/*
 * Abstract data-binding class for a quick-comment item. It holds one emoji-capable text view and
 * declares setters for the comment text and for the callback from the feed detail dialog.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.emoji.widget.EmojiTextView;

import com.skt.jumpvr.dialog.MySpaceFeedDetailDialog;

public abstract class MySpaceCommentBinding extends ViewDataBinding {
  public final EmojiTextView tvComment;
  
  /**
   * Slots for the setter values; they are not assigned here.
   */
  public MySpaceFeedDetailDialog.FastCommentCallback mListener;
  
  public String mCommentText;
  
  public MySpaceCommentBinding(Object _bindingComponent, View _root, int _localFieldCount, EmojiTextView tvComment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvComment = tvComment;
  }
  
  public abstract void setListener(MySpaceFeedDetailDialog.FastCommentCallback listener);
  
  public abstract void setCommentText(String commentText);
}
