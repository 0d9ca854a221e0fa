/*
 * Binds a layout that shows either a RecyclerView list or an included empty-state binding, driven
 * by three variables: a count, a title text and a showEmpty flag. Each setter stores its value,
 * ORs a bit into dirtyFlags, notifies observers and requests a rebind. executeBindings then takes
 * and clears those bits under the lock and pushes only the changed values to the views and to the
 * included binding. Afterwards it runs the included binding's own pending work. invalidateAll and
 * setLifecycleOwner both forward to the included binding, because its state is kept separately.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.skt.jumpvr.R;
import com.skt.jumpvr.custom.ClickListener;
import com.skt.jumpvr.util.ViewBindingUtils;

public class EmptyViewBindingImpl extends RecyclerStateBinding {
    /**
     * Declares that binding slot 3 is an included item_empty_view3 layout placed inside the view
     * at slot 1, so mapBindings creates a binding for it rather than a plain view.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES;

    static {
        (INCLUDES = new ViewDataBinding.IncludedLayouts(4)).setIncludes(1, new String[]{"item_empty_view3"}, new int[]{3}, new int[]{R.layout.item_empty_view3});
    }

    /**
     * Bit meanings: 0x1 the included binding changed, 0x2 the count, 0x10 the title, 0x20
     * showEmpty, 0x40 a full invalidation. Read and written only under synchronized(this).
     */
    public long dirtyFlags;

    public EmptyViewBindingImpl(final DataBindingComponent bindingComponent, final View root) {
        // Four slots: 0 is the root LinearLayout, 1 listLayout, 2 recyclerView and 3 the included
        // emptyView binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, EmptyViewBindingImpl.INCLUDES, null));
    }

    private EmptyViewBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The 1 is the number of observed fields; field 0 is the included emptyView, which
        // onFieldChange handles.
        super(bindingComponent, root, 1, (ConstraintLayout) bindings[1], (MessageItemBinding) bindings[3], (RecyclerView) bindings[2]);
        this.dirtyFlags = -1L;
        this.listLayout.setTag(null);
        MessageItemBinding emptyView;
        if ((emptyView = this.emptyView) != null) {
            // Registers this binding as the container of the included binding, so the included
            // binding's rebind requests go through this one.
            emptyView.mContainingBinding = this;
        }
        ((LinearLayout) bindings[0]).setTag(null);
        this.recyclerView.setTag(null);
        // Lets the binding be found again from its root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the included binding also counts, since executeBindings runs it.
        if (this.emptyView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 0x40 is part of every mask that executeBindings tests, so a
            // full rebind pushes all three values and also clears the item animator.
            this.dirtyFlags = 64L;
        }
        this.emptyView.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        switch (n) {
            default: {
                return false;
            }
            // Field 0 is the included emptyView.
            case 0: {
                return this.onChangeEmptyView((MessageItemBinding) o, n2);
            }
        }
    }

    private boolean onChangeEmptyView(final MessageItemBinding messageItemBinding, final int n) {
        // Only a whole-object change (property id 0) sets bit 0x1. Any other property id returns
        // false and triggers no rebind.
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.emptyView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setCountValue(final Integer countValue) {
        this.countValue = countValue;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(93);
        this.requestRebind();
    }

    @Override
    public void setTitleText(final String titleText) {
        this.titleText = titleText;
        synchronized (this) {
            this.dirtyFlags |= 0x10L;
        }
        this.notifyPropertyChanged(94);
        this.requestRebind();
    }

    @Override
    public void setShowEmpty(final Boolean showEmpty) {
        this.showEmpty = showEmpty;
        synchronized (this) {
            this.dirtyFlags |= 0x20L;
        }
        this.notifyPropertyChanged(508);
        this.requestRebind();
    }

    @Override
    public void setClickListener(final ClickListener subtitleText) {
        this.clickListener = subtitleText;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final Integer countValue = this.countValue;
        final String titleText = this.titleText;
        final Boolean showEmpty = this.showEmpty;
        // Each mask pairs one variable's bit with 0x40. For example, after setTitleText alone the
        // flags are 0x10, so only n2 is non-zero and only the title is pushed.
        final long n = dirtyFlags & 0x42L;
        final long n2 = dirtyFlags & 0x50L;
        long n3 = dirtyFlags & 0x60L;
        boolean b2 = false;
        // safeUnbox turns a null showEmpty into false, so when the flag was never set the list
        // stays visible.
        if (n3 != 0L) {
            // The list is shown only while the empty view is hidden
            b2 = ViewDataBinding.safeUnbox(ViewDataBinding.safeUnbox(showEmpty) ^ true);
        }
        if (n != 0L) {
            this.emptyView.setCount(countValue);
        }
        if (n2 != 0L) {
            this.emptyView.setText(titleText);
        }
        if (n3 != 0L) {
            this.emptyView.setFlag(showEmpty);
            ViewBindingUtils.setVisible(this.recyclerView, b2);
        }
        // The item animator is removed only on a full invalidation, not when a single variable
        // changes.
        if ((dirtyFlags & 0x40L) != 0x0L) {
            this.recyclerView.setItemAnimator((RecyclerView.ItemAnimator) null);
        }
        // Runs the included binding's pending bindings after it has received its new values above.
        ViewDataBinding.executeBindingsOn(this.emptyView);
    }
}
