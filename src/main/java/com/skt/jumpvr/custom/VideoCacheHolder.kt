/*
 * Provides one shared ExoPlayer disk cache in the app's cache directory, built when the object is
 * first accessed.
 */
package com.skt.jumpvr.custom

import com.google.android.exoplayer2.database.ExoDatabaseProvider
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import com.skt.JumpVrApplication

import java.io.File

object VideoCacheHolder {
    /**
     * Needs JumpVrApplication.instance set before first access, or the !! throws; the evictor caps
     * the cache at 100 × 1024 × 1024 bytes and drops least recently used data first.
     */
    val cache = JumpVrApplication.instance!!.let {
        SimpleCache(
            File(it.cacheDir, "exoplayer-cache"),
            LeastRecentlyUsedCacheEvictor(100L * 1024 * 1024),
            ExoDatabaseProvider(it)
        )
    }
}
