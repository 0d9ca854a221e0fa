/*
 * Runs when a bottom sheet on MemberExitActivity is dismissed. It clears the stored direct-message
 * data and asks PubNub to delete the message history of the current chat channel when a chat
 * manager exists. It then clears the session login, the banner flag, the social login state and
 * the avatar video. Finally it returns RESULT_OK and closes the activity.
 */
package com.skt.jumpvr.activity;

import com.skt.JumpVrApplication;
import com.skt.jumpvr.dialog.BaseBottomSheetDialogFragment;
import com.skt.jumpvr.repository.DmMessageRepository;
import com.skt.jumpvr.util.AppUtils;
import com.skt.jumpvr.util.LogUtil;
import pubnub.messaging.PubNubManager;
import app.vallanix.ClearRoomCallback;
import app.vallanix.VallanixManager;
import app.player.MRLisController;
import app.prefs.SessionManager;
import login.SocialLoginManager;

import java.util.Arrays;

/**
 * 회원 탈퇴 완료 다이얼로그가 닫힐 때 로컬 데이터와 로그인 정보를 정리하고 화면을 종료한다.
 */
public final class MemberExitDismissListener implements BaseBottomSheetDialogFragment.DismissListener {
    public final MemberExitActivity activity;

    public MemberExitDismissListener(MemberExitActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDismiss() {
        MemberExitActivity activity = this.activity;

        DmMessageRepository.getInstance(activity).clearDMData(activity);
        // 1:1 대화 삭제 처리
        MRLisController controller = MRLisController.getInstance(activity);
        LogUtil.logDebug("MRLisController", "removeDmHistory");
        VallanixManager vallanixManager = controller.vallaNix;
        // When the controller has no VallanixManager, the remote message deletion is skipped and
        // only the local cleanup runs.
        if (vallanixManager != null) {
            String channel = vallanixManager.channelName;
            com.skt.jumpvr.util.LogUtil.logDebug("VallaNix", "[clearRoom] channel : " + channel);
            // The delete request is asynchronous, and ClearRoomCallback receives its outcome; the
            // steps below do not wait for it, so the activity can finish before the deletion
            // completes.
            PubNubManager.getInstance().pubnub.deleteMessages().channels(Arrays.asList(new String[]{channel})).async(new ClearRoomCallback(vallanixManager, channel));
        }

        SessionManager.getInstance(activity).updateLogin(null);
        JumpVrApplication.clearIsClosedBannerDialog();
        SocialLoginManager.getInstance().clear();
        AppUtils.clearAvatarVideo(activity);
        // -1 is Activity.RESULT_OK; it is set before finish() so the caller receives it.
        activity.setResult(-1);
        activity.finish();
    }
}
