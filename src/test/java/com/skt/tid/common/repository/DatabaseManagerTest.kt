/*
 * Checks DatabaseManager's error-log table: inserts of JSON text, and reads that return every row
 * id but only the rows that parse as ErrorList. Also covers deletion by a comma-separated id list,
 * reported through a listener, and a limit of 100 rows. Each test opens the database through the
 * Robolectric application and expects it to start empty.
 */
package com.skt.tid.common.repository

import com.google.gson.Gson
import com.skt.tid.common.data.DeviceInfo
import com.skt.tid.common.data.Error
import com.skt.tid.common.data.ErrorList
import com.skt.tid.common.data.SdkInfo
import com.skt.tid.common.data.VersionInfo
import java.util.concurrent.ArrayBlockingQueue
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import listener.DeleteListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DatabaseManagerTest {

    /**
     * Gson JSON of one ErrorList with the given error code, in the form the reads parse back.
     */
    private fun errorJson(code: String) = Gson().toJson(
        ErrorList(Error(code, "02"), VersionInfo("1.0", "1.1"), SdkInfo("cid", "name", false, true), DeviceInfo("dev", "WIFI"))
    )

    /**
     * The delete answers on a listener, possibly on another thread, so the code is handed over
     * through a one-slot queue.
     */
    private fun deleteAndWait(db: DatabaseManager, ids: String): Int {
        val results = ArrayBlockingQueue<Int>(1)
        db.deleteErrorLogsByList(ids, object : DeleteListener {
            override fun onDeleted(code: Int) {
                results.put(code)
            }
        })
        // Waits up to 10 seconds; if no answer arrives, poll returns null and the !! fails the
        // test.
        return results.poll(10, TimeUnit.SECONDS)!!
    }

    @Test
    fun errorLogsAreStoredReadBackInOrderAndDeletedById() = runBlocking {
        val db = DatabaseManager(RuntimeEnvironment.getApplication())
        // empty text stores nothing
        assertEquals(0, db.insertErrorLog(""))
        assertNull(db.selectErrorLog())

        // The returned row ids are used below to delete these two rows.
        val first = db.insertErrorLog(errorJson("1001"))
        db.insertErrorLog("not json")
        val third = db.insertErrorLog(errorJson("1002"))

        val data = db.selectErrorLog()!!
        // every row id is returned, only parsable rows become errors
        assertEquals(3, data.id.size)
        assertEquals(listOf("1001", "1002"), data.errorList.map { it.error.errorCode })

        // an empty id list reports -1 and deletes nothing
        assertEquals(-1, deleteAndWait(db, ""))
        assertEquals(3, db.selectErrorLog()!!.id.size)
        // Ids are given as one string, separated by comma and space; this delete reports 1.
        assertEquals(1, deleteAndWait(db, "$first, $third"))
        // only the unparsable row is left, so there is nothing to send
        assertNull(db.selectErrorLog())
    }

    @Test
    fun onlyTheNewestHundredLogsAreKept() = runBlocking {
        val db = DatabaseManager(RuntimeEnvironment.getApplication())
        // Codes "0" to "104" are inserted in that order.
        repeat(105) { db.insertErrorLog(errorJson("$it")) }
        val data = db.selectErrorLog()!!
        assertEquals(100, data.id.size)
        // The first kept error is "5": the five oldest rows were dropped, and reads run oldest
        // first.
        assertEquals("5", data.errorList.first().error.errorCode)
    }
}
