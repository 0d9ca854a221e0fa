/*
 * Declares the abstract binding for the direct message list layout. It keeps the back button,
 * empty-state group, chat list and name text views, and holds a view model that subclasses must
 * set through setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.skt.jumpvr.viewmodel.DirectMessageListViewModel;

public abstract class DirectMessageListBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;
    public final ImageView btnBack;
    public final Group groupEmpty;
    public final RecyclerView rvChat;
    public final TextView tvName;
    public DirectMessageListViewModel mViewModel;

    static {
        DEFAULT_VALUE = 0;
    }

    public DirectMessageListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView btnBack, ConstraintLayout clTitle, Group groupEmpty
        , ImageView ivEmpty, RecyclerView rvChat, TextView tvEmpty, TextView tvName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBack = btnBack;
        this.groupEmpty = groupEmpty;
        this.rvChat = rvChat;
        this.tvName = tvName;
    }

    public DirectMessageListViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(DirectMessageListViewModel ViewModel);

    /**
     * Inflates activity_direct_message_list with no parent and no binding component, so the
     * returned root is not attached to any view.
     */
    public static DirectMessageListBinding inflate(android.view.LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, com.skt.jumpvr.R.layout.activity_direct_message_list, null, false, null);
    }
}
