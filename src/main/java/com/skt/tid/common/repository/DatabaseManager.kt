/*
 * Keeps error texts as timestamped rows in an SQLite table, trims them to a fixed count on each
 * insert, reads them back as one send batch and deletes them by id. insertErrorLog first deletes
 * all but the newest rows and then adds one row. selectErrorLog parses each stored text as JSON
 * into ErrorList and bundles the ids and parsed entries with a random batch id and timestamp into
 * ConvertData. The two delete methods run on the class's IO scope and report a count or status to
 * a DeleteListener. Every database step locks on the interned literal "error_table", so all call
 * sites share one monitor, and each step closes the database when it ends.
 */
package com.skt.tid.common.repository

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import listener.DeleteListener
import com.google.gson.Gson
import com.skt.tid.common.data.ConvertData
import com.skt.tid.common.data.ErrorList
import com.skt.tid.common.logging.Logger
import java.text.SimpleDateFormat
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DatabaseManager(context: Context) {
    private val scope = CoroutineScope(Dispatchers.IO)
    private val dbName = "SSOErrorDB"
    private val dbVersion = 1
    /**
     * Used as the row offset in the trim query. With ids 1 to 150, the 100th newest is id 51, so
     * ids 1 to 51 are deleted and 99 rows remain before the new insert makes 100.
     */
    private val maxLogCount = 99
    /**
     * A String because SQLiteDatabase.query takes its LIMIT clause as text.
     */
    private val queryLimit = "100"
    private val createTableSql = "CREATE TABLE IF NOT EXISTS error_table (_id INTEGER PRIMARY KEY,error_text TEXT, create_date VARCHAR(30))"
    private val dropTableSql = "DROP TABLE IF EXISTS error_table"
    private val dbHelper = DatabaseHelper(context)

    inner class DatabaseHelper(context: Context) : SQLiteOpenHelper(context, dbName, null, dbVersion) {
        override fun onCreate(db: SQLiteDatabase) {
            db.execSQL(createTableSql)
            Logger.log(Logger.LogLevel.ERROR, "_SSOCommon_", "Create Table completed")
        }

        // Raising dbVersion drops the table, so every stored log is lost on upgrade.
        override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
            db.execSQL(dropTableSql)
            this.onCreate(db)
        }
    }

    suspend fun insertErrorLog(text: String): Int = coroutineScope {
        async {
            var _id: Int = 0
            synchronized("error_table") {
                try {
                    val db = dbHelper.writableDatabase
                    // Makes sure the table exists before the trim query runs against it. IF NOT
                    // EXISTS makes this a no-op otherwise.
                    db.execSQL(createTableSql)
                    // Delete old error logs beyond max count
                    val delQuery = "DELETE FROM error_table WHERE _id <= (SELECT _id FROM " +
                            "(select * from error_table order by _id DESC limit $maxLogCount, 1) A)"
                    // The DELETE is issued through rawQuery, so the cursor is stepped to make the
                    // statement actually execute.
                    val cursor = db.rawQuery(delQuery, null)
                    while (cursor.moveToNext());
                    cursor.close()
                    db?.close()
                } catch (e: Exception) {
                    Logger.error("_SSOCommon_", e.message)
                }
            }

            // Empty text skips the insert, and the method returns 0.
            if (text.isNotEmpty()) {
                try {
                    synchronized("error_table") {
                        // Timestamps keep millisecond precision and are stored as text in
                        // create_date.
                        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS")
                        val currentTimeStamp = simpleDateFormat.format(Date())
                        val db = dbHelper.writableDatabase
                        val values = ContentValues()
                        values.put("error_text", text)
                        values.put("create_date", currentTimeStamp)
                        val row = db?.let {
                            it.insert("error_table", null, values)
                        }
                        Logger.debug("_SSOCommon_", "insertedRow:" + row)
                        db?.close()
                        // insert returns the new rowid, or -1 if the row was not added. The result
                        // stays 0 if an exception was thrown.
                        if(row != null) _id =  row.toInt()
                    }
                } catch (e: Exception) {
                    Logger.error("_SSOCommon_", e.message)
                }
            }
            _id
        }.await()
    }

    suspend fun selectErrorLog(): ConvertData? = coroutineScope {
        async {
            val _id_list: ArrayList<Int> = arrayListOf()
            val _error_list: ArrayList<ErrorList> = arrayListOf()
            var convertData: ConvertData? = null
            try {
                synchronized("error_table") {
                    val db = dbHelper.readableDatabase
                    val projection = arrayOf("_id", "error_text")
                    val cursor = db?.query(
                        "error_table",    // The table to query
                        projection,       // The array of columns to return (null for all)
                        null,             // The columns for the WHERE clause
                        null,             // The values for the WHERE clause
                        null,             // Don't group the rows
                        null,             // Don't filter by row groups
                        "_id",            // Order by _id
                        queryLimit        // Limit the query results
                    )
                    cursor?.let {
                        // Rows are read in ascending _id order, so the oldest up to queryLimit
                        // rows form the batch.
                        while (cursor.moveToNext()) {
                            val _id = cursor.getInt(cursor.getColumnIndexOrThrow("_id"))
                            val errorText = cursor.getString(cursor.getColumnIndexOrThrow("error_text"))
                            // A row whose text does not parse still adds its id but no ErrorList,
                            // so the two lists can differ in length.
                            val errorData: ErrorList? = try {
                                Gson().fromJson(errorText, ErrorList::class.java)
                            } catch (e: Exception) {
                                Logger.error("CommonUtils", e.message)
                                null
                            }
                            _id_list.add(_id)
                            errorData?.let { _error_list.add(errorData) }
                        }
                        // Returns null when the table is empty or no row parsed, so callers get no
                        // batch to send.
                        if(_id_list.size > 0 && _error_list.size > 0) {
                            val sessionId = generateId()
                            // ZZZZZ renders the zone offset with a colon, such as +09:00.
                            val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZZZZZ")
                            val timestamp = simpleDateFormat.format(Date())
                            convertData = ConvertData(_id_list, _error_list, sessionId, timestamp)
                        }
                        cursor.close()
                        db?.close()
                    }
                }
            } catch (e: Exception) {
                Logger.error("_SSOCommon_", e.message)
            }
            convertData
        }.await()
    }

    /** Id of one send batch. */
    private fun generateId(): String = java.util.UUID.randomUUID().toString()

    /**
     * idList is a comma-separated id string. The callback gets -1 for an empty string and 1
     * otherwise, including when the delete threw.
     */
    fun deleteErrorLogsByList(idList: String, callback: DeleteListener) {
        scope.launch {
            var result = withContext(Dispatchers.IO) {
                var result = 1
                if (idList.isNotEmpty()) {
                    synchronized("error_table") {
                        try {
                            val db = dbHelper.writableDatabase
                            // Ids are bound as arguments, one placeholder per comma-separated entry
                            val ids = idList.split(",").map { it.trim() }.toTypedArray()
                            val placeholders = ids.joinToString(",") { "?" }
                            val query = "DELETE FROM error_table WHERE _id IN (" + placeholders + ")"
                            val cursor = db.rawQuery(query, ids)
                            while (cursor.moveToNext());
                            cursor.close()
                            db?.close()
                        } catch (e: Exception) {
                            Logger.error("_SSOCommon_", e.message)
                        }
                    }
                } else {
                    result = -1
                }
                result
            }
            // Called on the scope's IO thread, not on the caller's thread.
            callback.onDeleted(result)
        }
    }

    fun deleteErrorLogById(id: Int, callback: DeleteListener) {
        scope.launch {
            val result = withContext(Dispatchers.IO) {
                var result = -1
                // An id of -1 is answered with -1 without opening the database.
                if (id != -1) {
                    try {
                        synchronized("error_table") {
                            val db = dbHelper.writableDatabase
                            val selection = "_id=?"
                            val selArg = arrayOf(id.toString())
                            val deletedRows = db?.let {
                                it.delete("error_table", selection, selArg)
                            } ?: -1
                            // The number of rows removed, so 0 means no row had that id. An
                            // exception also reports 0.
                            result = deletedRows
                            db?.close()
                            Logger.debug("_SSOCommon_", "deletedRows:${deletedRows}, _id:${id}")
                        }
                    } catch (e: Exception) {
                        Logger.error("_SSOCommon_", e.message)
                        result = 0
                    }
                }
                result
            }
            callback.onDeleted(result)
        }
    }
}
