/*
 * Binds the next button of a guide pager layout to a CastGuideFragment.OnNextClickListener.
 * setCallback stores the listener in the base class's callbackHolder, raises bit 1 and requests a
 * rebind. invalidateAll raises bit 2, and the constructor calls it. executeBindings wraps the
 * listener in a reused View.OnClickListener and attaches it to the next button whenever either bit
 * is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.skt.jumpvr.R;
import com.skt.jumpvr.custom.DotsWhiteIndicator;
import com.skt.jumpvr.custom.MeasuredViewPagerVer2;
import com.skt.jumpvr.fragment.CastGuideFragment;

public class ViewPagerIndicatorBinding extends IntroBinding {
    /**
     * Ids of views without expressions, placed in slots 2 to 6 of the 7-slot array; slot 0 holds
     * the constraint layout and slot 1 the next button.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public ViewCallbackClickListener clickListener;
    /**
     * Bit 1 means the callback changed and bit 2 means a full rebind. The value -1 keeps the
     * binding pending until the constructor's invalidateAll.
     */
    public long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.error_description_msg, 2);
        sViewsWithIds.put(R.id.spacer, 3);
        sViewsWithIds.put(R.id.intro_indicator_2, 4);
        sViewsWithIds.put(R.id.skip_button_layout, 5);
        sViewsWithIds.put(R.id.pager, 6);
    }

    public ViewPagerIndicatorBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ViewPagerIndicatorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (MeasuredViewPagerVer2) bindings[6], (Button) bindings[1],
                (LinearLayout) bindings[2], (DotsWhiteIndicator) bindings[4], (ScrollView) bindings[5],
                (ViewPager) bindings[3]);
        this.nextButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);

        // Registers the binding on the root view so the library can look it up from there.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits; bit 2 falls inside the mask 3 that executeBindings tests.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        CastGuideFragment.OnNextClickListener callback = null;
        ViewCallbackClickListener temp = null;

        callback = this.callbackHolder;
        // A null callback leaves temp null, so the button's click listener is removed. Otherwise
        // the single listener object is reused and only its callback is swapped.
        if ((dirtyFlags & 3) != 0) {
            if ((dirtyFlags & 3) != 0) {
                if (callback != null) {
                    temp = this.clickListener;
                    if (temp == null) {
                        temp = new ViewCallbackClickListener();
                        this.clickListener = temp;
                    }
                    temp.callback = callback;
                }
            }
        }
        if ((dirtyFlags & 3) != 0) {
            this.nextButton.setOnClickListener(temp);
        }
    }

    @Override
    public void setCallback(CastGuideFragment.OnNextClickListener ViewCallback) {
        this.callbackHolder = ViewCallback;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(648);
        requestRebind();
    }

    /**
     * No observable fields are registered (local field count 0), so nothing is handled here.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public static class ViewCallbackClickListener implements View.OnClickListener{
        public CastGuideFragment.OnNextClickListener callback;

        @Override
        public void onClick(View v) {
            // Forwards the clicked view to the fragment's listener; this object is attached only
            // after its callback is set.
            this.callback.onClick(v);
        }

    }
}
