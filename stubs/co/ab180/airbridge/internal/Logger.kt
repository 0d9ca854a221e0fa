// Stand-in for the Airbridge SDK's logger, which is not served: warnings go to the Android log, and the
// interceptor type the reporter implements.
package co.ab180.airbridge.internal

import android.util.Log

class Logger {
    interface Interceptor {
        fun log(logLevel: Int, tag: String, message: String, throwable: Throwable?)
    }

    companion object {
        private const val TAG = "AirbridgeLogger"

        fun w(message: String) {
            Log.w(TAG, message)
        }
    }
}
