/*
 * Binds one feed grid cell: a Glide-loaded thumbnail, a media badge, a fan badge, a highlight
 * overlay, a text preview and two layouts toggled by Boolean flags. dirtyFlags bits are 1 for the
 * highlight progress value, 2 for secondFlag, 4 for feedItem, 8 for listener, 16 for firstFlag and
 * 32 for a full rebind. executeBindings snapshots and clears the bits, computes values for each
 * bit group and then applies them. The item's ObservableFloat progress is registered as local
 * field 0, so its changes reach onFieldChange, set bit 1 and re-run only the overlay alpha. Clicks
 * on the root go through one SourcedClickListener to onSourcedClick.
 */
package app.databinding;

import android.os.Build.VERSION;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.emoji.widget.EmojiTextView;

import app.callback2.SourcedClickListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.skt.jumpvr.fragment.MySpaceFeedFragment;
import com.skt.jumpvr.model.dataset.Post;
import com.skt.jumpvr.model.dataset.PostImageList;
import com.skt.jumpvr.model.post.FeedListItem;
import com.skt.jumpvr.util.ViewBindingUtils;
import com.bumptech.glide.integration.webp.decoder.WebpDrawable;
import com.bumptech.glide.integration.webp.decoder.WebpDrawableTransformation;

import java.util.ArrayList;

public class FeedItemBinding extends MySpaceFeedItemBinding implements SourcedClickListener.ClickHandler {

    public long dirtyFlags = -1L;
    public final ConstraintLayout root;
    public final ImageView imgThumbnail;
    public final ImageView imgBadge;
    public final ConstraintLayout layoutBadge;
    public final ImageView imgFanBadge;
    public final View highlightView;
    public final ConstraintLayout layoutHost;
    public final View.OnClickListener clickListener;

    // constructor
    public FeedItemBinding(DataBindingComponent bbcomponent, View view) {
        // Eight slots: 0 is the root, 1 the thumbnail, 2 the text view handed to the super
        // constructor, and 3 to 7 the badge, badge layout, fan badge, highlight view and host
        // layout.
        this(bbcomponent, view, mapBindings(bbcomponent, view, 8, null, null));
    }

    private FeedItemBinding(DataBindingComponent bbcomponent, View view, Object[] objs) {
        // The local field count is 1 because one observable, the highlight progress, is tracked.
        super(bbcomponent, view, 1, (EmojiTextView) objs[2]);
        this.root = (ConstraintLayout) objs[0];
        this.root.setTag(null);
        this.imgThumbnail = (ImageView) objs[1];
        this.imgThumbnail.setTag(null);
        this.imgBadge = (ImageView) objs[3];
        this.imgBadge.setTag(null);
        this.layoutBadge = (ConstraintLayout) objs[4];
        this.layoutBadge.setTag(null);
        this.imgFanBadge = (ImageView) objs[5];
        this.imgFanBadge.setTag(null);
        this.highlightView = (View) objs[6];
        this.highlightView.setTag(null);
        this.layoutHost = (ConstraintLayout) objs[7];
        this.layoutHost.setTag(null);
        this.textContents.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.clickListener = new SourcedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void setListener(MySpaceFeedFragment.FeedItemListener listener) {
        this.listener = listener;
        synchronized (this) {
            dirtyFlags |= 8L;
        }
        notifyPropertyChanged(27);
        requestRebind();
    }

    @Override
    public void setFeedItem(FeedListItem feedItem) {
        this.feedItem = feedItem;
        synchronized (this) {
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(107);
        requestRebind();
    }

    @Override
    public void setFirstFlag(Boolean firstFlag) {
        this.firstFlag = firstFlag;
        synchronized (this) {
            dirtyFlags |= 16L;
        }
        notifyPropertyChanged(233);
        requestRebind();
    }

    @Override
    public void setSecondFlag(Boolean secondFlag) {
        this.secondFlag = secondFlag;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(291);
        requestRebind();
    }

    @Override
    public final void onSourcedClick(int sourceId, View callbackArg_0) {
        // Reads the fields at click time; a null feed item is passed to the listener unchanged.
        FeedListItem feedItem = this.feedItem;
        MySpaceFeedFragment.FeedItemListener itemListener = this.listener;
        boolean containsItemListener = false;
        if (itemListener != null) {
            containsItemListener = true;
        }
        if (containsItemListener) {
            itemListener.onItemSelected2(feedItem);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Boolean secondFlag = this.secondFlag;
        FeedListItem feedListItem = this.feedItem;
        Boolean firstFlagBool = this.firstFlag;
        // 34 is 32|2: the flag is unboxed only on a full rebind or a secondFlag change, and a null
        // flag unboxes to false.
        boolean isSecondFlagSelected = (dirtyFlags & 34) != 0 ? ViewDataBinding.safeUnbox(secondFlag) : false;
        ObservableFloat progress = null;
        Post post = null;
        float progressbarAlpha = 0.0f;
        boolean showThumbnail;
        boolean showHighlight;
        boolean showFanBadge;
        // 37 is 32|4|1. It includes the progress bit so the alpha is recomputed when only progress
        // changes, while the inner 36 check leaves the visibility values at false. Those values
        // are then not applied, because the apply step is guarded by 36 as well.
        if ((dirtyFlags & 37) != 0) {
            if ((dirtyFlags & 36) != 0) {
                int status;
                if (feedListItem != null) {
                    status = feedListItem.getStatus();
                    showHighlight = feedListItem.getShowHighlight();
                    post = feedListItem.getPost();
                } else {
                    // A null feed item counts as status 0, so the thumbnail and text preview are
                    // shown and the fan badge is hidden.
                    status = 0;
                    showHighlight = false;
                    post = null;
                }
                // Example: status 2 shows the fan badge and hides the thumbnail and text, and
                // status 0 does the reverse.
                showFanBadge = status != 0;
                showThumbnail = status == 0;
            } else {
                showThumbnail = false;
                showHighlight = false;
                showFanBadge = false;
                post = null;
            }
            if (feedListItem != null) {
                progress = feedListItem.getHighlightProgress();
            }
            // Points local field 0 at the current item's progress observable, so listening follows
            // the item when the cell is rebound.
            updateRegistration(0, progress);
            if (progress != null) {
                progressbarAlpha = progress.get();
            }
            // The overlay alpha is the inverse of the progress. Example: progress 0.25 gives alpha
            // 0.75, and a missing progress stays at 0 and gives full opacity 1.0.
            progressbarAlpha = 1.0f - progressbarAlpha;
        } else {
            showThumbnail = false;
            showHighlight = false;
            showFanBadge = false;
        }
        boolean isFeedNotificationSelected = false;
        if ((dirtyFlags & 48) != 0) {
            isFeedNotificationSelected = ViewDataBinding.safeUnbox(firstFlagBool);
        }
        if ((dirtyFlags & 32) != 0) {
            this.root.setOnClickListener(this.clickListener);
        }
        if ((dirtyFlags & 36) != 0) {
            ViewBindingUtils.setVisible(this.imgThumbnail, showThumbnail);
            ImageView imageView = this.imgThumbnail;
            // Text posts use their background, otherwise the first attached image or video, else the post's own media
            String thumbnailUrl;
            // A missing post loads an empty URL and hides the badge.
            if (post == null) {
                thumbnailUrl = "";
            } else if ("Y".equals(post.getTextYn())) {
                thumbnailUrl = post.getTextBackgroundUrl();
            } else {
                ArrayList<PostImageList> imageList = post.getPostImageList();
                // For a non-text post with at least one attached entry, the first entry decides,
                // using its preview URL for a movie and its thumbnail URL otherwise.
                if (imageList != null && post.getPostImageList().size() >= 1) {
                    if ("Y".equals(post.getPostImageList().get(0).getMovieYn())) {
                        thumbnailUrl = post.getPostImageList().get(0).getPreviewUrl();
                    } else {
                        thumbnailUrl = post.getPostImageList().get(0).getThumbnailUrl();
                    }
                } else {
                    if ("Y".equals(post.getPstMovieYn())) {
                        thumbnailUrl = post.getPostPreviewUrl();
                    } else {
                        thumbnailUrl = post.getPostThumbnailUrl();
                    }
                    // Only this post-media branch replaces a null URL with an empty string; the
                    // other branches pass the getter's result to Glide as is.
                    if (thumbnailUrl == null) {
                        thumbnailUrl = "";
                    }
                }
            }
            CenterCrop bitmapTransformation = new CenterCrop();
            // centerCrop covers bitmaps, and the optional WebpDrawableTransformation wraps the
            // same CenterCrop so animated WebP drawables are cropped the same way.
            RequestBuilder requestBuilder = (RequestBuilder) ((RequestBuilder) Glide.with(imageView.getContext()).load(thumbnailUrl).centerCrop())
                    .optionalTransform(WebpDrawable.class, new WebpDrawableTransformation(bitmapTransformation));
            requestBuilder.into(imageView);
            ImageView imageView2 = this.imgBadge;
            ArrayList<PostImageList> imageList2 = post != null ? post.getPostImageList() : null;
            // The badge needs a post with status 0 that is not a text post and has at least one
            // attached entry; every other case hides it.
            if (post != null && post.getStatus() == 0 && !"Y".equals(post.getTextYn()) && imageList2 != null && imageList2.size() >= 1) {
                if ("Y".equals(imageList2.get(0).getMovieYn())) {
                    imageView2.setImageResource(2131232578);
                    imageView2.setVisibility(0);
                } else {
                    imageView2.setImageResource(R.drawable.icon_land_ic_land_list_photos);
                    // A photo badge shows only for multiple images. Example: a size of 1 gives
                    // GONE (8), and a size of 3 gives VISIBLE (0).
                    imageView2.setVisibility(imageList2.size() > 1 ? 0 : 8);
                }
            } else {
                imageView2.setVisibility(8);
            }
            ViewBindingUtils.setVisible(this.imgFanBadge, showFanBadge);
            ViewBindingUtils.setVisible(this.highlightView, showHighlight);
            ViewBindingUtils.setVisible(this.textContents, showThumbnail);
            if (post != null) {
                ViewBindingUtils.setPostDescription(this.textContents, post);
            }
        }
        // 48 is 32|16: the badge layout follows firstFlag, and null counts as false.
        if ((dirtyFlags & 48) != 0) {
            ViewBindingUtils.setVisible(this.layoutBadge, isFeedNotificationSelected);
        }
        if ((dirtyFlags & 37) != 0 && VERSION.SDK_INT >= 11) {
            this.highlightView.setAlpha(progressbarAlpha);
        }
        if ((dirtyFlags & 34) != 0) {
            ViewBindingUtils.setVisible(this.layoutHost, isSecondFlagSelected);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 32 is the full-rebind bit, and every group mask in executeBindings includes it.
            dirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Only local field 0, the progress observable, is registered, so any other id is ignored.
        if (localFieldId != 0) {
            return false;
        }
        ObservableFloat highlightProgress = (ObservableFloat) object;
        // ObservableFloat reports its value changes with field id 0, which sets bit 1 so the next
        // pass recomputes only the overlay alpha.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
                changed = true;
            }
        }
        return changed;
    }
}
