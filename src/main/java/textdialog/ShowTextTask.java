package textdialog;

import com.skt.jumpvr.R;
import static com.skt.jumpvr.dialog.ActivityDialogs.currentActivity;

import android.content.Context;

import com.skt.jumpvr.dialog.ConfirmDialog2;

/**
 * Runnable that shows a server message as is in a one-button dialog on the tracked activity; the
 * button closes it.
 */
public final class ShowTextTask implements Runnable {
    public final String message;
    public final Context context;
    public final int kind;

    public ShowTextTask(final String pMessage, final Context pContext, final int pKind) {
        message = pMessage;
        context = pContext;
        kind = pKind;
    }

    @Override
    public final void run() {
        new ConfirmDialog2(currentActivity, message, null, context.getString(R.string.str_confirm)).show();
    }
}
