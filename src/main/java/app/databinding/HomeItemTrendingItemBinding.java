/*
 * Abstract binding for a trending-item section with a title, a button, a tab layout and a view
 * pager. The tab items and visibility arrive as LiveData and the swipe listener as a plain field,
 * each set through an abstract setter that a generated subclass implements.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.skt.jumpvr.fragment.HomeFragment;
import com.skt.jumpvr.model.home.SpaceHotItemTabUiState;

public abstract class HomeItemTrendingItemBinding extends ViewDataBinding
{
	public LiveData<SpaceHotItemTabUiState> tabItems;
	public HomeFragment.HomeSwipeListener spaceListener;
	public LiveData<Boolean> isVisible;

	public final ImageView btnSpaceHotItem;
	
	public final TabLayout tabSpaceHotItem;
	public final TextView tvSpaceHotItem;
	public final ViewPager2 vpSpaceHotItem;
	
	/**
	 * The four views come from the layout mapping and stay fixed for the binding's life;
	 * localFieldCount is handed to the base class.
	 */
	public HomeItemTrendingItemBinding(Object bindingComponent, View root, int localFieldCount, ImageView btnHomeSpaceHotItem, TabLayout tlHomeSpaceHotItem, TextView tvHomeSpaceHotItem, ViewPager2 vpHomeSpaceHotItem)
	{
		super(bindingComponent, root, localFieldCount);

		this.btnSpaceHotItem = btnHomeSpaceHotItem;
		this.tabSpaceHotItem = tlHomeSpaceHotItem;
		this.tvSpaceHotItem = tvHomeSpaceHotItem;
		this.vpSpaceHotItem = vpHomeSpaceHotItem;
	}

	public abstract void setSpaceListener(HomeFragment.HomeSwipeListener listener);
	public abstract void setTabItems(LiveData<SpaceHotItemTabUiState> tabItems);
	public abstract void setVisible(LiveData<Boolean> isVisible);
}
