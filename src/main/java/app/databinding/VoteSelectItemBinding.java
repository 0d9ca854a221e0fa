/*
 * Abstract data binding for one vote option. It keeps a checkbox, a checked image and three
 * EmojiTextViews for the option title, the result count and the result option title. A concrete
 * subclass implements setVoteItem and setPosition to fill these views from a VoteSelectItem.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.emoji.widget.EmojiTextView;

import com.skt.jumpvr.model.chat.VoteSelectItem;

public abstract class VoteSelectItemBinding extends ViewDataBinding {

  // views
  public final CheckBox optionCheckBox;
  public final ImageView checkedImage;
  public final EmojiTextView optionTitle;
  public final EmojiTextView resultCount;
  public final EmojiTextView resultOptionTitle;

  // variables
  public VoteSelectItem voteItem;
  /**
   * Boxed Integer, so it is null until setPosition runs, and the setter accepts null.
   */
  public Integer position;

  public static final int NO_VALUE = 0;

  public VoteSelectItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbVoteOption, ImageView imgVoteChecked, EmojiTextView tvOptionSelectTitle,
      EmojiTextView tvVoteResultCount, EmojiTextView tvVoteResultOptionTitle) {
    super(_bindingComponent, _root, _localFieldCount);

    this.optionCheckBox = cbVoteOption;
    this.checkedImage = imgVoteChecked;
    this.optionTitle = tvOptionSelectTitle;
    this.resultCount = tvVoteResultCount;
    this.resultOptionTitle = tvVoteResultOptionTitle;
  }

  public abstract void setVoteItem(VoteSelectItem voteItem);

  public abstract void setPosition(Integer position);
}
