/*
 * Binds a layout that contains an included sub-binding in slot 1. The included binding is
 * registered as contained, so its changes arrive at onFieldChange and its rebind requests go
 * through this binding. setClickListener and invalidateAll set bits. executeBindings passes the
 * click listener and a fixed title string into the included binding and then flushes it.
 * hasPendingBindings and invalidateAll also take the included binding into account.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.skt.jumpvr.R;
import com.skt.jumpvr.custom.NetworkErrorView;

public class NetworkErrorBinding extends SpecialSpaceBinding {
    /**
     * Describes which slot holds an included layout, so that mapBindings creates that layout's
     * binding and does not return a plain view.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray idToIndex;

    /**
     * Bit 1 means the included binding changed, bit 2 is the click listener and bit 4 is
     * invalidateAll.
     */
    public long dirtyFlags = -1L;

    static {
        ViewDataBinding.IncludedLayouts includedLayouts2 = new ViewDataBinding.IncludedLayouts(5);
        includedLayouts = includedLayouts2;
        // Root slot 0 includes one layout, whose binding goes into slot 1.
        includedLayouts2.setIncludes(0, new String[]{"view_home_sub_top"}, new int[]{1}, new int[]{R.layout.view_home_sub_top});
        SparseIntArray sparseIntArray = new SparseIntArray();
        idToIndex = sparseIntArray;
        sparseIntArray.put(R.id.rv_home_invisible, 2);
        idToIndex.put(R.id.fl_pager_indicator, 3);
        idToIndex.put(R.id.error_view, 4);
    }

    public NetworkErrorBinding(
            @NonNull
                    DataBindingComponent bindingComponent,
            @NonNull
                    View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, includedLayouts, idToIndex));
    }

    private NetworkErrorBinding(DataBindingComponent bindingComponent, View view, Object[] jsObjects) {
        // One observable local field, which is used for the included binding at local field id 0.
        super(bindingComponent, view, 1
                , (LinearLayout) jsObjects[3]
                , (NetworkErrorView) jsObjects[4]
                , (RecyclerView) jsObjects[2]
                , (AbstractCategoryDetailBinding) jsObjects[1]
        );

        ((ConstraintLayout) jsObjects[0]).setTag((Object) null);
        // Makes this binding the container of the included one, so its property changes reach
        // onFieldChange and its rebinds are driven from here.
        setContainedBinding(this.topLayout);

        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included binding the same lifecycle owner, so any LiveData it observes follows
        // this screen's lifecycle.
        this.topLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener onBackClick) {
        this.mClickListener = onBackClick;
        synchronized (this) {
            this.dirtyFlags |= 0x2;
        }
        notifyPropertyChanged(414);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlagsLocal;
        synchronized (this) {
            dirtyFlagsLocal = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        View.OnClickListener clickListenerValue = this.mClickListener;

        // Mask 6 covers a new click listener or a full invalidate.
        if ((0x6 & dirtyFlagsLocal) != 0) {
            this.topLayout.setClickListener(clickListenerValue);
        }

        // The title is a fixed resource string, so it is set only on a full invalidate.
        if ((0x4 & dirtyFlagsLocal) != 0) {
            this.topLayout.setCategoryTitle(
                    this.getRoot().getResources().getString(R.string.special_space)
            );
        }

        // Runs on every pass, because the included binding's own rebind requests are handled
        // through this binding.
        this.topLayout.executePendingBindings();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // The included binding is checked outside this binding's lock, after the local flags are
        // found clear.
        if (this.topLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x4;
        }
        // Invalidates the included binding too, so both rebind together.
        this.topLayout.invalidateAll();
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeHomeSubTop((AbstractCategoryDetailBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeHomeSubTop(AbstractCategoryDetailBinding homeSubTopBinding, int fieldId) {
        // field id 0 means any property of the included binding changed
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 1 is in no mask in executeBindings. It makes hasPendingBindings true, and
                // returning true makes ViewDataBinding schedule a rebind, which flushes topLayout
                // unconditionally.
                this.dirtyFlags |= 0x1;
            }
            return true;
        } else {
            return false;
        }
    }
}
