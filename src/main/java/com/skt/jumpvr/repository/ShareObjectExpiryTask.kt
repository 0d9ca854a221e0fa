package com.skt.jumpvr.repository

import com.skt.jumpvr.util.LogUtil
import io.reactivex.functions.Action

@Suppress("NAME_SHADOWING")
/**
 * Removes a pushed share object from ProfileTalkRepository once its expiry time has passed.
 */
class ShareObjectExpiryTask(
        val shareKey: String,
        val logPrefix: String,
        val requestCode: Int,
        val payload: Any
) : Action {
    override fun run() {
        val shareKey = this.shareKey
        val payload = this.payload
        // Expiry times live in longCache under the same key as the share object in cache; both
        // maps must be cleared together.
        val cache = ProfileTalkRepository.longCache

        // Drop the entry only when its stored expiry time is already in the past.
        val cacheValue = cache[shareKey];
        // A missing expiry entry or one not yet past leaves both caches untouched; only the fail
        // line is logged.
        if (cacheValue != null && cacheValue < System.currentTimeMillis()) {
            LogUtil.logVerbose(LogTag.TAG, "${logPrefix}:remove:pushShareObject:${shareKey}:${requestCode}:${payload.javaClass.simpleName}")

            // The object is removed before its expiry entry, so a non-null expiry is never left
            // pointing at a removed object by this task.
            ProfileTalkRepository.cache.remove(shareKey);
            cache.remove(shareKey);
        } else {
            LogUtil.logVerbose(LogTag.TAG, "${logPrefix}:fail:pushShareObject:${shareKey}:${requestCode}:${payload.javaClass.simpleName}")
        }
    }
}
