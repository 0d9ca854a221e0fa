/*
 * Bridges a media core and a service holder to the app's player controller and the Unity front
 * end. `notifyEvent` turns numeric player states into controller updates: the pause flag and
 * `mediaReady`, the repository's playing flag, and Unity messages, and then it forwards every
 * state to an optional listener. `seekTo` pauses on a seek start when the provider reports 504 and
 * republishes when the seek ends, keeping that intent in `resumePending` between calls.
 * `onPositionChanged` reports progress to Unity and stores the play time. `controller` must be
 * assigned before any state or position callback, because both of those read it without a check.
 */
package player;

import com.skt.jumpvr.repository.UserRepository;
import com.skt.jumpvr.util.DeviceUtil;
import com.skt.jumpvr.util.UnityManager;
import com.skt.jumpvr.util.LogUtil;
import com.skt.jumpvr.util.AnalyticsTracker;
import com.skt.mr.mrlis.core.MRLisCore;
import com.skt.mr.mrlis.mediaPublisher.BaseMediaProvider;
import com.skt.mr.mrlis.service.MRLisService;

import app.player.MRLisController;
import app.player.MRLisControllerServices;
import app.player.PlayerEventHandler;

import capture.VideoCapturer;

import analytics.AnalyticsParams;

import media.MRLisApi;

import holder.ServiceHolder;
import status.StatusReporter;

import player.MediaStreamDetails;

import org.json.JSONException;

public class PlayerServiceImpl extends StatusReporter {
    /**
     * Cast to MRLisCore in stop, seekTo and openMedia, so those methods need an MRLisCore instance
     * here.
     */
    public MRLisApi core;
    /**
     * Cast to MRLisService in seekTo, which lazily attaches a video capturer to it.
     */
    public ServiceHolder service;

    /**
     * Not assigned in this class; notifyEvent and onPositionChanged read its mrLisController, so
     * it must be set before the first callback.
     */
    public PlayerEventHandler controller;

    /**
     * Set by a seek start (method 0) that paused playback and cleared by the seek end (method 2)
     * that republishes; other method values leave it alone.
     */
    public boolean resumePending = false;

    public PlayerServiceImpl(MRLisApi core, ServiceHolder svc) {
        super(3);
        LogUtil.logDebug("[PlayerServiceImpl]", "[PlayerServiceImpl] created");
        this.core = core;
        this.service = svc;
    }

    /** Fails when the service was made without a media core. */
    public void checkInitialized() {
        if (core == null) {
            throw new IllegalStateException("media core not initialized");
        }
    }

    @Override
    public void notifyEvent(int state, int error, String url) {
        // The parent gets the state and error, but the url is always replaced with null.
        super.notifyEvent(state, error, null);
        PlayerEventHandler handler = controller;
        if (state == 503) {
            // If stream info for 591 (logged as video) is missing, the method returns here, so
            // mediaReady keeps its old value and the state listener is not called.
            MediaStreamDetails videoStream = MRLisControllerServices.getStreamInfo(handler.mrLisController, 591);
            if (videoStream == null) {
                LogUtil.error("MRLisController", "onMediaPlayerStateChanged :: No Video stream");
                return;
            }
            LogUtil.info("MRLisController", String.format(" ======= Media duration %d", videoStream.duration));
            LogUtil.info("MRLisController", String.format(" ======= Media codecName %s", videoStream.codecName));
            LogUtil.info("MRLisController", String.format(" ======= Media videoFrameRate %d", videoStream.frameRate));
            LogUtil.info("MRLisController",
                    String.format(" ======= Media video size  %d, %d", videoStream.width, videoStream.height));
            // A missing 592 stream (logged as audio) is only logged; mediaReady is still set to
            // true below.
            MediaStreamDetails audioStream = MRLisControllerServices.getStreamInfo(handler.mrLisController, 592);
            if (audioStream == null) {
                LogUtil.error("MRLisController", "onMediaPlayerStateChanged :: No Audio stream");
            } else {
                LogUtil.info("MRLisController",
                        String.format(" ======= Media audio channel %d, sampleRate %d", audioStream.channels,
                        audioStream.sampleRate));
            }
            handler.mrLisController.mediaReady = true;
        } else if (state == 508) {
            LogUtil.error("MRLisController", String.format("onMediaPlayerStateChanged error [%d]", error));
            // A JSONException while filling params skips trackEvent but still falls through to the
            // pause below, so 508 ends like 501 with an extra analytics event.
            try {
                AnalyticsTracker tracker = AnalyticsTracker.getInstance(handler.mrLisController.context);
                AnalyticsParams params = new AnalyticsParams();
                params.put("STATE", state);
                params.put("ERROR_CODE", error);
                tracker.trackEvent("MEDIA_PLAYER_STATE_CHANGED", params);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            MRLisControllerServices.setPaused(handler.mrLisController, true);
            MRLisController mrLisController = handler.mrLisController;
            mrLisController.mediaReady = false;
            UserRepository.getInstance(mrLisController.context).setPlaying(false);
        } else if (state == 501) {
            // 501 pauses, clears mediaReady and marks the user as not playing, without analytics.
            MRLisControllerServices.setPaused(handler.mrLisController, true);
            MRLisController mrLisController = handler.mrLisController;
            mrLisController.mediaReady = false;
            UserRepository.getInstance(mrLisController.context).setPlaying(false);
        } else if (state == 504) {
            MRLisController mrLisController = handler.mrLisController;
            // For 504, the pause state follows startPaused instead of being forced to false, so
            // content opened paused stays paused while the repository still records playing.
            MRLisControllerServices.setPaused(mrLisController, mrLisController.startPaused);
            UserRepository.getInstance(handler.mrLisController.context).setPlaying(true);
            // Unity is asked to play only when getCallState returns 0; any other value leaves the
            // Unity side unchanged.
            if (DeviceUtil.getCallState(handler.mrLisController.context) == 0) {
                UnityManager.getInstance().sendMessage("N2U_REQ_PresentationNativeBridge_PlayMRLisMedia", "");
            }
        } else if (state == 505) {
            // 505 records the pause in both the repository and the controller, but it notifies
            // Unity only when the call state is 0.
            UserRepository.getInstance(handler.mrLisController.context).setPlaying(false);
            MRLisControllerServices.setPaused(handler.mrLisController, true);
            if (DeviceUtil.getCallState(handler.mrLisController.context) == 0) {
                UnityManager.getInstance().sendMessage("N2U_REQ_PresentationNativeBridge_PauseMRLisMedia", "");
            }
        } else if (state == 506 || state == 507) {
            UserRepository.getInstance(handler.mrLisController.context).setPlaying(false);
            MRLisControllerServices.setPaused(handler.mrLisController, true);
            // For 506 and 507, after the finish callback the saved position for contentId is reset
            // to 0, so reopening starts from the beginning. The Unity pause is sent whatever the
            // call state is.
            MRLisControllerServices.onPlaybackFinished(handler.mrLisController);
            handler.mrLisController.getPlayHistory().savePosition(handler.contentId, 0L);
            UnityManager.getInstance().sendMessage("N2U_REQ_PresentationNativeBridge_PauseMRLisMedia", "");
        } else if (state == 520) {
            // 520 only asks Unity to unregister the presentation, with no change to the controller
            // or the repository.
            UnityManager.getInstance().sendMessage("N2U_REQ_PresentationNativeBridge_UnregisterPresentation", "");
        }
        // Reached for every state, including unhandled ones, after the branch actions have run;
        // only the 503 early return skips it.
        MRLisController.PlayerStateListener listener = handler.mrLisController.stateListener;
        if (listener != null) {
            listener.onStateChanged(state, error);
        }
    }

    @Override
    public int stop() {
        // The parent's stop runs first, then the core's stopMedia result is returned to the
        // caller.
        super.stop();
        LogUtil.logDebug("[PlayerServiceImpl]", "[stop]");
        return ((MRLisCore) core).stopMedia();
    }

    public int seekTo(int method, long position) {
        MRLisService mrLisService = (MRLisService) service;
        // The capturer is created once per service and queued in pendingItems; later seeks reuse
        // it and only deactivate it again.
        if (mrLisService.videoCapturer == null) {
            VideoCapturer capturer = mrLisService.videoCapturer = new VideoCapturer(mrLisService, mrLisService);
            mrLisService.pendingItems.add(capturer);
        }
        mrLisService.videoCapturer.setActive(false);
        BaseMediaProvider provider = ((MRLisCore) core).mediaPublisher.mediaProvider;
        // 재생 중(504)에 탐색을 시작하면 일시정지 후, 탐색 종료(method 2) 시 다시 재생
        if ((provider == null ? -3 : provider.reset()) == 504 && method == 0) {
            // The provider field is read again instead of reusing `provider`; reset() returning
            // 504 counts as playing, while a null provider maps to -3 and never pauses.
            BaseMediaProvider playingProvider = ((MRLisCore) core).mediaPublisher.mediaProvider;
            if (playingProvider != null) {
                playingProvider.pause3();
            }
            resumePending = true;
        }

        // The seek is applied for every method value; with no provider nothing moves, but the
        // resume check below still runs.
        BaseMediaProvider seekProvider = ((MRLisCore) core).mediaPublisher.mediaProvider;
        if (seekProvider != null) {
            seekProvider.seek(position);
        }
        
        // Publishing happens only when an earlier start set resumePending, so a seek that began
        // while paused stays paused at method 2. The method returns 0 in every case.
        if (resumePending && method == 2) {
            ((MRLisCore) core).publish();
            resumePending = false;
        }

        return 0;
    }

    public int openMedia(String uri, long seekPos) {
        // The reporter state is reset before the core is switched to the broadcaster role and
        // given the URI, the start position, the constant 1 and this object; the return value is 0
        // regardless of the core's result.
        reset();
        ((MRLisCore) core).setRoleToBroadcaster();
        LogUtil.logDebug("[PlayerServiceImpl]", "[openMedia] : " + uri);
        ((MRLisCore) core).openMedia(1, uri, seekPos, this);
        return 0;
    }

    /**
     * 재생 위치가 바뀌면 Unity 에 재생 상태를 알리고 사용자 저장소의 재생 시간을 갱신함.
     */
    @Override
    public void onPositionChanged(long position, long maxTime) {
        super.onPositionChanged(position, maxTime);
        PlayerEventHandler handler = controller;
        // Integer division truncates, so a position of 65432 gives a playTime of 65, while maxTime
        // is sent unscaled.
        long playTime = position / 1000L;
        AnalyticsParams params = new AnalyticsParams();
        try {
            params.put("playTime", playTime);
            params.put("maxTime", maxTime);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        UnityManager.getInstance().sendMessage("N2U_NTY_MRLisCore_UpdateMediaState", params.toString());
        UserRepository.getInstance(handler.mrLisController.context).setPlayTime(playTime);
    }
}
