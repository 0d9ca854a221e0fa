/*
 * Abstract data-binding class for the user kick dialog. It holds the cancel and OK buttons, the
 * checkbox with its label, the background layout and the title, all fixed at construction. The
 * click listener and the checked state sit in public fields and change through two abstract
 * setters, so a subclass decides how a new value reaches the views.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.skt.jumpvr.dialog.MeetupUserDialog;

public abstract class DialogUserKickBinding extends ViewDataBinding {
    public final Button btnCancel;
    public final Button btnOk;
    public final CheckBox cbCheck;
    public final ConstraintLayout ivBackground;
    public MeetupUserDialog.ClickListener mConfirmDialogInfo;
    /**
     * Starts as false, the Java default for a boolean field.
     */
    public boolean mChecked;
    public final TextView tvCheck;
    public final TextView tvTitle;

    public DialogUserKickBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 Button btnCancel, Button btnOk, CheckBox cbCheck,
                                 ConstraintLayout clBtn, ConstraintLayout ivBackground,
                                 TextView tvCheck, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnOk = btnOk;
        this.cbCheck = cbCheck;
        this.ivBackground = ivBackground;
        this.tvCheck = tvCheck;
        this.tvTitle = tvTitle;
    }

    public abstract void setConfirmDialogInfo(MeetupUserDialog.ClickListener confirmDialogInfo);

    public abstract void setChecked(boolean checked);
}
