/*
 * Holds a thumbnail image view and a RecyclerView for choosing among thumbnails, built from the
 * fragment_short_form_thumbnail_change layout by the static inflate. It declares no bound
 * variables or setters, so callers work with the two views directly.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ThumbnailBinding extends ViewDataBinding {

    public final ImageView thumbnailImage;

    public final RecyclerView thumbnailList;

    public ThumbnailBinding(final Object _bindingComponent, final View _root, final int _localFieldCount,
                            ImageView ivThumbnail, RecyclerView rvThumbnailSelect,
                            TextView tvThumbnailSelect) {
        super(_bindingComponent, _root, _localFieldCount);
        // The ivThumbnail and rvThumbnailSelect arguments are exposed as thumbnailImage and
        // thumbnailList.
        this.thumbnailImage = ivThumbnail;
        this.thumbnailList = rvThumbnailSelect;
    }

    public static ThumbnailBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // root supplies layout params even when attachToRoot is false; the new view joins root
        // only when attachToRoot is true.
        return inflateInternal(inflater, com.skt.jumpvr.R.layout.fragment_short_form_thumbnail_change, root, attachToRoot, null);
    }
}
