/*
 * Once video metadata is read, builds an FFmpeg job from the edit view model's state and starts
 * encoding, while a nested listener posts numeric outcome codes to viewModel.position. The job
 * combines the saved filter, crop info and first selected media item, is optionally trimmed to the
 * first video layer, and runs through an EncodingManager stored on the view model.
 */
package com.skt.jumpvr.viewmodel

import android.os.Environment
import com.skt.jumpvr.ffmpeg.EncodingManager
import com.skt.jumpvr.model.shortformeditor.FFmpegData
import com.skt.jumpvr.model.shortformeditor.UCFVideoMetaData
import com.skt.jumpvr.util.EncodingHelper
import com.skt.jumpvr.util.JsonHelper
import com.skt.jumpvr.util.LogUtil
import shortform.editor.ShortformFilterManager
import java.io.File

class ShortFormExportCallback( val viewModel: ShortFormEditViewModel) : EncodingHelper.MetaDataCallback {
    /**
     * postValue lets these callbacks update LiveData from whatever thread the encoder reports on.
     */
    class EncodingStatusListener(private val viewModel: ShortFormEditViewModel) :
        EncodingManager.EncodingListener {
        override fun onSuccess() {
            LogUtil.logDebug(TAG, "encodingManagerExecute onSuccess")
            viewModel.position.postValue(5);
        }

        override fun onFail() {
            LogUtil.logDebug(TAG, "encodingManagerExecute onFail")
            viewModel.position.postValue(6);
        }

        override fun onProgress(progress : Float) {
            LogUtil.logDebug(TAG, "encodingManagerExecute Progress: $progress");
        }


        override fun onCancel() {
            LogUtil.logDebug(TAG, "encodingManagerExecute onCancel")
            viewModel.position.postValue(2);
        }
    }


    override fun onMetaData(data: UCFVideoMetaData) {
        LogUtil.logDebug(
            TAG,
            "encodingManagerExecute onReadingCompletion :: " + JsonHelper.toJson(
                data
            )
        )
        // The output goes to Movies/ifland/sf_<current millis>.mp4 in public external storage, and
        // the File is kept on the view model.
        var filePath = "sf_" + System.currentTimeMillis() + ".mp4"
        viewModel.file =
            File(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES),
                "ifland/" + filePath
            )

        val builder: FFmpegData.Builder = FFmpegData.Builder()
            .setMetaData(data).setVideoFilter(ShortformFilterManager.getInstance().savedFilter).setCropInfo(
            viewModel.cropInfo.getValue()
        ).setPath(
            viewModel.selectedMedia.getValue()!![0].path
        ).setDuration(
            viewModel.selectedMedia.getValue()!![0].duration
        ).setOutPath(viewModel.file!!.getAbsolutePath())

        val ffmpegData: FFmpegData = builder.build()

        if (viewModel.videoLayers.getValue() != null &&  !viewModel.videoLayers.getValue()!!.isEmpty()) {
            ffmpegData.start =
                viewModel.videoLayers.getValue()!![0].startPosition
            ffmpegData.end = viewModel.videoLayers.getValue()!![0].endPosition
            //최대 60초
            if (ffmpegData.start == 0L && ffmpegData.end > 60 * 1000L) {
                ffmpegData.end = 60 * 1000L
            }
        }
        viewModel.encodingManager = EncodingManager(
            viewModel.getApplication(),
            ffmpegData,
            EncodingStatusListener(viewModel)
        )
        viewModel.encodingManager!!.execute()
    }

    companion object {
        private const val TAG = "ShortFormEditViewModel"
    }

}
