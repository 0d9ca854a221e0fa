/*
 * Stores and reads authenticator key records in a local SQLite database named "asm", in one table
 * `key_information` whose rows are unique per (authenticatoridx, appid, keyid). `getInstance`
 * lazily creates one shared helper. `queryKeys` runs a caller-supplied SELECT and maps each row,
 * by column position, into an `AuthRequestInfo`. `onCreate` and `onUpgrade` build the same schema,
 * so an upgrade discards every stored row.
 */
package db.keyinfo;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

import auth.AuthRequestInfo;

public class KeyInfoHelper extends SQLiteOpenHelper {
    /**
     * Shared helper set lazily by getInstance; it is public, so other code can also replace or
     * clear it.
     */
    public static KeyInfoHelper instance;
    public KeyInfoHelper(Context context) {
        super(context, "asm", null, 1);
    }

    /**
     * Returns the helper built on the first call; later calls ignore their context argument.
     */
    public static KeyInfoHelper getInstance(Context context) {
        if(instance == null) {
            instance = new KeyInfoHelper(context);
        }
        return instance;
    }

    /**
     * The SQL runs exactly as given with no bound arguments, and its result must have at least
     * seven columns in the order authenticatoridx, appid, keyid, callerid, keyhandle, timestamp,
     * userName, because they are read by index.
     */
    public final List<AuthRequestInfo> queryKeys(String query) {
        SQLiteDatabase db = getReadableDatabase();
        ArrayList<AuthRequestInfo> authRequestInfoList = new ArrayList<>();

        Cursor cursor = db.rawQuery(query, null);
        // moveToFirst is false for an empty result, so the loop is skipped and an empty list is
        // returned.
        if (cursor.moveToFirst()) {
            do {
                AuthRequestInfo request = new AuthRequestInfo();
                // Column 0 is stored as TEXT and parsed here, so a null or non-numeric value
                // throws NumberFormatException out of this method.
                request.setAuthenticatorIndex(Integer.parseInt(cursor.getString(0)));
                request.setAppId(cursor.getString(1));
                request.setKeyId(cursor.getString(2));
                request.setCallerId(cursor.getString(3));
                request.setKeyHandle(cursor.getString(4));
                request.setTimeStamp(cursor.getString(5));
                request.setUserName(cursor.getString(6));

                authRequestInfoList.add(request);
            } while (cursor.moveToNext());
        }

        cursor.close();
        return authRequestInfoList;
    }

    /**
     * Runs only when the database file does not exist yet; the composite primary key rejects a
     * second row with the same index, app id and key id.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        StringBuilder query = new StringBuilder();
        query.append(
                "CREATE TABLE key_information("
                        + "authenticatoridx TEXT NOT NULL,"
                        + "appid TEXT NOT NULL,"
                        + "keyid TEXT NOT NULL,"
                        + "callerid TEXT,"
                        + "keyhandle TEXT,"
                        + "timestamp TEXT,"
                        + "userName TEXT,"
                        + " PRIMARY KEY ("
                        + "authenticatoridx, "
                        + "appid, "
                        + "keyid))"
        );

        db.execSQL(query.toString());
    }

    /**
     * Runs when the version passed to super (1) is raised: the table is dropped, so all stored
     * keys are lost, and then it is recreated with the same schema as onCreate.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS key_information");

        StringBuilder query = new StringBuilder();
        query.append(
                "CREATE TABLE key_information("
                        + "authenticatoridx TEXT NOT NULL,"
                        + "appid TEXT NOT NULL,"
                        + "keyid TEXT NOT NULL,"
                        + "callerid TEXT,"
                        + "keyhandle TEXT,"
                        + "timestamp TEXT,"
                        + "userName TEXT,"
                        + " PRIMARY KEY ("
                        + "authenticatoridx, "
                        + "appid, "
                        + "keyid))"
        );

        db.execSQL(query.toString());
    }
}
