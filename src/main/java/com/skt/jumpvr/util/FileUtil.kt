package com.skt.jumpvr.util

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import android.webkit.MimeTypeMap

/**
 * Paths and types of picked media files (util/EncodingHelper): the file path behind a Uri, its
 * MIME type (the extension of a path is FileExtensionUtil's).
 */
object FileUtil {
    /** A file Uri's path, or the MediaStore path of a content Uri; null when none can be found (or no Uri). */
    @JvmStatic
    fun getPath(context: Context, uri: Uri?): String? {
        if (uri == null) return null
        if (ContentResolver.SCHEME_FILE == uri.scheme) return uri.path
        if (ContentResolver.SCHEME_CONTENT != uri.scheme) return null
        return try {
            context.contentResolver.query(uri, arrayOf(MediaStore.MediaColumns.DATA), null, null, null)?.use {
                if (it.moveToFirst()) it.getString(0) else null
            }
        } catch (e: Exception) {
            null
        }
    }

    /** The content resolver's type of a content Uri, or the type of a file Uri's extension. */
    @JvmStatic
    fun getMimeType(context: Context, uri: Uri): String? {
        if (ContentResolver.SCHEME_CONTENT == uri.scheme) return context.contentResolver.getType(uri)
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(FileExtensionUtil.getMimeType(uri.toString()).lowercase())
    }
}
