/*
 * Declares the data-binding base for a two-button confirm dialog, keeping the cancel and OK
 * buttons and emoji-capable title and description texts, plus the confirm listener set through the
 * abstract setListener.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.emoji.widget.EmojiTextView;

import com.skt.jumpvr.dialog.ConfirmDialog;

public abstract class DialogBlockCancelBinding extends ViewDataBinding {
    @NonNull
    public final Button cancelButton;
    @NonNull
    public final Button okButton;
    @NonNull
    public final EmojiTextView descriptionText;
    @NonNull
    public final EmojiTextView titleText;
    /**
     * Holds the listener passed to setListener; it may be null.
     */
    public ConfirmDialog.ConfirmListener mListener;

    /**
     * The constructor arguments are renamed into fields: btnCancel to cancelButton, btnOk to
     * okButton, tvDesc to descriptionText and tvTitle to titleText. tvAlert is accepted but not
     * stored.
     */
    public DialogBlockCancelBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Button btnCancel, Button btnOk, TextView tvAlert, EmojiTextView tvDesc, EmojiTextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = btnCancel;
        this.okButton = btnOk;
        this.descriptionText = tvDesc;
        this.titleText = tvTitle;
    }

    public abstract void setListener(@Nullable ConfirmDialog.ConfirmListener listener);
}
