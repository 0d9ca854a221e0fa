package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.skt.jumpvr.fragment.HomeFragment;
import com.skt.jumpvr.model.home.SpaceRankPlayItemTabUiState;

/**
 * An abstract class representing a View Binding
 */
public abstract class SpaceRankPlayItemTabBinding extends ViewDataBinding {
    /**
     * The button
     */
    public final ImageView playButton;

    /**
     * The tab layout
     */
    public final TabLayout tabLayout;

    /**
     * The title text view
     */
    public final TextView titleText;

    /**
     * The view pager
     */
    public final ViewPager2 pager;

    /**
     * A live data of the tab state
     */
    @Nullable
    public LiveData<SpaceRankPlayItemTabUiState> tabState;

    /**
     * The callback of the tab
     */
    @Nullable
    public HomeFragment.HomeCallback tabAdapter;

    /**
     * Creates the binding
     *
     * @param dataBindingComponent The binding component
     * @param root                 The root layout view
     * @param localFieldCount      The number of observed local fields
     */
    public SpaceRankPlayItemTabBinding(Object dataBindingComponent, View root, int localFieldCount, ImageView btnHomeSpaceRankPlayItem, TabLayout tlHomeSpaceRankPlayItem, TextView tvHomeSpaceRankPlayItem, ViewPager2 vpHomeSpaceRankPlayItem) {
        // The superclass constructor has to run before any field is set; the view references are
        // final, so they can only be assigned here.
        super(dataBindingComponent, root, localFieldCount);
        // Each view argument maps to one public field, and a field name can differ from its
        // parameter name, so keep the pairs matched if the order changes.
        this.playButton = btnHomeSpaceRankPlayItem;
        this.tabLayout = tlHomeSpaceRankPlayItem;
        this.titleText = tvHomeSpaceRankPlayItem;
        this.pager = vpHomeSpaceRankPlayItem;
    }

    /**
     * Sets a tab state livedata for this binding
     *
     * @param tabStateLiveData The tab state livedata
     */
    public abstract void setTabState(@Nullable LiveData<SpaceRankPlayItemTabUiState> tabStateLiveData);

    /**
     * Sets a tab callback for this binding
     *
     * @param adapter The tab callback
     */
    public abstract void setTabAdapter(@Nullable HomeFragment.HomeCallback adapter);
}
