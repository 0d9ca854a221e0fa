/*
 * Re-encodes videos with FFmpegKit, uploads files to a post-creation endpoint, reads and writes
 * custom container metadata, and copies finished videos into the shared Movies collection, all
 * through one shared helper instance. startEncoding builds one callbackFlow per input file, each
 * driven by an FFmpeg session, and combines them; it reports averaged progress and per-file states
 * to the registered EncodingCallback. Metadata reading dumps tags into metadata.txt in the session
 * directory, and a completion callback parses that file for the MetaDataCallback. Metadata writing
 * produces wm_ copies that a completion callback moves to Movies. Results reach only the listeners
 * set when they arrive, so register them before starting work.
 */
package com.skt.jumpvr.util

import android.annotation.SuppressLint
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.ContentValues
import android.content.Context
import android.media.MediaPlayer
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.arthenica.ffmpegkit.FFmpegKit
import com.arthenica.ffmpegkit.FFmpegKitConfig
import com.arthenica.ffmpegkit.FFmpegSession
import com.arthenica.ffmpegkit.FFmpegSessionCompleteCallback
import com.arthenica.ffmpegkit.ReturnCode
import com.arthenica.ffmpegkit.Signal
import com.skt.jumpvr.R
import com.skt.jumpvr.model.dataset.PostCreation
import com.skt.jumpvr.model.shortformeditor.UCFVideoMetaData
import com.skt.jumpvr.network.RetrofitResponse
import com.skt.jumpvr.network.FileRequestBody
import com.skt.jumpvr.network.RetrofitClient
import com.skt.jumpvr.network.RetrofitService
import com.skt.jumpvr.repository.MySpaceFeedRepository
import com.skt.jumpvr.util.LogUtil.logDebug
import com.skt.jumpvr.util.record.RecordManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.FileReader
import java.util.regex.Pattern
import okhttp3.MultipartBody
import okhttp3.RequestBody
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

/**
 * Holds the application-facing state shared by every operation: the two listeners and the metadata
 * flags. Instances exist only through getInstance.
 */
@Suppress("BlockingMethodInNonBlockingContext")
class EncodingHelper private constructor(internal val context: Context) {
    val logTag = EncodingHelper::class.simpleName

    /**
     * Receives encoding progress, per-file states, upload progress and upload results; every call
     * site uses a safe call, so nothing is reported while this is null.
     */
    internal var callback: EncodingCallback? = null
    /**
     * Set by setMetaDataCalllback and read by DefaultExecuteCallback once a metadata dump has been
     * parsed.
     */
    private var metaDataCallback: MetaDataCallback? = null

    private var isMetaDataRead = false
    /**
     * Set by the latest writeMetaData call and read by moveFileToMovies to decide whether
     * RecordManager.removeAllRecordedFile runs after a copy.
     */
    private var isMetaDataWrite = false

    companion object {
        @Volatile
        private var instance: EncodingHelper? = null

        /**
         * Once an instance exists, later calls return it and ignore their context argument, so the
         * first Context passed is the one kept for every operation.
         */
        fun getInstance(context: Context): EncodingHelper {
            if (instance == null) {
                synchronized(this) {
                    instance = EncodingHelper(context)
                }
            }
            return instance!!
        }
    }

    interface EncodingCallback {
        fun onStatesChanged(states: List<EncodingStatus>)
        fun onAllEncoded(states: List<EncodingStatus>)
        fun onProgress(progress: Float)
        fun onUploadProgress(progress: Int)
        fun onError(message: String)
        fun onUploaded(data: RetrofitResponse<PostCreation>)
    }

    interface MetaDataCallback {
        fun onMetaData(info: UCFVideoMetaData)
    }

    /**
     * mkdirs also creates any missing parent directories; its result is not checked, so a failed
     * creation surfaces later when FFmpeg or a reader opens the path.
     */
    fun ensureDirectory(path: String) {
        File(path).apply {
            if (!exists()) {
                mkdirs()
            }
        }
    }

    fun setProgressListener(
        callback: EncodingCallback
    ) {
        this@EncodingHelper.callback = callback
    }

    fun setMetaDataCalllback(
        callback: MetaDataCallback
    ) {
        this@EncodingHelper.metaDataCallback = callback
    }

    /**
     * Scratch directory for metadata dumps and wm_ outputs; getResizeDirectory below holds resize_
     * outputs. Both sit under the app-specific external files directory.
     */
    fun getSessionDirectory() = "${context.getExternalFilesDir(null)?.path}/sf"
    fun getResizeDirectory() = "${context.getExternalFilesDir(null)?.path}/resize"

    /**
     * Returns true when the session directory had any entries, whatever the individual delete
     * results were, and false when it is empty or missing; File.delete does not remove non-empty
     * subdirectories.
     */
    fun clearSessionFiles(): Boolean {
        val list = File(getSessionDirectory()).listFiles() ?: arrayOf()
        return if (list.isNotEmpty()) {
            list.forEach {
                it.delete()
            }
            true
        } else {
            false
        }
    }

    /**
     * audioRemove makes the encoder drop the audio stream, and the flag is carried into the
     * Complete status for the output file.
     */
    data class EncodingFile(val path: String?, val audioRemove: Boolean)
    data class MediaResolution(val width: Int, val height: Int)

    /**
     * Complete carries the resize_ output path, while Cancel and Fail carry the original input
     * file, so listeners can tell which input ended how.
     */
    sealed class EncodingStatus {
        abstract val file: EncodingFile

        data class Processing(override val file: EncodingFile, val progress: Float): EncodingStatus()

        data class Complete(override val file: EncodingFile): EncodingStatus()

        data class Cancel(override val file: EncodingFile): EncodingStatus()

        data class Fail(override val file: EncodingFile): EncodingStatus()
    }

    /**
     * Posts an ongoing-style notification with an indeterminate progress bar (max 0, indeterminate
     * true) on the default channel; reusing an id replaces the earlier notification.
     */
    fun showNotification(
        notificationId: Int,
        message: String
    ) {
        val channelId = context.getString(R.string.channel_default)
        val builder = NotificationCompat.Builder(context, channelId).apply {
            setContentText(message)
            setSmallIcon(R.mipmap.ic_launcher)
            setProgress(0, 0, true)
        }

        with(NotificationManagerCompat.from(context)) {
            notify(
                notificationId,
                builder.build()
            )
        }
    }

    /**
     * Returns early when the channel already exists, so repeated calls from startEncoding and
     * uploadAndPost only create it once.
     */
    fun createNotificationChannel() {
        val channelId = context.getString(R.string.channel_default)
        if (NotificationManagerCompat.from(context).getNotificationChannel(channelId) != null) return
        val channel = NotificationChannel(
            context.getString(R.string.channel_default),
            context.getString(R.string.channel_name),
            NotificationManager.IMPORTANCE_DEFAULT
        ).apply {
            setShowBadge(false)
            description = context.getString(R.string.channel_description)
        }

        with(NotificationManagerCompat.from(context)) {
            createNotificationChannel(channel)
        }
    }

    /**
     * Besides cancelling native FFmpeg work, removes the notification that startEncoding posted
     * under the same id. It also runs automatically after the combined encoding flow completes.
     */
    fun stopEncoding() {
        logDebug(logTag, "encodeStop")
        FFmpegKitConfig.nativeFFmpegCancel(0)
        with(NotificationManagerCompat.from(context)) {
            cancel(null, 987654321)
        }
    }

    /**
     * Each input gets its own flow, and they run concurrently on the IO dispatcher. combine emits
     * only after every flow has sent at least one status, then on every later status from any of
     * them.
     */
    fun startEncoding(inputFiles: List<EncodingFile>) {
        logDebug(logTag, "[start] input File List : $inputFiles")
        createNotificationChannel()
        val encodeChannel = context.getString(R.string.encoding_noification_text)
        showNotification(
            987654321,
            encodeChannel
        )
        ensureDirectory(getResizeDirectory())
        CoroutineScope(Dispatchers.IO).launch {
            val flows = arrayListOf<Flow<EncodingStatus>>()
            inputFiles.forEach { file ->
                flows.add(
                    encoding(file = file)
                )
            }
            combine(*flows.toTypedArray()) {
                it.filterNotNull()
            }.collect {
                // Processing states contribute their own percentage, while Complete, Cancel and
                // Fail each count as 100. With two files, one Processing at 40 and one Complete,
                // the average is (40 + 100) / 2 = 70.
                val totalProgress = it.map { state ->
                    when (state) {
                        is EncodingStatus.Processing -> {
                            state.progress
                        }
                        else -> {
                            100f
                        }
                    }
                }
                val totalProgressAverage = totalProgress.sum() / it.size
                callback?.onProgress(totalProgressAverage)
                callback?.onStatesChanged(it)
                // onAllEncoded fires once no file is still below 100, which includes batches where
                // some files failed or were cancelled; listeners should inspect the states to see
                // which.
                if (totalProgressAverage == 100f) {
                    callback?.onAllEncoded(it)
                }
            }
            // Runs once every encoding flow has been closed
            stopEncoding()
        }
    }

    /**
     * Emits Processing updates from FFmpeg statistics and exactly one end state, then closes; the
     * flow stays open through awaitClose until one of the close calls runs.
     */
    private fun encoding(file: EncodingFile): Flow<EncodingStatus> = callbackFlow {
        logDebug(logTag, "[execute]")
        // Output length is capped at this many seconds, both through the -t argument and through
        // the duration used for progress.
        val durationLimit = 60
        val uri = file.path?.let { Uri.parse(it) }

        // MediaPlayer.create returns null when the source can't be opened, and that becomes the -1
        // sentinel below. A 90-second clip gives d = 90000, 90 > 60, so duration becomes 60000; a
        // 45-second clip keeps 45000.
        val mediaPlayer = MediaPlayer.create(context, uri)
        val duration = mediaPlayer?.run {
            val d = duration.toFloat()
            if (d / 1000 > durationLimit) (1000 * durationLimit).toFloat() else d
        } ?: -1f
        // An unreadable input reports Fail immediately and closes, so combine still receives a
        // value for this file and the batch can finish.
        if (duration == -1f) {
            trySend(EncodingStatus.Fail(file))
            close()
        } else {
            // FFmpeg needs a filesystem path, so a resolvable content URI is turned into its real
            // path; otherwise the given string is used as is.
            val inputFileRealPath = FileUtil.getPath(context, uri) ?: file.path
            val filePath = "$inputFileRealPath".split("/").last()
            // The output name keeps the input's last path segment, so re-encoding a file with the
            // same name overwrites the earlier resize_ file because of -y.
            val outputFile = File(getResizeDirectory(), "resize_$filePath")

            // -g 60 sets a keyframe every 60 frames and -r 30 sets the output frame rate; -an,
            // added when audio is to be removed, drops the audio stream.
            val argumentsWithAudio = arrayListOf("-y", "-i", "$inputFileRealPath", "-g", "60", "-r", "30")
            if(file.audioRemove) {
                argumentsWithAudio.add("-an")
            }
            argumentsWithAudio.addAll(listOf("-c:v", "libopenh264", "-b:a", "44.1k", "-vf"))

            var width = 1
            var height = 1

            getResolution(file.path)?.run {
                width = this.width
                height = this.height
            }

            // The longer side is capped at 1280 and the other side is scaled to keep the aspect
            // ratio. 2560x1440 gives ratio 0.5625, so the width becomes 1280 and the height 720; a
            // portrait 1000x2000 gives ratio 2.0, so the height becomes 1280 and the width 640.
            val ratio = height.toFloat() / width

            if (ratio < 1f) {
                if (width > 1280) {
                    width = 1280
                    height = (width * ratio).toInt()
                }
            } else {
                if (height > 1280) {
                    height = 1280
                    width = (height / ratio).toInt()
                }
            }
            argumentsWithAudio.addAll(listOf("scale=$width:$height", "-t", "$durationLimit", outputFile.path))

            // The session runs asynchronously; its completion callback, the first lambda, maps the
            // return code to an end state, and the statistics callback, the third lambda, feeds
            // progress.
            val session = FFmpegKit.executeWithArgumentsAsync(
                argumentsWithAudio.toTypedArray(), { session ->
                    when {
                        ReturnCode.isSuccess(session.returnCode) -> {
                            trySend(EncodingStatus.Complete(EncodingFile(outputFile.path, file.audioRemove)))
                            // Each end state closes this flow. combine, and the stopEncoding
                            // call after it, finish only after every flow has been closed.
                            close()
                        }
                        ReturnCode.isCancel(session.returnCode) -> {
                            trySend(EncodingStatus.Cancel(file))
                            close()
                        }
                        else -> {
                            trySend(EncodingStatus.Fail(file))
                            close()
                        }
                    }
                }, {
                }, {
                    // Progress is the statistics time as a percentage of the capped duration; for
                    // example, a time of 30000 against a duration of 60000 gives 50.
                    val progress = it.time * 100 / duration
                    trySend(EncodingStatus.Processing(file, progress.toFloat()))
                }
            )
            FFmpegKitConfig.ignoreSignal(Signal.SIGXCPU)
            logDebug(logTag, "Command state ${session.state} = ${session.sessionId}")
        }
        awaitClose {
        }
    }

    /**
     * The extracted fileName keeps its leading slash, which is why the MediaStore branch strips
     * slashes before using it as the display name.
     */
    fun moveFileToMovies(path: String) {
        val fileName = path.substring(path.lastIndexOf("/"))
        val movieDir = Environment.DIRECTORY_MOVIES
        val targetPath = "$movieDir"
        val sdk = Build.VERSION.SDK_INT
        logDebug(logTag,"fileMove sdk : $sdk, fileName : $fileName")
        // Below Android Q the file is copied straight into a subfolder of the public Movies
        // directory and then handed to the media scanner so it shows up in galleries. From Q on, a
        // MediaStore row is inserted with a relative path and the bytes are written through its
        // file descriptor.
        if (sdk < Build.VERSION_CODES.Q) {
            val moviesDir = File("${Environment.getExternalStoragePublicDirectory(targetPath)}", "ifland")
            val targetFilePath = moviesDir.path + "/" + fileName
            if (!moviesDir.exists()) {
                moviesDir.mkdirs()
            }

            val inputChannel = FileInputStream(path).channel
            val outputChannel = FileOutputStream(targetFilePath).channel

            inputChannel.transferTo(0, inputChannel.size(), outputChannel)

            inputChannel.close()
            outputChannel.close()

            MediaScannerConnection.scanFile(
                context,
                arrayOf(targetFilePath),
                null,
                null
            )

            // This cleanup depends on the flag set by the most recent writeMetaData call, not on
            // which file is being moved.
            if(isMetaDataWrite) {
                RecordManager.removeAllRecordedFile(context)
            }
        } else {
            val resolver = context.contentResolver
            val contentValues = ContentValues().apply {
                put(MediaStore.Images.ImageColumns.DISPLAY_NAME, fileName.replace("/", ""))
                put(MediaStore.Images.ImageColumns.DATE_TAKEN, System.currentTimeMillis())
                put(MediaStore.Images.ImageColumns.RELATIVE_PATH, "$targetPath/ifland")
                put(MediaStore.Video.Media.MIME_TYPE, "video/mp4")
            }
            val item: Uri? = resolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, contentValues)
            resolver.openFileDescriptor(item!!, "w", null)?.also { pfd ->
                val inputChannel = FileInputStream(path).channel
                val outputChannel = FileOutputStream(pfd.fileDescriptor).channel
                inputChannel.transferTo(0, inputChannel.size(), outputChannel)
                inputChannel.close()
                outputChannel.close()
                pfd.close()

                if(isMetaDataWrite) {
                    RecordManager.removeAllRecordedFile(context)
                }
            }
        }
    }

    /**
     * Reads the video's pixel size through MediaPlayer; returns null when the source can't be
     * opened or the path is null.
     */
    fun getResolution(path: String?): MediaResolution? {
        val uri = if (path != null) {
            Uri.parse(path)
        } else {
            null
        }
        MediaPlayer.create(context, uri)?.run {
            logDebug(logTag, "getResolution width : ${videoWidth} , height : ${videoHeight}")
            return MediaResolution(videoWidth, videoHeight)
        }
        return null
    }

    /**
     * Sends all files in one multipart request along with the given form fields; the upload
     * notification stays posted after the request completes.
     */
    @SuppressLint("CheckResult")
    fun uploadAndPost(
        files: List<String>,
        params: HashMap<String, RequestBody>
    ) {
        createNotificationChannel()
        val encodeChannel = context.getString(R.string.uploading_noification_text)
        showNotification(
            987654322,
            encodeChannel
        )

        // Counts files whose progress stream has completed; combined with the per-file percentage,
        // it yields overall upload progress.
        var uploadItemIndex = 0
        val fileList = arrayListOf<MultipartBody.Part>()
        files.forEach { path ->
            val inputFile = File(path)
            val mime = FileUtil.getMimeType(
                context, Uri.fromFile(inputFile)
            ) ?: "video/${FileExtensionUtil.getMimeType(path)}"
            logDebug(logTag,"upload file mimeType : $mime")
            val fileRequestBody = FileRequestBody(
                mime,
                inputFile
            ).apply {
                // Overall progress is (completed files × 100 + current file percent) / file count,
                // using integer division. With three files and the second at 50, that gives (100 +
                // 50) / 3 = 50. fileList.size is read when progress arrives, after every part has
                // been added.
                progress.subscribe(
                    { progress ->
                        callback?.onUploadProgress((uploadItemIndex * 100 + progress) / fileList.size)
                    }, {
                        logDebug(logTag,"upload error : $it")
                    }, {
                        uploadItemIndex++
                    }
                )
            }
            fileList.add(
                MultipartBody.Part.createFormData(
                    "file",
                    inputFile.name,
                    fileRequestBody
                )
            )
        }
        val spaceUserIdx = params["spaceUserIdx"].toString()
        logDebug(logTag,"[requestPostCreation] spaceUserIdx : $spaceUserIdx")
        MySpaceFeedRepository.getInstance()
        val retrofitService =
            RetrofitClient.getClientWithTokenForPostUpload(context).run {
                this.create(RetrofitService::class.java)
            }
        // On error the request is re-subscribed up to three more times before onError is called.
        // Both outcomes are delivered on the main thread.
        retrofitService.requestPostCreationOnlyContents(
            fileList,
            params
        ).retry(3).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                Consumer {
                    callback?.onUploaded(it)
                },
                Consumer {
                    callback?.onError(it.toString())
                }
            )
    }

    /**
     * Dumps the file's tags into metadata.txt in the session directory; DefaultExecuteCallback
     * then parses that file when the FFmpeg session ends.
     */
    fun readMetaData(
        path: String,
        isRead: Boolean
    ) {
        logDebug(logTag, "readMetaData : $path")
        ensureDirectory(getSessionDirectory())
        isMetaDataRead = isRead
        CoroutineScope(Dispatchers.IO).launch {
            FFmpegKitConfig.ignoreSignal(Signal.SIGXCPU)
            val uri = Uri.parse(path)
            val inputFileRealPath = FileUtil.getPath(context, uri) ?: path
            val arguments = arrayOf(
                "-y", "-i", inputFileRealPath,
                "-f", "ffmetadata", File(getSessionDirectory(), "metadata.txt").path
            )
            val session = FFmpegKit.executeWithArgumentsAsync(
                arguments, DefaultExecuteCallback(this@EncodingHelper), {
                }, {
                }
            )
            logDebug(logTag,"Command state ${session.state} = ${session.sessionId}")
        }
    }

    /**
     * Removes the backslash in front of the characters the metadata dump escapes: '=', ',', ';',
     * '#', space, backslash and newline. For example, "a\=b" becomes "a=b", because the
     * replacement keeps only the second group.
     */
    fun escapeMetaData(org: String): String {
        val pattern = Pattern.compile("(\\\\)([=, ;, #, \\\\, \\n])")
        val matcher = pattern.matcher(org)

        matcher.find()
        return matcher.replaceAll("$2")
    }

    /**
     * Writes a wm_ copy of the input in the session directory with the given tags added. The
     * streams are copied without re-encoding, and +use_metadata_tags keeps custom keys in MP4/MOV
     * output. MetaDataWriteCallback then moves the result to Movies.
     */
    fun writeMetaData(
        path: String,
        info: UCFVideoMetaData,
        isWrite: Boolean
    ) {
        logDebug(logTag, "writeMetaData : $path")
        ensureDirectory(getSessionDirectory())
        isMetaDataWrite = isWrite
        CoroutineScope(Dispatchers.IO).launch {
            FFmpegKitConfig.ignoreSignal(Signal.SIGXCPU)
            val uri = Uri.parse(path)
            val inputFileRealPath = FileUtil.getPath(context, uri) ?: path
            val inputFileRealName = "$inputFileRealPath".split("/").last()
            val outputFile = File(getSessionDirectory(),"wm_$inputFileRealName")
            val arguments = arrayListOf(
                "-y", "-i", "$inputFileRealPath",
                "-metadata", "sig=ifsfc.${info.version}",
                "-metadata", "isrc=${info.type}"
            )
            val t = info.karaoke_title
            if(t != null) {
                arguments.addAll(listOf("-metadata", "ifkaraoke.title=${t}"))
            }
            val a = info.karaoke_artist
            if(a != null) {
                arguments.addAll(listOf("-metadata", "ifkaraoke.artist=${a}"))
            }

            // Effects are written as numbered keys starting at 1 in list order, which
            // DefaultExecuteCallback uses to restore the order.
            var seq = 1
            val effects = info.karaoke_effects
            effects?.run {
                for(effect in this) {
                    arguments.addAll(listOf("-metadata", "ifkaraoke.effect${seq++}=${effect}"))
                }
            }

            arguments.addAll(listOf("-movflags", "+use_metadata_tags", "-c:v", "copy", "-c:a", "copy", outputFile.path))
            val session = FFmpegKit.executeWithArgumentsAsync(
                arguments.toTypedArray(), MetaDataWriteCallback(this@EncodingHelper), {
                }, {
                }
            )
            logDebug(logTag,"Command state ${session.state} = ${session.sessionId}")
        }
    }

    /**
     * Runs when the metadata dump session ends, whatever its return code, and reads metadata.txt
     * from the session directory.
     */
    class DefaultExecuteCallback(private val helper: EncodingHelper): FFmpegSessionCompleteCallback {
        override fun apply(session: FFmpegSession) {
            helper.apply {
                BufferedReader(FileReader(File(getSessionDirectory(), "metadata.txt"))).useLines {
                    val metaDataVideo = UCFVideoMetaData(null, null, null, null, null)
                    // A sorted map keyed by the effect number, so effect2 comes before effect10
                    // whatever order the lines appear in.
                    val effects = sortedMapOf<Int, String>()
                    // Each line is split at its first '=', so values may themselves contain '='.
                    // Lines without one, such as the dump's header, are skipped.
                    it.mapNotNull { line ->
                        val splitIndex = line.indexOfFirst { c ->
                            c == '='
                        }
                        if(splitIndex != -1) {
                            val key = line.substring(0, splitIndex)

                            val value = line.substring(splitIndex + 1)
                            when(key) {
                                "sig" -> {
                                    // Written as "ifsfc.<version>"
                                    metaDataVideo.version = value.removePrefix("ifsfc.")
                                }
                                "isrc" -> {
                                    metaDataVideo.type = value
                                }
                                "ifkaraoke.title" -> {
                                    metaDataVideo.karaoke_title = escapeMetaData(value)
                                }
                                "ifkaraoke.artist" -> {
                                    metaDataVideo.karaoke_artist = escapeMetaData(value)
                                }
                                else -> {
                                    if(key.startsWith("ifkaraoke.effect")) {
                                        // Keys whose suffix is not an integer are ignored.
                                        key.removePrefix("ifkaraoke.effect").toIntOrNull()?.let { effectSeq ->
                                            effects[effectSeq] = escapeMetaData(value)
                                        }
                                    }
                                }
                            }

                            "$key : $value"
                        } else {
                            null
                        }
                    }.toList().toString().run {
                        // The parsed key/value pairs are only logged; the parsed fields are
                        // delivered through the callback below.
                        logDebug(EncodingHelper::class.simpleName, this)
                    }
                    // karaoke_effects stays null when the file has no effect keys, rather than
                    // becoming an empty list.
                    if(effects.isNotEmpty()) {
                        metaDataVideo.karaoke_effects = effects.values.toList()
                    }
                    metaDataCallback?.onMetaData(metaDataVideo)
                }
            }
        }
    }

    /**
     * Runs when the metadata write session ends, whatever its return code, and moves every wm_
     * file found in the session directory, including any left from earlier writes.
     */
    class MetaDataWriteCallback(private val helper: EncodingHelper): FFmpegSessionCompleteCallback {
        override fun apply(session: FFmpegSession) {
            helper.apply {
                val list = File(getSessionDirectory()).listFiles() ?: arrayOf()
                list.forEach {
                    if(it.name.startsWith("wm_")) {
                        moveFileToMovies(it.path)
                    }
                }
            }
        }
    }
}
