/*
 * Binds a top banner item to two booleans, bannerVisible and bannerEnabled, choosing between the
 * banner layout and an included error layout. setVariable routes the two variable ids to these
 * setters; each setter stores its value, sets a dirty bit (0x2 for visible, 0x1 for enabled) and
 * requests a rebind. executeBindings takes and clears the bits, hides the banner layout when
 * either boolean is true, and shows the error root when bannerEnabled is true. It then runs the
 * included binding. Lifecycle owner, pending checks and invalidation are passed to the included
 * binding too.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.skt.jumpvr.R;
import com.skt.jumpvr.util.ViewBindingUtils;

import pyxis.uzuki.live.rollingbanner.RollingBanner;

public class HomeItemIfsquareBannerBindingImpl extends TopBannerBinding {
        public static final IncludedLayouts includedLayouts;
        public static final SparseIntArray viewsWithIds;
        static {
            // Four slots in all: the included error layout is in slot 2 under the root in slot 0.
            includedLayouts = new IncludedLayouts(4);
            includedLayouts.setIncludes(0, new String[] {"include_space_banner_error"}, new int[] {2}, new int[] {R.layout.include_space_banner_error});
            viewsWithIds = new SparseIntArray();
            // The banner view has no binding tag, so it is found by id and placed in slot 3.
            viewsWithIds.put(R.id.top_banner, 3);
        }

        public final HomeSpaceBannerErrorBinding bannerError;

        private HomeItemIfsquareBannerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // No observable local fields are registered, which matches onFieldChange always
            // returning false.
            super(bindingComponent, root, 0, (RollingBanner) bindings[3], (FrameLayout) bindings[1]
            );
            ((ConstraintLayout) bindings[0]).setTag(null);
            this.bannerError = (HomeSpaceBannerErrorBinding) bindings[2];
            // Registers the included binding as contained by this one, so its rebinds go through
            // this binding.
            setContainedBinding(this.bannerError);
            this.topBannerLayout.setTag(null);
            // Stores this binding on the root view so it can be found from the view later.
            root.setTag(androidx.databinding.library.R.id.dataBinding, this);
            invalidateAll();
        }

        public HomeItemIfsquareBannerBindingImpl(DataBindingComponent bindingComponent, View root) {
            this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewsWithIds));
        }
        @Override
        public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
                return false;
        }

        @Override
        public boolean setVariable(int variableId, Object variable) {
            boolean variableSet = true;
            // Unknown ids return false to show the variable was not handled. A non-Boolean value
            // throws ClassCastException, and a null one throws NullPointerException when it is
            // unboxed.
            if (614 == variableId) {
                setBannerVisible((Boolean) variable);
            }
            else if (615 == variableId) {
                setBannerEnabled((Boolean) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
        }

        @Override
        public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
            super.setLifecycleOwner(lifecycleOwner);
            this.bannerError.setLifecycleOwner(lifecycleOwner);
        }

        @Override
        public void setBannerVisible(boolean TopBannerEmpty) {
            // Bit 0x2 is covered only by mask 0x7, so changing this value never reruns the error
            // view's visibility.
            this.bannerVisible = TopBannerEmpty;
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(614);
            super.requestRebind();
        }
        @Override
        public void setBannerEnabled(boolean TopError) {
            // Bit 0x1 is covered by both masks 0x5 and 0x7, so this value updates both the error
            // view and the banner layout.
            this.bannerEnabled = TopError;
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(615);
            super.requestRebind();
        }

        @Override
        public void executeBindings() {
            long dirtyFlags = 0;
            synchronized(this) {
                dirtyFlags = this.dirtyFlags;
                this.dirtyFlags = 0;
            }
            boolean viewModelBannerEnabled = bannerEnabled;
            boolean viewModelBannerVisible = bannerVisible;
            int bindingBannerVisible = 0;
            boolean jumpvrViewUtilBindingsSetVisibleViewModelBannerVisible = false;

            if ((dirtyFlags & 0x7L) != 0) {
                    if(viewModelBannerEnabled) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
            }
            if ((dirtyFlags & 0x7L) != 0) {
                    // Same as enabled || visible: enabled false with visible true gives true, and
                    // both false gives false.
                    jumpvrViewUtilBindingsSetVisibleViewModelBannerVisible = viewModelBannerEnabled ? true : viewModelBannerVisible;
                if((dirtyFlags & 0x7L) != 0) {
                    if(jumpvrViewUtilBindingsSetVisibleViewModelBannerVisible) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                    // The result is inverted: a true value hides the banner layout, so it is
                    // VISIBLE only when both booleans are false.
                    bindingBannerVisible = jumpvrViewUtilBindingsSetVisibleViewModelBannerVisible ? android.view.View.GONE : android.view.View.VISIBLE;
            }
            if ((dirtyFlags & 0x5L) != 0) {
                // The error root follows bannerEnabled alone; mask 0x5 leaves out bit 0x2.
                ViewBindingUtils.setVisible(this.bannerError.getRoot(), viewModelBannerEnabled);
            }
            if ((dirtyFlags & 0x7L) != 0) {
                    this.topBannerLayout.setVisibility(bindingBannerVisible);
            }
            // Runs the included binding on every pass, whatever the bits.
            executeBindingsOn(bannerError);
        }

        // dirty flag
        public  long dirtyFlags = 0xffffffffffffffffL;;

        @Override
        public boolean hasPendingBindings() {
            synchronized(this) {
                if (dirtyFlags != 0) {
                    return true;
                }
            }
            // Work still pending in the included error layout also counts as pending here.
            if (bannerError.hasPendingBindings()) {
                return true;
            }
            return false;
        }
        @Override
        public void invalidateAll() {
            synchronized(this) {
                    // 0x4 falls within both masks 0x5 and 0x7, so the first pass sets both the
                    // error and the layout visibility.
                    dirtyFlags = 0x4L;
            }
            // Invalidates the included layout as well, so it also rebinds fully on the next pass.
            bannerError.invalidateAll();
            super.requestRebind();
        }
    }
