/*
 * Abstract data-binding base for a vote info row with three TextViews: the make-vote info text and
 * two no-voting titles, one of them named for the non-host case. Title, host flag and vote
 * listener are public fields whose setters the concrete subclass implements. inflate builds the
 * row from the item_meetup_no_voting_in_progress layout.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.skt.jumpvr.adapter.MeetupRoomVoteAdapter;

public abstract class VoteInfoBinding extends ViewDataBinding {
    public static final int ZERO;
    public String title;
    /**
     * host is a boxed Boolean, so it can be null as well as true or false.
     */
    public Boolean host;
    public MeetupRoomVoteAdapter.VoteItemListener voteInfo;
    public final TextView noVotingTitleNotHostView;
    public final TextView noVotingTitleView;
    public final TextView voteInfoView;

    static {
        ZERO = 0;
    }

    public VoteInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvMakeVoteInfo,
            TextView tvNoVotingInProgressTitle, TextView tvNoVotingInProgressTitleNotHost) {
        super(_bindingComponent, _root, _localFieldCount);
        this.voteInfoView = tvMakeVoteInfo;
        this.noVotingTitleView = tvNoVotingInProgressTitle;
        this.noVotingTitleNotHostView = tvNoVotingInProgressTitleNotHost;
    }

    public abstract void setTitle(String str);

    public abstract void setHost(Boolean bool);

    public abstract void setVoteInfo(MeetupRoomVoteAdapter.VoteItemListener voteItemListener);

    /**
     * Passes null as the binding component. attachToRoot decides whether the new row is added to
     * root.
     */
    public static VoteInfoBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, com.skt.jumpvr.R.layout.item_meetup_no_voting_in_progress, root, attachToRoot, null);
    }
}
