/*
 * Abstract binding for a vote message view that keeps six views as final fields set once by the
 * constructor. It declares four bindable variables: a chat callback, two vote-state flags and the
 * vote metadata. A subclass must implement the abstract setters through which callers change those
 * variables.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.emoji.widget.EmojiTextView;

import com.skt.jumpvr.adapter.MeetupChatAdapter;
import com.skt.jumpvr.model.chat.VoteMetadata;

public abstract class MeetupVoteBinding extends ViewDataBinding {

    @NonNull
    public final Button goSeeResultButton;
    @NonNull
    public final ImageView resultImage;
    @NonNull
    public final LinearLayout mainLayout;
    @NonNull
    public final TextView numberText;
    @NonNull
    public final EmojiTextView resultText;
    @NonNull
    public final EmojiTextView titleText;
    @Bindable
    public MeetupChatAdapter.ChatListener mCallback;
    @Bindable
    public boolean mIsVotable;
    @Bindable
    public boolean mIsVoteEnded;
    @Bindable
    public VoteMetadata mVoteMetadata;

    /**
     * The parameter names differ from the fields they fill: btnGoseeResult becomes
     * goSeeResultButton, tvNo1 becomes numberText and tvTitle becomes titleText, so callers must
     * pass the views in this parameter order.
     */
    public MeetupVoteBinding(Object _bindingComponent, View _root, int _localFieldCount,
                             Button btnGoseeResult, ImageView ivResult, LinearLayout mainLayout, TextView tvNo1,
                             EmojiTextView tvResult, EmojiTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.goSeeResultButton = btnGoseeResult;
        this.resultImage = ivResult;
        this.mainLayout = mainLayout;
        this.numberText = tvNo1;
        this.resultText = tvResult;
        this.titleText = tvTitle;
    }

    /**
     * The annotations let callback and metadata be null, while the two flags are primitives that
     * stay false until they are set.
     */
    public abstract void setCallback(@Nullable MeetupChatAdapter.ChatListener Callback);

    public abstract void setVotable(boolean Votable);

    public abstract void setVoteEnded(boolean VoteEnded);

    public abstract void setVoteMetadata(@Nullable VoteMetadata VoteMetadata);
}
