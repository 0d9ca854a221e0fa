/*
 * Shows message as a short toast on context, with the toast made only when run is called.
 */
package com.skt.jumpvr.dialog;

import android.content.Context;
import android.widget.Toast;

public final class ErrorMessageTask implements Runnable {
    public final Context context;
    public final String message;


    @Override
    public final void run() {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }


    public ErrorMessageTask(final Context pContext, final String pMessage) {
        context = pContext;
        message = pMessage;
    }
}
