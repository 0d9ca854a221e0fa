/*
 * Holds the views of a talk-list row layout (a separator, a delete label and the talk text) and
 * declares abstract setters for the row's talk item, action handler and author. A generated
 * subclass supplies the setters, and inflate builds an instance from the layout.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.skt.jumpvr.adapter.ProfileHost;
import com.skt.jumpvr.model.talk.TalkListItem;
import com.skt.jumpvr.util.ViewFilter;

public abstract class ItemTalkListTalkDeleteBinding extends ViewDataBinding {

  // views
  public final View talkSeparator;
  public final TextView deleteText;
  public final TextView talkContent;

  // variables
  public ViewFilter author;
  public TalkListItem talkItem;
  public ProfileHost.TalkActionHandler actionHandler;

  public static final int NO_VALUE = 0;

  public ItemTalkListTalkDeleteBinding(Object _bindingComponent, View _root, int _localFieldCount, View talkSep,
      TextView tvTalkDelete, TextView talkContent) {
    super(_bindingComponent, _root, _localFieldCount);

    this.talkSeparator = talkSep;
    this.deleteText = tvTalkDelete;
    this.talkContent = talkContent;
  }

  public abstract void setTalkItem(TalkListItem talkItem);

  public abstract void setActionHandler(ProfileHost.TalkActionHandler actionHandler);

  public abstract void setAuthor(ViewFilter author);

    /**
     * Inflates item_talk_list_talk_delete through inflateInternal with no binding component; when
     * attachToRoot is true the row is also added to root.
     */
    public static ItemTalkListTalkDeleteBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, com.skt.jumpvr.R.layout.item_talk_list_talk_delete, root, attachToRoot, null);
    }
}
