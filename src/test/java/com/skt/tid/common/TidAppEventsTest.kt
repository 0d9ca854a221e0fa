package com.skt.tid.common

import com.skt.tid.common.data.DeviceInfo
import com.skt.tid.common.data.Error
import com.skt.tid.common.data.ErrorList
import com.skt.tid.common.data.SdkInfo
import com.skt.tid.common.data.VersionInfo
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * H3: an SDK error goes into the error-log database and is uploaded; a failed upload keeps it for the next
 * try, a successful one removes exactly the rows that were sent.
 */
@RunWith(RobolectricTestRunner::class)
class TidAppEventsTest {

    private fun waitUntil(check: () -> Boolean) {
        for (i in 0 until 500) {
            if (check()) return
            Thread.sleep(20)
        }
    }

    @Test
    fun aFailedUploadKeepsTheLogAndASuccessfulOneDeletesIt() {
        val events = TidAppEvents(RuntimeEnvironment.getApplication(), "auth.sso.example")
        assertEquals(TidAppEvents.Environment.PROD, TidAppEvents.environment)

        events.sendErrorList(ErrorList(Error("1201", "02"), VersionInfo("1.0", "1.1"), SdkInfo("cid", "name", false, true), DeviceInfo("dev", "WIFI")))

        // the log server can't be reached here, so the upload fails and the sender stops
        waitUntil { runBlocking { events.database.selectErrorLog() } != null && TidAppEvents.senderJob == null }
        val stored = runBlocking { events.database.selectErrorLog() }!!
        assertEquals(listOf("1201"), stored.errorList.map { it.error.errorCode })

        LogSender(events, stored, LogDeleteCallback(events)).onSuccess()
        waitUntil { runBlocking { events.database.selectErrorLog() } == null && TidAppEvents.senderJob == null }
        assertNull(runBlocking { events.database.selectErrorLog() })
    }
}
