/*
 * Binds one room banner item, an image inside a clickable layout. Setting the banner or the
 * listener stores it, marks a dirty bit and requests a rebind. executeBindings acts only on bit 4,
 * the full-rebind bit: it loads a clipped image into the banner view and attaches the click
 * listener. A tap reads the current banner and listener and passes the banner to onBannerClick.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import app.callback2.SourcedClickListener;

import com.skt.jumpvr.adapter.MainPagingListAdapter;
import com.skt.jumpvr.model.dataset.RoomMeetupList;
import com.skt.jumpvr.util.ViewBindingUtils;

public class RoomBannerBinding extends BannerItemBinding implements SourcedClickListener.ClickHandler {
    public long dirtyFlags = -1L;
    public final ConstraintLayout bannerLayout;
    public final View.OnClickListener bannerClickListener;

    public RoomBannerBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects the two tagged views; index 1 is the banner image handed to the
        // base class, and index 0 is the root layout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private RoomBannerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1]);
        this.bannerImage.setTag(null);
        this.bannerLayout = (ConstraintLayout) bindings[0];
        this.bannerLayout.setTag(null);
        // Registers this binding on the root view so it can be looked up from the view later.
        root.setTag(R.id.dataBinding, this);
        this.bannerClickListener = new SourcedClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 4 is the only bit executeBindings tests, so this is what triggers the image load
            // and the listener set-up.
            this.dirtyFlags = 4L;
        }

        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered here (local field count 0), so no field change is handled.
        return false;
    }

    @Override
    public void setBannerList(RoomMeetupList.BannerList BannerList) {
        this.bannerList = BannerList;
        synchronized(this) {
            // The stored banner takes effect when onSourcedClick reads it; executeBindings tests
            // only bit 4, so this bit alone changes no view.
            this.dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setBannerListener(MainPagingListAdapter.ItemEventListener Callback) {
        this.bannerListener = Callback;
        synchronized(this) {
            // As with the banner, the new listener is used on the next tap rather than in
            // executeBindings.
            this.dirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public final void onSourcedClick(int sourceId, View callbackArg_0) {
        // Reads both fields at click time; with no listener set the click is ignored, while a null
        // banner is still forwarded.
        RoomMeetupList.BannerList bannerList = this.bannerList;
        MainPagingListAdapter.ItemEventListener listener = this.bannerListener;
        boolean listenerNotNull = listener != null;
        if (listenerNotNull) {
            listener.onBannerClick(bannerList);
        }

    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Taking and clearing the bits under the lock lets a setter running during this pass
            // mark the next pass instead of being lost.
            this.dirtyFlags = 0L;
        }

        if ((dirtyFlags & 4L) != 0L) {
            // The corner dimension is read from the banner view's resources each time this runs.
            ViewBindingUtils.loadClippedImage(this.bannerImage, null, this.bannerImage.getResources().getDimension(2131165295), null, null);
            this.bannerLayout.setOnClickListener(this.bannerClickListener);
        }

    }
}
