/*
 * Holds the views of one recommended-avatar list item together with two bound values: an adapter
 * click listener and the avatar entry that is shown. Subclasses implement the setters that store
 * those values. The constructor passes the root and the field count to the base binding and keeps
 * three views as fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.skt.jumpvr.adapter.AvatarRecommendAdapter;
import com.skt.jumpvr.model.dataset.AvatarRecommend;

public abstract class AvatarRecommendItemBinding extends ViewDataBinding {
    public final ImageView focusImageView;

    public final RelativeLayout itemLayout;

    public final ImageView thumbnailImageView;

    /**
     * Listener bound into the item. It is null until setItem or a direct assignment stores a
     * value.
     */
    public AvatarRecommendAdapter.AvatarClickListener mItem;

    public AvatarRecommend.RecommendAvatarList mAvatar;
    public AvatarRecommendItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView focusImageView, RelativeLayout itemLayout, ImageView thumbnailImageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.focusImageView = focusImageView;
        this.itemLayout = itemLayout;
        this.thumbnailImageView = thumbnailImageView;
    }

    public abstract void setItem(AvatarRecommendAdapter.AvatarClickListener item);

    public abstract void setAvatar(AvatarRecommend.RecommendAvatarList avatar);
}
