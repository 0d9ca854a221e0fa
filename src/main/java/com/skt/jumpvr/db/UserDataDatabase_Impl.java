/*
 * Room database for the single table userdata_recent_motion, whose rows are keyed by motionId.
 * createOpenHelper wraps a RoomOpenHelper delegate in a SupportSQLiteOpenHelper. On first open the
 * delegate creates the data table and room_master_table, checks the table on disk against the
 * expected columns, and on every open hands the database to the invalidation tracker. The hash
 * written into room_master_table and the one passed to RoomOpenHelper must stay identical, because
 * Room compares the stored hash with the expected one on open.
 */
package com.skt.jumpvr.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class UserDataDatabase_Impl extends UserDataDatabase {

    /**
     * Watches only userdata_recent_motion for changes; the two empty maps mean no shadow tables
     * and no views.
     */
    @Override
    protected InvalidationTracker createInvalidationTracker() {
        final HashMap<String, String> _columnsAvatarMotion = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _foreignKeysAvatarMotion = new HashMap<String, Set<String>>(0);
        final InvalidationTracker _infoAvatarMotion = new InvalidationTracker(this, _columnsAvatarMotion, _foreignKeysAvatarMotion, "userdata_recent_motion");
        return _infoAvatarMotion;
    }

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration configuration) {
        // Schema version 1 goes to the delegate; RoomOpenHelper compares it with the file's
        // version to choose between create, migrate or plain open.
        final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(final SupportSQLiteDatabase _db) {
                // Columns, types, nullability and defaults here must match onValidateSchema
                // exactly, or validation fails on the next open; svcDate takes CURRENT_TIMESTAMP
                // when an insert omits it.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `userdata_recent_motion` (`motionId` TEXT NOT NULL, `motionName` TEXT, `motionPlayTime` INTEGER NOT NULL, `motionGroup` TEXT, `baseMotionYn` TEXT, `thumbnailUrl` TEXT, `svcDate` INTEGER NOT NULL DEFAULT CURRENT_TIMESTAMP, PRIMARY KEY(`motionId`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE keeps a single row with id 42, so running creation again
                // overwrites the stored hash instead of adding a row.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '4117049b3520df83619b86c47b83305f')");
            }

            @Override
            public void dropAllTables(final SupportSQLiteDatabase _db) {
                // Only the data table is dropped; room_master_table stays and its row is rewritten
                // by createAllTables.
                _db.execSQL("DROP TABLE IF EXISTS `userdata_recent_motion`");
                if (UserDataDatabase_Impl.this.mCallbacks != null) {
                    for (int _i = 0, _size = UserDataDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
                        Objects.requireNonNull(UserDataDatabase_Impl.this.mCallbacks.get(_i));
                    }
                }
            }

            @Override
            public void onCreate(final SupportSQLiteDatabase _db) {
                if (UserDataDatabase_Impl.this.mCallbacks != null) {
                    for (int _i = 0, _size = UserDataDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
                        Objects.requireNonNull(UserDataDatabase_Impl.this.mCallbacks.get(_i));
                    }
                }
            }

            @Override
            public void onOpen(final SupportSQLiteDatabase _db) {
                // The opened handle is kept in mDatabase and the invalidation tracker is
                // initialised on that same handle before the registered callbacks are visited.
                UserDataDatabase_Impl.this.mDatabase = _db;
                UserDataDatabase_Impl.this.internalInitInvalidationTracker(_db);
                if (UserDataDatabase_Impl.this.mCallbacks != null) {
                    for (int _i = 0, _size = UserDataDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
                        Objects.requireNonNull(UserDataDatabase_Impl.this.mCallbacks.get(_i));
                    }
                }
            }

            @Override
            public void onPostMigrate(final SupportSQLiteDatabase _db) {
            }

            @Override
            public void onPreMigrate(final SupportSQLiteDatabase _db) {
                // FTS sync triggers are removed before a migration alters tables; onPostMigrate
                // adds nothing back.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase _db) {
                // Expected table: seven columns, motionId at primary-key position 1, svcDate NOT
                // NULL defaulting to CURRENT_TIMESTAMP, no foreign keys or indices. TableInfo.read
                // loads the real table and equals compares them; for example a file whose table
                // lacks thumbnailUrl reads back six columns, equals is false, and the invalid
                // result carrying both descriptions makes RoomOpenHelper fail the open.
                final HashMap<String, TableInfo.Column> _columnsAvatarMotion = new HashMap<String, TableInfo.Column>(7);
                _columnsAvatarMotion.put("motionId", new TableInfo.Column("motionId", "TEXT", true, 1, null, 1));
                _columnsAvatarMotion.put("motionName", new TableInfo.Column("motionName", "TEXT", false, 0, null, 1));
                _columnsAvatarMotion.put("motionPlayTime", new TableInfo.Column("motionPlayTime", "INTEGER", true, 0, null, 1));
                _columnsAvatarMotion.put("motionGroup", new TableInfo.Column("motionGroup", "TEXT", false, 0, null, 1));
                _columnsAvatarMotion.put("baseMotionYn", new TableInfo.Column("baseMotionYn", "TEXT", false, 0, null, 1));
                _columnsAvatarMotion.put("thumbnailUrl", new TableInfo.Column("thumbnailUrl", "TEXT", false, 0, null, 1));
                _columnsAvatarMotion.put("svcDate", new TableInfo.Column("svcDate", "INTEGER", true, 0, "CURRENT_TIMESTAMP", 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysAvatarMotion = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesAvatarMotion = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoAvatarMotion = new TableInfo("userdata_recent_motion", _columnsAvatarMotion, _foreignKeysAvatarMotion, _indicesAvatarMotion);
                final TableInfo _existingAvatarMotion = TableInfo.read(_db, "userdata_recent_motion");
                if (!_infoAvatarMotion.equals(_existingAvatarMotion)) {
                    return new RoomOpenHelper.ValidationResult(false, "userdata_recent_motion(com.skt.jumpvr.model.dataset.AvatarMotion).\n"
                            + " Expected:\n" + _infoAvatarMotion + "\n"
                            + " Found:\n" + _existingAvatarMotion);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "4117049b3520df83619b86c47b83305f", "cf5cb4799e07b65cbe0bd23891f4adcc");
        final SupportSQLiteOpenHelper.Configuration.Builder _sqliteConfigBuilder = SupportSQLiteOpenHelper.Configuration.builder(configuration.context);
        _sqliteConfigBuilder.name(configuration.name);
        _sqliteConfigBuilder.callback(_openCallback);
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = _sqliteConfigBuilder.build();
        return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    @Override
    public void clearAllTables() {
        // Throws on the main thread unless main-thread queries were allowed in the builder.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // The delete is all-or-nothing: if execSQL throws, setTransactionSuccessful is skipped
            // and endTransaction in finally rolls it back.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `userdata_recent_motion`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
        }
    }

    @Override
    public List<Migration> getAutoMigrations(final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
        // No auto-migrations, so the specs map is ignored and an empty list is returned.
        return Arrays.asList();
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        final HashSet<Class<? extends AutoMigrationSpec>> _placeholder = new HashSet<Class<? extends AutoMigrationSpec>>();
        return _placeholder;
    }

    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _placeholder = new HashMap<Class<?>, List<Class<?>>>();
        // UserDataDao is registered with an empty list, meaning it needs no type converters.
        _placeholder.put(UserDataDao.class, Collections.<Class<?>>emptyList());
        return _placeholder;
    }
}
