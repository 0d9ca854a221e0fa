/*
 * Binds the finished-vote item from one MeetupRoomVotingDetailInfo. setVotingDetail stores the
 * detail and sets bit 1, and invalidateAll sets bit 4. executeBindings snapshots and clears the
 * flags, then derives the lock icon visibility, the option list visibility and the title from the
 * detail's host flag and vote info. Letter spacing on three texts is applied only on a full
 * refresh.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.emoji.widget.EmojiTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.skt.jumpvr.R;
import com.skt.jumpvr.model.chat.MeetupRoomVotingDetailInfo;
import com.skt.jumpvr.model.chat.VoteDetailInfo;

public class ItemMeetupVotingEndBinding extends VotingEndBinding {

	public long dirtyFlags = -1L;

	/**
	 * Slots 6 and 7 hold the contents container and the chart icon, which have no bound expression
	 * but are passed to the base class; the array is sized 8.
	 */
	public static final SparseIntArray sViewsWithIds = new SparseIntArray();

	static {
		sViewsWithIds.put(R.id.container_contents, 6);
		sViewsWithIds.put(R.id.meetup_voting_icon_chart, 7);
	}

	public ItemMeetupVotingEndBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
	}

	private ItemMeetupVotingEndBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0, (ImageView) bindings[1], (RecyclerView) bindings[5], (TextView) bindings[7], (LinearLayoutCompat) bindings[6], (EmojiTextView) bindings[2], (TextView) bindings[4], (TextView) bindings[3]);
		this.voteLockIcon.setTag(null);
		((ConstraintLayout) bindings[0]).setTag(null);
		this.optionList.setTag(null);
		this.endTitleText.setTag(null);
		this.dueDateText.setTag(null);
		this.participationText.setTag(null);
		root.setTag(androidx.databinding.library.R.id.dataBinding, this);
		invalidateAll();
	}

	@Override
	public void setVotingDetail(@Nullable MeetupRoomVotingDetailInfo Item) {
		this.votingDetail = Item;
		synchronized (this) {
			dirtyFlags |= 1L;
		}
		notifyPropertyChanged(331);
		requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public void executeBindings() {
		long dirtyFlags;
		// Snapshotting and zeroing under the lock that setVotingDetail also takes keeps a
		// concurrent change for the next pass.
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		MeetupRoomVotingDetailInfo _votingDetail = votingDetail;
		long votingDetailDirtyFlags = dirtyFlags & 5L;
		String votingDetailTitle = null;
		int optionListVisibility = 0;
		boolean isHostNot;
		boolean voteDetailInfoLock;
		int voteLockIconVisibility;
		if (votingDetailDirtyFlags != 0L) {
			boolean isHost;
			VoteDetailInfo votingDetailVoteDetailInfo;
			// A null detail counts as a non-host with no vote info. Null vote info means unlocked
			// with a null title, so the result is icon GONE, list VISIBLE and a null title.
			if (_votingDetail != null) {
				isHost = _votingDetail.isHost();
				votingDetailVoteDetailInfo = _votingDetail.getVoteDetailInfo();
			}
			else {
				votingDetailVoteDetailInfo = null;
				isHost = false;
			}
			isHostNot = !isHost;
			if (votingDetailDirtyFlags != 0L) {
				dirtyFlags |= isHostNot ? 256L : 128L;
			}
			if (votingDetailVoteDetailInfo != null) {
				voteDetailInfoLock = votingDetailVoteDetailInfo.isLock();
				votingDetailTitle = votingDetailVoteDetailInfo.getTitle();
			}
			else {
				voteDetailInfoLock = false;
			}
			if ((dirtyFlags & 5L) != 0L) {
				dirtyFlags |= voteDetailInfoLock ? 64L : 32L;
			}
			// The lock icon follows the lock flag alone, whatever the host flag is.
			voteLockIconVisibility = voteDetailInfoLock ? View.VISIBLE : View.GONE;
		}
		else {
			voteLockIconVisibility = 0;
			voteDetailInfoLock = false;
			isHostNot = false;
		}
		long lockDirtyFlags = dirtyFlags & 5L;
		if (lockDirtyFlags != 0L) {
			// Only non-hosts see the lock applied to the option list.
			if (!isHostNot) {
				voteDetailInfoLock = false;
			}
			if (lockDirtyFlags != 0L) {
				dirtyFlags |= voteDetailInfoLock ? 16L : 8L;
			}
			// Worked cases: locked and non-host gives icon VISIBLE and list GONE; locked and host
			// gives icon VISIBLE and list VISIBLE; unlocked gives icon GONE and list VISIBLE.
			optionListVisibility = voteDetailInfoLock ? View.GONE : View.VISIBLE;
		}
		// Mask 5 is bit 1 or the full-refresh bit 4, so both a new detail and invalidateAll rebind
		// these three views.
		if ((5L & dirtyFlags) != 0L) {
			this.voteLockIcon.setVisibility(voteLockIconVisibility);
			this.optionList.setVisibility(optionListVisibility);
			TextViewBindingAdapter.setText(this.endTitleText, votingDetailTitle);
		}
		// Bit 4 comes only from invalidateAll, so spacing is set once per full refresh, not on
		// each detail change.
		if ((dirtyFlags & 4L) != 0L) {
			com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(endTitleText, endTitleText.getResources().getDimension(2131165457));
			com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(dueDateText, dueDateText.getResources().getDimension(2131165457));
			com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(participationText, participationText.getResources().getDimension(2131165457));
		}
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
			dirtyFlags = 4;
		}
		requestRebind();
	}
}
