/*
 * Binds a layout with a root ConstraintLayout and one ImageView with the id image_Items, which is
 * passed to the CountrySplashBinding parent. There are no variables or observable fields, so a
 * rebind only clears the dirty flags. The public constructor maps the views into a two-slot array
 * and hands it to the private one. The private constructor clears the root's tag, attaches this
 * binding to the root view and marks it dirty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.skt.jumpvr.R;

public class ImageBinding extends CountrySplashBinding  {
        public static final SparseIntArray viewsWithIds;
        static {
            viewsWithIds = new SparseIntArray();
            // Slot 1 of the mapped array receives the view with this id, and slot 0 holds the
            // root.
            viewsWithIds.put(R.id.image_Items, 1);
        }

        private ImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
            super(bindingComponent, root, 0, (ImageView) bindings[1]

            );
            ((ConstraintLayout) bindings[0]).setTag(null);
            root.setTag(androidx.databinding.library.R.id.dataBinding, this);
            invalidateAll();
        }

        public ImageBinding(DataBindingComponent bindingComponent, View root) {
            this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewsWithIds));
        }
        @Override
        public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
                return false;
        }

        @Override
        public void executeBindings() {
            synchronized(this) {
                // Nothing is bound here, so this only resets the flags, and hasPendingBindings
                // returns false until invalidateAll sets a bit again.
                this.dirtyFlags = 0;
            }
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
            return false;
        }
        @Override
        public void invalidateAll() {
            synchronized(this) {
                    dirtyFlags = 0x1L;
            }
            super.requestRebind();
        }
    }
