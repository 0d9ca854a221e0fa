/*
 * Abstract binding for one user row in a meetup room, holding the row's RelativeLayout container,
 * its divider view and a @Bindable MeetupRoomUser whose setter a concrete subclass implements; the
 * constructor stores both views once.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.skt.jumpvr.model.unity.MeetupRoomUser;

public abstract class MeetupRoomUserBinding extends ViewDataBinding {
    
    @Bindable
    public MeetupRoomUser user;

    public final RelativeLayout clMeetupUser;
    public final View dividerView;


    public abstract void setUser(@Nullable MeetupRoomUser User);

    
    public MeetupRoomUserBinding(Object _bindingComponent, View root, int localFieldCount,
                                    RelativeLayout clMeetupUser, View dividerView) {
        super(_bindingComponent, root, localFieldCount);
        this.clMeetupUser = clMeetupUser;
        this.dividerView = dividerView;
    }

}
