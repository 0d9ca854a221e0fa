/*
 * Applies a new private-mode value to the karaoke voice session. The work runs only when the
 * fragment reports a verified user, isThisIfHome is true and the value differs from the karaoke
 * service's isPrivate flag. In that case it stores the flag, mutes or unmutes Agora audio streams
 * on the MRLisCore, and publishes the new setting through KaraokeUCFEventPublisher. Otherwise it
 * only logs.
 */
package com.skt.jumpvr.fragment.karaoke

import com.skt.jumpvr.util.ext.karaokeService
import com.skt.jumpvr.util.LogUtil
import com.skt.jumpvr.model.unity.karaoke.KaraokeSetting
import com.skt.mr.mrlis.core.MRLisCore
import app.karaoke.KaraokeUCFEventPublisher
import app.player.MRLisController
import kotlin.jvm.functions.Function1

internal class KaraokeModeFragmentObserveData2(
    private val fragment: KaraokeModeFragment
) : Function1<Boolean, Unit> {
    override fun invoke(b: Boolean) {
        val mrLisController = MRLisController.getInstance(fragment.activity)
        // Throws if the controller has no karaoke service, so this observer must only fire while
        // one is present.
        val karaoke = mrLisController.karaokeService!!
        val wasPrivateModeOn = karaoke.isPrivate
        LogUtil.logDebug("[KaraokeModeFragment]", "[privateMode][changed] value : $b, amIRoomMaster : ${fragment.isUserVerified()}, " +
                "isThisIfHome : ${fragment.isThisIfHome()}, wasPrivateModeOn : $wasPrivateModeOn")

        // Comparing with the stored flag turns a repeated value into a no-op; for example,
        // receiving true while isPrivate is already true skips both muting and publishing.
        if (fragment.isUserVerified() && fragment.isThisIfHome() && wasPrivateModeOn != b) {
            LogUtil.logDebug("[KaraokeModeFragment]","[privateMode] request to set Private Mode !!!! : $b")

            LogUtil.logDebug("a", "[privateMode] : $b")
            karaoke.isPrivate = b

            val core = karaoke.core as MRLisCore
            LogUtil.logDebug("MRLisCore","!! [setPrivateMode] enable : ${b}, isSetMuteAllRemoteAudio : ${core.remoteAudioMuted}, (mMediaMuted && mVoiceMuted) : ${(core.mediaMuted && core.voiceMuted)}")

            try {
                if (b) {
                    core.agoraEngine.rtcEngine().muteLocalAudioStream(true)

                    core.agoraEngine.rtcEngine().muteAllRemoteAudioStreams(true)
                    LogUtil.logDebug("MRLisCore","!! [setPrivateMode] turned on.")
                } else {
                    // On leaving private mode, each stream is unmuted only if the core's own flags
                    // don't mark it as muted separately: local audio unless both media and voice
                    // are muted, and remote audio unless remoteAudioMuted is set.
                    if (!(core.mediaMuted && core.voiceMuted)) {
                        core.agoraEngine.rtcEngine().muteLocalAudioStream(false)
                        LogUtil.logDebug("MRLisCore","!! [setPrivateMode] - muteLocalAudioStream -> turned off.")
                    }

                    if (!core.remoteAudioMuted) {
                        core.agoraEngine.rtcEngine().muteAllRemoteAudioStreams(false)
                        LogUtil.logDebug("MRLisCore","!! [setPrivateMode] - muteAllRemoteAudioStreams -> turned off.")
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            KaraokeUCFEventPublisher.getInstance().changeKaraokeSetting(KaraokeSetting.setPrivateMode(b))
        } else {
            LogUtil.logDebug("[KaraokeModeFragment]","[privateMode] Wrong request. no right to set the value.. Ignore. !!!!")
        }
    }
}
