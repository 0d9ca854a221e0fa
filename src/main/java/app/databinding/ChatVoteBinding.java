/*
 * Abstract binding that exposes the views of a vote chat row as final fields and holds three
 * bindable values: an availability flag, a click listener and vote metadata. A concrete subclass
 * implements the three abstract setters that take those values.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.emoji.widget.EmojiTextView;

import com.skt.jumpvr.adapter.MeetupChatAdapter;
import com.skt.jumpvr.model.chat.VoteMetadata;

public abstract class ChatVoteBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout btnGotoVote;
    @NonNull
    public final LinearLayout mainLayout;
    @NonNull
    public final EmojiTextView tvTitle;
    @Bindable
    public boolean mIsVoteAvailable;
    @Bindable
    public MeetupChatAdapter.ChatAvatarListener mCallback;
    @Bindable
    public VoteMetadata mVoteMetadata;

    @SuppressWarnings({"unchecked", "deprecation"})
    public ChatVoteBinding(Object bindingComponent, View root, int localFieldCount
        , LinearLayout btnGotoVote
        , LinearLayout mainLayout
        , TextView tvGotoVote
        , EmojiTextView tvTitle
    ) {
        // ViewDataBinding must record the root and the observed-field count before the final view
        // fields are assigned.
        super(bindingComponent, root, localFieldCount);
        this.btnGotoVote = btnGotoVote;
        this.mainLayout = mainLayout;
        this.tvTitle = tvTitle;
    }

    public abstract void setVoteAvailable(boolean VoteAvailable);

    public abstract void setCallback(@Nullable MeetupChatAdapter.ChatAvatarListener Callback);

    public abstract void setVoteMetadata(@Nullable VoteMetadata VoteMetadata);

}
