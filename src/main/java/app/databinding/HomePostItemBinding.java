/*
 * Binds one home-space post row. The setters store a post, its position and a click callback, mark
 * bits in dirtyFlags and request a rebind. executeBindings later reads and clears those bits. Only
 * a post change or a full invalidation reloads the top image, which uses a preview or a thumbnail
 * URL depending on the post's movie flag. A single SourcedClickListener sends root-layout clicks
 * to onSourcedClick, which passes the current post and position to the callback.
 */
package app.databinding;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;

import app.callback2.SourcedClickListener;

import com.skt.jumpvr.adapter.HomeSpacePostAdapter;
import com.skt.jumpvr.model.home.HomeSpacePost;
import com.skt.jumpvr.util.ViewBindingUtils;

public class HomePostItemBinding extends ItemHomeSpaceTodayShortFormListBinding implements SourcedClickListener.ClickHandler {

    /**
     * Bits: 0x1 position, 0x4 post, 0x8 callback, 0x10 full invalidation. 0x20 and 0x40 appear
     * only on executeBindings' local copy, where they pick which URL getter runs.
     */
    public long dirtyFlags = -1L;

    public final ConstraintLayout layoutRoot;

    public final View.OnClickListener clickListener;

    public HomePostItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private HomePostItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1]);
        this.imgTop.setTag(null);
        this.layoutRoot = (ConstraintLayout) bindings[0];
        this.layoutRoot.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Source id 1 is the id onSourcedClick receives. The listener is created once and is
        // attached only when executeBindings sees the 0x10 bit.
        clickListener = new SourcedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void setAdapter(HomeSpacePostAdapter.PostClickListener callback) {
        // 0x8 is outside every mask executeBindings tests, so a new callback redraws nothing. It
        // takes effect because onSourcedClick reads the field at click time.
        this.adapter = callback;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public void setPosition(int position) {
        this.position = position;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(438);
        super.requestRebind();
    }

    @Override
    public void setPost(HomeSpacePost post) {
        this.post = post;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(439);
        super.requestRebind();
    }

    @Override
    public final void onSourcedClick(int sourceId, View callbackArg_0) {
        // The fields are read when the click happens, so the callback gets the row's latest post
        // and position. With no callback set, the click is dropped.
        int position = this.position;
        HomeSpacePost post = this.post;
        boolean adapterJavaLangObjectNull = false;
        HomeSpacePostAdapter.PostClickListener adapter = this.adapter;

        adapterJavaLangObjectNull = (adapter) != (null);
        if (adapterJavaLangObjectNull) {
            adapter.onPostClick(post, position);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the bits together under the lock means a setter running during this
        // pass marks bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String postIsMovie = null;
        String postMbrPstThumbnailUrl = null;
        boolean isMovie = false;
        HomeSpacePost post = this.post;
        String postMbrPostPreviewUrl = null;
        String imgTopAndroidStringPstMovieYNPostIsMoviePostMbrPostPreviewUrlPostMbrPstThumbnailUrl = null;
        // 0x14 matches a post change or a full invalidation. A null post gives a null flag, so
        // isMovie is false.
        if (((dirtyFlags & 0x14L)) != (0)) {
            postIsMovie = post != null ? post.getPstMovieYn() : null;

            // a "Y" movie flag selects the preview image instead of the thumbnail
            isMovie = TextUtils.equals(postIsMovie, "Y");
            if((dirtyFlags & 0x14L) != 0) {
                if(isMovie) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        // Only the getter for the chosen branch runs. For example, flag "Y" sets 0x40 and reads
        // the preview URL, while "N" or null sets 0x20 and reads the thumbnail.
        if (((dirtyFlags & 0x40L)) != (0L)) {
                if (post != null) {
                    postMbrPostPreviewUrl = post.getMbrPostPreviewUrl();
                }
        }
        if (((dirtyFlags & 0x20L)) != (0L)) {
                if (post != null) {
                    postMbrPstThumbnailUrl = post.getMbrPstThumbnailUrl();
                }
        }
        if (((dirtyFlags & 0x14L)) != (0)) {
                imgTopAndroidStringPstMovieYNPostIsMoviePostMbrPostPreviewUrlPostMbrPstThumbnailUrl = isMovie ? postMbrPostPreviewUrl : postMbrPstThumbnailUrl;
        }
        if (((dirtyFlags & 0x14L)) != (0)) {
            ViewBindingUtils.loadRoundedImageDp(this.imgTop, imgTopAndroidStringPstMovieYNPostIsMoviePostMbrPostPreviewUrlPostMbrPstThumbnailUrl, 10, null, null, true);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            this.layoutRoot.setOnClickListener(clickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so other pending bits are replaced. 0x10 alone reaches
                // both the image branch and the click-listener branch.
                dirtyFlags = 0x10L;
        }
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
