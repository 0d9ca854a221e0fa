/*
 * Declares the views of a special space list screen and one bindable click listener: an
 * empty-content layout, a network error view, the list, and the binding of an included top layout.
 * Concrete subclasses implement setClickListener, and the constructor only stores the views after
 * the base class is set up.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.skt.jumpvr.custom.NetworkErrorView;

public abstract class SpecialSpaceBinding extends ViewDataBinding {

	public abstract void setClickListener(@Nullable final View.OnClickListener clickListener);

	@NonNull
	public final LinearLayout contentNone;

	@NonNull
	public final NetworkErrorView networkErrorView;

	@NonNull
	public final RecyclerView specialSpaceList;

	/**
	 * A binding for an included layout rather than a view, so its own views are reached through
	 * this nested object.
	 */
	@NonNull
	public final AbstractCategoryDetailBinding topLayout;

	public SpecialSpaceBinding(final Object bindingComponent, final View root, final int localFieldCount, final LinearLayout contentNone, final NetworkErrorView networkErrorView, final RecyclerView specialSpaceList, final AbstractCategoryDetailBinding topLayout) {
		super(bindingComponent, root, localFieldCount);
		this.contentNone = contentNone;
		this.networkErrorView = networkErrorView;
		this.specialSpaceList = specialSpaceList;
		this.topLayout = topLayout;
	}

	@Nullable
	public View.OnClickListener mClickListener;
}
