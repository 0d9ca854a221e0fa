/*
 * Declares the views of a K-pop hotel section (a more icon, a list, a title and a background) and
 * two bound variables: an artist group LiveData and a swipe listener. Concrete subclasses supply
 * the setters and the binding logic.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.skt.jumpvr.fragment.HomeFragment;
import com.skt.jumpvr.model.home.KpopArtistGroupUiState;

public abstract class KpopHotelBinding extends ViewDataBinding
{
	/**
	 * Bound variables held for subclasses, which implement the two abstract setters below.
	 */
	public LiveData<KpopArtistGroupUiState> kpopArtists;
	public HomeFragment.HomeSwipeListener listener;

	public final ImageView kpopHotelMore;
	
	public final RecyclerView kpopHotelList;
	public final TextView kpopHotelTitle;
	public final View kpopBackground;
	
	public KpopHotelBinding(Object bindingComponent, View root, int localFieldCount, ImageView ivKpopHotelMore, RecyclerView rvKpopHotelList, TextView tvKpopHotelTitle, View viewKpopBg)
	{
		super(bindingComponent, root, localFieldCount);

		this.kpopHotelMore = ivKpopHotelMore;
		this.kpopHotelList = rvKpopHotelList;
		this.kpopHotelTitle = tvKpopHotelTitle;
		this.kpopBackground = viewKpopBg;
	}

	public abstract void setListener(HomeFragment.HomeSwipeListener listener);
	public abstract void setKpopArtists(LiveData<KpopArtistGroupUiState> kpopArtists);
}
