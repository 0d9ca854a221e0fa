/*
 * Binds one voting card from a MeetupRoomVotingDetailInfo. The card has a lock icon, a title and
 * three action texts whose visibility follows the vote type and the host flag. Dirty bit 0x1 marks
 * new detail info, 0x2 a new listener and 0x4 a full invalidation. View updates run for the 0x5
 * mask, while click listeners and letter spacing are set only on 0x4. Two SourcedClickListeners,
 * ids 1 and 2, route clicks to onSourcedClick, which reads the current detail info and listener
 * when the click happens.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.emoji.widget.EmojiTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.callback2.SourcedClickListener;

import com.skt.jumpvr.adapter.MeetupRoomVoteAdapter;
import com.skt.jumpvr.fragment.MeetupVoteCallbacks;
import com.skt.jumpvr.model.chat.MeetupRoomVoteItemType;
import com.skt.jumpvr.model.chat.MeetupRoomVotingDetailInfo;
import com.skt.jumpvr.model.chat.VoteDetailInfo;

public class VoteItemBinding extends ItemMeetupVotingBinding implements SourcedClickListener.ClickHandler {

    // views with ids for optimized access
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 6, 7 and 8, the LinearLayoutCompat, TextView and RecyclerView handed to the
        // superclass, come from these view ids and get no setTag(null) below.
        sViewsWithIds.put(2131364718, 6);
        sViewsWithIds.put(2131365145, 7);
        sViewsWithIds.put(2131364161, 8);
    }

    public final View.OnClickListener secondClickListener;
    public final View.OnClickListener firstClickListener;
    // dirty flag
    public long dirtyFlags = -1L;

    public VoteItemBinding(DataBindingComponent bindingComponent, View root) {
        // Nine slots: 0 is the root ConstraintLayout, 1 the lock icon, 2 the title, 3 to 5 the
        // text views, and 6 to 8 come from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private VoteItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (ImageView) bindings[1],
                (RecyclerView) bindings[8],
                (TextView) bindings[4],
                (TextView) bindings[3],
                (TextView) bindings[5],
                (TextView) bindings[7],
                (LinearLayoutCompat) bindings[6],
                (EmojiTextView) bindings[2]
        );
        this.imgVoteLock.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.tvEndVoteInfo.setTag(null);
        this.tvMoveVoteInfo.setTag(null);
        this.tvRequestVote.setTag(null);
        this.tvVotingInProgressTitle.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Id 2 goes on tvEndVoteInfo and id 1 on tvMoveVoteInfo, and onSourcedClick branches on
        // these ids.
        secondClickListener = new SourcedClickListener(this, 2);
        firstClickListener = new SourcedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The initial -1 becomes 0x4 alone. That value still matches the 0x5 mask, so the
            // first bind does both the view updates and the listener wiring.
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setVotingAdapter(MeetupRoomVoteAdapter.VoteItemListener Callback) {
        this.votingAdapter = Callback;
        synchronized (this) {
            // A new listener changes no view; onSourcedClick is the only place that reads it.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
        requestRebind();
    }

    @Override
    public void setVotingDetailInfo(MeetupRoomVotingDetailInfo Item) {
        this.votingDetailInfo = Item;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(331);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        MeetupRoomVotingDetailInfo roomVoteItemVoteDetailInfo = votingDetailInfo;
        MeetupRoomVoteItemType roomVoteItemVoteDetailInfoVoteType = null;
        String roomVoteItemVoteDetailInfoTitle = null;
        boolean votingInProgressResult = false;
        int lockVisibility = 0;
        int selectVisibility = 0;
        int resultVisibility = 0;

        // Example: type VotingInProgressResult, lock false, host true. Bits 0x20, 0x800, 0x10 and
        // 0x400 are set, and isHost is then read because 0x10 is set. The lock icon and
        // tvRequestVote go GONE, while tvMoveVoteInfo and tvEndVoteInfo go VISIBLE.
        if ((dirtyFlags & 0x5L) != 0) {
            VoteDetailInfo roomVoteItemVoteDetailInfoVoteDetailInfo = null;
            // A null detail info, or one whose voteDetailInfo is null, leaves the type and title
            // null and the lock false. All four visibility-driven views then go GONE and the title
            // is set to null.
            if (roomVoteItemVoteDetailInfo != null) {
                roomVoteItemVoteDetailInfoVoteDetailInfo = roomVoteItemVoteDetailInfo.getVoteDetailInfo();
            }
            boolean roomVoteItemVoteDetailInfoLock = false;
            if (roomVoteItemVoteDetailInfoVoteDetailInfo != null) {
                roomVoteItemVoteDetailInfoVoteType = roomVoteItemVoteDetailInfoVoteDetailInfo.getVoteType();
                roomVoteItemVoteDetailInfoLock = roomVoteItemVoteDetailInfoVoteDetailInfo.isLock();
                roomVoteItemVoteDetailInfoTitle = roomVoteItemVoteDetailInfoVoteDetailInfo.getTitle();
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (roomVoteItemVoteDetailInfoLock) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            // The types are compared with ==, so a null type matches neither.
            boolean votingInProgressSelect = roomVoteItemVoteDetailInfoVoteType == MeetupRoomVoteItemType.VotingInProgressSelect;
            votingInProgressResult = roomVoteItemVoteDetailInfoVoteType == MeetupRoomVoteItemType.VotingInProgressResult;
            lockVisibility = roomVoteItemVoteDetailInfoLock ? View.VISIBLE : View.GONE;
            if ((dirtyFlags & 0x5L) != 0) {
                if (votingInProgressSelect) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (votingInProgressResult) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x200L;
                }
            }
            selectVisibility = votingInProgressSelect ? View.VISIBLE : View.GONE;
            resultVisibility = votingInProgressResult ? View.VISIBLE : View.GONE;
        }

        // the host flag is only read while the result is in progress
        boolean roomVoteItemIsHost = false;
        // Also needs non-null detail info; otherwise the host flag stays false.
        if ((dirtyFlags & 0x10L) != 0 && roomVoteItemVoteDetailInfo != null) {
            roomVoteItemIsHost = roomVoteItemVoteDetailInfo.isHost();
        }
        int hostVisibility = 0;
        if ((dirtyFlags & 0x5L) != 0) {
            // Any type other than VotingInProgressResult forces the flag false, so tvEndVoteInfo
            // shows only for a host during the result stage.
            if (!votingInProgressResult) {
                roomVoteItemIsHost = false;
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (roomVoteItemIsHost) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
            hostVisibility = roomVoteItemIsHost ? View.VISIBLE : View.GONE;
        }

        // Skipped when only the listener changed (0x2), so the visibilities and the title keep
        // their previous values.
        if ((dirtyFlags & 0x5L) != 0) {
            this.imgVoteLock.setVisibility(lockVisibility);
            this.tvEndVoteInfo.setVisibility(hostVisibility);
            this.tvMoveVoteInfo.setVisibility(resultVisibility);
            this.tvRequestVote.setVisibility(selectVisibility);
            adapters.TextBindingAdapter.setText(this.tvVotingInProgressTitle, roomVoteItemVoteDetailInfoTitle);
        }
        // Runs on a full invalidation, which the constructor triggers. tvRequestVote and the title
        // get letter spacing but no click listener.
        if ((dirtyFlags & 0x4L) != 0) {
            this.tvEndVoteInfo.setOnClickListener(secondClickListener);
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(this.tvEndVoteInfo, this.tvEndVoteInfo.getResources().getDimension(2131165457));
            this.tvMoveVoteInfo.setOnClickListener(firstClickListener);
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(this.tvMoveVoteInfo, this.tvMoveVoteInfo.getResources().getDimension(2131165457));
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(this.tvRequestVote, this.tvRequestVote.getResources().getDimension(2131165457));
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(this.tvVotingInProgressTitle, this.tvVotingInProgressTitle.getResources().getDimension(2131165457));
        }
    }

    @Override
    public final void onSourcedClick(int sourceId, View callbackArg_0) {
        // Id 1 (tvMoveVoteInfo) cancels the vote and id 2 (tvEndVoteInfo) closes it; any other id
        // does nothing.
        if (sourceId != 1) {
            if (sourceId == 2) {
                MeetupRoomVotingDetailInfo votingDetailInfo1 = votingDetailInfo;
                MeetupRoomVoteAdapter.VoteItemListener votingAdapter1 = votingAdapter;
                // Acts only when the listener, the detail info and its voteDetailInfo are all
                // non-null. The listener must also implement MeetupVoteCallbacks, or the cast
                // throws ClassCastException.
                if (votingAdapter1 != null && votingDetailInfo1 != null) {
                    VoteDetailInfo voteDetailInfo = votingDetailInfo1.getVoteDetailInfo();
                    if (voteDetailInfo != null) {
                        // The vote is identified by its time token and passed to closeVote along
                        // with true.
                        long timeToken = voteDetailInfo.getTimeToken();
                        ((MeetupVoteCallbacks) votingAdapter1).closeVote(timeToken, true);
                    }
                }
            }
        } else {
            MeetupRoomVotingDetailInfo votingDetailInfo1 = votingDetailInfo;
            MeetupRoomVoteAdapter.VoteItemListener votingAdapter1 = votingAdapter;
            // Same null checks and cast as the close branch, but this branch calls cancelVote.
            if (votingAdapter1 != null && votingDetailInfo1 != null) {
                VoteDetailInfo voteDetailInfo = votingDetailInfo1.getVoteDetailInfo();
                if (voteDetailInfo != null) {
                    long timeToken = voteDetailInfo.getTimeToken();
                    ((MeetupVoteCallbacks) votingAdapter1).cancelVote(timeToken, true);
                }
            }
        }
    }
}
