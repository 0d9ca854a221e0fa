/*
 * Turns the reply to a song reservation into a toast for the user. The payload is read as a
 * generic Response. On error, the detail error code picks one of four failure messages; on
 * success, one success message is shown. Every path writes a debug log line and shows exactly one
 * short toast through the listener's activity.
 */
package app.karaoke

import android.widget.Toast
import com.skt.jumpvr.util.LogUtil
import com.skt.jumpvr.R
import com.skt.jumpvr.model.unity.Response
import com.skt.jumpvr.util.JsonUtil

class ReserveSongHandler(val listener: KaraokeUCFEventListener) : KaraokeUCFEventListener.MessageRunnable() {

    override fun run() {
        LogUtil.logDebug("[KaraokeUCFEventListener]", "[respReserveSong][U2N_ACK_Karaoke_ReserveSong] : $json")

        val response = JsonUtil.parseObject(json, Response::class.java)
        if (response.isError) {
            LogUtil.logDebug("[KaraokeUCFEventListener]", "[respReserveSong][err] error occurred. code : ${response.getDetailErrorCode()}")
            // Codes 3, 111 and 134 each have their own string resource. Every other code,
            // including codes not listed here, falls through to the generic failure toast in the
            // else branch.
            when (response.getDetailErrorCode()) {
                3 -> {
                    LogUtil.logDebug("[KaraokeUCFEventListener]", "[respReserveSong][err] only host can book now.")
                    Toast.makeText(
                        listener.activity,
                        listener.activity.getString(R.string.reserve_fail_host_only),
                        Toast.LENGTH_SHORT
                    ).show()
                }

                111 -> {
                    LogUtil.logDebug("[KaraokeUCFEventListener]", "[respReserveSong][err] duplicated reservation")

                    Toast.makeText(
                        listener.activity,
                        listener.activity.getString(R.string.reserve_fail_duplicated),
                        Toast.LENGTH_SHORT
                    ).show()
                }

                134 -> {
                    LogUtil.logDebug("[KaraokeUCFEventListener]", "[respReserveSong][err] reserve count overflowed")
                    Toast.makeText(
                        listener.activity,
                        listener.activity.getString(R.string.reserve_fail_overflow),
                        Toast.LENGTH_SHORT
                    ).show()
                }

                else -> {
                    // The code is logged here because every unlisted code shows the same toast, so
                    // only the log tells them apart.
                    LogUtil.logDebug("[KaraokeUCFEventListener]", "[respReserveSong][err] reserve failed. code : ${response.getDetailErrorCode()}")
                    Toast.makeText(
                        listener.activity,
                        listener.activity.getString(R.string.reserve_failed),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        } else {
            // Success needs no data from the payload; only the error flag is checked.
            LogUtil.logDebug("[KaraokeUCFEventListener]", "[respReserveSong] reserve succeeded")
            Toast.makeText(
                listener.activity,
                listener.activity.getString(R.string.reserve_success),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

}
