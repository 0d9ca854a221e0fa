/*
 * Binds an empty-state row: an integer resource id goes to the icon ImageView, a string goes to
 * the message text view, and a Boolean sets the visibility of the root LinearLayout. Each setter
 * stores its value, sets one dirty bit under the instance lock and requests a rebind.
 * executeBindings later takes and clears the bits, then updates only the views whose bit, or the
 * full-rebind bit 0x8, is set.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.emoji.widget.EmojiTextView;

import adapters.TextBindingAdapter;
import com.skt.jumpvr.util.ViewBindingUtils;

public class ItemEmptyView3BindingImpl extends MessageItemBinding {

    /**
     * Root LinearLayout from binding slot 0; its visibility follows the flag variable.
     */
    public final LinearLayout mboundView0;
    /**
     * Dirty bits are 0x1 count, 0x2 text, 0x4 flag and 0x8 full rebind; the setters and
     * executeBindings share them, so every access holds the instance lock.
     */
    public long dirtyFlags;

    public ItemEmptyView3BindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    // The views are looked up once and handed over here.
    private ItemEmptyView3BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (ImageView) bindings[1],
                (EmojiTextView) bindings[2]);
        // invalidateAll at the end of this constructor overwrites this, leaving only the
        // full-rebind bit.
        dirtyFlags = -1L;
        ivIcon.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        tvMessage.setTag(null);
        // Tags the root with this binding so the binding can be found from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void setCount(Integer emptyViewImage) {
        mCount = emptyViewImage;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }

    @Override
    public void setText(String emptyViewMessage) {
        mText = emptyViewMessage;
        synchronized (this) {
            dirtyFlags |= (0x0002L);
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }

    @Override
    public void setFlag(Boolean showEmptyView) {
        mFlag = showEmptyView;
        synchronized (this) {
            dirtyFlags |= (0x0004L);
        }
        notifyPropertyChanged(508);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long flags;

        synchronized (this) {
            // Copy and clear under the lock, so a setter that runs during binding sets a fresh bit
            // and is picked up by the next pass.
            flags = dirtyFlags;
            dirtyFlags = 0;
        }

        Integer count0 = mCount;
        String text0 = mText;
        Boolean flag = mFlag;

        int imageResource = 0;
        long imageDirty = 0x09L & flags;
        boolean visible = false;
        if (imageDirty != 0L) {
            // safeUnbox turns a null count into 0. Example: after invalidateAll the flags are 0x8,
            // and 0x09 & 0x8 is nonzero, so the icon is set even if setCount was never called.
            imageResource = safeUnbox(count0);
        }
        long messageDirty = 0x0aL & flags;

        long visibilityDirty = 0x0cL & flags;
        if (visibilityDirty != 0L) {
            visible = safeUnbox(flag);
        }

        if (imageDirty != 0L)
            ivIcon.setImageResource(imageResource);
        if (visibilityDirty != 0L)
            ViewBindingUtils.setVisible(mboundView0, visible);
        if (messageDirty != 0L)
            TextBindingAdapter.bindText(tvMessage, text0);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x08L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
