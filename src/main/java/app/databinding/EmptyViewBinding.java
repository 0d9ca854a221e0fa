/*
 * Shows or hides an empty-state block made of an icon and a message. Three setters store an
 * Integer, a String and a Boolean, and each records its own dirty bit. executeBindings applies
 * only the changed values to the icon, the message text and the root layout's visibility. The mask
 * is taken and cleared under the object lock before any view is touched, so a setter that runs
 * meanwhile leaves its bit set for the next rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.library.R;
import androidx.emoji.widget.EmojiTextView;

import com.skt.jumpvr.util.ViewBindingUtils;

public class EmptyViewBinding extends ChatMessageBinding  {

    /**
     * Bits: 0x1 count, 0x2 text, 0x4 enabled, 0x8 full rebind; the constructor's invalidateAll
     * replaces the initial all-ones value with 0x8.
     */
    public long dirtyFlags = -1;
    public final LinearLayout rootLayout;

    public EmptyViewBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private EmptyViewBinding(Object bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (EmojiTextView) bindings[2]
            );
        this.iconView.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.messageText.setTag(null);

        root.setTag(R.id.dataBinding,this);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setCount(Integer EmptyViewImage) {
        // The stored Integer is later passed to setImageResource, so it serves as an image
        // resource id rather than a number of items.
        this.count = EmptyViewImage;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }

    @Override
    public void setText(String EmptyViewMessage) {
        this.text = EmptyViewMessage;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }

    @Override
    public void setEnabled(Boolean ShowEmptyView) {
        this.enabled = ShowEmptyView;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(508);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
            return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Integer count = this.count;
        String text = this.text;
        Boolean enabled = this.enabled;
        boolean visible = false;
        // 0x9 is count or full rebind; safeUnbox turns a null count into 0, so setImageResource
        // then receives 0.
        int imageResource = (dirtyFlags & 0x9L) != 0 ? ViewDataBinding.safeUnbox(count) : 0;

        // A null enabled unboxes to false, and that false is what setVisible receives for the root
        // layout.
        if ((dirtyFlags & 0xcL) != 0) {
            visible = ViewDataBinding.safeUnbox(enabled);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.iconView.setImageResource(imageResource);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            ViewBindingUtils.setVisible(this.rootLayout, visible);
        }
        // 0xa is text or full rebind, so setting only the count or enabled leaves the message
        // untouched.
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.messageText, text);
        }
    }
}
