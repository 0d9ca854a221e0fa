/*
 * Base binding for room meetup settings. It keeps the main layout and three on/off switches as
 * final fields. It declares setters for a click listener, the put request, a server response, the
 * switch state and a donation flag, and a subclass implements them.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.skt.jumpvr.activity.RoomMeetupCreateActivity;
import com.skt.jumpvr.model.dataset.RoomMeetup;
import com.skt.jumpvr.model.dataset.request.RequestPutRoomMeetup;
import com.skt.jumpvr.network.RetrofitResponse;

public abstract class RoomMeetupSettingBinding extends ViewDataBinding {

    public RoomMeetupSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.LinearLayout layoutMain,
        android.widget.LinearLayout llDonationSettingOnoffAll,
        android.widget.LinearLayout llDonationSettingOnoffHost,
        android.widget.LinearLayout llDonationSettingOnoffMain,
        android.widget.Switch switchSettingOnoffAll, android.widget.Switch switchSettingOnoffHost,
        android.widget.Switch switchSettingOnoffMain) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutMain = layoutMain;
        this.switchSettingOnoffAll = switchSettingOnoffAll;
        this.switchSettingOnoffHost = switchSettingOnoffHost;
        this.switchSettingOnoffMain = switchSettingOnoffMain;
    }

    /**
     * These five abstract setters are the variables a subclass binds into the switches and
     * layouts.
     */
    public abstract void setSettingsListener(RoomMeetupCreateActivity.ViewClickListener settingsListener);
    public abstract void setRequest(RequestPutRoomMeetup request);
    public abstract void setResponse(RetrofitResponse<RoomMeetup> response);
    public abstract void setSwitchChecked(Boolean switchChecked);
    public abstract void setDonationEnabled(Boolean donationEnabled);

    // views
    public final android.widget.LinearLayout layoutMain;
    public final android.widget.Switch switchSettingOnoffAll;
    public final android.widget.Switch switchSettingOnoffHost;
    public final android.widget.Switch switchSettingOnoffMain;
    // variables
    public RoomMeetupCreateActivity.ViewClickListener settingsListener;
    public RequestPutRoomMeetup request;
    public Boolean switchChecked;
}
