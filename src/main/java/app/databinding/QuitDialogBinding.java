/*
 * Holds a confirmation dialog's cancel and OK buttons and a dialogCallback variable set through an
 * abstract setter. It can also inflate the dialog_direct_message_quit layout directly.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.skt.jumpvr.dialog.DialogCallbacks;

public abstract class QuitDialogBinding extends ViewDataBinding {
    public final Button btnCancel;
    public final Button btnOk;
    public DialogCallbacks.ButtonCallback dialogCallback;

    /**
     * The description and title TextViews are accepted to match the constructor order but are not
     * stored as fields.
     */
    public QuitDialogBinding(final Object o, final View view, final int n, final Button btnCancel, final Button btnOk, final TextView tvQuitDesc, final TextView tvQuitTitle) {
        super(o, view, n);
        this.btnCancel = btnCancel;
        this.btnOk = btnOk;
    }

    public abstract void setDialogCallback(final DialogCallbacks.ButtonCallback p0);

    /**
     * Delegates to inflateInternal with no binding component.
     */
    public static QuitDialogBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, com.skt.jumpvr.R.layout.dialog_direct_message_quit, root, attachToRoot, null);
    }
}
