/*
 * Invalidates the paging DataSource in a MutableLiveData when the MenuState given to accept
 * differs, by reference, from the one captured at construction. For example, built with state A,
 * accept(A, data) does nothing, while accept(B, data) invalidates the current source if one is
 * set.
 */
package com.skt.jumpvr.viewmodel;

import androidx.paging.DataSource;

import com.skt.jumpvr.repository.MeetUpRoomDataSourceFactory;

import java.util.function.BiConsumer;

public final class MenuStateChangeConsumer implements BiConsumer {

    public final MeetUpRoomDataSourceFactory.MenuState state;

    public MenuStateChangeConsumer(MeetUpRoomDataSourceFactory.MenuState menuState) {
        this.state = menuState;
    }

    @Override // java.util.function.BiConsumer
    public final void accept(Object obj, Object obj2) {
        MeetUpRoomDataSourceFactory.MenuState state = this.state;
        MeetUpRoomDataSourceFactory.MenuState menuState = (MeetUpRoomDataSourceFactory.MenuState) obj;
        androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) obj2;
        if (menuState != state) {
            // Null means no source exists yet, so there is nothing to invalidate.
            DataSource dataSource = (DataSource) liveData.getValue();
            if (dataSource != null) {
                dataSource.invalidate();
            }
        }
    }
}
