/*
 * Binds the meetup room chat input dialog layout, turning four inputs into view state. sendEnabled
 * drives the send button's enabled flag and text colour. replyTarget supplies one shared click
 * listener for the cancel, send and touch guard views. isDirectMessage and isReply decide whether
 * the receiver layout and the reply icon are shown. Each setter stores its value, sets a dirty bit
 * and requests a rebind; executeBindings then reads all current values and applies only the view
 * updates whose bits are dirty. invalidateAll sets bit 0x20, which is part of every mask, so a
 * full refresh reapplies everything.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.skt.jumpvr.R;

public class FragmentMeetupRoomChatInputDialogBindingImpl extends AbstractChatInputBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewIdMap;
    static {
        sViewIdMap = new android.util.SparseIntArray();
        // Maps four view ids to binding slots 6 to 9 of the ten-slot array that mapBindings fills.
        sViewIdMap.put(R.id.cancelButton, 6);
        sViewIdMap.put(R.id.receiverText, 7);
        sViewIdMap.put(R.id.sendButton, 8);
        sViewIdMap.put(R.id.typingText, 9);
    }
    /**
     * Cached adapter reused across rebinds; executeBindings creates it once and afterwards only
     * swaps the callback it forwards to.
     */
    public ActionClickListener listener;
    /** Layout state the base does not hold: a direct message, and a reply to one. */
    public boolean mIsDirectMessage;
    public boolean mIsReply;

    public FragmentMeetupRoomChatInputDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewIdMap));
    }
    private FragmentMeetupRoomChatInputDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.emoji.widget.EmojiEditText) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the tags that data binding used to find these views while mapping.
        this.cancelButton.setTag(null);
        this.chatLayout.setTag(null);
        this.replyIcon.setTag(null);
        this.receiverLayout.setTag(null);
        this.sendButton.setTag(null);
        this.touchGuard.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier bits rather than adding to them, since 0x20 alone already
                // selects every view update.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setReceiverName(java.lang.String ReceiverName) {
    }
    @Override
    public void setReplyTarget(com.skt.jumpvr.fragment.MeetupRoomChatInputDialogFragment.ViewClickListener ButtonCallback) {
        this.replyTarget = ButtonCallback;
        synchronized(this) {
            // Bit 0x2 selects the listener update, which rebinds the click listener on the cancel,
            // send and touch guard views.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    public void setIsDirectMessage(boolean IsDirectMessage) {
        this.mIsDirectMessage = IsDirectMessage;
        synchronized(this) {
            // Bit 0x10 reaches both the receiver layout mask 0x30 and the reply icon mask 0x38.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(202);
        super.requestRebind();
    }
    public void setIsReply(boolean IsReply) {
        this.mIsReply = IsReply;
        synchronized(this) {
            // Bit 0x8 reaches only the reply icon mask 0x38, because isReply does not affect the
            // receiver layout.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(280);
        super.requestRebind();
    }
    @Override
    public void setSendEnabled(boolean Savable) {
        this.sendEnabled = Savable;
        synchronized(this) {
            // Bit 0x1 reaches mask 0x21, which sets the send button's enabled state and text
            // colour together.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(471);
        super.requestRebind();
    }

    /** No expression of this layout reads these; the values are only held. */
    @Override
    public void setInputEnabled(boolean InputEnabled) {
        this.inputEnabled = InputEnabled;
    }
    @Override
    public void setTouchGuardVisible(boolean TouchGuardVisible) {
        this.touchGuardVisible = TouchGuardVisible;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then clearing under the lock lets setter calls made during this pass set
            // bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean savable = this.sendEnabled;
        com.skt.jumpvr.fragment.MeetupRoomChatInputDialogFragment.ViewClickListener buttonCallback = this.replyTarget;
        ActionClickListener buttonCallbackListener = null;
        boolean isReply = mIsReply;
        boolean isDirectMessage = mIsDirectMessage;
        boolean replyIconVisible = false;
        int SendButtonsendButtonCompatBgButtonColor = 0;

        if ((dirtyFlags & 0x21L) != 0) {
                if ((dirtyFlags & 0x21L) != 0) {
                    if (savable) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                // The colour is picked from one of two colour resources according to savable and
                // is resolved through the send button's context.
                SendButtonsendButtonCompatBgButtonColor = ViewDataBinding.getColorFromResource(sendButton, savable ? 2131099763 : 2131099752);
        }
        // With no callback set, the listener stays null, and the three views below get a null
        // click listener, which clears any earlier one.
        if ((dirtyFlags & 0x22L) != 0 && buttonCallback != null) {
                buttonCallbackListener = listener;
                if (buttonCallbackListener == null) {
                    buttonCallbackListener = new ActionClickListener();
                    listener = buttonCallbackListener;
                }
                buttonCallbackListener.value = buttonCallback;
        }
        if ((dirtyFlags & 0x38L) != 0) {
                if (isDirectMessage) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
        }
        // Worked case: isReply true with isDirectMessage false gives false; both true gives true.
        if ((dirtyFlags & 0x38L) != 0) {
                // the reply icon is only shown for a direct message reply
                replyIconVisible = isDirectMessage ? isReply : false;
        }
        if ((dirtyFlags & 0x22L) != 0) {
                // All three views share one listener, so the callback must tell them apart by the
                // View it receives.
                this.cancelButton.setOnClickListener(buttonCallbackListener);
                this.sendButton.setOnClickListener(buttonCallbackListener);
                this.touchGuard.setOnClickListener(buttonCallbackListener);
        }
        if ((dirtyFlags & 0x38L) != 0) {
                com.skt.jumpvr.util.ViewBindingUtils.setVisible(this.replyIcon, replyIconVisible);
        }
        if ((dirtyFlags & 0x30L) != 0) {
                com.skt.jumpvr.util.ViewBindingUtils.setVisible(this.receiverLayout, isDirectMessage);
        }
        if ((dirtyFlags & 0x21L) != 0) {
                this.sendButton.setEnabled(savable);
                this.sendButton.setTextColor(SendButtonsendButtonCompatBgButtonColor);
        }
    }
    // Listener Stub Implementations
    public static class ActionClickListener implements android.view.View.OnClickListener{
        public com.skt.jumpvr.fragment.MeetupRoomChatInputDialogFragment.ViewClickListener value;
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the callback stored at the last rebind. The object is
            // reused, so assigning value updates every view holding it.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): savable
        flag 1 (0x2L): buttonCallback
        flag 3 (0x8L): isReply
        flag 4 (0x10L): isDirectMessage
        flag 5 (0x20L): invalidate all
        flag 6 (0x40L): !savable
        flag 7 (0x80L): savable
        flag 8 (0x100L): !isDirectMessage
        flag 9 (0x200L): isDirectMessage
    flag mapping end*/
}
