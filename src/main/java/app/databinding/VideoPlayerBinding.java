/*
 * Holds the views of a video player and two flags for control visibility and seeking, whose
 * setters a subclass implements.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class VideoPlayerBinding extends ViewDataBinding {
  public final SeekBar progressSeekBar;

  public final TextView currentTimeText;

  public final TextView totalTimeText;

  public final ConstraintLayout videoLayout;

  public final ImageView cancelButton;

  public final ImageView playButton;

  /**
   * Child binding of an included decoration layout; its views are reached through it.
   */
  public final ShortFormStickerBinding decoration;

  /**
   * Both flags default to false, and the getters return these stored fields rather than the state
   * of any view.
   */
  public boolean mControlsVisible;

  public boolean mSeekEnabled;

  /**
   * clTitle is accepted but not stored; the other views map to fields by position.
   */
  public VideoPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clTitle, ConstraintLayout clVideoLayout,
      ShortFormStickerBinding includeDecoration, ImageView ivCancel, ImageView ivPlay,
      SeekBar seekBar, TextView tvCurrentTime, TextView tvTotalTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.videoLayout = clVideoLayout;
    this.decoration = includeDecoration;
    this.cancelButton = ivCancel;
    this.playButton = ivPlay;
    this.progressSeekBar = seekBar;
    this.currentTimeText = tvCurrentTime;
    this.totalTimeText = tvTotalTime;
  }

  public boolean getControlsVisible() {
    return mControlsVisible;
  }

  public boolean getSeekEnabled() {
    return mSeekEnabled;
  }

  /**
   * Abstract: a subclass decides how each flag is stored and applied to the views.
   */
  public abstract void setControlsVisible(boolean controlsVisible);

  public abstract void setSeekEnabled(boolean seekEnabled);
}
