/*
 * Binds a feed detail item that shows either a cropped thumbnail or a square video player. Setting
 * the media URL or the autoplay flag marks a dirty bit and requests a rebind. executeBindings then
 * switches the visibility of the two views from the flag and loads the URL into the thumbnail.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.skt.jumpvr.custom.SquareVideoPlayerView;
import com.skt.jumpvr.util.ViewBindingUtils;

public class ItemMySpaceFeedDetailBindingImpl extends VideoPlayerBindingBase {

    // 0x1 mediaUrl, 0x2 isVideo, 0x4 everything
    public long mDirtyFlags = -1L;

    public ItemMySpaceFeedDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots are mapped with no id map: the root at 0, the thumbnail at 1 and the player
        // at 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private ItemMySpaceFeedDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
, (ImageView) bindings[1]
, (SquareVideoPlayerView) bindings[2]
);
        this.thumbnail.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.videoPlayer.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x4 is in both masks of executeBindings, so the first pass after this call sets
            // visibility and loads the image.
            mDirtyFlags = 0x4L;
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
    public void setVideoUrl(@Nullable String mediaUrl) {
        this.mVideoUrl = mediaUrl;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(363);
        super.requestRebind();
    }
    @Override
    public void setAutoPlay(@Nullable Boolean isVideo) {
        this.mAutoPlay = isVideo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(326);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mediaUrl = this.mVideoUrl;
        java.lang.Boolean isVideo = this.mAutoPlay;
        boolean isVideoNot = false;
        boolean videoPlayerViewIsVideo = false;

        if ((dirtyFlags & 0x6L) != 0) {
            // A null flag unboxes to false, so the thumbnail shows and the player is hidden. After
            // each pass exactly one of the two views is visible.
            videoPlayerViewIsVideo = ViewDataBinding.safeUnbox(isVideo);
            isVideoNot = ViewDataBinding.safeUnbox(!videoPlayerViewIsVideo);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            ViewBindingUtils.setVisible(this.thumbnail, isVideoNot);
            ViewBindingUtils.setVisible(this.videoPlayer, videoPlayerViewIsVideo);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The image is reloaded only when the URL bit or the full-refresh bit is set, not when
            // only the flag changes, and it loads even while the player is the visible view.
            ViewBindingUtils.loadImageCrop(this.thumbnail, mediaUrl, Boolean.TRUE);
        }
    }
}
