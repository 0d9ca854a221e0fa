/*
 * Abstract binding for a meetup settings editor with back and save controls, a public-room switch
 * and start and end time texts. The constructor passes the binding component, root and local field
 * count to ViewDataBinding and keeps six of its eleven views as public final fields. Four
 * variables go through abstract setters and are held in the fields at the end. The class has no
 * inflate helper.
 */
package app.databinding;

import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class RoomMeetupEditBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout backButton;

    @NonNull
    public final android.widget.Button saveButton;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout settingTitleLayout;
    @NonNull
    public final Switch roomPublicSwitch;
    @NonNull
    public final TextView endTimeText;
    @NonNull
    public final TextView startTimeText;

    /**
     * The kept views are stored by position. For example, btnModifySave becomes saveButton,
     * switchRoomPublic becomes roomPublicSwitch and txtEditSettingEndTime becomes endTimeText.
     */
    public RoomMeetupEditBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.FrameLayout btnBack
        , android.widget.Button btnModifySave
        , android.widget.FrameLayout flTimePicker
        , android.widget.LinearLayout llEditSettingTime
        , androidx.constraintlayout.widget.ConstraintLayout llSettingTitle
        , android.widget.LinearLayout roomPublicArea
        , android.widget.Switch switchRoomPublic
        , android.widget.TextView tvTitle
        , android.widget.TextView txtEditSettingEndTime
        , android.widget.TextView txtEditSettingStartTime
        , android.widget.TextView txtEditSettingTime
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = btnBack;
        this.saveButton = btnModifySave;
        this.settingTitleLayout = llSettingTitle;
        this.roomPublicSwitch = switchRoomPublic;
        this.endTimeText = txtEditSettingEndTime;
        this.startTimeText = txtEditSettingStartTime;
    }

    public abstract void setViewCallback(@Nullable com.skt.jumpvr.fragment.MeetupSettingsFragment.OnChangeCallback ViewCallback);

    public abstract void setMeetupRequest(@Nullable com.skt.jumpvr.model.dataset.request.RequestPutRoomMeetup MeetupRequest);

    public abstract void setRoomPublic(boolean RoomPublic);

    public abstract void setEmpty(@Nullable Boolean Empty);

    @Nullable
    public com.skt.jumpvr.fragment.MeetupSettingsFragment.OnChangeCallback mViewCallback;
    @Nullable
    public com.skt.jumpvr.model.dataset.request.RequestPutRoomMeetup mMeetupRequest;
    /**
     * mRoomPublic is a primitive that starts false. mEmpty is a boxed Boolean that can also be
     * null, so it needs a null check before unboxing.
     */
    public boolean mRoomPublic;
    @Nullable
    public Boolean mEmpty;
}
