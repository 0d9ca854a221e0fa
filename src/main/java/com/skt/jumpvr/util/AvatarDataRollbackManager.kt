/*
 * Keeps a one-slot backup of the avatar video path and motion-image data held in AppPreferences,
 * so that an avatar change can be undone or completed. setAvatarBackup has to run first: it saves
 * the current preference values as the rollback target and records the new avatar's paths. On a
 * failed send, rollbackFailedAvatarSend deletes the new local files, writes the saved values back
 * to preferences and reloads the cards. On success, successAvatarSave deletes the files of the
 * replaced avatar instead. All of this state lives in mutable fields of one object, so a second
 * setAvatarBackup before either outcome overwrites the first backup.
 */
package com.skt.jumpvr.util

import com.google.gson.reflect.TypeToken
import com.skt.jumpvr.model.dataset.IfmeCard
import com.skt.jumpvr.viewmodel.IfmeCardViewModel
import org.json.JSONArray as JsonArray
import java.io.File
import com.skt.jumpvr.util.LogUtil.logDebug
import com.skt.jumpvr.util.LogUtil.logErrorWithThrowable
import com.skt.jumpvr.util.LogUtil.logWarning

internal object AvatarDataRollbackManager {

    /** 롤백을 위해 백업할 원본 데이터를 담습니다. */
    var videoPath: String? = null
    var motionPath: String? = null

    /**
     * Path of the new avatar video; rollbackFailedAvatarSend deletes it.
     */
    var tempVideoPath: String? = null
    /**
     * A JSON array of plain file path strings, unlike motionPath, which holds serialized IfmeCard
     * objects.
     */
    var tempMotionPaths: String? = null

    private val TAG = this.javaClass.name

    /**
     * Before a new avatar is sent: the current avatar's files become the rollback target, and the
     * new video and motion images are kept as the temporary files a failed send deletes.
     */
    fun setAvatarBackup(newVideoPath: String?, newMotionPaths: String?) {
        videoPath = AppPreferences.getAvatarVideoPath()
        motionPath = AppPreferences.getAvatarMotionImage()
        tempVideoPath = newVideoPath
        tempMotionPaths = newMotionPaths
    }

    /**
     * 임시 생성한 파일들을 삭제하고 기존 데이터로 롤백합니다.
     */
    fun rollbackFailedAvatarSend() {
        logDebug(TAG, "avatar file failAvatarItemSend")
        try {
            // Local copies let the null checks smart-cast these mutable object properties.
            val tempMotionPaths = this.tempMotionPaths
            val tempVideoPath = this.tempVideoPath

            //새로생긴 아바타 비디오 파일삭제
            if (tempVideoPath != null
                && !tempVideoPath.startsWith("http")
            ) {
                // Reached only for a non-null path that does not start with "http"; such prefixed
                // paths are treated as remote and left alone, and a local path with no file is
                // skipped.
                val previousAvatarFile = File(tempVideoPath)
                if (previousAvatarFile.exists()) {
                    logDebug(TAG, "avatar file delete avatar video file ${previousAvatarFile.name}")
                    previousAvatarFile.delete()
                }
            }

            //새로생성된 아바타 모션이미지 파일 삭제
            if (!StringUtil.isBlank(tempMotionPaths)) {
                // For example, ["/a.png","/b.png"] deletes both files; a non-string element makes
                // the cast throw, and the catch below stops deleting the remaining files.
                val motionPathsArg = JsonArray(tempMotionPaths)
                for (i in 0 until motionPathsArg.length()) {
                    val motionPathFile = File(motionPathsArg.get(i) as String)
                    if (motionPathFile.exists()){
                        motionPathFile.delete()
                        logWarning(TAG, "avatar file delete avatar motion image ${motionPathFile.name}")
                    }
                }
            }
        } catch (e: Exception) {
            logErrorWithThrowable(TAG, "avatar file failAvatarItemSend error ", e)
        } finally {
            // Runs even when deletion or parsing throws, so preferences always get the values
            // saved by setAvatarBackup; if that method never ran, null is written for both.
            logWarning(TAG, "avatar file failAvatarItemSend rollback  videoPath:$videoPath motionPath:$motionPath")
            AppPreferences.setAvatarVideoPath(videoPath)
            AppPreferences.setAvatarMotionImage(motionPath)
            // Reloads the cards so they match the restored preferences.
            IfmeCardViewModel.initIfmeCards()
        }
    }

    /**
     * 교체된 과거 아바타 파일들을 정리합니다.
     */
    fun successAvatarSave() {
        logDebug(TAG, "successAvatarSave")
        try {
            // After a successful save, videoPath names the replaced avatar's video, so its local
            // file is removed.
            videoPath?.let { previousPath ->
                if (!previousPath.startsWith("http")) {
                    val previousAvatarFile = File(previousPath)
                    if (previousAvatarFile.exists()) {
                        logDebug(TAG, "delete previous avatar video file ${previousAvatarFile.name}")
                        previousAvatarFile.delete()
                    }
                }
            }
            if (!StringUtil.isBlank(motionPath)) {
                // motionPath is parsed as a list of IfmeCard, and each card's captureImagePath
                // names one image to delete.
                val cardImage = JsonUtil.fromJson(
                    motionPath, object : TypeToken<ArrayList<IfmeCard>>() {}.type
                ) as ArrayList<IfmeCard>
                for (avatarMotionImage in cardImage) {
                    val motionPathFile = File(avatarMotionImage.captureImagePath)
                    if (motionPathFile.exists()){
                        motionPathFile.delete()
                        logDebug(TAG, "delete avatar motion image ${motionPathFile.name}")
                    }
                }
            }
        } catch (e: Exception) {
            // A failure stops the cleanup at that point and is only logged, not rethrown.
            logErrorWithThrowable(TAG, "successAvatarSave error ", e)
        }
    }
}
