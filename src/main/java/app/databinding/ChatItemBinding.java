/*
 * Abstract data-binding holder for a chat row. The constructor receives views already located by a
 * concrete subclass and keeps three of them: the row layout and the received and sent message text
 * views. Listener wiring is left to the subclass through setListener.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.skt.jumpvr.fragment.BaseMainFragment2;

public abstract class ChatItemBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout itemLayout;
    @NonNull
    public final TextView receiveText;
    @NonNull
    public final TextView sendText;
    /**
     * Nothing in this class reads or writes this field, so any value it holds comes from a
     * subclass's setListener.
     */
    public BaseMainFragment2.OnSelectedListener mListener;

    /**
     * The blankUnity and layoutControl arguments are accepted but not stored, and tvReceive and
     * tvSend are kept under the names receiveText and sendText.
     */
    public ChatItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , FrameLayout blankUnity, ConstraintLayout itemLayout, ScrollView layoutControl
            , TextView tvReceive, TextView tvSend
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemLayout = itemLayout;
        this.receiveText = tvReceive;
        this.sendText = tvSend;
    }

    public abstract void setListener(@Nullable BaseMainFragment2.OnSelectedListener listener);
}
