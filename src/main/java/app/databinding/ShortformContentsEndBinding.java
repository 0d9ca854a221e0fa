/*
 * Declares the binding base for the end screen of a short-form post, keeping final references to
 * its layout parents, action icons, counters, writer views, description text and square video
 * player. Abstract setters for the post detail, description, like and follow state are left to a
 * subclass, and the matching public fields are never written here.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.emoji.widget.EmojiTextView;

import com.skt.jumpvr.custom.NetworkErrorView;
import com.skt.jumpvr.custom.SquareVideoPlayerView;
import com.skt.jumpvr.model.dataset.response.PostDetailData;

public abstract class ShortformContentsEndBinding extends ViewDataBinding {

    /**
     * Null until outside code assigns it; setPostDetail is the declared setter for this variable.
     */
    public PostDetailData postDetail;

    public Boolean isReact;

    public String description;

    public Boolean bFollow;

    public abstract void setPostDetail(PostDetailData postDetail);

    public abstract void setDescription(String description);

    /**
     * The setter is named setLiked, but its parameter is isReact, matching the isReact field;
     * setFollowed pairs with bFollow in the same way.
     */
    public abstract void setLiked(Boolean isReact);

    public abstract void setFollowed(Boolean bFollow);

    /**
     * Views arrive in the order the mapped layout produced them. Several share a type, such as the
     * five ImageView arguments, so swapping two would still compile but bind the wrong view.
     */
    public ShortformContentsEndBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clBottomUiParent, ConstraintLayout contentsEndParent, ImageView ivContentsEndFollow, ImageView ivShortformComment, ImageView ivShortformLike, ImageView ivShortformShare, ImageView ivWriterThumbnail, LinearLayout llContentsEndFollow, LinearLayout llContentsEndFunction, NetworkErrorView networkErrorView, SquareVideoPlayerView squareVideoPlayerView, EmojiTextView tvContentsEndDescription, TextView tvContentsEndFollow, TextView tvShortformComment, TextView tvShortformLike, TextView tvWriterNickName, View vShortformDescBg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clBottomUiParent = clBottomUiParent;
        this.contentsEndParent = contentsEndParent;
        this.ivContentsEndFollow = ivContentsEndFollow;
        this.ivShortformComment = ivShortformComment;
        this.ivShortformLike = ivShortformLike;
        this.ivShortformShare = ivShortformShare;
        this.ivWriterThumbnail = ivWriterThumbnail;
        this.llContentsEndFollow = llContentsEndFollow;
        this.squareVideoPlayerView = squareVideoPlayerView;
        this.tvContentsEndDescription = tvContentsEndDescription;
        this.tvContentsEndFollow = tvContentsEndFollow;
        this.tvShortformComment = tvShortformComment;
        this.tvShortformLike = tvShortformLike;
        this.tvWriterNickName = tvWriterNickName;
        this.vShortformDescBg = vShortformDescBg;
    }

    /**
     * Each final view reference is set once in the constructor and then always points to the same
     * view.
     */
    public final ConstraintLayout clBottomUiParent;
    public final ConstraintLayout contentsEndParent;
    public final ImageView ivContentsEndFollow;
    public final ImageView ivShortformComment;
    public final ImageView ivShortformLike;
    public final ImageView ivShortformShare;
    public final ImageView ivWriterThumbnail;
    public final LinearLayout llContentsEndFollow;
    public final SquareVideoPlayerView squareVideoPlayerView;
    public final EmojiTextView tvContentsEndDescription;
    public final TextView tvContentsEndFollow;
    public final TextView tvShortformComment;
    public final TextView tvShortformLike;
    public final TextView tvWriterNickName;
    public final View vShortformDescBg;

    /**
     * A static final int is a compile-time constant, so any code that reads CONTENTS_INDEX has the
     * value 0 inlined.
     */
    public static final int CONTENTS_INDEX = 0;
}
