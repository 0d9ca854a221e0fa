package com.skt.jumpvr.db;

import androidx.room.RoomDatabase;

/** Room database of the user's recent motions (userdata_recent_motion); {@link UserDataDatabase_Impl} is its generated half. */
public abstract class UserDataDatabase extends RoomDatabase {
}
