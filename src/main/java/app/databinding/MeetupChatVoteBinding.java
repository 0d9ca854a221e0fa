/*
 * Binds a chat vote message to a go-to-vote button, a main layout and a title text. Each setter
 * stores its value, raises one dirty bit under the lock and requests a rebind. executeBindings
 * takes and clears the bits, then updates only the views whose inputs changed. Clicks arrive
 * through the SourcedClickListener built in the constructor and read the current metadata and
 * callback.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.emoji.widget.EmojiTextView;

import adapters.TextBindingAdapter;
import app.callback2.SourcedClickListener;
import resources.ContextDrawables;

import com.skt.jumpvr.R;
import com.skt.jumpvr.adapter.MeetupChatAdapter;
import com.skt.jumpvr.fragment.MeetupChatListener;
import com.skt.jumpvr.model.chat.VoteData;
import com.skt.jumpvr.model.chat.VoteMetadata;
import com.skt.jumpvr.util.AnalyticsTracker;
import com.skt.jumpvr.util.LogUtil;
import com.skt.jumpvr.util.ViewBindingUtils;

public class MeetupChatVoteBinding extends ChatVoteBinding implements SourcedClickListener.ClickHandler {

    /**
     * tv_title is found by id and lands in slot 3 of the bindings array, which the constructor
     * casts to TextView.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 3);
    }

    public final View.OnClickListener mCallback1;
    // Dirty bits: 1 = voteMetadata, 2 = myMessage, 4 = callback, 8 = initial binding
    public long mDirtyFlags = -1L;

    public MeetupChatVoteBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds)
        );
    }

    private MeetupChatVoteBinding(
            androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings
    ) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[2], (LinearLayout) bindings[0],
                (TextView) bindings[3], (EmojiTextView) bindings[1]
        );
        // Clearing the tags removes binding markers from the layout, and tagging the root lets a
        // later lookup from that view find this binding.
        this.btnGotoVote.setTag(null);
        this.mainLayout.setTag(null);
        this.tvTitle.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Created before invalidateAll, so any bind that invalidateAll triggers finds the listener
        // already set.
        mCallback1 = new SourcedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void setCallback(MeetupChatAdapter.ChatAvatarListener callback) {
        this.mCallback = callback;
        // The bit is set under the same lock executeBindings uses to take and clear the flags, so
        // a change made during a bind is kept for the next pass instead of being lost.
        synchronized (this) {
            mDirtyFlags |= 4;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public void setVoteAvailable(boolean myMessage) {
        this.mIsVoteAvailable = myMessage;
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(385);
        super.requestRebind();
    }

    @Override
    public void setVoteMetadata(VoteMetadata voteMetaData) {
        this.mVoteMetadata = voteMetaData;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(656);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return false;
        }
        return false;
    }

    @Override
    public final void onSourcedClick(int sourceId, View callbackArg_0) {
        VoteMetadata voteMetadata = this.mVoteMetadata;
        MeetupChatAdapter.ChatAvatarListener callback = this.mCallback;
        if (callback != null && voteMetadata != null) {
            VoteData voteData = voteMetadata.getData();
            MeetupChatListener listener = (MeetupChatListener) callback;
            LogUtil.log("MeetupRoomFragment", "gotoVote : voteData = " + voteData);
            AnalyticsTracker.getInstance(listener.getFragment().requireContext()).trackEvent("TAP_PARTICIPATE_VOTE_POPUP", null);
            listener.getFragment().refreshVoteInfo(Boolean.TRUE);
        }
    }

    @Override
    public void executeBindings() {
        long __dirtyFlags = 0;
        synchronized (this) {
            __dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VoteMetadata voteMetadata = this.mVoteMetadata;
        boolean myMessage = this.mIsVoteAvailable;
        // the main layout stays visible while the vote has not ended
        boolean voteNotEnded = false;
        Drawable background = null;
        boolean voteAvailable;
        String voteTitleText;

        // Mask 0x9 covers metadata changes and the first bind. With null metadata or null data,
        // the button is disabled, the layout stays visible because isVoteTypeEnd defaults to
        // false, and the title format gets a null argument.
        if ((__dirtyFlags & 0x9L) != 0) {
            VoteData voteData;
            if (voteMetadata != null) {
                voteData = voteMetadata.getData();
            } else {
                voteData = null;
            }
            boolean isVoteTypeEnd;
            String voteTitle;
            if (voteData != null) {
                voteAvailable = voteData.isVoteAvailable();
                isVoteTypeEnd = voteData.isVoteTypeEnd();
                voteTitle = voteData.getVoteTitle();
            } else {
                voteAvailable = false;
                isVoteTypeEnd = false;
                voteTitle = null;
            }
            voteNotEnded = !isVoteTypeEnd;
            voteTitleText = String.format(tvTitle.getResources().getString(R.string.vote_title), voteTitle);
        } else {
            voteAvailable = false;
            voteTitleText = null;
        }
        // Mask 0xa covers the vote-available flag and the first bind. invalidateAll leaves 0x8,
        // and 0x8 & 0xa is nonzero, so a background is chosen through the false branch even if
        // setVoteAvailable was never called.
        if ((__dirtyFlags & 0xaL) != 0) {
            if ((__dirtyFlags & 0xaL) != 0) {
                if (myMessage) {
                    __dirtyFlags |= 0x20L;
                } else {
                    __dirtyFlags |= 0x10L;
                }
            }
            if (myMessage) {
                background = ContextDrawables.getDrawable(mainLayout.getContext(), 2131233173);
            } else {
                background = ContextDrawables.getDrawable(mainLayout.getContext(), R.drawable.meetup_room_chat_messagebox);
            }
        }
        // No update here tests bit 4, so setCallback alone changes no view. The callback is read
        // only when a click happens.
        if ((__dirtyFlags & 0x9L) != 0) {
            this.btnGotoVote.setEnabled(voteAvailable);
            ViewBindingUtils.setVisible(this.mainLayout, voteNotEnded);
            TextBindingAdapter.setText(this.tvTitle, voteTitleText);
        }
        // The click listener is set only on the first bind, because mCallback1 never changes.
        if ((__dirtyFlags & 0x8L) != 0) {
            this.btnGotoVote.setOnClickListener(mCallback1);
        }
        if ((__dirtyFlags & 0xaL) != 0) {
            this.mainLayout.setBackground(background);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning replaces any pending bits with 0x8. That is enough, because both masks in
            // executeBindings include it.
            mDirtyFlags = 0x8L;
        }
        super.requestRebind();
    }

}
