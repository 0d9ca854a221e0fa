/*
 * Declares the abstract binding for a home-space post list item: it holds the item's fixed child
 * views and four bound variables, and a subclass implements the setters that store each variable,
 * mark it dirty and schedule a rebind. The getters only read the stored fields, so before any
 * setter call they return null, zero or false.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.emoji.widget.EmojiTextView;

import com.skt.jumpvr.adapter.HomeSpacePostListAdapter;
import com.skt.jumpvr.custom.SquareVideoPlayerView;
import com.skt.jumpvr.model.home.HomeSpacePost;

public abstract class ItemHomeSpacePostBinding extends ViewDataBinding {

    public static final int DEFAULT_TYPE = 0;
    public final ImageView imgThumbnail;
    public final ImageView topImage;
    public final ImageView topPreviewImage;

    public final TextView commentCountText;
    public final TextView likeCountText;
    public final EmojiTextView userNicknameText;

    /**
     * mListener, mPost, mPosition and mSelected are protected so that subclass setters and click
     * handling can write and read them directly.
     */
    protected HomeSpacePostListAdapter.Callback mListener;
    public final SquareVideoPlayerView topVideo;

    protected HomeSpacePost mPost;

    protected int mPosition;

    protected boolean mSelected;

    public HomeSpacePostListAdapter.Callback getListener() {
        return mListener;
    }

    public HomeSpacePost getPost() {
        return mPost;
    }

    public int getPosition() {
        return mPosition;
    }

    public boolean isSelected() {
        return mSelected;
    }

    public abstract void setListener(HomeSpacePostListAdapter.Callback listener);
    public abstract void setPosition(int position);
    public abstract void setSelected(boolean selected);
    public abstract void setPost(HomeSpacePost post);

    /**
     * Only stores the views it is handed; the subclass decides which mapped view fills each
     * parameter, and parameters are matched to fields by position, as with imgTop to topImage and
     * vidTop to topVideo.
     */
    public ItemHomeSpacePostBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgThumbnail, ImageView imgTop, ImageView imgTopPreview, TextView tvCommentCount, TextView tvLikeCount, EmojiTextView txtUserNickName, SquareVideoPlayerView vidTop) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgThumbnail = imgThumbnail;
        this.topImage = imgTop;
        this.topPreviewImage = imgTopPreview;
        this.commentCountText = tvCommentCount;
        this.likeCountText = tvLikeCount;
        this.userNicknameText = txtUserNickName;
        this.topVideo = vidTop;
    }
}
