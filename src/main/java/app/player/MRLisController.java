package app.player;

import android.content.Context;

import com.skt.jumpvr.util.LogUtil;

import java.util.Arrays;

import app.vallanix.ApiResponse;
import app.vallanix.RemovePushKeysCallback;
import app.vallanix.VallanixManager;
import pubnub.messaging.PubNubManager;

/**
 * The app's one controller of a live room's chat (VallaNix over PubNub) and media state, made once
 * for the application context.
 */
public class MRLisController {

    /**
     * Receives the room's block and connection-status events.
     */
    public interface Listener {
        void onBlocked(boolean blocked, String fromUid, long timeToken);

        void onStatusChanged(int statusCode, String message);
    }

    /**
     * Told of media state changes: the state code and its error or reason.
     */
    public interface StateChangeListener {
        void onStateChanged(int state, int error);
    }

    /**
     * Told of the media player's state changes: the state code and its error.
     */
    public interface PlayerStateListener {
        void onStateChanged(int state, int error);
    }

    /**
     * Told when the controller asks its observers to close.
     */
    public interface ControllerObserver {
        void onClose();
    }

    /**
     * Told of the phone's call state.
     */
    public interface CallStateListener {
        void onCallStateChanged(int state);
    }

    /**
     * Holds the controller for a phone-state listener.
     */
    public static class TelephonyListenerHolder {
        public final MRLisController controller;

        public TelephonyListenerHolder(MRLisController controller) {
            this.controller = controller;
        }
    }

    public static MRLisController instance;

    public Context context;
    public VallanixManager vallaNix;
    /** The joined room's chat channel; null while in no room. */
    public String channelName;
    public long lastPosition;
    public boolean isJoined;
    public String title;
    public String notificationText;
    public Listener messageListener;

    public PlayerStateListener stateListener;
    public StateChangeListener stateChangeListener;
    public boolean mediaReady;
    public boolean startPaused;
    public boolean isMicOff;
    public boolean isMicOffByCall;

    public MRLisController(Context context) {
        this.context = context;
        this.vallaNix = VallanixManager.Companion.getInstance();
    }

    /**
     * Made on first use for the application context of the one given; a null context is kept as
     * is.
     */
    public static synchronized MRLisController getInstance(Context context) {
        if (instance == null) {
            instance = new MRLisController(context != null ? context.getApplicationContext() : null);
        }
        return instance;
    }

    public VallanixManager getVallanixManager() {
        return vallaNix;
    }

    /**
     * A null listener stops the room's events from reaching the previous one.
     */
    public void setMessageListener(Listener listener) {
        LogUtil.logDebug("MRLisController", "setMessageListener : " + listener);
        messageListener = listener;
    }

    /**
     * Leaves the room's chat and data channels; nothing happens while in no room.
     */
    public void leaveChannel() {
        LogUtil.logDebug("MRLisController", "leaveChannel : " + channelName + ", isJoined : " + isJoined);
        if (channelName != null) {
            vallaNix.leaveChannel(channelName);
        }
        channelName = null;
        isJoined = false;
        lastPosition = 0;
    }

    /**
     * Leaves the room and drops every PubNub subscription and listener of this user.
     */
    public void logoutUser() {
        LogUtil.logDebug("MRLisController", "logoutUser");
        leaveChannel();
        if (PubNubManager.getInstance().pubnub != null) {
            vallaNix.destroy();
        }
        vallaNix.myUid = 0L;
        vallaNix.enabled = false;
    }

    /**
     * Logs the user out and forgets this instance, so the next getInstance makes a new one.
     */
    public void destroy() {
        LogUtil.logDebug("MRLisController", "destroy");
        logoutUser();
        messageListener = null;
        stateListener = null;
        stateChangeListener = null;
        instance = null;
    }

    /**
     * Moves this user's DM push registration from the previous token to the new one: every channel
     * of the previous token is removed, then the new token is added on the user's DM channel.
     */
    public void updatePushToken(String prevToken, String token) {
        LogUtil.logDebug("MRLisController", "updatePushToken : " + prevToken + " -> " + token);
        if (PubNubManager.getInstance().pubnub == null || token == null) {
            return;
        }
        String removeToken = prevToken != null ? prevToken : token;
        PubNubManager.getInstance().removePushKeys(removeToken,
                new RemovePushKeysCallback(vallaNix, Arrays.asList(vallaNix.getMyDmChannel()), token,
                        new ApiResponse() {
                            @Override
                            public void onResponse(Object result) {
                                LogUtil.logDebug("MRLisController", "updatePushToken result : "
                                        + ((ApiResponse.PushRemoveResult) result).success);
                            }
                        }));
    }
}
