/*
 * Holds the views of a home screen hot land section: a list, a title, a more icon and an
 * empty-state text. A subclass implements the setters for the empty and loading flags and for the
 * home callback listener, while the matching public fields are only declared here.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class HotLandBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView hotLandList;
    @NonNull
    public final android.widget.TextView hotLandTitle;
    @NonNull
    public final android.widget.ImageView ivHotLandMore;
    @NonNull
    public final android.widget.TextView tvHotLandEmptyText;
    public boolean mShowEmpty;
    public boolean mShowLoading;
    public com.skt.jumpvr.fragment.HomeFragment.HomeCallback mListener;

    /**
     * ivHotLandEmptyIcon is accepted but has no field, so the empty state is reachable only
     * through tvHotLandEmptyText.
     */
    public HotLandBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView hotLandList
        , android.widget.TextView hotLandTitle
        , android.widget.ImageView ivHotLandEmptyIcon
        , android.widget.ImageView ivHotLandMore
        , android.widget.TextView tvHotLandEmptyText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.hotLandList = hotLandList;
        this.hotLandTitle = hotLandTitle;
        this.ivHotLandMore = ivHotLandMore;
        this.tvHotLandEmptyText = tvHotLandEmptyText;
    }
    /**
     * Abstract, so how the empty and loading flags change the views is decided by the subclass.
     */
    public abstract void setShowEmpty(boolean ShowEmpty);
    public abstract void setShowLoading(boolean ShowLoading);
    public abstract void setListener(@Nullable com.skt.jumpvr.fragment.HomeFragment.HomeCallback Listener);
}
