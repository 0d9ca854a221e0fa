/*
 * Handles the two buttons of the volumetric download dialog held in the activity's secondaryDialog
 * field. Each button first dismisses and clears that dialog, then reports the outcome to Unity,
 * and finally logs a VOLUMETRIC_DOWNLOAD_POPUP analytics event carrying the file size. The retry
 * flag picks which Unity message name is sent. The confirm path sends a State of false and STATE
 * "NO". The cancel path sends true and "YES", and it also logs the request pair and starts a
 * DOWNLOAD performance trace tagged with the size.
 */
package com.skt.jumpvr.activity;

import com.skt.jumpvr.dialog.TextDialog2;
import com.skt.jumpvr.model.unity.State;
import com.skt.jumpvr.util.AnalyticsTracker;
import com.skt.jumpvr.util.JsonHelper;
import com.skt.jumpvr.util.PerformanceManager;
import com.skt.jumpvr.util.UnityManager;

import org.json.JSONException;

import analytics.AnalyticsParams;
import app.text.ChunkedLogger;

public class VolumetricDownloadCallback implements TextDialog2.ActionListener {
    public final MainActivity activity;
    /**
     * Chooses between the retry and first-time Unity message names in both callbacks.
     */
    public final boolean retry;
    /**
     * Passed unchanged into the FILE_SIZE analytics property and, on the cancel path, into the
     * downloadSize trace attribute.
     */
    public final String fileSize;

    public VolumetricDownloadCallback(final MainActivity activity, final boolean retry, final String fileSize) {
        this.activity = activity;
        this.retry = retry;
        this.fileSize = fileSize;
    }

    @Override
    public void onConfirm() {
        // The null check lets a repeated call pass without error, and clearing the field stops the
        // activity from dismissing the same dialog twice.
        if (activity.secondaryDialog != null) {
            activity.secondaryDialog.dismiss();
            activity.secondaryDialog = null;
        }
        if (retry) {
            UnityManager.Companion.getInstance().sendToUnity("N2U_ACK_iflandService_VolumetricDownloadRetry",
                    JsonHelper.toJson(new State(false)));
        } else {
            UnityManager.Companion.getInstance().sendToUnity("N2U_ACK_iflandService_VolumetricDownload",
                    JsonHelper.toJson(new State(false)));
        }
        // A JSONException while building the params is only printed; by this point Unity has
        // already been answered.
        try {
            AnalyticsTracker tracker = AnalyticsTracker.getInstance(activity);
            AnalyticsParams params = new AnalyticsParams();
            params.put("FILE_SIZE", fileSize);
            params.put("STATE", "NO");
            tracker.trackEventWithProperties("VOLUMETRIC_DOWNLOAD_POPUP", params);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCancel() {
        if (activity.secondaryDialog != null) {
            activity.secondaryDialog.dismiss();
            activity.secondaryDialog = null;
        }
        // Same message names as onConfirm, but with the opposite State value.
        if (retry) {
            UnityManager.Companion.getInstance().sendToUnity("N2U_ACK_iflandService_VolumetricDownloadRetry",
                    JsonHelper.toJson(new State(true)));
        } else {
            UnityManager.Companion.getInstance().sendToUnity("N2U_ACK_iflandService_VolumetricDownload",
                    JsonHelper.toJson(new State(true)));
        }
        ChunkedLogger.postPair("U2N_REQ_iflandService_VolumetricDownload",
                "showVolumetricDownloadPopup", activity.mainViewModel);
        // Only this path starts the DOWNLOAD trace; the size is then attached to that trace as its
        // downloadSize attribute.
        PerformanceManager.INSTANCE.startTrace(PerformanceManager.TraceType.DOWNLOAD);
        PerformanceManager.INSTANCE.putAttribute(PerformanceManager.TraceType.DOWNLOAD,
                "downloadSize", fileSize);
        try {
            AnalyticsTracker tracker = AnalyticsTracker.getInstance(activity);
            AnalyticsParams params = new AnalyticsParams();
            params.put("FILE_SIZE", fileSize);
            params.put("STATE", "YES");
            tracker.trackEventWithProperties("VOLUMETRIC_DOWNLOAD_POPUP", params);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
