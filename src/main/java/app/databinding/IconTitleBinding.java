/*
 * Binds a title string, an icon drawable and a click callback onto a header layout that holds an
 * image view and a text view. Each setter stores its value, sets one dirty bit and requests a
 * rebind. executeBindings then copies and clears the bits under the lock and updates only the
 * views whose bit, or the invalidate-all bit, is set.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import adapters.TextBindingAdapter;
import com.skt.jumpvr.fragment.BaseMeetupFragment.ClickCallbackAdapter;
import com.skt.jumpvr.fragment.BaseMeetupFragment.OnClickCallback;

public class IconTitleBinding extends ProfileHeaderBinding {

	// views
	public final ImageView iconView;
	public final TextView titleView;
	// variables
	public CallbackClickListener clickListener;

	public IconTitleBinding(DataBindingComponent bindingComponent, View root) {
		// mapBindings collects three views, and the private constructor reads them by index as
		// layout, icon and title.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
	}

	private IconTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0, (LinearLayout) bindings[0]);

		this.layoutMain.setTag(null);
		this.iconView = (ImageView) bindings[1];
		this.iconView.setTag(null);
		this.titleView = (TextView) bindings[2];
		this.titleView.setTag(null);

		// Tagging the root with this binding lets the binding be found again from the view.
		root.setTag(R.id.dataBinding, this);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			// Because each mask in executeBindings includes 0x8, the first pass after this call
			// updates all three views.
			this.dirtyFlags = 0x8L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (this.dirtyFlags != 0L) {
				return true;
			}
			return false;
		}
	}

	@Override
	public void setIcon(Drawable Icon) {
		this.mIcon = Icon;
		synchronized(this) {
			this.dirtyFlags |= 0x4L;
		}
		notifyPropertyChanged(166);
		super.requestRebind();
	}

	@Override
	public void setTitle(String Title) {
		this.mTitle = Title;
		synchronized(this) {
			this.dirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(600);
		super.requestRebind();
	}

	@Override
	public void setCallback(OnClickCallback ViewCallback) {
		this.mCallback = ViewCallback;
		synchronized(this) {
			this.dirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(648);
		super.requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public void executeBindings() {
		long dirtyFlags;
		synchronized(this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}
		String title = this.mTitle;
		OnClickCallback callback = this.mCallback;
		Drawable icon = this.mIcon;
		CallbackClickListener callbackClickListener = null;

		// For example, dirty 0x8 gives 0x9 & 0x8 = 8, so the title is set, while dirty 0x4 alone
		// gives 0 and the title is skipped.
		long titleFlags = 0x9L & dirtyFlags;
		long callbackFlags = 0xaL & dirtyFlags;
		// When the callback is null, the listener stays null, and the layout's click listener is
		// cleared below.
		if ((callbackFlags != 0L) && callback != null) {
			callbackClickListener = this.clickListener;
			if (callbackClickListener == null) {
				callbackClickListener = new CallbackClickListener();
				this.clickListener = callbackClickListener;
			}
			// Reusing the one stored listener and swapping its value avoids a new object on each
			// rebind.
			callbackClickListener.value = callback;
		}
		long iconFlags = dirtyFlags & 0xcL;
		if (callbackFlags != 0L) {
			this.layoutMain.setOnClickListener(callbackClickListener);
		}
		if (iconFlags != 0L) {
			this.iconView.setImageDrawable(icon);
		}
		if (titleFlags != 0L) {
			TextBindingAdapter.setText(this.titleView, title);
		}
	}

	public static class CallbackClickListener implements View.OnClickListener {
		public OnClickCallback value;

		/**
		 * The stored callback must be a ClickCallbackAdapter, or the cast throws
		 * ClassCastException on click.
		 */
		@Override
		public void onClick(View arg0) {
			((ClickCallbackAdapter) this.value).onClick(arg0);
		}
	}

	// dirty flag: 0x1 title, 0x2 viewCallback, 0x4 icon, 0x8 invalidate all
	public long dirtyFlags = 0xffffffffffffffffL;

}
