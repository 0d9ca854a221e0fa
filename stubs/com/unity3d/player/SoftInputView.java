// Stand-in for Unity's soft-input base class, which is not served (part of Unity's player library):
// holds the text field of a keyboard input the player opens, sets it up from the engine's
// arguments, and hands the entered text back to the player when the input closes.
package com.unity3d.player;

import android.content.Context;
import android.text.InputType;
import android.widget.EditText;

abstract class SoftInputView {
    public final Context context;
    public final UnityPlayer player;
    public final EditText editText;
    public boolean hidden;
    public boolean focusable;
    public CancelCallback cancelCallback;

    SoftInputView(Context context, UnityPlayer player) {
        this.context = context;
        this.player = player;
        this.editText = createEditText(this);
    }

    public abstract EditText createEditText(SoftInputView owner);

    public abstract void setHidden(boolean hidden);

    public abstract void show();

    public abstract void remove();

    public boolean isHidden() {
        return hidden;
    }

    public boolean canDismiss() {
        return true;
    }

    public void setupTextInput(String text, int inputType, boolean multiline, boolean autocorrect, boolean secure, boolean alert, String initialText, int positionX) {
        int type = inputType;
        if (multiline) {
            type |= InputType.TYPE_TEXT_FLAG_MULTI_LINE;
        }
        if (!autocorrect) {
            type |= InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS;
        }
        if (secure) {
            type |= InputType.TYPE_TEXT_VARIATION_PASSWORD;
        }
        editText.setInputType(type);
        editText.setHint(initialText);
        editText.setText(text);
        editText.setSelection(editText.getText().length());
    }

    /** Hands the entered text (or the cancel) to the player, then closes the input. */
    public void requestHide(boolean hidden, boolean canceled) {
        player.reportSoftInputStr(editText.getText().toString(), canceled);
        remove();
    }
}
