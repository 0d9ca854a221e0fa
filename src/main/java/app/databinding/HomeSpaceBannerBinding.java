/*
 * Concrete binding for a banner item whose only bound view is an image. The constructor maps the
 * layout's tagged views, clears their tags, registers itself on the root and calls invalidateAll,
 * which sets dirty bit 0x4 and schedules a rebind. executeBindings takes and clears the flags
 * under the lock, then loads the clipped image only when 0x4 was set. Calling setBanner or
 * setListener later does not reload it.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.skt.jumpvr.adapter.HomeSpaceBannerPagerAdapter;
import com.skt.jumpvr.model.home.HomeSpaceBanner;

public class HomeSpaceBannerBinding extends ItemSpaceBannerViewPagerBinding  {

    public HomeSpaceBannerBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills two slots: slot 0 is the root ConstraintLayout and slot 1 the banner
        // image.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private HomeSpaceBannerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        );
        this.bannerImage.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Attaches this binding to the root view under the data-binding tag, so it can be looked
        // up from the view later.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setBanner(HomeSpaceBanner Banner) {
    }

    @Override
    public void setListener(HomeSpaceBannerPagerAdapter.OnBannerClickListener Listener) {
        // Stored without marking a dirty bit or requesting a rebind.
        this.mListener = Listener;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the same lock that invalidateAll uses means a flag set during
        // binding is kept for the next pass rather than lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x4 is set by invalidateAll, so the image is only loaded on a full rebind
        if ((dirtyFlags & 0x4L) != 0) {
                com.skt.jumpvr.util.ViewBindingUtils.loadClippedImage(this.bannerImage, null, this.bannerImage.getResources().getDimension(2131165295), null, null);
        }
    }

    public long mDirtyFlags = 0xffffffffffffffffL;
}
