/*
 * Shows an empty-list placeholder whose image and title depend on hasNoItems. True picks the
 * follower image and no_follow_title; false picks the following image and no_following_title.
 * setHasNoItems sets bit 0x1 and invalidateAll sets bit 0x2, each under the instance lock, before
 * a rebind is requested. executeBindings takes and clears the bits. It redraws the image and title
 * when either bit is set, and it applies letter spacing only for the full-refresh bit.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.skt.jumpvr.R;

public class FollowBinding extends NoItemTitleBinding {

    public long dirtyFlags;
    public final ImageView imageView;

    public FollowBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, (ViewDataBinding.IncludedLayouts) null, (android.util.SparseIntArray) null));
    }

    private FollowBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
        );
        // This start value is overwritten by invalidateAll at the end of the constructor.
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The image view comes from slot 2 of the array from mapBindings, which was sized for
        // slots 0 to 2.
        this.imageView = (ImageView) bindings[2];
        this.imageView.setTag(null);
        this.noItemTitle.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setHasNoItems(boolean isFollower) {
        this.hasNoItems = isFollower;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(219);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Drawable ImageViewImageViewDrawableTextStringImageViewImageViewContextDrawableNoDataDrawableIdImageViewImageViewContextDrawableNoNewDataDrawableId = null;

        boolean hasNoItems = this.hasNoItems;
        String noItemTitleAndroidStringNodataText = null;

        // Mask 0x3 covers both the setter bit and the full-refresh bit, so the first bind and
        // every later setHasNoItems call reload both resources.
        if ((dirtyFlags & 0x3L) != 0) {
            if ((dirtyFlags & 0x3L) != 0) {
                if (hasNoItems) {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x10L;
                }
            }

            noItemTitleAndroidStringNodataText = noItemTitle.getResources().getString(hasNoItems ? R.string.no_follow_title : R.string.no_following_title);

            ImageViewImageViewDrawableTextStringImageViewImageViewContextDrawableNoDataDrawableIdImageViewImageViewContextDrawableNoNewDataDrawableId = hasNoItems ?
                    AppCompatResources.getDrawable(imageView.getContext(), R.drawable.img_land_img_list_follower_zero) :
                    AppCompatResources.getDrawable(imageView.getContext(), R.drawable.img_land_img_list_following_zero);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.imageView.setImageDrawable(ImageViewImageViewDrawableTextStringImageViewImageViewContextDrawableNoDataDrawableIdImageViewImageViewContextDrawableNoNewDataDrawableId);
            TextViewBindingAdapter.setText(this.noItemTitle, noItemTitleAndroidStringNodataText);
        }
        // Only bit 0x2 passes here, so letter spacing is set at the first bind and after
        // invalidateAll, not when hasNoItems changes. For example, flags of 0x1 from the setter
        // give 0x1 & 0x2 = 0, and this step is skipped.
        if ((dirtyFlags & 0x2L) != 0) {
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(this.noItemTitle, this.noItemTitle.getResources().getDimension(2131165457));
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with 0x2 instead of adding to them; 0x2 alone still passes
            // both masks in executeBindings.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
