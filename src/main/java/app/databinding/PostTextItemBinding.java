/*
 * Concrete binding for one selectable text-background item. An image view shows the background
 * picture with rounded corners, plus a foreground drawable chosen by whether the item is the
 * current one. Each setter stores its variable, sets one dirty bit and requests a rebind.
 * executeBindings then takes a snapshot of the bits, clears them and refreshes only the parts
 * whose bits are set. Clicks reach onSourcedClick through a SourcedClickListener, which hands the
 * current background to the current listener.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.callback2.SourcedClickListener;
import resources.DrawableLoader;

import com.skt.jumpvr.fragment.PostTextFragment;
import com.skt.jumpvr.model.dataset.TextBackground;
import com.skt.jumpvr.util.ViewBindingUtils;

public class PostTextItemBinding extends PostTextBinding implements SourcedClickListener.ClickHandler {

	// views
	@NonNull
	public final ImageView ivImage;
	// listeners
	public final View.OnClickListener clickListener;
	// dirty flag
	public long dirtyFlags = -1;

	public PostTextItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// mapBindings is asked for two slots: index 0 is the root ConstraintLayout and index 1 is
		// the image view. Both have their tags cleared below.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
	}

	private PostTextItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0);
		((ConstraintLayout) bindings[0]).setTag(null);
		this.ivImage = (ImageView) bindings[1];
		this.ivImage.setTag(null);
		setRootTag(root);
		// listeners
		clickListener = new SourcedClickListener(this, 1);
		invalidateAll();
	}

	/**
	 * Leaves only 0x8, the full-refresh bit. The other bits are 0x1 for textBackground, 0x2 for
	 * enabled and 0x4 for listener. The field starts at -1, so everything counts as pending until
	 * the constructor calls this.
	 */
	@Override
	public void invalidateAll() {
		synchronized(this) {
			dirtyFlags = 0x8L;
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

	/**
	 * The 0x4 bit triggers no view update in executeBindings. A new listener matters only because
	 * onSourcedClick reads this.listener at the moment of each click.
	 */
	@Override
	public void setListener(@Nullable PostTextFragment.BackgroundSelectListener Callback) {
		this.listener = Callback;
		synchronized(this) {
			dirtyFlags |= 0x4L;
		}
		notifyPropertyChanged(27);
		super.requestRebind();
	}

	@Override
	public void setEnabled(@Nullable java.lang.Boolean IsCurrent) {
		this.enabled = IsCurrent;
		synchronized(this) {
			dirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(197);
		super.requestRebind();
	}

	@Override
	public void setTextBackground(@Nullable TextBackground TextBackground) {
		this.textBackground = TextBackground;
		synchronized(this) {
			dirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(590);
		super.requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	/**
	 * Receives source id 1 from the SourcedClickListener built in the constructor, but does not
	 * check it, since the image view is the only clickable view. The background and listener are
	 * read when the click happens, not when the click listener was created.
	 */
	@Override
	public final void onSourcedClick(int sourceId, View callbackArg_0) {
		// textBackground
		TextBackground callbackArg = textBackground;
		// callback
		PostTextFragment.BackgroundSelectListener Callback = this.listener;
		// callback != null

		boolean callbackJavaLangObjectNull = false;
		callbackJavaLangObjectNull = (Callback) != (null);
		// With no listener set, the click is dropped; a null textBackground is still passed on to
		// a listener.
		if (callbackJavaLangObjectNull) {
			Callback.onBackgroundSelected(callbackArg);
		}
	}

	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		TextBackground textBackground = this.textBackground;
		java.lang.Boolean isCurrent = this.enabled;
		Drawable foreground = null;
		java.lang.String backgroundUrl = null;
		// Example: setTextBackground alone leaves 0x1. Since 0x1 & 0x9 is nonzero, the URL is
		// read, while the foreground block below (mask 0xa) is skipped. A null background leaves
		// the URL null.
		if ((dirtyFlags & 0x9L) != 0 && textBackground != null) {
			backgroundUrl = textBackground.getBackgroundUrl();
		}
		if ((dirtyFlags & 0xaL) != 0) {
			// safeUnbox turns a null enabled value into false, so an item with no value set gets
			// the non-current foreground.
			boolean isCurrentValue = ViewDataBinding.safeUnbox(isCurrent);
			if ((dirtyFlags & 0xaL) != 0) {
				dirtyFlags |= isCurrentValue ? 0x20L : 0x10L;
			}
			// foreground for the current and the other items
			foreground = DrawableLoader.getDrawable(ivImage.getContext(), isCurrentValue ? 2131231277 : 2131231276);
		}
		// setForeground needs API 23
		if (((dirtyFlags & 0xaL) != 0) && (ViewDataBinding.getBuildSdkInt() >= 23)) {
			ivImage.setForeground(foreground);
		}
		// The click listener is attached only on a full refresh, which the constructor triggers
		// once.
		if ((dirtyFlags & 0x8L) != 0) {
			ivImage.setOnClickListener(clickListener);
		}
		if ((dirtyFlags & 0x9L) != 0) {
			ViewBindingUtils.loadRoundedImage(this.ivImage, backgroundUrl, this.ivImage.getResources().getDimension(2131165306), null, null, false);
		}
	}
}
