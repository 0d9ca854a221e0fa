/*
 * Concrete binding for a static item layout with a root ConstraintLayout and a message TextView.
 * It has no bindable variables, so a rebind does nothing but clear the pending flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SimpleTextItemBinding extends TimeItemBinding {

	/**
	 * Maps the tvMessage view id to slot 1 so mapBindings can find that view by id; slot 0 is the
	 * root.
	 */
	public static final SparseIntArray sViewsWithIds;
	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(com.skt.jumpvr.R.id.tvMessage, 1);
	}
	// dirty flag
	public long dirtyFlags = -1;

	public SimpleTextItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
	}

	private SimpleTextItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
			, (ConstraintLayout) bindings[0]
			, (TextView) bindings[1]
			);
		this.rootLayout.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	/**
	 * The field starts at -1, with every bit set, and becomes 0x1 here during construction.
	 * hasPendingBindings reports true until executeBindings resets it to 0.
	 */
	@Override
	public void invalidateAll() {
		synchronized(this) {
			dirtyFlags = 0x1L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public void executeBindings() {
		synchronized(this) {
			this.dirtyFlags = 0;
		}
	}
}
