/*
 * Binds a settings screen layout to five variables: isObserver, showLabMenu, isGuestUser,
 * viewCallback and userImageUrl. Each setter stores its value, sets one bit in dirtyFlags and
 * requests a rebind. executeBindings takes and clears the bits, derives visibilities, the login
 * button text and a click listener, and applies each group only when one of its inputs changed.
 * All views given a click listener share one SettingClickListener that forwards to viewCallback.
 * Settings that depend only on constants and resources, such as line limits, minimum height,
 * margins and letter spacing, are applied solely on a full rebind.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.library.R;

import adapters.CheckedBindingAdapter;
import adapters.TextBindingAdapter;

import com.skt.jumpvr.activity.BlockManagementActivity;
import com.skt.jumpvr.fragment.SettingFragment;
import com.skt.jumpvr.util.DataBindingAdapter2Kt;
import com.skt.jumpvr.util.ViewBindingUtils;

public class SettingFragmentBinding extends FragmentSettingBinding {

    /**
     * Maps 30 resource ids to slots 32 to 61 of the 62-slot bindings array; views outside this map
     * are located through their layout tags. The ids, named or numeric, are used as they stand and
     * must stay in step with the slots the constructor casts.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131364304, 32);
        sViewsWithIds.put(2131364440, 33);
        sViewsWithIds.put(R.id.profile_layout, 34);
        sViewsWithIds.put(2131365294, 35);
        sViewsWithIds.put(2131364333, 36);
        sViewsWithIds.put(2131363434, 37);
        sViewsWithIds.put(2131364447, 38);
        sViewsWithIds.put(2131364446, 39);
        sViewsWithIds.put(R.id.app_push_notify_layout, 40);
        sViewsWithIds.put(R.id.app_push_notify_switch, 41);
        sViewsWithIds.put(R.id.notify_layout, 42);
        sViewsWithIds.put(R.id.meetup_room_notify_switch, 43);
        sViewsWithIds.put(2131362777, 44);
        sViewsWithIds.put(2131363305, 45);
        sViewsWithIds.put(2131362580, 46);
        sViewsWithIds.put(2131363074, 47);
        sViewsWithIds.put(2131363626, 48);
        sViewsWithIds.put(2131363625, 49);
        sViewsWithIds.put(2131363627, 50);
        sViewsWithIds.put(2131363436, 51);
        sViewsWithIds.put(2131363438, 52);
        sViewsWithIds.put(2131363435, 53);
        sViewsWithIds.put(2131364441, 54);
        sViewsWithIds.put(2131364299, 55);
        sViewsWithIds.put(2131362861, 56);
        sViewsWithIds.put(2131363433, 57);
        sViewsWithIds.put(2131364448, 58);
        sViewsWithIds.put(2131364585, 59);
        sViewsWithIds.put(2131363437, 60);
        sViewsWithIds.put(2131364449, 61);
    }
    /**
     * Slot 21 has no superclass field, so it is kept here; its visibility follows isGuestUser
     * together with layoutNotificationBlock.
     */
    public final android.widget.RelativeLayout mboundView21;
    /**
     * Created lazily on the first rebind with a non-null viewCallback and reused afterwards; only
     * its value is swapped when the callback changes, so the views keep the same listener
     * instance.
     */
    public SettingClickListener clickListener;
    // Bits 0x1-0x10 mark changed variables, 0x20 requests a full rebind.
    public long dirtyFlags = -1L;

    public SettingFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings resolves 62 views from the root. The private constructor passes them in the
        // superclass parameter order, so each cast slot must match that parameter, not numeric
        // order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 62, null, sViewsWithIds));
    }
    private SettingFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable fields are tracked, matching onFieldChange
        // always returning false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.Switch) bindings[41]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.Switch) bindings[46]
            , (android.widget.Switch) bindings[44]
            , (android.widget.LinearLayout) bindings[56]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.Switch) bindings[47]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.Switch) bindings[45]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[29]
            , (android.view.View) bindings[57]
            , (android.view.View) bindings[37]
            , (android.view.View) bindings[53]
            , (android.view.View) bindings[51]
            , (android.view.View) bindings[60]
            , (android.view.View) bindings[52]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[49]
            , (android.widget.LinearLayout) bindings[48]
            , (android.widget.Switch) bindings[50]
            , (android.widget.Switch) bindings[43]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.Switch) bindings[31]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.TextView) bindings[55]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[32]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[39]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[61]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[59]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[35]
            );
        // Views matched through binding tags have those tags cleared after mapping, as do the
        // layout at slot 0 and mboundView21.
        this.agreePersonalInformationChoiceLayout.setTag(null);
        this.agreePersonalInformationLayout.setTag(null);
        this.alertBox.setTag(null);
        this.alertBoxLayout.setTag(null);
        this.blockLayout.setTag(null);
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
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        this.mboundView21 = (android.widget.RelativeLayout) bindings[21];
        this.mboundView21.setTag(null);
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
        this.settingBackButtonLayout.setTag(null);
        this.settingTitle.setTag(null);
        this.theLabLayout.setTag(null);
        this.tipLayout.setTag(null);
        // Registers this binding on the root view so it can be retrieved from that view.
        root.setTag(R.id.dataBinding, this);
        // The initial full rebind (0x20) makes the first executeBindings run every block,
        // including the resource-only setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough: 0x20 is part of every mask tested in
                // executeBindings, so earlier bits need not be kept.
                dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until executeBindings clears the flags.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The setters each set one bit: isObserver 0x1, showLabMenu 0x2, isGuestUser 0x4, viewCallback
     * 0x8, userImageUrl 0x10; that bit decides which blocks of executeBindings rerun.
     */
    @Override
    public void setIsObserver(boolean isObserver) {
        this.isObserver = isObserver;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(270);
        super.requestRebind();
    }
    @Override
    public void setShowLabMenu(boolean showLabMenu) {
        this.showLabMenu = showLabMenu;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(519);
        super.requestRebind();
    }
    @Override
    public void setIsGuestUser(boolean isGuestUser) {
        this.isGuestUser = isGuestUser;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(227);
        super.requestRebind();
    }
    @Override
    public void setViewCallback(SettingFragment.ViewCallback viewCallback) {
        // Passing null makes the next rebind remove the click listeners from all views in the
        // listener block.
        this.viewCallback = viewCallback;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(648);
        super.requestRebind();
    }
    @Override
    public void setUserImageUrl(String userImageUrl) {
        this.userImageUrl = userImageUrl;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(635);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so setters running meanwhile set bits
            // for a later pass rather than losing them. The variable fields are then read once, so
            // every block works from the same snapshot.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean isObserver = this.isObserver;
        boolean showLabMenu = this.showLabMenu;
        boolean isGuestUser = this.isGuestUser;
        SettingFragment.ViewCallback viewCallback = this.viewCallback;
        String userImageUrl = this.userImageUrl;

        // These defaults never reach a view: each value is applied under the same mask as the
        // block that computes it.
        int hiddenForGuestVisibility = 0;
        String loginButtonText = null;
        int shownForGuestVisibility = 0;
        int loginIconVisibility = 0;
        SettingClickListener settingClickListener = null;

        // Mask 0x24 means isGuestUser changed or a full rebind. Example with isGuestUser true:
        // hidden views get 8 (GONE), imgGuestUser gets 0 (VISIBLE), imgSetLogin gets 4 (INVISIBLE)
        // and the button shows guest_login_button. With false these become 0, 8 and 0, and the
        // button shows the logout text.
        if ((dirtyFlags & 0x24L) != 0) {
                if (isGuestUser) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }
                    hiddenForGuestVisibility = isGuestUser ? 8 : 0;
                    loginButtonText = logoutButton.getResources().getString(isGuestUser ? R.string.guest_login_button : R.string.setting_logout_button_text);
                    shownForGuestVisibility = isGuestUser ? 0 : 8;
                    loginIconVisibility = isGuestUser ? 4 : 0;
        }
        // Mask 0x28 means viewCallback changed or a full rebind. With a null callback
        // settingClickListener stays null and the next block clears the listeners; otherwise the
        // shared instance is pointed at the new callback.
        if ((dirtyFlags & 0x28L) != 0) {
                if (viewCallback != null) {
                    if (clickListener == null) {
                        clickListener = new SettingClickListener();
                    }
                    settingClickListener = clickListener;
                    settingClickListener.value = viewCallback;
                }
        }
        // Every view here gets the same listener, so viewCallback.onClick must tell the views
        // apart by the clicked view it receives.
        if ((dirtyFlags & 0x28L) != 0) {
                this.agreePersonalInformationChoiceLayout.setOnClickListener(settingClickListener);
                this.agreePersonalInformationLayout.setOnClickListener(settingClickListener);
                this.alertBoxLayout.setOnClickListener(settingClickListener);
                this.blockLayout.setOnClickListener(settingClickListener);
                this.communityUseGuideLayout.setOnClickListener(settingClickListener);
                this.customerServiceLayout.setOnClickListener(settingClickListener);
                this.defaultGuideLayout.setOnClickListener(settingClickListener);
                this.ivSnsChannel1.setOnClickListener(settingClickListener);
                this.ivSnsChannel2.setOnClickListener(settingClickListener);
                this.ivSnsChannel3.setOnClickListener(settingClickListener);
                this.leaveMemberLayout.setOnClickListener(settingClickListener);
                this.logoutButton.setOnClickListener(settingClickListener);
                this.myIfMeCardLayout.setOnClickListener(settingClickListener);
                this.noticeLayout.setOnClickListener(settingClickListener);
                this.opensourceLicenseLayout.setOnClickListener(settingClickListener);
                this.paidServiceTermsAndConditionsLayout.setOnClickListener(settingClickListener);
                this.partnerLayout.setOnClickListener(settingClickListener);
                this.personalInformationUsingPrincipleLayout.setOnClickListener(settingClickListener);
                this.questionLayout.setOnClickListener(settingClickListener);
                this.servicePrincipleLayout.setOnClickListener(settingClickListener);
                this.serviceVersionLayout.setOnClickListener(settingClickListener);
                this.settingTitle.setOnClickListener(settingClickListener);
                this.tipLayout.setOnClickListener(settingClickListener);
        }
        // Only a full rebind runs this block: its inputs are constants and dimension resources,
        // not variables, so no setter triggers it. The numeric arguments are passed as they stand.
        if ((dirtyFlags & 0x20L) != 0) {
                BlockManagementActivity.applyMaxLines(this.alertBox, 2131364304, true, 3);
                DataBindingAdapter2Kt.bindMinimumHeightDp(this.alertBoxLayout, 80);
                ViewBindingUtils.setMarginsWithInsets(this.settingBackButtonLayout, null, this.settingBackButtonLayout.getResources().getDimension(2131166105), null, null);
                com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(this.settingTitle, this.settingTitle.getResources().getDimension(2131165458));
        }
        // Applied under 0x24 like the values computed above; layoutNotificationBlock and
        // mboundView21 share hiddenForGuestVisibility.
        if ((dirtyFlags & 0x24L) != 0) {
                this.imgGuestUser.setVisibility(shownForGuestVisibility);
                this.imgSetLogin.setVisibility(loginIconVisibility);
                this.layoutNotificationBlock.setVisibility(hiddenForGuestVisibility);
                TextBindingAdapter.setText(this.logoutButton, loginButtonText);
                this.mboundView21.setVisibility(hiddenForGuestVisibility);
        }
        // Mask 0x30 reloads the rounded image when userImageUrl changes or on a full rebind; the
        // radius comes from a dimension resource.
        if ((dirtyFlags & 0x30L) != 0) {
                com.skt.jumpvr.util.ViewBindingUtils.loadRoundedImageNoPlaceholder(this.imgGuestUser, userImageUrl, this.imgGuestUser.getResources().getDimension(2131165302));
        }
        // The switch and the lab row react only to their own bits (0x1, 0x2) or to a full rebind.
        if ((dirtyFlags & 0x21L) != 0) {
                CheckedBindingAdapter.setChecked(this.observerSwitch, isObserver);
        }
        if ((dirtyFlags & 0x22L) != 0) {
                ViewBindingUtils.setVisible(this.theLabLayout, showLabMenu);
        }
    }
    /**
     * One instance serves every view in the listener block. value is assigned before the listener
     * is handed to any view, so it is non-null whenever a view holds this listener.
     */
    public static class SettingClickListener implements android.view.View.OnClickListener{
        public SettingFragment.ViewCallback value;
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0); 
        }
    }
}
