/*
 * Binds one chat message row: setters record values in fields and dirty bits, and executeBindings
 * later reads those fields once, works out gravity, backgrounds and visibility, and pushes the
 * values into three included layouts and the metadata preview. The profile include and the two
 * avatar includes are chained to this binding for lifecycle, invalidation, pending checks and
 * execution, so they update in the same pass. A tap on the metadata layout goes through
 * onSourcedClick, which opens the metadata URL.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.emoji.widget.EmojiTextView;
import androidx.lifecycle.LifecycleOwner;

import app.callback2.SourcedClickListener;

import com.skt.jumpvr.adapter.MeetupChatAdapter;
import com.skt.jumpvr.fragment.MeetupChatListener;
import com.skt.jumpvr.model.chat.Metadata;
import com.skt.jumpvr.util.StringUtil;
import com.skt.jumpvr.util.ViewBindingUtils;

import adapters.TextBindingAdapter;
import resources.ContextDrawables;

public class ItemChatMessageBindingImpl extends ItemChatMessageBinding implements SourcedClickListener.ClickHandler {

    public long mDirtyFlags = -1L;
    public final LinearLayout mboundView6;
    public final View.OnClickListener itemClickListener;

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static
    {
        // Slot 0 (the root) includes the two avatar layouts at slots 9 and 10, and slot 1
        // (profileLayout) includes the profile layout at slot 11, out of 14 slots in all.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(
            0,
            new String[] {"item_chat_message_thumb", "item_chat_message_thumb"},
            new int[] {9, 10},
            new int[] {R.layout.item_chat_message_thumb, R.layout.item_chat_message_thumb});
        sIncludes.setIncludes(
            1,
            new String[] {"item_chat_message_profile"},
            new int[] {11},
            new int[] {R.layout.item_chat_message_profile});
        // Two views found by id fill slots 12 and 13, which become chatBox and messageText.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362279, 12);
        sViewsWithIds.put(2131364700, 13);
    }


    public ItemChatMessageBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemChatMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 3 matches the three included bindings that onFieldChange
        // handles as ids 0, 1 and 2; bindings[0] is the root and becomes mainLayout.
        super(bindingComponent, root, 3
            , (LinearLayout) bindings[12]
            , (ItemChatMessageProfileBinding) bindings[11]
            , (ChatAvatarBinding) bindings[10]
            , (ChatAvatarBinding) bindings[9]
            , (ImageView) bindings[5]
            , (LinearLayout) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[4]
            , (EmojiTextView) bindings[13]
            , (EmojiTextView) bindings[3]
            , (EmojiTextView) bindings[8]
            , (EmojiTextView) bindings[7]
        );
        // the included layouts report their changes to this binding
        ViewDataBinding profileBinding = this.profileInclude;
        if (profileBinding != null) {
            profileBinding.mContainingBinding = this;
        }
        ViewDataBinding thumbMeBinding = this.thumbMeInclude;
        if (thumbMeBinding != null) {
            thumbMeBinding.mContainingBinding = this;
        }
        ViewDataBinding thumbOtherBinding = this.thumbOtherInclude;
        if (thumbOtherBinding != null) {
            thumbOtherBinding.mContainingBinding = this;
        }
        // mapBindings found these views by their tags, and the tags are cleared once the views are
        // stored.
        this.chatLinkView.setTag(null);
        this.profileLayout.setTag(null);
        this.mainLayout.setTag(null);
        this.mboundView6 = (LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.messageLayout.setTag(null);
        this.metaLayout.setTag(null);
        this.titleText.setTag(null);
        this.metaDescText.setTag(null);
        this.metaTitleText.setTag(null);
        // Tagging the root with this binding lets the library return this same instance for the
        // view later.
        root.setTag(R.id.dataBinding, this);
        // onSourcedClick ignores the source id 1, since this is the only listener it handles.
        this.itemClickListener = new SourcedClickListener(this, 1);
        // Runs last so that every field above is set before the first pass, and it replaces the
        // initial -1 with the invalidate bit.
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passes the owner on to all three includes so their observed data follows the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.thumbOtherInclude.setLifecycleOwner(lifecycleOwner);
        this.thumbMeInclude.setLifecycleOwner(lifecycleOwner);
        this.profileInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setAdapterListener(MeetupChatAdapter.ChatAvatarListener callback) {
        // Each setter follows the same steps: store the value, OR in its own dirty bit under the
        // lock, notify observers, then request a rebind. Here bit 0x80 later sends the listener to
        // all three includes.
        this.adapterListener = callback;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public void setMine(boolean directMessage) {
        // The value is stored in isThumbVisible under bit 0x10. executeBindings passes it to
        // setMine on all three includes and also uses it, together with isProfileVisible, to
        // decide whether titleText is shown.
        this.isThumbVisible = directMessage;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }

    /**
     * Empty body, like setChatType below: the argument is dropped, no bit is set and no rebind is
     * requested.
     */
    @Override
    public void setMetaTitle(String toUserNickName) {
    }

    @Override
    public void setChatType(int toUserId) {
    }

    @Override
    public void setChatMessage(String fromUserDisplayNickName) {
        // Stored as chatTitle under bit 0x8 and later sent to the profile include's setSubtitle.
        this.chatTitle = fromUserDisplayNickName;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(122);
        super.requestRebind();
    }

    @Override
    public void setUnreadCount(int fromUserId) {
        // Stored as chatType under bit 0x2000 and later used as the profile badge count and as the
        // position of both avatars.
        this.chatType = fromUserId;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(123);
        super.requestRebind();
    }

    @Override
    public void setFromUserNickName(String fromUserNickName) {
        // Stored as chatMessage under bit 0x100 and later sent to the profile include's
        // setNickName.
        this.chatMessage = fromUserNickName;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }

    @Override
    public void setMetaVisible(boolean isBanChatEnabled) {
        // Stored as isMetaVisible under bit 0x200 and later sent to the profile include's
        // setAdmin; it has no effect on the metadata views.
        this.isMetaVisible = isBanChatEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(187);
        super.requestRebind();
    }

    @Override
    public void setProfileVisible(boolean isBanChatRequested) {
        // Stored as isMine under bit 0x800 and later sent to the profile include's setReported.
        this.isMine = isBanChatRequested;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(188);
        super.requestRebind();
    }

    @Override
    public void setBubbleColor(int itemPosition) {
        // Stored as unreadCount under bit 0x1000 and later sent to the profile include's
        // setChatType.
        this.unreadCount = itemPosition;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(335);
        super.requestRebind();
    }

    @Override
    public void setMetadata(Metadata metaData) {
        // Stored under bit 0x4000; metadata drives the preview texts and their visibility, and it
        // is read again when the layout is tapped.
        this.metadata = metaData;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(372);
        super.requestRebind();
    }

    @Override
    public void setThumbVisible(boolean myMessage) {
        // Stored as isProfileVisible under bit 0x20, which selects right or left message gravity,
        // the link background, and the muted and pinned states of the avatars.
        this.isProfileVisible = myMessage;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(385);
        super.requestRebind();
    }


    @Override
    public final void onSourcedClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        MeetupChatAdapter.ChatAvatarListener adapterListener = this.adapterListener;
        Metadata metadata = this.metadata;

        // The tap does nothing unless both values are non-null, and adapterListener must also be a
        // MeetupChatListener or the cast below throws.
        boolean adapterListenerNotNull = adapterListener != null;
        boolean metadataNotNull = metadata != null;
        if (adapterListenerNotNull && metadataNotNull) {
            String metadataGetUrl = metadata.getUrl();
            ((MeetupChatListener) adapterListener).openUrl(metadataGetUrl);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The flags are taken and cleared under the lock, so a setter that runs during this
            // pass sets fresh bits that trigger another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Each field is read once into a local, so every view in this pass sees one consistent set
        // of values.
        String mChatTitle = this.chatTitle;
        boolean mIsThumbVisible = this.isThumbVisible;
        boolean mIsProfileVisible = this.isProfileVisible;
        MeetupChatAdapter.ChatAvatarListener mAdapterListener = this.adapterListener;
        String mChatMessage = this.chatMessage;
        boolean mIsMetaVisible = this.isMetaVisible;
        boolean mIsMine = this.isMine;
        int mUnreadCount = this.unreadCount;
        int mChatType = this.chatType;
        Metadata mMetadata = this.metadata;

        // Bit 0x8000 comes from invalidateAll and is part of every mask that guards a view update
        // below, so a full invalidation refreshes every view.
        if ((dirtyFlags & 0x8030L) != 0L) {
            if (mIsThumbVisible) {
                dirtyFlags |= 0x20000L;
            }
            else {
                dirtyFlags |= 0x10000L;
            }
        }
        String metaDescription = null;
        Drawable chatLinkBackground;
        boolean thumbOtherMuted;
        int messageGravity;
        if ((dirtyFlags & 0x8020L) != 0L) {
            if (mIsProfileVisible) {
                dirtyFlags |= 0x80000L | 0x200000L;
            }
            else {
                dirtyFlags |= 0x40000L | 0x100000L;
            }
            // Example: when isProfileVisible is true the result is Gravity.RIGHT, the "me" link
            // background and thumbOtherMuted false; when it is false the result is Gravity.LEFT,
            // the other background and thumbOtherMuted true.
            messageGravity = mIsProfileVisible ? Gravity.RIGHT : Gravity.LEFT;
            chatLinkBackground = mIsProfileVisible
                    ? ContextDrawables.getDrawable(this.chatLinkView.getContext(), R.drawable.meetup_room_chat_link_img_me)
                    : ContextDrawables.getDrawable(this.chatLinkView.getContext(), R.drawable.meetup_room_chat_link_img);
            thumbOtherMuted = !mIsProfileVisible;
        }
        else {
            chatLinkBackground = null;
            thumbOtherMuted = false;
            messageGravity = 0;
        }
        String metaTitle;
        boolean metaDescriptionVisible;
        boolean metaLayoutVisible;
        boolean metaTitleVisible;
        // Recomputed on a metadata change or a full invalidation; a null metadata leaves both
        // texts null and hides metaLayout.
        if ((dirtyFlags & 0xc000L) != 0L) {
            if (mMetadata != null) {
                metaDescription = mMetadata.getDescription();
                metaTitle = mMetadata.getTitle();
            }
            else {
                metaTitle = null;
            }
            metaLayoutVisible = mMetadata != null;
            boolean metaDescriptionBlank = StringUtil.isBlank(metaDescription);
            boolean metaTitleBlank = StringUtil.isBlank(metaTitle);
            metaDescriptionVisible = !metaDescriptionBlank;
            metaTitleVisible = !metaTitleBlank;
            dirtyFlags |= metaTitleVisible ? 0x800000L : 0x400000L;
        }
        else {
            metaDescription = null;
            metaTitle = null;
            metaTitleVisible = false;
            metaLayoutVisible = false;
            metaDescriptionVisible = false;
        }
        if ((dirtyFlags & 0x20000L) != 0L && (dirtyFlags & 0x8020L) != 0L) {
            if (mIsProfileVisible) {
                dirtyFlags |= 0x80000L | 0x200000L;
            }
            else {
                dirtyFlags |= 0x40000L | 0x100000L;
            }
        }
        long metaFlags = dirtyFlags & 0xc000L;
        boolean metaContentVisible;
        // The row holding both texts (mboundView6) shows whenever either text shows, so a visible
        // title with a hidden description still shows it.
        if (metaFlags != 0L) {
            metaContentVisible = metaTitleVisible ? true : metaDescriptionVisible;
        }
        else {
            metaContentVisible = false;
        }
        long titleFlags = dirtyFlags & 0x8030L;
        // titleText is shown only when isThumbVisible and isProfileVisible are both true.
        boolean titleVisible = (titleFlags != 0L && mIsThumbVisible) ? mIsProfileVisible : false;

        // Each block runs only when its own bit or the invalidate bit is set, so an unchanged
        // value is not pushed again.
        if ((dirtyFlags & 0x8080L) != 0L) {
            this.profileInclude.setChatItem(mAdapterListener);
            this.thumbMeInclude.setListener(mAdapterListener);
            this.thumbOtherInclude.setListener(mAdapterListener);
        }
        if ((dirtyFlags & 0x8010L) != 0L) {
            this.profileInclude.setMine(mIsThumbVisible);
            this.thumbMeInclude.setMine(mIsThumbVisible);
            this.thumbOtherInclude.setMine(mIsThumbVisible);
        }
        if ((dirtyFlags & 0x8200L) != 0L) {
            this.profileInclude.setAdmin(mIsMetaVisible);
        }
        if ((dirtyFlags & 0x8800L) != 0L) {
            this.profileInclude.setReported(mIsMine);
        }
        if ((dirtyFlags & 0x9000L) != 0L) {
            this.profileInclude.setChatType(mUnreadCount);
        }
        // thumbMe takes isProfileVisible as its muted state while thumbOther takes the inverse,
        // and both take isProfileVisible as their pinned state.
        if ((dirtyFlags & 0x8020L) != 0L) {
            this.profileInclude.setDmBadgeVisible(mIsProfileVisible);
            this.thumbMeInclude.setMuted(mIsProfileVisible);
            this.thumbMeInclude.setPinned(mIsProfileVisible);
            this.thumbOtherInclude.setMuted(thumbOtherMuted);
            this.thumbOtherInclude.setPinned(mIsProfileVisible);
            this.chatLinkView.setBackground(chatLinkBackground);
            this.messageLayout.setGravity(messageGravity);
        }
        if ((dirtyFlags & 0x8008L) != 0L) {
            this.profileInclude.setSubtitle(mChatTitle);
        }
        // A single value, from setUnreadCount, feeds the badge count and both avatar positions.
        if ((dirtyFlags & 0xa000L) != 0L) {
            this.profileInclude.setBadgeCount(mChatType);
            this.thumbMeInclude.setPosition(mChatType);
            this.thumbOtherInclude.setPosition(mChatType);
        }
        if ((dirtyFlags & 0x8100L) != 0L) {
            this.profileInclude.setNickName(mChatMessage);
        }
        // Sets both texts and all four visibilities together, since they all come from the same
        // metadata.
        if (metaFlags != 0L) {
            ViewBindingUtils.setVisible(this.mboundView6, metaContentVisible);
            ViewBindingUtils.setVisible(this.metaLayout, metaLayoutVisible);
            TextBindingAdapter.setText(this.metaDescText, metaDescription);
            ViewBindingUtils.setVisible(this.metaDescText, metaDescriptionVisible);
            TextBindingAdapter.setText(this.metaTitleText, metaTitle);
            ViewBindingUtils.setVisible(this.metaTitleText, metaTitleVisible);
        }
        // Attached only on a full invalidation, because the listener object never changes after
        // construction.
        if ((dirtyFlags & 0x8000L) != 0L) {
            this.metaLayout.setOnClickListener(this.itemClickListener);
        }
        if (titleFlags != 0L) {
            ViewBindingUtils.setVisible(this.titleText, titleVisible);
        }
        // Runs after the values above have been pushed, so each include binds them in this same
        // pass instead of waiting for its own scheduled pass.
        this.thumbOtherInclude.executePendingBindings();
        this.thumbMeInclude.executePendingBindings();
        this.profileInclude.executePendingBindings();
    }
    @Override
    public boolean hasPendingBindings() {
        // The binding is pending if it or any of its includes still has dirty state.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (thumbOtherInclude.hasPendingBindings()) {
            return true;
        }
        if (thumbMeInclude.hasPendingBindings()) {
            return true;
        }
        if (profileInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // An assignment, not an OR: earlier bits are dropped, which is harmless because 0x8000
            // alone selects every view block. Each include is then invalidated as well, so the
            // whole row redraws.
            mDirtyFlags = 0x8000L;
        }
        thumbOtherInclude.invalidateAll();
        thumbMeInclude.invalidateAll();
        profileInclude.invalidateAll();
        super.requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0, 1 and 2 are the profile, thumbMe and thumbOther includes; any other id reports no
        // change.
        switch (localFieldId) {
            case 0:
                return onChangeProfileInclude((ItemChatMessageProfileBinding) object, fieldId);
            case 1:
                return onChangeThumbMeInclude((ChatAvatarBinding) object, fieldId);
            case 2:
                return onChangeThumbOtherInclude((ChatAvatarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProfileInclude(ItemChatMessageProfileBinding ProfileInclude, int fieldId) {
        // Only field id 0 counts. It sets the include's own bit and returns true, so the library
        // treats the change as handled and requests a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeThumbMeInclude(ChatAvatarBinding ThumbMeInclude, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeThumbOtherInclude(ChatAvatarBinding ThumbOtherInclude, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
}
