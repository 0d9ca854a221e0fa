/*
 * Declares the views, click handler and view model of the direct message chat screen for data
 * binding. It leaves the two setters abstract, and inflate builds the layout with no parent.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.skt.jumpvr.activity.DirectMessageChatActivity;
import com.skt.jumpvr.viewmodel.DirectMessageChatViewModel;

public abstract class DirectMessageChatBinding extends ViewDataBinding {
    public static final int INITIAL_VALUE;
    public final ImageView btnBack;
    public final ImageView btnExit;
    public final ImageView btnSend;
    public DirectMessageChatActivity.ClickListener mChatHandler;
    public final EditText etInput;
    public DirectMessageChatViewModel mChatViewModel;
    public final RecyclerView rvChat;
    public final TextView tvName;

    static {
        INITIAL_VALUE = 0;
    }

    /**
     * Receives three container layouts but keeps only six of its views as fields.
     */
    public DirectMessageChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    ImageView btnBack, ImageView btnExit, ImageView btnSend,
                                    ConstraintLayout clBottom, ConstraintLayout clInput,
                                    ConstraintLayout clTitle, EditText etInput,
                                    RecyclerView rvChat, TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBack = btnBack;
        this.btnExit = btnExit;
        this.btnSend = btnSend;
        this.etInput = etInput;
        this.rvChat = rvChat;
        this.tvName = tvName;
    }

    /**
     * Returns mChatHandler, which is null if it was never set.
     */
    public DirectMessageChatActivity.ClickListener getChatHandler() {
        return mChatHandler;
    }

    public DirectMessageChatViewModel getChatViewModel() {
        return mChatViewModel;
    }

    public abstract void setChatHandler(DirectMessageChatActivity.ClickListener chatHandler);

    public abstract void setChatViewModel(DirectMessageChatViewModel chatViewModel);

    /**
     * Passes no parent and false for attachToRoot, so the caller must add the returned root
     * itself; the null component selects the default binding component.
     */
    public static DirectMessageChatBinding inflate(android.view.LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, com.skt.jumpvr.R.layout.activity_direct_message_chat, null, false, null);
    }
}
