/*
 * Handles cancellation of the volumetric download popup on MainActivity. It first clears the
 * activity's secondaryDialog reference. It then sends Unity one of two acknowledgement messages,
 * chosen by retry, each carrying a State(false) JSON payload. Last, it records a
 * VOLUMETRIC_DOWNLOAD_POPUP analytics event with the file size and a CANCEL state.
 */
package com.skt.jumpvr.activity;

import android.content.DialogInterface;

import analytics.AnalyticsParams;
import com.skt.jumpvr.model.unity.State;
import com.skt.jumpvr.util.AnalyticsTracker;
import com.skt.jumpvr.util.JsonHelper;
import com.skt.jumpvr.util.UnityManager;

import org.json.JSONException;

/**
 * 볼류메트릭 다운로드 팝업 취소 시 Unity 에 취소 상태를 전달하고 이벤트를 기록한다.
 */
public final class VolumetricDownloadCancelListener implements DialogInterface.OnCancelListener {
    public final MainActivity activity;
    public final boolean retry;
    public final String fileSize;

    public VolumetricDownloadCancelListener(MainActivity activity, boolean retry, String fileSize) {
        this.activity = activity;
        this.retry = retry;
        this.fileSize = fileSize;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        MainActivity activity = this.activity;
        boolean retry = this.retry;
        String fileSize = this.fileSize;
        // The reference is cleared first, so later checks of secondaryDialog on MainActivity find
        // no popup open.
        activity.secondaryDialog = null;
        // A true retry sends the VolumetricDownloadRetry acknowledgement, and false sends the
        // plain VolumetricDownload one.
        if (retry) {
            UnityManager.Companion.getInstance().sendToUnity("N2U_ACK_iflandService_VolumetricDownloadRetry", JsonHelper.toJson(new State(false)));
        } else {
            UnityManager.Companion.getInstance().sendToUnity("N2U_ACK_iflandService_VolumetricDownload", JsonHelper.toJson(new State(false)));
        }

        // Building the analytics parameters can throw JSONException; it is caught and printed, so
        // a tracking failure cannot undo the Unity message already sent.
        try {
            AnalyticsTracker tracker = AnalyticsTracker.getInstance(activity);
            AnalyticsParams params = new AnalyticsParams();
            params.put("FILE_SIZE", fileSize);
            params.put("STATE", "CANCEL");
            tracker.trackEventWithProperties("VOLUMETRIC_DOWNLOAD_POPUP", params);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
