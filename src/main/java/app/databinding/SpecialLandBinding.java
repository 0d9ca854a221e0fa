/*
 * Abstract binding for a swipe-refreshable list screen, holding a bounce recycler, a no-list
 * layout and a swipe layout, plus a refreshing flag that the subclass's setter writes.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.skt.jumpvr.custom.BounceRecyclerView;
import com.skt.jumpvr.custom.CustomSwipeRefreshLayoutEx;

public abstract class SpecialLandBinding extends ViewDataBinding {

    public final BounceRecyclerView specialLandList;

    public final ConstraintLayout noListLayout;

    public final CustomSwipeRefreshLayoutEx swipeLayout;

    /**
     * Primitive, false until setRefreshing runs.
     */
    public boolean mRefreshing;
    /**
     * ivSpecialLandNoList is not kept; specialLandNoList is kept as noListLayout.
     */
    public SpecialLandBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivSpecialLandNoList
        , BounceRecyclerView specialLandList
        , ConstraintLayout specialLandNoList
        , CustomSwipeRefreshLayoutEx swipeLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.specialLandList = specialLandList;
        this.noListLayout = specialLandNoList;
        this.swipeLayout = swipeLayout;
    }
    public abstract void setRefreshing(boolean Refreshing);
}
