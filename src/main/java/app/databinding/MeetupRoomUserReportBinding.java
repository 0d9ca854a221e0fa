package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of the fragment_meetup_room_user_report layout as the binding mapper builds it: only the root is mapped, as no code names a
 * view or variable of that layout.
 */
public class MeetupRoomUserReportBinding extends SingleViewBinding2 {

    public MeetupRoomUserReportBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
