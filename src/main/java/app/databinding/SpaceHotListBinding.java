package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.skt.jumpvr.model.home.SpaceHotItemUiState;

public abstract class SpaceHotListBinding extends ViewDataBinding {

    /**
     * Holds the list view passed in by the constructor; it is final, so it stays fixed for the
     * life of the binding.
     */
    public final RecyclerView recyclerView;

    /**
     * Holds the observable item state for this binding; the setter that fills it is left to
     * subclasses.
     */
    public LiveData<SpaceHotItemUiState> mSpaceHotItems;

    public SpaceHotListBinding(Object bindingComponent, View root, int localFieldCount
            , RecyclerView recyclerView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }

    public static final int sLocalFieldCount = 0;

    public abstract void setTitle(String title);

    public abstract void setSubtitle(String subtitle);

    /**
     * Accepts a LiveData wrapper, so callers pass the observable holder rather than a single state
     * snapshot.
     */
    public abstract void setSpaceHotItems(LiveData<SpaceHotItemUiState> spaceHotItems);

    public abstract void setPosition(int position);

    public static SpaceHotListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Always inflates the fragment_hot_item_tab layout and passes null as the binding
        // component.
        return inflateInternal(inflater, com.skt.jumpvr.R.layout.fragment_hot_item_tab, root, attachToRoot, null);
    }
}
