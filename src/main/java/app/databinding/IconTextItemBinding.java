/*
 * Concrete binding that styles the empty-meetup text. The constructor maps three views, passes the
 * image view and text view to EmptyMeetupBinding, then calls invalidateAll. Its 0x1 bit makes the
 * next executeBindings apply a letter spacing, read from a dimension resource, to txtNoMeetUp. No
 * setter sets that bit, so the spacing is reapplied only after a full invalidation.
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

public class IconTextItemBinding extends EmptyMeetupBinding {

	// view ids mapped to their binding indexes
	public static final SparseIntArray sparseIndexes = new SparseIntArray();

	static {
		sparseIndexes.put(2131362951, 2);
	}

	public long dirtyFlags = -1L;

	public IconTextItemBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sparseIndexes));
	}

	private IconTextItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0, 
			(ImageView) bindings[2], 
			(TextView) bindings[1]);
		((ConstraintLayout) bindings[0]).setTag(null);
		this.txtNoMeetUp.setTag(null);
		root.setTag(R.id.dataBinding, this);

		invalidateAll();
	}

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
		switch(localFieldId) {
		default:
			return false;
		}

	}

	@Override
	public void executeBindings() {
		long dirtyFlags;
		synchronized(this) {
			// Copying and clearing the flags inside one lock means a bit set by another thread
			// after this point is kept for the next pass instead of being lost.
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}
		if ((dirtyFlags & 0x1L) != 0) {
			TextView view = txtNoMeetUp;
			com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(view, view.getResources().getDimension(2131165457));
		}
	}
}
