/*
 * Filters repeated taps on each view id by keeping, in a map, the uptime of the last tap it
 * accepted, and shares one checker through a singleton that is created on first use.
 */
package app.karaoke

import android.os.SystemClock
import com.skt.jumpvr.util.LogUtil

class DoubleClickChecker {
    var lastClickTimes = HashMap<Int, Long>()

    fun isDoubleClick(viewId: Int, diff: Int): Boolean {
        LogUtil.logDebug("KaraokeUtils", "[isDoubleClick] viewId : $viewId")
        val previous = try {
            lastClickTimes[viewId]!!
        } catch (e: Exception) {
            0L
        }

        val current = SystemClock.uptimeMillis()
        val diffNow = (current - previous)
        // Rejected taps keep the old time, so the window runs from the last accepted tap. With
        // diff 500 and a tap accepted at 1000, a tap at 1300 returns true, and a tap at 1600
        // returns false and becomes the new start.
        if (0 <= diffNow && diffNow <= diff) {
            LogUtil.logDebug("KaraokeUtils", "[isDoubleClick] isDoubleClick true : $diffNow/$diff")
            return true
        }

        lastClickTimes[viewId] = current
        LogUtil.logDebug("KaraokeUtils", "[isDoubleClick] isDoubleClick false")
        return false
    }

    /** Forgets the last accepted tap of viewId, so its next tap is accepted at once. */
    fun resetLastClickTime(viewId: Int) {
        lastClickTimes.remove(viewId)
    }

    companion object {
        @JvmField @Volatile var INSTANCE: DoubleClickChecker? = null
        fun getInstance(): DoubleClickChecker {
            return INSTANCE ?: synchronized(this) {
                DoubleClickChecker().also { INSTANCE = it }
            }
        }
    }

}
