/*
 * Binds a next button and a close image inside a pager page. The button's visibility follows
 * hasNext, and its clicks go to the bound item callback. Each setter stores a value, marks a dirty
 * bit and requests a rebind; executeBindings later applies only the parts whose bits are set. Bit
 * 1 means hasNext changed, bit 2 means item changed, and bit 4 means everything must be rebound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.callback2.SourcedClickListener;
import com.skt.jumpvr.R;
import com.skt.jumpvr.adapter.ImagePagerAdapter;

public class LastItemButtonBinding extends ImageNextBinding implements SourcedClickListener.ClickHandler {
    /**
     * Maps views that carry no binding expression to a slot in the bindings array. Here imageClose
     * lands in slot 2.
     */
    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    static {
        viewIndexMap.put(R.id.imageClose, 2);
    }

    public long dirtyFlags = -1;

    public final View.OnClickListener mCallback8;

    public LastItemButtonBinding(DataBindingComponent _bindingComponent, View _root) {
        // Walks the root's views into a three-slot array: slot 0 is the root layout, slot 1 the
        // next button and slot 2 the close image.
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 3, null, viewIndexMap));
    }

    private LastItemButtonBinding(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        super(_bindingComponent, _root, 0, (ImageButton) bindings[1], (ImageView) bindings[2]);
        // The lookup tags have served their purpose in mapBindings, so clearing them frees the
        // views' tags for other use.
        this.btnNext.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);

        // Lets this binding be found again from its root view.
        _root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Shared listener that forwards clicks to onSourcedClick with source id 1.
        mCallback8 = new SourcedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns the value rather than ORing it in. Bit 4 alone reaches every binding in
            // executeBindings, because both masks tested there (0x4 and 0x5) include it.
            dirtyFlags = 4;
        }
        requestRebind();
    }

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
    public void setItem(ImagePagerAdapter.ViewCallback Callback) {
        this.item = Callback;
        synchronized(this) {
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(27);
        requestRebind();
    }

    @Override
    public void setHasNext(Boolean IsLastItem) {
        this.mHasNext = IsLastItem;
        synchronized(this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(240);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock. A setter that runs during binding
        // therefore sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Boolean hasNext = mHasNext;
        int hasNextAndroidVisibilityViewGONEViewVISIBLE = 0;

        // Mask 0x5 means hasNext changed or a full rebind is due. A null hasNext unboxes to false,
        // which gives VISIBLE; true gives GONE.
        if ((dirtyFlags & 0x5L) != 0) {

            boolean hasNextBoolean = ViewDataBinding.safeUnbox(hasNext);
            if ((dirtyFlags & 0x5L) != 0) {
                if(hasNextBoolean) {
                    dirtyFlags |= 0x10L;
                }
                else {
                    dirtyFlags |= 0x8L;
                }
            }

            // read (hasNext) ? (View.GONE) : (View.VISIBLE)
            hasNextAndroidVisibilityViewGONEViewVISIBLE = ((hasNextBoolean) ? (View.GONE) : (View.VISIBLE));
        }
        // The listener is attached only on a full rebind. A change to item needs no rebind here,
        // because onSourcedClick reads item at click time.
        if ((dirtyFlags & 0x4L) != 0) {
            this.btnNext.setOnClickListener(mCallback8);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.btnNext.setVisibility(hasNextAndroidVisibilityViewGONEViewVISIBLE);
        }
    }

    @Override
    public final void onSourcedClick(int sourceId, View callbackArg_0) {
        // item
        ImagePagerAdapter.ViewCallback item = this.item;
        // item != null
        boolean itemJavaLangObjectNull = false;

        // A click with no item set does nothing.
        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {


            item.onImageClick();
        }
    }
}
