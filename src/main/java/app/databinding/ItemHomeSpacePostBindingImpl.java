/*
 * Binds one home-space post row: each setter stores its value, ORs its own bit into dirtyFlags and
 * requests a rebind, and executeBindings later snapshots and clears those bits and pushes only the
 * affected data into the views. Post changes and full rebinds drive the images, counts and text,
 * while selection changes and full rebinds drive the selection indicator. Position and listener
 * bits update no view; those values are read only when a click arrives. Three SourcedClickListener
 * instances route clicks back through onSourcedClick with ids 1 to 3, and it forwards the current
 * post and position to the listener.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.emoji.widget.EmojiTextView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.callback2.SourcedClickListener;

import com.skt.jumpvr.R;
import com.skt.jumpvr.adapter.HomeSpacePostDiffUtil;
import com.skt.jumpvr.adapter.HomeSpacePostListAdapter;
import com.skt.jumpvr.custom.SquareVideoPlayerView;
import com.skt.jumpvr.model.home.HomeSpacePost;
import com.skt.jumpvr.util.TimeUtil;
import com.skt.jumpvr.util.ViewBindingUtils;

import resources.ContextDrawables;

public class ItemHomeSpacePostBindingImpl extends ItemHomeSpacePostBinding implements SourcedClickListener.ClickHandler {

    /**
     * Views found by id rather than by binding tag; the value is their slot in the array
     * mapBindings fills, so vPlayerView lands in slot 10 and becomes topVideo.
     */
    public static final SparseIntArray sViewIds;

    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.vPlayerView, 10);
    }
    public final View contentClickArea;

    public final EmojiTextView descriptionText;
    public final View selectedIndicator;
    public final ConstraintLayout rootLayout;
    public final View.OnClickListener rootClickListener;
    public final View.OnClickListener authorClickListener;
    public final View.OnClickListener contentClickListener;
    /**
     * Pending-change bits are 1 position, 2 post, 4 listener, 8 selected and 16 everything; higher
     * bits are set only on the local copy inside executeBindings to record which branch was taken.
     * Every access is guarded by synchronized(this).
     */
    public long dirtyFlags;

    public ItemHomeSpacePostBindingImpl(DataBindingComponent bindingComponent, View view) {
        // mapBindings walks the view tree into an 11-slot array (indices 0 to 10), which the
        // private constructor unpacks.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 11, null, sViewIds));
    }

    private ItemHomeSpacePostBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // Slot 0 is the root layout, slots 1 to 9 come from tagged views, and slot 10 comes from
        // sViewIds.
        super(bindingComponent, view, 0, (ImageView) objects[5], (ImageView) objects[1], (ImageView) objects[2], (TextView) objects[9], (TextView) objects[8], (EmojiTextView) objects[7], (SquareVideoPlayerView) objects[10]);
        // All bits are set first, then invalidateAll narrows them to 16, so the first
        // executeBindings pass binds every view and installs the click listeners.
        this.dirtyFlags = -1L;
        // Each located view has its tag reset to null once the mapping is done.
        this.imgThumbnail.setTag(null);
        this.topImage.setTag(null);
        this.topPreviewImage.setTag(null);
        this.rootLayout = (ConstraintLayout) objects[0];
        this.rootLayout.setTag(null);
        this.descriptionText = (EmojiTextView) objects[3];
        this.descriptionText.setTag(null);
        this.contentClickArea = (View) objects[4];
        this.contentClickArea.setTag(null);
        this.selectedIndicator = (View) objects[6];
        this.selectedIndicator.setTag(null);
        this.commentCountText.setTag(null);
        this.likeCountText.setTag(null);
        this.userNicknameText.setTag(null);
        // Storing the binding on the root view lets it be looked up from that view later.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The source ids are 1 for the root layout, 3 for the author thumbnail and 2 for the
        // content area; onSourcedClick dispatches on these values.
        this.rootClickListener = new SourcedClickListener(this, 1);
        this.authorClickListener = new SourcedClickListener(this, 3);
        this.contentClickListener = new SourcedClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void setListener(HomeSpacePostListAdapter.Callback callback) {
        this.mListener = callback;
        // The bit is set under the lock so it cannot be lost to the read-and-clear in
        // executeBindings; a bit set while a pass is running waits for the next pass.
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public void setSelected(boolean my) {
        this.mSelected = my;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(381);
        super.requestRebind();
    }

    @Override
    public void setPosition(int position) {
        this.mPosition = position;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(438);
        super.requestRebind();
    }

    @Override
    public void setPost(HomeSpacePost post) {
        this.mPost = post;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(439);
        super.requestRebind();
    }

    @Override
    public final void onSourcedClick(int sourceId, View callbackArg_0) {
        // The root (1) and the content area (2) both report onPostSelected, and the author
        // thumbnail (3) reports onPostChanged; any other id, or a null listener, is ignored.
        // Position and post are read at click time, so they reflect the latest setters even though
        // those bits bind no view.
        if (sourceId != 1) {
            if (sourceId != 2) {
                if (sourceId == 3) {
                    int position = this.mPosition;
                    HomeSpacePost homeSpacePost = this.mPost;
                    HomeSpacePostListAdapter.Callback callback = this.mListener;
                    if (callback != null) {
                        callback.onPostChanged(homeSpacePost, position);
                    }
                }
            } else {
                int position = this.mPosition;
                HomeSpacePost homeSpacePost = this.mPost;
                HomeSpacePostListAdapter.Callback callback = this.mListener;
                if (callback != null) {
                    callback.onPostSelected(homeSpacePost, position);
                }
            }
        } else {
            int position = this.mPosition;
            HomeSpacePost homeSpacePost = this.mPost;
            HomeSpacePostListAdapter.Callback callback = this.mListener;
            if (callback != null) {
                callback.onPostSelected(homeSpacePost, position);
            }
        }
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            // Snapshot and clear under the lock; from here on only the local copy is modified.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        HomeSpacePost homeSpacePost = this.mPost;
        boolean selected = this.mSelected;
        // 18 is 16|2, so post data is recomputed after setPost or a full rebind.
        long postFlags = flags & 18;
        String authorThumbnailUrl;
        boolean isTextPost;
        String likeCount;
        String commentCount;
        int previewVisibility;
        String mbrPostPreviewUrl;
        String authorNickname;
        if (postFlags != 0) {
            String textYn;
            String pstMovieYn;
            int reactCount;
            int replyCount;
            // A null post leaves both counts at zero and every string null, so the views are bound
            // to empty values rather than skipped.
            if (homeSpacePost != null) {
                textYn = homeSpacePost.getTextYn();
                pstMovieYn = homeSpacePost.getPstMovieYn();
                authorThumbnailUrl = homeSpacePost.getAuthorThumbnailUrl();
                mbrPostPreviewUrl = homeSpacePost.getMbrPostPreviewUrl();
                authorNickname = homeSpacePost.getAuthorNickname();
                reactCount = homeSpacePost.getMbrPstReactCount();
                replyCount = homeSpacePost.getMbrPstReplyCount();
            } else {
                reactCount = 0;
                replyCount = 0;
                textYn = null;
                pstMovieYn = null;
                authorThumbnailUrl = null;
                mbrPostPreviewUrl = null;
                authorNickname = null;
            }
            // Only a value starting with "Y" counts as true; null, "N" or lowercase "y" all give
            // false.
            isTextPost = textYn != null ? textYn.startsWith("Y") : false;
            if (postFlags != 0) {
                // Bit 64 marks a text post and bit 32 any other post; this choice decides which
                // URL is read below.
                flags |= isTextPost ? 64 : 32;
            }
            boolean isMoviePost = pstMovieYn != null ? pstMovieYn.startsWith("Y") : false;
            if ((flags & 18) != 0) {
                flags |= isMoviePost ? 1024 : 512;
            }
            likeCount = TimeUtil.formatCount(reactCount);
            commentCount = TimeUtil.formatCount(replyCount);
            // Movie posts show the preview image and others hide it: for example, pstMovieYn "Y"
            // gives 0 (VISIBLE) and null gives 8 (GONE).
            previewVisibility = isMoviePost ? 0 : 8;
        } else {
            isTextPost = false;
            // These defaults never reach a view, because every view write below is guarded by the
            // same mask.
            previewVisibility = 0;
            likeCount = null;
            commentCount = null;
            authorThumbnailUrl = null;
            mbrPostPreviewUrl = null;
            authorNickname = null;
        }
        // 24 is 16|8, so the indicator is refreshed after setSelected or a full rebind.
        long selectedFlags = flags & 24;
        int selectedVisibility;
        if (selectedFlags != 0) {
            if (selectedFlags != 0) {
                flags |= selected ? 256 : 128;
            }
            // For example, true gives 0 (VISIBLE) and false gives 8 (GONE).
            selectedVisibility = selected ? 0 : 8;
        } else {
            selectedVisibility = 0;
        }
        // Only the URL for the branch recorded in bit 64 or bit 32 is read from the post; the
        // other stays null.
        String textBgrdUrl = ((flags & 64) != 0 && homeSpacePost != null) ? homeSpacePost.getTextBgrdUrl() : null;
        String mbrPstThumbnailUrl = ((flags & 32) != 0 && homeSpacePost != null) ? homeSpacePost.getMbrPstThumbnailUrl() : null;
        long postBindFlags = 18 & flags;
        // Text posts use the text background URL as the top image and other posts use their
        // thumbnail; without a post change the value stays null and is not applied.
        String topImageUrl = postBindFlags != 0 ? isTextPost ? textBgrdUrl : mbrPstThumbnailUrl : null;
        // Bit 16 is set only by invalidateAll, so listeners and letter spacing are applied on the
        // first pass and after each full invalidation, not on ordinary data changes.
        if ((flags & 16) != 0) {
            this.imgThumbnail.setOnClickListener(this.authorClickListener);
            this.rootLayout.setOnClickListener(this.rootClickListener);
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(this.descriptionText, this.descriptionText.getResources().getDimension(2131165457));
            this.contentClickArea.setOnClickListener(this.contentClickListener);
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(this.commentCountText, this.commentCountText.getResources().getDimension(2131165457));
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(this.likeCountText, this.likeCountText.getResources().getDimension(2131165457));
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(this.userNicknameText, this.userNicknameText.getResources().getDimension(2131165457));
        }
        if (postBindFlags != 0) {
            // Only the author thumbnail gets a default drawable; the two top images pass null for
            // both drawable arguments, and the preview call differs only in its final true flag.
            ViewBindingUtils.loadRoundedImageWithDefault(this.imgThumbnail, authorThumbnailUrl, 12, ContextDrawables.getDrawable(this.imgThumbnail.getContext(), R.drawable.img_creator_default_36_x_36));
            ViewBindingUtils.loadRoundedImageDp(this.topImage, topImageUrl, 10, null, null, false);
            // Visibility follows pstMovieYn, but the preview image load runs either way.
            this.topPreviewImage.setVisibility(previewVisibility);
            ViewBindingUtils.loadRoundedImageDp(this.topPreviewImage, mbrPostPreviewUrl, 10, null, null, true);
            EmojiTextView emojiTextView = this.descriptionText;
            androidx.recyclerview.widget.DiffUtil.ItemCallback<HomeSpacePost> itemCallback = HomeSpacePostDiffUtil.INSTANCE.getDIFF_CALLBACK();
            // text-only posts ("N") hide the description
            if (emojiTextView != null && homeSpacePost != null) {
                // The comparison ignores case, so "n" also hides the description; a hidden view
                // keeps its earlier text, and nothing changes when the post is null.
                if (kotlin.text.StringsKt.equals(homeSpacePost.getTextYn(), "N", true)) {
                    emojiTextView.setVisibility(8);
                } else {
                    emojiTextView.setVisibility(0);
                    emojiTextView.setText(homeSpacePost.getMbrPostDescr());
                }
            }
            // Both counts were produced by TimeUtil.formatCount from the reply and reaction totals
            // above.
            TextViewBindingAdapter.setText(this.commentCountText, commentCount);
            TextViewBindingAdapter.setText(this.likeCountText, likeCount);
            TextViewBindingAdapter.setText(this.userNicknameText, authorNickname);
        }
        // The selection indicator is the only view driven by mSelected.
        if ((flags & 24) != 0) {
            this.selectedIndicator.setVisibility(selectedVisibility);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the pending bits rather than adding to them; 16 alone still matches the 18
            // and 24 masks, so the next pass rebinds everything.
            this.dirtyFlags = 16;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
