/*
 * Handles the dialog that asks whether to download TRO data. Confirm is the "no" answer and cancel
 * the "yes" answer. Each closes the check dialog, records the answer on the LOADING performance
 * trace, and sends a State flag to either the meetup room controller or the MyRoom controller in
 * Unity, depending on isMeetup. Only a yes is remembered in preferences.
 */
package com.skt.jumpvr.activity;

import android.content.SharedPreferences;

import com.skt.jumpvr.dialog.TextDialog2;
import com.skt.jumpvr.model.unity.State;
import com.skt.jumpvr.util.AnalyticsTracker;
import com.skt.jumpvr.util.AppPreferences;
import com.skt.jumpvr.util.JsonHelper;
import com.skt.jumpvr.util.PerformanceManager;
import com.skt.jumpvr.util.UnityManager;

public class TroDownloadDialogListener implements TextDialog2.ActionListener {

    public final MainActivity activity;
    public final boolean isMeetup;

    public TroDownloadDialogListener(final MainActivity activity, final boolean isMeetup) {
        this.activity = activity;
        this.isMeetup = isMeetup;
    }

    @Override
    public void onConfirm() {
        activity.checkDialog.dismiss();
        PerformanceManager.INSTANCE.putAttribute(PerformanceManager.TraceType.LOADING, "downloadTRO", "no");
        // Meetup rooms also log TAP_ROOM_DOWNLOAD_NO; the MyRoom path sends State(false) without
        // an analytics event.
        if (isMeetup) {
            AnalyticsTracker.getInstance(activity).trackEvent("TAP_ROOM_DOWNLOAD_NO", null);
            UnityManager.Companion.getInstance().sendToUnity("N2U_ACK_MeetupRoomController_TRODownload", JsonHelper.toJson(new State(false)));
        } else {
            UnityManager.Companion.getInstance().sendToUnity("N2U_ACK_MyRoomController_TRODownload", JsonHelper.toJson(new State(false)));
        }
    }

    @Override
    public void onCancel() {
        activity.checkDialog.dismiss();
        PerformanceManager.INSTANCE.putAttribute(PerformanceManager.TraceType.LOADING, "downloadTRO", "yes");

        if (isMeetup) {
            // The event depends on the loading type. LAND_DEFAULT and LAND_GLOBAL share one event,
            // and a type outside these cases logs none before TAP_ROOM_DOWNLOAD_YES.
            switch (activity.fragmentHelper.getLoadingType()) {
                case LOUNGE:
                    AnalyticsTracker.getInstance(activity).trackEvent("TRACE_ENTER_LOUNGE_DOWNLOAD_POPUP_YES", null);
                    break;
                case LAND_DEFAULT:
                case LAND_GLOBAL:
                    AnalyticsTracker.getInstance(activity).trackEvent("TRACE_ENTER_IFSQUARE_DOWNLOAD_POPUP_YES", null);
                    break;
                case MODELHOUSE:
                    AnalyticsTracker.getInstance(activity).trackEvent("TRACE_ENTER_MODELHOUSE_DOWNLOAD_POPUP_YES", null);
                    break;
                case IFHOME:
                    AnalyticsTracker.getInstance(activity).trackEvent("TRACE_ENTER_IFHOME_DOWNLOAD_POPUP_YES", null);
                    break;
                case ARTIST_LOUNGE:
                    AnalyticsTracker.getInstance(activity).trackEvent("TRACE_ENTER_ARTIST_LOUNGE_DOWNLOAD_POPUP_YES", null);
                    break;
                case ARTIST_ROOM:
                    AnalyticsTracker.getInstance(activity).trackEvent("TRACE_ENTER_ARITST_ROOM_DOWNLOAD_POPUP_YES", null);
                    break;
            }

            AnalyticsTracker.getInstance(activity).trackEvent("TAP_ROOM_DOWNLOAD_YES", null);
            UnityManager.Companion.getInstance().sendToUnity("N2U_ACK_MeetupRoomController_TRODownload", JsonHelper.toJson(new State(true)));
        } else {
            UnityManager.Companion.getInstance().sendToUnity("N2U_ACK_MyRoomController_TRODownload", JsonHelper.toJson(new State(true)));
        }

        // tro_download_history is set to true only on this path, and commit writes it
        // synchronously before onCancel returns.
        SharedPreferences.Editor editor = AppPreferences.preferences.edit();
        editor.putBoolean("tro_download_history", true);
        editor.commit();
    }
}
