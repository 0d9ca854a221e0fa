package recording

/**
 * Told of a screen recording's start, its progress in seconds, and its stop with the saved files.
 */
interface RecordingCallback {
    fun onRecordingStarted(state: Int)

    fun onRecordingProgress(progress: Int)

    fun onRecordingStopped(state: Int, path: String?, thumbPath: String?)
}
