package app.player;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.AudioManager;

import com.skt.jumpvr.util.LogUtil;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import android.net.Uri;

import androidx.lifecycle.MutableLiveData;

import com.skt.jumpvr.model.RequestResult;
import io.reactivex.Observable;
import messaging.MessageSender;

import com.skt.mr.mrlis.MediaPublisher;
import com.skt.mr.mrlis.core.MRLisCore;

import com.skt.mr.mrlis.service.MRLisService;
import com.skt.mr.mrlis.service.MRLisServiceConnection;

import app.vallanix.ApiResponse;
import app.vallanix.RemovePushKeysCallback;
import app.vallanix.VallanixManager;
import callback.MRLisCallback;
import media.MRLisApi;
import player.ExtraPublishInfo;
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
    /** The phone's last call state (TelephonyManager's CALL_STATE_*), as the call-state listener reports it. */
    public final androidx.lifecycle.MutableLiveData<Integer> callState = new androidx.lifecycle.MutableLiveData<>();
    /** The bound media service's core; null until the service connects. */
    public MRLisApi mrLis;
    /** The connection to the media service, bound as the controller is made. */
    public MRLisServiceConnection serviceConnection;
    /** The frame and page position a presenter last published beside the media. */
    public ExtraPublishInfo extraInfo;
    /** Whether the opened media's sound is muted. */
    public boolean isMute = true;
    /** The images picked to share, handed to the image channel when it opens. */
    public List<Uri> mediaUris;
    /** The image shown for the opened media while it has no frame of its own; MeetupMediaListener sets it, nothing reads it yet. */
    public Bitmap defaultImage;
    /** The room's status code as the controller last reported it. */
    public final MutableLiveData<Integer> statusLiveData = new MutableLiveData<>();

    /**
     * Play positions by content id (the player handler's contentId); a content that played to its
     * end is saved at 0, so it starts from the beginning when opened again.
     */
    public static class PlayHistory {
        public final Map<String, Long> positions = new HashMap<>();

        public void savePosition(String contentId, long position) {
            positions.put(contentId, position);
        }
    }

    /** The saved play positions of the contents the player opened. */
    public final PlayHistory playHistory = new PlayHistory();

    public MRLisController(Context context) {
        this.context = context;
        this.vallaNix = VallanixManager.Companion.getInstance();
        if (context != null) {
            serviceConnection = new MRLisServiceConnection(context, new MRLisCallback() {
                @Override
                public void onConnected() {
                    mrLis = serviceConnection.service.core;
                }
            });
            serviceConnection.bound = context.bindService(new Intent(context, MRLisService.class), serviceConnection.connection, Context.BIND_AUTO_CREATE);
        }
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
     * Sends a direct message through VallaNix (DirectMessageChatRepositoryImpl) and emits its one
     * send result, whose name, subscribed and time are the channel, the success and the timetoken.
     */
    public Observable<RequestResult<ApiResponse.SendFailure>> sendMessage(long toUid, String message, MessageSender sender,
            boolean withPush, String metadata) {
        return Observable.create(emitter -> vallaNix.sendDirectMessage(toUid, message, sender, withPush, metadata, result -> {
            emitter.onNext(new RequestResult.Success<>(result));
            emitter.onComplete();
        }));
    }

    /**
     * A null listener stops the room's events from reaching the previous one.
     */
    public void setMessageListener(Listener listener) {
        LogUtil.logDebug("MRLisController", "setMessageListener : " + listener);
        messageListener = listener;
    }

    /**
     * Joins the room's chat channel and its data channel; once joined, the join's time token is where the
     * room's chat history starts (lastPosition). leaveChannel undoes it.
     */
    public void joinChannel(String channelName) {
        LogUtil.logDebug("MRLisController", "joinChannel : " + channelName);
        this.channelName = channelName;
        vallaNix.joinChannel(channelName, result -> {
            isJoined = result.success;
            if (isJoined) {
                lastPosition = result.time;
            }
        });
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

    /**
     * Mutes or unmutes this user's voice; -1 while no media service is bound.
     */
    public int muteVoice(boolean mute) {
        LogUtil.logDebug("MRLisController", "muteVoice : " + mute);
        if (mrLis == null) {
            return -1;
        }
        isMicOff = mute;
        return mrLis.muteVoice(mute);
    }

    /**
     * Applies the voice effect preset to the media engine; -1 while no engine runs.
     */
    public int setAudioEffect(int type) {
        LogUtil.logDebug("MRLisController", "setAudioEffect : " + type);
        MediaPublisher publisher = MediaPublisher.instance;
        if (publisher == null || publisher.rtcEngine == null) {
            return -1;
        }
        return publisher.rtcEngine.setAudioEffectPreset(type);
    }

    public void setDefaultImage(Bitmap defaultImage) {
        this.defaultImage = defaultImage;
    }

    /**
     * True while the bound media service has a media source attached: the core keeps its provider
     * after stopMedia, which detaches it (its host dropped).
     */
    public boolean isMediaOpened() {
        return mrLis != null && mrLis.getMediaType() != 0 && ((MRLisCore) mrLis).mediaPublisher.mediaProvider.host != null;
    }

    /**
     * Stops the opened media and forgets what was published beside it.
     */
    public int stopMedia() {
        LogUtil.logDebug("MRLisController", "stopMedia");
        if (mrLis == null) {
            return -1;
        }
        mediaReady = false;
        extraInfo = null;
        // The core mutes the media's sound as it stops it.
        isMute = true;
        return mrLis.stopMedia();
    }

    /**
     * Plays the opened media: the core publishes it, unmuted; -1 while no media service is bound.
     */
    public int playMedia() {
        LogUtil.logDebug("MRLisController", "playMedia");
        if (mrLis == null) {
            return -1;
        }
        // The core publishes the media's sound unmuted.
        isMute = false;
        return mrLis.publish();
    }

    public PlayHistory getPlayHistory() {
        return playHistory;
    }

    /**
     * Role 101 makes this user the room's broadcaster (the presenter); nothing happens while no
     * media service is bound.
     */
    public void setUserRole(int role) {
        LogUtil.logDebug("MRLisController", "setUserRole : " + role);
        if (mrLis != null && role == 101) {
            mrLis.setRoleToBroadcaster();
        }
    }

    /**
     * Mutes or unmutes every remote user's audio; -1 while no engine runs.
     */
    public int muteAllRemoteAudioStreams(boolean mute) {
        LogUtil.logDebug("MRLisController", "muteAllRemoteAudioStreams : " + mute);
        MediaPublisher publisher = MediaPublisher.instance;
        if (publisher == null || publisher.rtcEngine == null) {
            return -1;
        }
        return publisher.rtcEngine.muteAllRemoteAudioStreams(mute);
    }

    /**
     * Mutes or unmutes the opened media's sound; -1 while no media service is bound.
     */
    public int muteMedia(boolean mute) {
        LogUtil.logDebug("MRLisController", "muteMedia : " + mute);
        if (mrLis == null) {
            return -1;
        }
        isMute = mute;
        return mrLis.muteMedia(mute);
    }

    /**
     * Asks for the music stream's audio focus so other apps' playback stops; true when granted.
     */
    public boolean requestAudioFocus() {
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        return audioManager.requestAudioFocus(null, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN)
                == AudioManager.AUDIOFOCUS_REQUEST_GRANTED;
    }
}
