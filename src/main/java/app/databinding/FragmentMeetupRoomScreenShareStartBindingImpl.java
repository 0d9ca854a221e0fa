/*
 * Binds the screen-share start prompt: a sharing flag chooses the title text, and a callback
 * drives the two buttons. Setters store their value, set a dirty bit (1 for the flag, 2 for the
 * callback, 4 for a full rebind) and request a rebind. executeBindings clears the bits under the
 * lock and updates only the affected views. ButtonClickListener gets the room fragment from the
 * callback and either dismisses the prompt or, for a presenter with no call in progress, switches
 * the media controller into screen-share broadcasting before dismissing it.
 */
package app.databinding;

import android.telephony.TelephonyManager;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.skt.jumpvr.fragment.MeetupRoomCloseCallback;
import com.skt.jumpvr.fragment.MeetupRoomFragment;
import com.skt.jumpvr.fragment.MeetupRoomHelper;
import com.skt.jumpvr.fragment.ScreenShareStartFragment;
import com.skt.jumpvr.fragment.ShareStateCallback;
import com.skt.jumpvr.model.unity.MeetupRoomUser;
import com.skt.jumpvr.repository.UserRepository;
import com.skt.jumpvr.util.DeviceUtil;
import com.skt.jumpvr.util.LogUtil;
import com.skt.jumpvr.util.ToastManager;
import com.skt.mr.mrlis.core.MRLisCore;
import app.player.MRLisController;
import app.player.MRLisControllerServices;
import app.player.ScreenShareSessionListener;
import screenshare.EventHandler;

import java.util.Objects;

public class FragmentMeetupRoomScreenShareStartBindingImpl extends ScreenShareBinding  {

    /**
     * Places views without binding tags into slots 4 to 6 of the seven-slot array built by
     * mapBindings.
     */
    public static final SparseIntArray viewIndexes;
    static {
        viewIndexes = new SparseIntArray();
        viewIndexes.put(2131365021, 4);
        viewIndexes.put(2131365022, 5);
        viewIndexes.put(2131365020, 6);
    }

    public ButtonClickListener clickListener;
    public long dirtyFlags = -1L;
    /**
     * Kept here rather than in the base class; it receives the title string chosen in
     * executeBindings.
     */
    public final TextView titleText;

    public FragmentMeetupRoomScreenShareStartBindingImpl(DataBindingComponent bindings, View root) {
        this(bindings, root, ViewDataBinding.mapBindings(bindings, root, 7, null, viewIndexes));
    }

    private FragmentMeetupRoomScreenShareStartBindingImpl(DataBindingComponent bindings, View root, Object[] views) {
        // Slots 1, 2 and 4 to 6 go to the base class, slot 3 becomes titleText, and slot 0 is the
        // root layout.
        super(bindings, root, 0, (FrameLayout)views[1], (FrameLayout)views[2], (TextView)views[6], (TextView)views[4], (TextView)views[5]);
        this.flScreenShareCancel.setTag((Object)null);
        this.flScreenShareStart.setTag((Object)null);
        ((ConstraintLayout)views[0]).setTag((Object)null);
        this.titleText = (TextView)views[3];
        this.titleText.setTag((Object)null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void setScreenShareListener(ScreenShareStartFragment.ScreenShareStartCallback buttonCallback) {
        this.mScreenShareListener = buttonCallback;
        synchronized(this) {
            this.dirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public void setIsSharing(boolean isOS89) {
        // The flag is stored before its bit is set, so the pass that clears bit 1 reads the new
        // value.
        this.mIsSharing = isOS89;
        synchronized(this) {
            this.dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(269);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        boolean isOS89 = this.mIsSharing;
        ScreenShareStartFragment.ScreenShareStartCallback buttonCallback = this.mScreenShareListener;

        String strTextVar = null;
        // Bit 1 or 4. A sharing flag of true picks screen_share_start_desc3 and false picks
        // screen_share_start_desc2; the string is written to titleText below under the same mask.
        long textFlags = dirtyFlags & 5L;
        if (textFlags != 0L) {
            if (textFlags != 0L) {
                if (isOS89) {
                    dirtyFlags |= 16L;
                } else {
                    dirtyFlags |= 8L;
                }
            }

            if (isOS89) {
                strTextVar = this.titleText.getResources().getString(R.string.screen_share_start_desc3);
            } else {
                strTextVar = this.titleText.getResources().getString(R.string.screen_share_start_desc2);
            }
        }

        // Bit 2 or 4. The listener is created once and reused, with only its callback replaced. A
        // null callback leaves the local null, so both frames lose their click handler.
        long callbackFlags = dirtyFlags & 6L;
        ButtonClickListener callback = null;
        if (callbackFlags != 0L) {
            if (buttonCallback != null) {
                callback = this.clickListener;
                if (callback == null) {
                    callback = new ButtonClickListener();
                    this.clickListener = callback;
                }

                callback.callback = buttonCallback;
            }
        }

        if (callbackFlags != 0L) {
            this.flScreenShareCancel.setOnClickListener(callback);
            this.flScreenShareStart.setOnClickListener(callback);
        }

        if ((dirtyFlags & 5L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, strTextVar);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 4 passes both masks in executeBindings, so one pass refreshes the title and the
            // click handlers.
            this.dirtyFlags = 4L;
        }

        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int viewId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Unknown variable ids return false, so the caller knows nothing was bound. Id 269 unboxes
        // its argument, so a null Boolean throws NullPointerException.
        boolean variableSet = true;
        if (269 == variableId) {
            setIsSharing((Boolean) variable);
        } else if (22 == variableId) {
            setScreenShareListener((ScreenShareStartFragment.ScreenShareStartCallback) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public static class ButtonClickListener implements View.OnClickListener {

        public ScreenShareStartFragment.ScreenShareStartCallback callback;

        @Override
        public void onClick(View btnView) {

            // The callback must be a MeetupRoomCloseCallback, and its roomFragment must be
            // non-null; requireNonNull checks this before any branch runs.
            MeetupRoomFragment meetupRoomFragment = ((MeetupRoomCloseCallback)this.callback).roomFragment;

            int roomType = MeetupRoomFragment.DEFAULT_ROOM_TYPE;

            Objects.requireNonNull(meetupRoomFragment);
            switch (btnView.getId()) {
                // The cancel branch reports the tap through MeetupRoomHelper when a view model
                // exists, then hides the prompt.
                case 2131362760:
                    if (meetupRoomFragment.getMainViewModel() != null) {
                        MeetupRoomHelper.showMessage(meetupRoomFragment, "TAP_ROOM_SCREENSHARE_CANCEL");
                    }
                    meetupRoomFragment.hideScreenShareStartView(false);
                        break;
                case 2131362761:
                    MeetupRoomUser myInfo = UserRepository.getInstance(meetupRoomFragment.requireContext()).getMyInfoLiveData().getValue();
                    if (meetupRoomFragment.getMainViewModel() != null) {
                        MeetupRoomHelper.showMessage(meetupRoomFragment, "TAP_ROOM_SCREENSHARE_START");
                    }

                    // An active phone call blocks sharing: a toast is shown and the prompt closed.
                    // A user who is not the presenter also just closes it.
                    if (DeviceUtil.getCallState(meetupRoomFragment.getContext()) != TelephonyManager.CALL_STATE_IDLE) {
                        ToastManager.getInstance(meetupRoomFragment.getContext()).showToastResource(R.string.meetup_noti_file_share_block3);
                        meetupRoomFragment.hideScreenShareStartView(false);
                    } else if (!myInfo.isPresentor()) {
                        meetupRoomFragment.hideScreenShareStartView(false);
                    } else {
                        // Only a presenter with an idle phone reaches this point. The status and
                        // message are cleared and current media stopped before the controller
                        // switches to screen sharing.
                        meetupRoomFragment.getMainViewModel().secondAlertDialog = true;
                        meetupRoomFragment.binding2.setScreenShareStatus("");
                        meetupRoomFragment.binding2.setScreenShareMessage("");
                        meetupRoomFragment.stopMRLisMedia();
                        meetupRoomFragment.setFilePath("MRLis_Screen");
                        MRLisController mRLisController = MRLisController.getInstance(meetupRoomFragment.getContext());

                        // Both listeners are set before prepare and openMedia, so they are in
                        // place when the shared session opens.
                        mRLisController.stateChangeListener = new ShareStateCallback(meetupRoomFragment);
                        MRLisControllerServices.getScreenShareService(mRLisController).sessionListener = new ScreenShareSessionListener(mRLisController);

                        //startScreenSharing
                        EventHandler screenShareService = MRLisControllerServices.getScreenShareService(mRLisController);

                        // The service is prepared and its core set to the broadcaster role before
                        // the media is opened.
                        screenShareService.prepare();
                        ((MRLisCore) screenShareService.core).setRoleToBroadcaster();

                        LogUtil.log("[ScreenShareServiceImpl]", "[open]");

                        ((MRLisCore) screenShareService.core).openMedia(3, null, 0L, screenShareService);
                        // The prompt is hidden after the share has been started, as on the other
                        // paths of this branch.
                        meetupRoomFragment.hideScreenShareStartView(false);
                    }
            }
        }
    }

}
