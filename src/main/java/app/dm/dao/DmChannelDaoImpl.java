package app.dm.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.h_2;

import app.text.ChunkedLogger;
import com.skt.jumpvr.model.dataset.DMChannelData;
import dbutil.CursorUtil;
import io.reactivex.internal.operators.completable.CompletableFromCallable;
import rx.CompletableRequest;
import rx.FlowableRequest;
import sqlite.SqliteStatement;
import util.CloseableUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class DmChannelDaoImpl implements ChannelDao {
    public final RoomDatabase database;

    public final h_2 insertAdapter;

    public final SharedSQLiteStatement resetNewMsgCountStatement;

    public final SharedSQLiteStatement deleteByUserStatement;

    public final SharedSQLiteStatement deleteByMyIdxStatement;

    public DmChannelDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new h_2(database, 1) {
            @Override
            public void d(SqliteStatement statement, Object value) {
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
            public String b() {
                return "INSERT OR REPLACE INTO `dm_channel` (`ck`,`userIdx`,`myIdx`,`nickName`,`thumbnailUrl`,`lastMsgStatus`,`lastDate`,`newMsgCount`) VALUES (?,?,?,?,?,?,?,?)";
            }
        };
        new h_2(database, 0) {
            @Override
            public String b() {
                return "DELETE FROM `dm_channel` WHERE `ck` = ?";
            }
        };
        new h_2(database, 0) {
            @Override
            public String b() {
                return "UPDATE OR ABORT `dm_channel` SET `ck` = ?,`userIdx` = ?,`myIdx` = ?,`nickName` = ?,`thumbnailUrl` = ?,`lastMsgStatus` = ?,`lastDate` = ?,`newMsgCount` = ? WHERE `ck` = ?";
            }
        };
        new SharedSQLiteStatement(database) {
            @Override
            public String b() {
                return "DELETE FROM dm_channel";
            }
        };
        this.resetNewMsgCountStatement = new SharedSQLiteStatement(database) {
            @Override
            public String b() {
                return "UPDATE dm_channel SET newMsgCount = 0 WHERE myIdx = ? AND userIdx = ?";
            }
        };
        this.deleteByUserStatement = new SharedSQLiteStatement(database) {
            @Override
            public String b() {
                return "DELETE FROM dm_channel WHERE myIdx = ? AND userIdx = ?";
            }
        };
        this.deleteByMyIdxStatement = new SharedSQLiteStatement(database) {
            @Override
            public String b() {
                return "DELETE FROM dm_channel WHERE myIdx = ?";
            }
        };
    }

    @Override
    public void insert(DMChannelData channel) {
        this.database.b();
        this.database.a();
        this.database.m();
        try {
            h_2 adapter = this.insertAdapter;
            SqliteStatement statement = adapter.a();
            try {
                adapter.d(statement, channel);
                statement.executeInsert();
            } finally {
                adapter.release(statement);
            }
            this.database.r();
        } finally {
            this.database.n();
        }
    }

    @Override
    public DMChannelData findChannel(String myIdx, String userIdx) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM dm_channel WHERE myIdx = ? AND userIdx = ?", 2);
        query.bindString(1, myIdx);
        query.bindString(2, userIdx);
        this.database.b();
        DMChannelData channel = null;
        Cursor cursor = CursorUtil.query(this.database, query, false, null);
        try {
            int ckIndex = CloseableUtil.getColumnIndexOrThrow(cursor, "ck");
            int userIdxIndex = CloseableUtil.getColumnIndexOrThrow(cursor, "userIdx");
            int myIdxIndex = CloseableUtil.getColumnIndexOrThrow(cursor, "myIdx");
            int nickNameIndex = CloseableUtil.getColumnIndexOrThrow(cursor, "nickName");
            int thumbnailUrlIndex = CloseableUtil.getColumnIndexOrThrow(cursor, "thumbnailUrl");
            int lastMsgStatusIndex = CloseableUtil.getColumnIndexOrThrow(cursor, "lastMsgStatus");
            int lastDateIndex = CloseableUtil.getColumnIndexOrThrow(cursor, "lastDate");
            int newMsgCountIndex = CloseableUtil.getColumnIndexOrThrow(cursor, "newMsgCount");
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
            cursor.close();
            query.k();
        }
    }

    @Override
    public FlowableRequest<List<DMChannelData>> observeChannels(String myIdx) {
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM dm_channel WHERE myIdx = ? ORDER BY lastDate desc", 1);
        query.bindString(1, myIdx);
        return RxRoom.a(this.database, false, new String[]{"dm_channel"}, new Callable() {
            @Override
            public void finalize() {
                query.k();
            }

            @Override
            public List<DMChannelData> call() throws Exception {
                Cursor cursor = CursorUtil.query(DmChannelDaoImpl.this.database, query, false, null);
                try {
                    int ckIndex = CloseableUtil.getColumnIndexOrThrow(cursor, "ck");
                    int userIdxIndex = CloseableUtil.getColumnIndexOrThrow(cursor, "userIdx");
                    int myIdxIndex = CloseableUtil.getColumnIndexOrThrow(cursor, "myIdx");
                    int nickNameIndex = CloseableUtil.getColumnIndexOrThrow(cursor, "nickName");
                    int thumbnailUrlIndex = CloseableUtil.getColumnIndexOrThrow(cursor, "thumbnailUrl");
                    int lastMsgStatusIndex = CloseableUtil.getColumnIndexOrThrow(cursor, "lastMsgStatus");
                    int lastDateIndex = CloseableUtil.getColumnIndexOrThrow(cursor, "lastDate");
                    int newMsgCountIndex = CloseableUtil.getColumnIndexOrThrow(cursor, "newMsgCount");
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
                    cursor.close();
                }
            }
        });
    }

    @Override
    public CompletableRequest resetNewMsgCountByUsers(final String myIdx, final List<String> list) {
        Callable callable = new Callable() {
            @Override
            public Object call() throws Exception {
                StringBuilder builder = ChunkedLogger.builderOf("UPDATE dm_channel SET newMsgCount = 0 WHERE myIdx = ", "?", " AND userIdx IN (");
                int size = list.size();
                for (int i = 0; i < size; i++) {
                    builder.append("?");
                    if (i < size - 1) {
                        builder.append(",");
                    }
                }
                String sql = builder.append(")").toString();
                SqliteStatement statement = DmChannelDaoImpl.this.database.compileStatement(sql);
                if (myIdx == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, myIdx);
                }
                int i = 2;
                for (String userIdx : list) {
                    if (userIdx == null) {
                        statement.bindNull(i);
                    } else {
                        statement.bindString(i, userIdx);
                    }
                    i++;
                }
                DmChannelDaoImpl.this.database.a();
                DmChannelDaoImpl.this.database.m();
                try {
                    statement.executeUpdateDelete();
                    DmChannelDaoImpl.this.database.r();
                } finally {
                    DmChannelDaoImpl.this.database.n();
                }
                return null;
            }
        };
        return new CompletableFromCallable(callable);
    }

    @Override
    public CompletableRequest resetNewMsgCount(final String myIdx, final String userIdx) {
        Callable callable = new Callable() {
            @Override
            public Object call() throws Exception {
                SqliteStatement statement = DmChannelDaoImpl.this.resetNewMsgCountStatement.a();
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
                DmChannelDaoImpl.this.database.a();
                DmChannelDaoImpl.this.database.m();
                try {
                    statement.executeUpdateDelete();
                    DmChannelDaoImpl.this.database.r();
                } finally {
                    DmChannelDaoImpl.this.database.n();
                    DmChannelDaoImpl.this.resetNewMsgCountStatement.release(statement);
                }
                return null;
            }
        };
        return new CompletableFromCallable(callable);
    }

    @Override
    public CompletableRequest deleteByUser(final String myIdx, final String userIdx) {
        Callable callable = new Callable() {
            @Override
            public Object call() throws Exception {
                SqliteStatement statement = DmChannelDaoImpl.this.deleteByUserStatement.a();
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
                DmChannelDaoImpl.this.database.a();
                DmChannelDaoImpl.this.database.m();
                try {
                    statement.executeUpdateDelete();
                    DmChannelDaoImpl.this.database.r();
                } finally {
                    DmChannelDaoImpl.this.database.n();
                    DmChannelDaoImpl.this.deleteByUserStatement.release(statement);
                }
                return null;
            }
        };
        return new CompletableFromCallable(callable);
    }

    @Override
    public CompletableRequest deleteByMyIdx(final String myIdx) {
        Callable callable = new Callable() {
            @Override
            public Object call() throws Exception {
                SqliteStatement statement = DmChannelDaoImpl.this.deleteByMyIdxStatement.a();
                if (myIdx == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, myIdx);
                }
                DmChannelDaoImpl.this.database.a();
                DmChannelDaoImpl.this.database.m();
                try {
                    statement.executeUpdateDelete();
                    DmChannelDaoImpl.this.database.r();
                } finally {
                    DmChannelDaoImpl.this.database.n();
                    DmChannelDaoImpl.this.deleteByMyIdxStatement.release(statement);
                }
                return null;
            }
        };
        return new CompletableFromCallable(callable);
    }

    @Override
    public FlowableRequest<Long> observeTotalNewMsgCount(String myIdx) {
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT COALESCE(SUM(newMsgCount), 0) FROM dm_channel WHERE myIdx = ?", 1);
        if (myIdx == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, myIdx);
        }
        return RxRoom.a(this.database, false, new String[]{"dm_channel"}, new Callable() {
            @Override
            public void finalize() {
                query.k();
            }

            @Override
            public Long call() throws Exception {
                Cursor cursor = CursorUtil.query(DmChannelDaoImpl.this.database, query, false, null);
                try {
                    Long count = (!cursor.moveToFirst() || cursor.isNull(0)) ? null : Long.valueOf(cursor.getLong(0));
                    return count;
                } finally {
                    cursor.close();
                }
            }
        });
    }
}
