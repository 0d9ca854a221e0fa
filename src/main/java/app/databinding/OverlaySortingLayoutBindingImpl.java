/*
 * Drives a sorting overlay of six checkable filter items. setShowOptions, setSelectedIndex and
 * setSortingOption each store a value, set their own dirty bit and request a rebind;
 * executeBindings then applies only the view groups whose bits are set. showOptions decides
 * whether the item container is shown, selectedIndex decides which single item is checked, and
 * sortingOption is wrapped in one reusable ClickHandler shared by all six items. The dirty flags
 * are read and cleared together under the binding's lock, so a setter that runs during a bind
 * keeps its bit for the next pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.skt.jumpvr.fragment.MeetupRoomFragment2;
import com.skt.jumpvr.viewmodel.LoginViewModel;

public class OverlaySortingLayoutBindingImpl extends SortingFilterBinding {

    public static final SparseIntArray sViewIds = new SparseIntArray();
    static
    {
        // The view with this resource id is located by id into slot 8, which the super call
        // receives as the FrameLayout.
        sViewIds.put(2131362751, 8);
    }
    // views
    @NonNull
    public final LinearLayout container;
    // listeners
    public OverlaySortingLayoutBindingImpl.ClickHandler clickHandler;

    public OverlaySortingLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots are mapped: 0 is the root FrameLayout, 1 and 3 to 7 are the checkable items,
        // 2 is the container and 8 is the id-mapped FrameLayout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewIds));
    }

    // the bindings have to be mapped before the super constructor runs
    private OverlaySortingLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[8]
            , (CheckedTextView) bindings[1]
            , (CheckedTextView) bindings[6]
            , (CheckedTextView) bindings[5]
            , (CheckedTextView) bindings[7]
            , (CheckedTextView) bindings[4]
            , (CheckedTextView) bindings[3]
            );
        ((FrameLayout) bindings[0]).setTag(null);
        this.container = (LinearLayout) bindings[2];
        this.container.setTag(null);
        this.allItem.setTag(null);
        this.guestItem.setTag(null);
        this.loginUserItem.setTag(null);
        this.micOnItem.setTag(null);
        this.offstageItem.setTag(null);
        this.onstageItem.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-invalidation bit. The masks 0x11, 0x12 and 0x14 in
                // executeBindings all include it, so every group is reapplied after this call.
                mDirtyFlags = 0x10L;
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
        public void setShowOptions(boolean bindingModel) {
                // Bit 0x1 selects the container-visibility group in executeBindings.
                // notifyPropertyChanged informs this binding's observers before the rebind is
                // scheduled.
                this.showOptions = bindingModel;
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                notifyPropertyChanged(191);
                super.requestRebind();
        }
        @Override
        public void setSelectedIndex(int bindingModel) {
                // Bit 0x2 selects the checked-state group of the six items.
                this.selectedIndex = bindingModel;
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                notifyPropertyChanged(544);
                super.requestRebind();
        }
        @Override
        public void setSortingOption(@Nullable MeetupRoomFragment2.ViewCallback bindingModel) {
                // Bit 0x4 selects the click-listener group; a null callback removes the listeners
                // on the next bind.
                this.sortingOption = bindingModel;
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                notifyPropertyChanged(648);
                super.requestRebind();
        }
        @Override
        public void setMainViewModel(@Nullable LoginViewModel bindingModel) {
        }

        @Override
        public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
            return false;
        }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean showOptionsBoolean = showOptions;
        int selectedIndexInt = selectedIndex;
        int containerViewVisibility = 0;
        MeetupRoomFragment2.ViewCallback sortingOptionViewCallback = sortingOption;
        boolean selectedIndexIntEquals0 = false;
        boolean selectedIndexIntEquals1 = false;
        boolean selectedIndexIntEquals4 = false;
        boolean selectedIndexIntEquals5 = false;
        boolean selectedIndexIntEquals2 = false;
        boolean selectedIndexIntEquals3 = false;
        OverlaySortingLayoutBindingImpl.ClickHandler sortingOptionClickHandler = null;

        if ((dirtyFlags & 0x11L) != 0) {


                if ((dirtyFlags & 0x11L) != 0) {
                    if(showOptionsBoolean) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                    // read showOptions ? View.VISIBLE : View.GONE
                    containerViewVisibility = ((showOptionsBoolean) ? (View.VISIBLE) : (View.GONE));

        }
        // Each item is checked only for its own index: 0 all, 1 onstage, 2 offstage, 3 mic-on, 4
        // login user, 5 guest. Any value outside 0 to 5, such as -1, leaves every item unchecked.
        if ((dirtyFlags & 0x12L) != 0) {


                    // read selectedIndex == 0
                    selectedIndexIntEquals0 = (selectedIndexInt) == (0);
                    // read selectedIndex == 1
                    selectedIndexIntEquals1 = (selectedIndexInt) == (1);
                    // read selectedIndex == 4
                    selectedIndexIntEquals4 = (selectedIndexInt) == (4);
                    // read selectedIndex == 5
                    selectedIndexIntEquals5 = (selectedIndexInt) == (5);
                    // read selectedIndex == 2
                    selectedIndexIntEquals2 = (selectedIndexInt) == (2);
                    // read selectedIndex == 3
                    selectedIndexIntEquals3 = (selectedIndexInt) == (3);
        }
        // One ClickHandler is created lazily and kept in the clickHandler field, and later binds
        // only swap its callback. When sortingOption is null this block is skipped,
        // sortingOptionClickHandler stays null and the listener block below clears the items'
        // listeners.
        if ((dirtyFlags & 0x14L) != 0 && sortingOptionViewCallback != null) {

                if (clickHandler == null) {
                        clickHandler = new ClickHandler();
                }
                sortingOptionClickHandler = clickHandler;
                sortingOptionClickHandler.callback = sortingOptionViewCallback;
        }
        if ((dirtyFlags & 0x11L) != 0) {

            this.container.setVisibility(containerViewVisibility);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            this.allItem.setChecked(selectedIndexIntEquals0);
            this.guestItem.setChecked(selectedIndexIntEquals5);
            this.loginUserItem.setChecked(selectedIndexIntEquals4);
            this.micOnItem.setChecked(selectedIndexIntEquals3);
            this.offstageItem.setChecked(selectedIndexIntEquals2);
            this.onstageItem.setChecked(selectedIndexIntEquals1);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.allItem.setOnClickListener(sortingOptionClickHandler);
            this.guestItem.setOnClickListener(sortingOptionClickHandler);
            this.loginUserItem.setOnClickListener(sortingOptionClickHandler);
            this.micOnItem.setOnClickListener(sortingOptionClickHandler);
            this.offstageItem.setOnClickListener(sortingOptionClickHandler);
            this.onstageItem.setOnClickListener(sortingOptionClickHandler);
        }
    }
    // Listener Stub Implementations
    public static class ClickHandler implements View.OnClickListener{
        /**
         * onClick casts this callback to MeetupRoomFragment2.ViewCallbackImpl and passes it the
         * clicked view, so the callback bound through setSortingOption has to be of that class
         * when a click arrives.
         */
        public MeetupRoomFragment2.ViewCallback callback;
        @Override
        public void onClick(View arg0) { ((MeetupRoomFragment2.ViewCallbackImpl) callback).onViewClick(arg0); }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
