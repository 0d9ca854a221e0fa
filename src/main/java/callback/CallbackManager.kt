package callback

import android.content.Context

/**
 * Holds the one listener the space screen sets while it is shown (and clears when it goes), so a
 * Unity callback can close the screen's NFT image list.
 */
class CallbackManager private constructor() {

    fun interface Listener {
        fun onCallback()
    }

    var listener: Listener? = null

    companion object {
        private val instance = CallbackManager()

        @JvmStatic
        fun getInstance(context: Context?): CallbackManager = instance
    }
}
