/*
 * Binds a tab label: the same tab name goes to two text views inside a FrameLayout, and two
 * booleans each choose between the same pair of dimensions for the frame's start and end margins.
 * Setters record dirty bits 1 (isFakeVisible), 2 (tabName) and 4 (selected) under the lock and
 * request a rebind, while invalidateAll sets bit 8. executeBindings takes and clears the bits,
 * computes each margin only when its variable or bit 8 is dirty, and applies letter spacing only
 * on a full rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.library.R;

import com.skt.jumpvr.custom.FontStateTextView;
import com.skt.jumpvr.util.DataBindingAdapter2Kt;

public class ItemHomeSpaceHotItemTabBindingImpl extends TabNameBinding {

    /**
     * Starts at -1; the constructor's invalidateAll narrows it to the full-rebind bit 8.
     */
    public long dirtyFlags = -1;
    public final FrameLayout rootLayout;

    public ItemHomeSpaceHotItemTabBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private ItemHomeSpaceHotItemTabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (FontStateTextView) bindings[2],
                (TextView) bindings[1]);
        // Root frame from slot 0; the two booleans control its margins.
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        this.tabNameView.setTag((Object) null);
        this.tabNameFakeView.setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void setSelected(boolean IsFirst) {
        // IsFirst is stored as selected and decides the end margin.
        this.selected = IsFirst;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }

        notifyPropertyChanged(216);
        this.requestRebind();
    }

    @Override
    public void setIsFakeVisible(boolean IsLast) {
        // IsLast is stored as isFakeVisible and decides the start margin.
        this.isFakeVisible = IsLast;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }

        notifyPropertyChanged(238);
        this.requestRebind();
    }

    @Override
    public void setTabName(String TabName) {
        this.tabName = TabName;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }

        notifyPropertyChanged(582);
        this.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        boolean isFakeVisible = this.isFakeVisible;
        String tabName = this.tabName;
        boolean isSelected = this.selected;
        float marginEnd = 0.0F;
        float marginStart = 0.0F;
        // Mask 9 means isFakeVisible or a full rebind. Example: setIsFakeVisible(true) alone gives
        // flags 1, so marginStart takes the first dimension, while 12 & 1 is 0 and the end margin
        // is left as it was.
        if ((dirtyFlags & 9L) != 0L) {
            if ((dirtyFlags & 9L) != 0L) {
                if (isFakeVisible) {
                    dirtyFlags |= 32L;
                } else {
                    dirtyFlags |= 16L;
                }
            }

            if (isFakeVisible) {
                marginStart = this.rootLayout.getResources().getDimension(2131165306);
            } else {
                marginStart = this.rootLayout.getResources().getDimension(2131165344);
            }
        }

        if ((dirtyFlags & 12L) != 0L) {
            if ((dirtyFlags & 12L) != 0L) {
                if (isSelected) {
                    dirtyFlags |= 128L;
                } else {
                    dirtyFlags |= 64L;
                }
            }

            if (isSelected) {
                marginEnd = this.rootLayout.getResources().getDimension(2131165306);
            } else {
                marginEnd = this.rootLayout.getResources().getDimension(2131165344);
            }
        }

        if ((dirtyFlags & 12L) != 0L) {
            com.skt.jumpvr.util.ViewBindingUtils.setRightMargin(this.rootLayout, marginEnd);
        }

        if ((dirtyFlags & 9L) != 0L) {
            // The start margin is rounded to whole pixels before this call, while the end margin
            // above is passed as a float.
            com.skt.jumpvr.util.DisplayUtil.setLeftMargin(this.rootLayout, Math.round(marginStart));
        }

        // Mask 10 means tabName or a full rebind; both views get the same text.
        if ((dirtyFlags & 10L) != 0L) {
            TextViewBindingAdapter.setText(this.tabNameView, tabName);
            TextViewBindingAdapter.setText(this.tabNameFakeView, tabName);
        }

        // Letter spacing depends only on a resource, so it is applied on each full rebind and not
        // when a variable changes.
        if ((dirtyFlags & 8L) != 0L) {
            DataBindingAdapter2Kt.bindLetterSpacing(this.tabNameView,
                    this.tabNameView.getResources().getDimension(2131165457));
            DataBindingAdapter2Kt.bindLetterSpacing(this.tabNameFakeView,
                    this.tabNameFakeView.getResources().getDimension(2131165457));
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
            this.dirtyFlags = 8L;
        }

        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
