/*
 * Base for the data binding of the meetup room chat input dialog layout. It keeps the dialog's two
 * text buttons, the chat container, the emoji edit text and the touch-guard view. It also declares
 * two bindable variables, a click listener and an input-enabled flag; a concrete subclass supplies
 * both setters, and the getters only read the public fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.emoji.widget.EmojiEditText;

/**
 * Binding for the chat input dialog; three of the constructor views (guideline, inner layout) are
 * not kept as fields.
 */
public abstract class FragmentMeetupRoomInputDialogBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public final TextView btnCancel;

    public final TextView btnOk;

    public final ConstraintLayout chatLayout;

    public final EmojiEditText input;

    public final View touchGuard;

    public com.skt.jumpvr.fragment.ChatInputDialogFragment.ClickListener mViewModel;

    /**
     * Defaults to false until setInputEnabled is called.
     */
    public boolean mInputEnabled;
    /**
     * Argument order must match the parameter list; chatInputBottom and chatInputLayout are
     * accepted but not stored.
     */
    public FragmentMeetupRoomInputDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView btnCancel
        , TextView btnOk
        , Guideline chatInputBottom
        , ConstraintLayout chatInputLayout
        , ConstraintLayout chatLayout
        , EmojiEditText input
        , View touchGuard
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnOk = btnOk;
        this.chatLayout = chatLayout;
        this.input = input;
        this.touchGuard = touchGuard;
    }
    public static FragmentMeetupRoomInputDialogBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // to its own container; the last null argument passes no binding component.
        return ViewDataBinding.inflateInternal(inflater, com.skt.jumpvr.R.layout.fragment_meetup_room_input_dialog, null, false, null);
    }

    public com.skt.jumpvr.fragment.ChatInputDialogFragment.ClickListener getViewModel() {
        // Returns the field as it stands, so the result is null until a listener has been stored.
        return mViewModel;
    }

    public boolean getInputEnabled() {
        return mInputEnabled;
    }

    public abstract void setViewModel(com.skt.jumpvr.fragment.ChatInputDialogFragment.ClickListener ViewModel);

    public abstract void setInputEnabled(boolean InputEnabled);
}
