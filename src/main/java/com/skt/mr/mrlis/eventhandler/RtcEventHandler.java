/*
 * Receives Agora RTC engine callbacks and translates them into this layer's events for a
 * CallbackRegistry. Engine constants are remapped to local numeric codes, with most mappings
 * falling back to -1, and signed 32-bit uids are widened to unsigned longs. Results reach
 * listeners either through the registry's notify and setter methods or by iterating its weakly
 * held MRLisCallback list. The handler also caches the local uid from the last join, which keys
 * local volume and publish events, and drives the core's playback and publish state from local
 * audio and video changes.
 */
package com.skt.mr.mrlis.eventhandler;

import android.util.Log;

import com.skt.jumpvr.util.LogUtil;
import com.skt.mr.mrlis.core.MRLisCore;

import io.agora.rtc2.ClientRoleOptions;
import io.agora.rtc2.Constants;
import io.agora.rtc2.IRtcEngineEventHandler;
import io.agora.rtc2.RtcEngine;

import java.lang.ref.WeakReference;

import callback.CallbackRegistry;
import callback.MRLisCallback;

import player.ErrorMapper;

import org.greenrobot.eventbus.EventBus;

public class RtcEventHandler extends IRtcEngineEventHandler {
    private final static String TAG = RtcEventHandler.class.getSimpleName();

    /**
     * Supplies the listener list, notify methods, shared userId and core; assigned by
     * setMainEventHandler and dereferenced by most callbacks, so it must be set before the engine
     * reports events.
     */
    public CallbackRegistry mMainEventHandler;

    /**
     * Local uid from the last successful join, read as unsigned; it stays 0 until the first join,
     * so local volume and publish-state events before that are keyed by 0.
     */
    private long mUserId;

    public void onWarning(int warn) {
        Log.w(TAG, String.format("onWarning code %d message %s", warn, RtcEngine.getErrorDescription(warn)));
        // Codes not listed below are passed on unchanged
        int warning = warn;

        switch (warn) {
            case 103:
                warning = 103;
                break;
            case 104:
                warning = 104;
                break;
            case 106:
                warning = 106;
                break;
            case 107:
                warning = 107;
                break;
            case 121:
                warning = 121;
                break;
            case 122:
                warning = 122;
                break;
            case 1014:
                warning = 1014;
                break;
            case 1016:
                warning = 1016;
                break;
            case 1019:
                warning = 1019;
                break;
            case 1033:
                warning = 1033;
                break;
            case 1051:
                warning = 1051;
                break;
            case 8:
                warning = 8;
                break;
            case 16:
                warning = 16;
                break;
            case 20:
                warning = 20;
                break;
            case 701:
                warning = 701;
                break;
            default: break;
        }

        // Listeners are held weakly; ones already collected are skipped, not removed from the
        // list.
        for (WeakReference<MRLisCallback> weakReference : mMainEventHandler.callbacks) {
            if (weakReference.get() != null) {
                weakReference.get().onWarning(warning);
            }
        }
    }

    /**
     * Logs the engine's own description of the error, then reports the code as translated by
     * ErrorMapper.
     */
    @Override
    public void onError(int err) {
        Log.e(TAG, String.format("onError code %d message %s", err, RtcEngine.getErrorDescription(err)));
        mMainEventHandler.notifyError(ErrorMapper.map(err));
    }

    @Override
    public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
        LogUtil.logInfo(TAG, String.format("onJoinChannelSuccess channel %s uid %d", channel, uid));
        // Masking with 0xFFFFFFFFL reads the signed 32-bit uid as unsigned, so -1 becomes
        // 4294967295 and 5 stays 5; the result is cached for later local-user events.
        mUserId = uid & 0xFFFFFFFFL;
        mMainEventHandler.notifyJoinChannel(channel, mUserId, elapsed);
        // The registry's shared userId is updated only after listeners have been notified of the
        // join.
        mMainEventHandler.userId = mUserId;

        // Once joined, recording and playback signal volumes are both set to 100; this cast needs
        // core to be an MRLisCore.
        MRLisCore core = (MRLisCore) mMainEventHandler.core;
        core.agoraEngine.rtcEngine().adjustRecordingSignalVolume(100);
        core.agoraEngine.rtcEngine().adjustPlaybackSignalVolume(100);
    }

    @Override
    public void onRejoinChannelSuccess(String channel, int uid, int elapsed) {
        LogUtil.logInfo(TAG, String.format("onRejoinChannelSuccess channel %s uid %d", channel, uid));
        // Masking with a long keeps the uid unsigned, matching the value reported on join.
        mMainEventHandler.notifyRejoinChannel(channel, (uid & 0xFFFFFFFFL), elapsed);
    }

    @Override
    public void onLeaveChannel(RtcStats stats) {
        LogUtil.logInfo(TAG, String.format("onLeaveChannel"));
        // Only the registry's userId is cleared; mUserId keeps its value until the next join.
        mMainEventHandler.notifyLeaveChannel(new MRLisCallback.ChannelStats(stats));
        mMainEventHandler.userId = 0;
    }

    /**
     * Translates both roles to local codes, broadcaster 101, audience 102 and any other role -1,
     * and hands the pair to each live listener; a switch from audience to broadcaster arrives as
     * (102, 101).
     */
    @Override
    public void onClientRoleChanged(int oldRole, int newRole, ClientRoleOptions newRoleOptions) {
        int mOldRole = -1;
        int mRole = -1;

        switch (oldRole)
        {
            case Constants.CLIENT_ROLE_BROADCASTER:
                mOldRole = 101;
                break;
            case Constants.CLIENT_ROLE_AUDIENCE :
                mOldRole = 102;
                break;
        }

        switch (newRole)
        {
            case Constants.CLIENT_ROLE_BROADCASTER:
                mRole = 101;
                break;
            case Constants.CLIENT_ROLE_AUDIENCE :
                mRole = 102;
                break;
        }

        for (WeakReference<MRLisCallback> weakReference : mMainEventHandler.callbacks)
        {
            if (weakReference.get() != null)
            {
                weakReference.get().onClientRoleChanged(mOldRole, mRole);
            }
        }
    }

    @Override
    public void onUserJoined(int uid, int elapsed) {
    }

    /**
     * Only a dropped user passes the outer check, so the switch yields 201 here; users who quit or
     * become audience are not reported.
     */
    @Override
    public void onUserOffline(int uid, int reason) {
        if(reason == Constants.USER_OFFLINE_DROPPED){
            int offlineReason = -1;
            switch (reason) {
                case Constants.USER_OFFLINE_QUIT:
                    offlineReason = 200;
                    break;
                case Constants.USER_OFFLINE_DROPPED:
                    offlineReason = 201;
                    break;
                case Constants.USER_OFFLINE_BECOME_AUDIENCE:
                    offlineReason = 202;
                    break;
                default:
                    break;
            }
            mMainEventHandler.onSpeakerLeft((uid & 0xFFFFFFFFL), offlineReason);
        }
    }

    @Override
    public void onConnectionLost() {

        mMainEventHandler.notifyConnectionLost();
    }

    /**
     * Maps the engine state to 401..405 and the change reason to 411..425, -1 for anything
     * unlisted, then forwards both; CONNECTED after JOIN_SUCCESS becomes (403, 412).
     */
    @Override
    public void onConnectionStateChanged(int state, int reason) {


        int currentState = -1;
        int currentReason = -1;

        switch (state) {
            case Constants.CONNECTION_STATE_DISCONNECTED:
                currentState = 401;
                break;
            case Constants.CONNECTION_STATE_CONNECTING:
                currentState = 402;
                break;
            case Constants.CONNECTION_STATE_CONNECTED:
                currentState = 403;
                break;
            case Constants.CONNECTION_STATE_RECONNECTING:
                currentState = 404;
                break;
            case Constants.CONNECTION_STATE_FAILED:
                currentState = 405;
                break;
            default:
                break;
        }

        switch (reason) {
            case Constants.CONNECTION_CHANGED_CONNECTING:
                currentReason = 411;
                break;
            case Constants.CONNECTION_CHANGED_JOIN_SUCCESS:
                currentReason = 412;
                break;
            case Constants.CONNECTION_CHANGED_INTERRUPTED:
                currentReason = 413;
                break;
            case Constants.CONNECTION_CHANGED_BANNED_BY_SERVER:
                currentReason = 414;
                break;
            case Constants.CONNECTION_CHANGED_JOIN_FAILED:
                currentReason = 415;
                break;
            case Constants.CONNECTION_CHANGED_LEAVE_CHANNEL:
                currentReason = 416;
                break;
            case Constants.CONNECTION_CHANGED_INVALID_APP_ID:
                currentReason = 417;
                break;
            case Constants.CONNECTION_CHANGED_INVALID_CHANNEL_NAME:
                currentReason = 418;
                break;
            case Constants.CONNECTION_CHANGED_INVALID_TOKEN:
                currentReason = 419;
                break;
            case Constants.CONNECTION_CHANGED_TOKEN_EXPIRED:
                currentReason = 420;
                break;
            case Constants.CONNECTION_CHANGED_REJECTED_BY_SERVER:
                currentReason = 421;
                break;
            case Constants.CONNECTION_CHANGED_SETTING_PROXY_SERVER:
                currentReason = 422;
                break;
            case Constants.CONNECTION_CHANGED_RENEW_TOKEN:
                currentReason = 423;
                break;
            case Constants.CONNECTION_CHANGED_CLIENT_IP_ADDRESS_CHANGED:
                currentReason = 424;
                break;
            case Constants.CONNECTION_CHANGED_KEEP_ALIVE_TIMEOUT:
                currentReason = 425;
                break;
            default:
                break;
        }
        LogUtil.logDebug("c","onConnectionStateChanged : ============  "+currentState + " " + currentReason);
        mMainEventHandler.notifyConnectionStateChanged(currentState,currentReason);
    }

    /**
     * Routes map to 300..306 in the order listed and unknown routes to -1 before the registry is
     * notified.
     */
    @Override
    public void onAudioRouteChanged(int routing) {

        LogUtil.logInfo(TAG,"onAudioRouteChanged->"+routing);

        int audioRoute = -1;
        switch (routing){
            case Constants.AUDIO_ROUTE_DEFAULT:
                audioRoute=300;
                break;
            case Constants.AUDIO_ROUTE_HEADSET:
                audioRoute=301;
                break;
            case Constants.AUDIO_ROUTE_EARPIECE:
                audioRoute=302;
                break;
            case Constants.AUDIO_ROUTE_HEADSETNOMIC:
                audioRoute=303;
                break;
            case Constants.AUDIO_ROUTE_SPEAKERPHONE:
                audioRoute=304;
                break;
            case Constants.AUDIO_ROUTE_LOUDSPEAKER:
                audioRoute=305;
                break;
            case Constants.AUDIO_ROUTE_HEADSETBLUETOOTH:
                audioRoute=306;
                break;
            default:
                break;
        }
        mMainEventHandler.notifyAudioRouteChanged(audioRoute);
    }

    @Override
    public void onRequestToken() {
        mMainEventHandler.notifyRequestToken();
    }

    @Override
    public void onTokenPrivilegeWillExpire(String token) {
        mMainEventHandler.notifyTokenPrivilegeWillExpire(token);
    }

    /**
     * Reports each speaker whose volume exceeds 10 to the registry and, for the local user only,
     * also posts the shared MicVolumeEvent when volume exceeds 20.
     */
    @Override
    public void onAudioVolumeIndication(AudioVolumeInfo[] speakers, int totalVolume) {


        for (int i = 0; i < speakers.length; i++) {
            long currentUID = 0;
            int currentVolume = 0;

            currentUID = (speakers[i].uid & 0xFFFFFFFFL);
            currentVolume = speakers[i].volume;


            // uid 0 stands for the local user
            if (currentUID == 0) {
                // Substituting mUserId keys the local user's volume by the uid cached from the
                // join callback.
                currentUID = mUserId;
                if (currentVolume > 20){
                    // The single MicVolumeEvent instance is updated in place and then posted on
                    // the default EventBus.
                    MicVolumeEvent.INSTANCE.setVolume(currentVolume);
                    EventBus.getDefault().post(MicVolumeEvent.INSTANCE);
                }
            }

            // A local volume of 15 is reported to the registry but posts no MicVolumeEvent; 25
            // does both; 8 does neither.
            if (currentVolume > 10) {

                mMainEventHandler.notiticeUserVolume(currentUID, speakers[i].volume);
            }
        }
    }

    @Override
    public void onActiveSpeaker(int uid) {
        LogUtil.logInfo(TAG, String.format("onActiveSpeaker:%d", (uid & 0xFFFFFFFFL)));
        mMainEventHandler.notifyUserPublishAudio(null != null);
    }

    /**
     * Muted state follows mute reasons only: a stop caused by a local or remote mute sets muted
     * true, a start or decode after an unmute or for an internal reason sets it false, and any
     * other state and reason pair leaves it unchanged.
     */
    @Override
    public void onRemoteAudioStateChanged(int uid, int state, int reason, int elapsed) {
        LogUtil.logInfo(TAG, "onRemoteAudioStateChanged->" + uid + ", state->" + state + ", reason->" + reason);
        if (state == Constants.REMOTE_AUDIO_STATE_STOPPED) {
            if (reason == Constants.REMOTE_AUDIO_REASON_LOCAL_MUTED
                    || reason == Constants.REMOTE_AUDIO_REASON_REMOTE_MUTED) {
                mMainEventHandler.setUserAudioState(uid&0xFFFFFFFFL, true);
            }
        } else if (state == Constants.REMOTE_AUDIO_STATE_STARTING || state == Constants.REMOTE_AUDIO_STATE_DECODING) {
            if (reason == Constants.REMOTE_AUDIO_REASON_REMOTE_UNMUTED
                    || reason == Constants.REMOTE_AUDIO_REASON_LOCAL_UNMUTED
                    || reason == Constants.REMOTE_AUDIO_REASON_INTERNAL) {
                mMainEventHandler.setUserAudioState(uid&0xFFFFFFFFL, false);
            }
        }
    }

    /**
     * The local stream's publish state sets the local user's muted flag under mUserId: not
     * published means muted, published means unmuted, and other states leave it as is.
     */
    @Override
    public void onAudioPublishStateChanged(String channel, int oldState, int newState, int elapseSinceLastState) {
        LogUtil.logInfo(TAG, "onAudioPublishStateChanged->" + channel + ", oldState->" + oldState + ", newState->" + newState);
        if(newState == Constants.PUB_STATE_NO_PUBLISHED){
            mMainEventHandler.setUserAudioState(mUserId,true);
        }
        if(newState == Constants.PUB_STATE_PUBLISHED){
            mMainEventHandler.setUserAudioState(mUserId,false);
        }

    }

    @Override
    public void onAudioEffectFinished(int soundId) {
        LogUtil.logInfo(TAG, "MRLis :: onAudioEffectFinished id:" + soundId);

        for (WeakReference<MRLisCallback> weakReference : mMainEventHandler.callbacks)
        {
            if (weakReference.get() != null)
            {
                weakReference.get().onAudioEffectFinished(soundId);
            }
        }

    }

    /**
     * Encoding without error, with media type 3 and publish state 503, moves playback to 504; a
     * failure with error 16 sets 520; other states do nothing.
     */
    @Override
    public void onLocalVideoStateChanged(Constants.VideoSourceType source, int state, int error) {
        super.onLocalVideoStateChanged(source, state, error);
        LogUtil.logInfo(TAG, "onLocalVideoStateChanged === state : " + state + " / error : " + error);

        switch(state)
        {
            case Constants.LOCAL_VIDEO_STREAM_STATE_ENCODING:
                if(error == 0 && mMainEventHandler.core.getMediaType() == 3 && mMainEventHandler.core.getPublishState() == 503) {
                    mMainEventHandler.core.setPlaybackState(504, true);
                }
                break;

            case Constants.LOCAL_VIDEO_STREAM_STATE_FAILED:
                if(error == 16) {
                    mMainEventHandler.core.setPlaybackState(520, true);
                }
                break;
        }
    }

    @Override
    public void onLocalAudioStateChanged(int state, int error) {
        LogUtil.logInfo(TAG, "onLocalAudioStateChanged === state : " + state + " / error : " + error);

        switch(state)
        {
            case Constants.LOCAL_AUDIO_STREAM_STATE_RECORDING:
                LogUtil.logDebug("c", "mPausedByPhone : " + mMainEventHandler.isPausedByPhone()
                        + " | mCore.getStateMedia() : " + mMainEventHandler.core.getPublishState()
                        + " | mCore.getMediaType() : " + mMainEventHandler.core.getMediaType());
                // Publishing resumes after a phone-call pause once recording starts, but only when
                // media type is not 4 and publish state is 505; the paused flag is cleared before
                // publish is called.
                if(mMainEventHandler.isPausedByPhone()) {
                    if(mMainEventHandler.core.getMediaType() != 4 && mMainEventHandler.core.getPublishState() == 505)
                    {
                        // For media type 3 the callback thread waits two seconds before
                        // republishing; an interrupt only prints the stack trace and publishing
                        // still goes ahead.
                        if(mMainEventHandler.core.getMediaType() == 3) {
                            try {
                                Thread.sleep(2000);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                        }
                        mMainEventHandler.setPausedByPhone(false);
                        mMainEventHandler.core.publish();
                    }

                }
                break;

            case Constants.LOCAL_AUDIO_STREAM_STATE_FAILED:
                // A recording failure with error 3 is reported to the registry as error 1031.
                if(error == 3)
                {
                    mMainEventHandler.notifyError(1031);
                }
              break;

        }
    }

    @Override
    public void onPermissionError(int permissionType) {
        super.onPermissionError(permissionType);
        LogUtil.logInfo(TAG, "onPermissionError permission : " + permissionType);
        mMainEventHandler.notifyPermissionError(permissionType);
    }

    /**
     * Only uid and stream id reach the registry; the error, missed and cached counts are only
     * logged.
     */
    @Override
    public void onStreamMessageError(int uid, int streamId, int error, int missed, int cached) {
        LogUtil.logInfo(TAG, "MRLis :: onStreamMessageError id:" + uid + ", streamId : " + streamId + ", error : "+error+", missed : "+missed+", cached : "+cached);
        mMainEventHandler.notifyStreamMessageError(uid,streamId);

    }

    @Override
    public void onStreamMessage(int uid, int streamId, byte[] data)
    {
        // Concatenating a byte array logs its identity, not its contents; the raw bytes are passed
        // unchanged to core.pushFaceData.
        LogUtil.logInfo(TAG, "MRLis :: onStreamMessage id:" + uid+", streamId : " + streamId+", data : " + data);
        mMainEventHandler.core.pushFaceData(data);
    }

    /**
     * Network types map to 451..454 and raw types 3, 4 and 5 to 456..458; any unlisted type gives
     * -1.
     */
    @Override
    public void onNetworkTypeChanged(int type)
    {
        int cType = -1;

        switch (type) {
            case Constants.NETWORK_TYPE_UNKNOWN:
                cType = 451;
                break;
            case Constants.NETWORK_TYPE_DISCONNECTED:
                cType = 452;
                break;
            case Constants.NETWORK_TYPE_LAN:
                cType = 453;
                break;
            case Constants.NETWORK_TYPE_WIFI:
                cType = 454;
                break;
            case 3:
                cType = 456;
                break;
            case 4:
                cType = 457;
                break;
            case 5:
                cType = 458;
                break;
            default:
                break;
        }

        LogUtil.logDebug("c","onNetworkTypeChanged : ============  "+cType);

        // The core's ready flag is false only for a disconnected network; any other value,
        // including unknown and -1, sets it true before listeners are notified.
        if(cType == 452)
        {
            ((MRLisCore) mMainEventHandler.core).ready = false;
        }
        else
        {
            ((MRLisCore) mMainEventHandler.core).ready = true;
        }

        mMainEventHandler.notifyNetworkTypeChanged(cType);
    }

    @Override
    public void onLocalPublishFallbackToAudioOnly(boolean isFallbackOrRecover) {
        if (isFallbackOrRecover)
            LogUtil.logInfo(TAG, "MRLis :: The published stream fell back to audio-only due to poor network conditions.");
        else LogUtil.logInfo(TAG, "MRLis :: The published stream switched back to the video after the network conditions improved.");
    }

    @Override
    public void onRemoteSubscribeFallbackToAudioOnly(int uid, boolean isFallbackOrRecover) {
        if (isFallbackOrRecover)
            LogUtil.logInfo(TAG, String.format("MRLis :: The remote[uid:%d] media stream fell back to audio-only due to poor network conditions.", uid));
        else
            LogUtil.logInfo(TAG, String.format("MRLis :: The remote[uid:%d] media stream switched back to the video stream after the network conditions improved.", uid));
    }

    /**
     * Replacing the registry redirects every later callback to it; the cached mUserId stays with
     * this handler and is not copied over.
     */
    public void setMainEventHandler(CallbackRegistry mMainEventHandler) {
        this.mMainEventHandler = mMainEventHandler;
    }

}
