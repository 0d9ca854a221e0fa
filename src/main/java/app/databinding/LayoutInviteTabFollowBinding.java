/*
 * Abstract binding that exposes a follow-list RecyclerView and a CustomSwipeRefreshLayoutEx as
 * final fields, filled by subclasses through this constructor.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.skt.jumpvr.custom.CustomSwipeRefreshLayoutEx;

public abstract class LayoutInviteTabFollowBinding extends ViewDataBinding {

    public final RecyclerView recyclerFollowList;

    public final CustomSwipeRefreshLayoutEx swipeRefreshLayout;

    /**
     * The views come in by position and are stored under new names: rvFollowList as
     * recyclerFollowList and swipeLayout as swipeRefreshLayout.
     */
    public LayoutInviteTabFollowBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RecyclerView rvFollowList
            , CustomSwipeRefreshLayoutEx swipeLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);

        this.recyclerFollowList = rvFollowList;
        this.swipeRefreshLayout = swipeLayout;
    }
}
