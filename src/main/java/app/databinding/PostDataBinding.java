package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.skt.jumpvr.model.dataset.response.PostData;

/**
 * Binds the post data to its item container and thumbnail image.
 */
public abstract class PostDataBinding extends ViewDataBinding {
    public PostData mPostData;
    public final ConstraintLayout itemContainer;
    public final ImageView contentsThumbnail;

    /**
     * Only the container and thumbnail are kept as fields; the caller supplies both views already
     * looked up.
     */
    public PostDataBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout itemContainer, ImageView ivContentsThumbnail) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemContainer = itemContainer;
        this.contentsThumbnail = ivContentsThumbnail;
    }

    /**
     * Setter for the post data.
     * @param post the post to bind.
     */
    public abstract void setPostData(PostData post);

    public static PostDataBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, com.skt.jumpvr.R.layout.item_today_shortform, root, attachToRoot, null);
    }
}
