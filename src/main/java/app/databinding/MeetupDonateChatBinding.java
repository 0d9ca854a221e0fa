/*
 * Binds a chat row made of five included layouts (two avatar thumbnails, a profile header,
 * incDonate and incDonateThankyou) and fans its own variables out to them. Each setter stores a
 * value, sets one bit in dirtyFlags and requests a rebind. executeBindings takes and clears the
 * bits, pushes each changed value into the includes that use it, then runs every include so they
 * update in the same pass. invalidateAll, hasPendingBindings and setLifecycleOwner likewise
 * forward to all five includes, so the row behaves as one unit.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import com.skt.jumpvr.R;

public class MeetupDonateChatBinding extends MeetupChatBinding {

    /**
     * Include table for seven bound views: the layout at index 0 holds the includes mapped to
     * indexes 2, 3, 5 and 6, and the one at index 1 holds the profile include at index 4.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES;

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(7);
        INCLUDES.setIncludes(0,
                new String[]{"item_chat_message_thumb", "item_chat_message_thumb",
                        "item_donate_chat", "item_donate_thankyou_chat"},
                new int[]{2, 3, 5, 6},
                new int[]{R.layout.item_chat_message_thumb, R.layout.item_chat_message_thumb,
                        R.layout.item_donate_chat, R.layout.item_donate_thankyou_chat});
        INCLUDES.setIncludes(1,
                new String[]{"item_chat_message_profile"},
                new int[]{4},
                new int[]{R.layout.item_chat_message_profile});
    }

    /**
     * Bits 0x1 to 0x10 mark changes reported by the five includes, 0x20 to 0x8000 one bit per
     * variable in the order of the setters below, and 0x10000 a full rebind.
     */
    public long dirtyFlags = -1L;

    public MeetupDonateChatBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, INCLUDES, null));
    }

    private MeetupDonateChatBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the count of observed local fields, one per include, matching the ids 0 to 4
        // handled in onFieldChange; the casts pick each include and container out of the mapped
        // array.
        super(bindingComponent, root, 5
                , (ItemDonateChatBinding) bindings[5], (DonationBinding) bindings[6], (ItemChatMessageProfileBinding) bindings[4], (ChatAvatarBinding) bindings[3], (ChatAvatarBinding) bindings[2]
                , (LinearLayout) bindings[1], (ConstraintLayout) bindings[0]
        );
        // Links each include to this binding as its containing binding.
        setContainedBinding(this.incDonate);
        setContainedBinding(this.incDonateThankyou);
        setContainedBinding(this.incProfile);
        setContainedBinding(this.incThumbMe);
        setContainedBinding(this.incThumbOther);
        this.llIncProfile.setTag(null);
        this.mainLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only the full-rebind bit is kept; every mask in executeBindings includes 0x10000, so
            // every variable is pushed again on the next pass.
            dirtyFlags = 0x10000L;
        }
        // Each include is invalidated as well, since their own views are not covered by this
        // binding's flags.
        incThumbOther.invalidateAll();
        incThumbMe.invalidateAll();
        incProfile.invalidateAll();
        incDonate.invalidateAll();
        incDonateThankyou.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any include counts as pending here; the checks stop at the first include
        // that has some.
        if (incThumbOther.hasPendingBindings()) {
            return true;
        }
        if (incThumbMe.hasPendingBindings()) {
            return true;
        }
        if (incProfile.hasPendingBindings()) {
            return true;
        }
        if (incDonate.hasPendingBindings()) {
            return true;
        }
        if (incDonateThankyou.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner down lets the includes observe lifecycle-aware data with the same
        // owner as this row.
        this.incThumbOther.setLifecycleOwner(lifecycleOwner);
        this.incThumbMe.setLifecycleOwner(lifecycleOwner);
        this.incProfile.setLifecycleOwner(lifecycleOwner);
        this.incDonate.setLifecycleOwner(lifecycleOwner);
        this.incDonateThankyou.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps 0 to incProfile, 1 to incDonate, 2 to incThumbOther, 3 to incThumbMe and 4 to
        // incDonateThankyou; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeProfileBinding((ItemChatMessageProfileBinding) object, fieldId);
            case 1 :
                return onChangeDonateBinding((ItemDonateChatBinding) object, fieldId);
            case 2 :
                return onChangeThumbOtherBinding((ChatAvatarBinding) object, fieldId);
            case 3 :
                return onChangeThumbMeBinding((ChatAvatarBinding) object, fieldId);
            case 4 :
                return onChangeDonateThankyouBinding((DonationBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProfileBinding(ItemChatMessageProfileBinding ProfileBinding, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 marks the row dirty; the four handlers below follow the same pattern
            // with bits 0x2, 0x4, 0x8 and 0x10.
            case 0: {
                synchronized(this) {
                        // These bits appear in no mask in executeBindings, so they only make
                        // hasPendingBindings report true until the next pass clears them.
                        dirtyFlags |= 1;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeDonateBinding(ItemDonateChatBinding DonateBinding, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 2;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeThumbOtherBinding(ChatAvatarBinding ThumbOtherBinding, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 4;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeThumbMeBinding(ChatAvatarBinding ThumbMeBinding, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 8;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeDonateThankyouBinding(DonationBinding DonateThankyouBinding, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x10;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setIsPending(boolean IsBanChatRequested) {
        // The value is stored before the bit is set and the rebind requested, so whichever pass
        // takes the bit also reads the new value.
        this.mIsPending = IsBanChatRequested;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(188);
        super.requestRebind();
    }
    @Override
    public void setColorIndex(int ItemPosition) {
        this.mColorIndex = ItemPosition;
        synchronized(this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(335);
        super.requestRebind();
    }
    @Override
    public void setDonation(com.skt.jumpvr.model.chat.DonationMetadata DonationMetaData) {
        this.donation = DonationMetaData;
        synchronized(this) {
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }
    @Override
    public void setIsLiked(boolean DirectMessage) {
        this.mIsLiked = DirectMessage;
        synchronized(this) {
            dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }
    @Override
    public void setIsMine(boolean MyMessage) {
        this.mIsMine = MyMessage;
        synchronized(this) {
            dirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(385);
        super.requestRebind();
    }
    @Override
    public void setIsSelected(boolean IsBanChatEnabled) {
        this.mIsSelected = IsBanChatEnabled;
        synchronized(this) {
            dirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(187);
        super.requestRebind();
    }
    @Override
    public void setDonorName(java.lang.String UserNickName) {
        this.mDonorName = UserNickName;
        synchronized(this) {
            dirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(637);
        super.requestRebind();
    }
    @Override
    public void setThankYouDonation(com.skt.jumpvr.model.chat.DonationMetadata ThankyouMetaData) {
        this.mThankYouDonation = ThankyouMetaData;
        synchronized(this) {
            dirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(593);
        super.requestRebind();
    }
    @Override
    public void setCount(int UserId) {
        this.mCount = UserId;
        synchronized(this) {
            dirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(633);
        super.requestRebind();
    }
    @Override
    public void setListener(com.skt.jumpvr.adapter.MeetupChatAdapter.ChatAvatarListener Callback) {
        this.mListener = Callback;
        synchronized(this) {
            dirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setDonorMessage(java.lang.String UserDisplayNickName) {
        this.mDonorMessage = UserDisplayNickName;
        synchronized(this) {
            dirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(632);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean isPending = this.mIsPending;
        int colorIndex = this.mColorIndex;
        com.skt.jumpvr.model.chat.DonationMetadata donation = this.donation;
        boolean isLiked = this.mIsLiked;
        boolean isMine = this.mIsMine;
        boolean isSelected = this.mIsSelected;
        java.lang.String donorName = this.mDonorName;
        com.skt.jumpvr.model.chat.DonationMetadata thankYouDonation = this.mThankYouDonation;
        int count = this.mCount;
        com.skt.jumpvr.adapter.MeetupChatAdapter.ChatAvatarListener listener = this.mListener;
        java.lang.String donorMessage = this.mDonorMessage;
        boolean tileShowTyBooleanTrueFalse = false;

        // !isMine is computed only when isMine or the full-rebind bit changed; otherwise it stays
        // false, but it is read only inside the block guarded by the same mask.
        if ((dirtyFlags & 0x10200L) != 0) {

                // read !isMine
                tileShowTyBooleanTrueFalse = !isMine;
        }
        if ((dirtyFlags & 0x10080L) != 0) {
            this.incDonate.setDonation(donation);
        }
        // Example: with isMine true, incThumbMe gets muted true and incThumbOther muted false,
        // while both thumbnails receive pinned true.
        if ((dirtyFlags & 0x10200L) != 0) {
            this.incDonate.setShowTo(isMine);
            this.incDonateThankyou.setExpanded(isMine);
            this.incProfile.setDmBadgeVisible(isMine);
            this.incThumbMe.setMuted(isMine);
            this.incThumbMe.setPinned(isMine);
            this.incThumbOther.setMuted(tileShowTyBooleanTrueFalse);
            this.incThumbOther.setPinned(isMine);
        }
        if ((dirtyFlags & 0x11000L) != 0) {
            this.incDonateThankyou.setDonation(thankYouDonation);
        }
        // A new listener reaches incProfile as its chat item and both thumbnails as their
        // listener.
        if ((dirtyFlags & 0x14000L) != 0) {
            this.incProfile.setChatItem(listener);
            this.incThumbMe.setListener(listener);
            this.incThumbOther.setListener(listener);
        }
        if ((dirtyFlags & 0x10100L) != 0) {
            this.incProfile.setMine(isLiked);
            this.incThumbMe.setMine(isLiked);
            this.incThumbOther.setMine(isLiked);
        }
        if ((dirtyFlags & 0x10400L) != 0) {
            this.incProfile.setAdmin(isSelected);
        }
        if ((dirtyFlags & 0x10020L) != 0) {
            this.incProfile.setReported(isPending);
        }
        if ((dirtyFlags & 0x10040L) != 0) {
            this.incProfile.setChatType(colorIndex);
        }
        if ((dirtyFlags & 0x18000L) != 0) {
            this.incProfile.setSubtitle(donorMessage);
        }
        // count feeds three places: incProfile's badge count and both thumbnails' position.
        if ((dirtyFlags & 0x12000L) != 0) {
            this.incProfile.setBadgeCount(count);
            this.incThumbMe.setPosition(count);
            this.incThumbOther.setPosition(count);
        }
        if ((dirtyFlags & 0x10800L) != 0) {
            this.incProfile.setNickName(donorName);
        }
        // Includes run last, after all their variables were set above, so each updates its views
        // from the new values in this same pass; they run even when none of this binding's bits
        // were set.
        executeBindingsOn(incThumbOther);
        executeBindingsOn(incThumbMe);
        executeBindingsOn(incProfile);
        executeBindingsOn(incDonate);
        executeBindingsOn(incDonateThankyou);
    }
}
