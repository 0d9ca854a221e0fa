/*
 * Binds a home list section with a more button, a list, an empty-message layout and an included
 * error layout. Each setter records its value in an inherited field, sets a dirty bit (0x1
 * listener, 0x2 input flag, 0x4 list flag) and requests a rebind. invalidateAll sets 0x8 and also
 * invalidates the included error binding. executeBindings takes and clears the bits, points one
 * reusable click adapter at the listener, derives the two visibilities from the booleans, and
 * finally runs the included binding. The lifecycle owner and the pending-binding check are passed
 * on to the included binding as well.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.skt.jumpvr.R;
import com.skt.jumpvr.fragment.HomeFragment;
import com.skt.jumpvr.util.ViewBindingUtils;

public class HomeBinding5 extends HomeItemSpecialIfsquareBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Eight binding slots. Slot 0, the root, contains one include, the error layout, which is
        // placed at index 4 of the bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
                sIncludes.setIncludes(0, 
            new String[] {"include_space_error"},
            new int[] {4},
            new int[] {R.layout.include_space_error});

        // Views that have ids but no binding expressions. Each number is the view's index in the
        // bindings array and matches a cast in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.snow_1024, 5);
        sViewsWithIds.put(R.id.shoot_view, 6);
        sViewsWithIds.put(R.id.shoot_more, 7);
    }
    // views
    @NonNull
    public final SpaceErrorBinding mboundView4;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    // listeners
    public ClickHandler mSpecialLandHandlerClickListener;
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;


    public HomeBinding5(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private HomeBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.moreIconView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The include arrives in the array as its own binding object. setContainedBinding makes
        // this binding its container.
        this.mboundView4 = (SpaceErrorBinding) bindings[4];
        setContainedBinding(this.mboundView4);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.emptyTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x8 is set, but the click mask 0x9, the error mask 0xa and the empty-layout
                // mask 0xe all contain it. A full invalidate therefore reapplies every view.
                mDirtyFlags = 0x8L;
        }
        mboundView4.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the included binding counts as pending here, because executeBindings
        // runs it.
        if (mboundView4.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView4.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setMoreListener(@Nullable HomeFragment.HomeCallback MainCallback) {
        this.moreListener = MainCallback;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(354);
        super.requestRebind();
    }
    @Override
    public void setEmptyList(boolean SpecialLandEmpty) {
        this.isEmptyList = SpecialLandEmpty;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(568);
        super.requestRebind();
    }
    @Override
    public void setEmptyInput(boolean TopError) {
        this.isEmptyInput = TopError;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(615);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ClickHandler specialLandHandlerClickListener = null;
        com.skt.jumpvr.fragment.HomeFragment.HomeCallback specialLandHandler = moreListener;
        boolean emptyInput = isEmptyInput;
        boolean emptyList = isEmptyList;

        // With a null handler the local listener stays null. When bit 0x1 or 0x8 is set, the more
        // button's click listener is then cleared.
        if ((dirtyFlags & 0x9L) != 0 && specialLandHandler != null) {
            // One adapter is created on first use and kept; later binds only change its target
            // handler.
            specialLandHandlerClickListener = mSpecialLandHandlerClickListener;
            if (specialLandHandlerClickListener == null) {
                specialLandHandlerClickListener = new ClickHandler();
                mSpecialLandHandlerClickListener = specialLandHandlerClickListener;
            }
            specialLandHandlerClickListener.value = specialLandHandler;
        }
        long emptyFlags = dirtyFlags & 0xeL;
        int emptyLayoutVisibility = 0;
        boolean notEmptyInput;
        if (emptyFlags != 0) {
            notEmptyInput = !emptyInput;
            if (emptyFlags != 0) {
                dirtyFlags |= notEmptyInput ? 0x20L : 0x10L;
            }
        } else {
            notEmptyInput = false;
        }
        // The local emptyList is overwritten rather than the field. Example: with isEmptyInput
        // true and isEmptyList true, notEmptyInput is false, emptyList becomes false and the
        // visibility is 8 (GONE).
        long visibilityFlags = dirtyFlags & 0xeL;
        if (visibilityFlags != 0) {
            // (!emptyInput && emptyList) ? VISIBLE : GONE
            if (!notEmptyInput) {
                emptyList = false;
            }
            if (visibilityFlags != 0) {
                dirtyFlags |= emptyList ? 0x80L : 0x40L;
            }
            if (!emptyList) {
                emptyLayoutVisibility = 8;
            }
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.moreIconView.setOnClickListener(specialLandHandlerClickListener);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // The included error layout follows isEmptyInput through a helper. It is updated when
            // the input bit or the full-refresh bit is set (mask 0xa).
            ViewBindingUtils.setVisible(this.mboundView4.getRoot(), emptyInput);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.mboundView2.setVisibility(emptyLayoutVisibility);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            TextView view = this.emptyTextView;
            // The letter spacing comes from a dimension resource and no setter touches it, so it
            // is applied only when bit 0x8 is set.
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(view, view.getResources().getDimension(2131165457));
        }
        // Runs the included error binding's pending work after this binding's own views are
        // updated.
        executeBindingsOn(this.mboundView4);
    }
    // Listener Stub Implementations
    public static class ClickHandler implements android.view.View.OnClickListener {
        /**
         * The handler that receives clicks. executeBindings sets it before the adapter is attached
         * to the button.
         */
        public com.skt.jumpvr.fragment.HomeFragment.HomeCallback value;
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to whichever handler was bound most recently.
            this.value.onClick(arg0);
        }
    }
}
