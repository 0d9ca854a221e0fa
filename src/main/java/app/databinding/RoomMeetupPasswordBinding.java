/*
 * Holds the views of a meetup password-entry screen: the password field, lock and profile images,
 * badge icons, a back control and texts. It also holds three bound values: a password input
 * callback, the meetup entry and a join view model. Subclasses implement the three setters that
 * store these values.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.skt.jumpvr.activity.RoomMeetupPasswordInputActivity;
import com.skt.jumpvr.model.dataset.RoomMeetupList;
import com.skt.jumpvr.viewmodel.RoomMeetupJoinViewModel;

public abstract class RoomMeetupPasswordBinding extends ViewDataBinding {
    public final ConstraintLayout consMainContainer;

    public final EditText etPasswordInput;

    public final ImageView imgFanBadge1;

    public final ImageView imgFanBadge2;

    public final ImageView imgFanBadge3;

    public final ImageView imgLock;

    public final ImageView imgProfile;

    public final ImageView imgVipBadge;

    public final ImageView imgZoneBadge;

    public final LinearLayout layoutBadge;

    public final LinearLayout linBack;

    public final TextView txtNotiMsg;

    public final TextView txtTitle;

    /**
     * The three bound values below stay null until their setters or a direct assignment store
     * them.
     */
    public RoomMeetupPasswordInputActivity.PasswordInputCallback mPasswordInputCallback;

    public RoomMeetupList.MeetupList mMeetup;

    public RoomMeetupJoinViewModel mViewModel;
    /**
     * Receives fourteen views and keeps thirteen of them as fields; the toolbar layout is not
     * stored.
     */
    public RoomMeetupPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout consMainContainer, EditText etPasswordInput, ImageView imgFanBadge1,
            ImageView imgFanBadge2, ImageView imgFanBadge3, ImageView imgLock, ImageView imgProfile,
            ImageView imgVipBadge, ImageView imgZoneBadge, LinearLayout layoutBadge,
            LinearLayout linBack, ConstraintLayout toolbar, TextView txtNotiMsg, TextView txtTitle) {
        // The local field count goes to the base binding, which sizes its slots for observed
        // fields from it.
        super(_bindingComponent, _root, _localFieldCount);
        this.consMainContainer = consMainContainer;
        this.etPasswordInput = etPasswordInput;
        this.imgFanBadge1 = imgFanBadge1;
        this.imgFanBadge2 = imgFanBadge2;
        this.imgFanBadge3 = imgFanBadge3;
        this.imgLock = imgLock;
        this.imgProfile = imgProfile;
        this.imgVipBadge = imgVipBadge;
        this.imgZoneBadge = imgZoneBadge;
        this.layoutBadge = layoutBadge;
        this.linBack = linBack;
        this.txtNotiMsg = txtNotiMsg;
        this.txtTitle = txtTitle;
    }

    public abstract void setPasswordInputCallback(RoomMeetupPasswordInputActivity.PasswordInputCallback passwordInputCallback);

    public abstract void setMeetup(RoomMeetupList.MeetupList meetup);

    public abstract void setViewModel(RoomMeetupJoinViewModel viewModel);
}
