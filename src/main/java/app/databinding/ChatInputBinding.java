/*
 * Declares the abstract binding for a text-input dialog layout. It exposes the OK and cancel
 * buttons, two layouts, a single-line editor, a multi-line editor and a touch guard view. A
 * concrete subclass implements setMultiLine and setViewModel, while the getters here only read the
 * backing fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.emoji.widget.EmojiEditText;

import com.skt.jumpvr.custom.EmojiEditTextCursorWatcher;
import com.skt.jumpvr.viewmodel.SpaceInfoViewModel;

public abstract class ChatInputBinding extends ViewDataBinding
{

    public final static int DEFAULT_VALUE = 0;

    public final TextView cancelButton;

    public final TextView okButton;

    public final ConstraintLayout inputLayout;

    public final ConstraintLayout chatLayout;

    public final EmojiEditText inputText;
    /**
     * A second editor of the cursor-watching type sits beside inputText; the constructor receives
     * it as inputMulti.
     */
    public final EmojiEditTextCursorWatcher inputMultiText;

    public final View touchGuardView;

    /**
     * Nothing in this class writes these fields, so they stay false and null until a subclass
     * setter or other code assigns them.
     */
    public boolean mMultiLine;
    public SpaceInfoViewModel mViewModel;

    public ChatInputBinding(Object bindingComponent, View root, int localFieldCount,
                               TextView btnCancel, TextView btnOk, Guideline chatInputBottom,
                               ConstraintLayout chatInputLayout, ConstraintLayout chatLayout, EmojiEditText input, EmojiEditTextCursorWatcher inputMulti, View touchGuard) {
        super(bindingComponent, root, localFieldCount);
        this.cancelButton = btnCancel;
        this.okButton = btnOk;
        this.inputLayout = chatInputLayout;
        this.chatLayout = chatLayout;
        this.inputText = input;
        this.inputMultiText = inputMulti;
        this.touchGuardView = touchGuard;
    }
    public SpaceInfoViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setMultiLine(boolean multiLine);
    public abstract void setViewModel(SpaceInfoViewModel viewModel);

    public boolean getMultiLine() { return mMultiLine; }

    /**
     * Passes root and attachToRoot through, so when attachToRoot is true the inflated view is
     * added to root immediately.
     */
    public static ChatInputBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.skt.jumpvr.R.layout.fragment_space_info_input_dialog, root, attachToRoot, null);
    }
}
