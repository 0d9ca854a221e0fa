/*
 * Binds a selectable image cell. Both setters store a value and OR a bit into pendingFlags: bit 1
 * for the image and bit 2 for the listener, while invalidateAll sets bit 4 for a full refresh.
 * executeBindings then snapshots and clears those bits and updates only the affected views. The
 * constructor calls invalidateAll, so the first pass wires the root click listener and loads the
 * thumbnail.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import app.callback2.SourcedClickListener;

import com.skt.jumpvr.adapter.ItemGridAdapter.OnItemClickListener;
import com.skt.jumpvr.util.GalleryLoader;

public class ItemImageSelectedBinding extends SelectableItemBinding implements SourcedClickListener.ClickHandler {
	@NonNull
	public final ConstraintLayout rootLayout;

	@NonNull
	public final View.OnClickListener clickListener;
	/**
	 * Starts with every bit set; the constructor's invalidateAll replaces it with 4 before any
	 * bind runs.
	 */
	public long pendingFlags = -1L;

	public ItemImageSelectedBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
	}

	private ItemImageSelectedBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0, (ImageView) bindings[1]);
		this.rootLayout = (ConstraintLayout) bindings[0];
		rootLayout.setTag(null);
		this.selectedImage.setTag(null);
		root.setTag(R.id.dataBinding, this);
		clickListener = new SourcedClickListener(this, 1);
		invalidateAll();
	}

	@Override
	public void setSelectionHandler(@Nullable GalleryLoader.Image Image) {
		this.selectionHandler = Image;
		synchronized (this) {
			pendingFlags |= 1L;
		}
		notifyPropertyChanged(171);
		requestRebind();
	}

	@Override
	public void setItemListener(OnItemClickListener CallBack) {
		this.itemListener = CallBack;
		synchronized (this) {
			// Bit 2 feeds no view update in executeBindings. The listener is read only when a
			// click arrives, so this rebind just clears the flag.
			pendingFlags |= 2L;
		}
		notifyPropertyChanged(25);
		requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public final void onSourcedClick(int sourceId, View callbackArg_0) {
		final GalleryLoader.Image _selectionHandler = this.selectionHandler;
		final OnItemClickListener _itemListener = this.itemListener;
		boolean listenerTmp = (_itemListener != null);
		if (listenerTmp) {
			_itemListener.onItemClick(_selectionHandler);
		}
	}

	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		// Reading and zeroing the flags under the same lock the setters use means a change made
		// meanwhile lands either in this snapshot or in the next pass.
		synchronized (this) {
			dirtyFlags = pendingFlags;
			pendingFlags = 0;
		}
		final GalleryLoader.Image _selectionHandler = this.selectionHandler;
		if ((dirtyFlags & 0x4) != 0) {
			this.rootLayout.setOnClickListener(clickListener);
		}
		// Mask 0x5 covers bit 1 (new selection) and bit 4 (full refresh), so the thumbnail reloads
		// in both cases; a listener-only change skips it.
		if ((dirtyFlags & 0x5) != 0) {
			com.skt.jumpvr.adapter.ImageSelectAdapter.Companion.loadThumbnail(this.selectedImage, _selectionHandler);
		}
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (pendingFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			pendingFlags = 4;
		}
		requestRebind();
	}
}
