/*
 * Declares the data-binding contract for a chat input bar: an emoji-capable text field, send and
 * cancel buttons, a reply icon with a receiver-name row, and a touch-guard view. Three boolean
 * flags, the receiver name and a reply target from the chat input dialog fragment are set through
 * abstract setters, which a generated subclass implements to store the value and refresh the bound
 * views.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.skt.jumpvr.fragment.MeetupRoomChatInputDialogFragment;

public abstract class AbstractChatInputBinding extends ViewDataBinding {

    public final android.widget.TextView cancelButton;

    public final androidx.constraintlayout.widget.ConstraintLayout chatLayout;

    public final androidx.emoji.widget.EmojiEditText inputField;

    public final android.widget.ImageView replyIcon;

    public final android.widget.LinearLayout receiverLayout;

    public final android.widget.TextView sendButton;

    public final android.view.View touchGuard;

    public final android.widget.TextView receiverName;

    public boolean sendEnabled;

    public boolean inputEnabled;

    /**
     * Each flag is a separate boolean with its own setter, so changing one does not alter the
     * others.
     */
    public boolean touchGuardVisible;

    public MeetupRoomChatInputDialogFragment.ViewClickListener replyTarget;

    /**
     * Views arrive in the order the generated subclass maps them and are stored under role names,
     * e.g. input becomes inputField, ivReply becomes replyIcon and tvReceiverName becomes
     * receiverName.
     */
    public AbstractChatInputBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView cancel, androidx.constraintlayout.widget.Guideline chatInputBottom, androidx.constraintlayout.widget.ConstraintLayout chatInputLayout, androidx.constraintlayout.widget.ConstraintLayout chatLayout, androidx.emoji.widget.EmojiEditText input, android.widget.ImageView ivReply, android.widget.LinearLayout receiverLayout, android.widget.TextView send, android.view.View touchGuard, android.widget.TextView tvReceiverName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancel;
        this.chatLayout = chatLayout;
        this.inputField = input;
        this.replyIcon = ivReply;
        this.receiverLayout = receiverLayout;
        this.sendButton = send;
        this.touchGuard = touchGuard;
        this.receiverName = tvReceiverName;
    }

    public abstract void setSendEnabled(boolean sendEnabled);

    public abstract void setInputEnabled(boolean inputEnabled);

    public abstract void setReceiverName(String receiverName);

    public abstract void setTouchGuardVisible(boolean touchGuardVisible);

    public abstract void setReplyTarget(MeetupRoomChatInputDialogFragment.ViewClickListener replyTarget);

}
