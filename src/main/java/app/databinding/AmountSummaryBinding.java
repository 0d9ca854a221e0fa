/*
 * Binds two LiveData strings to the title and subtitle of an included top-bar layout. Each setter
 * registers its LiveData in a local-field slot (0 for the title, 2 for the description), so a
 * later value change reaches onFieldChange and sets the matching dirty bit. Slot 1 belongs to the
 * included binding. executeBindings reads and clears the bits under the lock, passes any changed
 * LiveData to the included binding and then flushes it at once. invalidateAll, hasPendingBindings
 * and setLifecycleOwner also forward to the included binding so the two stay in step.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.skt.jumpvr.viewmodel.LoginViewModel;
import com.skt.jumpvr.viewmodel.MainViewModel;
import com.skt.jumpvr.viewmodel.MyActionViewModel;

public class AmountSummaryBinding extends MyActionBinding {
    /**
     * One included layout under root index 0 fills bindings slot 1 of the three-slot array.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(3);
    public static final SparseIntArray viewIndexMap;
    /**
     * Bit 1 is the title, 2 the included binding, 4 the description, and 64 a full invalidation;
     * invalidateAll sets 64 alone.
     */
    public long dirtyFlags;

    static {
        includedLayouts.setIncludes(0, new String[]{"main_title"}, new int[]{1}, new int[]{com.skt.jumpvr.R.layout.main_title});
        viewIndexMap = new SparseIntArray();
        // The RecyclerView's ID takes slot 2.
        viewIndexMap.put(2131364204, 2);
    }

    public AmountSummaryBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewIndexMap));
    }

    private AmountSummaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3, (RecyclerView) bindings[2], (MainTopBarBinding) bindings[1]);
        this.dirtyFlags = -1;
        ((LinearLayout) bindings[0]).setTag(null);
        ViewDataBinding maintitle = this.topLayout;
        if (maintitle != null) {
            // Links the included binding back to this one, so its rebind requests are routed
            // through this binding.
            maintitle.mContainingBinding = this;
        }
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 64;
        }
        // The included binding is dirtied as well, because executeBindings pushes to it only the
        // values that changed.
        this.topLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Work still pending in the included binding counts as pending here too.
        if (this.topLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding needs the same owner so that any LiveData it holds is observed with
        // the same lifecycle.
        this.topLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setTitle(LiveData<String> RetentionAmount) {
        // Replacing the LiveData in slot 0 drops the observation of the earlier one; passing null
        // leaves nothing observed in that slot.
        updateLiveDataRegistration(0, RetentionAmount);
        this.mTitle = RetentionAmount;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(464);
        requestRebind();
    }

    /**
     * Accepted and ignored, as are the two view-model setters below; no binding here reads them.
     */
    @Override
    public void setActionViewModel(MyActionViewModel ViewModel) {
    }

    @Override
    public void setDescription(LiveData<String> ZemAmount) {
        updateLiveDataRegistration(2, ZemAmount);
        this.mDescription = ZemAmount;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(659);
        requestRebind();
    }

    @Override
    public void setListViewModel(LoginViewModel GuestViewModel) {
    }

    @Override
    public void setListStateViewModel(MainViewModel MainViewModel) {
    }

    @Override
    public void executeBindings() {
        long dirtyFlags2;
        synchronized (this) {
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        LiveData<String> titleText3 = this.mTitle;
        LiveData<String> descriptionText2 = this.mDescription;
        // Mask 65 is 64|1, so the title is pushed when it changed or after invalidateAll. Mask 68
        // pairs description bit 4 with 64 in the same way.
        long titleFlags = 65 & dirtyFlags2;
        if (titleFlags != 0 && titleText3 != null) {
            String text = titleText3.getValue();
        }
        long descriptionFlags = dirtyFlags2 & 68;
        if (descriptionFlags != 0 && descriptionText2 != null) {
            String text = descriptionText2.getValue();
        }
        if (titleFlags != 0) {
            // Hands over the LiveData object itself, not its current value.
            this.topLayout.setTitle(titleText3);
        }
        if (descriptionFlags != 0) {
            this.topLayout.setSubtitle(descriptionText2);
        }
        // Flushes the included binding synchronously, so its views update in this same pass.
        this.topLayout.executePendingBindings();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Each branch maps a registered slot to its dirty bit: slot 0 to 1, slot 1 to 2 and slot 2
        // to 4. Only fieldId 0, meaning the whole object changed, counts. Any other slot or field
        // returns false.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    return false;
                }
                LiveData data = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 4;
                        changed = true;
                    }
                }
                return changed;
            }
            MainTopBarBinding title = (MainTopBarBinding) object;
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 2;
                    changed = true;
                }
            }
            return changed;
        }
        LiveData data = (LiveData) object;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
                changed = true;
            }
        }
        return changed;
    }
}
