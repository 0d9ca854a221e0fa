@file:JvmName("LogExt")

package com.skt.jumpvr.util

/** Logs this text at info level. */
fun String.logInfo() {
    LogUtil.logInfo("LogExt", this)
}

/** Logs this text at debug level under the given tag. */
fun String.logMessage(tag: String) {
    LogUtil.logDebug(tag, this)
}
