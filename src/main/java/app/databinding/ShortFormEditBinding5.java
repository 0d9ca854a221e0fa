/*
 * Binds a short-form edit screen layout that holds three included data-binding layouts and two
 * plain view-binding layouts. The constructor maps the view tree, wraps the two plain layouts with
 * bindStickerEdit and bindDecorationRecycler, and triggers a full pass. setProgress and
 * setListener set dirty bits and request a rebind. executeBindings clears the flags under the
 * lock, toggles the sticker page from progress, and hands the listener to the decoration click
 * listener and to two included bindings. It then runs all three included bindings' pending work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.recyclerview.widget.RecyclerView;

import com.skt.jumpvr.fragment.ShortFormEditFragment;
import com.skt.jumpvr.shortformeditor.text.StickerEditText;
import com.skt.jumpvr.util.ViewBindingUtils;

public class ShortFormEditBinding5 extends FragmentShortFormEditBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIndices;

    static {
        // 13 slots; the views in slots 1, 2 and 3 each contain one included layout, bound into
        // slots 7, 8 and 9.
        includedLayouts = new ViewDataBinding.IncludedLayouts(13);
        includedLayouts.setIncludes(1, new String[] { "decoration_layout" }, new int[] { 7 }, new int[] { R.layout.decoration_layout });
        includedLayouts.setIncludes(2, new String[] { "decoration_new_sticker_page" }, new int[] { 8 }, new int[] { R.layout.decoration_new_sticker_page });
        includedLayouts.setIncludes(3, new String[] { "layout_short_form_menu" }, new int[] { 9 }, new int[] { R.layout.layout_short_form_menu });
        // Views located by id, placed in slots 5, 6, 10, 11 and 12.
        viewIndices = new SparseIntArray();
        viewIndices.put(2131362631, 5);
        viewIndices.put(2131362532, 6);
        viewIndices.put(2131362745, 10);
        viewIndices.put(2131365321, 11);
        viewIndices.put(2131365071, 12);
    }

    /**
     * Created on the first pass with a non-null listener and reused after that.
     */
    public ShortFormEditClickListener clickListener;
    /**
     * All bits are set until the constructor's invalidateAll writes 0x20.
     */
    public long dirtyFlags = -1L;
    /**
     * Declared here from slot 9 instead of in the parent class, yet it joins the lifecycle,
     * invalidate and pending checks like the other two included bindings.
     */
    public final LayoutShortFormMenuBinding layoutShortMenu;

    public ShortFormEditBinding5(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, includedLayouts, viewIndices));
    }

    private ShortFormEditBinding5(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Slots 6 and 5 hold plain views, so the helpers below wrap them before they are handed
        // on; localFieldCount 2 matches the two ids onFieldChange accepts.
        super(bindingComponent, root, 2, bindStickerEdit(bindings[6]), (ConstraintLayout) bindings[1],
                (CoordinatorLayout) bindings[2], bindDecorationRecycler(bindings[5]), (FrameLayout) bindings[3],
                (StickerListBinding) bindings[8], (FrameLayout) bindings[10], (FrameLayout) bindings[4],
                (ShortFormStickerBinding) bindings[7], (TextView) bindings[12], (ProgressBar) bindings[11]);
        this.decorationLayout.setTag(null);
        this.editBottomSheet.setTag(null);
        this.editMenu.setTag(null);
        // Each included data binding is linked to this one so its rebinds are driven from here.
        setContainedBinding(this.stickerPage);
        this.stickerPage.getRoot().setTag(null);
        setContainedBinding(this.decorationInclude);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.layoutShortMenu = (LayoutShortFormMenuBinding) bindings[9];
        setContainedBinding(this.layoutShortMenu);
        // Tags root with this binding so a later lookup on the same view returns this instance.
        root.setTag(R.id.dataBinding, this);
        // A first full pass sets every bound view at least once.
        invalidateAll();
    }

    // Binds the plain (non data binding) sticker edit layout; throws when one of its views is missing.
    private static DecoTextEditBinding bindStickerEdit(final Object binding) {
        // A null slot yields a null binding instead of an exception.
        if (binding == null) {
            return null;
        }
        View view = (View) binding;
        // id is updated before each lookup so the error names whichever child was not found.
        int id = 2131362528;
        StickerEditText text = (StickerEditText) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362528);
        if (text != null) {
            id = 2131364169;
            RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131364169);
            if (recyclerView != null) {
                return new DecoTextEditBinding((ConstraintLayout) view, text, recyclerView);
            }
        }
        // Reached when either child lookup failed.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    // Binds the plain (non data binding) decoration list layout; throws when its list is missing.
    private static FilterRootHolder bindDecorationRecycler(final Object binding) {
        if (binding == null) {
            return null;
        }
        View view = (View) binding;
        // The list is the only required child here.
        RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362731);
        if (recyclerView == null) {
            String resourceName = view.getResources().getResourceName(2131362731);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return new FilterRootHolder((ConstraintLayout) view, recyclerView);
    }

    @Override
    public void setLifecycleOwner(final androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // All three included bindings share the owner so any LiveData they bind is observed with
        // the same lifecycle.
        this.decorationInclude.setLifecycleOwner(lifecycleOwner);
        this.stickerPage.setLifecycleOwner(lifecycleOwner);
        this.layoutShortMenu.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setLoading(final boolean IsMarginClick) {
        this.loading = IsMarginClick;
    }

    @Override
    public void setProgress(final Integer LoadingStates) {
        // Bit 0x4 reruns the sticker-page visibility check.
        this.progress = LoadingStates;

        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        notifyPropertyChanged(350);
        requestRebind();
    }

    @Override
    public void setListener(final ShortFormEditFragment.EditActionListener ViewCallBack) {
        // Bit 0x8 reattaches the click listener and passes the listener to two included bindings.
        this.listener = ViewCallBack;

        synchronized (this) {
            this.dirtyFlags |= 8L;
        }
        notifyPropertyChanged(647);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        final long dirtyFlags;
        // Snapshots and clears the flags under the lock so values set during this pass trigger
        // another rebind.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final Integer progress = this.progress;
        ShortFormEditFragment.EditActionListener callback = this.listener;
        ShortFormEditClickListener BackgroundCallback__onClick = null;
        final long dirtyFlags_24 = dirtyFlags & 0x24L;
        boolean visible = false;
        // The sticker page is visible only when progress unboxes to exactly 8: 8 shows it, null
        // unboxes to 0 and hides it, and any other value hides it too.
        if (dirtyFlags_24 != 0 && ViewDataBinding.safeUnbox(progress) == 8) {
            visible = true;
        }
        final long dirtyFlags_25 = dirtyFlags & 0x28L;
        // With a null listener the click listener stays null, so the decoration layout's click
        // handling is cleared and the included bindings also receive null.
        if (dirtyFlags_25 != 0x0L && callback != null) {
            BackgroundCallback__onClick = this.clickListener;
            if (BackgroundCallback__onClick == null) {
                final ShortFormEditClickListener shortFormEditClickListener = new ShortFormEditClickListener();
                this.clickListener = shortFormEditClickListener;
                BackgroundCallback__onClick = shortFormEditClickListener;
            }
            BackgroundCallback__onClick.viewCallback = callback;
        }
        if (dirtyFlags_25 != 0x0L) {
            this.decorationLayout.setOnClickListener(BackgroundCallback__onClick);
            this.decorationInclude.setFragmentCallback(callback);
            this.layoutShortMenu.setEventHandler(callback);
        }
        if (dirtyFlags_24 != 0x0L) {
            // Runs on a progress change or a full pass.
            ViewBindingUtils.setVisible(this.stickerPage.getRoot(), visible);
        }
        // Included bindings run on every pass, even if none of this binding's bits were set.
        this.decorationInclude.executePendingBindings();
        this.stickerPage.executePendingBindings();
        this.layoutShortMenu.executePendingBindings();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports pending work while any own bit is set or while any of the three included
            // bindings still has work.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.decorationInclude.hasPendingBindings()) {
            return true;
        }
        if (this.stickerPage.hasPendingBindings()) {
            return true;
        }
        if (this.layoutShortMenu.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is in both masks, 0x24 and 0x28, so the next pass redoes every view.
            this.dirtyFlags = 32L;
        }
        this.decorationInclude.invalidateAll();
        this.stickerPage.invalidateAll();
        this.layoutShortMenu.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Only fieldId 0, a change of the whole included binding, marks a bit; other ids return
        // false and request no rebind.
        boolean changed = false;
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            // Local field 1 is cast to the sticker-list binding and sets bit 0x2.
            StickerListBinding stickerListBinding = (StickerListBinding) object;
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 2L;
                    changed = true;
                }
            }
            return changed;
        }
        // Local field 0 is cast to the short-form sticker binding and sets bit 0x1.
        ShortFormStickerBinding shortFormStickerBinding = (ShortFormStickerBinding) object;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    /**
     * Forwards every click, with its view, to viewCallback; executeBindings attaches it only after
     * setting a non-null callback.
     */
    public static class ShortFormEditClickListener implements View.OnClickListener {
        public ShortFormEditFragment.EditActionListener viewCallback;

        @Override
        public void onClick(final View arg0) {
            this.viewCallback.onClick(arg0);
        }
    }
}
