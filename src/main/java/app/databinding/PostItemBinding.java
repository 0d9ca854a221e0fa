package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.emoji.widget.EmojiTextView;

import com.skt.jumpvr.model.dataset.Post;

/**
 * An abstract class representing a post view binding
 */
public abstract class PostItemBinding extends ViewDataBinding {
    /**
     * The poster user name
     */
    public final TextView userName;

    /**
     * The writer profile thumbnail
     */
    public final ImageView writerThumbnail;

    /**
     * The number of total reactions
     */
    public final TextView reactCount;

    /**
     * The number of replies
     */
    public final TextView replyCount;

    /**
     * The preview of post contents
     */
    public final EmojiTextView contentsText;

    /**
     * The image preview of the post
     */
    public final ImageView contentsThumbnail;

    /**
     * The post item container layout
     */
    public final ConstraintLayout itemContainer;

    /**
     * The relative time in string notation
     */
    @Nullable
    public String time;

    /**
     * The boolean indicating whether the post was liked
     */
    @Nullable
    public Boolean liked;

    /**
     * The boolean indicating whether the post was pinned
     */
    @Nullable
    public Boolean pinned;

    /**
     * The post item data bound to this binding
     */
    @Nullable
    public Post post;

    /**
     * Creates the view binding
     *
     * @param dataBindingComponent The binding component
     * @param root                 The root layout view
     * @param localFieldCount      The number of observed local fields
     */
    public PostItemBinding(Object dataBindingComponent, View root, int localFieldCount, EmojiTextView contentsText, ImageView contentsThumbnail, LinearLayout countParent, ConstraintLayout itemContainer, TextView txtReactCount, TextView txtReplyCount, TextView txtUserName, ImageView writerThumbnail) {
        // countParent is accepted but never stored, so that layout has no field on this binding.
        super(dataBindingComponent, root, localFieldCount);
        this.contentsText = contentsText;
        this.contentsThumbnail = contentsThumbnail;
        this.itemContainer = itemContainer;
        // The count and user name views come in under the txt-prefixed parameter names.
        this.reactCount = txtReactCount;
        this.replyCount = txtReplyCount;
        this.userName = txtUserName;
        this.writerThumbnail = writerThumbnail;
    }

    /**
     * Sets the relative time
     *
     * @param time The relative time string
     */
    public abstract void setTime(@Nullable String time);

    /**
     * Sets the boolean value indicating whether the post was pinned
     *
     * @param pinned The boolean indicating whether the post was pinned
     */
    public abstract void setPinned(@Nullable Boolean pinned);

    /**
     * Sets the boolean value indicating whether the post was liked
     *
     * @param liked The boolean indicating whether the post was liked
     */
    public abstract void setLiked(@Nullable Boolean liked);

    /**
     * Sets the post information to bind to this binding
     *
     * @param post The new post information
     */
    public abstract void setPost(@Nullable Post post);

    public static PostItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, com.skt.jumpvr.R.layout.item_friend_news, root, attachToRoot, null);
    }
}
