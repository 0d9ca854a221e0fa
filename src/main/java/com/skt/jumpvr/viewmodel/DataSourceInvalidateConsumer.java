/*
 * Invalidates the paging DataSource held in a MutableLiveData, ignoring the MenuState argument
 * entirely; it holds no state, so the one shared INSTANCE serves every caller.
 */
package com.skt.jumpvr.viewmodel;

import androidx.paging.DataSource;

import com.skt.jumpvr.repository.MeetUpRoomDataSourceFactory;

import java.util.function.BiConsumer;

public final class DataSourceInvalidateConsumer implements BiConsumer {
    public static final DataSourceInvalidateConsumer INSTANCE = new DataSourceInvalidateConsumer();

    @Override // java.util.function.BiConsumer
    public final void accept(Object obj, Object obj2) {
        MeetUpRoomDataSourceFactory.MenuState menuState = (MeetUpRoomDataSourceFactory.MenuState) obj;
        androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) obj2;
        DataSource dataSource = (DataSource) liveData.getValue();
        // A LiveData that has not yet been given a source returns null, and then nothing is
        // invalidated.
        if (dataSource != null) {
            dataSource.invalidate();
        }
    }
}
