/*
 * Abstract binding for the today-space home section that holds its button, list and title views
 * together with a swipe listener and a LiveData of today-space UI state;
 * HomeItemWellDecoreatedIfhomeBindingImpl implements both setters.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.skt.jumpvr.fragment.HomeFragment;
import com.skt.jumpvr.model.home.SpaceTodaySpaceUiState;

public abstract class HomeItemWellDecoreatedIfhomeBinding extends ViewDataBinding {

    public LiveData<SpaceTodaySpaceUiState> todaySpaceState;
    public HomeFragment.HomeSwipeListener listener;
    public final ImageView btnTodaySpace;
    public final RecyclerView rvTodaySpace;
    public final TextView tvTodaySpace;

    /**
     * Stores the mapped views in final fields; the subclass passes 1 as localFieldCount for its
     * single LiveData.
     */
    public HomeItemWellDecoreatedIfhomeBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView btnHomeSpaceTodaySpace, RecyclerView rvHomeSpaceTodaySpace, TextView tvHomeSpaceTodaySpace) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnTodaySpace = btnHomeSpaceTodaySpace;
        this.rvTodaySpace = rvHomeSpaceTodaySpace;
        this.tvTodaySpace = tvHomeSpaceTodaySpace;
    }

    public abstract void setListener(HomeFragment.HomeSwipeListener listener);
    public abstract void setTodaySpaceState(LiveData<SpaceTodaySpaceUiState> todaySpaceState);

}
