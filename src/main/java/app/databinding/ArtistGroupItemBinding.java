/*
 * Abstract data-binding holder for an artist-group list item. The constructor stores the badge,
 * thumbnail, top layout and two text views once, and the three abstract setters pass the group,
 * floor and home view model to a concrete subclass that updates those views. getArtistGroup reads
 * back the protected artistGroup field, which only a subclass can assign.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.skt.jumpvr.model.dataset.response.kpop.ArtistGroup;
import com.skt.jumpvr.viewmodel.KpopHotelHomeViewModel;

public abstract class ArtistGroupItemBinding extends  ViewDataBinding {

	public static final int DEFAULT_FLAG;

	static {
		DEFAULT_FLAG = 0;
	}

	public KpopHotelHomeViewModel viewModel;

	public Integer floor;

	protected ArtistGroup artistGroup;

	public final ImageView newBadge;
	public final ImageView thumbnail;

	public final ConstraintLayout artGroupTop;
	public final TextView floorLabel;
	public final TextView groupName;

	/**
	 * The views arrive already resolved from the inflated layout; super gets the binding
	 * component, root and observable-field count before any view is stored.
	 */
	public ArtistGroupItemBinding(Object bindingComponent, View root, int localFieldCount,
		ImageView newBadge, ImageView thumbnail, ConstraintLayout artGroupTop, TextView floorLabel, TextView groupName) {
		super(bindingComponent, root, localFieldCount);
		this.newBadge = newBadge;
		this.thumbnail = thumbnail;

		this.artGroupTop = artGroupTop;
		this.floorLabel = floorLabel;
		this.groupName = groupName;
	}

	public ArtistGroup getArtistGroup() {
	    return artistGroup;
	}

	public abstract void setArtistGroup(ArtistGroup ArtistGroup);

	public abstract void setFloor(Integer Floor);

	public abstract void setViewModel(KpopHotelHomeViewModel ViewModel);
}
