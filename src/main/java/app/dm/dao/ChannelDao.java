/*
 * Declares the reads, inserts and deletes on stored DM channels, scoped by the local user's id
 * myIdx.
 */
package app.dm.dao;

import com.skt.jumpvr.model.dataset.DMChannelData;

import java.util.List;

import io.reactivex.Completable;
import io.reactivex.Flowable;

/** DM channel table (dm_channel); {@link DmChannelDaoImpl} holds the SQL. */
public interface ChannelDao {
    void insert(DMChannelData channel);

    DMChannelData findChannel(String myIdx, String userIdx);

    Flowable<List<DMChannelData>> observeChannels(String myIdx);

    /**
     * Resets the unread counters of all listed users under one myIdx as a single Completable.
     */
    Completable resetNewMsgCountByUsers(String myIdx, List<String> list);

    Completable resetNewMsgCount(String myIdx, String userIdx);

    Completable deleteByUser(String myIdx, String userIdx);

    Completable deleteByMyIdx(String myIdx);

    Flowable<Long> observeTotalNewMsgCount(String myIdx);
}
