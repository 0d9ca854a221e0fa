/*
 * Binding for an error popup layout that holds an info-more image, the popup root and an error
 * message text. Its only bound work is applying letter spacing from a dimension resource to the
 * message. invalidateAll sets bit 0x1 and requests a rebind. executeBindings takes and clears the
 * mask under the lock before applying the spacing. Nothing is observed, so onFieldChange always
 * reports no change.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LayoutHomeDepthPageEtcErrorBindingImpl extends ErrorPopupBinding {

	public static final SparseIntArray sViewsWithIds;
	static {
		sViewsWithIds = new SparseIntArray();
		// Places the view with this resource id in slot 2, which becomes the ImageView handed to
		// the base class.
		sViewsWithIds.put(2131362947, 2);
	}
	// dirty flag
	public long dirtyFlags = -1;

	public LayoutHomeDepthPageEtcErrorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// Three slots: 0 is the root ConstraintLayout, 1 is the message and 2 is the image.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
	}

	private LayoutHomeDepthPageEtcErrorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
			, (ImageView) bindings[2]
			, (ConstraintLayout) bindings[0]
			, (TextView) bindings[1]
			);
		this.layoutPopupInfoMore.setTag(null);
		this.tvErrorMessage.setTag(null);
		setRootTag(root);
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
		return false;
	}

	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		// Only invalidateAll sets this bit, so the spacing runs on the first pass and after each
		// full refresh.
		if ((dirtyFlags & 0x1L) != 0) {
			com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(this.tvErrorMessage, this.tvErrorMessage.getResources().getDimension(2131165457));
		}
	}
}
