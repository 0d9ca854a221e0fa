/*
 * Declares the abstract data-binding contract for a hall-of-fame section layout. The constructor
 * stores the section's image button, list and text view, which are taken from the root view. It
 * also exposes the ui-state LiveData and fragment callback that the layout binds, and concrete
 * subclasses must supply the two setters for those values.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.skt.jumpvr.fragment.HomeFragment;
import com.skt.jumpvr.model.home.SpaceKaraokeHallOfFameUiState;

public abstract class HomeSpaceKaraokeHallOfFameBinding extends ViewDataBinding {

    public final ImageView btnHallOfFame;
    public final RecyclerView rvHallOfFame;
    public final TextView tvHallOfFame;
    /**
     * uiState and callback are left unset by the constructor and stay null until a subclass setter
     * assigns them.
     */
    public LiveData<SpaceKaraokeHallOfFameUiState> uiState;
    public HomeFragment.HomeCallback callback;

    public HomeSpaceKaraokeHallOfFameBinding(final Object bindingComponent,
            final View root_view, final int localFieldCount, final ImageView btnHomeSpaceKaraokeHallOfFame,
            final RecyclerView rvHomeSpaceKaraokeHallOfFame,
            final TextView tvHomeSpaceKaraokeHallOfFame) {
        super(bindingComponent, root_view, localFieldCount);
        this.btnHallOfFame = btnHomeSpaceKaraokeHallOfFame;
        this.rvHallOfFame = rvHomeSpaceKaraokeHallOfFame;
        this.tvHallOfFame = tvHomeSpaceKaraokeHallOfFame;
    }

    public abstract void setCallback(final HomeFragment.HomeCallback callback);

    public abstract void setUiState(final LiveData<SpaceKaraokeHallOfFameUiState> uiState);
}
