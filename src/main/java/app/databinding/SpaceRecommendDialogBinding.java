/*
 * Declares a binding for a space recommendation dialog that exposes its close button,
 * recommendation list and enter text, with abstract setters for a click callback and an
 * empty-state flag and plain getters over the matching fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.skt.jumpvr.fragment.RecommendSpaceDialogFragment;

public abstract class SpaceRecommendDialogBinding extends ViewDataBinding {

	public final ImageView closeButton;
	public final RecyclerView spaceRecommendList;
	public final TextView enterText;

	public RecommendSpaceDialogFragment.ClickListener mCallback;
	public boolean mShowEmpty;

	public static final int DEFAULT_FLAG = 0;

	/**
	 * Only three views get fields, with ivCloseList exposed as closeButton; the layout container
	 * and title text are accepted but reachable only through the root.
	 */
	public SpaceRecommendDialogBinding(Object dataBindingComponent, View root, int localFieldCount, ConstraintLayout clSpaceRecommendLayout, ImageView ivCloseList, RecyclerView rvSpaceRecommendList, TextView tvSpaceEnter, TextView tvSpaceRecommendTitle) {
		super(dataBindingComponent, root, localFieldCount);
		this.closeButton = ivCloseList;
		this.spaceRecommendList = rvSpaceRecommendList;
		this.enterText = tvSpaceEnter;
	}

	public abstract void setCallback(RecommendSpaceDialogFragment.ClickListener callback);

	public abstract void setShowEmpty(boolean showEmpty);

    public static SpaceRecommendDialogBinding inflate(android.view.LayoutInflater inflater) {
        return inflateInternal(inflater, com.skt.jumpvr.R.layout.fragment_recommend_space, null, false, null);
    }
    /**
     * Return the fields as they stand, null and false until something assigns them.
     */
    public RecommendSpaceDialogFragment.ClickListener getCallback() { return mCallback; }
    public boolean getShowEmpty() { return mShowEmpty; }
}
