/*
 * Observer whose kind chooses the target activity and the meaning of the result. Kind 0 fills a
 * ProfilePopupActivity from a profile response. Kind 1 passes a RequestPutRoomMeetup to
 * RoomMeetupCreateActivity.refreshMeetup. Any other kind completes a social login for a
 * ServiceInfoActivity. The target passed to the constructor must match the kind, or the casts
 * throw ClassCastException.
 */
package com.skt.jumpvr.activity;

import android.view.View;

import androidx.lifecycle.Observer;

import com.skt.jumpvr.model.dataset.MemberSnsLogin;
import com.skt.jumpvr.model.dataset.Profile;
import com.skt.jumpvr.model.dataset.ProfileOther;
import com.skt.jumpvr.model.dataset.request.RequestPutRoomMeetup;
import com.skt.jumpvr.network.RetrofitResponse;
import com.skt.jumpvr.util.VipCodeUtils;
import com.skt.jumpvr.util.LogUtil;

import app.prefs.SessionManager;

public final class ResultObserver2 implements Observer {
    public final int kind;
    public final Object target;

    public ResultObserver2(BaseActivity activity, int kind) {
        this.kind = kind;
        this.target = activity;
    }

    @Override
    public final void onChanged(Object result) {
        switch (this.kind) {
            case 0: {
                ProfilePopupActivity activity = (ProfilePopupActivity)this.target;
                RetrofitResponse response = (RetrofitResponse) result;
                // Only a 200 response shows the popup; any other status leaves popupRoot and the
                // bindings untouched.
                if (response.status == 200) {
                    activity.binding.popupRoot.setVisibility(View.VISIBLE);
                    // vipCode is rewritten before setProfile, so the binding sees a badge image
                    // URL built from the session's applicationStatus meta, or an empty string when
                    // no session status exists.
                    if (SessionManager.getInstance(activity) != null && SessionManager.getInstance(activity).applicationStatus != null) {
                        Profile profile = ((ProfileOther) response.data).profile;
                        profile.vipCode = VipCodeUtils.INSTANCE.getBadgeImageUrl(profile.vipCode, SessionManager.getInstance(activity).applicationStatus.meta);
                    } else {
                        ((ProfileOther) response.data).profile.vipCode = "";
                    }
                    activity.binding.setProfile((ProfileOther) response.data);
                    activity.binding.executePendingBindings();
                    activity.binding.followButton.setVisibility(View.VISIBLE);
                    RetrofitResponse profileResponse = activity.viewModel.profileResult.getValue();
                    // userName is read from the view model's profileResult, not from this
                    // response, and ProfileServiceObserver later uses it for the follow toast.
                    activity.userName = ((ProfileOther) profileResponse.data).profile.userNickname;
                    Profile profile = ((ProfileOther) response.data).profile;
                    String notiType = profile.notiType;
                    // The notice shows notiDescr only for MEETUP or DIRECT; a null or any other
                    // type hides it.
                    if (notiType == null) {
                        activity.binding.noticeText.setVisibility(View.GONE);
                    } else if (!notiType.equals("MEETUP") && !notiType.equals("DIRECT")) {
                        activity.binding.noticeText.setVisibility(View.GONE);
                    } else {
                        activity.binding.noticeText.setText(profile.notiDescr);
                        activity.binding.noticeText.setVisibility(View.VISIBLE);
                    }
                }
                break;
            }
            case 1: {
                RoomMeetupCreateActivity activity = (RoomMeetupCreateActivity)this.target;
                RequestPutRoomMeetup request = (RequestPutRoomMeetup)result;
                RoomMeetupCreateActivity.refreshMeetup(activity, request);
                break;
            }
            default: {
                ServiceInfoActivity activity = (ServiceInfoActivity) this.target;
                RetrofitResponse response = (RetrofitResponse) result;
                // On 200 the login info is saved and refreshUserInfo runs with moveCheckAvatar as
                // its callback; any other status only logs.
                if (response.status == 200) {
                    SessionManager.getInstance(activity.context).setLoginInfo(((MemberSnsLogin) response.data).loginInfo);
                    // The login info must be stored before the login completes, because the avatar
                    // check depends on the session.
                    LoginSelectActivity.refreshUserInfo(activity, () -> LoginSelectActivity.moveCheckAvatar(activity, ((MemberSnsLogin) response.data).loginInfo));
                } else {
                    LogUtil.logInfo("ServiceInfoActivity", "memberSnsLogin : fail");
                }
                // Finishes for every status without setting a result, unlike
                // ProfileServiceObserver, which returns RESULT_OK.
                activity.finish();
                break;
            }
        }
    }
}
