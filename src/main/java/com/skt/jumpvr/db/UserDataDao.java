package com.skt.jumpvr.db;

import androidx.room.Dao;

/** DAO of {@link UserDataDatabase}; the code queries nothing through it yet. */
@Dao
public interface UserDataDao {
}
