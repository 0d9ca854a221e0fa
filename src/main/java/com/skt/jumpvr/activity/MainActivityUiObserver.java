/*
 * Handles three kinds of LiveData emissions for MainActivity, choosing the handler by the type
 * number given at construction. Type 0 takes a Boolean that toggles bottom-navigation menu items.
 * Type 1 takes the Boolean result of a marketing-push change. Any other number takes an
 * ApplicationBanner for the home screen. Every branch reads and writes MainActivity fields
 * directly (binding, view models, dialog slot, current fragment), and the cast on the incoming
 * object fails if the number does not match what the observed LiveData carries.
 */
package com.skt.jumpvr.activity;

import android.text.TextUtils;

import androidx.lifecycle.Observer;

import com.skt.JumpVrApplication;
import com.skt.jumpvr.R;
import com.skt.jumpvr.dialog.HomeBannerDialog;
import com.skt.jumpvr.dialog.NotificationPermissionDialog;
import com.skt.jumpvr.fragment.HomeFragment;
import com.skt.jumpvr.model.dataset.Profile;
import com.skt.jumpvr.model.dataset.ProfileMy;
import com.skt.jumpvr.model.dataset.response.ApplicationBanner;
import com.skt.jumpvr.util.AppPreferences;
import com.skt.jumpvr.util.DeviceUtil;
import com.skt.jumpvr.util.LogUtil;
import com.skt.jumpvr.util.TimeUtil;
import com.skt.jumpvr.util.ToastManager;
import com.skt.jumpvr.viewmodel.MainViewModel;

import java.util.ArrayList;
import java.util.Objects;

public final class MainActivityUiObserver implements Observer {
    /**
     * Picks the branch in onChanged and stays fixed for the life of the observer.
     */
    private final int type;
    private final MainActivity activity;

    public MainActivityUiObserver(MainActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        int type = this.type;
        if (type == 0) {
            MainActivity activity = this.activity;
            boolean booleanValue = (Boolean) obj;
            // Emissions that arrive before both the binding and homeViewModel exist are dropped,
            // not retried.
            if (activity.mainBinding != null) {
                MainViewModel viewModel = activity.homeViewModel;
                if (viewModel != null) {
                    // Only an exact FALSE leads to the reward branch, so a null availability value
                    // also lands here; the room item is shown when the incoming value is false and
                    // hidden when it is true.
                    if (viewModel.getGnbMyRoomAvailable().getValue() != Boolean.FALSE) {
                        if (activity.mainBinding.bottomNavigationView.getMenu().findItem(R.id.menu_room) != null) {
                            activity.mainBinding.bottomNavigationView.getMenu().findItem(R.id.menu_room).setVisible(!booleanValue);
                        }
                    } else {
                        // With the room unavailable, the reward item follows the incoming value
                        // directly, the reverse of the room item above.
                        if (activity.mainBinding.bottomNavigationView.getMenu().findItem(R.id.menu_reward) != null) {
                            activity.mainBinding.bottomNavigationView.getMenu().findItem(R.id.menu_reward).setVisible(booleanValue);
                        }
                        MainViewModel.ProfileState profileState = activity.homeViewModel.getProfileState(activity).getValue();
                        // Walks profile state, ProfileMy and Profile with a null check at each
                        // step, so any missing link leaves the alarm dot off.
                        boolean hasRewardAlarmDot = false;
                        if (profileState != null) {
                            ProfileMy profileMy = profileState.getProfile();
                            if (profileMy != null) {
                                Profile profile = profileMy.profile;
                                if (profile != null) {
                                    hasRewardAlarmDot = profile.isRewardAlarmDot;
                                }
                            }
                        }
                        // Binding and view model are checked again, and availability must not be
                        // TRUE, before the reward icon is redrawn with the dot flag.
                        if (activity.mainBinding != null) {
                            MainViewModel currentViewModel = activity.homeViewModel;
                            if (currentViewModel != null && currentViewModel.getGnbMyRoomAvailable().getValue() != Boolean.TRUE) {
                                activity.updateRewardMenuIcon(hasRewardAlarmDot);
                            }
                        }
                    }
                }
            }
        } else if (type == 1) {
            MainActivity activity2 = this.activity;
            // Unboxed in the ternary and the condition below, so a null emission would throw.
            Boolean bool = (Boolean) obj;
            boolean checkDialogShowing = MainActivity.isCheckDialogShowing;
            Objects.requireNonNull(activity2);
            LogUtil.debug("MainActivity", "requestMarketingPush: " + bool);
            // The message resource is picked by the new setting and filled with the current date
            // as formatted by TimeUtil.
            ToastManager.getInstance(activity2.appContext).showToast(activity2.appContext.getString(bool ? R.string.message_toast_marketing_on : R.string.message_toast_marketing_off, TimeUtil.formatCurrentDate(2)));
            // Only a switch to on with device notifications off opens the sheet; the
            // bottomSheetDialog check stops a second emission from stacking another sheet while
            // one is held.
            if (bool && !DeviceUtil.checkNotifications(activity2) && activity2.bottomSheetDialog == null) {
                NotificationPermissionDialog notificationPermissionDialog = new NotificationPermissionDialog();
                // Stored before show so that the slot check above sees it at once.
                activity2.bottomSheetDialog = notificationPermissionDialog;
                notificationPermissionDialog.setDismissListener(new ActivityDismissListener(activity2, 0));
                notificationPermissionDialog.show(activity2.getSupportFragmentManager(), "NotificationSettingBottomSheetDialog");
            }
        } else {
            MainActivity activity3 = this.activity;
            ApplicationBanner applicationBanner = (ApplicationBanner) obj;
            boolean checkDialogShowing2 = MainActivity.isCheckDialogShowing;
            Objects.requireNonNull(activity3);
            LogUtil.debug("MainActivity", "[SOCIALVR-8460] bannerMutableLiveData.bannerList[" + applicationBanner.bannerList + "]");
            // The close time and closed flag are only logged; the decision below does not read
            // them.
            LogUtil.debug("MainActivity", "[SOCIALVR-8460] AppPreference.getBannerCloseTime[" + AppPreferences.getBannerCloseTime() + "] currentTimeMillis[" + System.currentTimeMillis() + "]");
            LogUtil.debug("MainActivity", "[SOCIALVR-8460] JumpVrApplication.getIsClosedBannerDialog[" + JumpVrApplication.getIsClosedBannerDialog() + "]");
            // The banner is shown only while HomeFragment is current and no Unity message is
            // pending; TextUtils.isEmpty treats a null unityMessage as empty.
            if (((activity3.getCurrentFragment() instanceof HomeFragment)) && TextUtils.isEmpty(activity3.unityMessage)) {
                ArrayList<ApplicationBanner.BannerList> bannerList = applicationBanner.bannerList;
                // A null or empty banner list shows nothing.
                if (bannerList != null && !bannerList.isEmpty()) {
                    LogUtil.debug("MainActivity", "[SOCIALVR-8460] BannerEventDialog show");
                    // The activity fills two constructor parameters here, alongside the banner
                    // data and its isUnityVisible LiveData.
                    new HomeBannerDialog(activity3, applicationBanner, activity3, activity3.isUnityVisible).show(activity3.getSupportFragmentManager(), HomeBannerDialog.TAG);
                }
            }
        }
    }
}
