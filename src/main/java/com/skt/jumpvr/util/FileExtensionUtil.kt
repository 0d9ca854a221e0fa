package com.skt.jumpvr.util

import android.content.Context
import android.net.Uri
import android.webkit.MimeTypeMap

/**
 * File type of an upload, as its extension ("pdf", "mp4"); empty when it can't be told.
 */
object FileExtensionUtil {
    @JvmStatic
    fun getMimeType(path: String?): String {
        if (path == null || !path.contains('.')) return ""
        return path.substringAfterLast('.')
    }

    @JvmStatic
    fun getFileExtension(context: Context?, uri: Uri?): String {
        if (context == null || uri == null) return ""
        val type = context.contentResolver.getType(uri)
        return MimeTypeMap.getSingleton().getExtensionFromMimeType(type) ?: getMimeType(uri.lastPathSegment)
    }
}
