/*
 * Binds one screen's views to a single listener object and two booleans. The constructor splits a
 * 23-slot view array between the parent and fields declared here, clears their tags and registers
 * itself on the root. Each setter stores its value, sets its own dirty bit and schedules a rebind.
 * executeBindings reads and clears the bits under the lock and recomputes only the groups whose
 * inputs changed. The listener feeds the click and switch handlers, the alarm flag sets the
 * visibility of the activate row and both scroll views, and the activate flag sets the bottom
 * bar's visibility and the image. Padding and width adjustments run only on a full invalidation.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;
import androidx.recyclerview.widget.RecyclerView;

import com.skt.jumpvr.fragment.PropListFragment;
import com.skt.jumpvr.util.ViewBindingUtils;

public class MeetupRoomSettingsBinding extends PropSelectBinding {
    /**
     * Gives mapBindings array slots 10 to 22 for these view IDs.
     */
    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    /**
     * Both handler objects are created lazily and reused; rebinding only swaps the listener they
     * forward to.
     */
    public CheckedChangeHandler checkedHandler;
    /**
     * Bit 1 is the listener, 2 the dynamic-alarm flag, 4 the activate flag and 8 a full
     * invalidation. Higher bits are set only on the local copy inside executeBindings.
     */
    public long dirtyFlags;
    public final LinearLayout bottomLayout;
    public final ImageView imageView;
    public ClickHandler clickHandler;
    public final ConstraintLayout rootLayout;
    public final NestedScrollView scrollViewTop;
    public final NestedScrollView scrollViewBottom;

    public static class ClickHandler implements View.OnClickListener {
        public PropListFragment.PropUiListener callback;

        @Override
        public void onClick(View v) {
            this.callback.onClick(v);
        }
    }

    public static class CheckedChangeHandler implements CompoundButton.OnCheckedChangeListener {
        public PropListFragment.PropUiListener instance;

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            this.instance.onCheckedChanged(buttonView, isChecked);
        }
    }

    static {
        viewIndexMap.put(R.id.tv_prop_title, 10);
        viewIndexMap.put(R.id.tv_prop_activate, 11);
        viewIndexMap.put(R.id.rv_static_prop_list, 12);
        viewIndexMap.put(R.id.ll_prop_description, 13);
        viewIndexMap.put(R.id.view_prop_description_divider, 14);
        viewIndexMap.put(R.id.tv_prop_dynamic_item_count, 15);
        viewIndexMap.put(R.id.ll_prop_dynamic_alarm, 16);
        viewIndexMap.put(R.id.rv_dynamic_prop_list, 17);
        viewIndexMap.put(R.id.view_prop_dim, 18);
        viewIndexMap.put(R.id.ll_prop_list_user, 19);
        viewIndexMap.put(R.id.rv_using_prop_list, 20);
        viewIndexMap.put(R.id.tv_prop_no_item, 21);
        viewIndexMap.put(com.skt.jumpvr.R.id.owned_prop_label, 22);
    }

    public MeetupRoomSettingsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, null, viewIndexMap));
    }

    private MeetupRoomSettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 0, 5, 6, 7 and 9 stay in this class's own fields; every other slot goes to the
        // parent.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[4], (ConstraintLayout) bindings[1], (LinearLayout) bindings[2], (LinearLayout) bindings[13], (LinearLayout) bindings[16], (LinearLayout) bindings[19], (LinearLayout) bindings[8], (RecyclerView) bindings[17], (RecyclerView) bindings[12], (RecyclerView) bindings[20], (Switch) bindings[3], (TextView) bindings[11], (TextView) bindings[15], (TextView) bindings[21], (TextView) bindings[10], (View) bindings[14], (View) bindings[18], (TextView) bindings[22]);
        // All bits are set until invalidateAll below narrows the value to 8.
        this.dirtyFlags = -1;
        this.btnPropClose.setTag(null);
        this.clPropTitle.setTag(null);
        this.llPropActivate.setTag(null);
        this.llPropNoItem.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.scrollViewTop = (NestedScrollView) bindings[5];
        this.scrollViewTop.setTag(null);
        this.scrollViewBottom = (NestedScrollView) bindings[6];
        this.scrollViewBottom.setTag(null);
        this.bottomLayout = (LinearLayout) bindings[7];
        this.bottomLayout.setTag(null);
        this.imageView = (ImageView) bindings[9];
        this.imageView.setTag(null);
        this.switchPropActivate.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 alone still runs every group, since each check mask (9, 10, 12) includes it.
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void setViewModel(PropListFragment.PropUiListener ButtonCallback) {
        this.mViewModel = ButtonCallback;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(22);
        requestRebind();
    }

    @Override
    public void setActivateOn(boolean IsAudioMode) {
        this.mActivateOn = IsAudioMode;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(186);
        requestRebind();
    }

    @Override
    public void setDynamicAlarmOn(boolean IsRoomMaster) {
        this.mDynamicAlarmOn = IsRoomMaster;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(284);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        ClickHandler clickHandler2;
        CheckedChangeHandler checkedChangeHandler;
        long dirtyFlags2;
        int i;
        int i2;
        // Starts as GONE (8), and stays GONE only when the activate group runs with the flag off.
        int bottomVisibility = 8;
        Drawable drawable;
        synchronized (this) {
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PropListFragment.PropUiListener listener2 = this.mViewModel;
        boolean dynamicAlarmOn2 = this.mDynamicAlarmOn;
        boolean activateOn2 = this.mActivateOn;
        // Mask 9 is 1|8: the handlers are rebuilt when the listener changed or on a full
        // invalidation. A null listener leaves both null, which detaches them below.
        if ((9 & dirtyFlags2) == 0 || listener2 == null) {
            clickHandler2 = null;
            checkedChangeHandler = null;
        } else {
            ClickHandler clickHandler3 = this.clickHandler;
            if (clickHandler3 == null) {
                clickHandler3 = new ClickHandler();
                this.clickHandler = clickHandler3;
            }
            clickHandler3.callback = listener2;
            clickHandler2 = clickHandler3;
            checkedChangeHandler = this.checkedHandler;
            if (checkedChangeHandler == null) {
                checkedChangeHandler = new CheckedChangeHandler();
                this.checkedHandler = checkedChangeHandler;
            }
            checkedChangeHandler.instance = listener2;
        }
        // Mask 10 is 2|8. Example: with the alarm on, i=0 and i2=8, so the activate row and top
        // scroll view show and the bottom scroll view is GONE; with it off, the reverse holds.
        if ((dirtyFlags2 & 10) != 0) {
            if (dynamicAlarmOn2) {
                dirtyFlags2 = (dirtyFlags2 | 32) | 2048;
            } else {
                dirtyFlags2 = (dirtyFlags2 | 16) | 1024;
            }
            if (dynamicAlarmOn2) {
                i = 0;
            } else {
                i = 8;
            }
            if (dynamicAlarmOn2) {
                i2 = 8;
            } else {
                i2 = 0;
            }
        } else {
            // These zeros are placeholders. The extra bits ORed in above never include 2 or 8, so
            // the later guard with mask 10 matches this one and these zeros never reach a view.
            i = 0;
            i2 = 0;
        }
        // Mask 12 is 4|8: with activate on, the bottom bar shows (0) with one drawable; with it
        // off, the bar is GONE (8) with the other drawable.
        if ((12 & dirtyFlags2) != 0) {
            if (activateOn2) {
                dirtyFlags2 = (dirtyFlags2 | 128) | 512;
            } else {
                dirtyFlags2 = (dirtyFlags2 | 64) | 256;
            }
            if (activateOn2) {
                bottomVisibility = 0;
            }
            if (activateOn2) {
                drawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.imageView.getContext(), R.drawable.img_avt_search_02);
            } else {
                drawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.imageView.getContext(), R.drawable.img_land_item_unused_ifme);
            }
        } else {
            // As with the alarm group, the added bits never include 4 or 8, so these defaults are
            // never applied.
            drawable = null;
            bottomVisibility = 0;
        }
        if ((dirtyFlags2 & 9) != 0) {
            this.btnPropClose.setOnClickListener(clickHandler2);
            // Sets the switch's checked-change listener; the null third argument means no
            // attribute-change listener is installed.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchPropActivate, checkedChangeHandler, null);
        }
        // Runs only on a full invalidation, since these adjustments depend on no bound value; the
        // root width comes from a dimension resource.
        if ((dirtyFlags2 & 8) != 0) {
            ViewBindingUtils.setRightPadding(this.clPropTitle, 0.0f);
            ViewBindingUtils.setRightPadding(this.llPropNoItem, 0.0f);
            ViewBindingUtils.setWidthWithInset(this.rootLayout, this.rootLayout.getResources().getDimension(2131165323));
            ViewBindingUtils.setRightPadding(this.scrollViewTop, 0.0f);
            ViewBindingUtils.setRightPadding(this.scrollViewBottom, 0.0f);
        }
        // Applies the alarm-group visibilities computed above, under the same mask that produced
        // them.
        if ((dirtyFlags2 & 10) != 0) {
            this.llPropActivate.setVisibility(i);
            this.scrollViewTop.setVisibility(i);
            this.scrollViewBottom.setVisibility(i2);
        }
        // Applies the activate-group results under the same mask that produced them.
        if ((dirtyFlags2 & 12) != 0) {
            this.bottomLayout.setVisibility(bottomVisibility);
            this.imageView.setImageDrawable(drawable);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent was given zero local fields, so no observed field can change.
        return false;
    }
}
