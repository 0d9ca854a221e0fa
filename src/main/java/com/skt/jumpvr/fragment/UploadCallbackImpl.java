/*
 * Receives the outcome of a presentation upload for a meetup room fragment reached through its
 * upload-state owner. On completion it registers the local file with Unity, stores the server URL,
 * updates the view model and stops open media; on failure it hides the loading progress, shows a
 * failure message and closes the upload dialog.
 */
package com.skt.jumpvr.fragment;

import com.skt.jumpvr.dialog.ActivityDialogs;
import com.skt.jumpvr.model.dataset.UpdatedInProgressInfo;
import com.skt.jumpvr.model.unity.RegisterPresentation;
import com.skt.jumpvr.repository.ErrorMessageHandler;
import com.skt.jumpvr.util.JsonHelper;
import com.skt.jumpvr.util.LogUtil;
import com.skt.jumpvr.util.UnityManager;

import app.player.MRLisController;

public class UploadCallbackImpl implements ErrorMessageHandler.ErrorCallback {
    public final MeetupRoomFragment.MeetupRoomUploadState owner;

    public UploadCallbackImpl(MeetupRoomFragment.MeetupRoomUploadState owner) {
        this.owner = owner;
    }

    public void onComplete(UpdatedInProgressInfo updatedInProgressInfo) {
        LogUtil.logDebug("MeetupRoomFragment", "PresentationRepository.UploadCallback onComplete[" + updatedInProgressInfo + "]");

        // A null info is only logged; nothing else changes.
        if (updatedInProgressInfo != null) {
            owner.fragment.getMainViewModel().setPresentationType(0);
            UnityManager.getInstance().sendToUnity("N2U_REQ_PresentationNativeBridge_RegisterLocalPresentation", JsonHelper.toJson(new RegisterPresentation(owner.fragment.getFilePath(), 0)));
            // keep the uploaded server URL as the presentation source
            owner.fragment.getMainViewModel().savedData = new RegisterPresentation(updatedInProgressInfo.presentationUrl, 0);
            owner.fragment.getMainViewModel().setMeetupSendMessageState(10);
            // Media is stopped only if the controller reports it open.
            if (MRLisController.getInstance(owner.fragment.getContext()).isMediaOpened())
                MRLisController.getInstance(owner.fragment.getContext()).stopMedia();
            MeetupRoomHelper.showMessage(owner.fragment, "COMPLETE_ROOM_SCREEN_UPLOAD_OK");
        }
    }

    public void onFail() {
        LogUtil.logDebug("MeetupRoomFragment", "PresentationRepository.UploadCallback onFail");

        // The loading progress is hidden before the failure message is shown and the upload dialog
        // is closed.
        ActivityDialogs.hideLoadingProgressByKey(null);
        MeetupRoomHelper.showMessage(owner.fragment, "FAIL_SCREEN_UPLOAD");
        owner.fragment.closeUploadFileDialog(false, false, false);
    }
}
