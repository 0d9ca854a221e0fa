/*
 * Binds the top item of a hotel guide list that carries no bound values. Both setters discard
 * their arguments, and executeBindings only clears the dirty flag.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.skt.jumpvr.viewmodel.KpopHotelGuideViewModel;

public class ItemKpopHotelGuideTopBinding extends KpopHotelGuideBinding5 {
	/**
	 * Starts with all bits set and is replaced by 4 in the constructor, so hasPendingBindings
	 * reports true until the first executeBindings zeroes it.
	 */
	public long dirtyFlags = -1L;

	public ItemKpopHotelGuideTopBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
	}

	private ItemKpopHotelGuideTopBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0);
		((ConstraintLayout) bindings[0]).setTag(null);
		root.setTag(R.id.dataBinding, this);
		invalidateAll();
	}

	@Override
	public void setViewModel(@Nullable KpopHotelGuideViewModel ViewModel) {
	}

	@Override
	public void setCount(@Nullable Integer Position) {
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public void executeBindings() {
		synchronized (this) {
			this.dirtyFlags = 0;
		}
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			dirtyFlags = 4;
		}
		requestRebind();
	}
}
