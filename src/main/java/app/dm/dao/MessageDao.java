/*
 * Declares the reads, inserts and deletes of stored DM messages, with inserts in both blocking and
 * Completable forms.
 */
package app.dm.dao;

import com.skt.jumpvr.model.dataset.DMMessageData;

import java.util.List;

import io.reactivex.Completable;
import io.reactivex.Flowable;

/** DM message table (dm_message); {@link DmMessageDaoImpl} holds the SQL. */
public interface MessageDao {
    Flowable<List<DMMessageData>> getMessages(String myId, String id);

    Completable insertAllRx(List<? extends DMMessageData> list);

    Completable deleteByMyIdx(String myIdx);

    void insertAll(List<? extends DMMessageData> list);

    /**
     * Takes an untyped item, so the compiler does not check the argument's type.
     */
    void insert(Object item);

    Completable deleteByMyIdxAndUserId(String myIdx, String userId);
}
