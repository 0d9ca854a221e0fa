/*
 * Binds a video dialog's controls to three inputs: a listener, a seeking flag and a playing flag.
 * Each setter stores its value, sets a dirty bit under the object's lock and requests a rebind;
 * the bits are 8, 2 and 4, and invalidateAll sets bit 16. executeBindings derives the visibilities
 * and the play button's drawable from the two flags. Four SourcedClickListeners route clicks by
 * source id to the listener stored when the click happens.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import app.callback2.SourcedClickListener;
import com.skt.jumpvr.dialog.MeetupRoomVideoDialog;
import com.skt.jumpvr.util.ViewBindingUtils;
import resources.DrawableLoader;

public class MeetupVideoBinding extends MeetupRoomVideoDialogBinding implements SourcedClickListener.ClickHandler {
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    public final View.OnClickListener dismissClickListener;

    public final View.OnClickListener playClickListener;

    public final View.OnClickListener backClickListener;

    public final View.OnClickListener forwardClickListener;

    public long dirtyFlags;

    static {
        // Only slot 10 is mapped by id here; mapBindings places the other views by their binding
        // tags.
        viewIdMap.put(2131365334, 10);
    }

    public MeetupVideoBinding(DataBindingComponent component, View rootView) {
        // The 11-slot array holds the root ConstraintLayout at slot 0, the bound views at slots 1
        // to 9 and the id-mapped view at slot 10.
        this(component, rootView, mapBindings(component, rootView, 11, null, viewIdMap));
    }

    // The layout's views are mapped once and handed to the base binding.
    private MeetupVideoBinding(DataBindingComponent component, View rootView, Object[] bindings) {
        super(component, rootView, 0, (Button) bindings[7], (Button) bindings[6], (Button) bindings[2], (LinearLayout) bindings[5], (SeekBar) bindings[9], (TextView) bindings[4], (VideoView) bindings[1], (View) bindings[3], (View) bindings[10], (View) bindings[8]);
        this.dirtyFlags = -1L;
        this.buttonDelete.setTag(null);
        this.buttonSave.setTag(null);
        this.buttonPlay.setTag(null);
        this.buttonLayout.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.seekBar.setTag(null);
        this.timeText.setTag(null);
        this.videoView.setTag(null);
        this.backMarginView.setTag(null);
        this.seekbarLineView.setTag(null);
        rootView.setTag(R.id.dataBinding, this);
        // Source ids as onSourcedClick maps them: 1 backClickListener to onReplayClick, 2
        // forwardClickListener to onCancelClick, 3 playClickListener to onPlayPauseClick, 4
        // dismissClickListener to onSaveClick.
        this.playClickListener = new SourcedClickListener(this, 3);
        this.backClickListener = new SourcedClickListener(this, 1);
        this.dismissClickListener = new SourcedClickListener(this, 4);
        this.forwardClickListener = new SourcedClickListener(this, 2);
        this.invalidateAll();
    }

	@Override
	public void setListener(MeetupRoomVideoDialog.ControlListener listener) {
        this.listener = listener;
        synchronized(this) {
            // Bit 8 is not tested in executeBindings. The listener is read only in onSourcedClick,
            // so a replacement takes effect on the next click.
            this.dirtyFlags |= 8L;
        }

        this.notifyPropertyChanged(46);
        this.requestRebind();
    }
	
	@Override
	public void setSeeking(boolean seeking) {
        this.seeking = seeking;
        synchronized(this) {
            // Seeking affects only the visibility of buttonPlay and backMarginView, through mask
            // 22.
            this.dirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(247);
        this.requestRebind();
    }

	@Override
	public void setPlaying(boolean playing) {
        this.playing = playing;
        synchronized(this) {
            // Bit 4 falls inside both mask 20 and mask 22, so a play state change redraws the play
            // button and every control whose visibility depends on it.
            this.dirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(276);
        this.requestRebind();
    }
	
	@Override
	public final void onSourcedClick(int sourceId, View v) {
        MeetupRoomVideoDialog.ControlListener listener;
        // Each case checks for null, so clicks made before setListener are ignored.
        switch(sourceId) {
        case 1:
            listener = this.listener;
            boolean replayListenerSet = false;
            if (listener != null) {
                replayListenerSet = true;
            }

            if (replayListenerSet) {
                listener.onReplayClick();
            }
            break;
        case 2:
            listener = this.listener;
            boolean cancelListenerSet = false;
            if (listener != null) {
                cancelListenerSet = true;
            }

            if (cancelListenerSet) {
                listener.onCancelClick();
            }
            break;
        case 3:
            listener = this.listener;
            boolean playPauseListenerSet = false;
            if (listener != null) {
                playPauseListenerSet = true;
            }

            if (playPauseListenerSet) {
                listener.onPlayPauseClick();
            }
            break;
        case 4:
        	listener = this.listener;
            boolean saveListenerSet = false;
            if (listener != null) {
                saveListenerSet = true;
            }

            if (saveListenerSet) {
                listener.onSaveClick();
            }
        }

    }
	
	@Override
	public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Drawable playButtonBackground;
        boolean notPlaying;
        boolean playingVisible;
        boolean playButtonVisible = this.seeking;
        boolean playing = this.playing;
        // Mask 22 is seeking, playing or full invalidation. Mask 20 leaves out seeking, because
        // seeking changes only the play button's visibility and its margin view.
        if ((dirtyFlags & 22L) != 0L) {
            if ((dirtyFlags & 20L) != 0L) {
                if (playing) {
                    dirtyFlags |= 64L;
                    dirtyFlags |= 4096L;
                    dirtyFlags |= 16384L;
                } else {
                    dirtyFlags |= 32L;
                    dirtyFlags |= 2048L;
                    dirtyFlags |= 8192L;
                }
            }

            if ((dirtyFlags & 22L) != 0L) {
                if (playing) {
                    dirtyFlags |= 256L;
                } else {
                    dirtyFlags |= 128L;
                }
            }

            // When playing, buttonPlay gets the pause selector, the seek bar and its line appear,
            // and buttonLayout and timeText hide; when paused, the reverse.
            if ((dirtyFlags & 20L) != 0L) {
                notPlaying = !playing;
                playButtonBackground = DrawableLoader.getDrawable(this.buttonPlay.getContext(), playing ? R.drawable.btn_record_pause_selector : R.drawable.btn_record_play_selector);
                playingVisible = playing;
            } else {
                playButtonBackground = null;
                notPlaying = false;
                playingVisible = false;
            }
        } else {
            playButtonBackground = null;
            notPlaying = false;
            playingVisible = false;
        }

        // Bit 256 is set only when playing and something in mask 22 changed. In that case the
        // seeking value is kept; otherwise it is cleared before the paused override below.
        long seekingFlag = 256L & dirtyFlags;
        if (seekingFlag != 0L) {
            if (seekingFlag != 0L) {
                if (playButtonVisible) {
                    dirtyFlags |= 1024L;
                } else {
                    dirtyFlags |= 512L;
                }
            }
        } else {
            playButtonVisible = false;
        }

        // While paused the play button is always shown; while playing only when seeking.
        long playButtonFlag = 22L & dirtyFlags;
        // Example: with playing true and seeking false, bit 256 keeps playButtonVisible false, and
        // the paused override is skipped, so buttonPlay is hidden.
        if (playButtonFlag != 0L) {
            if (!playing) {
                playButtonVisible = true;
            }
        } else {
            playButtonVisible = false;
        }

        // Listeners are attached only after invalidateAll. Tapping the video view triggers
        // onReplayClick, and buttonDelete triggers onCancelClick.
        if ((dirtyFlags & 16L) != 0L) {
            this.buttonDelete.setOnClickListener(this.forwardClickListener);
            this.buttonSave.setOnClickListener(this.dismissClickListener);
            this.buttonPlay.setOnClickListener(this.playClickListener);
            this.videoView.setOnClickListener(this.backClickListener);
        }

        if ((dirtyFlags & 20L) != 0L) {
            this.buttonPlay.setBackground(playButtonBackground);
            ViewBindingUtils.setVisible(this.buttonLayout, notPlaying);
            ViewBindingUtils.setVisible(this.seekBar, playingVisible);
            ViewBindingUtils.setVisible(this.timeText, notPlaying);
            ViewBindingUtils.setVisible(this.seekbarLineView, playingVisible);
        }

        // backMarginView always shares buttonPlay's visibility, so the margin disappears together
        // with the button.
        if (playButtonFlag != 0L) {
            ViewBindingUtils.setVisible(this.buttonPlay, playButtonVisible);
            ViewBindingUtils.setVisible(this.backMarginView, playButtonVisible);
        }
    }

	@Override
	public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning rather than OR-ing drops pending bits 2, 4 and 8. Bit 16 lies in masks 20
            // and 22, so every view is rebound anyway.
            this.dirtyFlags = 16L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This binding observes no fields, so a field change never triggers a rebind.
        return false;
    }
}
