/*
 * Receives Firebase Cloud Messaging pushes, turns them into system notifications and keeps the
 * device's registration token in sync. onMessageReceived first drops messages while MainActivity
 * is on top in the foreground and the main unity type is 2 or 3. It then sends data messages of
 * type 10000 to a direct-message notification and the INVITE alarm code to an invite notification.
 * Everything else sends an in-app broadcast, unless marked as an admin ad, and posts a general
 * notification, with a downloaded picture when an image URL is present. Tokens arrive through
 * onNewToken or the asynchronous fetchToken, and both paths end in updateToken.
 */
package com.skt.jumpvr.service;

import android.app.Activity;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.skt.JumpVrApplication;
import com.skt.jumpvr.R;
import com.skt.jumpvr.activity.DirectMessageChatActivity;
import com.skt.jumpvr.activity.LinkCheckActivity;
import com.skt.jumpvr.util.AppPreferences;
import com.skt.jumpvr.util.LinkRouter;
import com.skt.jumpvr.util.LogUtil;


import app.player.MRLisController;

import app.push.FirebaseFailureListener;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class FirebasePushMessageService extends FirebaseMessagingService {

    /**
     * Callback for fetchToken; the success side passes true, while the value passed on failure is
     * decided by FirebaseFailureListener, which receives the same callback.
     */
    public interface TokenListener {
        void onResult(boolean isSuccess);
    }

    /**
     * Request code for the deep-link PendingIntents of the DM and general paths; the invite path
     * uses a literal 0, so all three share the same code.
     */
    public static final int DEFAULT_REQUEST_CODE = 0;

    /**
     * The success side of fetchToken, as FirebaseFailureListener is the failure side: stores the
     * fetched token, then reports true to the listener when one was given.
     */
    public static final class TokenSuccessListener implements com.google.android.gms.tasks.OnSuccessListener<String> {
        /**
         * May be null, since fetchToken forwards whatever callback it was given; onSuccess checks
         * before calling it.
         */
        public final TokenListener listener;

        public TokenSuccessListener(TokenListener listener) {
            this.listener = listener;
        }

        @Override
        public void onSuccess(String token) {
            LogUtil.logDebug("FirebasePushMessageService", "addOnSuccessListener token : " + token);
            updateToken(token);
            if (listener != null) {
                listener.onResult(true);
            }
        }
    }

    /**
     * Returns immediately; the token request completes later, and exactly one of the two listeners
     * runs depending on the task's outcome.
     */
    public static void fetchToken(final TokenListener callback) {
        FirebaseMessaging.getInstance().getToken().addOnSuccessListener(new TokenSuccessListener(callback)).addOnFailureListener(new FirebaseFailureListener(callback));
    }

    /**
     * Returns true only when the token is non-null and differs from the stored one; a null or
     * repeated token changes nothing and returns false.
     */
    public static boolean updateToken(String token) {
        String prevToken = AppPreferences.getPushToken();
        LogUtil.logDebug("FirebasePushMessageService", "pref getToken : " + prevToken);
        if (token != null && !token.equals(prevToken)) {
            // apply() updates the in-memory preferences at once and writes to disk asynchronously,
            // so a following getPushToken call in this process already sees the new value.
            SharedPreferences.Editor editor = AppPreferences.preferences.edit();
            editor.putString("push_token", token);
            editor.apply();
            LogUtil.logDebug("FirebasePushMessageService", "pref setToken : " + token);
            // The server side is told of both values so it can replace the old registration; this
            // runs only after the preference write was queued.
            MRLisController.getInstance(JumpVrApplication.instance).updatePushToken(prevToken, token);
            return true;
        } else {
            return false;
        }
    }

    /**
     * Called when message is received.
     *
     * @param remoteMessage Object representing the message received from Firebase Cloud Messaging.
     */
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // Whole-message suppression: with MainActivity on top in the foreground and unity type 2
        // or 3, no notification and no broadcast happen for any push.
        if (JumpVrApplication.hasActivities() && JumpVrApplication.isForeground) {
            Activity activity = JumpVrApplication.getTopActivity();

            // The activity is matched by simple class name, not by instanceof, so a subclass with
            // another name would not match.
            if (activity != null && "MainActivity".equals(activity.getClass().getSimpleName())) {
                if (2 == AppPreferences.getMainUnityType() || 3 == AppPreferences.getMainUnityType()) {
                    LogUtil.logDebug("sendDmNotification", "skip noti in land");
                    return;
                }
            }
        }

        LogUtil.logError("FirebasePushMessageService", "From: " + remoteMessage.getFrom());

        RemoteMessage.Notification notification = remoteMessage.getNotification();
        boolean notificationAdsExist = false;
        // Notification-only messages carry an empty data map and skip straight to the general path
        // below, with notificationAdsExist left false.
        if (remoteMessage.getData().size() > 0) {
            if (notification != null) {
                LogUtil.logDebug("FirebasePushMessageService", "Message Notification Body: " + notification.getBody());
                LogUtil.logDebug("FirebasePushMessageService", "Message Notification title: " + notification.getTitle());
                LogUtil.logDebug("FirebasePushMessageService", "Message Notification image: " + notification.getImageUrl());
            }
            LogUtil.logDebug("FirebasePushMessageService", "Message data payload: " + remoteMessage.getData());

            String pushFrom = remoteMessage.getData().get("pushFrom");
            LogUtil.logDebug("FirebasePushMessageService", "Message data pushFrom: " + pushFrom);
            // Marks admin ads so that the general path later posts the notification but sends no
            // in-app broadcast.
            if (pushFrom != null && pushFrom.equals("ADMIN_ADS")) {
                notificationAdsExist = true;
            } else {
                notificationAdsExist = false;
            }

            if (!TextUtils.isEmpty(remoteMessage.getData().get("type"))) {
                // Type 10000 is the direct-message path; it always returns, so a DM never reaches
                // the general notification.
                if (remoteMessage.getData().get("type").equals("10000")) {
                    if (JumpVrApplication.hasActivities() && JumpVrApplication.isForeground) {
                        Activity activity = JumpVrApplication.getTopActivity();
                        if (activity != null) {
                            if ("MainActivity".equals(activity.getClass().getSimpleName())) {
                                if (2 == AppPreferences.getMainUnityType() || 3 == AppPreferences.getMainUnityType()) {
                                    LogUtil.logDebug("sendDmNotification", "skip noti in land");
                                    return;
                                }
                            }

                            // No notification is shown when the user is already in the chat with
                            // the sender, i.e. when from_dm equals the user_idx of the chat's
                            // other profile; the cast relies on the simple-name match above.
                            if ("DirectMessageChatActivity".equals(activity.getClass().getSimpleName())) {
                                if (remoteMessage.getData() != null && remoteMessage.getData().get("from_dm") != null) {
                                    if (remoteMessage.getData().get("from_dm").equals(
                                            ((DirectMessageChatActivity)activity).getViewModel().getOtherProfile().getValue().getUser_idx())) {
                                        LogUtil.logDebug("sendDmNotification", "skip noti dm detail");
                                        return;
                                    }
                                }
                            }
                        }
                    }

                    PendingIntent contentIntent;
                    // A non-empty result from LinkRouter.buildDeepLink for the data map opens
                    // LinkCheckActivity with that URI and an extra_fcm flag; a null or empty
                    // result falls back to the app's launch PendingIntent.
                    if (remoteMessage.getData() != null && !TextUtils.isEmpty(LinkRouter.buildDeepLink(remoteMessage.getData()))) {
                        Intent intentNoti = new Intent(this, LinkCheckActivity.class);
                        intentNoti.setData(Uri.parse(LinkRouter.buildDeepLink(remoteMessage.getData())));
                        intentNoti.putExtra("extra_fcm", true);
                        // FLAG_UPDATE_CURRENT refreshes the extras of an existing matching
                        // PendingIntent, and FLAG_IMMUTABLE stops the receiving side from altering
                        // the intent.
                        contentIntent = PendingIntent.getActivity(this, DEFAULT_REQUEST_CODE, intentNoti, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                    } else {
                        contentIntent = JumpVrApplication.createLaunchPendingIntent(this);
                    }

                    // The sender's nick_name is the title and the body is a fixed localized
                    // string, so the message text itself never appears in a DM notification.
                    String notiTitle = remoteMessage.getData().get("nick_name");
                    String notiMessage = getString(R.string.dm_push_msg);
                    Uri ringtoneUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

                    NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
                    bigTextStyle.setBigContentTitle(notiTitle);
                    bigTextStyle.bigText(notiMessage);
                    NotificationCompat.Builder builder = new NotificationCompat.Builder(this, getString(R.string.dm_noti_firebase_channel));
                    builder.setSmallIcon(2131232573, 0);
                    builder.setStyle(bigTextStyle);
                    builder.setAutoCancel(true);
                    builder.setSound(ringtoneUri);
                    builder.setContentTitle(notiTitle);
                    builder.setContentText(notiMessage);
                    builder.setContentIntent(contentIntent);
                    NotificationManagerCompat notificationManager = NotificationManagerCompat.from(this);
                    // The id is the current time in milliseconds cut to 32 bits, e.g.
                    // 4,294,967,297 ms becomes 1, so successive notifications usually get distinct
                    // ids and stack rather than replace each other.
                    notificationManager.notify((int) System.currentTimeMillis(), builder.build());
                    return;
                }
            }

            if (!TextUtils.isEmpty(remoteMessage.getData().get("mbrAlmTypeCd"))) {
                // The INVITE alarm code is the invite path, posted on the channel id "Invite
                // notifications"; it also always returns before the general path.
                if (remoteMessage.getData().get("mbrAlmTypeCd").equals("INVITE")) {
                    PendingIntent contentIntent;
                    if (remoteMessage.getData() != null && !TextUtils.isEmpty(LinkRouter.buildDeepLink(remoteMessage.getData()))) {
                        Intent intentNoti = new Intent(this, LinkCheckActivity.class);
                        intentNoti.setData(Uri.parse(LinkRouter.buildDeepLink(remoteMessage.getData())));
                        intentNoti.putExtra("extra_fcm", true);
                        int requestCode = 0;
                        contentIntent = PendingIntent.getActivity(this, requestCode, intentNoti, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                    } else {
                        contentIntent = JumpVrApplication.createLaunchPendingIntent(this);
                    }

                    String notiTitle = getString(R.string.noti_invite_host);
                    String notiMessage = getString(R.string.noti_invite_message);
                    String inviteBody = "";

                    // Title priority: the notification payload title, then a non-empty data title,
                    // otherwise the noti_invite_host string.
                    if (remoteMessage.getNotification() != null && remoteMessage.getNotification().getTitle() != null) {
                        notiTitle = remoteMessage.getNotification().getTitle();
                    } else if (remoteMessage.getData() != null && remoteMessage.getData().get("title") != null && !remoteMessage.getData().get("title").equals("")) {
                        notiTitle = remoteMessage.getData().get("title");
                    }

                    // Body priority works the same way, but the fallback is an empty string rather
                    // than a resource.
                    if (remoteMessage.getNotification() != null && remoteMessage.getNotification().getBody() != null) {
                        inviteBody = remoteMessage.getNotification().getBody();
                    } else if (remoteMessage.getData() != null && remoteMessage.getData().get("body") != null && !remoteMessage.getData().get("body").equals("")) {
                        inviteBody = remoteMessage.getData().get("body");
                    }
                    // Without inviteNo the body is shown as is, possibly empty; with inviteNo the
                    // default invite message stays unless the body contains the fixed phrase,
                    // which switches to the reserve-invite string. For example, inviteNo 12 with a
                    // body lacking the phrase shows noti_invite_message.
                    if (TextUtils.isEmpty(remoteMessage.getData().get("inviteNo"))) {
                        notiMessage = inviteBody;
                    } else if (inviteBody.contains("예약된 초대가 있어요")) {
                        notiMessage = getString(R.string.noti_reserve_invite_message);
                    }
                    Uri ringtoneUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

                    NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
                    bigTextStyle.setBigContentTitle(notiTitle);
                    bigTextStyle.bigText(notiMessage);
                    NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "Invite notifications");
                    builder.setSmallIcon(2131232573, 0);
                    builder.setStyle(bigTextStyle);
                    builder.setAutoCancel(true);
                    builder.setSound(ringtoneUri);
                    builder.setContentTitle(notiTitle);
                    builder.setContentText(notiMessage);
                    builder.setContentIntent(contentIntent);
                    NotificationManagerCompat notificationManager = NotificationManagerCompat.from(this);
                    notificationManager.notify((int) System.currentTimeMillis(), builder.build());
                    return;
                }
            }
        }

        // Check if message contains a notification payload.
        String messageBody = "";
        String messageTitle = "";
        String imageUri = "";
        // Without a notification payload, title, body and image stay empty strings, so the general
        // notification is built with blank text and the text style.
        if (notification != null) {
            LogUtil.logDebug("FirebasePushMessageService", "Message Notification Body: " + notification.getBody());
            LogUtil.logDebug("FirebasePushMessageService", "Message Notification title: " + notification.getTitle());
            LogUtil.logDebug("FirebasePushMessageService", "Message Notification image: " + notification.getImageUrl());
            messageBody = notification.getBody();
            messageTitle = notification.getTitle();

            if (notification.getImageUrl() != null) {
                imageUri = notification.getImageUrl().toString();
            }
        }

        // Non-ad pushes notify in-app screens through a broadcast delivered only to receivers
        // holding the MainActivity permission.
        if (notificationAdsExist == false) {
            String page = remoteMessage.getData().get("page");

            Intent localBroadcastIntent = new Intent();

            if (page != null) {
                // MEETUP_JOIN and MY_FOLLOWER_LIST get their own actions; any other page, or no
                // page at all, falls back to broadcast_update_profile.
                if (page.equals("MEETUP_JOIN")) {
                    localBroadcastIntent.setAction("broadcast_meetup_open_10_ago");
                    sendBroadcast(localBroadcastIntent, "com.skt.jumpvr.activity.MainActivity.permission");
                } else if (page.equals("MY_FOLLOWER_LIST"))	{
                    localBroadcastIntent.setAction("broadcast_new_follower");
                    sendBroadcast(localBroadcastIntent, "com.skt.jumpvr.activity.MainActivity.permission");
                }

                else
                {
                    localBroadcastIntent.setAction("broadcast_update_profile");
                    sendBroadcast(localBroadcastIntent, "com.skt.jumpvr.activity.MainActivity.permission");
                }
            } else {
                localBroadcastIntent.setAction("broadcast_update_profile");
                sendBroadcast(localBroadcastIntent, "com.skt.jumpvr.activity.MainActivity.permission");
            }
        }

        PendingIntent contentIntent;
        if (remoteMessage.getData() != null && !TextUtils.isEmpty(LinkRouter.buildDeepLink(remoteMessage.getData()))) {
            Intent intentNoti = new Intent(this, LinkCheckActivity.class);
            intentNoti.setData(Uri.parse(LinkRouter.buildDeepLink(remoteMessage.getData())));
            intentNoti.putExtra("extra_fcm", true);
            contentIntent = PendingIntent.getActivity(this, DEFAULT_REQUEST_CODE, intentNoti,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        } else {
            contentIntent = JumpVrApplication.createLaunchPendingIntent(this);
        }

        // show push notification
        Uri ringtoneUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        NotificationCompat.Style style;
        // The style is chosen by the image URL: empty means text style, otherwise a picture style
        // if the download succeeds.
        if (TextUtils.isEmpty(imageUri)) {
            NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
            style = bigTextStyle;
            bigTextStyle.setBigContentTitle(messageTitle);
            bigTextStyle.bigText(messageBody);
        } else {
            // Download the notification image; falls back to a text style when it cannot be loaded
            Bitmap bitmap;
            HttpURLConnection connection = null;
            try {
                // The connection is wrapped by Firebase Performance so the download is recorded as
                // a network trace; the download blocks this call until it finishes or fails.
                connection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(new URL(imageUri)
                        .openConnection());
                connection.setDoInput(true);
                connection.connect();
                try (InputStream input = connection.getInputStream()) {
                    // decodeStream returns null for data it cannot decode, which leads to the same
                    // text-style fallback as a thrown exception.
                    bitmap = BitmapFactory.decodeStream(input);
                }
            } catch (Exception e) {
                e.printStackTrace();
                bitmap = null;
            } finally {
                // Disconnects on every outcome; connection stays null only when the URL or
                // openConnection call itself threw.
                if (connection != null) {
                    connection.disconnect();
                }
            }
            if (bitmap != null) {
                NotificationCompat.BigPictureStyle bigPictureStyle = new NotificationCompat.BigPictureStyle();
                bigPictureStyle.bigPicture(bitmap);
                style = bigPictureStyle;
            } else {
                NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
                style = bigTextStyle;
                bigTextStyle.setBigContentTitle(messageTitle);
                bigTextStyle.bigText(messageBody);
            }
        }

        // General pushes use the noti_firebase_channel channel, separate from the DM and invite
        // channels, so they can be silenced independently.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, getString(R.string.noti_firebase_channel));
        builder.setSmallIcon(2131232573, 0);
        builder.setStyle(style);
        builder.setAutoCancel(true);
        builder.setSound(ringtoneUri);
        builder.setContentTitle(messageTitle);
        builder.setContentText(messageBody);
        builder.setContentIntent(contentIntent);
        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(this);
        notificationManager.notify((int) System.currentTimeMillis(), builder.build());
    }

    /**
     * Called with a refreshed registration token; stores it when it changed.
     */
    @Override
    public void onNewToken(String token) {
        LogUtil.logDebug("FirebasePushMessageService", "onNewToken Refresh token: " + token);
        // The boolean result is ignored here; an unchanged token is simply not stored or forwarded
        // again.
        updateToken(token);
    }

}
