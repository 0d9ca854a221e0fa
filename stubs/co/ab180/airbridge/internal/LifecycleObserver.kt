// Stand-in for the Airbridge SDK's activity lifecycle observer, which is not served: the first activity
// start sends a STARTED chunk, a later return to the foreground a RESUMED chunk, the last stop a STOPPED
// chunk; each return to the foreground also tells the listener.
package co.ab180.airbridge.internal

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle

internal class LifecycleObserver {
    interface Listener {
        fun onForeground()
    }

    private var callbacks: Application.ActivityLifecycleCallbacks? = null

    fun register(context: Context, listener: Listener) {
        val application = context.applicationContext as? Application ?: return
        unregister(context)
        val observer = object : Application.ActivityLifecycleCallbacks {
            private var started = 0
            private var launched = false

            override fun onActivityStarted(activity: Activity) {
                if (started++ > 0) return
                val intent = activity.intent
                val type = if (launched) RightPaddingListener.ChunkType.RESUMED else RightPaddingListener.ChunkType.STARTED
                launched = true
                RightPaddingListener.chunkFlow.emit(Chunk(type, intent?.action, intent?.dataString, activity.referrer?.toString()))
                listener.onForeground()
            }

            override fun onActivityStopped(activity: Activity) {
                if (started > 0 && --started == 0) {
                    RightPaddingListener.chunkFlow.emit(Chunk(RightPaddingListener.ChunkType.STOPPED))
                }
            }

            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        }
        application.registerActivityLifecycleCallbacks(observer)
        callbacks = observer
    }

    fun unregister(context: Context) {
        val application = context.applicationContext as? Application ?: return
        callbacks?.let { application.unregisterActivityLifecycleCallbacks(it) }
        callbacks = null
    }
}
