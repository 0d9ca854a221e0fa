/*
 * Receives the avatar thumbnail upload result. On a response or an error alike, it clears the view
 * model's scene status and avatar video, tells the activity callback the task ended, and deletes
 * the given file.
 */
package com.skt.jumpvr.util

import com.skt.jumpvr.activity.MainActivity
import com.skt.jumpvr.network.RetrofitResponse
import io.reactivex.disposables.Disposable
import observer.RequestObserver
import java.io.File

/**
 * 아바타 캡처시 썸네일 전송 결과 받을 위치
 */
class AvatarUploadObserver(val manager : UnityManager, val file : File?) : RequestObserver<Any> {
    override fun onNext(value: Any) {
        // A value that is not a RetrofitResponse throws here, before any of the cleanup below.
        val responce = value as RetrofitResponse<*>
        if (responce.status == 200) {
            if (responce.data != null) {
                // Data is read as a string map; a missing lstChgDttm key gives null, which is
                // stored as is.
                val lstChgDttm = (responce.data as Map<String, String>)["lstChgDttm"]
                AppPreferences.setLastChangeDttm(lstChgDttm)
                LogUtil.logDebug(UnityManager.TAG, "EndCaptureAvatar save lstChgDttm : $lstChgDttm")
            }
        } else {
            LogUtil.logWarning(UnityManager.TAG, "EndCaptureAvatar file upload status fail status=${responce.status}")
        }


        // The same cleanup runs for any status and in onError, so the task ends whichever way the
        // upload finishes.
        manager.mainUnityViewModel.updateSceneStatus(null)
        (manager.callback as MainActivity.ActivityCallback).onTaskEnd()
        manager.mainUnityViewModel.avatarVideo = null

        // A null file skips deletion.
        file?.let {
            if (it.exists()) it.delete()
        }
    }

    override fun onError(e: Throwable) {
        manager.mainUnityViewModel.updateSceneStatus(null)
        (manager.callback as MainActivity.ActivityCallback).onTaskEnd()
        manager.mainUnityViewModel.avatarVideo = null
        LogUtil.logErrorWithThrowable(UnityManager.TAG, "EndCaptureAvatar http error on avatar thumbnail upload ", e)

        file?.let {
            if (it.exists()) it.delete()
        }
    }

    override fun onComplete() {
    }

    override fun onSubscribe(d: Disposable) {
    }
}
