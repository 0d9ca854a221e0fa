/*
 * Binds one memorial image item made of a frame, a thumbnail image and a delete button. Each
 * setter stores its value, sets a dirty bit and requests a rebind. executeBindings later reads and
 * clears those bits and applies only the parts they cover. Clicks on the frame and the button go
 * through SourcedClickListener with ids 1 and 2 into onSourcedClick, which passes them on to the
 * item callback.
 */
package app.databinding;

import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.callback2.SourcedClickListener;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.skt.jumpvr.adapter.MemorialImageAdapter;
import com.skt.jumpvr.model.dataset.MemorialImageList;
import com.skt.jumpvr.util.DisplayUtil;
import com.skt.jumpvr.util.LogUtil;

public class MemorialImageItemBinding2 extends MemorialImageItemBinding implements SourcedClickListener.ClickHandler {
    /**
     * Attached to the delete button; it reports source id 2, which onSourcedClick turns into
     * onItemLongClick.
     */
    public final View.OnClickListener onPlusClickListener;
    public final View.OnClickListener onHeaderClickListener;
    /**
     * Dirty bits are 1 for position, 2 for callback, 4 for the image list and 16 for the click
     * listeners; the constructor's invalidateAll replaces the initial -1 with 16.
     */
    public long mDirtyFlags = -1;

    public MemorialImageItemBinding2(DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for three slots and gives it no id table; the private constructor casts
        // those slots in order to the frame, the image and the button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private MemorialImageItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (FrameLayout) bindings[0],
                (ImageView) bindings[1],
                (ImageView) bindings[2]);
        this.frameView.setTag(null);
        this.imgView.setTag(null);
        this.momentDeleteButton.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        this.onHeaderClickListener = new SourcedClickListener(this, 1);
        this.onPlusClickListener = new SourcedClickListener(this, 2);
        // Sets the listener bit, so the first executeBindings attaches both click listeners.
        this.invalidateAll();
    }

    @Override
    public final void onSourcedClick(int sourceId, View view) {
        Integer position;
        MemorialImageAdapter.MemorialItemClickListener callbackHandler;
        if (sourceId != 1) {
            if (sourceId == 2) {
                callbackHandler = this.mCallback;
                // This branch needs both a callback and an item, because it reports the item's
                // memorialNo; without either, the click is dropped.
                MemorialImageList item = this.mImageList;
                if (callbackHandler != null && item != null) {
                    callbackHandler.onItemLongClick(view, item.memorialNo);
                }
            }
        } else {
            // Position may be null and is passed on unchanged; it is read when the click happens,
            // not at bind time.
            position = this.mPosition;
            callbackHandler = this.mCallback;
            if (callbackHandler != null) {
                callbackHandler.onItemClick(view, position);
            }
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Taking the snapshot and clearing it under the lock means a setter that runs during
            // binding sets fresh bits for the next pass, so its change is not lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        MemorialImageList object = this.mImageList;
        String url = null;
        // Mask 20 is bits 16 and 4. After setImageList the flags are 4, and 4 & 20 = 4, so the URL
        // is read. After setPosition alone the flags are 1, and this block does not run.
        if((dirtyFlags & 20L) != 0L && object != null) {
            url = object.thumbnailUrl;
        }

        if((dirtyFlags & 16L) != 0L) {
            this.frameView.setOnClickListener(this.onHeaderClickListener);
            this.momentDeleteButton.setOnClickListener(this.onPlusClickListener);
        }

        if((dirtyFlags & 20L) != 0L) {
            ImageView view = this.imgView;
            LogUtil.logDebug("TAG", "memorialthumbnailUrl: " + url);
            // An empty or null URL skips the load and clears any image the view last showed.
            if(!TextUtils.isEmpty(url)) {
                // Loads the image with placeholder and error drawables and rounds its corners by 5
                // dp, converted to pixels.
                Glide.with(view.getContext())
                        .asDrawable()
                        .load(url)
                        .placeholder(2131231880)
                        .error(2131231880)
                        .apply(RequestOptions.bitmapTransform(new RoundedCorners(DisplayUtil.dpToPx(view.getContext(), 5))))
                        .into(view);
            } else {
                Glide.with(view.getContext()).clear(view);
                view.setImageDrawable(null);
            }
        }

    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 0x10L;
        }
        this.requestRebind();
    }

    @Override
    public void setPosition(@Nullable Integer position) {
        this.mPosition = position;
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags|1L;
        }
        // Bit 1 is never tested in executeBindings, so a new position changes no view; it is only
        // used on the next frame click.
        this.notifyPropertyChanged(167);
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Maps binding variable ids to their setters. A value of the wrong type throws
        // ClassCastException, and an unknown id returns false.
        if (167 == variableId) {
            setPosition((Integer) variable);
        } else if (66 == variableId) {
            setImageList((MemorialImageList) variable);
        } else if (448 == variableId) {
            setCallback((MemorialImageAdapter.MemorialItemClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setImageList(@Nullable MemorialImageList imageList) {
        this.mImageList = imageList;
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags|4L;
        }
        this.notifyPropertyChanged(66);
        this.requestRebind();
    }

    @Override
    public void setCallback(@Nullable MemorialImageAdapter.MemorialItemClickListener callback) {
        this.mCallback = callback;
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags|2L;
        }
        this.notifyPropertyChanged(448);
        this.requestRebind();
    }
}
