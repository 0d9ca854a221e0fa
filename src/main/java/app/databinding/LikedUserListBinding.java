/*
 * Abstract data-binding holder for a liked-user list: it keeps the RecyclerView it is given and
 * declares a view model whose setter is left to a subclass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.skt.jumpvr.viewmodel.LikedUserListViewModel;

public abstract class LikedUserListBinding extends ViewDataBinding {

    /**
     * Public and non-final; it stays null until assigned.
     */
    public LikedUserListViewModel viewModel;
    @NonNull
    public final RecyclerView rvLikedUserList;

    public LikedUserListBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView rvLikedUserList) {
        super(bindingComponent, root, localFieldCount);
        this.rvLikedUserList = rvLikedUserList;
    }

    public abstract void setViewModel(@Nullable LikedUserListViewModel viewModel);
}
