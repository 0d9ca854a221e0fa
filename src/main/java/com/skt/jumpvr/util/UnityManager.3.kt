package com.skt.jumpvr.util

import androidx.appcompat.app.AppCompatActivity
import android.text.TextUtils
import android.widget.Toast
import app.player.MRLisController
import com.skt.jumpvr.R
import com.skt.jumpvr.activity.MainActivity
import com.skt.jumpvr.model.unity.ChangePresenter
import com.skt.jumpvr.model.unity.PresentationInfo
import com.skt.jumpvr.model.unity.Response
import com.skt.jumpvr.model.unity.State
import com.skt.jumpvr.repository.UserRepository
import com.skt.jumpvr.viewmodel.DonationViewModel
import com.skt.jumpvr.viewmodel.MeetupRoomViewModel
import com.zenbevio.unitymsg.UnityMsg
import session.SessionHandler

class UnityManager private constructor() {

    companion object {
        private val TAG = UnityManager::class.java.simpleName

        @Volatile
        private var instance: UnityManager? = null

        @JvmStatic
        fun getInstance(): UnityManager {
            // Double-checked locking: the volatile read skips the lock once the instance exists,
            // and the second check inside the lock stops two threads from each creating one.
            return instance ?: synchronized(this) {
                instance ?: UnityManager().also { instance = it }
            }
        }
    }

    /**
     * These lateinit properties must be assigned before any method that reads them runs, or a
     * lateinit access exception is thrown.
     */
    lateinit var activity: AppCompatActivity
    var callback: MainActivity.UnityManagerCallback? = null
    lateinit var mainUnityViewModel: MeetupRoomViewModel
    lateinit var donateViewModel: DonationViewModel

    // Receives the calls that Unity makes to the native side
    val callNative = UnityMsg.ICallNative { eventName, _ ->
        LogUtil.logDebug(TAG, "callNative[$eventName]")
    }

    fun changePresenter(data: String) {
        LogUtil.logDebug(TAG, "changePresenter[$data]")
        JsonUtil.parseObject(data, ChangePresenter::class.java)?.let { change ->
            var isPresenterChanged = false
            var prevUid = 0

            try {
                // If the repository's presenter index or its value is null, the exception is
                // swallowed and prevUid stays 0, which is treated as "no previous presenter".
                prevUid = UserRepository.getInstance(activity).presenterIndexLiveData!!.value!!
            } catch (_: Exception) {
            }

            val currUid = change.connectUid
            LogUtil.logDebug(
                TAG,
                "changePresenter : prevPresenterUid = $prevUid, currPresenterUid = $currUid",
            )
            // With no known previous presenter the change is never treated as a switch, so no
            // media is stopped and no toast is shown; the index is still stored below.
            if (prevUid != 0) {
                isPresenterChanged = prevUid != currUid
            }

            // The new presenter index is stored before the branch, so it is recorded even when no
            // visible change follows.
            UserRepository.getInstance(activity).setPresenterUserIndex(change.connectUid)

            LogUtil.logDebug(
                TAG,
                "changePresenter event type[${change.eventType}], needChangesToBeShown = $isPresenterChanged",
            )

            if (isPresenterChanged) {
                LogUtil.logDebug(
                    TAG,
                    "changePresenter event type : UnityConstant.changePresenterEventType.GET_PRESENTER or APP_STATE_CHANGE",
                )
                if (MRLisController.getInstance(activity).isMediaOpened()) {
                    MRLisController.getInstance(activity).stopMedia()
                }

                LogUtil.logDebug(TAG, "changePresenter type[${change.type}]")

                // type 2 releases the presenter
                if (change.type == 2) {
                    LogUtil.logDebug(
                        TAG,
                        "changePresenter type : UnityConstant.changePresenterType.RELEASE",
                    )
                    UserRepository
                        .getInstance(activity)
                        .setPresenterUserIndex(-1)

                    if (UserRepository.getInstance(activity).isSpeakerType().not()) {
                        LogUtil.logDebug(TAG, "changePresenter NOT isRoomAudio")

                        // Toasts are posted to the UI thread because this method can be reached
                        // from a Unity callback thread.
                        activity.runOnUiThread {
                            Toast.makeText(activity, R.string.change_presenter_to_audio, Toast.LENGTH_SHORT).show()
                        }
                    }
                } else {
                    LogUtil.logDebug(
                        TAG,
                        "changePresenter NOT UnityConstant.changePresenterType.RELEASE",
                    )
                    UserRepository
                        .getInstance(activity)
                        .setPresenterUserIndex(change.connectUid)

                    // No toast is shown when the connect uid does not match a known user.
                    if (UserRepository.getInstance(activity).findUserByConnectUid(change.connectUid) !=
                        null
                    ) {
                        val nickname =
                            UserRepository
                                .getInstance(activity)
                                .findUserByConnectUid(change.connectUid)!!
                                .userNickname

                        LogUtil.logDebug(TAG, "changePresenter nickname[$nickname]")

                        activity.runOnUiThread {
                            Toast.makeText(
                                activity,
                                activity.getString(R.string.change_presenter_to_user, nickname),
                                Toast.LENGTH_SHORT,
                            ).show()
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns 1 when no host mic state has been stored.
     */
    fun getCurrentMicState(): Int {
        var micState: Int = 1
        val hostMicState = UserRepository.getInstance(activity).hostMicState
        if (hostMicState != null) {
            micState = hostMicState
            // The value is read a second time here; if another thread clears it between the two
            // reads, the non-null assertion throws.
            micState = UserRepository.getInstance(activity).hostMicState!!.toInt()
        } else {
            LogUtil.logDebug(TAG, "[getCurrentMicState] current mic state is null. use default value")
        }
        return micState
    }

    fun isSinging(): Boolean {
        val karaoke: SessionHandler? =
            MRLisController
                .getInstance(activity)
                .getKaraokeService()
        var isSinging = false
        if (karaoke != null) {
            com.google.android.play.core.assetpacks.d_2.o("a", "[isSinging] : " + karaoke.isSinging)
            isSinging = karaoke.isSinging
        }
        return isSinging
    }

    fun presentationInfoSet(presentationInfo: PresentationInfo) {
        LogUtil.logDebug(TAG, "presentationInfoSet #1[$presentationInfo]")
        mainUnityViewModel.setPresentationType(presentationInfo.type)

        if (presentationInfo.isPDFType || presentationInfo.isMrlisImageType) {
            // The incoming max and current are zero-based while the view model works one-based,
            // e.g. max 9 and current 0 give 10 pages with page 1 shown.
            mainUnityViewModel.maxPdfPage = presentationInfo.max + 1

            mainUnityViewModel.setCurrentPage(presentationInfo.current + 1)

            mainUnityViewModel.setEnable(presentationInfo.isLoop)
        } else if (presentationInfo.isCMSType || presentationInfo.isMrlisMediaType) {
            if (mainUnityViewModel.presentationTypeLiveData?.value != null) {
                val type = mainUnityViewModel.presentationTypeLiveData.value!!
                // presentation types 2 and 1 skip the audio focus request
                if (type != 2 &&
                    type != 1
                ) {
                    MRLisController.getInstance(activity).requestAudioFocus()
                }
            } else {
                MRLisController.getInstance(activity).requestAudioFocus()
            }

            // The current mic flag is written back to itself, or false when it has never been set.
            if (UserRepository.getInstance(activity).micFlagLiveData!!.value != null) {
                UserRepository.getInstance(activity).setMicFlag(
                    UserRepository
                        .getInstance(activity)
                        .micFlagLiveData!!.value!!,
                )
            } else {
                UserRepository.getInstance(activity).setMicFlag(false)
            }

            UserRepository.getInstance(activity).setPresenterFlag(false)

            if (presentationInfo.isCMSType) {
                UserRepository.getInstance(activity).setChatFlag(presentationInfo.isMute)
            } else if (MRLisController.getInstance(activity).isMute !=
                presentationInfo.isMute
            ) {
                UserRepository.getInstance(activity).setChatFlag(
                    MRLisController.getInstance(activity).isMute,
                )
            } else {
                UserRepository.getInstance(activity).setChatFlag(presentationInfo.isMute)
            }

            UserRepository.getInstance(activity).timestampLiveData.value = presentationInfo.max
            // The current position is divided by 1000 before being stored as the updated time; a
            // negative value leaves the stored time unchanged.
            if (presentationInfo.current >= 0) UserRepository.getInstance(activity).setUpdatedTime(presentationInfo.current / 1000L)
        } else if (presentationInfo.isNoneType) {
            if (MRLisController.getInstance(activity).isMediaOpened()) {
                MRLisController
                    .getInstance(activity)
                    .stopMedia()
            }

            UserRepository.getInstance(activity).setMicFlag(false)
            UserRepository.getInstance(activity).setPresenterFlag(false)
        }
    }

    fun parseResponse(data: String): Response {
        // The parse result is used without a null check, so unparseable data is not handled here.
        val response = JsonUtil.parseObject(data, Response::class.java)
        if (TextUtils.isEmpty(response.errorCode).not()) LogUtil.logError(
            TAG,
            "${response.errorCode} : ${response.errorMsg}",
        )
        return response
    }

    fun checkDeviceFreeSpace(
        fileSize: Long,
        isRetry: Boolean,
    ): Boolean {
        // Available storage is converted from bytes to whole megabytes by integer division, so a
        // remainder below 1 MB is dropped.
        val freeSize = DeviceUtil.getAvailableStorage() / (1024 * 1024)

        LogUtil.logDebug(
            TAG,
            "checkDeviceFreeSpace freeSpace[${freeSize}MB] volumetricFileSize[${fileSize}MB]",
        )

        // A 20 MB margin is required on top of the file size, e.g. a 100 MB file needs at least
        // 120 MB free.
        if (freeSize < fileSize + 20) {
            activity.runOnUiThread {
                Toast.makeText(activity, R.string.insufficient_storage_message, Toast.LENGTH_LONG).show()
            }

            // error
            if (isRetry) {
                sendToUnity(
                    "N2U_ACK_iflandService_VolumetricDownloadRetry",
                    JsonUtil.getJsonString(State(false)),
                )
            } else {
                sendToUnity(
                    "N2U_ACK_iflandService_VolumetricDownload",
                    JsonUtil.getJsonString(State(false)),
                )
            }

            // False tells the caller the download should not start; Unity has already been
            // notified above.
            return false
        }

        return true
    }
}
