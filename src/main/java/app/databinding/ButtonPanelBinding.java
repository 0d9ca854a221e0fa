/*
 * Binds a panel layout whose three clickable views share one click listener, and that listener
 * forwards each click to a ButtonCallback. The constructor maps the view tree into an array, hands
 * the views to the RoomChangeHostBinding superclass, clears their binding tags and schedules a
 * first bind. setListener and invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings later copies and clears those bits under the object lock, then installs or
 * removes the shared listener on the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.skt.jumpvr.R;
import com.skt.jumpvr.fragment.MySpaceFragment.ButtonCallback;
import com.skt.jumpvr.fragment.MySpaceFragment.ButtonCallbackImpl;

public class ButtonPanelBinding extends RoomChangeHostBinding  {

    /**
     * Maps layout ids to their slots in the bindings array, so slots 4 to 7 hold toggleList,
     * mySpaceExtendPanel, extendList and moreList, and the lower slots hold the other bound views.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toggleList, 4);
        sViewsWithIds.put(R.id.mySpaceExtendPanel, 5);
        sViewsWithIds.put(R.id.extendList, 6);
        sViewsWithIds.put(R.id.moreList, 7);
    }
    /**
     * Cached listener, created on the first bind that has a non-null callback and reused
     * afterwards, so each later rebind only swaps its callback.
     */
    public ButtonClickListener mButtonClickListener;
    // 0x1: listener changed, 0x2: initial binding pending
    public long mDirtyFlags = -1L;
    public final ConstraintLayout layoutRoot;

    public ButtonPanelBinding(DataBindingComponent bindingComponent, View root) {
        // Allocates an 8-slot array, one slot for each index 0 to 7 used by the private
        // constructor, and lets mapBindings fill it by walking the view tree from root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private ButtonPanelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order, so the list starts with
        // slot 4 cast to ImageView; each index must match the type cast on it.
        super(bindingComponent, root, 0
            , (ImageView) bindings[4]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[6]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            , (View) bindings[1]
            );
        // Clears the tags that mapBindings used to find the bound views, so those views hold no
        // binding marker once they are mapped.
        this.roomChangeHostLayout.setTag(null);
        this.layoutRoot = (ConstraintLayout) bindings[2];
        this.layoutRoot.setTag(null);
        this.rootLayout.setTag(null);
        this.roomChangeHostView.setTag(null);
        // Storing this binding on the root under the dataBinding id lets the library find the
        // existing binding from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets the initial-bind bit, so the first executeBindings wires the listeners even if
        // setListener is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: any earlier listener bit is replaced by the
                // initial-bind bit, and the 0x3 mask in executeBindings already covers the
                // listener work for it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until the first executeBindings clears the flags, and
            // again after each setter call.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setListener(ButtonCallback buttonCallback) {
        // Stores the callback before setting bit 0x1, so the rebind requested below reads the new
        // value; observers are notified of property 22 first.
        this.mListener = buttonCallback;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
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
            // Copying and zeroing the bits under the lock means a setter called during this pass
            // sets fresh bits and triggers another rebind, so its change is not cleared unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ButtonCallback listener = this.mListener;
        ButtonClickListener listenerDataClickViewClickHandlerViewViewViewandroidxDatabindingViewDataBindingCALLBACKVIEW = null;

        // Example: after construction the flags are 0x2, and after setListener they are 0x3; both
        // match the 0x3 mask. With a null callback the local variable stays null.
        if ((dirtyFlags & 0x3L) != 0 && listener != null) {
            // reuse the cached click listener
            listenerDataClickViewClickHandlerViewViewViewandroidxDatabindingViewDataBindingCALLBACKVIEW = mButtonClickListener;
            if (listenerDataClickViewClickHandlerViewViewViewandroidxDatabindingViewDataBindingCALLBACKVIEW == null) {
                listenerDataClickViewClickHandlerViewViewViewandroidxDatabindingViewDataBindingCALLBACKVIEW = new ButtonClickListener();
                mButtonClickListener = listenerDataClickViewClickHandlerViewViewViewandroidxDatabindingViewDataBindingCALLBACKVIEW;
            }
            listenerDataClickViewClickHandlerViewViewViewandroidxDatabindingViewDataBindingCALLBACKVIEW.callback = listener;
        }
        // Runs even when the callback is null, so passing null to setListener removes the click
        // listener from all three views; the views share one listener instance.
        if ((dirtyFlags & 0x3L) != 0) {
            this.roomChangeHostLayout.setOnClickListener(listenerDataClickViewClickHandlerViewViewViewandroidxDatabindingViewDataBindingCALLBACKVIEW);
            this.layoutRoot.setOnClickListener(listenerDataClickViewClickHandlerViewViewViewandroidxDatabindingViewDataBindingCALLBACKVIEW);
            this.roomChangeHostView.setOnClickListener(listenerDataClickViewClickHandlerViewViewViewandroidxDatabindingViewDataBindingCALLBACKVIEW);
        }
    }
    // Listener Stub Implementations
    public static class ButtonClickListener implements View.OnClickListener {
        public ButtonCallback callback;
        /**
         * Casts the stored callback to ButtonCallbackImpl and passes the clicked view to
         * onButtonClick.
         */
        @Override
        public void onClick(View arg0) {
             ((ButtonCallbackImpl) callback).onButtonClick(arg0);
        }
    }
}
