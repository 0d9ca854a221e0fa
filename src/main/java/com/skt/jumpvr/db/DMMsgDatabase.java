/*
 * Hands out one process-wide Room database stored in dm_message.db. It is built lazily on the
 * first getInstance call and reused after that.
 */
package com.skt.jumpvr.db;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import app.dm.dao.MessageDao;

/** Room database of the dm_message table; {@link DMMsgDatabase_Impl} is its generated half. */
public abstract class DMMsgDatabase extends RoomDatabase {
    private static volatile DMMsgDatabase instance;

    public abstract MessageDao messageDao();

    public static DMMsgDatabase getInstance(Context context) {
        // The volatile field and the second null check inside the lock make concurrent first calls
        // build only one instance. The application context is used, so no activity is kept alive.
        if (instance == null) {
            synchronized (DMMsgDatabase.class) {
                if (instance == null) {
                    instance = Room.databaseBuilder(context.getApplicationContext(), DMMsgDatabase.class, "dm_message.db").build();
                }
            }
        }
        return instance;
    }
}
