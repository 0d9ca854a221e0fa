/*
 * Wraps a modal loading Dialog inside a view: the constructor builds a dimmed dialog with the
 * library's loading layout, show and showWithColor display it, and hide dismisses it. Each method
 * checks for a null dialog and swallows exceptions, so if construction failed all later calls do
 * nothing.
 */
package tid.sktelecom.ssolib.common;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import tid.sktelecom.ssolib.R;

public class LoadingView2 extends LinearLayout {
    /**
     * Stays null when the context is null or setup throws; it is public, so callers can reach the
     * dialog itself.
     */
    public Dialog dialog = null;

    public LoadingView2(Context context) {
        super(context);

        if (context != null) {
            try {
                dialog = new Dialog(context, R.style.Dialog);
                // Dimming is enabled here, and its strength is set to 0.7 below, which darkens the
                // screen behind the dialog by 70 percent.
                dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

                LayoutInflater inflater = LayoutInflater.from(context);
                View layout = inflater.inflate(R.layout.ssolib_layout_loading, null);
                dialog.setContentView(layout);

                // Touches outside the dialog do not close it, but setCancelable(true) lets the
                // back key cancel it, which fires any listener set through setOnCancelListener.
                dialog.setCanceledOnTouchOutside(false);
                dialog.getWindow().getAttributes().dimAmount = 0.7f;
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.setCancelable(true);
            } catch (Exception e) {
                // no-op
            }
        }
    }

    public void show() {
        try {
            // The isShowing check makes a repeated show call do nothing.
            if (dialog != null && dialog.isShowing() == false) {
                // The background is reset to transparent on each call, undoing any colour left by
                // showWithColor.
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.show();
            }
        } catch (Exception e) {
            // no-op
        }
    }

    public void hide() {
        try {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        } catch (Exception e) {
            // no-op
        }
    }

    public void setOnCancelListener(DialogInterface.OnCancelListener listener) {
        try {
            if (dialog != null) {
                dialog.setOnCancelListener(listener);
            }
        } catch (Exception e) {
            // no-op
        }
    }

    public void showWithColor(int color) {
        try {
            if (dialog != null && dialog.isShowing() == false) {
                // color is an ARGB int, as ColorDrawable expects; for example 0x80000000 gives
                // half-transparent black.
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(color));
                dialog.show();
            }
        } catch (Exception e) {
            // no-op
        }
    }

}
