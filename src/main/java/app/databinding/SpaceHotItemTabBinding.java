/*
 * Binds a home section that shows a title, button, tab row and pager, or an included error view,
 * based on two observed LiveData values. setTabItems and setVisible register their LiveData as
 * local fields 0 and 1, so later value changes come back through onFieldChange and set the same
 * bits as the setters. executeBindings reads the visibility value and the tab state's network
 * state, decides which of content and error view to hide, and touches only what the changed bits
 * cover. The included error binding shares the lifecycle owner and is flushed at the end of each
 * pass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.skt.jumpvr.fragment.HomeFragment;
import com.skt.jumpvr.model.home.HomeNetworkState;
import com.skt.jumpvr.model.home.SpaceHotItemTabUiState;

public class SpaceHotItemTabBinding extends HomeItemTrendingItemBinding {

	/**
	 * Ties the root (slot 0) to the included layout include_space_error, whose binding is placed
	 * in slot 5 of the 6 slots.
	 */
	public static final ViewDataBinding.IncludedLayouts INCLUDES;

	static {
		INCLUDES = new ViewDataBinding.IncludedLayouts(6);
		INCLUDES.setIncludes(0, new String[]{"include_space_error"}, new int[]{5}, new int[]{R.layout.include_space_error});
	}

	public SpaceHotItemClickListener mBindingViewClickListener;
	/**
	 * Bits: 0x1 tab state, 0x2 visibility LiveData, 0x4 listener, 0x8 full refresh; 0x10 to 0x800
	 * are set only on the local copy inside executeBindings to record derived choices.
	 */
	public long mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;
	public final SpaceErrorBinding includeSpaceError;

	public SpaceHotItemTabBinding(DataBindingComponent dataBindingComponent, View root) {
		this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 6, INCLUDES, null));
	}

	private SpaceHotItemTabBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 2, (ImageView) bindings[2], (TabLayout) bindings[3], (TextView) bindings[1], (ViewPager2) bindings[4]);
		this.btnSpaceHotItem.setTag(null);
		((ConstraintLayout) bindings[0]).setTag(null);
		this.includeSpaceError = (SpaceErrorBinding) bindings[5];
		setContainedBinding(this.includeSpaceError);
		this.tabSpaceHotItem.setTag(null);
		this.tvSpaceHotItem.setTag(null);
		this.vpSpaceHotItem.setTag(null);
		root.setTag(R.id.dataBinding, this);
		invalidateAll();
	}

	@Override
	public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		this.includeSpaceError.setLifecycleOwner(lifecycleOwner);
	}

	@Override
	public void setVisible(LiveData<Boolean> isGuest) {
		// Registers the LiveData as local field 1, so its value changes reach
		// onChangeTabItemsIsVisible and set 0x2 again.
		updateLiveDataRegistration(1, isGuest);
		this.isVisible = isGuest;
		synchronized(this) {
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(226);
		super.requestRebind();
	}

	@Override
	public void setSpaceListener(HomeFragment.HomeSwipeListener mainCallback) {
		this.spaceListener = mainCallback;
		synchronized(this) {
			mDirtyFlags |= 0x4L;
		}
		notifyPropertyChanged(354);
		super.requestRebind();
	}

	@Override
	public void setTabItems(LiveData<SpaceHotItemTabUiState> spaceHotItemTabUiState) {
		// Registered as local field 0; value changes return through onChangeTabItems and set 0x1.
		updateLiveDataRegistration(0, spaceHotItemTabUiState);
		this.tabItems = spaceHotItemTabUiState;
		synchronized(this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(550);
		super.requestRebind();
	}

	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		HomeFragment.HomeSwipeListener Listener = this.spaceListener;
		LiveData<SpaceHotItemTabUiState> tabItems = this.tabItems;
		LiveData<Boolean> isVisible = this.isVisible;
		HomeNetworkState networkState = null;
		SpaceHotItemClickListener mBindingViewClickListener = null;

		// Mask 0xc is the listener bit or a full refresh; with a null listener this block is
		// skipped, and the button's click listener is later set to null.
		if ((dirtyFlags & 0xcL) != 0 && Listener != null) {
			// the click listener is created once and reused with the current callback
			mBindingViewClickListener = this.mBindingViewClickListener;
			if (mBindingViewClickListener == null) {
				mBindingViewClickListener = new SpaceHotItemClickListener();
				this.mBindingViewClickListener = mBindingViewClickListener;
			}
			mBindingViewClickListener.callback = Listener;
		}
		long dirtyFlagsFor0xbL = dirtyFlags & 0xbL;
		boolean guest;
		if (dirtyFlagsFor0xbL != 0) {
			// safeUnbox turns a missing LiveData or null value into false; example: isVisible
			// never set gives guest false, which sets 0x100 and 0x400 and opens the tab-state
			// branch below.
			guest = ViewDataBinding.safeUnbox(isVisible != null ? isVisible.getValue() : null);
			if (guest) {
				dirtyFlags |= 0x200L;
				dirtyFlags |= 0x800L;
			}
			else {
				dirtyFlags |= 0x100L;
				dirtyFlags |= 0x400L;
			}
		}
		else {
			guest = false;
		}
		boolean hideContent = true;
		boolean hideErrorView;
		boolean isEmpty;
		// the tab state is only read when the flags set for a non-guest user are present
		if ((dirtyFlags & 0x500L) != 0) {
			SpaceHotItemTabUiState tabItemsState;
			if (tabItems != null) {
				tabItemsState = tabItems.getValue();
			}
			else {
				tabItemsState = null;
			}
			if (tabItemsState != null) {
				networkState = tabItemsState.getState();
			}
			if ((dirtyFlags & 0x100L) != 0) {
				hideErrorView = !(networkState != null ? networkState.isError() : false);
			}
			else {
				hideErrorView = false;
			}
			// The ternary binds looser than &&, so isEmpty comes from networkState only when 0x400
			// is set and networkState is non-null, and is false otherwise.
			isEmpty = (dirtyFlags & 0x400L) != 0 && networkState != null ? networkState.isEmpty() : false;
		}
		else {
			hideErrorView = false;
			isEmpty = false;
		}
		int errorViewVisibility;
		int contentVisibility;
		if ((dirtyFlags & 0xbL) != 0) {
			// Example: guest true makes both error view and content GONE; non-guest with an error,
			// non-empty state shows both; non-guest with an empty, non-error state hides both;
			// non-guest with no state hides the error view and shows content.
			if (guest) {
				hideErrorView = true;
			}
			if (!guest) {
				hideContent = isEmpty;
			}
			dirtyFlags |= hideErrorView ? 0x80L : 0x40L;
			dirtyFlags |= hideContent ? 0x20L : 0x10L;
			errorViewVisibility = hideErrorView ? View.GONE : View.VISIBLE;
			contentVisibility = hideContent ? View.GONE : View.VISIBLE;
		}
		else {
			// Both default to 0 (View.VISIBLE), but they are applied only under the same 0xb mask,
			// so this default never reaches a view.
			contentVisibility = 0;
			errorViewVisibility = 0;
		}
		if ((dirtyFlags & 0xcL) != 0) {
			this.btnSpaceHotItem.setOnClickListener(mBindingViewClickListener);
		}
		if ((dirtyFlags & 0x8L) != 0) {
			// Only a full refresh (0x8) applies the title's letter spacing.
			com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(this.tvSpaceHotItem, this.tvSpaceHotItem.getResources().getDimension(2131165458));
		}
		if ((dirtyFlags & 0xbL) != 0) {
			this.btnSpaceHotItem.setVisibility(contentVisibility);

			this.includeSpaceError.getRoot().setVisibility(errorViewVisibility);

			this.tabSpaceHotItem.setVisibility(contentVisibility);

			this.tvSpaceHotItem.setVisibility(contentVisibility);

			this.vpSpaceHotItem.setVisibility(contentVisibility);
		}
		ViewDataBinding.executeBindingsOn(this.includeSpaceError);
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		if (includeSpaceError.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Assigning 0x8 replaces the all-ones start and satisfies the 0xc, 0xb and 0x8 masks;
			// the 0x500 branch is then reached through the bits derived from the guest value.
			mDirtyFlags = 0x8L;
		}
		includeSpaceError.invalidateAll();
		super.requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0 :
				return onChangeTabItems((LiveData<SpaceHotItemTabUiState>) object, fieldId);
			case 1 :
				return onChangeTabItemsIsVisible((LiveData<Boolean>) object, fieldId);
		}
		return false;
	}
	private boolean onChangeTabItems(LiveData<SpaceHotItemTabUiState> tabItems, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeTabItemsIsVisible(LiveData<Boolean> isVisible, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}
	/**
	 * One instance stays on the button across passes; each click is forwarded to the callback
	 * assigned in the latest binding pass.
	 */
	public static class SpaceHotItemClickListener implements android.view.View.OnClickListener{
		public HomeFragment.HomeSwipeListener callback;

		@Override
		public void onClick(android.view.View arg0) {
			this.callback.onClick(arg0);
		}
	}

}
