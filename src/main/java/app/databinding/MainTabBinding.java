/*
 * Binds a tab screen's layout by mapping the inflated view tree into typed view fields and an
 * included MessageItemBinding. Each setter marks one bit in mDirtyFlags under a lock and requests
 * a rebind. executeBindings then takes and clears those bits and pushes only the matching values
 * into the included binding before flushing it. invalidateAll sets the full-refresh bit so the
 * first pass applies everything, and setLifecycleOwner passes the owner down to the included
 * binding too.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.skt.jumpvr.custom.ClickListener;

public class MainTabBinding extends CategoryTabBinding  {

	/**
	 * Describes included layouts for the 10 binding slots: the view in slot 2 hosts layout
	 * item_empty_view3, whose binding is placed in slot 3.
	 */
	public static final ViewDataBinding.IncludedLayouts INCLUDES;
	/**
	 * Maps view ids to binding slots 4 through 9 so mapBindings can put those views into the slots
	 * the constructor casts.
	 */
	public static final SparseIntArray VIEWS_WITH_IDS;

	static {
		INCLUDES = new ViewDataBinding.IncludedLayouts(10);
		INCLUDES.setIncludes(2, new String[]{"item_empty_view3"}, new int[]{3}, new int[]{R.layout.item_empty_view3});
		VIEWS_WITH_IDS = new SparseIntArray();
		VIEWS_WITH_IDS.put(2131362420, 4);
		VIEWS_WITH_IDS.put(R.id.btn_back, 5);
		VIEWS_WITH_IDS.put(2131364617, 6);
		VIEWS_WITH_IDS.put(2131363351, 7);
		VIEWS_WITH_IDS.put(2131362727, 8);
		VIEWS_WITH_IDS.put(R.id.pager, 9);
	}

	/**
	 * Bits: 0x1 included binding changed, 0x2 selected index, 0x10 filter text, 0x20 visibility
	 * flag, 0x40 full refresh; the all-ones start is replaced by 0x40 when the constructor calls
	 * invalidateAll.
	 */
	public long mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;

	public MainTabBinding(DataBindingComponent dataBindingComponent, View root) {
		this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 10, INCLUDES, VIEWS_WITH_IDS));
	}

	private MainTabBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Casts each slot to the view type the superclass expects, with slot 3 as the included
		// binding; the 1 is the count of observed local fields, matching the single case in
		// onFieldChange.
		super(bindingComponent, root, 1, (ImageView) bindings[5], (ConstraintLayout) bindings[2], (ConstraintLayout) bindings[4], (RadioGroup) bindings[8], (MessageItemBinding) bindings[3], (HorizontalScrollView) bindings[7], (ViewPager2) bindings[9], (TabLayout) bindings[6], (TextView) bindings[1]);
		this.contentsLayout.setTag(null);
		setContainedBinding(this.emptyView);
		((ConstraintLayout) bindings[0]).setTag(null);
		this.titleText.setTag(null);
		// Stores this binding on the root under the dataBinding tag so it can be found from the
		// view later.
		root.setTag(R.id.dataBinding, this);
		invalidateAll();
	}

	@Override
	public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		this.emptyView.setLifecycleOwner(lifecycleOwner);
	}

	@Override
	public void setSelectedIndex(Integer emptyViewImage) {
		this.mSelectedIndex = emptyViewImage;
		synchronized(this) {
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(93);
		super.requestRebind();
	}

	@Override
	public void setFilterText(String emptyViewMessage) {
		this.mFilterText = emptyViewMessage;
		synchronized(this) {
			mDirtyFlags |= 0x10L;
		}
		notifyPropertyChanged(94);
		super.requestRebind();
	}

	@Override
	public void setIsVisible(Boolean showEmptyView) {
		this.mIsVisible = showEmptyView;
		synchronized(this) {
			mDirtyFlags |= 0x20L;
		}
		notifyPropertyChanged(508);
		super.requestRebind();
	}

	@Override
	public void setFilterListener(ClickListener viewCallback) {
		// Only stores the listener; unlike the other setters it sets no dirty bit and requests no
		// rebind.
		this.mFilterListener = viewCallback;
	}

	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		// Takes and clears the pending bits under the same lock the setters use, so a change made
		// during the pass sets fresh bits for the next one.
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		Integer selectedIndex = mSelectedIndex;
		String filterText = mFilterText;
		Boolean visible = mIsVisible;
		// Example: after setFilterText only 0x10 is set, so 0x10 & 0x50 runs setText while 0x42
		// and 0x60 skip setCount and setFlag; after invalidateAll (0x40) all of them run.
		long dirtyFlagsFor0x50L = dirtyFlags & 0x50L;
		long dirtyFlagsFor0x60L = dirtyFlags & 0x60L;

		if ((dirtyFlags & 0x42L) != 0) {
			this.emptyView.setCount(selectedIndex);
		}
		if (dirtyFlagsFor0x50L != 0) {
			this.emptyView.setText(filterText);
		}
		if (dirtyFlagsFor0x60L != 0) {
			this.emptyView.setFlag(visible);
		}
		// No setter sets 0x40, so the letter spacing is applied only on a full refresh.
		if ((dirtyFlags & 0x40L) != 0) {
			com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(this.titleText, this.titleText.getResources().getDimension(2131165457));
		}
		// Runs the included binding's pending work now so its views are updated in the same pass.
		ViewDataBinding.executeBindingsOn(this.emptyView);
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		if (emptyView.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Assigns instead of OR-ing, dropping earlier bits, since 0x40 alone satisfies every
			// mask tested in executeBindings.
			mDirtyFlags = 0x40L;
		}
		emptyView.invalidateAll();
		super.requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0 :
				return onChangeIncludeMessageItem((MessageItemBinding) object, fieldId);
		}
		return false;
	}
	/**
	 * Only fieldId 0 counts: it sets 0x1 and returns true so the base class treats the change as
	 * needing a rebind.
	 */
	private boolean onChangeIncludeMessageItem(MessageItemBinding emptyView, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

}
