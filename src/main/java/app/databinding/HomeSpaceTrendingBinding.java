/*
 * Base binding for the home screen's trending-space section: a button, a RecyclerView and a title
 * text, plus a swipe callback and a LiveData of the section's UI state, both set through abstract
 * setters that a subclass implements.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.skt.jumpvr.fragment.HomeFragment;
import com.skt.jumpvr.model.home.SpaceTrendingIfhomeUiState;

public abstract class HomeSpaceTrendingBinding extends ViewDataBinding {

    public final ImageView btnSpaceTrending;
    public final RecyclerView rvSpaceTrending;

    public HomeFragment.HomeSwipeListener mTrendingCallback;
    public final TextView tvSpaceTrending;
    /**
     * Holds the LiveData itself, not a value taken from it, so a reader sees whatever state it
     * carries at that moment.
     */
    public LiveData<SpaceTrendingIfhomeUiState> mSpaceTrendingState;

    /**
     * Only the three views are assigned here; the callback and the state stay null until a
     * subclass's setters store them.
     */
    public HomeSpaceTrendingBinding(Object _bindingComponent, View _root, int _localFieldCount,
          ImageView btnHomeSpaceTrendingIfhome, RecyclerView rvHomeSpaceTrendingIfhome,
          TextView tvHomeSpaceTrendingIfhome) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSpaceTrending = btnHomeSpaceTrendingIfhome;
        this.rvSpaceTrending = rvHomeSpaceTrendingIfhome;
        this.tvSpaceTrending = tvHomeSpaceTrendingIfhome;
    }

    public abstract void setTrendingCallback(HomeFragment.HomeSwipeListener trendingCallback);

    public abstract void setSpaceTrendingState(LiveData<SpaceTrendingIfhomeUiState> spaceTrendingState);
}
