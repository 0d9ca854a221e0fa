/*
 * Binds a title string and a trophy drawable resource to a text view and an image view, tracking
 * which inputs changed in a bitmask. Each setter stores its value, sets its bit and requests a
 * rebind. executeBindings reads and clears the mask under a lock, then updates only the views
 * whose bits are set. invalidateAll sets a separate bit that forces both views and a
 * letter-spacing dimension to be applied.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import adapters.TextBindingAdapter;

import com.skt.jumpvr.util.ViewBindingUtils;

/**
 * A binding for an item with an icon and a title
 */
public class IconItemBinding extends KaraokeHallBinding {

    /**
     * Bit 1 marks the title, bit 2 the icon and bit 4 a full rebind; reads and writes synchronize
     * on this.
     */
    public long mDirtyFlags;

    public IconItemBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the three tagged views; index 1 and index 2 become the image field
        // and the text field.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }
    private IconItemBinding(DataBindingComponent bindingComponent, View root,
                                     Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1],
                (android.widget.TextView) bindings[2]

        );
        this.mDirtyFlags = -1L;
        this.imgKaraokeHallTrophy.setTag(null);

        ((ConstraintLayout) bindings[0]).setTag(null);

        this.tvKaraokeDateTitle.setTag(null);

        root.setTag(R.id.dataBinding, this);
        // This leaves mDirtyFlags at 4, so the first executeBindings applies the title, the icon
        // and the letter spacing.
        this.invalidateAll();
    }

    @Override
    public void setTrophyIcon(@Nullable Integer trophyIcon) {
        this.trophyIcon = trophyIcon;
        synchronized(this) {
            this.mDirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(166);
        super.requestRebind();
    }

    @Override
    public void setTitleText(@Nullable String titleText) {
        this.titleText = titleText;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(600);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and clearing the mask under the lock means a setter called during binding
            // queues a new pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String titleText = this.titleText;
        Integer trophyIcon = this.trophyIcon;
        int drawableRes  = 0;
        // Mask 5 means the title or a full rebind, and mask 6 means the icon or a full rebind;
        // flags of 1 after only setTitleText give titleDirty 1 and iconDirty 0.
        long titleDirty = dirtyFlags & 5L;
        long iconDirty = dirtyFlags & 6L;

        if (iconDirty != 0L) {
            // A null icon unboxes to 0.
            drawableRes = safeUnbox(trophyIcon);
        }

        if (iconDirty != 0L) {
            ImageView view = this.imgKaraokeHallTrophy;
            int defaultImageRes = ViewBindingUtils.defaultValue;
            view.setImageResource(drawableRes);
        }

        if (titleDirty != 0L) {
            TextBindingAdapter.setText(this.tvKaraokeDateTitle, titleText);
        }

        // Only invalidateAll sets bit 4, so the letter spacing is not applied again when a setter
        // changes a value.
        if ((dirtyFlags & 4L) != 0L) {
            TextView view = tvKaraokeDateTitle;
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(view, view.getResources().getDimension(2131165458));
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int variableId, Object variable, int variableVersion) {
        // The local field count is 0, so no observed field can trigger a rebind.
        return false;
    }
}
