/*
 * Abstract base for a chat message row with a vote. It holds the root ConstraintLayout, the
 * profile container and five included bindings: two avatars, a vote start part, a vote end part
 * and the profile. Public m-prefixed fields sit beside an abstract setter for each value, and
 * subclasses implement those setters.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.skt.jumpvr.adapter.MeetupChatAdapter;
import com.skt.jumpvr.model.chat.VoteMetadata;

/**
 * Base binding for a chat message row with included layouts for the avatar, the profile and the
 * vote parts.
 */
public abstract class ItemChatMessageVoteBinding extends ViewDataBinding
{
	public static final int ZERO_VALUE = 0;

	public boolean mShowVote;
	public boolean mMine;
	public int mVoteCount;
	public String mMessage;
	public String mSender;
	public boolean mShowTime;
	public boolean mHighlighted;
	public int mItemPosition;
	public MeetupChatAdapter.ChatAvatarListener mAdapter;
	public VoteMetadata mVoteMetadata;
	
	/**
	 * The included bindings are kept as fields so subclasses can drive them.
	 */
	public final MeetupVoteBinding incEnd;
	/**
	 * This is the profile binding declared alongside, so its setters for nickname, admin, report
	 * state and badge count can be reached through this field.
	 */
	public final ItemChatMessageProfileBinding incProfile;
	/**
	 * The start and end vote parts use two different binding types, ChatVoteBinding here and
	 * MeetupVoteBinding for incEnd, so they cannot be swapped.
	 */
	public final ChatVoteBinding incStart;
	/**
	 * Both avatar includes share one binding type, so code that sets up one can set up the other
	 * the same way.
	 */
	public final ChatAvatarBinding incThumbMe;
	public final ChatAvatarBinding incThumbOther;
	public final LinearLayout llIncProfile;
	public final ConstraintLayout mainLayout;

	/**
	 * Stores the included bindings and layouts in the order given.
	 */
	public ItemChatMessageVoteBinding(Object bindingComponent, View root, int localFieldCount, MeetupVoteBinding incEnd, ItemChatMessageProfileBinding incProfile, ChatVoteBinding incStart, ChatAvatarBinding incThumbMe, ChatAvatarBinding incThumbOther, LinearLayout llIncProfile, ConstraintLayout mainLayout)
	{
		super(bindingComponent, root, localFieldCount);

		this.incEnd = incEnd;
		this.incProfile = incProfile;
		this.incStart = incStart;
		this.incThumbMe = incThumbMe;
		this.incThumbOther = incThumbOther;
		this.llIncProfile = llIncProfile;
		this.mainLayout = mainLayout;
	}

	public abstract void setAdapter(MeetupChatAdapter.ChatAvatarListener adapter);
	public abstract void setMessage(String message);
	public abstract void setSender(String sender);
	public abstract void setVoteCount(int voteCount);
	/**
	 * The parameter is named viewType, but the setter's name and the mItemPosition field treat it
	 * as a position.
	 */
	public abstract void setItemPosition(int viewType);
	public abstract void setShowVote(boolean showVote);
	public abstract void setMine(boolean mine);
	public abstract void setShowTime(boolean showTime);
	public abstract void setVoteMetadata(VoteMetadata voteMetadata);
	public abstract void setHighlighted(boolean highlighted);
}
