/*
 * Sends each analytics event to Amplitude, Firebase Analytics and Airbridge through one
 * process-wide instance. trackEvent is the hub: trackRoomEvent and trackEventWithProperties first
 * build properties from the shared amplitudeRoom state, while trackGlobalInfo and trackDeviceInfo
 * build their own, and all of them pass the result to trackEvent, which calls logFirebase. Room
 * state is filled by setRoomInfo and discarded by resetRoom, so room events sent between those
 * calls carry the current room's fields. The Context used by every call lives in a static field
 * written by the constructor.
 */
package com.skt.jumpvr.util;

import android.content.Context;
import android.os.Binder;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;
import android.util.Log;
import android.util.Size;
import android.util.SizeF;
import android.util.SparseArray;
import android.widget.Toast;

import app.prefs.SessionManager;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import analytics.AnalyticsParams;

import co.ab180.airbridge.Airbridge;
import co.ab180.airbridge.event.Event;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.skt.jumpvr.model.dataset.RoomMeetupInfo;
import com.skt.jumpvr.model.log.AmplitudeRoom;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;
import java.util.TimeZone;

import org.json.JSONException;

public class AnalyticsTracker {
    /**
     * Volatile so that a thread passing the unsynchronized null check in getInstance never sees a
     * partly built instance.
     */
    public static volatile AnalyticsTracker instance = null;

    /**
     * Static and overwritten by each construction; through getInstance it is set only once,
     * normally to the application context.
     */
    public static Context context;

    /**
     * Mutable room properties shared by every room event until resetRoom swaps in a fresh object.
     */
    public AmplitudeRoom amplitudeRoom = new AmplitudeRoom();

    /**
     * Only the exact value "GUEST" counts as a guest login; any other value, null included, marks
     * the event as an SNS login.
     */
    public String loginType;

    public AnalyticsTracker(Context context) {
        AnalyticsTracker.context = context;
    }

    /**
     * Double-checked locking: only the first caller's context is used and later callers' contexts
     * are ignored. The application context is preferred so that an Activity passed here is not
     * held in the static field.
     */
    public static AnalyticsTracker getInstance(Context context) {
        if (AnalyticsTracker.instance == null) {
            synchronized (AnalyticsTracker.class) {
                if (AnalyticsTracker.instance == null) {
                    AnalyticsTracker.instance = new AnalyticsTracker(context.getApplicationContext() != null ? context.getApplicationContext() : context);
                }
            }
        }

        return AnalyticsTracker.instance;
    }

    public void trackEvent(String eventName, AnalyticsParams eventProperties) {
        // This log line shows the properties before the VPN flag below is added.
        LogUtil.logError("h1", "Amplitude : "+eventName+" : "+(eventProperties != null ? eventProperties.toString() : ""));

        // Events prefixed "TRACE_" are sent only when the remote config flag config_trace_log is
        // true; otherwise the method returns and no service receives them. When the flag is true a
        // VPN flag is added, creating an empty property object if the caller passed null.
        if (eventName.startsWith("TRACE_")) {
            if (FirebaseRemoteConfig.getInstance().getBoolean("config_trace_log")) {
                try {
                    if (eventProperties == null) {
                        eventProperties = new AnalyticsParams();
                    }

                    // This writes into the caller's own property object, so the caller sees the
                    // added "VPN" key afterwards.
                    eventProperties.put("VPN", DeviceUtil.isVpnNetwork(context) ? true : false);
                } catch (JSONException e) {
                    // the event is still sent without the VPN flag
                }
            } else {
                return;
            }
        }

        // A blank event type is refused by Amplitude's logEvent; Firebase and Airbridge still get it.
        com.amplitude.api.Amplitude.getInstance().logEvent(eventName, eventProperties);

        // Firebase receives the same properties as Amplitude, including the VPN flag for trace
        // events.
        logFirebase(eventName, eventProperties);

        LogUtil.logDebug("h1", "Airbridge : "+eventName);

        // Airbridge gets only the event name, without properties, and any exception it throws is
        // logged rather than passed to the caller.
        try {
            Airbridge.trackEvent(new Event(eventName));
        } catch (Exception e) {
            LogUtil.logErrorWithThrowable("h1", "Airbridge error ", e);
        }
    }

    public void trackRoomEvent(String eventName) {
        // With loginType still null this sets the flag to true.
        amplitudeRoom.setIs_snslogin(!"GUEST".equals(loginType));

        AnalyticsParams eventProperties = amplitudeRoom != null ? amplitudeRoom.toJSONObject() : null;
        trackEvent(eventName, eventProperties);
    }

    /**
     * extra must not be null, because its keys are read straight away. Each of its keys is copied
     * into the room properties before sending, and a key whose put fails is skipped after printing
     * its stack trace.
     */
    public void trackEventWithProperties(String eventName, AnalyticsParams extra) {
        amplitudeRoom.setIs_snslogin(!"GUEST".equals(loginType));

        AnalyticsParams eventProperties = amplitudeRoom.toJSONObject();

        Iterator<?> keys = extra.keys();

        while (keys.hasNext()) {
            Object obj = keys.next();
            String key = obj.toString();
            try {
                eventProperties.put(key, extra.get(key));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        trackEvent(eventName, eventProperties);
    }

    /**
     * Fits the properties to Firebase limits: at most 25 entries, keys cut to 40 characters, and
     * string values cut to 100 characters. The counter rises before each read and stops the loop
     * at 25, so with 30 keys only the first 25 in iteration order are sent. Two keys sharing their
     * first 40 characters end up under one Bundle key, and the later one replaces the earlier.
     */
    public void logFirebase(String eventName, AnalyticsParams eventProperties) {
        // event_properties (Max 25ea)

        String text = "["+eventName+"]";

        Bundle properties = new Bundle();

        if (eventProperties != null) {

            Iterator<?> keys = eventProperties.keys();

            int count = 0;
            while (keys.hasNext() && count != 25) {
                count++;
                Object obj = keys.next();
                String originKey = obj.toString();
                String key = originKey;
                if (key.length() > 40) {
                    key = key.substring(0, 40);
                }
                try {
                    // The value is read with the untruncated key, because the truncated one may
                    // not exist in eventProperties.
                    Object value = eventProperties.get(originKey);

                    // Types with a matching Bundle setter keep their type. Everything else,
                    // including Integer, Long, Double, Boolean and String, falls to the last
                    // branch and is stored as text, so Integer 5 becomes "5" and true becomes
                    // "true".
                    if (value instanceof Byte) {
                        properties.putByte(key, (Byte) value);
                    } else if (value instanceof Character) {
                        properties.putChar(key, (Character) value);
                    } else if (value instanceof Short) {
                        properties.putShort(key, (Short) value);
                    } else if (value instanceof Float) {
                        properties.putFloat(key, (Float) value);
                    } else if (value instanceof Parcelable) {
                        properties.putParcelable(key, (Parcelable) value);
                    } else if (value instanceof Size) {
                        properties.putSize(key, (Size) value);
                    } else if (value instanceof SizeF) {
                        properties.putSizeF(key, (SizeF) value);
                    } else if (value instanceof Parcelable[]) {
                        properties.putParcelableArray(key, (Parcelable[]) value);
                    } else if (value instanceof ArrayList) {
                        properties.putParcelableArrayList(key, (ArrayList) value);
                    } else if (value instanceof SparseArray) {
                        properties.putSparseParcelableArray(key, (SparseArray) value);
                    } else if (value instanceof byte[]) {
                        properties.putByteArray(key, (byte[]) value);
                    } else if (value instanceof short[]) {
                        properties.putShortArray(key, (short[]) value);
                    } else if (value instanceof char[]) {
                        properties.putCharArray(key, (char[]) value);
                    } else if (value instanceof float[]) {
                        properties.putFloatArray(key, (float[]) value);
                    } else if (value instanceof CharSequence[]) {
                        properties.putCharSequenceArray(key, (CharSequence[]) value);
                    } else if (value instanceof Bundle) {
                        properties.putBundle(key, (Bundle) value);
                    } else if (value instanceof Binder) {
                        properties.putBinder(key, (Binder) value);
                    } else {
                        // A 150-character value is stored as its first 100 characters.
                        properties.putString(key, (String.valueOf(value).length() > 100 ? String.valueOf(value).substring(0, 100) : String.valueOf(value)));
                    }

                    // The echoed text shows the truncated key but the full, untruncated value.
                    text += (" ["+key+" : "+value+"]");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        // The event name itself is passed to Firebase without any length check.
        FirebaseAnalytics.getInstance(context).logEvent(eventName, properties);

        LogUtil.logError("h1", "Firebase : "+text);

        // A debug echo controlled by the session's menu data; the toast is posted to the main
        // looper because trackEvent may run on any thread.
        if (SessionManager.getInstance(context).menuData.isFirebaseLogPrint()) {
            final String echo = text;
            new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(context, echo, Toast.LENGTH_SHORT).show());
        }
    }

    /**
     * Sends a GLOBAL_INFO event with zone, region, locale, language tag and time zone; a
     * JSONException on any put drops the whole event.
     */
    public void trackGlobalInfo() {
        try {
            AnalyticsParams eventProperties = new AnalyticsParams();
            eventProperties.put("ZONE", SessionManager.getInstance(context).getZoneCode());
            eventProperties.put("REGION", SessionManager.getInstance(context).getZoneCountryCode());
            eventProperties.put("LOCALE", Locale.getDefault().toString());
            eventProperties.put("LANGUAGE_TAG", Locale.getDefault().toLanguageTag());
            eventProperties.put("TIMEZONE", TimeZone.getDefault().getID());

            trackEvent("GLOBAL_INFO", eventProperties);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends a PACKAGE_INFO event through the normal path, then sends DEVICE_INFO straight to
     * Airbridge with the model and root flag. A JSONException skips only PACKAGE_INFO, and the
     * Airbridge events are still sent.
     */
    public void trackDeviceInfo() {
        try {
            AnalyticsParams eventProperties = new AnalyticsParams();
            eventProperties.put("ROOTING", DeviceUtil.isRootDevice(context) ? true : false);
            eventProperties.put("VPN", DeviceUtil.isVpnNetwork(context) ? true : false);
            eventProperties.put("INSTALLER", DeviceUtil.getInstallerPackageName2(context));
            eventProperties.put("MODEL", Build.MODEL);
            eventProperties.put("FINGERPRINT", Build.FINGERPRINT);

            trackEvent("PACKAGE_INFO", eventProperties);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Airbridge.trackEvent(new Event("DEVICE_INFO", Build.MODEL, String.valueOf(DeviceUtil.isRootDevice(context))));

        if (DeviceUtil.isRootDevice(context)) {
            // An extra Airbridge event that is sent only when the device is detected as rooted.
            Airbridge.trackEvent(new Event("APPOPEN_GROUP_B"));
        }
    }

    /**
     * Copies the room's title, theme, id and open, notice and recommend flags into amplitudeRoom;
     * a missing room info leaves it unchanged.
     */
    public void setRoomInfo(RoomMeetupInfo roomMeetupInfo) {
        if (roomMeetupInfo == null || roomMeetupInfo.meetupInfo == null) {
            return;
        }
        RoomMeetupInfo.MeetupInfo info = roomMeetupInfo.meetupInfo;
        amplitudeRoom.setTitle(info.meetupTit);
        amplitudeRoom.setOpenYn(info.meetupOpubYn);
        amplitudeRoom.setNotiYn(info.notiYn);
        amplitudeRoom.setRecommenYn(info.recommendYn);
        amplitudeRoom.setRoomId(info.roomId);
        amplitudeRoom.setThemeNo(info.themeNo);
    }

    /**
     * The old object is discarded rather than cleared, so the next room starts with no leftover
     * fields.
     */
    public void resetRoom() {
        amplitudeRoom = new AmplitudeRoom();
    }
}
