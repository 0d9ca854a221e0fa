/*
 * Binds a description string and a Boolean size flag onto an emoji text view inside a linear
 * layout. Each setter stores its value, sets a dirty bit (1 for the description, 2 for the flag)
 * and requests a rebind, while invalidateAll sets the full-refresh bit 4. executeBindings takes
 * and clears the bits under the lock and updates only the view properties those bits affect.
 */
package app.databinding;

import android.content.res.Resources;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.emoji.widget.EmojiTextView;

public class DescriptionTextBinding extends GuideDescBinding {
    /**
     * Starts at -1 so every bit reads as dirty until invalidateAll narrows it to the full-refresh
     * bit.
     */
    public long mDirtyFlags = -1L;

    public DescriptionTextBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
        // Runs after the private constructor has wired the views, so the first executeBindings
        // sets both the text and the size.
        DescriptionTextBinding.this.invalidateAll();
    }

    private DescriptionTextBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, 0, (LinearLayout) views[0], (EmojiTextView) views[1]);
        this.descLayout.setTag(null);
        this.guideDescView.setTag(null);
        root.setTag(R.id.dataBinding, this);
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setDesc(String desc) {
        this.mDesc = desc;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }

        this.notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    public void setFlag(Boolean flag) {
        this.mFlag = flag;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }

        this.notifyPropertyChanged(318);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        String desc;
        long flags;
        float size = 0.0F;
        boolean isSmall = false;
        synchronized (this) {
            flags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        Boolean small =  this.mFlag;
        desc = this.mDesc;

        // Mask 6 covers the flag bit and the full refresh, so the size is recomputed only when the
        // flag may have changed. A null flag unboxes to false and picks the second dimension.
        boolean canShow = (6L & flags) != 0L;
        if (canShow) {
            isSmall = ViewDataBinding.safeUnbox(small);
            if ((flags & 6L) != 0L) {
                if (isSmall) {
                    flags |= 16L;
                } else {
                    flags |= 8L;
                }
            }

            Resources res = this.guideDescView.getResources();
            if (isSmall) {
                size = res.getDimension(2131165295);
            } else {
                size = res.getDimension(2131165299);
            }
        }

        // Mask 5 covers the description bit and the full refresh. For example, a setDesc call
        // alone leaves flags at 1, so the text is set and the size is left as it was.
        canShow = (5L & flags) != 0L;
        if (canShow) {
            adapters.TextBindingAdapter.setText(this.guideDescView, desc);
        }

        if ((flags & 6L) != 0L) {
            // Unit 0 is pixels, which matches getDimension because it already returns a pixel
            // value.
            this.guideDescView.setTextSize(0, size);
        }

    }
}
