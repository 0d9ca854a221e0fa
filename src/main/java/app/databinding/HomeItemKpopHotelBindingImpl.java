/*
 * Binds a home item of artist groups to a LiveData of group UI state and a swipe-listener
 * callback. The LiveData, observed as local field 0 under bit 0x1, drives the visibility of the
 * background view and of an included error layout. The callback, under bit 0x2, is wrapped in one
 * reused click listener on the more button. Bit 0x4, set only by invalidateAll, also applies
 * letter spacing to the title from a dimension resource. executeBindings takes and clears
 * mDirtyFlags under the lock, handles each group by its mask and always ends by running the
 * included binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.skt.jumpvr.fragment.HomeFragment;
import com.skt.jumpvr.model.home.HomeNetworkState;
import com.skt.jumpvr.model.home.KpopArtistGroupUiState;

public class HomeItemKpopHotelBindingImpl extends KpopHotelBinding {

	public static final ViewDataBinding.IncludedLayouts INCLUDES;
	public static final SparseIntArray VIEWS_WITH_IDS;

	static {
		INCLUDES = new ViewDataBinding.IncludedLayouts(6);
		// Six slots in all: the included error layout is slot 4, attached under the root in slot
		// 0.
		INCLUDES.setIncludes(0, new String[]{"include_space_error"}, new int[]{4}, new int[]{R.layout.include_space_error});
		VIEWS_WITH_IDS = new SparseIntArray();
		// The one view without a binding tag is found by id and placed in slot 5, the RecyclerView
		// handed to the superclass.
		VIEWS_WITH_IDS.put(2131364202, 5);
	}

	public KpopArtistClickListener mBindingViewClickListener;
	/**
	 * Every bit is set until the constructor's invalidateAll narrows the flags to 0x4.
	 */
	public long mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;
	public final SpaceErrorBinding includeSpaceError;

	public HomeItemKpopHotelBindingImpl(DataBindingComponent dataBindingComponent, View root) {
		this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 6, INCLUDES, VIEWS_WITH_IDS));
	}

	private HomeItemKpopHotelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The casts take slot 3 as the more ImageView, slot 5 as the RecyclerView, slot 2 as the
		// title and slot 1 as the background; 1 observed local field covers the LiveData.
		super(bindingComponent, root, 1, (ImageView) bindings[3], (RecyclerView) bindings[5], (TextView) bindings[2], (View) bindings[1]);
		this.kpopHotelMore.setTag(null);
		((ConstraintLayout) bindings[0]).setTag(null);
		this.includeSpaceError = (SpaceErrorBinding) bindings[4];
		// Registers the included error binding as contained, so its rebind requests go through
		// this binding.
		setContainedBinding(this.includeSpaceError);
		this.kpopHotelTitle.setTag(null);
		this.kpopBackground.setTag(null);
		// Stores this binding on the root view so it can be found from the view later.
		root.setTag(R.id.dataBinding, this);
		invalidateAll();
	}

	@Override
	public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		// Passed down so the included layout observes its LiveData under the same lifecycle.
		this.includeSpaceError.setLifecycleOwner(lifecycleOwner);
	}

	@Override
	public void setKpopArtists(LiveData<KpopArtistGroupUiState> kpopArtistGroupUiState) {
		// Moves the observer to the new LiveData, or drops it when null, before the field is
		// replaced.
		updateLiveDataRegistration(0, kpopArtistGroupUiState);
		this.kpopArtists = kpopArtistGroupUiState;
		synchronized(this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(338);
		super.requestRebind();
	}

	@Override
	public void setListener(HomeFragment.HomeSwipeListener mainCallback) {
		this.listener = mainCallback;
		synchronized(this) {
			// Bit 0x2 falls only under mask 0x6, so just the more button's listener is rebound.
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(354);
		super.requestRebind();
	}

	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		LiveData<KpopArtistGroupUiState> kpopArtists = this.kpopArtists;
		HomeFragment.HomeSwipeListener Listener = listener;
		KpopArtistGroupUiState kpopArtistGroupUiState = null;
		HomeNetworkState networkState = null;
		int backgroundVisibility = 0;
		boolean isError = false;
		int errorViewVisibility = 0;
		KpopArtistClickListener mBindingViewClickListener = null;

		// Mask 0x5 selects the state-driven visibility work and 0x6 the click listener; bit 0x4
		// from invalidateAll falls inside both.
		long dirtyFlagsFor0x5L = dirtyFlags & 0x5L;
		long dirtyFlagsFor0x6L = dirtyFlags & 0x6L;
		// Any null along the chain leaves isError false, which shows the background and hides the
		// error layout.
		if (dirtyFlagsFor0x5L != 0) {
			if (kpopArtists != null) {
				// read kpopArtists.getValue()
				kpopArtistGroupUiState = kpopArtists.getValue();
			}

			if (kpopArtistGroupUiState != null) {
				// read kpopArtists.getValue().getState()
				networkState = kpopArtistGroupUiState.getState();
			}

			if (networkState != null) {
				// read kpopArtists.getValue().getState().isError()
				isError = networkState.isError();
			}
			if ((dirtyFlags & 0x5L) != 0) {
				if (isError) {
					dirtyFlags |= 0x10L;
					dirtyFlags |= 0x40L;
				}
				else {
					dirtyFlags |= 0x8L;
					dirtyFlags |= 0x20L;
				}
			}

			// For example, isError true gives background GONE and error VISIBLE; false gives the
			// reverse.
			backgroundVisibility = ((isError) ? (View.GONE) : (View.VISIBLE));
			errorViewVisibility = ((isError) ? (View.VISIBLE) : (View.GONE));
		}
		// With a null callback the wrapper stays null, so the more button's click listener is
		// cleared.
		if (dirtyFlagsFor0x6L != 0 && Listener != null) {
			// the click listener is created once and reused with the current callback
			mBindingViewClickListener = this.mBindingViewClickListener;
			if (mBindingViewClickListener == null) {
				mBindingViewClickListener = new KpopArtistClickListener();
				this.mBindingViewClickListener = mBindingViewClickListener;
			}
			mBindingViewClickListener.callback = Listener;
		}
		// Runs only after invalidateAll, since neither setter sets bit 0x4.
		if ((dirtyFlags & 0x4L) != 0) {
			com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(this.kpopHotelTitle, this.kpopHotelTitle.getResources().getDimension(2131165458));
		}
		if ((dirtyFlags & 0x5L) != 0) {
			this.kpopBackground.setVisibility(backgroundVisibility);

			this.includeSpaceError.getRoot().setVisibility(errorViewVisibility);
		}
		if (dirtyFlagsFor0x6L != 0) {
			this.kpopHotelMore.setOnClickListener(mBindingViewClickListener);
		}
		// Runs the included binding on every pass, whatever the bits.
		ViewDataBinding.executeBindingsOn(this.includeSpaceError);
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		// Work still pending in the included error layout also counts as pending here.
		if (includeSpaceError.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 0x4L;
		}
		// Invalidates the included layout too, so both rebind fully on the next pass.
		includeSpaceError.invalidateAll();
		super.requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0 :
				return onChangeKpopArtists((LiveData<KpopArtistGroupUiState>) object, fieldId);
		}
		return false;
	}
	private boolean onChangeKpopArtists(LiveData<KpopArtistGroupUiState> kpopArtists, int fieldId) {
		// Field id 0 is the whole-object change reported when the LiveData emits; other ids are
		// ignored.
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}
	public static class KpopArtistClickListener implements android.view.View.OnClickListener{
		public HomeFragment.HomeSwipeListener callback;

		@Override
		public void onClick(android.view.View arg0) {
			// Forwards the click to the current callback; the wrapper is only attached while that
			// callback is non-null.
			this.callback.onClick(arg0);
		}
	}

}
