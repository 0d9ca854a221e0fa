/*
 * Binds a camera control layout (close button, record button, progress indicator and two mode
 * texts) to two flags and a RecordControlListener. mMovieEnabled picks which mode text is
 * highlighted and gives the record button one fixed drawable, while mShotEnabled, used only when
 * mMovieEnabled is false, picks recording-state drawables and shows the progress indicator. Clicks
 * go through four SourcedClickListener instances created once in the constructor; each carries a
 * source id that onSourcedClick maps to one callback method, reading mViewModel at click time.
 * Setters mark dirty bits and request a rebind, and executeBindings derives every drawable and
 * colour from the two flags in one pass.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;

import app.callback2.SourcedClickListener;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.skt.jumpvr.fragment.MeetupRoomCameraFragment;
import com.skt.jumpvr.util.ViewBindingUtils;

public class MeetupRoomCameraBinding extends RoomCameraBinding implements SourcedClickListener.ClickHandler {

    /**
     * Dirty bits: 0x1 mMovieEnabled, 0x2 mShotEnabled, 0x4 callback, 0x8 full rebind. Higher bits
     * are only set on the local copy inside executeBindings.
     */
    public long pendingFlags = -1L;
    public final ConstraintLayout rootLayout;
    public final View.OnClickListener photoClickListener;
    public final View.OnClickListener closeClickListener;
    public final View.OnClickListener videoClickListener;
    public final View.OnClickListener recordClickListener;

    public MeetupRoomCameraBinding(DataBindingComponent bindingComponent, View root) {
        // No included layouts and no id-mapped views: all six slots are located by binding tags,
        // which the constructor then clears.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null));
    }
    private MeetupRoomCameraBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[1]
            , (Button) bindings[2]
            , (CircularProgressIndicator) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            );
        this.closeButton.setTag(null);
        this.shotButton.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressIndicator.setTag(null);
        this.photoText.setTag(null);
        this.movieText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Each listener reports its source id to onSourcedClick: 1 close, 2 record, 3 photo mode,
        // 4 video mode. Because they are final and the callback is read only when clicked, a new
        // callback needs no re-attaching.
        photoClickListener = new SourcedClickListener(this, 3);
        closeClickListener = new SourcedClickListener(this, 1);
        videoClickListener = new SourcedClickListener(this, 4);
        recordClickListener = new SourcedClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                this.pendingFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldID, Object object, int fieldID) {
        return false;
    }

    @Override
    public void setViewModel(MeetupRoomCameraFragment.RecordControlListener ClickCallback) {
        mViewModel = ClickCallback;
        synchronized(this) {
            // Bit 0x4 appears in no mask in executeBindings; the new callback takes effect on the
            // next click because onSourcedClick reads mViewModel then.
            pendingFlags |= 0x4L;
        }
        notifyPropertyChanged(46);
        requestRebind();
    }

    /**
     * Sets bit 0x2; since 0x2 is inside 0xb, a change here re-derives the record button drawable,
     * movieText's background and the progress indicator, but not the text colours.
     */
    @Override
    public void setShotEnabled(boolean IsRecording) {
        mShotEnabled = IsRecording;
        synchronized(this) {
            pendingFlags |= 0x2L;
        }
        notifyPropertyChanged(279);
        requestRebind();
    }

    @Override
    public void setMovieEnabled(boolean IsSelectPhoto) {
        mMovieEnabled = IsSelectPhoto;
        synchronized(this) {
            pendingFlags |= 0x1L;
        }
        notifyPropertyChanged(290);
        requestRebind();
    }

    @Override
    public final void onSourcedClick(int sourceId, View callbackArg_0) {
        // A click with no callback set is ignored. Example: a tap on shotButton arrives as source
        // 2 and calls onRecordButtonClick.
        switch(sourceId) {
        case 1: {
            MeetupRoomCameraFragment.RecordControlListener callback = mViewModel;
            boolean callbackJavaLangObjectNull = (callback) != (null);
            if (callbackJavaLangObjectNull) {
                callback.onCloseRequested();
            }
            break;
        }
        case 2: {
            MeetupRoomCameraFragment.RecordControlListener callback = mViewModel;
            boolean callbackJavaLangObjectNull = (callback) != (null);
            if (callbackJavaLangObjectNull) {
                callback.onRecordButtonClick();
            }
            break;
        }
        case 3: {
            MeetupRoomCameraFragment.RecordControlListener callback = mViewModel;
            boolean callbackJavaLangObjectNull = (callback) != (null);
            if (callbackJavaLangObjectNull) {
                callback.onPhotoModeSelected();
            }
            break;
        }
        case 4: {
            MeetupRoomCameraFragment.RecordControlListener callback = mViewModel;
            boolean callbackJavaLangObjectNull = (callback) != (null);
            if (callbackJavaLangObjectNull) {
                callback.onVideoModeSelected();
            }
            break;
        }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = pendingFlags;
            pendingFlags = 0L;
        }
        boolean localizedMovieEnabled = mMovieEnabled;
        boolean localizedShotEnabled = mShotEnabled;
        // Mask 0xb covers mMovieEnabled, mShotEnabled and a full rebind; the callback bit 0x4
        // alone skips this whole section.
        long movieEnabledFlags = dirtyFlags & 0xbL;
        Drawable photoModeButtonBackground = null;
        int videoModeButtonTextColor;
        Drawable videoModeButtonBackground;
        int photoModeButtonTextColor;
        boolean localizedMovieEnabledJavaLangBooleanFalse;

        if (movieEnabledFlags != 0L) {
            if (movieEnabledFlags != 0L) {
                if(localizedMovieEnabled) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                } else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0x9L) != 0) {
                if(localizedMovieEnabled) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x200000L;
                } else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x100000L;
                }
            }

            // Text colours and photoText's background depend only on mMovieEnabled, so they are
            // recomputed on 0x9 and stay 0 or null otherwise. With mMovieEnabled true photoText
            // gets the drawable and one colour while movieText gets the other; with it false the
            // two colours swap and photoText's background is cleared.
            if ((dirtyFlags & 0x9L) != 0) {
                videoModeButtonTextColor = ((localizedMovieEnabled) ? getColorFromResource(movieText, 2131099817) : getColorFromResource(movieText, 2131099806));
                videoModeButtonBackground = ((localizedMovieEnabled) ? AppCompatResources.getDrawable(movieText.getContext(), 2131231168) : null);
                photoModeButtonTextColor = ((localizedMovieEnabled) ? getColorFromResource(photoText, 2131099806) : getColorFromResource(photoText, 2131099817));
            } else {
                photoModeButtonTextColor = 0;
                videoModeButtonTextColor = 0;
                videoModeButtonBackground = null;
            }

            localizedMovieEnabledJavaLangBooleanFalse = (!(localizedMovieEnabled));

            if ((dirtyFlags & 0xbL) != 0) {
                // Bit 0x800 is set only when mMovieEnabled is false; together with 0x10 and 0x100
                // it gates the recording-state drawables below.
                dirtyFlags |= ((localizedMovieEnabledJavaLangBooleanFalse) ? 0x800L : 0x400L);
            }
        } else {
            photoModeButtonTextColor = 0;
            localizedMovieEnabledJavaLangBooleanFalse = false;
            videoModeButtonTextColor = 0;
            videoModeButtonBackground = null;
        }

        Drawable photoModeBackgroundByRecording;
        Drawable recordButtonBackgroundByRecording;
        // Runs only when the first section ran with mMovieEnabled false, since 0x10, 0x100 and
        // 0x800 are set on no other path.
        if ((dirtyFlags & 0x910L) != 0) {
            if ((dirtyFlags & 0x10L) != 0) {
                dirtyFlags |= ((localizedShotEnabled) ? 0x2000L : 0x1000L);
            }
            if ((dirtyFlags & 0x100L) != 0) {
                dirtyFlags |= ((localizedShotEnabled) ? 0x8000L : 0x4000L);
            }
            // Example: mMovieEnabled=false and setShotEnabled(true) leave dirtyFlags=0x2; the
            // first section adds 0x10, 0x100 and 0x800, so movieText gets the recording drawable,
            // shotButton the pause selector and the progress indicator is shown, while the text
            // colours are left unchanged because 0x9 is clear.
            photoModeBackgroundByRecording = ((0x10L & dirtyFlags) != 0)
                    ? ((localizedShotEnabled) ? AppCompatResources.getDrawable(photoText.getContext(), 2131231169) : AppCompatResources.getDrawable(photoText.getContext(), 2131231168)) : null;
            recordButtonBackgroundByRecording = ((0x100L & dirtyFlags) != 0)
                    ? AppCompatResources.getDrawable(shotButton.getContext(), (localizedShotEnabled) ? R.drawable.btn_record_vedio_pau_selector : R.drawable.btn_record_vedio_selector) : null;
        } else {
            photoModeBackgroundByRecording = null;
            recordButtonBackgroundByRecording = null;
        }

        // Same mask as movieEnabledFlags; every bit ORed in above lies outside 0xb, so both hold
        // the same value.
        long shotEnabledFlags = dirtyFlags & 0xbL;
        Drawable recordButtonBackground;
        if (shotEnabledFlags != 0L) {
            // With mMovieEnabled true movieText keeps the null background set at the start of the
            // method.
            if (!localizedMovieEnabled) {
                photoModeButtonBackground = photoModeBackgroundByRecording;
            }
            // With mMovieEnabled true the record button gets one fixed drawable. Otherwise its
            // drawable follows mShotEnabled.
            recordButtonBackground = ((localizedMovieEnabled) ? AppCompatResources.getDrawable(shotButton.getContext(), R.drawable.btn_record_photo_selector) : recordButtonBackgroundByRecording);
            // from here on localizedShotEnabled tells whether the recording indicator is shown
            if (!localizedMovieEnabledJavaLangBooleanFalse) {
                // Clears the indicator whenever mMovieEnabled is true. Example: mMovieEnabled=true
                // and mShotEnabled=true leaves the progress hidden.
                localizedShotEnabled = false;
            }
            if (shotEnabledFlags != 0L) {
                dirtyFlags |= ((localizedShotEnabled) ? 0x20000L : 0x10000L);
            }
        } else {
            localizedShotEnabled = false;
            recordButtonBackground = null;
            photoModeButtonBackground = null;
        }

        // 0x8 is only set by invalidateAll
        if ((dirtyFlags & 0x8L) != 0) {
                // Attaches the four fixed listeners and passes 0 to
                // ViewBindingUtils.setRightPadding; neither depends on a setter, so this runs only
                // on a full rebind.
                closeButton.setOnClickListener(closeClickListener);
                shotButton.setOnClickListener(recordClickListener);
                ViewBindingUtils.setRightPadding(rootLayout, 0.0f);
                photoText.setOnClickListener(photoClickListener);
                movieText.setOnClickListener(videoClickListener);
            }
        if (((0xbL & dirtyFlags) != 0)) {
            shotButton.setBackground(recordButtonBackground);
            // Visible only when mMovieEnabled is false and mShotEnabled is true.
            ViewBindingUtils.setVisible(this.progressIndicator, localizedShotEnabled);
            movieText.setBackground(photoModeButtonBackground);
            }
        if (((0x9L & dirtyFlags) != 0)) {
                // photoModeButtonTextColor is applied to movieText, and the video-mode colour and
                // background to photoText.
                movieText.setTextColor(photoModeButtonTextColor);
                photoText.setBackground(videoModeButtonBackground);
                photoText.setTextColor(videoModeButtonTextColor);
            }
    }
}
