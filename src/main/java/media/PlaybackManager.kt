package media

import android.view.View

/**
 * Holds the view that currently shows playback; the screen is kept on while a view is attached.
 */
class PlaybackManager private constructor() {
    companion object {
        private val instance = PlaybackManager()

        @JvmStatic
        fun getInstance(): PlaybackManager = instance
    }

    /** The view playback is shown on, null when detached. */
    var view: View? = null
        private set

    fun attach(view: View) {
        detach()
        this.view = view
        view.keepScreenOn = true
    }

    fun detach() {
        view?.keepScreenOn = false
        view = null
    }
}
