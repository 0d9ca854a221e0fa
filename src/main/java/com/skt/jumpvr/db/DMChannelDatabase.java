/*
 * Hands out one process-wide Room database stored in dm_channel.db. It is built lazily on the
 * first getInstance call and reused after that.
 */
package com.skt.jumpvr.db;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import app.dm.dao.ChannelDao;

/** Room database of the dm_channel table; {@link DMChannelDatabase_Impl} is its generated half. */
public abstract class DMChannelDatabase extends RoomDatabase {
    private static volatile DMChannelDatabase instance;

    public abstract ChannelDao channelDao();

    public static DMChannelDatabase getInstance(Context context) {
        // The volatile field and the second null check inside the lock make concurrent first calls
        // build only one instance. The application context is used, so no activity is kept alive.
        if (instance == null) {
            synchronized (DMChannelDatabase.class) {
                if (instance == null) {
                    instance = Room.databaseBuilder(context.getApplicationContext(), DMChannelDatabase.class, "dm_channel.db").build();
                }
            }
        }
        return instance;
    }
}
