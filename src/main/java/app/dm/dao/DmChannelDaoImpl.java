/*
 * Room data access for the dm_channel table, turning DMChannelData objects into SQL rows and back.
 * The constructor prepares the insert adapter and reusable statements against one RoomDatabase,
 * and every method then works through that database. Writes either run at once inside a
 * transaction (insert) or are wrapped in Completables that do the work only when subscribed, each
 * in its own transaction. Reads either return a single row directly or come back as Flowables that
 * rerun their query whenever dm_channel changes, so subscribers see updated channel lists and
 * unread totals.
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

import app.text.ChunkedLogger;
import com.skt.jumpvr.model.dataset.DMChannelData;
import io.reactivex.internal.operators.completable.CompletableFromCallable;
import io.reactivex.Completable;
import io.reactivex.Flowable;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class DmChannelDaoImpl implements ChannelDao {
    /**
     * The Room database that every query, statement and transaction in this class goes through;
     * the anonymous callables reach it through the outer instance.
     */
    public final RoomDatabase database;

    /**
     * Binds one DMChannelData to the eight placeholders of its INSERT OR REPLACE query; used by
     * insert.
     */
    public final EntityInsertionAdapter insertAdapter;

    /**
     * Reused compiled statement that clears one channel's unread count; acquired and released
     * around each resetNewMsgCount run.
     */
    public final SharedSQLiteStatement resetNewMsgCountStatement;

    /**
     * Reused compiled statement that deletes the channel rows for one myIdx and userIdx pair,
     * taken and returned by deleteByUser.
     */
    public final SharedSQLiteStatement deleteByUserStatement;

    /**
     * Reused compiled statement that deletes all channel rows of one myIdx, taken and returned by
     * deleteByMyIdx.
     */
    public final SharedSQLiteStatement deleteByMyIdxStatement;

    public DmChannelDaoImpl(RoomDatabase database) {
        this.database = database;
        // The bind indexes 1 to 8 follow the column order in createQuery below, so reordering
        // columns there means renumbering every bind here. Each nullable getter is bound as SQL
        // NULL when absent instead of being unboxed, which would throw.
        this.insertAdapter = new EntityInsertionAdapter(database) {
            @Override
            public void bind(SupportSQLiteStatement statement, Object value) {
                DMChannelData channel = (DMChannelData) value;
                if (channel.getCk() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, channel.getCk());
                }
                if (channel.getUserIdx() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, channel.getUserIdx());
                }
                if (channel.getMyIdx() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, channel.getMyIdx());
                }
                if (channel.getNickName() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, channel.getNickName());
                }
                if (channel.getThumbnailUrl() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, channel.getThumbnailUrl());
                }
                if (channel.getLastMsgStatus() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindLong(6, channel.getLastMsgStatus().intValue());
                }
                statement.bindLong(7, channel.getLastDate());
                if (channel.getNewMsgCount() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindLong(8, channel.getNewMsgCount().intValue());
                }
            }

            @Override
            public String createQuery() {
                // OR REPLACE makes a conflict on a unique key remove the old row and insert this
                // one, so insert acts as an upsert rather than failing.
                return "INSERT OR REPLACE INTO `dm_channel` (`ck`,`userIdx`,`myIdx`,`nickName`,`thumbnailUrl`,`lastMsgStatus`,`lastDate`,`newMsgCount`) VALUES (?,?,?,?,?,?,?,?)";
            }
        };
        new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM `dm_channel` WHERE `ck` = ?";
            }
        };
        new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `dm_channel` SET `ck` = ?,`userIdx` = ?,`myIdx` = ?,`nickName` = ?,`thumbnailUrl` = ?,`lastMsgStatus` = ?,`lastDate` = ?,`newMsgCount` = ? WHERE `ck` = ?";
            }
        };
        new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM dm_channel";
            }
        };
        // Placeholder 1 is myIdx and 2 is userIdx, matching the bind order in resetNewMsgCount.
        this.resetNewMsgCountStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "UPDATE dm_channel SET newMsgCount = 0 WHERE myIdx = ? AND userIdx = ?";
            }
        };
        this.deleteByUserStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM dm_channel WHERE myIdx = ? AND userIdx = ?";
            }
        };
        this.deleteByMyIdxStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM dm_channel WHERE myIdx = ?";
            }
        };
    }

    @Override
    public void insert(DMChannelData channel) {
        // Room fails fast here if called inside a suspending transaction or on the main thread, so
        // callers must run insert on a background thread.
        this.database.assertNotSuspendingTransaction();
        this.database.assertNotMainThread();
        // Wrapping the insert in a transaction lets endTransaction roll it back on failure, since
        // setTransactionSuccessful is reached only when the adapter returns normally.
        this.database.beginTransaction();
        try {
            this.insertAdapter.insert(channel);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public DMChannelData findChannel(String myIdx, String userIdx) {
        // Both columns must match, so the result is limited to the rows of one myIdx and userIdx
        // pair.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM dm_channel WHERE myIdx = ? AND userIdx = ?", 2);
        query.bindString(1, myIdx);
        query.bindString(2, userIdx);
        this.database.assertNotSuspendingTransaction();
        DMChannelData channel = null;
        Cursor cursor = DBUtil.query(this.database, query, false, null);
        try {
            // Column indexes are looked up by name once, before reading rows; a missing column
            // throws rather than reading the wrong field.
            int ckIndex = CursorUtil.getColumnIndexOrThrow(cursor, "ck");
            int userIdxIndex = CursorUtil.getColumnIndexOrThrow(cursor, "userIdx");
            int myIdxIndex = CursorUtil.getColumnIndexOrThrow(cursor, "myIdx");
            int nickNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "nickName");
            int thumbnailUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "thumbnailUrl");
            int lastMsgStatusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lastMsgStatus");
            int lastDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lastDate");
            int newMsgCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "newMsgCount");
            // Only the first row is mapped; with no match channel stays null and null is returned.
            if (cursor.moveToFirst()) {
                DMChannelData found = new DMChannelData();
                found.setCk(cursor.isNull(ckIndex) ? null : Long.valueOf(cursor.getLong(ckIndex)));
                found.setUserIdx(cursor.isNull(userIdxIndex) ? null : cursor.getString(userIdxIndex));
                found.setMyIdx(cursor.isNull(myIdxIndex) ? null : cursor.getString(myIdxIndex));
                found.setNickName(cursor.isNull(nickNameIndex) ? null : cursor.getString(nickNameIndex));
                found.setThumbnailUrl(cursor.isNull(thumbnailUrlIndex) ? null : cursor.getString(thumbnailUrlIndex));
                found.setLastMsgStatus(cursor.isNull(lastMsgStatusIndex) ? null : Integer.valueOf(cursor.getInt(lastMsgStatusIndex)));
                found.setLastDate(cursor.getLong(lastDateIndex));
                found.setNewMsgCount(!cursor.isNull(newMsgCountIndex) ? Integer.valueOf(cursor.getInt(newMsgCountIndex)) : null);
                channel = found;
            }
            return channel;
        } finally {
            // Closing the cursor and releasing the query run even when mapping throws, returning
            // the pooled query object for reuse.
            cursor.close();
            query.release();
        }
    }

    @Override
    public Flowable<List<DMChannelData>> observeChannels(String myIdx) {
        // The query is acquired once here and shared by every rerun of the callable, so it is
        // released in finalize rather than after each call.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM dm_channel WHERE myIdx = ? ORDER BY lastDate desc", 1);
        query.bindString(1, myIdx);
        // RxRoom reruns call and emits a fresh list each time the dm_channel table is invalidated
        // by a write, such as insert or the Completables below.
        return RxRoom.createFlowable(this.database, false, new String[]{"dm_channel"}, new Callable() {
            @Override
            public void finalize() {
                query.release();
            }

            @Override
            public List<DMChannelData> call() throws Exception {
                Cursor cursor = DBUtil.query(DmChannelDaoImpl.this.database, query, false, null);
                try {
                    int ckIndex = CursorUtil.getColumnIndexOrThrow(cursor, "ck");
                    int userIdxIndex = CursorUtil.getColumnIndexOrThrow(cursor, "userIdx");
                    int myIdxIndex = CursorUtil.getColumnIndexOrThrow(cursor, "myIdx");
                    int nickNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "nickName");
                    int thumbnailUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "thumbnailUrl");
                    int lastMsgStatusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lastMsgStatus");
                    int lastDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lastDate");
                    int newMsgCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "newMsgCount");
                    // Presized to the row count; rows arrive newest lastDate first because of the
                    // ORDER BY.
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        DMChannelData channel = new DMChannelData();
                        channel.setCk(cursor.isNull(ckIndex) ? null : Long.valueOf(cursor.getLong(ckIndex)));
                        channel.setUserIdx(cursor.isNull(userIdxIndex) ? null : cursor.getString(userIdxIndex));
                        channel.setMyIdx(cursor.isNull(myIdxIndex) ? null : cursor.getString(myIdxIndex));
                        channel.setNickName(cursor.isNull(nickNameIndex) ? null : cursor.getString(nickNameIndex));
                        channel.setThumbnailUrl(cursor.isNull(thumbnailUrlIndex) ? null : cursor.getString(thumbnailUrlIndex));
                        channel.setLastMsgStatus(cursor.isNull(lastMsgStatusIndex) ? null : Integer.valueOf(cursor.getInt(lastMsgStatusIndex)));
                        channel.setLastDate(cursor.getLong(lastDateIndex));
                        channel.setNewMsgCount(cursor.isNull(newMsgCountIndex) ? null : Integer.valueOf(cursor.getInt(newMsgCountIndex)));
                        arrayList.add(channel);
                    }
                    return arrayList;
                } finally {
                    // Only the cursor is closed here; the query must stay bound for the next
                    // emission.
                    cursor.close();
                }
            }
        });
    }

    @Override
    public Completable resetNewMsgCountByUsers(final String myIdx, final List<String> list) {
        Callable callable = new Callable() {
            @Override
            public Object call() throws Exception {
                // The SQL is built per call because its placeholder count depends on the list: for
                // three users it ends in "userIdx IN (?,?,?)", and an empty list gives "IN ()".
                StringBuilder builder = ChunkedLogger.builderOfThree("UPDATE dm_channel SET newMsgCount = 0 WHERE myIdx = ", "?", " AND userIdx IN (");
                int size = list.size();
                for (int i = 0; i < size; i++) {
                    builder.append("?");
                    // The comma is skipped after the last placeholder, so the list gets size minus
                    // one separators.
                    if (i < size - 1) {
                        builder.append(",");
                    }
                }
                String sql = builder.append(")").toString();
                // Compiled fresh each time rather than taken from a shared statement, since the
                // SQL text changes with the list size.
                SupportSQLiteStatement statement = DmChannelDaoImpl.this.database.compileStatement(sql);
                if (myIdx == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, myIdx);
                }
                // Placeholder 1 holds myIdx, so user ids fill 2 through size plus one in the
                // list's iteration order; three users bind indexes 2, 3 and 4.
                int i = 2;
                for (String userIdx : list) {
                    // A null id is bound as NULL, which an IN comparison never matches, so it
                    // resets no row.
                    if (userIdx == null) {
                        statement.bindNull(i);
                    } else {
                        statement.bindString(i, userIdx);
                    }
                    i++;
                }
                // This main-thread check runs when the Completable is subscribed, not when the
                // method is called, so the subscription must run off the main thread.
                DmChannelDaoImpl.this.database.assertNotMainThread();
                DmChannelDaoImpl.this.database.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    DmChannelDaoImpl.this.database.setTransactionSuccessful();
                } finally {
                    DmChannelDaoImpl.this.database.endTransaction();
                }
                return null;
            }
        };
        // CompletableFromCallable defers the callable until subscription and completes when it
        // returns, or signals the thrown exception as an error.
        return new CompletableFromCallable(callable);
    }

    @Override
    public Completable resetNewMsgCount(final String myIdx, final String userIdx) {
        Callable callable = new Callable() {
            @Override
            public Object call() throws Exception {
                // The shared statement is taken for this run and handed back in the finally block,
                // after endTransaction, so the next call can reuse it.
                SupportSQLiteStatement statement = DmChannelDaoImpl.this.resetNewMsgCountStatement.acquire();
                // Binding NULL here makes the condition myIdx = NULL, which in SQL matches no row,
                // so a null argument updates nothing.
                if (myIdx == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, myIdx);
                }
                if (userIdx == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, userIdx);
                }
                DmChannelDaoImpl.this.database.assertNotMainThread();
                DmChannelDaoImpl.this.database.beginTransaction();
                try {
                    // The changed-row count returned here is ignored; zero matching rows still
                    // completes normally.
                    statement.executeUpdateDelete();
                    DmChannelDaoImpl.this.database.setTransactionSuccessful();
                } finally {
                    DmChannelDaoImpl.this.database.endTransaction();
                    DmChannelDaoImpl.this.resetNewMsgCountStatement.release(statement);
                }
                return null;
            }
        };
        return new CompletableFromCallable(callable);
    }

    @Override
    public Completable deleteByUser(final String myIdx, final String userIdx) {
        Callable callable = new Callable() {
            @Override
            public Object call() throws Exception {
                // Same acquire, bind, transaction and release sequence as resetNewMsgCount, but
                // removing the channel rows for the myIdx and userIdx pair.
                SupportSQLiteStatement statement = DmChannelDaoImpl.this.deleteByUserStatement.acquire();
                if (myIdx == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, myIdx);
                }
                if (userIdx == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, userIdx);
                }
                DmChannelDaoImpl.this.database.assertNotMainThread();
                DmChannelDaoImpl.this.database.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    DmChannelDaoImpl.this.database.setTransactionSuccessful();
                } finally {
                    DmChannelDaoImpl.this.database.endTransaction();
                    DmChannelDaoImpl.this.deleteByUserStatement.release(statement);
                }
                return null;
            }
        };
        return new CompletableFromCallable(callable);
    }

    @Override
    public Completable deleteByMyIdx(final String myIdx) {
        Callable callable = new Callable() {
            @Override
            public Object call() throws Exception {
                // Removes every channel owned by myIdx whatever its userIdx; a null myIdx matches
                // no row.
                SupportSQLiteStatement statement = DmChannelDaoImpl.this.deleteByMyIdxStatement.acquire();
                if (myIdx == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, myIdx);
                }
                DmChannelDaoImpl.this.database.assertNotMainThread();
                DmChannelDaoImpl.this.database.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    DmChannelDaoImpl.this.database.setTransactionSuccessful();
                } finally {
                    DmChannelDaoImpl.this.database.endTransaction();
                    DmChannelDaoImpl.this.deleteByMyIdxStatement.release(statement);
                }
                return null;
            }
        };
        return new CompletableFromCallable(callable);
    }

    @Override
    public Flowable<Long> observeTotalNewMsgCount(String myIdx) {
        // SUM skips NULL counts and COALESCE turns an empty sum into 0: for counts 3, NULL and 2
        // the result is 5, and with no rows for myIdx it is 0.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT COALESCE(SUM(newMsgCount), 0) FROM dm_channel WHERE myIdx = ?", 1);
        if (myIdx == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, myIdx);
        }
        // Like observeChannels, this re-emits whenever dm_channel changes, so the total follows
        // every insert, reset or delete.
        return RxRoom.createFlowable(this.database, false, new String[]{"dm_channel"}, new Callable() {
            @Override
            public void finalize() {
                query.release();
            }

            @Override
            public Long call() throws Exception {
                Cursor cursor = DBUtil.query(DmChannelDaoImpl.this.database, query, false, null);
                try {
                    // The aggregate yields one row, so column 0 of it is read; null is returned
                    // only when the cursor is empty or the value is NULL.
                    Long count = (!cursor.moveToFirst() || cursor.isNull(0)) ? null : Long.valueOf(cursor.getLong(0));
                    return count;
                } finally {
                    cursor.close();
                }
            }
        });
    }
}
