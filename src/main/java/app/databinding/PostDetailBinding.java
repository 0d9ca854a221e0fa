/*
 * Concrete binding for the post detail view. It maps the layout's views into the
 * ShortformContentsEndBinding fields and pushes four variables into them: post data, description
 * text, a liked flag and a followed flag. Each setter stores its value, sets one bit in
 * mDirtyFlags under the object lock, notifies property observers and requests a rebind.
 * executeBindings later takes and clears the flags and updates only the views whose inputs
 * changed. Every section mask includes bit 0x20, so invalidateAll refreshes everything.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.emoji.widget.EmojiTextView;

import com.skt.jumpvr.R;
import com.skt.jumpvr.custom.NetworkErrorView;
import com.skt.jumpvr.custom.SquareVideoPlayerView;
import com.skt.jumpvr.model.dataset.response.PostDetailData;
import com.skt.jumpvr.util.TimeUtil;

public class PostDetailBinding extends ShortformContentsEndBinding {

    /**
     * Maps view ids to slots 10-17 of the bindings array. Slots 0-9 hold the views found by
     * binding tag, whose tags the constructor clears.
     */
    public static final SparseIntArray bindingIdMap;
    /**
     * Bits are 0x1 followed, 0x2 post detail, 0x8 description, 0x10 liked and 0x20 full rebind.
     * The -1 the constructor writes here is overwritten by invalidateAll.
     */
    public long mDirtyFlags;

    static {
        android.util.SparseIntArray sparseIntArray = new android.util.SparseIntArray();
        bindingIdMap = sparseIntArray;
        sparseIntArray.put(R.id.ivTextFormWriterThumbnail, 10);
        sparseIntArray.put(R.id.cl_shortform_like, 11);
        sparseIntArray.put(R.id.guidelineLike, 12);
        sparseIntArray.put(R.id.cl_shortform_comment, 13);
        sparseIntArray.put(R.id.ll_contents_end_follow, 14);
        sparseIntArray.put(R.id.tv_contents_end_follow, 15);
        sparseIntArray.put(R.id.tv_contents_end_description, 16);
        sparseIntArray.put(R.id.nsv_story_comment, 17);
    }


    public PostDetailBinding(DataBindingComponent bindingComponent, View root) {
        // The array has 18 slots, one more than the highest index (17) in bindingIdMap.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, bindingIdMap));
    }

    private PostDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast in the order the superclass constructor expects. A wrong index throws
        // ClassCastException only when the view types differ; otherwise it silently binds the
        // wrong view. Zero observable local fields are registered.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[13], (ConstraintLayout) bindings[11],
                (ImageView) bindings[4], (ImageView) bindings[15], (ImageView) bindings[7], (ImageView) bindings[16],
                (ImageView) bindings[1], (LinearLayout) bindings[3], (LinearLayout) bindings[14],
                (NetworkErrorView) bindings[17], (SquareVideoPlayerView) bindings[10], (EmojiTextView) bindings[6],
                (TextView) bindings[5], (TextView) bindings[9], (TextView) bindings[8], (TextView) bindings[2],
                (View) bindings[12]);


        this.mDirtyFlags = -1L;

        this.ivContentsEndFollow.setTag(null);
        this.ivShortformLike.setTag(null);
        this.ivWriterThumbnail.setTag(null);
        this.llContentsEndFollow.setTag(null);

        ((ConstraintLayout) bindings[0]).setTag(null);
        this.tvContentsEndDescription.setTag(null);
        this.tvContentsEndFollow.setTag(null);
        this.tvShortformComment.setTag(null);
        this.tvShortformLike.setTag(null);
        this.tvWriterNickName.setTag(null);

        setRootTag(root);
        // Queues the first full rebind after the root view is linked to this binding.
        invalidateAll();
    }

    @Override
    public void setPostDetail(PostDetailData data) {
        this.postDetail = data;
        // The flag update is locked because executeBindings reads and clears mDirtyFlags under the
        // same lock.
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(66);
        requestRebind();
    }

    @Override
    public void setDescription(String followText) {
        this.description = followText;
        synchronized (this) {
            mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(114);
        requestRebind();
    }

    /**
     * Stores into isReact. Bit 0x10 drives the follow icon's visibility and the follow layout's
     * background.
     */
    @Override
    public void setLiked(Boolean isFollowing) {
        this.isReact = isFollowing;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(220);
        requestRebind();
    }

    /**
     * Stores into bFollow. Bit 0x1 drives the visibility of llContentsEndFollow.
     */
    @Override
    public void setFollowed(Boolean isMyContents) {
        this.bFollow = isMyContents;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(254);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Variables are read after the flags are cleared, so a setter that runs meanwhile sets a
        // new bit and causes another pass instead of being lost.
        Boolean followed = this.bFollow;
        PostDetailData postDetailData = this.postDetail;
        String description = this.description;
        int descriptionVisibility = 0;

        boolean isFollow = false;
        String reactCountStr = null;
        String replyCountStr = null;
        boolean isLiked = false;
        int nickNameVisibility = 0;
        int reactCount = 0;
        int replyCount = 0;
        // Followed section, run on bit 0x1 or 0x20. Example: setFollowed(true) gives flags 0x1,
        // isFollow becomes true and nickNameVisibility becomes 8 (View.GONE), hiding
        // llContentsEndFollow. A null or false value leaves it at 0 (View.VISIBLE).
        if ((dirtyFlags & 0x21) != 0) {

            isFollow = safeUnbox(followed);

            long nickNameVisibility1 = dirtyFlags;
            if ((nickNameVisibility1 & 0x21) != 0) {
                if (isFollow) {
                    nickNameVisibility1 |= 2048L;
                } else {
                    nickNameVisibility1 |= 1024L;
                }
            }

            dirtyFlags = nickNameVisibility1;
            if (isFollow) {
                nickNameVisibility = 8;
            }
        }
        String writerNickName = null;
        String writerThumbnailUrl = null;
        String postDescription = null;
        Drawable isLikedImageDrawable = null;
        // With null post data every value keeps its default: counts show formatCount(0), the like
        // icon uses the false-case drawable and the description view becomes GONE.
        if ((dirtyFlags & 0x22) != 0) {

            if (postDetailData != null) {

                replyCount = postDetailData.getMbrPstReplyCount();
                writerNickName = postDetailData.getWriterNickname();
                reactCount = postDetailData.getMbrPstReactCount();
                isLiked = postDetailData.getMbrPstReactToggle();
                writerThumbnailUrl = postDetailData.getWriterThumbnailUrl();
                postDescription = postDetailData.getMbrPostDescr();
            }
            if ((dirtyFlags & 0x22L) != 0L) {
                dirtyFlags = isLiked ? dirtyFlags | 0x8000L : dirtyFlags | 0x4000L;
            }

            reactCountStr = TimeUtil.formatCount(reactCount);
            replyCountStr = TimeUtil.formatCount(replyCount);
            isLikedImageDrawable = resources.ContextDrawables.getDrawable(ivShortformLike.getContext(),
                isLiked ? 2131232721 : 2131233410);

            boolean descriptionNull = postDescription == null;
            if ((dirtyFlags & 0x22L) != 0) {
                dirtyFlags = descriptionNull ? dirtyFlags | 0x2000L : dirtyFlags | 0x1000L;
            }

            // The description is shown whenever the post's description is non-null, which includes
            // an empty string.
            descriptionVisibility = !descriptionNull ? View.VISIBLE : View.GONE;
        }

        boolean likedByMe;

        // Liked section. A null isReact unboxes to false, so the follow icon stays visible with
        // the false-case background.
        if ((dirtyFlags & 0x30) != 0) {

            likedByMe = safeUnbox(this.isReact);
            if ((dirtyFlags & 0x30) != 0) {
                dirtyFlags = likedByMe ? dirtyFlags | 0x80L : dirtyFlags | 0x40L;
                dirtyFlags = likedByMe ? dirtyFlags | 512L : dirtyFlags | 256L;
            }
            Drawable followBackground = resources.ContextDrawables.getDrawable(llContentsEndFollow.getContext(),
                likedByMe ? 2131231299 : 2131231300);


            if ((dirtyFlags & 0x30L) != 0) {
                ivContentsEndFollow.setVisibility(likedByMe ? View.GONE : View.VISIBLE);
                llContentsEndFollow.setBackground(followBackground);
            }
        }


        if ((dirtyFlags & 0x22L) != 0) {
            ivShortformLike.setImageDrawable(isLikedImageDrawable);
            com.skt.jumpvr.util.ViewBindingUtils.loadRoundedImageNoPlaceholder(ivWriterThumbnail, writerThumbnailUrl, ivWriterThumbnail.getResources().getDimension(2131165295));
            adapters.TextBindingAdapter.setText(tvContentsEndDescription, postDescription);
            tvContentsEndDescription.setVisibility(descriptionVisibility);
            adapters.TextBindingAdapter.setText(tvShortformComment, replyCountStr);
            adapters.TextBindingAdapter.setText(tvShortformLike, reactCountStr);
            adapters.TextBindingAdapter.setText(tvWriterNickName, writerNickName);
        }
        if ((0x21L & dirtyFlags) != 0) {

            // The layout's visibility comes from the followed flag, while its background comes
            // from the liked flag above.
            this.llContentsEndFollow.setVisibility(nickNameVisibility);
        }


        // bit 0x20 is only set by invalidateAll, so these run on a full rebind
        if ((0x20 & dirtyFlags) != 0) {
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(tvContentsEndDescription, tvContentsEndDescription.getResources().getDimension(2131165457));
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(tvContentsEndFollow, tvContentsEndFollow.getResources().getDimension(2131165457));
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(tvShortformComment, tvShortformComment.getResources().getDimension(2131165457));
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(tvShortformLike, tvShortformLike.getResources().getDimension(2131165457));
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(tvWriterNickName, tvWriterNickName.getResources().getDimension(2131165457));

        }
        // The description variable goes into tvContentsEndFollow, not tvContentsEndDescription,
        // which shows the post's own description.
        if ((dirtyFlags & 0x28) != 0) {

            adapters.TextBindingAdapter.setText(tvContentsEndFollow, description);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs. That is enough for a full rebind, because every section
            // mask includes 0x20.
            mDirtyFlags = 0x20;
        }
        requestRebind();
    }

    /**
     * No observable fields are registered, so there is never a field change to report.
     */
    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }


}
