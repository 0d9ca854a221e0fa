/*
 * Renders a LiveData-held UI state into a subject title, a list and two included views for the
 * empty and error cases. setUiState registers the LiveData as observed field 0, so value changes
 * arrive through onFieldChange, set bit 0x1 and schedule executeBindings. executeBindings reads
 * the current value, works out the visibilities and pushes them. Bit 0x2, set by invalidateAll,
 * also loads a fixed icon, string and letter spacing. The two included bindings are invalidated,
 * given the lifecycle owner and executed together with this one, and LiveData is observed only
 * once a lifecycle owner is set.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.skt.jumpvr.R;
import com.skt.jumpvr.model.home.HomeNetworkState;
import com.skt.jumpvr.model.home.HomeSpaceSpecialFriend;
import com.skt.jumpvr.model.home.HomeSpaceSpecialFriendInfo;
import com.skt.jumpvr.model.home.SpaceSpecialFriendUiState;

import java.util.List;

import adapters.TextBindingAdapter;
import resources.DrawableLoader;

public class SpaceSpecialFriendBindingImpl extends SpecialFriendBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        // Five slots: root 0, title text 1, list 2, empty include 3, error include 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"include_space_empty", "include_space_error"},
            new int[] {3, 4},
            new int[] {R.layout.include_space_empty, R.layout.include_space_error});
    }
    public final HomeSpaceEmptyBinding mboundView3;
    public final SpaceErrorBinding mboundView4;

    public SpaceSpecialFriendBindingImpl(DataBindingComponent bindingComponent, View root) {
        // No id table is passed, so every needed view is found through its binding tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, null));
    }
    private SpaceSpecialFriendBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, id 0, for the observed LiveData.
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[2]
            , (TextView) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView3 = (HomeSpaceEmptyBinding) bindings[3];
        setContainedBinding(this.mboundView3);
        this.mboundView4 = (SpaceErrorBinding) bindings[4];
        setContainedBinding(this.mboundView4);
        // The binding-time tags are removed once the views are captured.
        this.recyclerView.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 satisfies both 0x3 checks and the static-content block in executeBindings.
                mDirtyFlags = 0x2L;
        }
        mboundView3.invalidateAll();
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
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        if (mboundView4.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setUiState(LiveData<SpaceSpecialFriendUiState> UiState) {
        // Moves observation to the new LiveData under id 0; a null argument just stops observing.
        updateLiveDataRegistration(0, UiState);
        this.mUiState = UiState;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(557);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView3.setLifecycleOwner(lifecycleOwner);
        mboundView4.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUiState((LiveData<SpaceSpecialFriendUiState>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks the state dirty and returns true to schedule a rebind.
     */
    private boolean onChangeUiState(LiveData<SpaceSpecialFriendUiState> UiState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<SpaceSpecialFriendUiState> uiStateLiveData = this.mUiState;
        boolean uiStateListIsEmpty = false;
        boolean uiStateListNotEmpty = false;
        boolean uiStateStateIsError = false;
        int errorVisibility = View.VISIBLE;
        int listVisibility = View.VISIBLE;
        HomeNetworkState uiStateState = null;
        SpaceSpecialFriendUiState uiState = null;
        List<HomeSpaceSpecialFriend> uiStateList = null;
        HomeSpaceSpecialFriendInfo uiStateInfo = null;
        String uiStateInfoSubject = null;

        // Runs when the state changed (0x1) or on a full invalidation (0x2).
        if ((dirtyFlags & 0x3L) != 0) {
                // A null LiveData and a null value both leave uiState, list and info null.
                uiState = (uiStateLiveData != null) ? uiStateLiveData.getValue() : null;

                if (uiState != null) {
                    uiStateList = uiState.getList();
                    uiStateInfo = uiState.getInfo();
                }

                // A null list does not count as empty, so the list and title stay VISIBLE and the
                // empty view stays GONE.
                uiStateListIsEmpty = (uiStateList != null) ? uiStateList.isEmpty() : false;
            // These extra bits are set only on the local copy; of them, only 0x20 is tested later
            // in this pass.
            if((dirtyFlags & 0x3L) != 0) {
                if(uiStateListIsEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                uiStateInfoSubject = (uiStateInfo != null) ? uiStateInfo.getSubject() : null;

                listVisibility = ((uiStateListIsEmpty) ? (View.GONE) : (View.VISIBLE));
                uiStateListNotEmpty = !uiStateListIsEmpty;

                if((dirtyFlags & 0x3L) != 0) {
                    if(uiStateListNotEmpty) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
        }
        // The state is only read while the list has items
        if ((dirtyFlags & 0x20L) != 0) {
                uiStateState = (uiState != null) ? uiState.getState() : null;

                uiStateStateIsError = (uiStateState != null) ? uiStateState.isError() : false;
        }
        if ((dirtyFlags & 0x3L) != 0) {
                // An empty list forces the error view off: list [] with an error state gives error
                // GONE, empty VISIBLE, list and title GONE.
                if (!uiStateListNotEmpty) {
                    uiStateStateIsError = false;
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(uiStateStateIsError) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                // A three-item list whose state isError() is true shows the error view, the list
                // and the title together, and hides the empty view.
                errorVisibility = ((uiStateStateIsError) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // This static content does not depend on uiState, so it is set only on a full
            // invalidation.
            this.mboundView3.setEmptyIcon(DrawableLoader.getDrawable(getRoot().getContext(), 2131232131));
            this.mboundView3.setEmptyText(getRoot().getResources().getString(R.string.home_space_special_friend_empty));
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(this.textView, this.textView.getResources().getDimension(2131165458));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // All four visibility decisions are applied together so the views stay consistent with
            // one snapshot.
            this.mboundView4.getRoot().setVisibility(errorVisibility);
            this.mboundView3.getRoot().setVisibility(uiStateListIsEmpty ? View.VISIBLE : View.GONE);
            this.recyclerView.setVisibility(listVisibility);
            // A missing info object passes null text to the adapter.
            TextBindingAdapter.setText(this.textView, uiStateInfoSubject);
            this.textView.setVisibility(listVisibility);
        }
        // Included bindings run after their root visibility and variables are set.
        ViewDataBinding.executeBindingsOn(mboundView3);
        ViewDataBinding.executeBindingsOn(mboundView4);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): uiState
        flag 1 (0x2L): null
        flag 2 (0x4L): uiState.list is not empty
        flag 3 (0x8L): uiState.list is empty
        flag 4 (0x10L): uiState.list is empty, state is not read
        flag 5 (0x20L): uiState.list is not empty, state.isError() is read
        flag 6 (0x40L): error view hidden
        flag 7 (0x80L): error view visible
    flag mapping end*/
}
