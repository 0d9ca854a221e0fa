/*
 * Declares the abstract binding for the meetup voting-end layout. It keeps the lock icon, option
 * list, title, due-date and participation views, and holds one MeetupRoomVotingDetailInfo
 * variable. The static inflate method creates it from item_meetup_voting_end.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.emoji.widget.EmojiTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.skt.jumpvr.model.chat.MeetupRoomVotingDetailInfo;

public abstract class VotingEndBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public MeetupRoomVotingDetailInfo votingDetail;

    public final ImageView voteLockIcon;
    /**
     * A RecyclerView shows nothing until it has an adapter and a layout manager, so the code that
     * uses this binding must supply both to list the options.
     */
    public final RecyclerView optionList;

    public final EmojiTextView endTitleText;

    public final TextView dueDateText;

    public final TextView participationText;

    /**
     * The root view and local field count go to ViewDataBinding; the views come from the subclass
     * in this parameter order.
     */
    public VotingEndBinding(Object _bindingComponent, View _root, int localFieldCount, ImageView voteLockIcon, RecyclerView optionList, TextView votingEndResultText, LinearLayoutCompat votingEndLayout, EmojiTextView endTitleText, TextView dueDateText, TextView participationText) {
        super(_bindingComponent, _root, localFieldCount);
        this.voteLockIcon = voteLockIcon;
        this.optionList = optionList;
        this.endTitleText = endTitleText;
        this.dueDateText = dueDateText;
        this.participationText = participationText;
    }

    /**
     * Sets the votingDetail
     * @param votingDetail the votingDetail
     */
    public abstract void setVotingDetail(MeetupRoomVotingDetailInfo votingDetail);

    /**
     * Passes no binding component to inflateInternal. When inflating into a RecyclerView row,
     * attachToRoot should be false.
     */
    public static VotingEndBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, com.skt.jumpvr.R.layout.item_meetup_voting_end, root, attachToRoot, null);
    }
}
