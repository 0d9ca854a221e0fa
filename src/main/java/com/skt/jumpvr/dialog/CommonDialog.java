package com.skt.jumpvr.dialog;

import android.content.Context;

/**
 * The shared text popup under the name most of its callers use: a {@link TextDialog2}, bound
 * through its DialogData and ActionListener.
 */
public class CommonDialog extends TextDialog2 {
    public CommonDialog(Context context) {
        super(context);
    }
}
