/*
 * Binds a layout holding an image view and a recycler list that has no bindable variables, so each
 * bind pass only clears the dirty flag. The constructor maps the root's views into a three-slot
 * array and passes slots 1 and 2 to the parent. It then tags the root with this binding and
 * schedules the first rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class ImageRecyclerBinding extends StickerListBinding {

	@Nullable
	public static final SparseIntArray sViewsWithIds;

	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(2131363181, 1);
		sViewsWithIds.put(2131364219, 2);
	}

	/**
	 * Starts with every bit set so the binding reports pending work even before the constructor's
	 * invalidateAll replaces it with 1.
	 */
	public long mDirtyFlags = -1L;

	public ImageRecyclerBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
	}

	private ImageRecyclerBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
		super(bindingComponent, root, 0, (ImageView) bindings[1], (RecyclerView) bindings[2]);
		((ConstraintLayout) bindings[0]).setTag(null);
		root.setTag(androidx.databinding.library.R.id.dataBinding, this);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			mDirtyFlags = 1L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
		// Nothing observable is bound, so a field change never asks for a rebind.
		return false;
	}

	@Override
	public void executeBindings() {
		synchronized(this) {
			mDirtyFlags = 0L;
		}
	}
}
