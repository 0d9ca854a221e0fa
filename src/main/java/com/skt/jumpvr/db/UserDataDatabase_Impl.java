package com.skt.jumpvr.db;

import androidx.room.f_2;
import androidx.room.i_2;
import androidx.room.p_2;

import dao.RoomObserver;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * Room database for the single table userdata_recent_motion at schema version 1, with no
 * migrations and no auto-migrations.
 */
public final class UserDataDatabase_Impl extends UserDataDatabase {

    @Override
    public i_2 d() {
        final HashMap<String, String> _columnsAvatarMotion = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _foreignKeysAvatarMotion = new HashMap<String, Set<String>>(0);
        final i_2 _infoAvatarMotion = new i_2(this, _columnsAvatarMotion, _foreignKeysAvatarMotion, "userdata_recent_motion");
        return _infoAvatarMotion;
    }

    @Override
    public w0.c_2 e(final f_2 configuration) {
        final p_2 _openCallback = new p_2(configuration, new p_2.a_2(1) {
            @Override
            public void a(final w0.b_2 _db) {
                // svcDate is NOT NULL with a CURRENT_TIMESTAMP default, so an insert that leaves
                // it out still succeeds; motionId is the primary key, so a second row with the
                // same id conflicts.
                _db.B("CREATE TABLE IF NOT EXISTS `userdata_recent_motion` (`motionId` TEXT NOT NULL, `motionName` TEXT, `motionPlayTime` INTEGER NOT NULL, `motionGroup` TEXT, `baseMotionYn` TEXT, `thumbnailUrl` TEXT, `svcDate` INTEGER NOT NULL DEFAULT CURRENT_TIMESTAMP, PRIMARY KEY(`motionId`))");
                _db.B("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The identity hash stored in row 42 must match the first hash passed below, or
                // opening the database fails on a schema mismatch.
                _db.B("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '4117049b3520df83619b86c47b83305f')");
            }

            @Override
            public void b(final w0.b_2 _db) {
                // Drops the whole table, so every recent-motion row is lost.
                _db.B("DROP TABLE IF EXISTS `userdata_recent_motion`");
                if (UserDataDatabase_Impl.this.g != null) {
                    for (int _i = 0, _size = UserDataDatabase_Impl.this.g.size(); _i < _size; _i++) {
                        Objects.requireNonNull(UserDataDatabase_Impl.this.g.get(_i));
                    }
                }
            }

            @Override
            public void c(final w0.b_2 _db) {
                if (UserDataDatabase_Impl.this.g != null) {
                    for (int _i = 0, _size = UserDataDatabase_Impl.this.g.size(); _i < _size; _i++) {
                        Objects.requireNonNull(UserDataDatabase_Impl.this.g.get(_i));
                    }
                }
            }

            @Override
            public void d(final w0.b_2 _db) {
                // The open database handle must be stored before o runs, since later work on this
                // instance uses it.
                UserDataDatabase_Impl.this.a_5 = _db;
                UserDataDatabase_Impl.this.o(_db);
                if (UserDataDatabase_Impl.this.g != null) {
                    for (int _i = 0, _size = UserDataDatabase_Impl.this.g.size(); _i < _size; _i++) {
                        Objects.requireNonNull(UserDataDatabase_Impl.this.g.get(_i));
                    }
                }
            }

            @Override
            public void e(final w0.b_2 _db) {
            }

            @Override
            public void f(final w0.b_2 _db) {
                // Runs before validation below, so the table is checked against the state after
                // this step.
                v0.a_2.a(_db);
            }

            @Override
            public p_2.b_2 g(final w0.b_2 _db) {
                // Each column spec must match the CREATE TABLE text exactly in type, nullability,
                // primary-key position and default; any difference fails the check below.
                final HashMap<String, v0.b_2.a_2> _columnsAvatarMotion = new HashMap<String, v0.b_2.a_2>(7);
                _columnsAvatarMotion.put("motionId", new v0.b_2.a_2("motionId", "TEXT", true, 1, null, 1));
                _columnsAvatarMotion.put("motionName", new v0.b_2.a_2("motionName", "TEXT", false, 0, null, 1));
                _columnsAvatarMotion.put("motionPlayTime", new v0.b_2.a_2("motionPlayTime", "INTEGER", true, 0, null, 1));
                _columnsAvatarMotion.put("motionGroup", new v0.b_2.a_2("motionGroup", "TEXT", false, 0, null, 1));
                _columnsAvatarMotion.put("baseMotionYn", new v0.b_2.a_2("baseMotionYn", "TEXT", false, 0, null, 1));
                _columnsAvatarMotion.put("thumbnailUrl", new v0.b_2.a_2("thumbnailUrl", "TEXT", false, 0, null, 1));
                _columnsAvatarMotion.put("svcDate", new v0.b_2.a_2("svcDate", "INTEGER", true, 0, "CURRENT_TIMESTAMP", 1));
                final HashSet<v0.b_2.b_3> _foreignKeysAvatarMotion = new HashSet<v0.b_2.b_3>(0);
                final HashSet<v0.b_2.d_2> _indicesAvatarMotion = new HashSet<v0.b_2.d_2>(0);
                final v0.b_2 _infoAvatarMotion = new v0.b_2("userdata_recent_motion", _columnsAvatarMotion, _foreignKeysAvatarMotion, _indicesAvatarMotion);
                final v0.b_2 _existingAvatarMotion = v0.b_2.a(_db, "userdata_recent_motion");
                // A mismatch returns false with the expected and found table descriptions, and the
                // open fails with that message.
                if (!_infoAvatarMotion.equals(_existingAvatarMotion)) {
                    return new p_2.b_2(false, "userdata_recent_motion(com.skt.jumpvr.model.dataset.AvatarMotion).\n"
                            + " Expected:\n" + _infoAvatarMotion + "\n"
                            + " Found:\n" + _existingAvatarMotion);
                }
                return new p_2.b_2(true, null);
            }
        }, "4117049b3520df83619b86c47b83305f", "cf5cb4799e07b65cbe0bd23891f4adcc");
        final w0.c_2.b_2.a_2 _sqliteConfigBuilder = w0.c_2.b_2.a(configuration.a);
        _sqliteConfigBuilder.b = configuration.b;
        _sqliteConfigBuilder.c = _openCallback;
        final w0.c_2.b_2 _sqliteConfig = _sqliteConfigBuilder.a();
        return configuration.c.c(_sqliteConfig);
    }

    @Override
    public List<u0.a_2> f(final Map<Class<Object>, Object> autoMigrationSpecsMap) {
        // No auto-migrations, so a version bump needs explicit migrations.
        return Arrays.asList();
    }

    @Override
    public Set<Class<Object>> i() {
        final HashSet<Class<Object>> _placeholder = new HashSet<Class<Object>>();
        return _placeholder;
    }

    @Override
    public Map<Class<?>, List<Class<?>>> j() {
        final HashMap<Class<?>, List<Class<?>>> _placeholder = new HashMap<Class<?>, List<Class<?>>>();
        // RoomObserver is listed as a type converter with no dependencies.
        _placeholder.put(RoomObserver.class, Collections.<Class<?>>emptyList());
        return _placeholder;
    }
}
