/*
 * Declares the binding base for a feed detail card: it keeps final references to the card's bound
 * views and declares abstract setters for the post, count, reaction, comment, edit, owner, pinned
 * and detail-mode variables. A concrete subclass supplies those setters; this class only stores
 * the views handed to its constructor and exposes the post through getPost. The public variable
 * fields sit beside their setters, but nothing in this class writes them.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.emoji.widget.EmojiTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.skt.jumpvr.custom.CommentReplyView;
import com.skt.jumpvr.custom.CustomSwipeRefreshLayoutEx;
import com.skt.jumpvr.dialog.MySpaceFeedDetailDialog;
import com.skt.jumpvr.model.dataset.Post;

public abstract class MySpaceFeedDetailBinding extends ViewDataBinding {

    /**
     * Protected so a subclass can store the post; this class never assigns it, so getPost returns
     * null until something does.
     */
    protected Post mPost;

    /**
     * Public and mutable, unlike the view fields; nothing here assigns it, so its value comes
     * entirely from code outside this class, and it starts as null.
     */
    public Integer count;

    public Boolean isReact;

    public Boolean isComment;

    public Boolean isEditable;

    public Boolean isOwner;

    /**
     * Holds a MySpaceFeedDetailDialog.FeedViewCallback; like the other variable fields, it starts
     * as null.
     */
    public MySpaceFeedDetailDialog.FeedViewCallback detailMode;

    public abstract void setDetailMode(MySpaceFeedDetailDialog.FeedViewCallback detailMode);

    public abstract void setCount(Integer count);

    public abstract void setReact(Boolean isReact);

    public abstract void setComment(Boolean isComment);

    public abstract void setEditable(Boolean isEditable);

    public abstract void setOwner(Boolean isOwner);

    /**
     * Takes the mapped layout's views in a fixed order, so callers must keep that order, because
     * many arguments share a type, such as the ConstraintLayout and ImageView ones, and a swap
     * would still compile.
     */
    public MySpaceFeedDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView btnNext, ImageView btnPrev, ConstraintLayout clBottomBar, ConstraintLayout clCommentReact, ConstraintLayout clFastComment, ConstraintLayout clReact, ConstraintLayout clRoot, ConstraintLayout clTextContents, ConstraintLayout clTitle, CommentReplyView commentReplyLayout, CheckedTextView ctvComment, CheckedTextView ctvReact, CardView detailView, View dividerView, CustomSwipeRefreshLayoutEx feedSwipe, FrameLayout flLikeList, ImageView imgFanBadge1, ImageView imgFanBadge2, ImageView imgFanBadge3, ImageView imgVipBadge, ImageView ivClose, ImageView ivCommentEmpty, ImageView ivOptionMenu, ImageView ivShare, ImageView ivWriterThumbnail, LinearLayout layoutBadge, LinearLayout llIndicator, LinearLayout llInfo, LinearLayout llReactCount, LottieAnimationView lottieCommentReact, LottieAnimationView lottieReact, NestedScrollView nsvContents, RecyclerView rvFastComment, TextView tvCdate, EmojiTextView tvContents, TextView tvCount, TextView tvModified, EmojiTextView tvTextContents, EmojiTextView tvWriter, ViewPager2 vpMedia) {
        // _localFieldCount sizes the base class's table of observed fields, one slot for each
        // field id a subclass registers.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNext = btnNext;
        this.btnPrev = btnPrev;
        this.clCommentReact = clCommentReact;
        this.clReact = clReact;
        this.clRoot = clRoot;
        this.clTextContents = clTextContents;
        this.commentReplyLayout = commentReplyLayout;
        this.ctvComment = ctvComment;
        this.ctvReact = ctvReact;
        this.detailView = detailView;
        // The feedSwipe argument is stored under the longer field name feedSwipeLayout.
        this.feedSwipeLayout = feedSwipe;
        this.imgFanBadge1 = imgFanBadge1;
        this.imgFanBadge2 = imgFanBadge2;
        this.imgFanBadge3 = imgFanBadge3;
        this.imgVipBadge = imgVipBadge;
        this.ivClose = ivClose;
        this.ivOptionMenu = ivOptionMenu;
        this.ivShare = ivShare;
        this.ivWriterThumbnail = ivWriterThumbnail;
        this.llIndicator = llIndicator;
        this.llReactCount = llReactCount;
        this.lottieCommentReact = lottieCommentReact;
        this.lottieReact = lottieReact;
        this.nsvContents = nsvContents;
        this.rvFastComment = rvFastComment;
        this.tvCdate = tvCdate;
        this.tvContents = tvContents;
        this.tvCount = tvCount;
        this.tvModified = tvModified;
        this.tvTextContents = tvTextContents;
        this.tvWriter = tvWriter;
        this.vpMedia = vpMedia;
    }

    public abstract void setPost(Post post);

    /**
     * Returns the stored post as it is, with no check.
     */
    public Post getPost() {
        return mPost;
    }

    /**
     * Takes a Boolean, so null is possible alongside true and false, and the implementing subclass
     * decides how each is shown.
     */
    public abstract void setPinned(Boolean isBelow);

    /**
     * Each final view field is assigned once in the constructor and stays tied to the same view
     * for the binding's lifetime.
     */
    public final ImageView btnNext;
    public final ImageView btnPrev;
    public final ConstraintLayout clCommentReact;
    public final ConstraintLayout clReact;
    public final ConstraintLayout clRoot;
    public final ConstraintLayout clTextContents;
    public final CommentReplyView commentReplyLayout;
    public final CheckedTextView ctvComment;
    public final CheckedTextView ctvReact;
    public final CardView detailView;
    public final CustomSwipeRefreshLayoutEx feedSwipeLayout;
    public final ImageView imgFanBadge1;
    public final ImageView imgFanBadge2;
    public final ImageView imgFanBadge3;
    public final ImageView imgVipBadge;
    public final ImageView ivClose;
    public final ImageView ivOptionMenu;
    public final ImageView ivShare;
    public final ImageView ivWriterThumbnail;
    public final LinearLayout llIndicator;
    public final LinearLayout llReactCount;
    /**
     * Both reaction animations are LottieAnimationView instances, so they are driven through
     * Lottie's playback API rather than as plain images.
     */
    public final LottieAnimationView lottieCommentReact;
    public final LottieAnimationView lottieReact;
    public final NestedScrollView nsvContents;
    public final RecyclerView rvFastComment;
    public final TextView tvCdate;
    public final EmojiTextView tvContents;
    public final TextView tvCount;
    public final TextView tvModified;
    public final EmojiTextView tvTextContents;
    public final EmojiTextView tvWriter;
    public final ViewPager2 vpMedia;
}
