/*
 * Declares the binding for a meetup room's screen-sharing controls. It keeps four views as public
 * fields and holds two bindable variables, a click callback and an audio-shared flag. A subclass
 * implements the two setters; they store the value and schedule a rebind. The constructor receives
 * nine views from the layout mapping but stores only four; the others are used only as arguments.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentMeetupRoomScreenSharingBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout sharingLayout;
    @NonNull
    public final android.widget.ImageView screenShareStopButton;
    @NonNull
    public final android.widget.ImageView audioShareButton;
    @NonNull
    public final android.widget.LinearLayout screenShareRightLayout;

    public FragmentMeetupRoomScreenSharingBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clSharing
        , android.widget.ImageView flScreenShareStop
        , android.widget.ImageView ivAudioShare
        , android.widget.LinearLayout screenShareControlLayout
        , android.widget.LinearLayout screenShareLeftLayout
        , android.widget.LinearLayout screenShareRightLayout
        , android.widget.TextView tvAudioShare
        , android.widget.TextView tvScreenShareStartTitle
        , android.widget.TextView tvScreenShareStop
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.sharingLayout = clSharing;
        this.screenShareStopButton = flScreenShareStop;
        this.audioShareButton = ivAudioShare;
        this.screenShareRightLayout = screenShareRightLayout;
    }

    public abstract void setViewCallback(@Nullable com.skt.jumpvr.fragment.ScreenShareFragment.ClickCallback ViewCallback);

    public abstract void setAudioShared(boolean AudioShared);

    /**
     * The subclass reads this during a rebind. A null value leaves both buttons without click
     * listeners.
     */
    @Nullable
    public com.skt.jumpvr.fragment.ScreenShareFragment.ClickCallback mViewCallback;
    public boolean mAudioShared;
}
