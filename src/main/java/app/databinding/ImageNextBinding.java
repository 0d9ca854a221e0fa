/*
 * Declares the abstract binding for an image item with a next button. It holds the two views and
 * two bindable values, an item callback and a hasNext flag, and leaves their setters to
 * subclasses.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ImageNextBinding extends ViewDataBinding {

    public static final int NO_ID = 0;

    @NonNull
    public final android.widget.ImageButton btnNext;
    @NonNull
    public final android.widget.ImageView image;
    @Bindable
    protected com.skt.jumpvr.adapter.ImagePagerAdapter.ViewCallback item;
    /**
     * Boxed, so it can be null until setHasNext is called; callers of getHasNext must not unbox it
     * without a null check.
     */
    @Bindable
    protected Boolean mHasNext;

    public ImageNextBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageButton ibBtnNext, android.widget.ImageView ivImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNext = ibBtnNext;
        this.image = ivImage;
    }

    /**
     * Inflates R.layout.profile_talk_detail_item with no DataBindingComponent and returns the
     * binding for it.
     */
    public static ImageNextBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.skt.jumpvr.R.layout.profile_talk_detail_item, root, attachToRoot, null);
    }

    public com.skt.jumpvr.adapter.ImagePagerAdapter.ViewCallback getItem() {
        return item;
    }

    public Boolean getHasNext() {
        return mHasNext;
    }

    public abstract void setItem(@Nullable com.skt.jumpvr.adapter.ImagePagerAdapter.ViewCallback item);

    public abstract void setHasNext(@Nullable Boolean hasNext);

}
