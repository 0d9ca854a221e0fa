/*
 * Declares the binding for the room password prompt. It holds the close button, the container, the
 * password input and two texts. It also has three variables: the meetup entry, a click listener
 * and the join view model. All three are written through abstract setters that the concrete
 * binding implements.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.skt.jumpvr.fragment.ChatInputFragment;
import com.skt.jumpvr.model.dataset.RoomMeetupList;
import com.skt.jumpvr.viewmodel.RoomMeetupJoinViewModel;

public abstract class RoomPasswordBinding extends ViewDataBinding {
    public final Button btnRoomPasswordClose;
    public final ConstraintLayout clRoomPassword;
    public final EditText etRoomPasswordInput;
    public final TextView txtRoomPasswordMsg;
    public final TextView txtRoomPasswordTitle;


    public RoomMeetupList.MeetupList meetupList;
    public ChatInputFragment.ClickListener listener;
    public RoomMeetupJoinViewModel viewModel;

    /**
     * The constructor takes exactly the five views it stores. The two TextViews come last, message
     * before title, and swapping them would still compile.
     */
    public RoomPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnRoomPasswordClose
        , ConstraintLayout clRoomPassword
        , EditText etRoomPasswordInput
        , TextView txtRoomPasswordMsg
        , TextView txtRoomPasswordTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnRoomPasswordClose = btnRoomPasswordClose;
        this.clRoomPassword = clRoomPassword;
        this.etRoomPasswordInput = etRoomPasswordInput;
        this.txtRoomPasswordMsg = txtRoomPasswordMsg;
        this.txtRoomPasswordTitle = txtRoomPasswordTitle;
    }

    public abstract void setMeetupList(RoomMeetupList.MeetupList meetupList);

    public abstract void setViewModel(RoomMeetupJoinViewModel viewModel);

    public abstract void setListener(ChatInputFragment.ClickListener listener);
}
