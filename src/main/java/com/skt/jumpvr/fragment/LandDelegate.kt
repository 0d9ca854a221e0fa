/*
 * Writes a log line under the tag "LandDelegate" when it is created and at each lifecycle callback
 * (create, start, resume, pause, stop, destroy) of the owner it is registered with. It holds no
 * state, and each override calls super before logging.
 */
package com.skt.jumpvr.fragment

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.skt.jumpvr.util.LogUtil

class LandDelegate : DefaultLifecycleObserver {
    /**
     * Logs at construction, which may come earlier than the onCreate callback of the owner it
     * observes.
     */
    init {
        LogUtil.logInfo("LandDelegate", "init")
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        LogUtil.logInfo("LandDelegate", "onCreate")
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        LogUtil.logInfo("LandDelegate", "onDestroy")
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        LogUtil.logInfo("LandDelegate", "onPause")
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        LogUtil.logInfo("LandDelegate", "onResume")
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        LogUtil.logInfo("LandDelegate", "onStart")
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        LogUtil.logInfo("LandDelegate", "onStop")
    }
}
