/*
 * Abstract binding for a special-space home item: it holds the button, list and title views mapped
 * from the layout, plus two bindable variables, a swipe listener and a LiveData of special-space
 * UI state, which a generated subclass writes through the abstract setters.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.skt.jumpvr.fragment.HomeFragment;
import com.skt.jumpvr.model.home.SpaceSpecialSpaceUiState;

public abstract class HomeItemSpecialIfhomeBinding extends ViewDataBinding {


    @NonNull
    public final ImageView btnSpecialSpace;
    @NonNull
    public final RecyclerView rvSpecialSpace;
    @NonNull
    public final TextView tvSpecialSpace;

    @Bindable
    public HomeFragment.HomeSwipeListener listener;
    @androidx.annotation.Nullable
    @Bindable
    public LiveData<SpaceSpecialSpaceUiState> spaceSpecialUiState;


    /**
     * localFieldCount passes straight to the base class; the three views are stored in final
     * fields and stay fixed for the life of the binding.
     */
    public HomeItemSpecialIfhomeBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount, ImageView btnHomeSpaceSpecialSpace, RecyclerView rvHomeSpaceSpecialSpace, TextView tvHomeSpaceSpecialSpace) {
        super(bindingComponent, root, localFieldCount);
        this.btnSpecialSpace = btnHomeSpaceSpecialSpace;
        this.rvSpecialSpace = rvHomeSpaceSpecialSpace;
        this.tvSpecialSpace = tvHomeSpaceSpecialSpace;
    }

    public abstract void setListener(@androidx.annotation.Nullable HomeFragment.HomeSwipeListener listener);

    /**
     * This setter writes the spaceSpecialUiState field even though its name differs from the
     * field, so callers must use setUiState.
     */
    public abstract void setUiState(@androidx.annotation.Nullable LiveData<SpaceSpecialSpaceUiState> spaceSpecialUiState);

}
