/*
 * Writes messages to Android logcat, prefixed with the calling class, method and line found by
 * scanning the current thread's stack. Output stays off until enabled is set to true, and null
 * content is dropped. The error, info and debug helpers all route into log, which picks the logcat
 * priority from the level.
 */
package com.skt.tid.common.logging

import android.util.Log

object Logger {

    var enabled: Boolean = false
    /**
     * Class name matched against stack frames; if null, it is filled with Logger's own name on the
     * first scan.
     */
    var loggerName: String? = null

    object LogLevel {
        const val ERROR = 1
        const val WARNING = 2
        const val INFO = 3
        const val VERBOSE = 4
        const val DEBUG = 5
        private val levels = intArrayOf(ERROR, WARNING, INFO, VERBOSE, DEBUG)

        /**
         * Returns a copy so callers cannot alter the internal array.
         */
        fun values(): IntArray = levels.clone()
    }

    fun error(tag: String?, content: String?) {
        log(LogLevel.ERROR, tag, content)
    }

    fun info(tag: String?, content: String?) {
        log(LogLevel.INFO, tag, content)
    }

    fun debug(tag: String?, content: String?) {
        log(LogLevel.DEBUG, tag, content)
    }

    fun log(level: Int, tag: String?, content: String?) {
        if (content == null) {
            return
        }

        if (!enabled) return

        var message = ""
        try {
            var show = false
            var depth = 0
            val t = Thread.currentThread()
            val trace = t.stackTrace
            // The caller is the first frame after the logger's own frames; 0 if none is found
            for (i in trace.indices) {
                if (loggerName == null) {
                    loggerName = Logger::class.java.name
                }
                if (show) {
                    if (trace[i].className != loggerName) {
                        depth = i
                        break
                    }
                } else if (trace[i].className == loggerName) {
                    show = true
                }
            }

            val total = trace.size - depth
            // When frames remain, last is depth + 1, so the prefix names only the caller; e.g.
            // depth 4 gives frame 4 alone.
            val last = depth + (if (total > 0) 1 else total)
            var prefix = ""
            for (i in depth until last) {
                prefix = if (i == depth) {
                    trace[i].className + "::" +
                            trace[i].methodName + "(" + trace[i].lineNumber + ")"
                } else {
                    prefix + " << " +
                            trace[i].className + "::" +
                            trace[i].methodName + "(" + trace[i].lineNumber + ")"
                }
            }

            // Content appears only with a caller prefix, as [Class::method(line)] content.
            message = if (prefix.isNotEmpty()) {
                "[${prefix}] $content"
            } else {
                ""
            }
        } catch (e: Exception) {
        }

        // Levels other than the listed ones fall through to Log.d.
        when (level) {
            LogLevel.ERROR -> Log.e(tag, message)
            LogLevel.INFO -> Log.i(tag, message)
            LogLevel.WARNING -> Log.i(tag, message)
            LogLevel.VERBOSE -> Log.v(tag, message)
            else -> Log.d(tag, message)
        }
    }
}
