/*
 * Supplies the concrete Room database behind DMMsgDatabase. createOpenHelper builds the SQLite
 * helper, whose delegate creates or drops the dm_message table. createInvalidationTracker watches
 * that table, and messageDao lazily creates one DmMessageDaoImpl per database. When the database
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

import app.dm.dao.MessageDao;
import app.dm.dao.DmMessageDaoImpl;

/** Room's generated half of {@link DMMsgDatabase}: schema version 1, one table, no migrations. */
public final class DMMsgDatabase_Impl extends DMMsgDatabase {
    private volatile MessageDao dao;

    @NonNull
    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(@NonNull DatabaseConfiguration configuration) {
        // Delegate version 1 is the schema version. The same hash is passed as both identity and
        // legacy hash, and it must equal the value written into room_master_table when the tables
        // are created.
        RoomOpenHelper openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(@NonNull SupportSQLiteDatabase db) {
                // key is the text primary key, so a second row with the same key conflicts. key,
                // to and from are quoted because they are SQL keywords, and timetoken is the only
                // other column that rejects null.
                db.execSQL("CREATE TABLE IF NOT EXISTS `dm_message` (`key` TEXT NOT NULL, `timetoken` INTEGER NOT NULL, `to` TEXT, `from` TEXT, `chat` TEXT, `userId` TEXT, `myIdx` TEXT, `metadata` TEXT, `msgType` INTEGER, `url` TEXT, `stringUrl` TEXT, `link` TEXT, `title` TEXT, `description` TEXT, `imageUrl` TEXT, PRIMARY KEY(`key`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '7a2b9c4d1e6f3a8b5c0d2e7f4a9b1c6d')");
            }

            @Override
            public void dropAllTables(@NonNull SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `dm_message`");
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
        }, "7a2b9c4d1e6f3a8b5c0d2e7f4a9b1c6d", "7a2b9c4d1e6f3a8b5c0d2e7f4a9b1c6d");
        SupportSQLiteOpenHelper.Configuration config = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name).callback(openCallback).build();
        return configuration.sqliteOpenHelperFactory.create(config);
    }

    @NonNull
    @Override
    protected InvalidationTracker createInvalidationTracker() {
        return new InvalidationTracker(this, "dm_message");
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
            db.execSQL("DELETE FROM `dm_message`");
            setTransactionSuccessful();
        } finally {
            endTransaction();
        }
    }

    @Override
    public MessageDao messageDao() {
        // The volatile field is checked twice, so concurrent first callers share one DAO instance.
        if (dao == null) {
            synchronized (this) {
                if (dao == null) {
                    dao = new DmMessageDaoImpl(this);
                }
            }
        }
        return dao;
    }
}
