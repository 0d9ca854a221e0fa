/*
 * Asks the media scanner to index the file's absolute path when value is true, with no MIME type
 * or completion callback; otherwise it does nothing.
 */
package com.skt.jumpvr.activity

import android.media.MediaScannerConnection
import java.io.File

class MediaScanRunnable(
    val value: Boolean,
    val activity: ShortFormEditActivity,
    val file: File,
) : Runnable {
    override fun run() {
        if (value) {
            MediaScannerConnection.scanFile(
                activity,
                arrayOf<String>(file.getAbsolutePath()),
                null,
                null,
            )
        }
    }
}
