/*
 * Binds one token in an NFT image grid: the thumbnail URL, a marker shown for video media, and a
 * selection overlay driven by the token's selected flag. setToken and setListener store their
 * values and set dirty bits 1 and 2, invalidateAll sets bit 4, and executeBindings refreshes views
 * only for the bits present. Taps on the item layout reach onSourcedClick through a
 * SourcedClickListener created once with source id 1, which passes the current token to the
 * listener.
 */
package app.databinding;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;

import app.callback2.SourcedClickListener;

import com.skt.jumpvr.fragment.NftImageListFragment;
import com.skt.jumpvr.model.dataset.response.nft.TokenItem;
import com.skt.jumpvr.util.ViewBindingUtils;

public class ItemNftImageListBindingImpl extends NftImageItemBinding implements SourcedClickListener.ClickHandler {

    /**
     * Bits: 1 is a token change, 2 a listener change and 4 a full rebind. The constructor replaces
     * this initial all-ones value by calling invalidateAll.
     */
    public long dirtyFlags = -1;
    public final ConstraintLayout layoutItem;
    public final ImageView imgThumbnail;
    public final ImageView imgCheck;
    public final ConstraintLayout layoutSelected;
    public final View.OnClickListener clickListener;

    public ItemNftImageListBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private ItemNftImageListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.layoutItem = (ConstraintLayout) bindings[0];
        this.layoutItem.setTag((Object) null);
        this.imgThumbnail = (ImageView) bindings[1];
        this.imgThumbnail.setTag((Object) null);
        this.imgCheck = (ImageView) bindings[2];
        this.imgCheck.setTag((Object) null);
        this.layoutSelected = (ConstraintLayout) bindings[3];
        this.layoutSelected.setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        // Built once here so the same listener instance is attached on every full rebind.
        this.clickListener = new SourcedClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public void setListener(NftImageListFragment.ItemSelectListener Callback) {
        this.listener = Callback;
        synchronized (this) {
            // Bit 2 refreshes no view, because onSourcedClick reads the listener field when the
            // tap happens.
            this.dirtyFlags |= 2L;
        }

        notifyPropertyChanged(27);
        this.requestRebind();
    }

    @Override
    public void setToken(TokenItem TokenItem) {
        this.token = TokenItem;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }

        notifyPropertyChanged(609);
        this.requestRebind();
    }

    @Override
    public final void onSourcedClick(int sourceId, View callbackArg_0) {
        // Reading the fields at click time means a token or listener set after the last bind is
        // still used; with no listener the tap is ignored.
        TokenItem token = this.token;
        NftImageListFragment.ItemSelectListener listener = this.listener;
        boolean listenerJavaLangObjectNull = listener != null;
        if (listenerJavaLangObjectNull) {
            listener.onItemSelected3(token);
        }

    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        String url = null;
        boolean videoType = false;
        boolean visible = false;
        TokenItem token = this.token;
        String mediaType = null;
        // Mask 5 selects a token change (1) or a full rebind (4).
        long tokenDirty = dirtyFlags & 5L;
        if (tokenDirty != 0L) {
            String img;
            boolean selected = false;
            if (token != null) {
                mediaType = token.getMediaType();
                selected = token.getSelected();
                img = token.getImageUrl();
            } else {
                img = null;
            }

            // TextUtils.equals accepts null, so a token without a media type, or no token at all,
            // hides the marker; only the exact string "video" shows it.
            boolean isVideo = TextUtils.equals(mediaType, "video");
            url = img;
            visible = selected;
            videoType = isVideo;
        }

        if ((dirtyFlags & 4L) != 0L) {
            // The click listener depends on no variable, so it is attached only on a full rebind.
            this.layoutItem.setOnClickListener(this.clickListener);
        }

        if (tokenDirty != 0L) {
            ViewBindingUtils.loadImageUrl(this.imgThumbnail, url);
            ViewBindingUtils.setVisible(this.imgCheck, videoType);
            ViewBindingUtils.setVisible(this.layoutSelected, visible);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the bits, because 4 alone already satisfies both masks tested in
            // executeBindings.
            this.dirtyFlags = 4L;
        }

        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
