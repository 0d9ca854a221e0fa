/*
 * Concrete binding for a tab: a frame container with two text views that both show the tab title.
 * Three setters store the selected flag, the enabled flag and the title, each setting its own
 * dirty bit and requesting a rebind. executeBindings turns the enabled flag into the container's
 * start margin and the selected flag into its end margin, each chosen from the same two
 * dimensions. It also copies the title to both text views and applies letter spacing only on a
 * full refresh.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import adapters.TextBindingAdapter;
import com.skt.jumpvr.custom.FontStateTextView;
import com.skt.jumpvr.util.DataBindingAdapter2Kt;

public class TabItemBinding extends FontTabBinding {

    // 0x1 isLast, 0x2 tabName, 0x4 isFirst, 0x8 everything
    public long mDirtyFlags = -1L;

    @NonNull
    public final FrameLayout flContainer;

    public TabItemBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots are mapped with no includes: slot 0 is the container and slots 1 and 2 are
        // the two text views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private TabItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
, (FontStateTextView) bindings[2]
, (TextView) bindings[1]
);
        this.flContainer = (FrameLayout) bindings[0];
        this.flContainer.setTag(null);
        this.tabName.setTag(null);
        this.tabNameFallback.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L;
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
    public void setSelected(boolean isFirst) {
        // Despite the parameter name isFirst, the value goes into selected and sets bit 0x4, which
        // drives the end margin.
        this.selected = isFirst;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(216);
        super.requestRebind();
    }
    @Override
    public void setEnabled(boolean isLast) {
        // The isLast parameter is stored in enabled and sets bit 0x1, which drives the start
        // margin.
        this.enabled = isLast;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(238);
        super.requestRebind();
    }
    @Override
    public void setTabTitle(@Nullable String tabName) {
        this.tabTitle = tabName;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(582);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields were given to the base constructor, so nothing is observed here;
        // returning false means no rebind is requested.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isLast = enabled;
        java.lang.String tabTitle = this.tabTitle;
        boolean isFirst = selected;
        float flContainerMarginEnd = 0f;
        float flContainerMarginStart = 0f;

        // 0x9 is the enabled bit 0x1 plus the full-refresh bit 0x8. For example, enabled true
        // picks the first of the two dimensions for the start margin, and false picks the second.
        if ((dirtyFlags & 0x9L) != 0) {
            if((dirtyFlags & 0x9L) != 0) {
                if(isLast) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                if(isLast) {
                        flContainerMarginStart = flContainer.getResources().getDimension(2131165306);
                }
                else {
                        flContainerMarginStart = flContainer.getResources().getDimension(2131165344);
                }
        }

        // 0xc is the selected bit 0x4 plus 0x8. The end margin picks between the same two
        // dimensions as the start margin, the first when selected is true.
        if ((dirtyFlags & 0xcL) != 0) {
            if((dirtyFlags & 0xcL) != 0) {
                if(isFirst) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                if(isFirst) {
                        flContainerMarginEnd = flContainer.getResources().getDimension(2131165306);
                }
                else {
                        flContainerMarginEnd = flContainer.getResources().getDimension(2131165344);
                }
        }

        if ((dirtyFlags & 0xcL) != 0) {
            // The end margin is passed as a float, while the start margin below is rounded to
            // whole pixels first; 12.6 becomes 13.
            com.skt.jumpvr.util.ViewBindingUtils.setRightMargin(this.flContainer, flContainerMarginEnd);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            com.skt.jumpvr.util.DisplayUtil.setLeftMargin(this.flContainer, Math.round(flContainerMarginStart));
        }
        // 0xa covers the title bit 0x2 and 0x8, so both text views are given the same title,
        // possibly null.
        if ((dirtyFlags & 0xaL) != 0) {
            TextBindingAdapter.bindText(this.tabName, tabTitle);
            TextBindingAdapter.bindText(this.tabNameFallback, tabTitle);
        }
        // Letter spacing comes from one fixed dimension, so it is applied only on a full refresh.
        if ((dirtyFlags & 0x8L) != 0) {
            DataBindingAdapter2Kt.bindLetterSpacing(this.tabName, this.tabName.getResources().getDimension(2131165457));
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(this.tabNameFallback, this.tabNameFallback.getResources().getDimension(2131165457));
        }
    }
}
