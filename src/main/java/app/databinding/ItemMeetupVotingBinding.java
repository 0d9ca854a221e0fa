/*
 * Abstract base for an in-progress voting card. It keeps six of the eight views passed in and
 * holds the voting detail and the vote-item listener, which subclasses bind through the abstract
 * setters. The static inflate method builds the card from its layout.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.emoji.widget.EmojiTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.skt.jumpvr.adapter.MeetupRoomVoteAdapter;
import com.skt.jumpvr.model.chat.MeetupRoomVotingDetailInfo;

public abstract class ItemMeetupVotingBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAG = 0;
    public final ImageView imgVoteLock;
    public final RecyclerView rvVoteOptionList;
    public final TextView tvEndVoteInfo;
    public final TextView tvMoveVoteInfo;
    public final TextView tvRequestVote;
    public final EmojiTextView tvVotingInProgressTitle;
    public MeetupRoomVotingDetailInfo votingDetailInfo;
    public MeetupRoomVoteAdapter.VoteItemListener votingAdapter;

    /**
     * tvVoteTitlePrefix and the tvVotingInProgress container are accepted but not stored.
     */
    public ItemMeetupVotingBinding(Object bindingComponent, View root, int localFieldCount, ImageView imgVoteLock, RecyclerView rvVoteOptionList, TextView tvEndVoteInfo, TextView tvMoveVoteInfo, TextView tvRequestVote, TextView tvVoteTitlePrefix, LinearLayoutCompat tvVotingInProgress, EmojiTextView tvVotingInProgressTitle) {
        super(bindingComponent, root, localFieldCount);
        this.imgVoteLock = imgVoteLock;
        this.rvVoteOptionList = rvVoteOptionList;
        this.tvEndVoteInfo = tvEndVoteInfo;
        this.tvMoveVoteInfo = tvMoveVoteInfo;
        this.tvRequestVote = tvRequestVote;
        this.tvVotingInProgressTitle = tvVotingInProgressTitle;
    }

    public abstract void setVotingAdapter(MeetupRoomVoteAdapter.VoteItemListener votingAdapter);

    public abstract void setVotingDetailInfo(MeetupRoomVotingDetailInfo votingDetailInfo);

    public static ItemMeetupVotingBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Inflates item_meetup_voting_in_progress and returns its binding typed as this class. The
        // binding is attached to root only when attachToRoot is true, and no binding component is
        // supplied.
        return ViewDataBinding.inflateInternal(inflater, com.skt.jumpvr.R.layout.item_meetup_voting_in_progress, root, attachToRoot, null);
    }
}
