/*
 * Binds a PostData item into a thumbnail by loading the preview URL of the first entry of the
 * post's image list into contentsThumbnail. setPostData stores the post, marks bit 0x1 and
 * requests a rebind, while invalidateAll marks 0x4; both bits lie in the 0x5 mask that gates the
 * work in executeBindings. Nothing is observed, so onFieldChange declines every change.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.skt.jumpvr.model.dataset.response.MbrPstImageData;
import com.skt.jumpvr.model.dataset.response.PostData;
import com.skt.jumpvr.util.ViewBindingUtils;

import java.util.List;

public class ItemTodayShortformBinding extends PostDataBinding  {

    public long mDirtyFlags = -1L;

    public ItemTodayShortformBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // No id map is needed: both views come from the two-slot array that mapBindings fills,
        // slot 0 the container and slot 1 the thumbnail.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private ItemTodayShortformBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            );
        this.itemContainer.setTag(null);
        this.contentsThumbnail.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setPostData(com.skt.jumpvr.model.dataset.response.PostData ContentsData) {
        this.mPostData = ContentsData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(53);
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Called from the constructor, so the thumbnail is loaded once even before
                // setPostData runs.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Bits are read and cleared under the lock so a setPostData that arrives while the image
        // loads is kept for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.skt.jumpvr.model.dataset.response.PostData postData = this.mPostData;
        java.lang.String postDataMbrPstImageListGetPreviewUrl = null;
        java.util.List<com.skt.jumpvr.model.dataset.response.MbrPstImageData> postDataMbrPstImageList = null;
        com.skt.jumpvr.model.dataset.response.MbrPstImageData postDataMbrPstImageListGetPo = null;

        if ((dirtyFlags & 0x5L) != 0) {

                // A null post, a null or empty list, or a null first image all leave the URL null,
                // which is still passed to loadImageUrl. Example: a list of three images loads the
                // preview of index 0; an empty list loads null.
                if (postData != null) {
                    postDataMbrPstImageList = postData.getMbrPstImageList();
                }

                // the preview of the first image is shown
                if (postDataMbrPstImageList != null && !postDataMbrPstImageList.isEmpty()) {
                    postDataMbrPstImageListGetPo = postDataMbrPstImageList.get(0);
                }

                if (postDataMbrPstImageListGetPo != null) {
                    postDataMbrPstImageListGetPreviewUrl = postDataMbrPstImageListGetPo.getPreviewUrl();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.skt.jumpvr.util.ViewBindingUtils.loadImageUrl(this.contentsThumbnail, postDataMbrPstImageListGetPreviewUrl);
        }
    }
}
