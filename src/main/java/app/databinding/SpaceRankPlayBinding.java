/*
 * Declares the binding for one rank-play tab. It holds a single list view and declares variables
 * for the title, unit, visibility, span count and a LiveData of item state, all set through
 * abstract setters.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.skt.jumpvr.model.home.SpaceRankPlayItemUiState;

public abstract class SpaceRankPlayBinding extends ViewDataBinding {

    public SpaceRankPlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView rvHomeSpaceRankPlayItem) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvHomeSpaceRankPlayItem = rvHomeSpaceRankPlayItem;
    }

    public static final int NO_ID = 0;
    public LiveData<SpaceRankPlayItemUiState> items;
    public final RecyclerView rvHomeSpaceRankPlayItem;
    /**
     * Only items has a field here. The title, unit, visibility and span count are kept wherever
     * the concrete binding stores them.
     */
    public abstract void setTitle(String title);
    public abstract void setUnit(String unit);
    public abstract void setVisibility(int visibility);
    public abstract void setSpanCount(int spanCount);
    public abstract void setItems(LiveData<SpaceRankPlayItemUiState> items);

    /**
     * The parent and attachToRoot pass straight through, so a non-null root with false gives the
     * view layout params from the parent without adding it.
     */
    public static SpaceRankPlayBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, com.skt.jumpvr.R.layout.fragment_rank_play_item_tab, root, attachToRoot, null);
    }
}
