/*
 * Binds a layout that has no variables: the root LinearLayout in slot 0 and one TextView, found by
 * id, in slot 1. The only dirty state is the single bit set by invalidateAll, and executeBindings
 * simply clears it, so no view property is ever set here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ClosetTabBindingImpl extends EmojiContentBinding {

	public static final SparseIntArray sViewsWithIds;
	static {
		sViewsWithIds = new SparseIntArray();
		// This id is mapped to slot 1, the TextView that the constructor passes up.
		sViewsWithIds.put(com.skt.jumpvr.R.id.layoutEmojiContent, 1);
	}
	// dirty flag
	public long dirtyFlags = -1;

	public ClosetTabBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
	}

	private ClosetTabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// There are no local fields, so onFieldChange has nothing to watch.
		super(bindingComponent, root, 0
			, (LinearLayout) bindings[0]
			, (TextView) bindings[1]
			);
		this.contentLayout.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			// Setting the bit makes hasPendingBindings report true until the next pass clears it.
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
