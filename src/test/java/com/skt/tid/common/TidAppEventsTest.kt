package com.skt.tid.common

import com.skt.tid.common.data.DeviceInfo
import com.skt.tid.common.data.Error
import com.skt.tid.common.data.ErrorList
import com.skt.tid.common.data.SdkInfo
import com.skt.tid.common.data.VersionInfo
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import server.LogServerStandIn
import tid.sktelecom.ssolib.ErrorResult
import tid.sktelecom.ssolib.SSOInterface
import tid.sktelecom.ssolib.SsoErrorCode
import tid.sktelecom.ssolib.common.DefaultConstants

/**
 * H3: an SDK error (the SSO library's error report) goes into the error-log database and is uploaded to the log server (its stand-in, reached
 * through the device's proxy setting); an upload it accepts removes the log, a failed one keeps it for the next try.
 */
@RunWith(RobolectricTestRunner::class)
class TidAppEventsTest {

    private fun waitUntil(check: () -> Boolean) {
        for (i in 0 until 500) {
            if (check()) return
            Thread.sleep(20)
        }
    }

    private fun errorList() = ErrorList(Error("1201", "02"), VersionInfo("1.0", "1.1"), SdkInfo("cid", "name", false, true), DeviceInfo("dev", "WIFI"))

    @Test
    fun anErrorReportTheLogServerAcceptsDeletesTheLog() {
        val server = LogServerStandIn.start()
        server.pointDevice()
        try {
            val app = RuntimeEnvironment.getApplication()
            // the SSO library as the app's TidLogin starts it, then its Block Store error report
            SSOInterface.initializeSDK(app, "client", "name", true, false)
            ErrorResult.ErrorReporter(SsoErrorCode.COMMON_ERROR_BLOCK_PUT).report(app, IllegalStateException("block store"), "{}")

            val events = TidAppEvents(app, DefaultConstants.getHostUrl())
            waitUntil { server.uploads.isNotEmpty() && runBlocking { events.database.selectErrorLog() } == null && TidAppEvents.senderJob == null }
            assertTrue(server.uploads[0], server.uploads[0].contains("\"1601\"") && server.uploads[0].contains("\"4.2.2.1060\""))
            assertNull(runBlocking { events.database.selectErrorLog() })
        } finally {
            server.stop()
        }
    }

    @Test
    fun anUnreachableLogServerKeepsTheLog() {
        val events = TidAppEvents(RuntimeEnvironment.getApplication(), "auth.sso.example")

        events.sendErrorList(errorList())

        // with no proxy to the log server, the upload fails and the sender stops
        waitUntil { runBlocking { events.database.selectErrorLog() } != null && TidAppEvents.senderJob == null }
        val stored = runBlocking { events.database.selectErrorLog() }!!
        assertEquals(listOf("1201"), stored.errorList.map { it.error.errorCode })
    }
}
