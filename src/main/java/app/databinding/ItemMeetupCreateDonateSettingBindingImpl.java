/*
 * Binds a donation settings section with three switches (all, host and main) and four text views,
 * fed by a RequestPutRoomMeetup, a donationEnabled flag and a settings listener. Each setter
 * stores its value, sets a dirty bit and requests a rebind. executeBindings takes the bits and
 * updates only the dependent views. The all and host switches mirror the request directly. The
 * main switch mirrors the request only when donationEnabled is not true. Every switch click goes
 * through one shared RoomMeetupClickHandler to the listener's onDonationToggle.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import com.skt.jumpvr.R;
import com.skt.jumpvr.activity.RoomMeetupCreateActivity;
import com.skt.jumpvr.model.dataset.RoomMeetup;
import com.skt.jumpvr.model.dataset.request.RequestPutRoomMeetup;
import com.skt.jumpvr.network.RetrofitResponse;

public class ItemMeetupCreateDonateSettingBindingImpl extends RoomMeetupSettingBinding {

    /**
     * The static block below fills this with the three switch-container layouts, at slots 8, 9 and
     * 10, which the constructor hands to the superclass.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * The four text views (slots 1, 3, 4 and 6) are touched only on a full rebind, to set their
     * letter spacing.
     */
    @NonNull
    public final TextView descriptionText;

    @NonNull
    public final TextView hintText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView titleText;

    /**
     * Created on the first rebind that has a non-null listener and reused afterwards. Only its
     * callback is replaced on later rebinds.
     */
    public RoomMeetupClickHandler clickHandler;
    /** The global-without-button flag (bit 0x10); true unchecks the main switch. */
    public Boolean donationEnabled;

    /**
     * Bits: 0x4 settingsListener, 0x8 request, 0x10 donationEnabled, 0x20 full rebind. Bits 0x40
     * and 0x80 are added only inside executeBindings, to record which branch the main switch
     * takes.
     */
    public long mDirtyFlags = -1L;
    static {
        sViewsWithIds.put(R.id.layout_donation_switches, 8);
        sViewsWithIds.put(R.id.layout_topics_switches, 9);
        sViewsWithIds.put(R.id.layout_emotion_switches, 10);
    }

    public ItemMeetupCreateDonateSettingBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots, indexes 0 to 10.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private ItemMeetupCreateDonateSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[8]
            , (Switch) bindings[5]
            , (Switch) bindings[7]
            , (Switch) bindings[2]
            );
        this.layoutMain.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        this.descriptionText = (TextView) bindings[3];
        this.descriptionText.setTag(null);
        this.subtitleText = (TextView) bindings[4];
        this.subtitleText.setTag(null);
        this.hintText = (TextView) bindings[6];
        this.hintText.setTag(null);
        this.switchSettingOnoffAll.setTag(null);
        this.switchSettingOnoffHost.setTag(null);
        this.switchSettingOnoffMain.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets 0x20, so the first pass fills all switches and the letter spacing.
        invalidateAll();
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only ids 66, 223 and 648 are accepted. Any other id, including the ones for response and
        // switchChecked, stores nothing and returns false.
        boolean variableSet = true;
        if (66 == variableId) {
            setRequest((RequestPutRoomMeetup) variable);
        }
        else if (223 == variableId) {
            setDonationEnabled((Boolean) variable);
        }
        else if (648 == variableId) {
            setSettingsListener((RoomMeetupCreateActivity.ViewClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }
    @Override
    public void setResponse(@Nullable RetrofitResponse<RoomMeetup> RespRoomMeetup) {
    }
    @Override
    public void setRequest(@Nullable RequestPutRoomMeetup Data) {
        // Fields are copied out of the request only during executeBindings. Edits made later to
        // the same object show only after another setRequest or invalidateAll.
        this.request = Data;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(66);
        requestRebind();
    }
    @Override
    public void setDonationEnabled(@Nullable Boolean IsGlobalWithoutBtn) {
        this.donationEnabled = IsGlobalWithoutBtn;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(223);
        requestRebind();
    }
    @Override
    public void setSettingsListener(@Nullable RoomMeetupCreateActivity.ViewClickListener ViewCallback) {
        this.settingsListener = ViewCallback;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(648);
        requestRebind();
    }
    @Override
    public void setSwitchChecked(@Nullable Boolean ShowLoading) {
        // Stores the value without a dirty bit or rebind, and executeBindings never reads
        // switchChecked.
        this.switchChecked = ShowLoading;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RoomMeetupClickHandler switchClickHandler = null;
        // Each variable is read once into a local, so one pass uses a single consistent set of
        // values.
        final RoomMeetupCreateActivity.ViewClickListener callback = this.settingsListener;
        final RequestPutRoomMeetup request = this.request;
        final Boolean isGlobalWithoutBtn = this.donationEnabled;
        // With a null listener the handler stays null, and the 0x24 block below attaches null,
        // which removes click handling from all three switches.
        if ((dirtyFlags & 0x24L) != 0 && callback != null) {
            switchClickHandler = this.clickHandler;
            if (switchClickHandler == null) {
                switchClickHandler = new RoomMeetupClickHandler();
                this.clickHandler = switchClickHandler;
            }
            switchClickHandler.callback = callback;
        }
        boolean switchMainChecked = false;
        boolean requestMeetupDonationAllOnOff;
        boolean requestMeetupDonationHostOnOff;
        // A null request, or a pass where neither request nor full rebind is dirty, leaves both
        // values false.
        if ((dirtyFlags & 0x28L) != 0 && request != null) {
            requestMeetupDonationAllOnOff = request.meetupDonationAllOnOff;
            requestMeetupDonationHostOnOff = request.meetupDonationHostOnOff;
        } else {
            requestMeetupDonationAllOnOff = false;
            requestMeetupDonationHostOnOff = false;
        }
        final long mainDirtyFlags = dirtyFlags & 0x38L;
        boolean notGlobalWithoutBtn;
        if (mainDirtyFlags != 0) {
            // safeUnbox turns null into false, so an unset donationEnabled counts the same as
            // false.
            notGlobalWithoutBtn = !ViewDataBinding.safeUnbox(isGlobalWithoutBtn);
            if (mainDirtyFlags != 0) {
                if (notGlobalWithoutBtn) {
                    dirtyFlags |= 0x80L;
                }
                else {
                    dirtyFlags |= 0x40L;
                }
            }
        } else {
            notGlobalWithoutBtn = false;
        }
        // The main value is read only when bit 0x80 was set. Example: donationEnabled null with
        // meetupDonationMainOnOff true leads to notGlobalWithoutBtn true, then 0x80, so the switch
        // is checked. donationEnabled TRUE leads to 0x40, so the value is false.
        final boolean requestMeetupDonationMainOnOff = (dirtyFlags & 0x80L) != 0 && request != null ? request.meetupDonationMainOnOff : false;
        final long switchMainDirtyFlags = dirtyFlags & 0x38L;
        if (switchMainDirtyFlags != 0 && notGlobalWithoutBtn) {
            switchMainChecked = requestMeetupDonationMainOnOff;
        }
        // Full rebind only, because the dimension does not depend on any variable.
        if ((dirtyFlags & 0x20L) != 0) {
            final TextView titleText = this.titleText;
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(titleText, titleText.getResources().getDimension(2131165457));
            final TextView descriptionText = this.descriptionText;
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(descriptionText, descriptionText.getResources().getDimension(2131165457));
            final TextView subtitleText = this.subtitleText;
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(subtitleText, subtitleText.getResources().getDimension(2131165457));
            final TextView hintText = this.hintText;
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(hintText, hintText.getResources().getDimension(2131165457));
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // The two switches are updated together whenever the request or a full rebind is
            // dirty; a null request unchecks both.
            CompoundButtonBindingAdapter.setChecked(this.switchSettingOnoffAll, requestMeetupDonationAllOnOff);
            CompoundButtonBindingAdapter.setChecked(this.switchSettingOnoffHost, requestMeetupDonationHostOnOff);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // All three switches share one handler, so onDonationToggle must tell them apart by
            // the view it receives.
            this.switchSettingOnoffAll.setOnClickListener(switchClickHandler);
            this.switchSettingOnoffHost.setOnClickListener(switchClickHandler);
            this.switchSettingOnoffMain.setOnClickListener(switchClickHandler);
        }
        if (switchMainDirtyFlags != 0) {
            // Runs whenever request, donationEnabled or full rebind is dirty, because all three
            // feed the main switch.
            CompoundButtonBindingAdapter.setChecked(this.switchSettingOnoffMain, switchMainChecked);
        }
    }

    /**
     * Forwards the clicked view to callback.onDonationToggle. executeBindings attaches it only
     * after callback is assigned a non-null listener.
     */
    public static class RoomMeetupClickHandler implements View.OnClickListener {
        public RoomMeetupCreateActivity.ViewClickListener callback;

        @Override
        public void onClick(View arg0) {
            this.callback.onDonationToggle(arg0);
        }
    }

}
