/*
 * Binds the meetup password screen: setMeetup, setViewModel and setPasswordInputCallback each
 * store a value, set one dirty bit and request a rebind, and executeBindings copies and clears the
 * bits under the lock, then reapplies only the groups whose mask is hit. Meetup data drives the
 * title, profile image, badges and the visibility of the lock and badge views. The view model
 * feeds a reused PasswordTextWatcher that copies every edit into roomPassword. The callback feeds
 * a reused RoomMeetupBackClickListener on linBack that finishes the activity and hides the
 * keyboard, and a full refresh (bit 8) reapplies every group.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.TextBindingAdapter;
import com.skt.jumpvr.R;
import com.skt.jumpvr.activity.HomeCallbacks;
import com.skt.jumpvr.activity.RoomMeetupPasswordInputActivity;
import com.skt.jumpvr.model.dataset.RoomMeetupList;
import com.skt.jumpvr.util.ViewBindingUtils;
import com.skt.jumpvr.viewmodel.RoomMeetupJoinViewModel;

import java.util.List;
import java.util.Objects;

/**
 * Binds the meetup password screen. Dirty bits: 1 = meetup, 2 = view model, 4 = callback, 8 = full
 * refresh.
 */
public class ActivityRoomMeetupPasswordInputBindingImpl extends RoomMeetupPasswordBinding {
    /**
     * Filled by the static block below before any instance is built, so mapBindings sees both
     * id-only slots.
     */
    public static final SparseIntArray idMap = new SparseIntArray();
    /**
     * Created on first need and kept, so later rebinds only retarget its viewModel instead of
     * building a new watcher.
     */
    public PasswordTextWatcher textWatcher;
    /**
     * Kept across rebinds like textWatcher; only its callback field changes.
     */
    public RoomMeetupBackClickListener callbackListener;
    /**
     * Bits 16 and 32 are set only in the local copy inside executeBindings and are never stored
     * here.
     */
    public long dirtyFlags;

    /**
     * Pushes each edit of the password field into the view model's roomPassword as a string.
     */
    public static class PasswordTextWatcher implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged {
        /**
         * executeBindings installs this watcher only with a non-null view model, so onTextChanged
         * can dereference it.
         */
        public RoomMeetupJoinViewModel viewModel;

        @Override // TextViewBindingAdapter.OnTextChanged
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            // Each edit sends the whole current text rather than the changed range, so
            // roomPassword always holds the full field content.
            this.viewModel.roomPassword.setValue(charSequence.toString());
        }
    }

    /**
     * Back button handler. The callback must be a HomeCallbacks whose target is the password
     * activity, or the cast fails.
     */
    public static class RoomMeetupBackClickListener implements View.OnClickListener {
        public RoomMeetupPasswordInputActivity.PasswordInputCallback callback;

        @Override // android.view.View.OnClickListener
        public void onClick(View view) {
            RoomMeetupPasswordInputActivity roomMeetupPasswordInputActivity = (RoomMeetupPasswordInputActivity) ((HomeCallbacks) this.callback).target;
            int initialValue = RoomMeetupPasswordInputActivity.initialValue;
            // Throws NullPointerException when the callback's target is null, before the view id
            // is checked.
            Objects.requireNonNull(roomMeetupPasswordInputActivity);
            // Clicks from a view with any other id are ignored.
            if (view.getId() == R.id.cl_meetup_room_password_back) {
                roomMeetupPasswordInputActivity.finish();
                // The keyboard is hidden after finish is requested, while the activity is still
                // alive.
                roomMeetupPasswordInputActivity.hideKeyboard();
            }
        }
    }

    static {
        // Unbound views fill slots 12 and 13, after the bound views at 0 to 11.
        idMap.put(R.id.layout_meetup_top_info, 12);
        idMap.put(R.id.txt_meetup_room_subtitle, 13);
    }

    public ActivityRoomMeetupPasswordInputBindingImpl(DataBindingComponent bindingComponent, View view) {
        // 14 slots: 0 to 11 are tagged views, and 12 and 13 come from idMap.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 14, null, idMap));
    }

    private ActivityRoomMeetupPasswordInputBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (ConstraintLayout) bindings[0], (EditText) bindings[11], (ImageView) bindings[6], (ImageView) bindings[7], (ImageView) bindings[8], (ImageView) bindings[9], (ImageView) bindings[2], (ImageView) bindings[5], (ImageView) bindings[4], (LinearLayout) bindings[3], (LinearLayout) bindings[1], (ConstraintLayout) bindings[12], (TextView) bindings[13], (TextView) bindings[10]);
        // All bits stay set until invalidateAll below narrows them to the full-refresh bit 8.
        this.dirtyFlags = -1;
        this.consMainContainer.setTag(null);
        this.etPasswordInput.setTag(null);
        this.imgFanBadge1.setTag(null);
        this.imgFanBadge2.setTag(null);
        this.imgFanBadge3.setTag(null);
        this.imgLock.setTag(null);
        this.imgProfile.setTag(null);
        this.imgVipBadge.setTag(null);
        this.imgZoneBadge.setTag(null);
        this.layoutBadge.setTag(null);
        this.linBack.setTag(null);
        this.txtTitle.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // app.databinding.RoomMeetupPasswordBinding
    public void setPasswordInputCallback(RoomMeetupPasswordInputActivity.PasswordInputCallback passwordInputCallback) {
        this.mPasswordInputCallback = passwordInputCallback;
        synchronized (this) {
            // Bit 4 is matched only by mask 12, which rebinds the back listener.
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(25);
        requestRebind();
    }

    @Override // app.databinding.RoomMeetupPasswordBinding
    public void setMeetup(RoomMeetupList.MeetupList meetupList) {
        this.mMeetup = meetupList;
        synchronized (this) {
            // Bit 1 is matched by mask 9, which reloads every meetup-driven view.
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(364);
        requestRebind();
    }

    @Override // app.databinding.RoomMeetupPasswordBinding
    public void setViewModel(RoomMeetupJoinViewModel roomMeetupJoinViewModel) {
        this.mViewModel = roomMeetupJoinViewModel;
        synchronized (this) {
            // Bit 2 is matched by mask 10, which reinstalls the text watcher.
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(650);
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long flag;
        int visibility;
        PasswordTextWatcher passwordTextWatcher;
        List<String> fanCodeList;
        String hostVipCode;
        String meetupTit;
        String hostConnZonImgUrl;
        String thumbnailUrl;
        RoomMeetupBackClickListener roomMeetupBackClickListener;
        synchronized (this) {
            flag = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        RoomMeetupList.MeetupList meetupList = this.mMeetup;
        RoomMeetupJoinViewModel roomMeetupJoinViewModel = this.mViewModel;
        RoomMeetupPasswordInputActivity.PasswordInputCallback passwordInputCallback = this.mPasswordInputCallback;
        // Preset because the null-meetup branch below never assigns it, so the profile image
        // loader then receives null.
        thumbnailUrl = null;
        // Mask 9 is meetup (1) or full refresh (8). A null meetup hides the lock, profile and
        // badge views (visibility 8) and leaves all fields null.
        if ((flag & 9) != 0) {
            if (meetupList != null) {
                hostVipCode = meetupList.hostVipCode;
                meetupTit = meetupList.meetupTit;
                fanCodeList = meetupList.fanCodeList;
                thumbnailUrl = meetupList.thumbnailUrl;
                hostConnZonImgUrl = meetupList.hostConnZonImgUrl;
            } else {
                hostConnZonImgUrl = null;
                hostVipCode = null;
                meetupTit = null;
                fanCodeList = null;
            }
            boolean noMeetup = meetupList == null;
            if ((flag & 9) != 0) {
                if (noMeetup) {
                    // Bits 32 and 16 mark the null and non-null branch for this pass only.
                    flag |= 32;
                    visibility = 8;
                } else {
                    flag |= 16;
                    visibility = 0;
                }
            } else {
                visibility = 0;
            }
        } else {
            fanCodeList = null;
            hostVipCode = null;
            meetupTit = null;
            hostConnZonImgUrl = null;
            thumbnailUrl = null;
            // These nulls are never applied, since every view write that uses them also requires
            // mask 9.
            visibility = 0;
        }
        // A null view model installs a null watcher, so typing no longer updates any model.
        if ((flag & 10) == 0 || roomMeetupJoinViewModel == null) {
            passwordTextWatcher = null;
        } else {
            // Reuses the cached watcher and retargets it, so the adaptor receives the same
            // instance on each pass.
            PasswordTextWatcher passwordTextWatcher3 = this.textWatcher;
            if (passwordTextWatcher3 == null) {
                passwordTextWatcher3 = new PasswordTextWatcher();
                this.textWatcher = passwordTextWatcher3;
            }
            passwordTextWatcher3.viewModel = roomMeetupJoinViewModel;
            passwordTextWatcher = passwordTextWatcher3;
        }
        // Mask 12 is callback (4) or full refresh (8); a null callback yields a null listener,
        // which clears linBack's click handler.
        if ((flag & 12) == 0 || passwordInputCallback == null) {
            roomMeetupBackClickListener = null;
        } else {
            roomMeetupBackClickListener = this.callbackListener;
            if (roomMeetupBackClickListener == null) {
                roomMeetupBackClickListener = new RoomMeetupBackClickListener();
                this.callbackListener = roomMeetupBackClickListener;
            }
            roomMeetupBackClickListener.callback = passwordInputCallback;
        }
        if ((flag & 10) != 0) {
            // Only the after-change slot of the text watcher adaptor is used; the before and
            // after-text slots stay null.
            TextBindingAdapter.setTextWatcher(this.etPasswordInput, null, passwordTextWatcher, null, null);
        }
        if ((flag & 9) != 0) {
            // Badges take the 1st, 2nd and 3rd fan codes; the helper receives a null list when no
            // meetup is set.
            ViewBindingUtils.loadFanCodeImage(this.imgFanBadge1, fanCodeList, 1);
            ViewBindingUtils.loadFanCodeImage(this.imgFanBadge2, fanCodeList, 2);
            ViewBindingUtils.loadFanCodeImage(this.imgFanBadge3, fanCodeList, 3);
            this.imgLock.setVisibility(visibility);
            this.imgProfile.setVisibility(visibility);
            // A dimension resource value is read from the profile view's resources each time the
            // meetup group runs.
            ViewBindingUtils.loadRoundedImageNoPlaceholder(this.imgProfile, thumbnailUrl, this.imgProfile.getResources().getDimension(2131165328));
            ViewBindingUtils.loadVipBadge(this.imgVipBadge, hostVipCode);
            ViewBindingUtils.loadConnZonImage(this.imgZoneBadge, hostConnZonImgUrl);
            this.layoutBadge.setVisibility(visibility);
            TextBindingAdapter.setText(this.txtTitle, meetupTit);
        }
        if ((flag & 12) != 0) {
            // Passing null here removes any earlier listener, so a cleared callback stops back
            // clicks.
            this.linBack.setOnClickListener(roomMeetupBackClickListener);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Non-zero flags mean a setter or invalidateAll has run since the last
            // executeBindings.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 8 drops any other pending bits; 8 alone hits masks 9, 10 and 12, so every
            // group is reapplied.
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, so a reported field change never schedules a rebind; only the setters and
        // invalidateAll do.
        return false;
    }
}
