package com.skt.jumpvr.repository;

import android.content.Context;
import android.widget.Toast;

import com.skt.jumpvr.fragment.MeetupRoomHelper;

/**
 * Maps room response statuses to toast messages. The owner argument is not read here.
 */
public class ErrorMessageHandler {
    public static ErrorMessageHandler instance;

    // Shows the message string matching a room response status.
    public static void showError(final ErrorMessageHandler owner, final Context context, int responseStatus) {
        // Status 210 is handled as an error even though it sits in the 2xx range. Every unlisted
        // status, including -1, falls to the default message.
        switch (responseStatus) {
            case 706:
                MeetupRoomHelper.showToast(context, 2132017479, context, Toast.LENGTH_SHORT);
                break;
            case 707:
                MeetupRoomHelper.showToast(context, 2132017481, context, Toast.LENGTH_SHORT);
                break;
            case 708:
                MeetupRoomHelper.showToast(context, 2132017472, context, Toast.LENGTH_SHORT);
                break;
            case 712:
                MeetupRoomHelper.showToast(context, 2132017466, context, Toast.LENGTH_SHORT);
                break;
            case 713:
                MeetupRoomHelper.showToast(context, 2132017478, context, Toast.LENGTH_SHORT);
                break;
            case 714:
                MeetupRoomHelper.showToast(context, 2132017476, context, Toast.LENGTH_SHORT);
                break;
            case 210:
                MeetupRoomHelper.showToast(context, 2132017465, context, Toast.LENGTH_SHORT);
                break;
            case 716:
                MeetupRoomHelper.showToast(context, 2132017464, context, Toast.LENGTH_SHORT);
                break;
            default:
                MeetupRoomHelper.showToast(context, 2132017469, context, Toast.LENGTH_SHORT);
                break;
        }
    }

    /**
     * Marker interface. The observers cast it to UploadCallbackImpl, so any other implementation
     * passed in would fail with ClassCastException.
     */
    public interface ErrorCallback {

    }
}
