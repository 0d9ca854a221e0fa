/*
 * Turns a numeric response status from room or upload requests into a short toast, chosen from
 * string resources and shown through MeetupRoomHelper.showToast. The observers in this package
 * call showError for any status other than 200, and with -1 after a stream error.
 */
package com.skt.jumpvr.repository;

import android.content.Context;
import android.widget.Toast;

import com.skt.jumpvr.R;
import com.skt.jumpvr.fragment.MeetupRoomHelper;

public class ErrorMessageHandler {
    public static ErrorMessageHandler instance;

    // Shows the message string matching a room response status.
    public static void showError(final ErrorMessageHandler owner, final Context context, int responseStatus) {
        // Eight statuses map to their own dialog_upload_file string. Every other value, including
        // the -1 sent on errors, shows dialog_upload_file_fail; status 709, for example, has no
        // case and ends on that default.
        switch (responseStatus) {
            case 706:
                MeetupRoomHelper.showToast(context, R.string.dialog_upload_file_pdf_file_check_message, context, Toast.LENGTH_SHORT);
                break;
            case 707:
                MeetupRoomHelper.showToast(context, R.string.dialog_upload_file_pdffalse, context, Toast.LENGTH_SHORT);
                break;
            case 708:
                MeetupRoomHelper.showToast(context, R.string.dialog_upload_file_maxpdfpage, context, Toast.LENGTH_SHORT);
                break;
            case 712:
                MeetupRoomHelper.showToast(context, R.string.dialog_upload_file_endmeetup, context, Toast.LENGTH_SHORT);
                break;
            case 713:
                MeetupRoomHelper.showToast(context, R.string.dialog_upload_file_notopenmeetup, context, Toast.LENGTH_SHORT);
                break;
            case 714:
                MeetupRoomHelper.showToast(context, R.string.dialog_upload_file_nomeetup, context, Toast.LENGTH_SHORT);
                break;
            case 210:
                MeetupRoomHelper.showToast(context, R.string.dialog_upload_file_emptyfile, context, Toast.LENGTH_SHORT);
                break;
            case 716:
                MeetupRoomHelper.showToast(context, R.string.dialog_upload_file_double, context, Toast.LENGTH_SHORT);
                break;
            default:
                MeetupRoomHelper.showToast(context, R.string.dialog_upload_file_fail, context, Toast.LENGTH_SHORT);
                break;
        }
    }

    /**
     * Declares no methods. The observers in this package cast any non-null ErrorCallback to
     * UploadCallbackImpl, so a callback of another type would throw ClassCastException there.
     */
    public interface ErrorCallback {

    }
}
