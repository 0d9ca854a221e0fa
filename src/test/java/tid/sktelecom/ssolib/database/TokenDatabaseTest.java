/*
 * Exercises TokenDatabase's rules against the real SQLite file. Tokens are kept per user in one of
 * two tables, chosen by the boolean argument. A save with an older create date is accepted but
 * keeps the stored token, and a null field fails the write. The file is then read raw to confirm
 * user ids and tokens are not stored as given. A second test round-trips AesCipher with the key
 * taken from the encrypting instance.
 */
package tid.sktelecom.ssolib.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import tid.sktelecom.ssolib.common.AesCipher;
import tid.sktelecom.ssolib.model.SSOToken;

@RunWith(RobolectricTestRunner.class)
public class TokenDatabaseTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void tokensAreEncryptedKeptPerTableAndOnlyNewerOnesReplaceThem() {
        TokenDatabase db = new TokenDatabase(context);
        // The boolean after the create date picks the table: false here, true for the local
        // auto-login table checked below.
        assertTrue(db.saveToken("user1", "sess-2000", "tok-2000", "Y", 2000L, false, "mdn", "Y", "N"));

        SSOToken token = db.getToken("user1", false);
        assertEquals("sess-2000", token.getSessionID());
        assertEquals("tok-2000", token.getSSOToken());
        // The create date comes back as a string, "2000" for 2000L.
        assertEquals("2000", token.getCreateDate());
        // the local auto-login table is separate
        assertNull(db.getToken("user1", true));

        // an older token (e.g. from a sync) reports success but leaves the newer one in place
        assertTrue(db.saveToken("user1", "sess-1000", "tok-1000", "Y", 1000L, false, "mdn", "Y", "N"));
        // 1000 is older than the stored 2000, so session "sess-2000" survives even though
        // saveToken returned true.
        assertEquals("sess-2000", db.getToken("user1", false).getSessionID());
        // 3000 is newer than 2000, so this replaces the row even though the fourth field changes
        // from "Y" to "N".
        assertTrue(db.saveToken("user1", "sess-3000", "tok-3000", "N", 3000L, false, "mdn", "Y", "N"));
        assertEquals("tok-3000", db.getToken("user1", false).getSSOToken());
        // One user was saved three times, so there is still one row, not three.
        assertEquals(1, db.getTokenCount());

        // nothing is stored in plain text
        SQLiteDatabase raw = SQLiteDatabase.openDatabase(context.getDatabasePath("_SSO.db").getPath(), null, SQLiteDatabase.OPEN_READONLY);
        Cursor cursor = raw.query("TokenTank", new String[]{"userID", "token"}, null, null, null, null, null);
        assertTrue(cursor.moveToFirst());
        assertNotEquals("user1", cursor.getString(0));
        assertNotEquals("tok-3000", cursor.getString(1));
        cursor.close();
        raw.close();

        // a null field fails the write
        assertFalse(db.saveToken("user2", null, "tok", "Y", 1L, false, "mdn", "Y", "N"));

        // Deleting returns true when a row was removed and false on the second call, when none is
        // left.
        assertTrue(db.deleteToken("user1", false));
        assertFalse(db.deleteToken("user1", false));
        assertNull(db.getToken("user1", false));
        assertEquals(0, db.getTokenCount());
    }

    @Test
    public void aesKeyTravelsWithTheCipherText() throws Exception {
        // Built with null. The key reported by getKey is what lets a second instance decrypt the
        // text.
        AesCipher sender = new AesCipher(null);
        String sealed = sender.encrypt("sso-token");
        assertNotEquals("sso-token", sealed);
        assertEquals("sso-token", new AesCipher(sender.getKey()).decrypt(sealed));
        // empty input passes through
        assertEquals("", sender.encrypt(""));
    }
}
