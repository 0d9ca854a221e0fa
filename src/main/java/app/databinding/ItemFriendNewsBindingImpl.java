/*
 * Binds a Post and three more variables into a news-item row: author thumbnail, name, description,
 * reaction and reply counts, and a rounded contents image. Each setter stores its variable, sets a
 * dirty bit under the lock, announces the property change and requests a rebind; setVariable
 * routes variable ids to these setters. executeBindings takes the bits and recomputes only the
 * groups they touch. The Boolean kept in liked picks the avatar's padding and background, the post
 * supplies the text and counts, and the Boolean kept in pinned chooses either the post's
 * text-background URL or the time string as the contents image URL.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.emoji.widget.EmojiTextView;

import adapters.DimensionBindingAdapter;
import adapters.TextBindingAdapter;
import com.skt.jumpvr.R;
import com.skt.jumpvr.model.dataset.Post;
import com.skt.jumpvr.util.ViewBindingUtils;
import resources.DrawableLoader;

public class ItemFriendNewsBindingImpl extends PostItemBinding {

    /**
     * Views that carry ids but no binding expressions; mapBindings finds them by id and puts them
     * in slots 7 and 8.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.thumbnail, 7);
        sViewsWithIds.put(R.id.llPropertyContainer, 8);
    }

    // 0x1 isMyPost, 0x4 contentsUrl, 0x8 post, 0x10 isTextBackGround, 0x20 everything
    public long mDirtyFlags = -1L;

    public ItemFriendNewsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Maps 9 views: slot 0 is the root ConstraintLayout, slots 1 to 6 carry expressions, and
        // slots 7 and 8 come from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private ItemFriendNewsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
, (EmojiTextView) bindings[2]
, (ImageView) bindings[1]
, (LinearLayout) bindings[8]
, (ConstraintLayout) bindings[7]
, (TextView) bindings[5]
, (TextView) bindings[6]
, (TextView) bindings[4]
, (ImageView) bindings[3]
);
        this.contentsText.setTag(null);
        this.contentsThumbnail.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.reactCount.setTag(null);
        this.replyCount.setTag(null);
        this.userName.setTag(null);
        this.writerThumbnail.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Replaces the initial -1 with the full-rebind bit 0x20 and schedules the first binding
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public void setPinned(@Nullable Boolean isMyPost) {
        // The setPinned value is kept in the liked field and drives the 0x21 group in
        // executeBindings, which sets the avatar's padding and background.
        this.liked = isMyPost;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(255);
        super.requestRebind();
    }
    @Override
    public void setTime(@Nullable String contentsUrl) {
        // The time string becomes the contents image URL whenever the pinned field unboxes to
        // false.
        this.time = contentsUrl;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    @Override
    public void setPost(@Nullable Post newsData) {
        this.post = newsData;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(395);
        super.requestRebind();
    }
    @Override
    public void setLiked(@Nullable Boolean isTextBackGround) {
        // The setLiked value is kept in the pinned field; it chooses the contents image URL and
        // the last argument of loadRoundedImage.
        this.pinned = isTextBackGround;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(322);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for any id not listed here, telling the caller the variable does not
        // belong to this layout; a value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (255 == variableId) {
            setPinned((Boolean) variable);
        }
        else if (54 == variableId) {
            setTime((String) variable);
        }
        else if (395 == variableId) {
            setPost((Post) variable);
        }
        else if (322 == variableId) {
            setLiked((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isMyPost = liked;
        java.lang.String time = this.time;
        float avatarSize = 0f;
        com.skt.jumpvr.model.dataset.Post post = this.post;
        java.lang.Boolean isLiked = pinned;
        Drawable avatarBackground = null;
        int likesCount = 0;
        java.lang.String authorNickname = null;
        int commentCount = 0;
        java.lang.String picUrl = null;
        java.lang.String postDescription = null;
        boolean isLikedValue = false;
        boolean isNotLiked = false;
        java.lang.String textBackgroundUrl = null;
        java.lang.String imageUrl = null;

        // Runs on bit 0x1 or a full rebind; a null liked value unboxes to false, which selects the
        // second dimension and the second drawable.
        if ((dirtyFlags & 0x21L) != 0) {
            boolean isMyPostValue = ViewDataBinding.safeUnbox(isMyPost);
            if ((dirtyFlags & 0x21L) != 0) {
                if (isMyPostValue) {
                    dirtyFlags |= 0x200L | 0x800L;
                }
                else {
                    dirtyFlags |= 0x100L | 0x400L;
                }
            }
            avatarSize = this.writerThumbnail.getResources().getDimension(isMyPostValue ? 2131165324 : 2131165312);
            avatarBackground = DrawableLoader.getDrawable(this.writerThumbnail.getContext(), isMyPostValue ? 2131233268 : 2131233269);
        }

        if ((dirtyFlags & 0x28L) != 0) {
            // A null post leaves the strings null and both counts at 0, so the views below receive
            // null text and zero counts.
            if(post != null) {
                likesCount = post.getReactCount();
                authorNickname = post.getAuthorNickname();
                commentCount = post.getReplyCount();
                picUrl = post.getAuthorThumbnailUrl();
                postDescription = post.getPostDescription();
            }
        }

        // Bits 0x4, 0x8, 0x10 and 0x20 all feed the contents image, because it depends on time,
        // post and pinned.
        if ((dirtyFlags & 0x3cL) != 0) {
            isLikedValue = ViewDataBinding.safeUnbox(isLiked);
            if ((dirtyFlags & 0x3cL) != 0) {
                // The local bit 0x80 records a true pinned value, so the next block reads the
                // text-background URL only when it will be used.
                if (isLikedValue) {
                    dirtyFlags |= 0x80L;
                }
                else {
                    dirtyFlags |= 0x40L;
                }
            }
            // The negated flag goes to loadRoundedImage. Example: pinned = true gives imageUrl =
            // post.getTextBackgroundUrl() and a last argument of false; pinned = null gives
            // imageUrl = time and true.
            isNotLiked = ViewDataBinding.safeUnbox(!isLikedValue);
        }

        if ((dirtyFlags & 0x80L) != 0) {
            if(post != null) {
                textBackgroundUrl = post.getTextBackgroundUrl();
            }
        }

        // with a text background the thumbnail shows the post's background image instead of the contents url
        if ((dirtyFlags & 0x3cL) != 0) {
            imageUrl = isLikedValue ? textBackgroundUrl : time;
        }

        // Applied on a post change or a full rebind; the writer thumbnail gets a rounded image
        // with no placeholder.
        if ((dirtyFlags & 0x28L) != 0) {
            this.contentsText.setText(postDescription);
            ViewBindingUtils.setIntText(this.reactCount, likesCount);
            ViewBindingUtils.setIntText(this.replyCount, commentCount);
            TextBindingAdapter.bindText(this.userName, authorNickname);
            com.skt.jumpvr.util.ViewBindingUtils.loadRoundedImageNoPlaceholder(this.writerThumbnail, picUrl, this.writerThumbnail.getResources().getDimension(2131165302));
        }
        if ((dirtyFlags & 0x3cL) != 0) {
            ViewBindingUtils.loadRoundedImage(this.contentsThumbnail, imageUrl, this.contentsThumbnail.getResources().getDimension(2131165295), null, null, isNotLiked);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            // Padding uses the float dimension chosen in the 0x21 block above.
            this.writerThumbnail.setBackground(avatarBackground);
            DimensionBindingAdapter.setPadding(this.writerThumbnail, avatarSize);
        }
    }
}
