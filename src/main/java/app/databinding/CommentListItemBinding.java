/*
 * Declares the data-binding contract for one comment row: the views of the inflated layout plus
 * the variables its expressions use, such as the comment item, view, reply and reaction counts,
 * reply-expanded state and an action listener. The constructor wires the chosen views once, and
 * the abstract setters leave storing values and rebinding to a concrete subclass. Callers set the
 * variables through those setters, and the generated binding pushes them into the views.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.emoji.widget.EmojiTextView;

import com.skt.jumpvr.custom.CommentActionListener;
import com.skt.jumpvr.model.post.CommentListItem;

public abstract class CommentListItemBinding extends ViewDataBinding{

    /**
     * Variable slots that the layout expressions read; because the setters below are abstract, the
     * subclass decides how each value is stored and when a rebind is requested.
     */
    public CommentListItem commentItem;
    public Integer viewCount;
    public Integer replyCount;
    public Boolean replyExpanded;
    public Integer reactCount;
    public CommentActionListener stateHolder;
    /**
     * Final references to views of the inflated row, fixed at construction so callers reach them
     * without view lookups.
     */
    public final ConstraintLayout clThumbnail;
    public final CheckedTextView ctvReact;
    public final CheckedTextView ctvReply;
    public final ImageView imgFanBadge1;
    public final ImageView imgFanBadge2;
    public final ImageView imgFanBadge3;
    public final ImageView imgVipBadge;
    public final ImageView ivOptionMenu;
    public final ImageView ivTagHost;
    public final ImageView ivWriterThumbnail;
    public final LinearLayout llReactCount;
    public final TextView tvCdata;
    public final EmojiTextView tvCommentDesc;
    public final TextView tvLoadReply;
    public final EmojiTextView tvWriter;

    /**
     * Receives twenty views from the layout but keeps fifteen; clCommentInfo, clTitle, ivInfo,
     * layoutBadge and llInfo are not stored in any field.
     */
    public CommentListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clCommentInfo,
            ConstraintLayout clThumbnail, ConstraintLayout clTitle, CheckedTextView ctvReact, CheckedTextView ctvReply,
            ImageView imgFanBadge1, ImageView imgFanBadge2, ImageView imgFanBadge3, ImageView imgVipBadge, ImageView ivInfo,
            ImageView ivOptionMenu, ImageView ivTagHost, ImageView ivWriterThumbnail, LinearLayout layoutBadge,
            LinearLayout llInfo, LinearLayout llReactCount, TextView tvCdata, EmojiTextView tvCommentDesc,
            TextView tvLoadReply, EmojiTextView tvWriter) {
        // _localFieldCount tells ViewDataBinding how many observable local fields it must track
        // for change callbacks.
        super(_bindingComponent, _root, _localFieldCount);
        this.clThumbnail = clThumbnail;
        this.ctvReact = ctvReact;
        this.ctvReply = ctvReply;
        this.imgFanBadge1 = imgFanBadge1;
        this.imgFanBadge2 = imgFanBadge2;
        this.imgFanBadge3 = imgFanBadge3;
        this.imgVipBadge = imgVipBadge;
        this.ivOptionMenu = ivOptionMenu;
        this.ivTagHost = ivTagHost;
        this.ivWriterThumbnail = ivWriterThumbnail;
        this.llReactCount = llReactCount;
        this.tvCdata = tvCdata;
        this.tvCommentDesc = tvCommentDesc;
        this.tvLoadReply = tvLoadReply;
        this.tvWriter = tvWriter;
    }

    /**
     * Each setter is implemented by the generated subclass, which pairs it with a dirty bit and a
     * rebind request.
     */
    public abstract void setViewCount(Integer viewCount);

    public abstract void setReplyCount(Integer replyCount);

    public abstract void setReactCount(Integer reactCount);

    public abstract void setStateHolder(CommentActionListener stateHolder);

    public abstract void setReplyExpanded(Boolean replyExpanded);

    public abstract void setCommentItem(CommentListItem commentItem);

}
