/*
 * Binds a VoteSelectItem and an Integer ratio to one option row of a meetup vote. The row switches
 * between a selectable view (checkbox and title) and a result view (result title, participant
 * count, progress bar and a checked mark). setVoteItem, setPosition and invalidateAll set dirty
 * bits 1, 2 and 4. executeBindings clears them under the lock, recomputes everything derived from
 * the item when bit 1 or 4 is set, and only updates the bar's progress when just bit 2 is set.
 * Higher bits set during the pass record which branch each derived value took, and later reads of
 * item fields depend on them.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.library.R;
import androidx.emoji.widget.EmojiTextView;

import com.skt.jumpvr.model.chat.MeetupRoomVoteItemType;
import com.skt.jumpvr.model.chat.VoteSelectItem;

public class ItemMeetupVoteOptionBindingImpl extends VoteSelectItemBinding {
    public long dirtyFlags = -1L;
    /**
     * The progress bar is the one mapped view held by this class rather than the superclass; it is
     * taken from binding index 6.
     */
    public final ProgressBar progressBar;

    public ItemMeetupVoteOptionBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, null));
    }

    private ItemMeetupVoteOptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (CheckBox) bindings[2], (ImageView) bindings[1], (EmojiTextView) bindings[5],
                (EmojiTextView) bindings[3], (EmojiTextView) bindings[4]);
        this.optionCheckBox.setTag(null);
        this.checkedImage.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.progressBar = (ProgressBar) bindings[6];
        this.progressBar.setTag(null);
        this.optionTitle.setTag(null);
        this.resultCount.setTag(null);
        this.resultOptionTitle.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 4L;
        }

        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 331 maps to the vote item and id 426 to the ratio. An unknown id returns false, and
        // the cast throws if a value of the wrong type arrives for a known id.
        boolean variableSet = true;
        if (331 == variableId) {
            this.setVoteItem((VoteSelectItem) variable);
        } else if (426 == variableId) {
            this.setPosition((Integer) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setVoteItem(VoteSelectItem Item) {
        this.voteItem = Item;
        synchronized(this) {
            this.dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(331);
        super.requestRebind();
    }

    @Override
    public void setPosition(Integer ParticipantRatio) {
        this.position = ParticipantRatio;
        synchronized(this) {
            this.dirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(426);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // Bit 1: vote item, bit 2: participant ratio, bit 4: initial bind
        VoteSelectItem item = this.voteItem;
        Integer position = this.position;
        long itemFlags = dirtyFlags & 5L;
        MeetupRoomVoteItemType type = null;
        boolean showResult = true;
        int checkedVisibility = 0;
        String content;
        boolean invertIsHost;
        boolean voteTypeIsInProgressResult;
        String stringFormatForContent;
        Drawable progressBarDrawable;
        int selectVisibility;
        // With a null item every derived value falls back to empty: no content, 0 participants,
        // not host, no maximum, and a null type, which hides the checkbox and title.
        if (itemFlags != 0L) {
            int count;
            boolean hasMaximum;
            boolean isHost;
            if (item != null) {
                isHost = item.isHost();
                type = item.getVoteType();
                count = item.getNumberOfParticipants();
                hasMaximum = item.getHasMaximum();
                content = item.getContent();
            } else {
                content = null;
                isHost = false;
                count = 0;
                hasMaximum = false;
            }

            if (itemFlags != 0L) {
                dirtyFlags |= hasMaximum ? 262144L : 131072L;
            }

            invertIsHost = !isHost;
            voteTypeIsInProgressResult = type == MeetupRoomVoteItemType.VotingInProgressResult;
            boolean voteTypeIsInProgressSelect = type == MeetupRoomVoteItemType.VotingInProgressSelect;
            // For example, an item with 12 participants formats 12 into the
            // vote_participants_format string.
            stringFormatForContent = String.format(this.resultCount.getResources().getString(R.string.vote_participants_format), Integer.valueOf(count));
            // The bar's drawable depends only on whether the item has a maximum, which picks one
            // of two drawables.
            progressBarDrawable = AppCompatResources.getDrawable(this.progressBar.getContext(), hasMaximum ? 2131233259 : 2131233257);
            if ((dirtyFlags & 5L) != 0L) {
                dirtyFlags |= invertIsHost ? 65536L : 32768L;
            }

            if ((dirtyFlags & 5L) != 0L) {
                dirtyFlags |= voteTypeIsInProgressResult ? 4096L : 2048L;
            }

            if ((dirtyFlags & 5L) != 0L) {
                dirtyFlags |= voteTypeIsInProgressSelect ? 16384L : 8192L;
            }

            // Only an item in VotingInProgressSelect shows the checkbox and title; 0 is VISIBLE
            // and 8 is GONE.
            selectVisibility = voteTypeIsInProgressSelect ? 0 : 8;
        } else {
            stringFormatForContent = null;
            progressBarDrawable = null;
            content = null;
            invertIsHost = false;
            voteTypeIsInProgressResult = false;
            selectVisibility = 0;
        }

        // safeUnbox turns a null ratio into 0, so an unset position shows an empty bar.
        int progress = (dirtyFlags & 6L) != 0L ? ViewDataBinding.safeUnbox(position) : 0;
        // Bit 2048 is set only when the type is not VotingInProgressResult, so this is true only
        // for an ended vote.
        boolean voteTypeIsVotingEnded = (dirtyFlags & 2048L) != 0L && type == MeetupRoomVoteItemType.VotingEnded;
        boolean isLock;
        // Bit 65536 marks a non-host item, so the lock state is read only for viewers other than
        // the host; the host case is forced back to unlocked below.
        if ((dirtyFlags & 65536L) != 0L && item != null) {
            isLock = item.isLock();
        } else {
            isLock = false;
        }

        long resultFlags = dirtyFlags & 5L;
        int resultVisibility;
        int progressVisibility;
        if (resultFlags != 0L) {
            // Results are shown for VotingInProgressResult or VotingEnded and hidden for
            // VotingInProgressSelect.
            if (!voteTypeIsInProgressResult) {
                showResult = voteTypeIsVotingEnded;
            }

            if (!invertIsHost) {
                isLock = false;
            }

            if (resultFlags != 0L) {
                long markedFlags;
                long extraFlag;
                if (showResult) {
                    markedFlags = dirtyFlags | 16L;
                    extraFlag = 256L;
                } else {
                    markedFlags = dirtyFlags | 8L;
                    extraFlag = 128L;
                }

                dirtyFlags = markedFlags | extraFlag;
            }

            if ((dirtyFlags & 5L) != 0L) {
                dirtyFlags |= isLock ? 64L : 32L;
            }

            resultVisibility = showResult ? 0 : 8;
            // A locked item seen by a non-host hides both the progress bar and the participant
            // count.
            progressVisibility = isLock ? 8 : 0;
        } else {
            resultVisibility = 0;
            progressVisibility = 0;
            showResult = false;
        }

        boolean isChecked;
        // Bit 16 is set only when results are shown, so isChecked is read from the item only in
        // that case.
        if ((dirtyFlags & 16L) != 0L && item != null) {
            isChecked = item.isChecked();
        } else {
            isChecked = false;
        }

        long checkedFlags = dirtyFlags & 5L;
        if (checkedFlags != 0L) {
            if (!showResult) {
                isChecked = false;
            }

            if (checkedFlags != 0L) {
                dirtyFlags |= isChecked ? 1024L : 512L;
            }

            // The checked mark appears only for a checked option in the result view; otherwise it
            // is GONE.
            if (!isChecked) {
                checkedVisibility = 8;
            }
        }

        if ((5L & dirtyFlags) != 0L) {
            this.optionCheckBox.setVisibility(selectVisibility);
            this.checkedImage.setVisibility(checkedVisibility);
            this.progressBar.setVisibility(progressVisibility);
            this.progressBar.setProgressDrawable(progressBarDrawable);
            TextViewBindingAdapter.setText(this.optionTitle, content);
            this.optionTitle.setVisibility(selectVisibility);
            TextViewBindingAdapter.setText(this.resultCount, stringFormatForContent);
            this.resultCount.setVisibility(progressVisibility);
            TextViewBindingAdapter.setText(this.resultOptionTitle, content);
            this.resultOptionTitle.setVisibility(resultVisibility);
        }

        // Mask 6 lets a ratio change on its own update the bar without redoing the rest of the
        // row.
        if ((dirtyFlags & 6L) != 0L) {
            this.progressBar.setProgress(progress);
        }

        // Letter spacing for both titles is applied only on the full-bind pass, using a dimension
        // resource.
        if ((dirtyFlags & 4L) != 0L) {
            EmojiTextView titleView = this.optionTitle;
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(titleView, titleView.getResources().getDimension(2131165457));
            EmojiTextView resultTitleView = this.resultOptionTitle;
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(resultTitleView, resultTitleView.getResources().getDimension(2131165457));
        }

    }
}
