package tro;

import android.content.Context;

/**
 * The one TRO session manager of the process; MainActivityTask leaves the session through it.
 */
public class TroManager {
    private static TroManager instance;

    /** The application context the manager was made with. */
    public final Context context;

    /** Whether the app is in a TRO session; nothing in the tree joins one yet, so it stays false. */
    public boolean joined;

    public TroManager(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized TroManager getInstance(Context context) {
        if (instance == null) {
            instance = new TroManager(context);
        }
        return instance;
    }

    /** Leaves the current session. */
    public void leave() {
        this.joined = false;
    }
}
