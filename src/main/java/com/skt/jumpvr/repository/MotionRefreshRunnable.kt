/*
 * Runnable that invalidates the data source currently held by the factory's sourceLiveData, and
 * does nothing if none is set yet.
 */
package com.skt.jumpvr.repository

class MotionRefreshRunnable constructor(private val factory: MotionDataSourceFactory
): Runnable {

    override fun run() {

        val dataSource = factory.sourceLiveData.value
        dataSource?.invalidate()
    }
}
