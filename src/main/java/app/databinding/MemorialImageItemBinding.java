/*
 * Declares the views and bindable values for one memorial image item: a frame, the image and a
 * delete button, bound to an image list, a position and a click callback. Concrete subclasses
 * implement the three setters, and the constructor only stores the three views after the base
 * class is set up.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.skt.jumpvr.adapter.MemorialImageAdapter;
import com.skt.jumpvr.model.dataset.MemorialImageList;

public abstract class MemorialImageItemBinding extends ViewDataBinding {

	public abstract void setImageList(@Nullable final MemorialImageList imageList);

	public abstract void setPosition(@Nullable final Integer position);

	public abstract void setCallback(@Nullable final MemorialImageAdapter.MemorialItemClickListener callback);

	@NonNull
	public final FrameLayout frameView;

	@NonNull
	public final ImageView imgView;

	@NonNull
	public final ImageView momentDeleteButton;

	/**
	 * localFieldCount goes straight to ViewDataBinding, which uses it to size its tracking of
	 * observable fields.
	 */
	public MemorialImageItemBinding(final Object bindingComponent, final View root, final int localFieldCount, final FrameLayout frameView, final ImageView imgView, final ImageView momentDeleteButton) {
		super(bindingComponent, root, localFieldCount);
		this.frameView = frameView;
		this.imgView = imgView;
		this.momentDeleteButton = momentDeleteButton;
	}

	@Nullable
	public MemorialImageList mImageList;

	@Nullable
	public Integer mPosition;

	/**
	 * Nullable, like the other two bound values, so code reading these fields must allow each of
	 * them to be unset.
	 */
	@Nullable
	public MemorialImageAdapter.MemorialItemClickListener mCallback;
}
