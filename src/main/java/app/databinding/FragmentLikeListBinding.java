/*
 * Declares the abstract binding for the like-list layout. inflate builds it from that layout
 * through the data binding runtime, and the constructor keeps only the back and close image views.
 * A subclass must implement setTitleHandler.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.skt.jumpvr.fragment.LikeListFragment;

/**
 * Only the back and close buttons are kept as fields; the other constructor views are accepted
 * only for signature compatibility.
 */
public abstract class FragmentLikeListBinding extends ViewDataBinding {

	public final ImageView backButton;
	public final ImageView closeButton;

	/**
	 * Public and not final, so any holder of the binding can replace it at any time.
	 */
	public LikeListFragment.ViewClickListener mTitleHandler;

	public FragmentLikeListBinding(Object dataBindingComponent, View root, int localFieldCount, ConstraintLayout clTitle, FrameLayout flReactContainer, ImageView ivBack, ImageView ivClose) {
		super(dataBindingComponent, root, localFieldCount);
		this.backButton = ivBack;
		this.closeButton = ivClose;
	}

	public abstract void setTitleHandler(LikeListFragment.ViewClickListener titleHandler);

	/**
	 * attachToRoot true adds the inflated view to root; false uses root only for layout
	 * parameters.
	 */
	public static FragmentLikeListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
		return ViewDataBinding.inflateInternal(inflater, com.skt.jumpvr.R.layout.fragment_like_list, root, attachToRoot, null);
	}
}
