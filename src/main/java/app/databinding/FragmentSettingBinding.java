/*
 * Declares the views and bindable variables of the settings screen's data binding and leaves the
 * rebind logic to a subclass. A subclass constructor passes every view mapped from the inflated
 * layout to this constructor, which keeps 41 of them in final fields and hands the component, root
 * view and observed-field count on to ViewDataBinding. Five variables, an image URL, a click
 * callback and three flags, are public mutable fields paired with abstract setters, so when they
 * are read and applied is up to the subclass. Callers reach the kept views directly through the
 * final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.skt.jumpvr.fragment.SettingFragment;

/**
 * Layout binding base for the settings screen; the three boolean variables default to false until
 * their setters run.
 */
public abstract class FragmentSettingBinding extends ViewDataBinding {

    /**
     * Set in the static block, so it is not inlined as a compile-time constant.
     */
    public static final int DEFAULT_VALUE;

    /**
     * Holds null until something assigns it, since no initializer is given; nothing in this class
     * reads it.
     */
    public String userImageUrl;

    /**
     * Null until a callback is supplied, so code reading it before setViewCallback runs gets null.
     */
    public SettingFragment.ViewCallback viewCallback;

    public boolean isObserver;

    /**
     * These flags are public and non-final, so code holding the binding can also assign them
     * directly and bypass the abstract setters.
     */
    public boolean showLabMenu;

    public boolean isGuestUser;

    /**
     * Each final view field is assigned exactly once in the constructor and keeps pointing at the
     * same view of the one inflated layout for the life of the binding.
     */
    public final LinearLayout agreePersonalInformationChoiceLayout;

    public final LinearLayout agreePersonalInformationLayout;

    public final TextView alertBox;

    public final LinearLayout alertBoxLayout;

    /**
     * Only the switch is kept; the layout around it is passed to the constructor but dropped
     * there.
     */
    public final Switch appPushNotifySwitch;

    public final LinearLayout blockLayout;

    public final LinearLayout communityUseGuideLayout;

    public final LinearLayout customerServiceLayout;

    public final LinearLayout defaultGuideLayout;

    public final Switch directMessageNotifySwitch;

    public final Switch followingFollowerNotifySwitch;

    public final ImageView imgGuestUser;

    public final ImageView imgSetLogin;

    public final Switch inviteNotifySwitch;

    public final ImageView ivSnsChannel1;

    public final ImageView ivSnsChannel2;

    public final ImageView ivSnsChannel3;

    public final Switch jumpServiceNotifySwitch;

    public final RelativeLayout layoutNotificationBlock;

    public final LinearLayout leaveMemberLayout;

    public final TextView logoutButton;

    public final Switch marketingAgreeSwitch;

    public final Switch meetupRoomNotifySwitch;

    public final LinearLayout myIfMeCardLayout;

    public final LinearLayout noticeLayout;

    public final Switch observerSwitch;

    public final LinearLayout opensourceLicenseLayout;

    public final LinearLayout paidServiceTermsAndConditionsLayout;

    public final LinearLayout partnerLayout;

    public final LinearLayout personalInformationUsingPrincipleLayout;

    public final LinearLayout questionLayout;

    public final LinearLayout servicePrincipleLayout;

    /**
     * The version text is kept apart from its row container below, so the text can be changed
     * without touching the row.
     */
    public final TextView serviceVersion;

    public final LinearLayout serviceVersionLayout;

    public final RelativeLayout settingBackButtonLayout;

    public final TextView settingTitle;

    public final TextView socialname;

    public final TextView subtitleSettingNotify;

    public final LinearLayout theLabLayout;

    public final LinearLayout tipLayout;

    public final TextView userId;

    static {
        // Zero is its only value, and no code in this class reads it.
        DEFAULT_VALUE = 0;
    }

    /**
     * Takes every view in the layout in a fixed order, but keeps only part of them.
     */
    public FragmentSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout agreePersonalInformationChoiceLayout, LinearLayout agreePersonalInformationLayout,
            TextView alertBox, LinearLayout alertBoxLayout, LinearLayout appPushNotifyLayout,
            Switch appPushNotifySwitch, LinearLayout blockLayout, LinearLayout communityUseGuideLayout,
            LinearLayout customerServiceLayout, LinearLayout defaultGuideLayout, Switch directMessageNotifySwitch,
            Switch followingFollowerNotifySwitch, LinearLayout iconLayout, ImageView imgGuestUser,
            ImageView imgSetLogin, Switch inviteNotifySwitch, ImageView ivSnsChannel1, ImageView ivSnsChannel2,
            ImageView ivSnsChannel3, Switch jumpServiceNotifySwitch, RelativeLayout layoutNotificationBlock,
            LinearLayout leaveMemberLayout, View lineFifth, View lineFirst, View lineFourth, View lineSecond,
            View lineSixth, View lineThird, TextView logoutButton, TextView marketingAgreeDesc,
            LinearLayout marketingAgreeLayout, Switch marketingAgreeSwitch, Switch meetupRoomNotifySwitch,
            LinearLayout myIfMeCardLayout, LinearLayout noticeLayout, LinearLayout notifyLayout, Switch observerSwitch,
            LinearLayout opensourceLicenseLayout, LinearLayout paidServiceTermsAndConditionsLayout,
            LinearLayout partnerLayout, LinearLayout personalInformationUsingPrincipleLayout,
            RelativeLayout profileLayout, LinearLayout questionLayout, LinearLayout servicePrincipleLayout,
            TextView serviceVersion, LinearLayout serviceVersionLayout, RelativeLayout settingBackButtonLayout,
            NestedScrollView settingScroll, TextView settingTitle, TextView socialname, TextView subtitleAccount,
            TextView subtitleCustomerSupport, TextView subtitleSettingNotify, LinearLayout subtitleSettingNotifyLayout,
            TextView subtitleTermsPrinciple, TextView subtitleTheOthers, LinearLayout theLabLayout,
            LinearLayout theOthersLayout, LinearLayout tipLayout, TextView userId) {
        // ViewDataBinding sizes its observer slots from _localFieldCount, so the subclass must
        // pass the number of observable fields it actually watches.
        super(_bindingComponent, _root, _localFieldCount);
        // The push layout, icon layout, divider lines, marketing text and layout, notify layout,
        // profile layout, scroll view and most subtitle views are accepted here but kept in no
        // field.
        this.agreePersonalInformationChoiceLayout = agreePersonalInformationChoiceLayout;
        // Parameters are stored purely by position, so the order of arguments in the subclass call
        // decides which view lands in which field; two views of the same type swapped in that call
        // would be stored under each other's names without any compile error.
        this.agreePersonalInformationLayout = agreePersonalInformationLayout;
        this.alertBox = alertBox;
        this.alertBoxLayout = alertBoxLayout;
        this.appPushNotifySwitch = appPushNotifySwitch;
        this.blockLayout = blockLayout;
        this.communityUseGuideLayout = communityUseGuideLayout;
        this.customerServiceLayout = customerServiceLayout;
        this.defaultGuideLayout = defaultGuideLayout;
        this.directMessageNotifySwitch = directMessageNotifySwitch;
        this.followingFollowerNotifySwitch = followingFollowerNotifySwitch;
        this.imgGuestUser = imgGuestUser;
        this.imgSetLogin = imgSetLogin;
        this.inviteNotifySwitch = inviteNotifySwitch;
        this.ivSnsChannel1 = ivSnsChannel1;
        this.ivSnsChannel2 = ivSnsChannel2;
        this.ivSnsChannel3 = ivSnsChannel3;
        this.jumpServiceNotifySwitch = jumpServiceNotifySwitch;
        this.layoutNotificationBlock = layoutNotificationBlock;
        this.leaveMemberLayout = leaveMemberLayout;
        this.logoutButton = logoutButton;
        this.marketingAgreeSwitch = marketingAgreeSwitch;
        this.meetupRoomNotifySwitch = meetupRoomNotifySwitch;
        this.myIfMeCardLayout = myIfMeCardLayout;
        this.noticeLayout = noticeLayout;
        this.observerSwitch = observerSwitch;
        this.opensourceLicenseLayout = opensourceLicenseLayout;
        this.paidServiceTermsAndConditionsLayout = paidServiceTermsAndConditionsLayout;
        this.partnerLayout = partnerLayout;
        this.personalInformationUsingPrincipleLayout = personalInformationUsingPrincipleLayout;
        this.questionLayout = questionLayout;
        this.servicePrincipleLayout = servicePrincipleLayout;
        this.serviceVersion = serviceVersion;
        this.serviceVersionLayout = serviceVersionLayout;
        this.settingBackButtonLayout = settingBackButtonLayout;
        this.settingTitle = settingTitle;
        this.socialname = socialname;
        this.subtitleSettingNotify = subtitleSettingNotify;
        this.theLabLayout = theLabLayout;
        this.tipLayout = tipLayout;
        this.userId = userId;
    }

    /**
     * Each setter below fills the matching variable for the binding to read on its next
     * rebind.
     */
    public abstract void setIsObserver(boolean isObserver);

    /**
     * Takes a plain boolean, so the flag can only be set or cleared, never left unset once called.
     */
    public abstract void setShowLabMenu(boolean showLabMenu);

    public abstract void setIsGuestUser(boolean isGuestUser);

    /**
     * The URL is a plain String reference and may be passed as null.
     */
    public abstract void setUserImageUrl(String userImageUrl);

    /**
     * Callback that handles clicks on the settings rows.
     */
    public abstract void setViewCallback(SettingFragment.ViewCallback viewCallback);
}
