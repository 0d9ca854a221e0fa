/*
 * Binds a meetup chat row made of five included layouts: two avatar thumbnails, a profile header,
 * a vote-start card and a vote-end card, all inside a ConstraintLayout with a LinearLayout around
 * the profile. Each setter stores its value in a parent field, raises one bit of mDirtyFlags under
 * the lock and requests a rebind. executeBindings snapshots and clears the flags, pushes each
 * changed value into the included bindings and then runs their pending bindings. Changes inside
 * the included bindings arrive through onFieldChange, which maps local ids 0 to 4 onto bits 1 to
 * 16.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.lifecycle.LifecycleOwner;

import com.skt.jumpvr.adapter.MeetupChatAdapter;
import com.skt.jumpvr.model.chat.VoteMetadata;

public class ItemMeetupChatBinding extends ItemChatMessageVoteBinding {
    public static final IncludedLayouts INCLUDES;
    /**
     * Starts with every bit set; the invalidateAll call in the constructor then sets it to 32768.
     */
    public long mDirtyFlags = -1;

    public ItemMeetupChatBinding(DataBindingComponent bindingComponent, View view) {
        // Seven slots. INCLUDES makes mapBindings return the bindings of the included layouts in
        // slots 2 to 6, and no id map is passed.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 7, INCLUDES, null));
    }

    // Receives the views and included bindings found by mapBindings.
    private ItemMeetupChatBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // A local field count of 5 gives one observed slot per included binding, matching ids 0 to
        // 4 in onFieldChange.
        super(bindingComponent, view, 5, (MeetupVoteBinding) bindings[6], (ItemChatMessageProfileBinding) bindings[4], (ChatVoteBinding) bindings[5], (ChatAvatarBinding) bindings[3], (ChatAvatarBinding) bindings[2], (LinearLayout) bindings[1], (ConstraintLayout) bindings[0]);
        // Setting this binding as each child's containing binding sends a child's rebind request
        // through this parent instead of scheduling the child on its own.
        ViewDataBinding endBinding = this.incEnd;
        if (endBinding != null) {
            endBinding.mContainingBinding = this;
        }
        ViewDataBinding profileBinding = this.incProfile;
        if (profileBinding != null) {
            profileBinding.mContainingBinding = this;
        }
        ViewDataBinding startBinding = this.incStart;
        if (startBinding != null) {
            startBinding.mContainingBinding = this;
        }
        ViewDataBinding thumbMeBinding = this.incThumbMe;
        if (thumbMeBinding != null) {
            thumbMeBinding.mContainingBinding = this;
        }
        ViewDataBinding thumbOtherBinding = this.incThumbOther;
        if (thumbOtherBinding != null) {
            thumbOtherBinding.mContainingBinding = this;
        }
        this.llIncProfile.setTag(null);
        this.mainLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    static {
        // Index 0 (the root) declares four includes at slots 2, 3, 5 and 6, and index 1 (the
        // profile LinearLayout) declares one at slot 4. Both thumbnail slots reuse
        // item_chat_message_thumb.
        IncludedLayouts includedLayouts = new IncludedLayouts(7);
        INCLUDES = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"item_chat_message_thumb", "item_chat_message_thumb", "item_vote_start_chat", "item_vote_end_chat"}, new int[]{2, 3, 5, 6}, new int[]{R.layout.item_chat_message_thumb, R.layout.item_chat_message_thumb, R.layout.item_vote_start_chat, 2131558937});
        includedLayouts.setIncludes(1, new String[]{"item_chat_message_profile"}, new int[]{4}, new int[]{R.layout.item_chat_message_profile});
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passes the same lifecycle owner to each of the five included bindings.
        super.setLifecycleOwner(lifecycleOwner);
        this.incThumbOther.setLifecycleOwner(lifecycleOwner);
        this.incThumbMe.setLifecycleOwner(lifecycleOwner);
        this.incProfile.setLifecycleOwner(lifecycleOwner);
        this.incStart.setLifecycleOwner(lifecycleOwner);
        this.incEnd.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 32768 is part of every mask in executeBindings, so the next pass pushes every
            // stored value to the children.
            this.mDirtyFlags = 32768;
        }
        // Each child is also invalidated, so its own views refresh when its pending bindings run
        // in the same pass.
        this.incThumbOther.invalidateAll();
        this.incThumbMe.invalidateAll();
        this.incProfile.invalidateAll();
        this.incStart.invalidateAll();
        this.incEnd.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }

        // Checks this binding's bits first, then stops at the first child that reports pending
        // work.
        return this.incThumbOther.hasPendingBindings() || this.incThumbMe.hasPendingBindings() || this.incProfile.hasPendingBindings() || this.incStart.hasPendingBindings() || this.incEnd.hasPendingBindings();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids map as follows: 0 is the profile, 1 the end card, 2 thumb-me, 3 thumb-other
        // and 4 the start card. Any other id returns false.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    if (localFieldId != 3) {
                        if (localFieldId != 4) {
                            return false;
                        }
                        return onChangeIncStart((ChatVoteBinding) object, fieldId);
                    }
                    return onChangeIncThumbOther((ChatAvatarBinding) object, fieldId);
                }
                return onChangeIncThumbMe((ChatAvatarBinding) object, fieldId);
            }
            return onChangeIncEnd((MeetupVoteBinding) object, fieldId);
        }
        return onChangeIncProfile((ItemChatMessageProfileBinding) object, fieldId);
    }

    private boolean onChangeIncProfile(ItemChatMessageProfileBinding chatItemBinding, int fieldId) {
        // Only fieldId 0 is handled. Any other id returns false, so no rebind is requested.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bits 1 to 16 set by these handlers appear in none of executeBindings' masks. They
            // keep hasPendingBindings true until the next pass clears them.
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeIncEnd(MeetupVoteBinding meetupVoteBinding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeIncThumbMe(ChatAvatarBinding chatAvatarBinding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeIncThumbOther(ChatAvatarBinding chatAvatarBinding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    private boolean onChangeIncStart(ChatVoteBinding chatVoteBinding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    @Override
    public void setAdapter(MeetupChatAdapter.ChatAvatarListener callback) {
        // Bit 8192 is paired with 32768 in the mask 40960, so a new adapter reaches all five
        // children on the next pass.
        this.mAdapter = callback;
        synchronized (this) {
            this.mDirtyFlags |= 8192;
        }
        notifyPropertyChanged(27);
        requestRebind();
    }

    @Override
    public void setMine(boolean directMessage) {
        // Bit 256 sends this value to the profile's setReported and to setPinned on both
        // thumbnails.
        this.mMine = directMessage;
        synchronized (this) {
            this.mDirtyFlags |= 256;
        }
        notifyPropertyChanged(79);
        requestRebind();
    }

    @Override
    public void setHighlighted(boolean isBanChatEnabled) {
        // Bit 1024 sends this value only to the profile's setMine.
        this.mHighlighted = isBanChatEnabled;
        synchronized (this) {
            this.mDirtyFlags |= 1024;
        }
        notifyPropertyChanged(187);
        requestRebind();
    }

    @Override
    public void setShowTime(boolean isBanChatRequested) {
        // Bit 64 sends this value to the profile's setAdmin.
        this.mShowTime = isBanChatRequested;
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        notifyPropertyChanged(188);
        requestRebind();
    }

    @Override
    public void setItemPosition(int itemPosition) {
        // Bit 128 sends the position to the profile's setChatType.
        this.mItemPosition = itemPosition;
        synchronized (this) {
            this.mDirtyFlags |= 128;
        }
        notifyPropertyChanged(335);
        requestRebind();
    }

    @Override
    public void setShowVote(boolean myMessage) {
        // Bit 512 sends this value to setVotable, setDmBadgeVisible, setVoteAvailable and both
        // thumbnails; thumb-other's muted flag receives the negated value.
        this.mShowVote = myMessage;
        synchronized (this) {
            this.mDirtyFlags |= 512;
        }
        notifyPropertyChanged(385);
        requestRebind();
    }

    @Override
    public void setMessage(String userDisplayNickName) {
        // Bit 16384 sends the message string to the profile's setNickName.
        this.mMessage = userDisplayNickName;
        synchronized (this) {
            this.mDirtyFlags |= 16384;
        }
        notifyPropertyChanged(632);
        requestRebind();
    }

    @Override
    public void setVoteCount(int userId) {
        // Bit 4096 sends the count to the profile's setBadgeCount and to setPosition on both
        // thumbnails.
        this.mVoteCount = userId;
        synchronized (this) {
            this.mDirtyFlags |= 4096;
        }
        notifyPropertyChanged(633);
        requestRebind();
    }

    @Override
    public void setSender(String userNickName) {
        // Bit 2048 sends the sender to the profile's setSubtitle.
        this.mSender = userNickName;
        synchronized (this) {
            this.mDirtyFlags |= 2048;
        }
        notifyPropertyChanged(637);
        requestRebind();
    }

    @Override
    public void setVoteMetadata(VoteMetadata voteMetaData) {
        // Bit 32 sends the metadata to both vote cards.
        this.mVoteMetadata = voteMetaData;
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        notifyPropertyChanged(656);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Taking and zeroing the flags together under the lock means a setter that runs during
        // this pass raises a fresh bit and schedules another pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        boolean notShowVote = false;
        VoteMetadata voteMetadata = this.mVoteMetadata;
        boolean showTime = this.mShowTime;
        int itemPosition = this.mItemPosition;
        boolean mine = this.mMine;
        boolean showVote = this.mShowVote;
        boolean highlighted = this.mHighlighted;
        String sender = this.mSender;
        int voteCount = this.mVoteCount;
        MeetupChatAdapter.ChatAvatarListener chatAvatarListener = this.mAdapter;
        String message = this.mMessage;
        // Each mask is one setter's bit plus 32768. For example, 32800 = 32 + 32768, so
        // voteMetadataFlags is nonzero after either setVoteMetadata or invalidateAll.
        long voteMetadataFlags = dirtyFlags & 32800;
        long showTimeFlags = dirtyFlags & 32832;
        long itemPositionFlags = dirtyFlags & 32896;
        long mineFlags = dirtyFlags & 33024;
        long showVoteFlags = dirtyFlags & 33280;
        if (showVoteFlags != 0) {
            // notShowVote stays false unless bit 512 or 32768 is set, and it is read only inside
            // the matching branch.
            notShowVote = !showVote;
        }
        long highlightedFlags = dirtyFlags & 33792;
        long senderFlags = dirtyFlags & 34816;
        long voteCountFlags = dirtyFlags & 36864;
        long messageFlags = dirtyFlags & 49152;
        // 40960 = 8192 + 32768, meaning the adapter bit or a full invalidate.
        if ((dirtyFlags & 40960) != 0) {
            this.incEnd.setCallback(chatAvatarListener);
            this.incProfile.setChatItem(chatAvatarListener);
            this.incStart.setCallback(chatAvatarListener);
            this.incThumbMe.setListener(chatAvatarListener);
            this.incThumbOther.setListener(chatAvatarListener);
        }
        if (showVoteFlags != 0) {
            this.incEnd.setVotable(showVote);
            this.incProfile.setDmBadgeVisible(showVote);
            this.incStart.setVoteAvailable(showVote);
            this.incThumbMe.setMuted(showVote);
            this.incThumbMe.setMine(showVote);
            // If showVote is true, thumb-me gets muted true and thumb-other gets muted false; both
            // thumbnails get mine true.
            this.incThumbOther.setMuted(notShowVote);
            this.incThumbOther.setMine(showVote);
        }
        if (voteMetadataFlags != 0) {
            this.incEnd.setVoteMetadata(voteMetadata);
            this.incStart.setVoteMetadata(voteMetadata);
        }
        if (mineFlags != 0) {
            this.incProfile.setReported(mine);
            this.incThumbMe.setPinned(mine);
            this.incThumbOther.setPinned(mine);
        }
        if (highlightedFlags != 0) {
            this.incProfile.setMine(highlighted);
        }
        if (showTimeFlags != 0) {
            this.incProfile.setAdmin(showTime);
        }
        if (itemPositionFlags != 0) {
            this.incProfile.setChatType(itemPosition);
        }
        if (messageFlags != 0) {
            this.incProfile.setNickName(message);
        }
        if (voteCountFlags != 0) {
            this.incProfile.setBadgeCount(voteCount);
            this.incThumbMe.setPosition(voteCount);
            this.incThumbOther.setPosition(voteCount);
        }
        if (senderFlags != 0) {
            this.incProfile.setSubtitle(sender);
        }
        // The children run their pending bindings on every pass, even when none of this binding's
        // bits were dirty, so values just pushed reach their views in the same call.
        this.incThumbOther.executePendingBindings();
        this.incThumbMe.executePendingBindings();
        this.incProfile.executePendingBindings();
        this.incStart.executePendingBindings();
        this.incEnd.executePendingBindings();
    }
}
