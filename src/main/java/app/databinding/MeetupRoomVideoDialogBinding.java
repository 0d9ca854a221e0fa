/*
 * Gives the video dialog typed access to its player, seek bar, time label, button row and delete,
 * save and play buttons, plus three bindable variables: a control listener and the playing and
 * seeking flags. Concrete subclasses implement the variable setters, and inflate builds a binding
 * from the dialog layout.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.databinding.ViewDataBinding;

import com.skt.jumpvr.dialog.MeetupRoomVideoDialog;

public abstract class MeetupRoomVideoDialogBinding extends ViewDataBinding {

    public final Button buttonDelete;
    public final Button buttonSave;
    public final Button buttonPlay;
    public final LinearLayout buttonLayout;
    public final SeekBar seekBar;
    public final TextView timeText;
    public final VideoView videoView;
    public final View backMarginView;
    public final View seekbarLineView;

    /**
     * Current control callback for the layout's bindings; it is null until setListener supplies
     * one.
     */
    public MeetupRoomVideoDialog.ControlListener listener;

    /**
     * Both flags start false until setPlaying or setSeeking is called.
     */
    public boolean playing;

    public boolean seeking;

    public MeetupRoomVideoDialogBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            Button btnDelete,
            Button btnSave,
            Button ivPlay,
            LinearLayout llBtn,
            SeekBar seekbar,
            TextView tvTime,
            VideoView videoView,
            View viewBackMargin,
            View viewBottomMargin,
            View viewSeekbarLine
    ) {
        super(bindingComponent, root, localFieldCount);
        this.buttonDelete = btnDelete;
        this.buttonSave = btnSave;
        this.buttonPlay = ivPlay;
        this.buttonLayout = llBtn;
        this.seekBar = seekbar;
        this.timeText = tvTime;
        this.videoView = videoView;
        this.backMarginView = viewBackMargin;
        this.seekbarLineView = viewSeekbarLine;
    }

    /**
     * Abstract setters for the three variables; each concrete binding decides how a new value
     * reaches the views.
     */
    public abstract void setListener(MeetupRoomVideoDialog.ControlListener listener);

    public abstract void setPlaying(boolean playing);

    public abstract void setSeeking(boolean seeking);

    /**
     * Inflates the dialog_meetup_room_video layout through ViewDataBinding.inflateInternal with no
     * binding component; attachToRoot decides whether the new view is added to root.
     */
    public static MeetupRoomVideoDialogBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, com.skt.jumpvr.R.layout.dialog_meetup_room_video, root, attachToRoot, null);
    }
}
