/*
 * Declares the view fields and bindable variables of a chat message row, and leaves the setters to
 * a subclass that records each value, marks it dirty and later pushes it into the views. The
 * subclass's executeBindings reads the public variable fields, so a setter there must store its
 * value in one of them for it to reach a view.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.emoji.widget.EmojiTextView;

import com.skt.jumpvr.adapter.MeetupChatAdapter;
import com.skt.jumpvr.model.chat.Metadata;

public abstract class ItemChatMessageBinding extends ViewDataBinding {
    public static final int DEFAULT = 0;

    public final LinearLayout chatBox;
    public final ItemChatMessageProfileBinding profileInclude;
    public final ChatAvatarBinding thumbMeInclude;
    public final ChatAvatarBinding thumbOtherInclude;
    public final ImageView chatLinkView;
    public final LinearLayout profileLayout;
    public final ConstraintLayout mainLayout;
    public final LinearLayout messageLayout;
    public final LinearLayout metaLayout;
    public final EmojiTextView messageText;
    public final EmojiTextView titleText;
    public final EmojiTextView metaDescText;
    public final EmojiTextView metaTitleText;

    /**
     * Hold the last values given to the setters, but the subclass decides which field each setter
     * writes: ItemChatMessageBindingImpl stores setMine's value in isThumbVisible,
     * setProfileVisible's value in isMine and setUnreadCount's value in chatType.
     */
    public MeetupChatAdapter.ChatAvatarListener adapterListener;
    public int chatType;
    public Metadata metadata;
    public String chatMessage;
    public String chatTitle;
    public boolean isMine;
    public boolean isProfileVisible;
    public boolean isMetaVisible;
    public int unreadCount;
    public boolean isThumbVisible;

    /**
     * Stores each view reference as given, and the subclass picks which bindings slot fills each
     * parameter, so the parameter order must match the order it passes. localFieldCount tells the
     * parent how many observed fields or includes to track.
     */
    public ItemChatMessageBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout chatBox, ItemChatMessageProfileBinding profileInclude, ChatAvatarBinding thumbMeInclude, ChatAvatarBinding thumbOtherInclude, ImageView chatLinkView, LinearLayout profileLayout, ConstraintLayout mainLayout, LinearLayout messageLayout, LinearLayout metaLayout, EmojiTextView messageText, EmojiTextView titleText, EmojiTextView metaDescText, EmojiTextView metaTitleText) {
        super(bindingComponent, root, localFieldCount);
        this.chatBox = chatBox;
        this.profileInclude = profileInclude;
        this.thumbMeInclude = thumbMeInclude;
        this.thumbOtherInclude = thumbOtherInclude;
        this.chatLinkView = chatLinkView;
        this.profileLayout = profileLayout;
        this.mainLayout = mainLayout;
        this.messageLayout = messageLayout;
        this.metaLayout = metaLayout;
        this.messageText = messageText;
        this.titleText = titleText;
        this.metaDescText = metaDescText;
        this.metaTitleText = metaTitleText;
    }

    public abstract void setAdapterListener(MeetupChatAdapter.ChatAvatarListener adapterListener);

    public abstract void setMine(boolean isMine);

    public abstract void setChatMessage(String chatMessage);

    public abstract void setUnreadCount(int unreadCount);

    public abstract void setFromUserNickName(String fromUserNickName);

    public abstract void setMetaVisible(boolean isMetaVisible);

    public abstract void setProfileVisible(boolean isProfileVisible);

    public abstract void setBubbleColor(int bubbleColor);

    public abstract void setMetadata(Metadata metadata);

    public abstract void setThumbVisible(boolean isThumbVisible);

    /**
     * ItemChatMessageBindingImpl gives this method and setMetaTitle empty bodies, so their
     * arguments are discarded.
     */
    public abstract void setChatType(int chatType);

    public abstract void setMetaTitle(String chatTitle);
}
