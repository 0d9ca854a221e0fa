/*
 * Abstract binding for the item_talk_list_reply_delete layout. It exposes four views as fields and
 * keeps the talk item, row position, view filter and action handler as variables. A subclass
 * stores and binds these through the four abstract setters.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.skt.jumpvr.adapter.ProfileHost;
import com.skt.jumpvr.model.talk.TalkListItem;
import com.skt.jumpvr.util.ViewFilter;

public abstract class ItemTalkListReplyDeleteBinding extends ViewDataBinding {
    public static final int NONE;

    static {
        NONE = 0;
    }

    public final View talkSeparator;
    public final TextView tvTalkDelete;
    public final Button btnTalkMore;
    public final TextView tvTalkSummary;
    public int mPosition;
    public TalkListItem mTalkItem;
    public ViewFilter mHelper;
    public ProfileHost.TalkActionHandler mCallback;

    /**
     * btnTalkMore receives the Button passed as tvTalkMore; the other three views go to fields
     * named like their parameters.
     */
    public ItemTalkListReplyDeleteBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View talkSep, TextView tvTalkDelete, Button tvTalkMore, TextView tvTalkSummary) {
        super(_bindingComponent, _root, _localFieldCount);
        this.talkSeparator = talkSep;
        this.tvTalkDelete = tvTalkDelete;
        this.btnTalkMore = tvTalkMore;
        this.tvTalkSummary = tvTalkSummary;
    }

    public abstract void setTalkItem(TalkListItem talkItem);

    public abstract void setCallback(ProfileHost.TalkActionHandler callback);

    public abstract void setPosition(int position);

    public abstract void setHelper(ViewFilter helper);

    /**
     * Inflates item_talk_list_reply_delete under root with a null binding component. Whether the
     * view is attached to root follows attachToRoot.
     */
    public static ItemTalkListReplyDeleteBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, com.skt.jumpvr.R.layout.item_talk_list_reply_delete, root, attachToRoot, null);
    }
}
