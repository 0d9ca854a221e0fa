/*
 * Declares the base binding for a nickname input layout, exposing its emoji-capable input,
 * message, counter, confirm button and root as final fields for subclasses and callers.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.emoji.widget.EmojiEditText;

public abstract class NicknameBindingBase extends ViewDataBinding {

    public final EmojiEditText etNicknameInput;

    public final TextView tvInvalidMessage;

    public final ConstraintLayout rootLayout;

    public final TextView tvConfirm;

    public final TextView tvNicknameCount;

    /**
     * The isInvalidString argument is stored as tvInvalidMessage; the other stored views keep
     * their argument names.
     */
    public NicknameBindingBase(Object _bindingComponent, View _root, int _localFieldCount, EmojiEditText etNicknameInput, TextView isInvalidString, ConstraintLayout rootLayout, TextView tvConfirm, TextView tvNicknameCount, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etNicknameInput = etNicknameInput;
        this.tvInvalidMessage = isInvalidString;
        this.rootLayout = rootLayout;
        this.tvConfirm = tvConfirm;
        this.tvNicknameCount = tvNicknameCount;
    }

}
