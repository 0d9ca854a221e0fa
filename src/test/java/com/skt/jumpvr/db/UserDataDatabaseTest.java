/*
 * Opens UserDataDatabase in memory and drives the userdata_recent_motion table with raw SQL. It
 * checks that motionId is unique, that svcDate gets a default, and that clearAllTables empties the
 * table.
 */
package com.skt.jumpvr.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.database.Cursor;
import android.database.SQLException;

import androidx.room.Room;
import androidx.sqlite.db.SupportSQLiteDatabase;
import org.robolectric.RuntimeEnvironment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UserDataDatabaseTest {
    private UserDataDatabase database;
    private SupportSQLiteDatabase db;

    @Before
    public void open() {
        // An in-memory database starts empty for each test. Main-thread queries are allowed
        // because the test runs on that thread.
        database = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), UserDataDatabase.class)
                .allowMainThreadQueries().build();
        // Opening runs the generated create and schema check; a mismatch would throw here.
        db = database.getOpenHelper().getWritableDatabase();
    }

    @After
    public void close() {
        database.close();
    }

    /**
     * Try-with-resources closes the cursor after the single COUNT(*) value is read.
     */
    private long count() {
        try (Cursor c = db.query("SELECT COUNT(*) FROM userdata_recent_motion")) {
            c.moveToFirst();
            return c.getLong(0);
        }
    }

    @Test
    public void recentMotionsKeyOnMotionIdAndDefaultTheDate() {
        // The insert leaves svcDate out, so a non-null value can only come from the column's
        // default.
        db.execSQL("INSERT INTO userdata_recent_motion (motionId, motionPlayTime) VALUES (?, ?)", new Object[]{"m1", 3});
        try (Cursor c = db.query("SELECT svcDate FROM userdata_recent_motion WHERE motionId = ?", new Object[]{"m1"})) {
            c.moveToFirst();
            assertEquals(false, c.isNull(0));
        }
        // A second row with the same motionId raises a conflict instead of replacing the first
        // row, so the count stays at 1.
        assertThrows(SQLException.class, () ->
                db.execSQL("INSERT INTO userdata_recent_motion (motionId, motionPlayTime) VALUES (?, ?)", new Object[]{"m1", 5}));
        assertEquals(1, count());

        database.clearAllTables();
        assertEquals(0, count());
    }
}
