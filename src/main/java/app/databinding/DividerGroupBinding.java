/*
 * Concrete binding with no bound data. The public constructor collects four views through
 * mapBindings, and the private one passes three of them to ProductItemBinding. invalidateAll marks
 * a single dirty bit, and executeBindings later clears it without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public class DividerGroupBinding extends ProductItemBinding {

	// view ids mapped to their binding indexes
	public static final SparseIntArray sparseIndexes = new SparseIntArray();

	static {
		sparseIndexes.put(2131362485, 1);
		sparseIndexes.put(2131362490, 2);
		sparseIndexes.put(R.id.price_base, 3);
	}

	public long dirtyFlags = -1L;

	public DividerGroupBinding(DataBindingComponent bindingComponent, View root) {
		// mapBindings fills a four-slot array: slots 1 to 3 come from the ids in sparseIndexes,
		// and slot 0 is the LinearLayoutCompat whose tag is cleared below.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sparseIndexes));
	}

	private DividerGroupBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0, 
			(View) bindings[1], 
			(View) bindings[2], 
			(View) bindings[3]);
		((LinearLayoutCompat) bindings[0]).setTag(null);
		// The binding is stored under the dataBinding tag only after the view tags are cleared, so
		// the root view leads back to this instance.
		root.setTag(R.id.dataBinding, this);

		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			dirtyFlags = 0x4L;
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
		switch(localFieldId) {
		default:
			return false;
		}

	}

	@Override
	public void executeBindings() {
		synchronized(this) {
			this.dirtyFlags = 0L;
		}
	}
}
