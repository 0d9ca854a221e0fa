/*
 * Binds the settings screen. One view callback receives clicks from every clickable row, and four
 * more variables control guest-specific visibility and text, the observer switch, the lab menu row
 * and a rounded user image. Setters store the value, OR a bit into mDirtyFlags (0x1 isObserver,
 * 0x2 showLabMenu, 0x4 isGuestUser, 0x8 viewCallback, 0x10 userImageUrl) and request a rebind,
 * while invalidateAll sets only 0x20. executeBindings takes and clears the flags under the lock
 * and updates only the groups of views whose mask matches; 0x20 is part of every mask. Nothing is
 * observed, so all changes come through the setters.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.skt.jumpvr.R;
import com.skt.jumpvr.activity.BlockManagementActivity;
import com.skt.jumpvr.activity.SettingActivity;
import com.skt.jumpvr.util.DataBindingAdapter2Kt;
import com.skt.jumpvr.util.ViewBindingUtils;

import adapters.TextBindingAdapter;
import adapters.ViewBindingAdapter;

public class SettingsBinding extends ActivitySettingBinding {
    /**
     * Thirty-one ids without binding expressions, placed in slots 32 to 62 of the bindings array.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * One listener is shared by all clickable rows. It is created on the first rebind with a
     * non-null callback, and after that only retargeted.
     */
    public SettingClickListener mClickListener;
    public long mDirtyFlags;
    /**
     * The RelativeLayout in slot 21; its visibility follows the guest state, together with the
     * notification-block layout.
     */
    public final RelativeLayout mRootLayout;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131364303, 32);
        sViewsWithIds.put(2131364304, 33);
        sViewsWithIds.put(2131364440, 34);
        sViewsWithIds.put(R.id.profile_layout, 35);
        sViewsWithIds.put(2131365294, 36);
        sViewsWithIds.put(2131364333, 37);
        sViewsWithIds.put(2131363434, 38);
        sViewsWithIds.put(2131364447, 39);
        sViewsWithIds.put(2131364446, 40);
        sViewsWithIds.put(R.id.app_push_notify_layout, 41);
        sViewsWithIds.put(R.id.app_push_notify_switch, 42);
        sViewsWithIds.put(R.id.notify_layout, 43);
        sViewsWithIds.put(R.id.meetup_room_notify_switch, 44);
        sViewsWithIds.put(2131362777, 45);
        sViewsWithIds.put(2131363305, 46);
        sViewsWithIds.put(2131362580, 47);
        sViewsWithIds.put(2131363074, 48);
        sViewsWithIds.put(2131363626, 49);
        sViewsWithIds.put(2131363625, 50);
        sViewsWithIds.put(2131363627, 51);
        sViewsWithIds.put(2131363436, 52);
        sViewsWithIds.put(2131363438, 53);
        sViewsWithIds.put(2131363435, 54);
        sViewsWithIds.put(2131364441, 55);
        sViewsWithIds.put(2131364299, 56);
        sViewsWithIds.put(2131362861, 57);
        sViewsWithIds.put(2131363433, 58);
        sViewsWithIds.put(2131364448, 59);
        sViewsWithIds.put(2131364585, 60);
        sViewsWithIds.put(2131363437, 61);
        sViewsWithIds.put(2131364449, 62);
    }

    public SettingsBinding(DataBindingComponent bindingComponent, View root) {
        // Builds a 63-slot array, the last 31 slots filled through sViewsWithIds, and passes it to
        // the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 63, null, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        // Checked under the same lock the setters use; true until executeBindings clears every
        // bit.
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
            // 32 is 0x20, the full-rebind bit. Each mask tested in executeBindings includes it, so
            // one pass refreshes every group.
            mDirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding is built with 0 local fields, so there is never an observed field to report.
        return false;
    }

    /**
     * Private, so instances come only through the public constructor, which supplies the 63-slot
     * array.
     */
    private SettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot index must match the parameter order of ActivitySettingBinding. A wrong index gives
        // the wrong view or a ClassCastException.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[24]
                , (LinearLayout) bindings[23]
                , (TextView) bindings[7]
                , (LinearLayout) bindings[6]
                , (LinearLayout) bindings[41]
                , (Switch) bindings[42]
                , (LinearLayout) bindings[9]
                , (ImageView) bindings[1]
                , (LinearLayout) bindings[26]
                , (LinearLayout) bindings[15]
                , (LinearLayout) bindings[12]
                , (Switch) bindings[47]
                , (Switch) bindings[45]
                , (LinearLayout) bindings[57]
                , (ImageView) bindings[3]
                , (ImageView) bindings[4]
                , (Switch) bindings[48]
                , (ImageView) bindings[18]
                , (ImageView) bindings[19]
                , (ImageView) bindings[20]
                , (Switch) bindings[46]
                , (RelativeLayout) bindings[8]
                , (LinearLayout) bindings[29]
                , (View) bindings[58]
                , (View) bindings[38]
                , (View) bindings[54]
                , (View) bindings[52]
                , (View) bindings[61]
                , (View) bindings[53]
                , (TextView) bindings[5]
                , (TextView) bindings[50]
                , (LinearLayout) bindings[49]
                , (Switch) bindings[51]
                , (Switch) bindings[44]
                , (LinearLayout) bindings[10]
                , (LinearLayout) bindings[11]
                , (LinearLayout) bindings[43]
                , (Switch) bindings[31]
                , (LinearLayout) bindings[28]
                , (LinearLayout) bindings[27]
                , (LinearLayout) bindings[16]
                , (LinearLayout) bindings[25]
                , (RelativeLayout) bindings[35]
                , (LinearLayout) bindings[14]
                , (LinearLayout) bindings[22]
                , (TextView) bindings[56]
                , (LinearLayout) bindings[17]
                , (RelativeLayout) bindings[32]
                , (NestedScrollView) bindings[33]
                , (TextView) bindings[2]
                , (TextView) bindings[37]
                , (TextView) bindings[34]
                , (TextView) bindings[55]
                , (TextView) bindings[40]
                , (LinearLayout) bindings[39]
                , (TextView) bindings[59]
                , (TextView) bindings[62]
                , (LinearLayout) bindings[30]
                , (LinearLayout) bindings[60]
                , (LinearLayout) bindings[13]
                , (TextView) bindings[36]
        );
        // -1 is replaced by 0x20 when invalidateAll runs at the end.
        this.mDirtyFlags = -1;
        // Resets the tag of each view this binding updates, including the root LinearLayout in
        // slot 0 and mRootLayout.
        this.agreePersonalInformationChoiceLayout.setTag(null);
        this.agreePersonalInformationLayout.setTag(null);
        this.alertBox.setTag(null);
        this.alertBoxLayout.setTag(null);
        this.blockLayout.setTag(null);
        this.buttonBack.setTag(null);
        this.communityUseGuideLayout.setTag(null);
        this.customerServiceLayout.setTag(null);
        this.defaultGuideLayout.setTag(null);
        this.imgGuestUser.setTag(null);
        this.imgSetLogin.setTag(null);
        this.ivSnsChannel1.setTag(null);
        this.ivSnsChannel2.setTag(null);
        this.ivSnsChannel3.setTag(null);
        this.layoutNotificationBlock.setTag(null);
        this.leaveMemberLayout.setTag(null);
        this.logoutButton.setTag(null);
        LinearLayout mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag(null);
        this.mRootLayout = (RelativeLayout) bindings[21];
        this.mRootLayout.setTag(null);
        this.myIfMeCardLayout.setTag(null);
        this.noticeLayout.setTag(null);
        this.observerSwitch.setTag(null);
        this.opensourceLicenseLayout.setTag(null);
        this.paidServiceTermsAndConditionsLayout.setTag(null);
        this.partnerLayout.setTag(null);
        this.personalInformationUsingPrincipleLayout.setTag(null);
        this.questionLayout.setTag(null);
        this.servicePrincipleLayout.setTag(null);
        this.serviceVersionLayout.setTag(null);
        this.settingTitle.setTag(null);
        this.theLabLayout.setTag(null);
        this.tipLayout.setTag(null);
        // Stores this binding on the root under the dataBinding id.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }


    @Override
    public void setIsGuestUser(boolean IsGuestUser) {
        this.isGuestUser = IsGuestUser;
        synchronized (this) {
            // Bit 0x4 refreshes the guest-dependent images, button text and visibilities.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(227);
        super.requestRebind();
    }

    @Override
    public void setIsObserver(boolean IsObserver) {
        this.isObserver = IsObserver;
        synchronized (this) {
            // Bit 0x1 updates only the observer switch.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(270);
        super.requestRebind();
    }

    @Override
    public void setShowLabMenu(boolean ShowLabMenu) {
        this.showLabMenu = ShowLabMenu;
        synchronized (this) {
            // Bit 0x2 updates only the lab menu row's visibility.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(519);
        super.requestRebind();
    }

    @Override
    public void setUserImageUrl(String UserImageUrl) {
        this.userImageUrl = UserImageUrl;
        synchronized (this) {
            // Bit 0x10 reloads only the rounded user image.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(635);
        super.requestRebind();
    }

    @Override
    public void setViewCallback(SettingActivity.ViewCallback ViewCallback) {
        this.viewCallback = ViewCallback;
        synchronized (this) {
            // Bit 0x8 retargets or removes the shared click listener on every clickable row.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(648);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are taken and zeroed together, so a setter that runs during the pass sets
            // fresh bits for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isObserver = this.isObserver;
        boolean showLabMenu = this.showLabMenu;
        boolean isGuestUser = this.isGuestUser;
        SettingActivity.ViewCallback viewCallback = this.viewCallback;
        String userImageUrl = this.userImageUrl;
        // 0x24 covers isGuestUser and the full rebind.
        long dirtyFlags1 = dirtyFlags & 0x24L;
        int imgGuestUserVisibility = 0;
        int hiddenForGuestVisibility;
        String logoutButtonText;
        int imgSetLoginVisibility;
        if (dirtyFlags1 != 0) {
            if (dirtyFlags1 != 0) {
                if (isGuestUser) {
                    dirtyFlags |= 0x80L | 0x200L | 0x800L | 0x2000L;
                } else {
                    dirtyFlags |= 0x40L | 0x100L | 0x400L | 0x1000L;
                }
            }
            // Worked case for a guest: the notification block and mRootLayout are GONE, the guest
            // image is VISIBLE, and the login image is INVISIBLE, which keeps its space. The
            // button text comes from guest_login_button. A member gets the reverse and
            // setting_logout_button_text.
            hiddenForGuestVisibility = isGuestUser ? View.GONE : View.VISIBLE;
            logoutButtonText = this.logoutButton.getResources().getString(isGuestUser ? R.string.guest_login_button : R.string.setting_logout_button_text);
            imgGuestUserVisibility = isGuestUser ? View.VISIBLE : View.GONE;
            imgSetLoginVisibility = isGuestUser ? View.INVISIBLE : View.VISIBLE;
        } else {
            // These defaults are never applied, because the views are only updated under the same
            // 0x24 mask that computes the real values.
            logoutButtonText = null;
            imgSetLoginVisibility = 0;
            hiddenForGuestVisibility = 0;
        }
        long dirtyFlags2 = dirtyFlags & 0x28L;
        SettingClickListener mListenerSettingOptionAndroidViewViewOnClickListener = null;
        // With a null callback the local stays null, and every row gets a null click listener in
        // the block below.
        if (dirtyFlags2 != 0 && viewCallback != null) {
            mListenerSettingOptionAndroidViewViewOnClickListener = mClickListener;
            if (mListenerSettingOptionAndroidViewViewOnClickListener == null) {
                mListenerSettingOptionAndroidViewViewOnClickListener = new SettingClickListener();
                mClickListener = mListenerSettingOptionAndroidViewViewOnClickListener;
            }
            mListenerSettingOptionAndroidViewViewOnClickListener.mListener = viewCallback;
        }
        long dirtyFlags3 = dirtyFlags & 0x30L;
        if (dirtyFlags2 != 0) {
            // All 24 rows share one listener, so the callback receives the clicked View and has to
            // tell the rows apart by it.
            this.agreePersonalInformationChoiceLayout.setOnClickListener(mListenerSettingOptionAndroidViewViewOnClickListener);
            this.agreePersonalInformationLayout.setOnClickListener(mListenerSettingOptionAndroidViewViewOnClickListener);
            this.alertBoxLayout.setOnClickListener(mListenerSettingOptionAndroidViewViewOnClickListener);
            this.blockLayout.setOnClickListener(mListenerSettingOptionAndroidViewViewOnClickListener);
            this.buttonBack.setOnClickListener(mListenerSettingOptionAndroidViewViewOnClickListener);
            this.communityUseGuideLayout.setOnClickListener(mListenerSettingOptionAndroidViewViewOnClickListener);
            this.customerServiceLayout.setOnClickListener(mListenerSettingOptionAndroidViewViewOnClickListener);
            this.defaultGuideLayout.setOnClickListener(mListenerSettingOptionAndroidViewViewOnClickListener);
            this.ivSnsChannel1.setOnClickListener(mListenerSettingOptionAndroidViewViewOnClickListener);
            this.ivSnsChannel2.setOnClickListener(mListenerSettingOptionAndroidViewViewOnClickListener);
            this.ivSnsChannel3.setOnClickListener(mListenerSettingOptionAndroidViewViewOnClickListener);
            this.leaveMemberLayout.setOnClickListener(mListenerSettingOptionAndroidViewViewOnClickListener);
            this.logoutButton.setOnClickListener(mListenerSettingOptionAndroidViewViewOnClickListener);
            this.myIfMeCardLayout.setOnClickListener(mListenerSettingOptionAndroidViewViewOnClickListener);
            this.noticeLayout.setOnClickListener(mListenerSettingOptionAndroidViewViewOnClickListener);
            this.opensourceLicenseLayout.setOnClickListener(mListenerSettingOptionAndroidViewViewOnClickListener);
            this.paidServiceTermsAndConditionsLayout.setOnClickListener(mListenerSettingOptionAndroidViewViewOnClickListener);
            this.partnerLayout.setOnClickListener(mListenerSettingOptionAndroidViewViewOnClickListener);
            this.personalInformationUsingPrincipleLayout.setOnClickListener(mListenerSettingOptionAndroidViewViewOnClickListener);
            this.questionLayout.setOnClickListener(mListenerSettingOptionAndroidViewViewOnClickListener);
            this.servicePrincipleLayout.setOnClickListener(mListenerSettingOptionAndroidViewViewOnClickListener);
            this.serviceVersionLayout.setOnClickListener(mListenerSettingOptionAndroidViewViewOnClickListener);
            this.settingTitle.setOnClickListener(mListenerSettingOptionAndroidViewViewOnClickListener);
            this.tipLayout.setOnClickListener(mListenerSettingOptionAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Done only on a full rebind: caps the alert box at 3 lines through applyMaxLines and
            // gives its layout a minimum height of 80 through bindMinimumHeightDp.
            BlockManagementActivity.applyMaxLines(this.alertBox, 2131364304, true, 3);
            DataBindingAdapter2Kt.bindMinimumHeightDp(this.alertBoxLayout, 80);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            this.imgGuestUser.setVisibility(imgGuestUserVisibility);
            this.imgSetLogin.setVisibility(imgSetLoginVisibility);
            this.layoutNotificationBlock.setVisibility(hiddenForGuestVisibility);
            TextBindingAdapter.setText(this.logoutButton, logoutButtonText);
            this.mRootLayout.setVisibility(hiddenForGuestVisibility);
        }
        if (dirtyFlags3 != 0) {
            // Runs on a new URL or a full rebind, with a dimension resource as the last argument.
            com.skt.jumpvr.util.ViewBindingUtils.loadRoundedImageNoPlaceholder(this.imgGuestUser, userImageUrl, this.imgGuestUser.getResources().getDimension(2131165302));
        }
        if ((dirtyFlags & 0x21L) != 0) {
            // Mask 0x21: the observer flag or the full rebind.
            ViewBindingAdapter.setChecked(this.observerSwitch, isObserver);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // Mask 0x22: the lab menu flag or the full rebind.
            ViewBindingUtils.setVisible(this.theLabLayout,showLabMenu);
        }
    }
    /**
     * Forwards each click, with the clicked view, to the current ViewCallback. It is installed
     * only after mListener is set to a non-null callback.
     */
    public static class SettingClickListener implements View.OnClickListener {
        public SettingActivity.ViewCallback mListener;

        @Override
        public void onClick(View _0) {
            mListener.onClick(_0);
        }
    }
}
