/*
 * Binds the control overlay of a square video player. Five boolean setters and a listener setter
 * each mark one bit in mDirtyFlags and request a rebind. executeBindings turns that snapshot into
 * button backgrounds, mute-button visibility and the thumbnail foreground. 0x40 is the full-rebind
 * bit included in every update mask, and it alone attaches the three click listeners. Thumbnail,
 * play and mute clicks reach onSourcedClick by source id and are forwarded to the current
 * ControlListener, if one is set.
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.callback2.SourcedClickListener;
import resources.DrawableLoader;

import com.skt.jumpvr.R;
import com.skt.jumpvr.custom.CropVideoPlayer;
import com.skt.jumpvr.custom.SquareVideoPlayerView;
import com.skt.jumpvr.util.ViewBindingUtils;

public class SquareVideoControlBinding extends CropVideoBinding implements SourcedClickListener.ClickHandler {

    /**
     * Only the video player has an id mapping. It takes slot 4 of the 5-slot array and is passed
     * to the super constructor without a tag reset.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.video_player, 4);
    }

    /**
     * Bits 0x1–0x20 belong to the six setters and 0x40 means rebind everything. The constructor's
     * invalidateAll replaces the initial -1 with 0x40.
     */
    public long mDirtyFlags = -1L;
    /**
     * Source ids: mjCallback1 (1) goes on ivThumbnail, mjCallback2 (2) on btnPlay and mjCallback3
     * (3) on btnMute.
     */
    public final View.OnClickListener mjCallback3;
    public final View.OnClickListener mjCallback1;
    public final View.OnClickListener mjCallback2;

    public SquareVideoControlBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private SquareVideoControlBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (Button) bindings[3],
                (Button) bindings[2],
                (ImageView) bindings[1],
                (CropVideoPlayer) bindings[4]
        );
        this.btnMute.setTag(null);
        this.btnPlay.setTag(null);
        this.ivThumbnail.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // listeners
        mjCallback3 = new SourcedClickListener(this, 3);
        mjCallback1 = new SourcedClickListener(this, 1);
        mjCallback2 = new SourcedClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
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
    public void setLooping(boolean IsHideMuteButton) {
        // A true mIsLooping hides btnMute, but it only matters while the loading flag is false.
        this.mIsLooping = IsHideMuteButton;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(229);
        super.requestRebind();
    }
    @Override
    public void setPlaying(boolean IsPlay) {
        this.mIsPlaying = IsPlay;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(276);
        super.requestRebind();
    }
    @Override
    public void setThumbnailVisible(boolean ShowPlayButton) {
        // When true, ivThumbnail gets a foreground drawable; when false, the foreground is set to
        // null.
        this.mIsThumbnailVisible = ShowPlayButton;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(529);
        super.requestRebind();
    }
    @Override
    public void setMute(boolean IsMute) {
        // Picks btnMute's background. The stored value is also what a btnMute click passes to
        // onLoopChanged.
        this.mIsMuted = IsMute;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(251);
        super.requestRebind();
    }
    @Override
    public void setPlayerListener(SquareVideoPlayerView.ControlListener OnClickCallback) {
        // Used only when a click arrives. Bit 0x10 matches no update mask, so no view is
        // rewritten.
        this.mPlayerListener = OnClickCallback;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(415);
        super.requestRebind();
    }
    @Override
    public void setLoading(boolean IsHideAllButton) {
        // True hides btnMute whatever the looping flag says (mask 0x43).
        this.mIsLoading = IsHideAllButton;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(228);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock, so a setter running during this pass sets fresh bits
        // and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        boolean isHideMuteButton = mIsLooping;
        boolean isHideAllButton = mIsLoading;
        boolean isMute = mIsMuted;
        boolean showPlayButton = mIsThumbnailVisible;
        boolean isPlay = mIsPlaying;

        // 0x100 records that the buttons are not all hidden. The visibility step below tests that
        // bit instead of reading the loading flag again.
        long buttonsFlags = dirtyFlags & 0x43L;
        boolean showButtons;
        if (buttonsFlags != 0L) {
            showButtons = !isHideAllButton;
            if (buttonsFlags != 0L) {
                if (showButtons) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        } else {
            showButtons = false;
        }

        long muteFlags = dirtyFlags & 0x44L;
        Drawable bgBtnPlayBackground = null;
        Drawable bgBtnMuteBackground;
        if (muteFlags != 0L) {
            if (muteFlags != 0L) {
                dirtyFlags |= isMute ? 0x400L : 0x200L;
            }
            Context context;
            int drawableId;
            if (isMute) {
                context = btnMute.getContext();
                drawableId = 2131232640;
            } else {
                context = btnMute.getContext();
                drawableId = 2131232656;
            }
            bgBtnMuteBackground = DrawableLoader.getDrawable(context, drawableId);
        } else {
            bgBtnMuteBackground = null;
        }

        long playButtonFlags = dirtyFlags & 0x48L;
        Drawable ivThumbnailForeground;
        if (playButtonFlags != 0L) {
            if (playButtonFlags != 0L) {
                dirtyFlags |= showPlayButton ? 0x4000L : 0x2000L;
            }
            // A false value sets a null foreground, which removes any foreground from an earlier
            // pass.
            if (showPlayButton) {
                ivThumbnailForeground = DrawableLoader.getDrawable(ivThumbnail.getContext(), 2131232651);
            } else {
                ivThumbnailForeground = null;
            }
        } else {
            ivThumbnailForeground = null;
        }

        // bgBtnPlayBackground keeps its null initializer when neither the playing bit nor the full
        // bit is dirty. The btnPlay write below is skipped in that case too.
        long playFlags = dirtyFlags & 0x60L;
        if (playFlags != 0L) {
            if (playFlags != 0L) {
                dirtyFlags |= isPlay ? 0x1000L : 0x800L;
            }
            bgBtnPlayBackground = isPlay
                    ? DrawableLoader.getDrawable(btnPlay.getContext(), 2131232651)
                    : DrawableLoader.getDrawable(btnPlay.getContext(), 2131232648);
        }

        // Example: loading false and looping false give true; loading false and looping true give
        // false; loading true gives false whatever looping is.
        long muteVisibilityFlags = 0x43L & dirtyFlags;
        // the mute button is shown only when neither all buttons nor the mute button are hidden
        boolean muteButtonVisible = (muteVisibilityFlags != 0L && showButtons)
                ? ((dirtyFlags & 0x100L) != 0L ? !isHideMuteButton : false)
                : false;

        if ((dirtyFlags & 0x44L) != 0L) {
            this.btnMute.setBackground(bgBtnMuteBackground);
        }
        if ((0x40L & dirtyFlags) != 0L) {
            this.btnMute.setOnClickListener(mjCallback3);
            this.btnPlay.setOnClickListener(mjCallback2);
            this.ivThumbnail.setOnClickListener(mjCallback1);
        }
        if (muteVisibilityFlags != 0L) {
            ViewBindingUtils.setVisible(this.btnMute, muteButtonVisible);
        }
        if ((dirtyFlags & 0x60L) != 0L) {
            this.btnPlay.setBackground(bgBtnPlayBackground);
        }
        // View.setForeground exists only from API 23, so on older devices the thumbnail foreground
        // is not applied at all.
        if ((dirtyFlags & 0x48L) != 0L && getBuildSdkInt() >= 23) {
            this.ivThumbnail.setForeground(ivThumbnailForeground);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onSourcedClick(int sourceId, View callbackArg) {
        // mPlayerListener is read at click time. With no listener set the click does nothing, and
        // unknown ids match no case.
        switch(sourceId) {
            case 1: {
                final com.skt.jumpvr.custom.SquareVideoPlayerView.ControlListener onClickCallback = this.mPlayerListener;
                final boolean onClickCallbackJavaLangObjectNull = (onClickCallback) != (null);
                if (onClickCallbackJavaLangObjectNull) {
                    // A thumbnail click reports onStop.
                    onClickCallback.onStop();
                }

                break;
            }
            case 2: {
                final com.skt.jumpvr.custom.SquareVideoPlayerView.ControlListener onClickCallback = this.mPlayerListener;
                final boolean onClickCallbackJavaLangObjectNull = (onClickCallback) != (null);
                if (onClickCallbackJavaLangObjectNull) {
                    onClickCallback.onPlay();
                }

                break;
            }
            case 3: {
                // Passes mIsMuted as it stands at click time, before any change, to onLoopChanged.
                final boolean isMute = this.mIsMuted;
                final com.skt.jumpvr.custom.SquareVideoPlayerView.ControlListener onClickCallback = this.mPlayerListener;
                final boolean onClickCallbackJavaLangObjectNull = (onClickCallback) != (null);
                if (onClickCallbackJavaLangObjectNull) {
                    onClickCallback.onLoopChanged(isMute);
                }

                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): isHideMuteButton
        flag 1 (0x2L): isHideAllButton
        flag 2 (0x4L): isMute
        flag 3 (0x8L): showPlayButton
        flag 4 (0x10L): onClickCallback
        flag 5 (0x20L): isPlay
        flag 6 (0x40L): null
    flag mapping end*/
}
