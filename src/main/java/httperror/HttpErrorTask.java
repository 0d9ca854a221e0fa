/*
 * The error text and close label are fixed at construction and used only in run, which shares the
 * commonDialog field of ActivityDialogs, so errors raised close together produce a single dialog.
 */
package httperror;

import static com.skt.jumpvr.dialog.ActivityDialogs.commonDialog;
import static com.skt.jumpvr.dialog.ActivityDialogs.currentActivity;

import com.skt.jumpvr.dialog.ConfirmDialog2;
import com.skt.jumpvr.dialog.IntroDialogCallback;
import com.skt.jumpvr.util.LogUtil;

/**
 * Runnable that shows the shared http error dialog on the tracked activity, wired to
 * IntroDialogCallback, unless one is already showing.
 */
public final class HttpErrorTask implements Runnable {
    public final String text;
    public final String closeText;
    public final int kind;

    public HttpErrorTask(final String pText, final String pCloseText, final int pKind) {
        text = pText;
        closeText = pCloseText;
        kind = pKind;
    }

    @Override
    public final void run() {
        // A dialog that exists but was dismissed is replaced; while one is showing, later errors
        // are dropped rather than queued, and it keeps its own text.
        if (commonDialog == null || !commonDialog.isShowing()) {
            LogUtil.logDebug("w", "showHttpErrorDialog " + text);
            commonDialog = new ConfirmDialog2(currentActivity, text, null, closeText);
            // The listener is set before show so that every button press reaches it.
            commonDialog.listener = new IntroDialogCallback();
            commonDialog.show();
        }
    }
}
