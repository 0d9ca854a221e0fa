package shortformedit

/**
 * The short-form edit session: holds the listener the edit screen's back key is handed to while
 * the edit view is shown. Nothing in the tree sets the listener yet.
 */
class ShortFormEditSession private constructor() {

    /** Receives the back key of the edit view. */
    fun interface BackListener {
        fun onBack()
    }

    lateinit var listener: BackListener

    companion object {
        private val instance = ShortFormEditSession()

        @JvmStatic
        fun getInstance(): ShortFormEditSession = instance
    }
}
