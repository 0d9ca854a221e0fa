/*
 * Binds one feed post and its dialog callback onto a post detail layout. Each setter stores a
 * value, sets one bit in mDirtyFlags under the object lock and schedules a rebind, and
 * executeBindings later takes and clears those bits and updates only the views whose inputs
 * changed. Bits 0x1, 0x2, 0x4, 0x10, 0x20, 0x40 and 0x80 belong to detailMode, isEditable,
 * isOwner, mPost, count, isReact and isComment, and 0x100 is a full invalidation that every update
 * block also accepts. Clicks come back through listener objects tagged with a source number, and
 * onSourcedClick and onValue turn that number into a call on the current detailMode callback.
 * Nothing inside Post is observed, so the views change only when a setter or invalidateAll runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.viewpager2.widget.ViewPager2;

import app.callback2.SourcedClickListener;
import app.callback2.SourcedStringCallback;

import com.skt.jumpvr.custom.CommentReplyView;
import com.skt.jumpvr.custom.CustomSwipeRefreshLayoutEx;
import com.skt.jumpvr.dialog.MySpaceFeedDetailDialog;
import com.skt.jumpvr.model.dataset.Post;
import com.skt.jumpvr.util.DataBindingAdapter2Kt;
import com.skt.jumpvr.util.ViewBindingUtils;
import com.skt.jumpvr.util.ext.LinkClickListener;

import java.util.List;

import adapters.TextBindingAdapter;

/**
 * The binding is its own click and link target: each listener built in the constructor holds this
 * binding and a source number, and calls back into onSourcedClick or onValue.
 */
public class MySpacePostBinding extends MySpaceFeedDetailBinding implements SourcedClickListener.ClickHandler, SourcedStringCallback.ValueListener {

    /**
     * Maps the resource ids of untagged views to slots 27 to 45 of the array that mapBindings
     * fills.
     */
    public static final SparseIntArray VIEW_ID_INDEX_MAP = new SparseIntArray();

    static {
        VIEW_ID_INDEX_MAP.put(2131362408, 27);
        VIEW_ID_INDEX_MAP.put(2131362563, 28);
        VIEW_ID_INDEX_MAP.put(2131365397, 29);
        VIEW_ID_INDEX_MAP.put(2131365098, 30);
        VIEW_ID_INDEX_MAP.put(2131362395, 31);
        VIEW_ID_INDEX_MAP.put(2131363607, 32);
        VIEW_ID_INDEX_MAP.put(2131362420, 33);
        VIEW_ID_INDEX_MAP.put(2131363331, 34);
        VIEW_ID_INDEX_MAP.put(2131363508, 35);
        VIEW_ID_INDEX_MAP.put(2131362710, 36);
        VIEW_ID_INDEX_MAP.put(R.id.nsv_contents, 37);
        VIEW_ID_INDEX_MAP.put(2131362593, 38);
        VIEW_ID_INDEX_MAP.put(2131363122, 39);
        VIEW_ID_INDEX_MAP.put(2131362361, 40);
        VIEW_ID_INDEX_MAP.put(2131364180, 41);
        VIEW_ID_INDEX_MAP.put(2131362327, 42);
        VIEW_ID_INDEX_MAP.put(2131362343, 43);
        VIEW_ID_INDEX_MAP.put(2131363605, 44);
        VIEW_ID_INDEX_MAP.put(2131362750, 45);
    }

    /**
     * Bit 0x10 feeds the post-field block, the text-content block and, through the 0x150 mask, the
     * visibility of tvContents. Like every setter here, it marks the bit under the lock before
     * requestRebind, so the scheduled pass sees it.
     */
    @Override
    public void setPost(Post Post) {
        this.mPost = Post;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(439);
        requestRebind();
    }

    // views
    public final ConstraintLayout bottomLayout;
    public final ConstraintLayout mMenuLayout;
    public final ImageView reactIcon;
    public final TextView reactCountText;
    public final ImageView textBackgroundImage;
    // listeners
    public CallbackHolder mCallbackHolder;
    public final LinkClickListener mReplyClickHandler;
    public final View.OnClickListener mMenuClickListener;
    public final View.OnClickListener mAuthorClickListener;
    public final View.OnClickListener mReactClickListener;
    public final View.OnClickListener mShareClickListener;
    public final View.OnClickListener mDeleteClickListener;
    public final View.OnClickListener mCommentClickListener;
    /**
     * Guarded by this object's lock. executeBindings copies and zeroes it, so the bits 0x200 to
     * 0x1000 it computes exist only in its local copy and are never stored here.
     */
    public long mDirtyFlags;

    public MySpacePostBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View rootView) {
        // Asks for 46 slots: 0 to 26 come from views tagged in the layout and 27 to 45 from
        // VIEW_ID_INDEX_MAP. The private constructor then casts each slot to its view type.
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 46, null, VIEW_ID_INDEX_MAP));
    }

    private MySpacePostBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View rootView, final Object[] views) {
        super(bindingComponent, rootView, 0, (ImageView) views[1], (ImageView) views[2], (ConstraintLayout) views[42], (ConstraintLayout) views[43], (ConstraintLayout) views[40], (ConstraintLayout) views[31], (ConstraintLayout) views[27], (ConstraintLayout) views[6], (ConstraintLayout) views[33], (CommentReplyView) views[19], (CheckedTextView) views[25], (CheckedTextView) views[21], (CardView) views[28], (View) views[38], (CustomSwipeRefreshLayoutEx) views[36], (FrameLayout) views[45], (ImageView) views[10], (ImageView) views[11], (ImageView) views[12], (ImageView) views[9], (ImageView) views[17], (ImageView) views[39], (ImageView) views[16], (ImageView) views[26], (ImageView) views[8], (LinearLayout) views[34], (LinearLayout) views[5], (LinearLayout) views[35], (LinearLayout) views[22], (com.airbnb.lottie.LottieAnimationView) views[44], (com.airbnb.lottie.LottieAnimationView) views[32], (androidx.core.widget.NestedScrollView) views[37], (androidx.recyclerview.widget.RecyclerView) views[41], (TextView) views[14], (androidx.emoji.widget.EmojiTextView) views[18], (TextView) views[4], (TextView) views[15], (androidx.emoji.widget.EmojiTextView) views[30], (androidx.emoji.widget.EmojiTextView) views[13], (ViewPager2) views[29]);
        // invalidateAll at the end of the constructor overwrites this, leaving 0x100 as the only
        // pending bit before the first pass.
        this.mDirtyFlags = -1L;
        // Clears the tags that mapBindings matched on, both for views handed to the superclass and
        // for views kept as fields here.
        this.btnNext.setTag(null);
        this.btnPrev.setTag(null);
        this.clTextContents.setTag(null);
        this.commentReplyLayout.setTag(null);
        this.ctvComment.setTag(null);
        this.ctvReact.setTag(null);
        this.imgFanBadge1.setTag(null);
        this.imgFanBadge2.setTag(null);
        this.imgFanBadge3.setTag(null);
        this.imgVipBadge.setTag(null);
        this.ivClose.setTag(null);
        this.ivOptionMenu.setTag(null);
        this.ivShare.setTag(null);
        this.ivWriterThumbnail.setTag(null);
        this.llIndicator.setTag(null);
        this.llReactCount.setTag(null);
        ((ConstraintLayout) views[0]).setTag(null);
        // Slots 20, 23, 24, 3 and 7 are kept as fields of this class instead of being passed to
        // the superclass.
        this.mMenuLayout = (ConstraintLayout) views[20];
        this.mMenuLayout.setTag(null);
        this.reactCountText = (TextView) views[23];
        this.reactCountText.setTag(null);
        this.reactIcon = (ImageView) views[24];
        this.reactIcon.setTag(null);
        this.bottomLayout = (ConstraintLayout) views[3];
        this.bottomLayout.setTag(null);
        this.textBackgroundImage = (ImageView) views[7];
        this.textBackgroundImage.setTag(null);
        this.tvCdate.setTag(null);
        this.tvContents.setTag(null);
        this.tvCount.setTag(null);
        this.tvModified.setTag(null);
        this.tvWriter.setTag(null);
        // Registers this binding on the root view under the dataBinding id, so it can be looked up
        // from the view.
        rootView.setTag(R.id.dataBinding, this);
        // listeners
        this.mReactClickListener = new SourcedClickListener(this, 5);
        this.mMenuClickListener = new SourcedClickListener(this, 6);
        this.mDeleteClickListener = new SourcedClickListener(this, 3);
        this.mCommentClickListener = new SourcedClickListener(this, 7);
        this.mReplyClickHandler = new SourcedStringCallback(this, 4);
        this.mAuthorClickListener = new SourcedClickListener(this, 1);
        this.mShareClickListener = new SourcedClickListener(this, 2);
        this.invalidateAll();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public void setDetailMode(final MySpaceFeedDetailDialog.FeedViewCallback FeedViewCallback) {
        this.detailMode = FeedViewCallback;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        requestRebind();
    }

    @Override
    public void setCount(final Integer count) {
        this.count = count;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(56);
        requestRebind();
    }

    @Override
    public void setReact(final Boolean Boolean) {
        this.isEditable = Boolean;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(105);
        requestRebind();
    }

    @Override
    public void setComment(final Boolean isCommentEmpty) {
        this.isOwner = isCommentEmpty;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(196);
        requestRebind();
    }

    @Override
    public void setEditable(final Boolean isGuest) {
        this.isComment = isGuest;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(226);
        requestRebind();
    }

    /**
     * Stores nothing and marks no bit, so calling it never changes the views.
     */
    @Override public void setOwner(final Boolean myspace) { }

    @Override
    public void setPinned(final Boolean textPost) {
        this.isReact = textPost;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(323);
        requestRebind();
    }

    @Override
    public final void onValue(final int sourceId, final String link, final int type) {
        final MySpaceFeedDetailDialog.FeedViewCallback callback = this.detailMode;
        final boolean hasValue = callback != null;
        if (hasValue) {
            callback.onLinkClick(link);
        }
    }

    @Override
    public final void onSourcedClick(final int sourceId, final View view) {
        final MySpaceFeedDetailDialog.FeedViewCallback callback;
        final Post model;
        switch (sourceId) {
            case 1:
                // Passes mPost even when it is null; among these cases only case 5 checks the post
                // for null.
                model = mPost;
                callback = detailMode;
                final boolean hasValue = callback != null;
                if (hasValue) {
                    callback.onProfileClick(model);
                }
                break;
            case 2:
                model = mPost;
                callback = detailMode;
                final boolean hasValue1 = callback != null;
                if (hasValue1) {
                    callback.onMoreClick(view, model);
                }
                break;
            case 3:
                callback = detailMode;
                final boolean hasValue2 = callback != null;
                if (hasValue2) {
                    callback.onLoadingShow();
                }
                break;
            case 5:
                model = mPost;
                callback = detailMode;
                final boolean hasValue3 = callback != null;
                final boolean hasValue4 = model != null;
                if (hasValue3 && hasValue4) {
                    // Sends the opposite of the current toggle, so a post whose reactToggle is
                    // true produces onLikeToggled(false). This method does not change ctvReact
                    // itself; its checked state follows the post on the next bind.
                    callback.onLikeToggled(!model.getReactToggle());
                }
                break;
            case 6:
                model = mPost;
                callback = detailMode;
                final boolean hasValue5 = callback != null;
                if (hasValue5) {
                    callback.onReactCountClick(model);
                }
                break;
            case 7:
                callback = detailMode;
                final boolean hasValue6 = callback != null;
                if (hasValue6) {
                    callback.onDataRequest();
                }
                break;
        }
    }

    @Override
    public void executeBindings() {
        long mode;
        synchronized (this) {
            // Copies and zeroes the flags in one locked step. A setter running during this pass
            // then marks its bit for the next pass instead of having it lost.
            mode = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        final MySpaceFeedDetailDialog.FeedViewCallback detailMode = this.detailMode;
        final Boolean editable = this.isEditable;
        final Boolean owner = this.isOwner;
        final Post post = this.mPost;
        final Integer modeCount = count;
        final Boolean pinned = isReact;
        final Boolean guest = isComment;

        CallbackHolder callbackHolder_v2;
        // If the callback is null on a pass that matches 0x101, the holder stays null, and
        // btnNext, btnPrev, ivClose and ivShare get a null listener.
        if ((mode & 0x101L) != 0L && detailMode != null) {
            callbackHolder_v2 = mCallbackHolder;
            if (callbackHolder_v2 == null) {
                callbackHolder_v2 = new CallbackHolder();
                mCallbackHolder = callbackHolder_v2;
            }
            callbackHolder_v2.callback = detailMode;
        } else {
            callbackHolder_v2 = null;
        }

        // 0x400/0x200 record whether a post is present, 0x1000/0x800 whether it is not a text post
        long contentsFlag = mode & 0x112L;
        // Starts true, but it stays true only if both later visibility checks pass.
        boolean contentsVisible = true;
        boolean expandedValue = false;
        boolean hasPost = false;
        String authorNickname = null;
        String writerThumbnailUrl = null;
        String writerVipCode = null;
        List<String> writerFcodes = null;
        String postBackgroundUrl = null;
        long cDate = 0L;
        int reactCount = 0;
        int commentCount = 0;
        boolean reactToggle = false;
        boolean addNext = false;
        boolean addPrev = false;
        boolean modified = false;
        boolean reactCountVisible = false;
        if (contentsFlag != 0L) {
            // safeUnbox turns a null isEditable into false.
            expandedValue = ViewDataBinding.safeUnbox(editable);
            hasPost = post != null;
            if (contentsFlag != 0L) {
                // The inner test repeats the outer one, so one of the two bits is always set here.
                // The 0x1400 mask below reads the post-present bit 0x400.
                mode |= hasPost ? 0x400L : 0x200L;
            }
            // Post fields are read only when the post bit or the full-invalidation bit is set. A
            // pass caused only by isEditable skips them, and the 0x110 view block skips that pass
            // too.
            if ((mode & 0x110L) != 0L) {
                long nextPostNo = 0L;
                long prevPostNo = 0L;
                long uDate = 0L;
                if (post != null) {
                    nextPostNo = post.getNextPostNo();
                    authorNickname = post.getAuthorNickname();
                    reactToggle = post.getReactToggle();
                    prevPostNo = post.getPrevPostNo();
                    writerThumbnailUrl = post.getAuthorThumbnailUrl();
                    uDate = post.getUdate();
                    writerVipCode = post.getAuthorVipCode();
                    reactCount = post.getReactCount();
                    writerFcodes = post.getAuthorFanCodeList();
                    commentCount = post.getReplyCount();
                    cDate = post.getCdate();
                    postBackgroundUrl = post.getTextBackgroundUrl();
                }
                // With no post, every number stays 0, so both arrows, tvModified and reactIcon are
                // hidden. For example, prevPostNo 12 with nextPostNo 0 shows only btnPrev.
                addPrev = prevPostNo > 0L;
                modified = uDate > 0L;
                reactCountVisible = reactCount > 0;
                addNext = nextPostNo > 0L;
            }
        }

        boolean commentEmpty = false;
        boolean commentVisible = false;
        if ((mode & 0x104L) != 0L) {
            // A null isOwner unboxes to false, which makes commentVisible true.
            commentEmpty = ViewDataBinding.safeUnbox(owner);
            commentVisible = ViewDataBinding.safeUnbox(!commentEmpty);
        }

        // safeUnbox turns a null count into 0. For example, count 3 gives true and shows the
        // indicator views, while count 1 gives false.
        final boolean hasModeCount = (mode & 0x120L) != 0L && ViewDataBinding.safeUnbox(modeCount) > 1;

        long postFlag = mode & 0x150L;
        boolean pinnedFlag = false;
        boolean isModeReaction = false;
        boolean shouldRender = false;
        if (postFlag != 0L) {
            pinnedFlag = ViewDataBinding.safeUnbox(pinned);
            isModeReaction = !pinnedFlag;
            if (postFlag != 0L) {
                if (isModeReaction) {
                    // Bit 0x1000 marks isReact as false or null, and 0x800 marks it true. The
                    // description below is read only when 0x1000 or the post-present bit 0x400 is
                    // set.
                    mode |= 0x1000L;
                } else {
                    mode |= 0x800L;
                }
            }
            if ((mode & 0x140L) != 0L) {
                // On a pass caused only by the post bit 0x10, shouldRender keeps its default of
                // false, but bottomLayout is not updated on that pass.
                shouldRender = ViewDataBinding.safeUnbox(isModeReaction);
            }
        }

        long guardCode = mode & 0x180L;
        // Shows ivOptionMenu when isComment is false or null. When 0x180 does not match, the value
        // is computed as false but not applied.
        boolean optionMenuVisible = guardCode != 0L
                ? ViewDataBinding.safeUnbox(Boolean.valueOf(!ViewDataBinding.safeUnbox(guest)))
                : false;

        String postText;
        // 0x1400 holds when a post is present or isReact is not true.
        if ((mode & 0x1400L) != 0L) {
            if (post != null) {
                postText = post.getPostDescription();
            } else {
                postText = null;
            }
            // The text stays visible only for a non-pinned post with a non-empty description. An
            // empty string and null both count as length 0 and hide it.
            if ((mode & 0x1000L) == 0L || (postText != null ? postText.length() : 0) <= 0) {
                contentsVisible = false;
            }
        } else {
            postText = null;
            contentsVisible = false;
        }

        long contentsTextFlag = mode & 0x112L;
        // Without a post, the empty_string resource is passed to bindExpandableText in place of
        // null.
        String contentsText = contentsTextFlag != 0L
                ? (!hasPost ? tvContents.getResources().getString(R.string.empty_string) : postText)
                : null;
        long textPostFlag = mode & 0x150L;
        // A second guard: contentsVisible is forced false when 0x150 does not match or isReact is
        // true. In the first case the value is not applied to tvContents anyway.
        if (textPostFlag == 0L || !isModeReaction) {
            contentsVisible = false;
        }

        if ((mode & 0x101L) != 0L) {
            btnNext.setOnClickListener(callbackHolder_v2);
            btnPrev.setOnClickListener(callbackHolder_v2);
            ivClose.setOnClickListener(callbackHolder_v2);
            ivShare.setOnClickListener(callbackHolder_v2);
        }
        if ((mode & 0x110L) != 0L) {
            ViewBindingUtils.setVisible(btnNext, addNext);
            ViewBindingUtils.setVisible(btnPrev, addPrev);
            DataBindingAdapter2Kt.bindFormattedText(ctvComment, commentCount);
            ctvReact.setChecked(reactToggle);
            // Passes the same fan code list with 1, 2 and 3, one call per badge view. A null list
            // from a missing post is passed through as is.
            ViewBindingUtils.loadFanCodeImage(imgFanBadge1, writerFcodes, 1);
            ViewBindingUtils.loadFanCodeImage(imgFanBadge2, writerFcodes, 2);
            ViewBindingUtils.loadFanCodeImage(imgFanBadge3, writerFcodes, 3);
            ViewBindingUtils.loadVipBadge(imgVipBadge, writerVipCode);
            ImageView thumbnailView = ivWriterThumbnail;
            // The corner size is a dimension read from the view's resources on every pass that
            // takes this block.
            com.skt.jumpvr.util.ViewBindingUtils.loadRoundedImageNoPlaceholder(thumbnailView, writerThumbnailUrl, thumbnailView.getResources().getDimension(2131165295));
            DataBindingAdapter2Kt.bindFormattedText(reactCountText, reactCount);
            ViewBindingUtils.setVisible(reactIcon, reactCountVisible);
            ViewBindingUtils.loadImageCrop(textBackgroundImage, postBackgroundUrl, Boolean.TRUE);
            DataBindingAdapter2Kt.bindTimeText(tvCdate, cDate);
            ViewBindingUtils.setVisible(tvModified, modified);
            TextBindingAdapter.setText(tvWriter, authorNickname);
        }
        if ((mode & 0x140L) != 0L) {
            ViewBindingUtils.setVisible(clTextContents, pinnedFlag);
            ViewBindingUtils.setVisible(bottomLayout, shouldRender);
        }
        if ((mode & 0x104L) != 0L) {
            ViewBindingUtils.setVisible(commentReplyLayout, commentVisible);
            ViewBindingUtils.setVisible(mMenuLayout, commentEmpty);
        }
        if ((mode & 0x100L) != 0L) {
            // These listeners never change, so they are attached only on a full invalidation.
            ctvComment.setOnClickListener(mCommentClickListener);
            ctvReact.setOnClickListener(mReactClickListener);
            ivOptionMenu.setOnClickListener(mShareClickListener);
            ivWriterThumbnail.setOnClickListener(mAuthorClickListener);
            llReactCount.setOnClickListener(mMenuClickListener);
        }
        if (guardCode != 0L) {
            ViewBindingUtils.setVisible(ivOptionMenu, optionMenuVisible);
        }
        if ((mode & 0x120L) != 0L) {
            ViewBindingUtils.setVisible(llIndicator, hasModeCount);
            ViewBindingUtils.setVisible(tvCount, hasModeCount);
        }
        if (textPostFlag != 0L) {
            ViewBindingUtils.setVisible(tvContents, contentsVisible);
        }
        if (contentsTextFlag != 0L) {
            // Passes 5 as given, plus mDeleteClickListener, whose click calls onLoadingShow, and
            // mReplyClickHandler, whose link callback calls onLinkClick.
            DataBindingAdapter2Kt.bindExpandableText(tvContents, contentsText, expandedValue, 5, mDeleteClickListener, mReplyClickHandler);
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
        // Replaces the flags rather than adding to them. 0x100 is accepted by every update block
        // in executeBindings, so the next pass rewrites every view.
        synchronized (this) {
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * Forwards each click to callback.onClick. executeBindings installs it on views only after
     * setting callback to a non-null detailMode.
     */
    public static class CallbackHolder implements View.OnClickListener {

        public MySpaceFeedDetailDialog.FeedViewCallback callback;

        @Override
        public void onClick(View v) {
            callback.onClick(v);
        }
    }
}
