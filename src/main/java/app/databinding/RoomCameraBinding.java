/*
 * Abstract binding for camera capture controls, with close and shot buttons, a circular progress
 * indicator, two mode labels and three variables. The boolean getters read public fields, which
 * stay false until the subclass setters run.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.skt.jumpvr.fragment.MeetupRoomCameraFragment;

public abstract class RoomCameraBinding extends ViewDataBinding {

    public final Button closeButton;

    public final CircularProgressIndicator progressIndicator;

    public final Button shotButton;

    public final TextView movieText;

    public final TextView photoText;

    /**
     * Primitive flag, false before setShotEnabled is called.
     */
    public boolean mShotEnabled;

    public boolean mMovieEnabled;

    public boolean getShotEnabled() {
        return mShotEnabled;
    }

    public boolean getMovieEnabled() {
        return mMovieEnabled;
    }

    /**
     * The record-control listener; it is null until setViewModel runs.
     */
    public MeetupRoomCameraFragment.RecordControlListener mViewModel;
    /**
     * The parameter order (btnClose, btnShot, progressIndicator) differs from the field order, so
     * a subclass must pass views in parameter order.
     */
    public RoomCameraBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnClose
        , Button btnShot
        , CircularProgressIndicator progressIndicator
        , TextView tvMovie
        , TextView tvPhoto
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = btnClose;
        this.shotButton = btnShot;
        this.progressIndicator = progressIndicator;
        this.movieText = tvMovie;
        this.photoText = tvPhoto;
    }
    public abstract void setViewModel(MeetupRoomCameraFragment.RecordControlListener ViewModel);

    public abstract void setShotEnabled(boolean ShotEnabled);

    public abstract void setMovieEnabled(boolean MovieEnabled);
}
