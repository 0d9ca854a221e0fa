/*
 * Runtime permission helpers keyed by request code: 101 for audio, 102 for storage, 103 for legacy
 * storage, and any other code for the full set in getPermissionMessages, where 200 also adds
 * audio. Each get method checks a group of permissions, appends the denied ones to the caller's
 * list and returns rationale strings for them. requestPermissions uses that list to ask the
 * system. shouldShowRationale runs the same checks again and, when something is still denied,
 * shows a blocking dialog that offers the app's settings page or a confirm button, which exits the
 * app for codes 200 and 300.
 */
package com.skt.jumpvr.util;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Build.VERSION;
import android.os.Build.VERSION_CODES;
import android.provider.Settings;

import androidx.annotation.Nullable;
import androidx.core.content.PermissionChecker;

import com.skt.jumpvr.R;
import com.skt.jumpvr.activity.BaseActivity;
import com.skt.jumpvr.activity.MainActivity;
import com.skt.jumpvr.dialog.TextDialog2;

import java.util.ArrayList;
import java.util.List;

public class PermissionUtil
{
    public final static int NONE_CODE = 0;

    /**
     * Returns true when the permission is granted. A denied permission is appended to requestList
     * when one is given, so callers can collect every missing permission by passing the same list
     * to several checks.
     */
    public static boolean checkPermission(Context context,@Nullable List<String> requestList, String permission)
    {
        boolean result = true;

        if (context.checkSelfPermission(permission) != PermissionChecker.PERMISSION_GRANTED)
        {
            result = false;
            if(requestList != null) {
                requestList.add(permission);
            }
        }
        return result;
    }

    /**
     * Returns true when nothing needs asking, including for a null activity. The messages the
     * helpers return are ignored here and only the filled list matters; when it is non-empty, the
     * system request starts with reqCode so the result comes back to the activity under that code,
     * and false is returned.
     */
    public static boolean requestPermissions(Activity activity, int reqCode)
    {
        if (null == activity) {
            return true;
        }
        LogUtil.logDebug("a2", "checkPermission : " + reqCode);
        List<String> requestList = new ArrayList<>();
        switch (reqCode)
        {
            case 101:
                getAudioPermissionMessages(activity, requestList);
                break;
            case 102:
                getStoragePermissionMessages(activity, requestList);
                break;
            case 103:
                getLegacyStoragePermissionMessages(activity, requestList);
                break;
            default:
                getPermissionMessages(activity, requestList, reqCode);
                break;
        }
        if (requestList.size() > 0) {
            LogUtil.logDebug("a2", "requestPermissions:" + requestList.get(0));
            activity.requestPermissions(requestList.toArray(new String[requestList.size()]), reqCode);
            return false;
        }
        return true;
    }

    /**
     * Example on API 33 with nothing granted and reqCode 200: the list receives RECORD_AUDIO,
     * ACCESS_MEDIA_LOCATION, READ_MEDIA_IMAGES, READ_MEDIA_VIDEO, READ_PHONE_STATE and
     * POST_NOTIFICATIONS, while messages get only the record, storage and phone strings.
     */
    public static List<String> getPermissionMessages(Context context, List<String> list, int reqCode) {
        List<String> messages = new ArrayList<>();


        if (reqCode == 200) {
            if (!checkPermission(context, list, Manifest.permission.RECORD_AUDIO)) {
                messages.add(context.getResources().getString(R.string.permission_record));
            }
        }

        // Each storage check runs as its own statement or through a non-short-circuit operator, so
        // every denied storage permission lands in the list even though they all share one
        // message.
        boolean storagePermission = true;

        // The write-side check is ACCESS_MEDIA_LOCATION from Q on and WRITE_EXTERNAL_STORAGE
        // before it; the read-side check is the two READ_MEDIA permissions from TIRAMISU on and
        // READ_EXTERNAL_STORAGE before it.
        if (VERSION.SDK_INT >= VERSION_CODES.Q)
        {
            storagePermission = checkPermission(context, list, Manifest.permission.ACCESS_MEDIA_LOCATION);
        }
        else
        {
            storagePermission = checkPermission(context, list, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }

        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
        {
            boolean result1 = checkPermission(context, list, Manifest.permission.READ_MEDIA_IMAGES);
            boolean result2 = checkPermission(context, list, Manifest.permission.READ_MEDIA_VIDEO);

            storagePermission = storagePermission & result1 & result2;
        }
        else
        {
            storagePermission &= checkPermission(context, list, Manifest.permission.READ_EXTERNAL_STORAGE);
        }

        if (!storagePermission) {
            messages.add(context.getResources().getString(R.string.permission_storage));
        }

        // READ_PHONE_STATE is checked only from S on.
        if (VERSION.SDK_INT >= VERSION_CODES.S)
        {
            if (!checkPermission(context, list, Manifest.permission.READ_PHONE_STATE)) {
                messages.add(context.getResources().getString(R.string.permission_phone));
            }
        }

        // Notification permission is requested without a rationale message.
        if (VERSION.SDK_INT >= VERSION_CODES.TIRAMISU) {
            checkPermission(context, list, Manifest.permission.POST_NOTIFICATIONS);
        }

        return messages;
    }

    /**
     * The same storage checks as getPermissionMessages, without audio, phone or notification,
     * giving at most one message.
     */
    public static List<String> getStoragePermissionMessages(Context context, List<String> list) {
        List<String> messages = new ArrayList<>();

        boolean storagePermission = true;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
        {
            boolean result = checkPermission(context, list, Manifest.permission.ACCESS_MEDIA_LOCATION);
            storagePermission &= result;
        }
        else
        {
            boolean result = checkPermission(context, list, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            storagePermission &= result;
        }

        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
        {
            boolean result1 = checkPermission(context, list, Manifest.permission.READ_MEDIA_IMAGES);
            boolean result2 = checkPermission(context, list, Manifest.permission.READ_MEDIA_VIDEO);

            storagePermission &= result1;
            storagePermission &= result2;
        }
        else
        {
            boolean result = checkPermission(context, list, Manifest.permission.READ_EXTERNAL_STORAGE);
            storagePermission &= result;
        }


        if (!storagePermission) {
            messages.add(context.getResources().getString(R.string.permission_storage));
        }
        return messages;
    }

    public static List<String> getAudioPermissionMessages(Context context, List<String> list) {
        List<String> messages = new ArrayList<>();

        if (!checkPermission(context, list, Manifest.permission.RECORD_AUDIO)) {
            messages.add(context.getResources().getString(R.string.permission_record));
        }
        return messages;
    }

    /**
     * From Q on, this adds nothing to the list and returns no message; before Q, it checks
     * external storage read and write.
     */
    public static List<String> getLegacyStoragePermissionMessages(Context context, List<String> list) {
        // storage
        boolean storagePermission = false;
        List<String> messages = new ArrayList<>();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
        {
            storagePermission = true;
        }
        else
        {
            storagePermission = checkPermission(context, list, Manifest.permission.READ_EXTERNAL_STORAGE);
            storagePermission &= checkPermission(context, list, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }

        if (!storagePermission) {
            messages.add(context.getResources().getString(R.string.permission_storage));
        }
        return messages;
    }

    /**
     * Decides from the current grants: it re-runs the checks for reqCode and shows a dialog only
     * if something is denied and at least one message was produced. If only POST_NOTIFICATIONS is
     * missing, the list is non-empty but messages is empty, so no dialog appears and true is
     * returned. Returns false once the dialog is shown.
     */
    public static boolean shouldShowRationale(Activity activity, int reqCode)
    {
        if (null == activity) {
            return true;
        }
        LogUtil.logDebug("a2", "shouldShowRequestPermissionRationale : " + reqCode);
        List<String> list = new ArrayList<>();
        List<String> messages = new ArrayList<>();
        String buttonText = activity.getString(R.string.permission_allow);
        switch (reqCode)
        {
            case 101:
                messages = getAudioPermissionMessages(activity, list);
                break;
            case 102:
                messages = getStoragePermissionMessages(activity, list);
                break;
            case 103:
                messages = getLegacyStoragePermissionMessages(activity, list);
                break;
            // Codes 200 and 300 relabel the confirm button as exit; only 200 adds audio inside
            // getPermissionMessages, so 300 checks the general set alone.
            case 200:
            case 300:
                buttonText = activity.getString(R.string.permission_exit);
                messages = getPermissionMessages(activity, list, reqCode);
                break;
            default:
                messages = getPermissionMessages(activity, list, reqCode);
                break;
        }
        if (list.size() > 0 && messages.size() > 0) {
            // The rationale strings are joined with ", " and placed into the permission_alert_msg
            // text.
            StringBuilder permissions = new StringBuilder();
            for (int i = 0; i < messages.size(); i++) {
                if (i != 0) {
                    permissions.append(", ");
                }
                permissions.append(messages.get(i));
            }
            TextDialog2 dialog = new TextDialog2(activity);

            if(activity instanceof MainActivity)
            {
                dialog.setFullScreen();
            }

            TextDialog2.DialogData dialogData = new TextDialog2.DialogData();
            dialogData.subtitle = activity.getString(R.string.permission_alert_msg, permissions.toString());
            dialogData.buttonText = buttonText;
            dialogData.cancelText = activity.getString(R.string.permission_cancel);

            TextDialog2.ActionListener actionListener = new TextDialog2.ActionListener()
            {
                @Override
                public void onConfirm()
                {
                    dialog.dismiss();

                    // For 200 and 300, confirming exits the app, which requires the activity to be
                    // a BaseActivity or the cast throws.
                    if(reqCode == 300 || reqCode == 200)
                    {
                        BaseActivity baseActivity = (BaseActivity)activity;
                        baseActivity.finishApp();
                    }
                }

                // Opens the app's own details page in settings, or the list of all applications if
                // no activity handles that. Both start for result with reqCode, so the activity
                // can check again when the user returns.
                @Override
                public void onCancel()
                {
                    AnalyticsTracker.getInstance(activity).trackEvent("TAP_PERMISSION_GOSET", null);

                    dialog.dismiss();
                    try
                    {
                        Intent intent = new Intent();
                        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        intent.setData(Uri.fromParts("package", activity.getApplicationContext().getPackageName(), null));
                        activity.startActivityForResult(intent, reqCode);
                    }
                    catch (ActivityNotFoundException e)
                    {
                        e.printStackTrace();
                        Intent intent = new Intent(Settings.ACTION_MANAGE_APPLICATIONS_SETTINGS);
                        activity.startActivityForResult(intent, reqCode);
                    }
                }
            };

            dialog.binding.setListener(actionListener);
            dialog.setDialogData(dialogData);
            // Not cancelable, so the dialog closes only through its two buttons.
            dialog.setCancelable(false);

            dialog.show();

            AnalyticsTracker.getInstance(activity).trackEvent("VIEW_PERMISSION_GOSET", null);

            return false;
        }
        return true;
    }
}
