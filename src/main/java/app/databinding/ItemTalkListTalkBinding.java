/*
 * Abstract binding for the item_talk_list_talk layout. It holds nineteen views as final fields and
 * declares nine variable setters for a subclass to implement. The constructor takes the views in a
 * fixed order and stores each into its field. The plain fields under the view fields hold the row
 * index, count, mode, view type, talk item, selection flag, view filter and action handler. How
 * any value reaches a view is left to the subclass.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemTalkListTalkBinding extends ViewDataBinding {

	public static final int DEFAULT_VALUE;
	static {
		DEFAULT_VALUE = 0;
	}
	@NonNull
	public final android.widget.ImageButton btnTalkAction;
	@NonNull
	public final android.widget.ImageView hostBadge;
	@NonNull
	public final android.widget.ImageView talkImage;
	@NonNull
	public final android.widget.ImageView talkImageMore;
	@NonNull
	public final android.widget.ImageView talkMe;
	@NonNull
	public final android.widget.ImageView talkProfile;
	@NonNull
	public final android.widget.ImageView talkReactOff;
	@NonNull
	public final android.widget.ImageView talkReactOn;
	@NonNull
	public final android.view.View talkSeparator;
	@NonNull
	public final android.widget.Button btnAddReply;
	@NonNull
	public final androidx.emoji.widget.EmojiTextView talkDescription;
	@NonNull
	public final android.widget.ImageView talkFix;
	@NonNull
	public final android.widget.TextView talkModify;
	@NonNull
	public final android.widget.TextView talkName;
	@NonNull
	public final android.widget.TextView talkReactCount;
	@NonNull
	public final android.widget.TextView talkTime;
	@NonNull
	public final android.widget.TextView extraLabelA;
	@NonNull
	public final android.widget.TextView extraLabelB;
	@NonNull
	public final android.widget.TextView extraLabelC;
	// variables
	public int index;
	public int count;
	public int mode;
	public int viewType;
	public com.skt.jumpvr.model.talk.TalkListItem talkListItem;
	public boolean selected;
	public com.skt.jumpvr.util.ViewFilter userInfo;
	public com.skt.jumpvr.adapter.ProfileHost.TalkActionHandler adapterListener;

	public ItemTalkListTalkBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
		, @NonNull android.widget.ImageButton ibTalkAction
		, @NonNull android.widget.ImageView ivHostBadge
		, @NonNull android.widget.ImageView ivTalkImage
		, @NonNull android.widget.ImageView ivTalkImageMore
		, @NonNull android.widget.ImageView ivTalkMe
		, @NonNull android.widget.ImageView ivTalkProfile
		, @NonNull android.widget.ImageView ivTalkReactOff
		, @NonNull android.widget.ImageView ivTalkReactOn
		, @NonNull android.view.View talkSep
		, @NonNull android.view.View talkSepSpace
		, @NonNull android.widget.Button tvTalkAddReply
		, @NonNull androidx.emoji.widget.EmojiTextView tvTalkDescr
		, @NonNull android.widget.ImageView tvTalkFix
		, @NonNull android.widget.TextView tvTalkModify
		, @NonNull android.widget.TextView tvTalkName
		, @NonNull android.widget.TextView tvTalkReactCount
		, @NonNull android.widget.TextView tvTalkTime
		, @NonNull android.widget.TextView extraLabelA
		, @NonNull android.widget.TextView extraLabelB
		, @NonNull android.widget.TextView extraLabelC
		) {
		super(_bindingComponent, _root, _localFieldCount);
		this.btnTalkAction = ibTalkAction;
		this.hostBadge = ivHostBadge;
		this.talkImage = ivTalkImage;
		this.talkImageMore = ivTalkImageMore;
		this.talkMe = ivTalkMe;
		this.talkProfile = ivTalkProfile;
		this.talkReactOff = ivTalkReactOff;
		this.talkReactOn = ivTalkReactOn;
		this.talkSeparator = talkSep;
		this.btnAddReply = tvTalkAddReply;
		this.talkDescription = tvTalkDescr;
		this.talkFix = tvTalkFix;
		this.talkModify = tvTalkModify;
		this.talkName = tvTalkName;
		this.talkReactCount = tvTalkReactCount;
		this.talkTime = tvTalkTime;
		this.extraLabelA = extraLabelA;
		this.extraLabelB = extraLabelB;
		this.extraLabelC = extraLabelC;
	}
	public abstract void setSelected(boolean Selected);
	public abstract void setTalkListItem(@Nullable com.skt.jumpvr.model.talk.TalkListItem TalkListItem);
	public abstract void setAdapterListener(@Nullable com.skt.jumpvr.adapter.ProfileHost.TalkActionHandler AdapterListener);
	public abstract void setIndex(int Index);
	public abstract void setEnabled(boolean Enabled);
	public abstract void setCount(int Count);
	public abstract void setUserInfo(@Nullable com.skt.jumpvr.util.ViewFilter UserInfo);
	public abstract void setMode(int Mode);
	public abstract void setViewType(int ViewType);

    /**
     * Inflates item_talk_list_talk under root through inflateInternal with a null binding
     * component. Whether the view is attached to root follows attachToRoot.
     */
    public static ItemTalkListTalkBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, com.skt.jumpvr.R.layout.item_talk_list_talk, root, attachToRoot, null);
    }
}
