/*
 * Supplies the concrete Room database behind DMChannelDatabase. createOpenHelper builds the SQLite
 * helper, whose delegate creates or drops the dm_channel table. createInvalidationTracker watches
 * that table, and channelDao lazily creates one DmChannelDaoImpl per database. When the database
 * opens, onOpen stores the connection and starts the tracker, so DAO queries and table observers
 * use the same handle.
 */
package com.skt.jumpvr.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.dm.dao.ChannelDao;
import app.dm.dao.DmChannelDaoImpl;

/** Room's generated half of {@link DMChannelDatabase}: schema version 1, one table, no migrations. */
public final class DMChannelDatabase_Impl extends DMChannelDatabase {
    private volatile ChannelDao dao;

    @NonNull
    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(@NonNull DatabaseConfiguration configuration) {
        // Delegate version 1 is the schema version. The same hash is passed as both identity and
        // legacy hash, and it must equal the value written into room_master_table when the tables
        // are created.
        RoomOpenHelper openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(@NonNull SupportSQLiteDatabase db) {
                // SQLite fills in ck when a row is inserted with a null ck. lastDate is the only
                // column that rejects null.
                db.execSQL("CREATE TABLE IF NOT EXISTS `dm_channel` (`ck` INTEGER PRIMARY KEY AUTOINCREMENT, `userIdx` TEXT, `myIdx` TEXT, `nickName` TEXT, `thumbnailUrl` TEXT, `lastMsgStatus` INTEGER, `lastDate` INTEGER NOT NULL, `newMsgCount` INTEGER)");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '1d5c0a7e2f3b4c6d8e9f0a1b2c3d4e5f')");
            }

            @Override
            public void dropAllTables(@NonNull SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `dm_channel`");
            }

            @Override
            public void onCreate(@NonNull SupportSQLiteDatabase db) {
            }

            @Override
            public void onOpen(@NonNull SupportSQLiteDatabase db) {
                // Records the opened connection for the base class, then starts change tracking on
                // it.
                mDatabase = db;
                internalInitInvalidationTracker(db);
            }

            @Override
            public void onPreMigrate(@NonNull SupportSQLiteDatabase db) {
                DBUtil.dropFtsSyncTriggers(db);
            }
        }, "1d5c0a7e2f3b4c6d8e9f0a1b2c3d4e5f", "1d5c0a7e2f3b4c6d8e9f0a1b2c3d4e5f");
        SupportSQLiteOpenHelper.Configuration config = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name).callback(openCallback).build();
        return configuration.sqliteOpenHelperFactory.create(config);
    }

    @NonNull
    @Override
    protected InvalidationTracker createInvalidationTracker() {
        return new InvalidationTracker(this, "dm_channel");
    }

    @Override
    public void clearAllTables() {
        // Throws when called on the main thread. The delete runs inside a transaction, and
        // endTransaction in finally closes it even if the delete throws; the change is rolled back
        // when setTransactionSuccessful was not reached.
        assertNotMainThread();
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        try {
            beginTransaction();
            db.execSQL("DELETE FROM `dm_channel`");
            setTransactionSuccessful();
        } finally {
            endTransaction();
        }
    }

    @Override
    public ChannelDao channelDao() {
        // The volatile field is checked twice, so concurrent first callers share one DAO instance.
        if (dao == null) {
            synchronized (this) {
                if (dao == null) {
                    dao = new DmChannelDaoImpl(this);
                }
            }
        }
        return dao;
    }
}
