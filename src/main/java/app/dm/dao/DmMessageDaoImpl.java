/*
 * Stores and reads direct-message rows in the Room table dm_message, mapping each DMMessageData to
 * fifteen columns, three of which are flattened from its ThumbNailMetaData. The constructor builds
 * the SQL statements once against the given RoomDatabase. insertStatement's INSERT OR REPLACE is
 * shared by insert, insertAll and insertAllRx, while the two delete statements are acquired, bound
 * and released on each call. getMessages returns a Flowable that reruns its query whenever Room
 * reports a change to dm_message, so writes made through this class reach its subscribers as fresh
 * lists. The plain methods run at once on the calling thread, while the Completable ones do their
 * work only when subscribed.
 */
package app.dm.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.EntityInsertionAdapter;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.skt.jumpvr.model.dataset.DMMessageData;
import com.skt.jumpvr.model.directmessage.ThumbNailMetaData;

import io.reactivex.internal.operators.completable.CompletableFromCallable;
import io.reactivex.Completable;
import io.reactivex.Flowable;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * DM message table Dao의 {@link MessageDao} 구현체
 */
public final class DmMessageDaoImpl implements MessageDao {

    /**
     * Database that every statement and transaction runs against; getMessages also hands it to
     * RxRoom so that changes to dm_message can be observed.
     */
    public final RoomDatabase db;

    /**
     * Upsert adapter used by every insert method: with INSERT OR REPLACE, a row that breaks a
     * uniqueness or primary-key constraint replaces the conflicting row instead of failing the
     * insert.
     */
    public final EntityInsertionAdapter insertStatement;

    /**
     * Compiled delete that removes rows matching both myIdx and userId; deleteByMyIdxAndUserId
     * acquires it, binds both values and releases it in a finally block so the statement can be
     * reused.
     */
    public final SharedSQLiteStatement deleteMyIdxAndUserIdStatement;

    /**
     * Compiled delete that removes every row with the given myIdx, whatever its userId;
     * deleteByMyIdx acquires it and releases it after each run.
     */
    public final SharedSQLiteStatement deleteMyIdxStatement;

    public DmMessageDaoImpl(RoomDatabase db) {
        this.db = db;
        // Parameter indexes must follow the column order in createQuery: 1 key, 2 timetoken, 3 to,
        // 4 from, 5 chat, 6 userId, 7 myIdx, 8 metadata, 9 msgType, 10 url, 11 stringUrl, 12 link,
        // 13 title, 14 description, 15 imageUrl. Each nullable value is checked first, so a
        // missing value is stored as SQL NULL.
        this.insertStatement = new EntityInsertionAdapter(db) {
            @Override
            public void bind(SupportSQLiteStatement stmt, Object model) {
                DMMessageData message = (DMMessageData) model;
                if (message.getKey() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, message.getKey());
                }
                // timetoken is the only value bound without a null check, so every row gets a
                // number in this column.
                stmt.bindLong(2, message.getTimetoken());
                if (message.getTo() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, message.getTo());
                }
                if (message.getFrom() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, message.getFrom());
                }
                if (message.getChat() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, message.getChat());
                }
                if (message.getUserId() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, message.getUserId());
                }
                if (message.getMyIdx() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, message.getMyIdx());
                }
                if (message.getMetadata() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, message.getMetadata());
                }
                if (message.getMsgType() == null) {
                    stmt.bindNull(9);
                } else {
                    // msgType is unboxed and widened to a long for binding; getMessages reads it
                    // back with getInt and boxes it again.
                    stmt.bindLong(9, message.getMsgType().intValue());
                }
                if (message.getUrl() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, message.getUrl());
                }
                if (message.getStringUrl() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, message.getStringUrl());
                }
                // link and urlMetaData are read directly as fields rather than through getters,
                // unlike the columns above.
                String link = message.link;
                if (link == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, link);
                }
                // The thumbnail object is flattened into the title, description and imageUrl
                // columns. A null urlMetaData writes NULL to all three, and getMessages turns a
                // row with all three NULL back into a null urlMetaData, so the value survives a
                // round trip.
                ThumbNailMetaData urlMetaData = message.urlMetaData;
                if (urlMetaData != null) {
                    if (urlMetaData.getTitle() == null) {
                        stmt.bindNull(13);
                    } else {
                        stmt.bindString(13, urlMetaData.getTitle());
                    }
                    if (urlMetaData.getDescription() == null) {
                        stmt.bindNull(14);
                    } else {
                        stmt.bindString(14, urlMetaData.getDescription());
                    }
                    if (urlMetaData.getImageUrl() == null) {
                        stmt.bindNull(15);
                    } else {
                        stmt.bindString(15, urlMetaData.getImageUrl());
                    }
                } else {
                    stmt.bindNull(13);
                    stmt.bindNull(14);
                    stmt.bindNull(15);
                }
            }

            @Override
            public String createQuery() {
                // Fifteen placeholders, one per column, filled by bind in the same order.
                return "INSERT OR REPLACE INTO `dm_message` (`key`,`timetoken`,`to`,`from`,`chat`,`userId`,`myIdx`,`metadata`,`msgType`,`url`,`stringUrl`,`link`,`title`,`description`,`imageUrl`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }
        };
        new EntityInsertionAdapter(db) {
            @Override
            public void bind(SupportSQLiteStatement stmt, Object model) {
                DMMessageData message = (DMMessageData) model;
                if (message.getKey() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, message.getKey());
                }
                stmt.bindLong(2, message.getTimetoken());
                if (message.getTo() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, message.getTo());
                }
                if (message.getFrom() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, message.getFrom());
                }
                if (message.getChat() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, message.getChat());
                }
                if (message.getUserId() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, message.getUserId());
                }
                if (message.getMyIdx() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, message.getMyIdx());
                }
                if (message.getMetadata() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, message.getMetadata());
                }
                if (message.getMsgType() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindLong(9, message.getMsgType().intValue());
                }
                if (message.getUrl() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, message.getUrl());
                }
                if (message.getStringUrl() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, message.getStringUrl());
                }
                String link = message.link;
                if (link == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, link);
                }
                ThumbNailMetaData urlMetaData = message.urlMetaData;
                if (urlMetaData != null) {
                    if (urlMetaData.getTitle() == null) {
                        stmt.bindNull(13);
                    } else {
                        stmt.bindString(13, urlMetaData.getTitle());
                    }
                    if (urlMetaData.getDescription() == null) {
                        stmt.bindNull(14);
                    } else {
                        stmt.bindString(14, urlMetaData.getDescription());
                    }
                    if (urlMetaData.getImageUrl() == null) {
                        stmt.bindNull(15);
                    } else {
                        stmt.bindString(15, urlMetaData.getImageUrl());
                    }
                } else {
                    stmt.bindNull(13);
                    stmt.bindNull(14);
                    stmt.bindNull(15);
                }
            }

            @Override
            public String createQuery() {
                return "INSERT OR ABORT INTO `dm_message` (`key`,`timetoken`,`to`,`from`,`chat`,`userId`,`myIdx`,`metadata`,`msgType`,`url`,`stringUrl`,`link`,`title`,`description`,`imageUrl`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }
        };
        new SharedSQLiteStatement(db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `dm_message` WHERE `key` = ?";
            }
        };
        new SharedSQLiteStatement(db) {
            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `dm_message` SET `key` = ?,`timetoken` = ?,`to` = ?,`from` = ?,`chat` = ?,`userId` = ?,`myIdx` = ?,`metadata` = ?,`msgType` = ?,`url` = ?,`stringUrl` = ?,`link` = ?,`title` = ?,`description` = ?,`imageUrl` = ? WHERE `key` = ?";
            }
        };
        new SharedSQLiteStatement(db) {
            @Override
            public String createQuery() {
                return "DELETE FROM dm_message";
            }
        };
        this.deleteMyIdxAndUserIdStatement = new SharedSQLiteStatement(db) {
            @Override
            public String createQuery() {
                return "DELETE FROM dm_message WHERE myIdx = ? AND userId = ?";
            }
        };
        this.deleteMyIdxStatement = new SharedSQLiteStatement(db) {
            @Override
            public String createQuery() {
                return "DELETE FROM dm_message WHERE myIdx = ?";
            }
        };
    }

    @Override
    public Flowable<List<DMMessageData>> getMessages(final String myId, final String id) {
        // The query comes from Room's pool with two arguments: myId fills myIdx and id fills
        // userId. Rows come back oldest first by timetoken.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM dm_message WHERE myIdx = ? AND userId = ? ORDER BY timetoken asc", 2);
        query.bindString(1, myId);
        query.bindString(2, id);
        // false means the query is not wrapped in a transaction. Listing dm_message makes the
        // callable run again after every committed write to that table, including the inserts and
        // deletes in this class.
        return RxRoom.createFlowable(this.db, false, new String[]{"dm_message"}, new Callable<List<DMMessageData>>() {
            @Override
            public List<DMMessageData> call() throws Exception {
                ThumbNailMetaData metaData;
                // Each run opens a new cursor from the same bound query object. The null argument
                // means no cancellation signal is passed.
                Cursor cursor = DBUtil.query(DmMessageDaoImpl.this.db, query, false, null);
                try {
                    // Column positions are looked up by name once per run, before the row loop; a
                    // missing column throws here instead of producing wrong values later.
                    int keyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "key");
                    int timetokenIndex = CursorUtil.getColumnIndexOrThrow(cursor, "timetoken");
                    int toIndex = CursorUtil.getColumnIndexOrThrow(cursor, "to");
                    int fromIndex = CursorUtil.getColumnIndexOrThrow(cursor, "from");
                    int chatIndex = CursorUtil.getColumnIndexOrThrow(cursor, "chat");
                    int userIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "userId");
                    int myIdxIndex = CursorUtil.getColumnIndexOrThrow(cursor, "myIdx");
                    int metadataIndex = CursorUtil.getColumnIndexOrThrow(cursor, "metadata");
                    int msgTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "msgType");
                    int urlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "url");
                    int stringUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "stringUrl");
                    int linkIndex = CursorUtil.getColumnIndexOrThrow(cursor, "link");
                    int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                    int descriptionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "description");
                    int imageUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "imageUrl");
                    // The list is sized to the cursor's row count, so filling it does not need to
                    // grow the array.
                    ArrayList<DMMessageData> arrayList = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // Metadata becomes null only when all three thumbnail columns are NULL. If
                        // any one has a value, an object is built with the missing parts set to
                        // null. For example, title "A" with description and imageUrl NULL gives
                        // ThumbNailMetaData("A", null, null).
                        if (cursor.isNull(titleIndex) && cursor.isNull(descriptionIndex) && cursor.isNull(imageUrlIndex)) {
                            metaData = null;
                        } else {
                            metaData = new ThumbNailMetaData(cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex), cursor.isNull(descriptionIndex) ? null : cursor.getString(descriptionIndex), cursor.isNull(imageUrlIndex) ? null : cursor.getString(imageUrlIndex));
                        }
                        DMMessageData message = new DMMessageData();
                        message.setKey(cursor.isNull(keyIndex) ? null : cursor.getString(keyIndex));
                        message.setTimetoken(cursor.getLong(timetokenIndex));
                        message.setTo(cursor.isNull(toIndex) ? null : cursor.getString(toIndex));
                        message.setFrom(cursor.isNull(fromIndex) ? null : cursor.getString(fromIndex));
                        message.setChat(cursor.isNull(chatIndex) ? null : cursor.getString(chatIndex));
                        message.setUserId(cursor.isNull(userIdIndex) ? null : cursor.getString(userIdIndex));
                        message.setMyIdx(cursor.isNull(myIdxIndex) ? null : cursor.getString(myIdxIndex));
                        message.setMetadata(cursor.isNull(metadataIndex) ? null : cursor.getString(metadataIndex));
                        // A NULL msgType stays null instead of being read as 0, because getInt is
                        // only called after the isNull check.
                        message.setMsgType(cursor.isNull(msgTypeIndex) ? null : Integer.valueOf(cursor.getInt(msgTypeIndex)));
                        message.setUrl(cursor.isNull(urlIndex) ? null : cursor.getString(urlIndex));
                        message.setStringUrl(cursor.isNull(stringUrlIndex) ? null : cursor.getString(stringUrlIndex));
                        message.link = cursor.isNull(linkIndex) ? null : cursor.getString(linkIndex);
                        message.urlMetaData = metaData;
                        arrayList.add(message);
                    }
                    return arrayList;
                } finally {
                    // The cursor is closed in finally, so it is also freed when mapping a row
                    // throws. An empty result still returns an empty list, not null.
                    cursor.close();
                }
            }

            @Override
            public void finalize() {
                // The pooled query is shared by every rerun of call(), so it goes back to the pool
                // only when this callable is finalized, not after each query.
                query.release();
            }
        });
    }

    @Override
    public Completable insertAllRx(final List<? extends DMMessageData> list) {
        // Deferred: nothing runs until subscription, and each new subscription inserts the list
        // again.
        return new CompletableFromCallable(new Callable<Object>() {
            @Override
            public Object call() throws Exception {
                // The thread check runs inside call(), so it applies to the thread that
                // subscribes, not to the thread that built the Completable.
                DmMessageDaoImpl.this.db.assertNotMainThread();
                // The whole list goes in one transaction. If any row throws, endTransaction runs
                // without setTransactionSuccessful and every row from this call is rolled back. An
                // empty list commits an empty transaction.
                DmMessageDaoImpl.this.db.beginTransaction();
                try {
                    DmMessageDaoImpl.this.insertStatement.insert(list);
                    DmMessageDaoImpl.this.db.setTransactionSuccessful();
                    return null;
                } finally {
                    DmMessageDaoImpl.this.db.endTransaction();
                }
            }
        });
    }

    @Override
    public Completable deleteByMyIdx(final String myIdx) {
        return new CompletableFromCallable(new Callable<Object>() {
            @Override
            public Object call() throws Exception {
                // acquire hands out the shared compiled statement and release in the finally block
                // returns it. Binding happens before the transaction opens, and a null myIdx is
                // bound as SQL NULL.
                SupportSQLiteStatement stmt = DmMessageDaoImpl.this.deleteMyIdxStatement.acquire();
                if (myIdx == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, myIdx);
                }
                DmMessageDaoImpl.this.db.assertNotMainThread();
                DmMessageDaoImpl.this.db.beginTransaction();
                try {
                    // The count of deleted rows is discarded, so the Completable also completes
                    // when no row matched.
                    stmt.executeUpdateDelete();
                    DmMessageDaoImpl.this.db.setTransactionSuccessful();
                    return null;
                } finally {
                    DmMessageDaoImpl.this.db.endTransaction();
                    DmMessageDaoImpl.this.deleteMyIdxStatement.release(stmt);
                }
            }
        });
    }

    @Override
    public void insertAll(final List<? extends DMMessageData> list) {
        // Checked before the transaction opens, together with the main-thread check, so a wrong
        // calling context fails before anything is written.
        this.db.assertNotSuspendingTransaction();
        this.db.assertNotMainThread();
        this.db.beginTransaction();
        try {
            // One transaction for the whole list: either all rows are written or, if one insert
            // throws, none are, and the exception reaches the caller.
            this.insertStatement.insert(list);
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
        }
    }

    /**
     * The argument is cast before any check or transaction, so an object that is not a
     * DMMessageData throws ClassCastException without touching the database.
     */
    @Override
    public void insert(final Object item) {
        DMMessageData message = (DMMessageData) item;
        this.db.assertNotSuspendingTransaction();
        this.db.assertNotMainThread();
        this.db.beginTransaction();
        try {
            // Uses the same upsert adapter as the list inserts, so inserting the same message
            // twice replaces the row instead of raising a constraint error.
            this.insertStatement.insert(message);
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
        }
    }

    @Override
    public Completable deleteByMyIdxAndUserId(final String myIdx, final String userId) {
        return new CompletableFromCallable(new Callable<Object>() {
            @Override
            public Object call() throws Exception {
                // Each argument is bound separately, and a null becomes SQL NULL. Parameter 1 is
                // myIdx and parameter 2 is userId, matching the order in the DELETE text.
                SupportSQLiteStatement stmt = DmMessageDaoImpl.this.deleteMyIdxAndUserIdStatement.acquire();
                if (myIdx == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, myIdx);
                }
                if (userId == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, userId);
                }
                DmMessageDaoImpl.this.db.assertNotMainThread();
                DmMessageDaoImpl.this.db.beginTransaction();
                try {
                    // Deletion runs inside its own transaction. Committing it invalidates
                    // dm_message, so getMessages subscribers for the affected pair receive an
                    // updated list.
                    stmt.executeUpdateDelete();
                    DmMessageDaoImpl.this.db.setTransactionSuccessful();
                    return null;
                } finally {
                    DmMessageDaoImpl.this.db.endTransaction();
                    // The statement is released after endTransaction, even on failure, so the next
                    // deleteByMyIdxAndUserId call can reuse it.
                    DmMessageDaoImpl.this.deleteMyIdxAndUserIdStatement.release(stmt);
                }
            }
        });
    }
}
