/*
 * Abstract binding for a talk list reply item. It holds final references to the item's profile,
 * image, reaction, host badge and text views. It also declares @Bindable state for the
 * TalkListItem, its action handler, a ViewFilter listener, a host flag and several int visibility
 * values. Every setter is abstract, so a concrete subclass decides how each value reaches the
 * views. The constructor only records the views passed in, and inflate creates an instance from
 * the item_talk_list_reply layout.
 */
package app.databinding;

import android.view.View;
import com.skt.jumpvr.R;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.emoji.widget.EmojiTextView;

import com.skt.jumpvr.model.talk.TalkListItem;

public abstract class TalkItemBinding extends ViewDataBinding {
    
    @Bindable
    public TalkListItem talkItem;

    @Bindable
    public com.skt.jumpvr.adapter.ProfileHost.TalkActionHandler reactAdapter;

    /**
     * Plain int with no initializer, so it reads 0 before setReactOffVisibility is called.
     */
    @Bindable
    public int reactOffVisibility;

    @Bindable
    public int moreVisibility;

    /**
     * Primitive boolean, so it is false until setIsHost runs and, unlike the object fields, can
     * never be null.
     */
    @Bindable
    public boolean isHost;

    @Bindable
    public int hostVisibility;

    @Bindable
    public int reactOnVisibility;

    @Bindable
    public com.skt.jumpvr.util.ViewFilter listener;

    public final ImageButton ibTalkAction;
    public final ImageView ivHostBadge;
    public final ImageView ivTalkImage;
    public final ImageView ivTalkImageMore;
    public final ImageView ivTalkMe;
    public final ImageView ivTalkProfile;
    public final ImageView ivTalkReactOff;
    public final ImageView ivTalkReactOn;
    public final View talkSep;
    /**
     * EmojiTextView from the androidx emoji library lets the description render emoji through
     * EmojiCompat.
     */
    public final EmojiTextView tvTalkDescr;
    public final TextView tvTalkModify;
    /**
     * tvTalkMore is a Button despite its tv prefix.
     */
    public final Button tvTalkMore;
    public final TextView tvTalkName;
    public final TextView tvTalkReactCount;
    public final TextView tvTalkTime;
    public final TextView tvTalkExtra1;
    public final TextView tvTalkExtra2;
    public final TextView tvTalkExtra3;

    public abstract void setTalkItem(@Nullable TalkListItem TalkItem);

    public abstract void setReactAdapter(@Nullable com.skt.jumpvr.adapter.ProfileHost.TalkActionHandler Adapter);

    public abstract void setReactOffVisibility(int ReactOffVisibility);

    public abstract void setModifyVisibility(boolean ModifyVisibile);

    public abstract void setMoreVisibility(int moreVisibility);

    public abstract void setIsHost(boolean IsHost);

    public abstract void setListener(@Nullable com.skt.jumpvr.util.ViewFilter Callback);

    public abstract void setReactOnVisibility(int ReactOnVisibility);

    public abstract void setHostVisibility(int hostVisibility);

    
    /**
     * View arguments come in the layout's order; localFieldCount goes to ViewDataBinding, which
     * sizes its observed-field listener slots from it.
     */
    public TalkItemBinding(Object _bindingComponent, View root, int localFieldCount,
                                    ImageButton ibTalkAction,
                                    ImageView ivHostBadge,
                                    ImageView ivTalkImage,
                                    ImageView ivTalkImageMore,
                                    ImageView ivTalkMe,
                                    ImageView ivTalkProfile,
                                    ImageView ivTalkReactOff,
                                    ImageView ivTalkReactOn,
                                     View talkSep, View tvSepSpace, EmojiTextView tvTalkDescr,
                                    TextView tvTalkModify, Button tvTalkMore,
                                    TextView tvTalkName,
                                     TextView tvTalkReactCount,
                                     TextView tvTalkTime,
                                    TextView tvTalkExtra1,
                                    TextView tvTalkExtra2,
                                    TextView tvTalkExtra3) {
        super(_bindingComponent, root, localFieldCount);
        this.ibTalkAction = ibTalkAction;
        this.ivHostBadge = ivHostBadge;
        this.ivTalkImage = ivTalkImage;
        this.ivTalkImageMore = ivTalkImageMore;
        this.ivTalkMe = ivTalkMe;
        this.ivTalkProfile = ivTalkProfile;
        this.ivTalkReactOff = ivTalkReactOff;
        this.ivTalkReactOn = ivTalkReactOn;
        this.talkSep = talkSep;
        this.tvTalkDescr = tvTalkDescr;
        this.tvTalkModify = tvTalkModify;
        this.tvTalkMore = tvTalkMore;
        this.tvTalkName = tvTalkName;
        this.tvTalkReactCount = tvTalkReactCount;
        this.tvTalkTime = tvTalkTime;
        this.tvTalkExtra1 = tvTalkExtra1;
        this.tvTalkExtra2 = tvTalkExtra2;
        this.tvTalkExtra3 = tvTalkExtra3;
    }

    public static final int DEFAULT_FLAGS = 0;

    /**
     * The null final argument supplies no DataBindingComponent; attachToRoot follows
     * LayoutInflater rules, adding the view to root only when true.
     */
    public static TalkItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, com.skt.jumpvr.R.layout.item_talk_list_reply, root, attachToRoot, null);
    }

}
