/*
 * Binds a media thumbnail, an attachment-count badge and a click callback onto a post-writing
 * layout. The constructor maps fourteen views, clears the tags on three of them and marks
 * everything dirty. Each setter records a value, sets one dirty bit, notifies a property id and
 * requests a rebind. executeBindings takes and clears the bits under the lock, then refreshes the
 * thumbnail, the badge and the click listeners only where their bits are set. setCount stores
 * nothing, so only setAttachmentCount drives the badge.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.emoji.widget.EmojiEditText;

import com.skt.sktbslib.R;
import com.skt.jumpvr.fragment.PostMediaContentsWriteFragment;
import com.skt.jumpvr.model.post.Media;
import com.skt.jumpvr.util.ViewBindingUtils;

public class MediaContentsWriteBinding extends PostMediaContentsWriteBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Created on the first bind that has a non-null callback and reused after that; later binds
     * only replace its callback.
     */
    public ViewClickListener clickListener;
    /**
     * Dirty bits are 0x2 for the callback, 0x4 for the attachment count, 0x8 for the media and
     * 0x10 for a full refresh. The -1 start value is replaced in the constructor.
     */
    public long mDirtyFlags = -1;

    static {
        // The views that have an id take slots 3 to 13 of the fourteen-slot array; slots 0 to 2
        // are not listed here.
        sViewsWithIds.put(R.id.cl_contents, 3);
        sViewsWithIds.put(R.id.cl_contents_top, 4);
        sViewsWithIds.put(R.id.cl_gallery, 5);
        sViewsWithIds.put(R.id.tv_contents, 6);
        sViewsWithIds.put(R.id.tv_date, 7);
        sViewsWithIds.put(R.id.tv_location, 8);
        sViewsWithIds.put(R.id.tv_location_name, 9);
        sViewsWithIds.put(R.id.tv_post_gallery_count, 10);
        sViewsWithIds.put(R.id.tv_post_input_count, 11);
        sViewsWithIds.put(R.id.tv_post_input_max_count, 12);
        sViewsWithIds.put(R.id.tv_preview_count, 13);
    }

    public MediaContentsWriteBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    private MediaContentsWriteBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[0]
                , (ConstraintLayout) bindings[10]
                , (ConstraintLayout) bindings[5]
                , (EmojiEditText) bindings[4]
                , (ImageView) bindings[1]
                , (ScrollView) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[13]
                , (TextView) bindings[11]
                , (TextView) bindings[12]
                , (TextView) bindings[6]
                , (TextView) bindings[8]
                , (TextView) bindings[7]
                , (TextView) bindings[9]
        );
        this.clBackground.setTag(null);
        this.ivThumbnail.setTag(null);
        this.tvAttachmentCount.setTag(null);


        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is part of every mask tested in executeBindings (0x16, 0x12, 0x14 and 0x18), so
            // this single bit refreshes all the views.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setAttachmentCount(Integer attachmentCount) {
        // Stored in mCount, which is the field executeBindings reads for the badge.
        this.mCount = attachmentCount;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(56);
        requestRebind();
    }

    @Override
    public void setCount(Integer count) {
    }

    @Override
    public void setMedia(Media media) {
        this.mMedia = media;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(361);
        requestRebind();
    }

    @Override
    public void setCallback(PostMediaContentsWriteFragment.ClickListener callback) {
        this.mCallback = callback;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(648);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PostMediaContentsWriteFragment.ClickListener callback = this.mCallback;
        Integer attachmentCount = this.mCount;
        Media media = this.mMedia;
        int countintTextJavaLangStringIntegerBinding1 = 0;
        boolean countintTextJavaLangStringIntegerBinding2 = false;
        MediaContentsWriteBinding.ViewClickListener callbackAnddOperatorAndMediaContentsWriteBindingViewClickListener = null;
        // 0x16 covers the callback, count and full-refresh bits; the media bit 0x8 is handled on
        // its own further down.
        if ((dirtyFlags & 0x16L) != 0) {
            if ((dirtyFlags & 0x12L) != 0) {
                // A null callback leaves the listener null, which removes the click listeners from
                // both views.
                if (callback != null) {
                    callbackAnddOperatorAndMediaContentsWriteBindingViewClickListener = clickListener;
                    if (callbackAnddOperatorAndMediaContentsWriteBindingViewClickListener == null) {
                        callbackAnddOperatorAndMediaContentsWriteBindingViewClickListener = new ViewClickListener();
                        clickListener = callbackAnddOperatorAndMediaContentsWriteBindingViewClickListener;
                    }
                    callbackAnddOperatorAndMediaContentsWriteBindingViewClickListener.callback = callback;
                }
            }
            if ((dirtyFlags & 0x14L) != 0) {
                // safeUnbox turns a null count into 0. For example, 3 gives the text 3 and a
                // visible flag of true; 1 gives 1 and false; null gives 0 and false.
                countintTextJavaLangStringIntegerBinding1 = ViewDataBinding.safeUnbox(attachmentCount);
                countintTextJavaLangStringIntegerBinding2 = countintTextJavaLangStringIntegerBinding1 > 1;
            }
        }

        if ((dirtyFlags & 0x12L) != 0) {
            this.clBackground.setOnClickListener(callbackAnddOperatorAndMediaContentsWriteBindingViewClickListener);
            this.ivThumbnail.setOnClickListener(callbackAnddOperatorAndMediaContentsWriteBindingViewClickListener);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // Also runs on a full refresh, so a null media value is passed to loadMediaThumbnail
            // as well.
            ViewBindingUtils.loadMediaThumbnail(this.ivThumbnail, media);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            ViewBindingUtils.setIntText(this.tvAttachmentCount, countintTextJavaLangStringIntegerBinding1);
            ViewBindingUtils.setVisible(this.tvAttachmentCount, countintTextJavaLangStringIntegerBinding2);
        }
    }

    public static class ViewClickListener implements android.view.View.OnClickListener {
        public PostMediaContentsWriteFragment.ClickListener callback;

        @Override
        public void onClick(View view) {
            // The callback is assigned before the wrapper is attached to a view, so it is non-null
            // here.
            this.callback.onClick(view);
        }
    }
}
