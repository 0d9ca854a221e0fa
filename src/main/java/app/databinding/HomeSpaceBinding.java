/*
 * Binds a home section made of a title, a button, a list and two included layouts, one for the
 * empty state and one for the error state. The UI-state LiveData is watched as local field 0. When
 * its value changes, onFieldChange sets bit 0x1, and executeBindings reads the network state to
 * show or hide the included layouts. A swipe listener set from outside is wrapped in a reusable
 * click listener for the button. The two child bindings are invalidated, given the lifecycle owner
 * and executed together with this one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.skt.jumpvr.R;
import com.skt.jumpvr.fragment.HomeFragment;
import com.skt.jumpvr.model.home.HomeNetworkState;
import com.skt.jumpvr.model.home.SpaceSpecialSpaceUiState;

public class HomeSpaceBinding extends HomeItemSpecialIfhomeBinding {
  /**
   * Six slots; the includes table tells mapBindings that slots 3 and 4 under root 0 come from the
   * empty and error layouts and become their own bindings.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(6);
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sIncludes.setIncludes(0, new String[] {"include_space_empty", "include_space_error"}, new int[] {3, 4}, new int[] {R.layout.include_space_empty, R.layout.include_space_error});
    sViewsWithIds.put(R.id.rv_home_space, 5);
  }
  public final HomeSpaceEmptyBinding spaceEmptyBinding;
  public final SpaceErrorBinding spaceErrorBinding;

  public HomeClickListener clickHandler;

  /**
   * Reads as pending until the constructor's invalidateAll sets 0x4.
   */
  public long mDirtyFlags = -1L;

  public HomeSpaceBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  // The views are mapped first so they can be handed to the superclass constructor.
  private HomeSpaceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 1, because the only observed field is the UI-state LiveData at id 0.
    super(bindingComponent, root, 1, (ImageView) bindings[2], (RecyclerView) bindings[5], (TextView) bindings[1]);
    this.btnSpecialSpace.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.spaceEmptyBinding = (HomeSpaceEmptyBinding) bindings[3];
    // Registering the included binding as a child of this one ties its rebinds to this binding.
    setContainedBinding(this.spaceEmptyBinding);
    this.spaceErrorBinding = (SpaceErrorBinding) bindings[4];
    setContainedBinding(this.spaceErrorBinding);
    this.tvSpecialSpace.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    // The children are invalidated too, so a full pass also reapplies their own variables.
    spaceEmptyBinding.invalidateAll();
    spaceErrorBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
          return true;
        }
    }
    // Pending work in either child counts, because this binding's executeBindings runs theirs at
    // its end.
    if (spaceEmptyBinding.hasPendingBindings()) {
      return true;
    }
    if (spaceErrorBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeUiState((LiveData<SpaceSpecialSpaceUiState>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeUiState(LiveData<SpaceSpecialSpaceUiState> uiState, int fieldId) {
    // field id 0 stands for a change of the whole object
    if (fieldId == 0) {
      synchronized(this) {
          // Only a whole-value change marks the UI-state bit; other field ids return false and
          // leave the mask alone.
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The children get the same owner, so any LiveData they observe follows the same lifecycle.
    spaceEmptyBinding.setLifecycleOwner(lifecycleOwner);
    spaceErrorBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public void setListener(HomeFragment.HomeSwipeListener MainCallback) {
    this.listener = MainCallback;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(354);
    super.requestRebind();
  }
  @Override
  public void setUiState(LiveData<SpaceSpecialSpaceUiState> SpaceSpecialSpaceUiState) {
    // Registers the new LiveData at local field 0 in place of the earlier one, so later value
    // changes arrive through onFieldChange.
    updateLiveDataRegistration(0, SpaceSpecialSpaceUiState);
    this.spaceSpecialUiState = SpaceSpecialSpaceUiState;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(558);
    super.requestRebind();
  }

  // Dirty bits: 0x1 ui state, 0x2 listener, 0x4 full rebind.
  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    HomeFragment.HomeSwipeListener listener = this.listener;
    LiveData<SpaceSpecialSpaceUiState> uiState = this.spaceSpecialUiState;
    HomeNetworkState state = null;
    HomeClickListener listenerHandlerBinding;

    // 0x6 means the listener bit or the full-rebind bit. The wrapper is created once and kept in
    // clickHandler, and only its target changes. With a null listener, the button gets a null
    // click listener.
    if ((dirtyFlags & 0x6L) != 0 && listener != null) {
        listenerHandlerBinding = clickHandler;
        if (listenerHandlerBinding == null) {
            listenerHandlerBinding = new HomeClickListener();
            clickHandler = listenerHandlerBinding;
        }
        listenerHandlerBinding.listener = listener;
    } else {
        listenerHandlerBinding = null;
    }
    // 0x5 means the UI state changed or a full pass is due.
    long uiStateDirty = dirtyFlags & 0x5L;
    int visibleEmpty = 0;
    int visibleError;
    if (uiStateDirty != 0) {
        SpaceSpecialSpaceUiState spaceSpecialSpaceUiState;
        if (uiState != null) {
            // A null LiveData, value or state falls back to neither error nor empty, which hides
            // both included layouts.
            spaceSpecialSpaceUiState = uiState.getValue();
        } else {
            spaceSpecialSpaceUiState = null;
        }
        if (spaceSpecialSpaceUiState != null) {
            state = spaceSpecialSpaceUiState.getState();
        }
        boolean isError;
        boolean isEmpty;
        if (state != null) {
            isError = state.isError();
            isEmpty = state.isEmpty();
        } else {
            isError = false;
            isEmpty = false;
        }
        if (uiStateDirty != 0) {
            if (isError) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            if (isEmpty) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
        }
        // Example: if the state is empty and not an error, visibleEmpty stays 0, which is
        // View.VISIBLE, and the error layout gets GONE. If neither holds, both become GONE.
        visibleError = isError ? View.VISIBLE : View.GONE;
        if (!isEmpty) {
            visibleEmpty = View.GONE;
        }
    } else {
        visibleError = 0;
    }

    if ((dirtyFlags & 0x6L) != 0) {
        this.btnSpecialSpace.setOnClickListener(listenerHandlerBinding);
    }
    if ((dirtyFlags & 0x5L) != 0) {
        this.spaceEmptyBinding.getRoot().setVisibility(visibleEmpty);
        this.spaceErrorBinding.getRoot().setVisibility(visibleError);
    }
    if ((dirtyFlags & 0x4L) != 0) {
        // The empty icon and text are constant, so they are pushed into the child only on a full
        // pass.
        this.spaceEmptyBinding.setEmptyIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.space_activity_icon_home_contents_03));
        this.spaceEmptyBinding.setEmptyText(getRoot().getResources().getString(R.string.home_exp_empty_desc_space));
        TextView view = tvSpecialSpace;
        com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(view, view.getResources().getDimension(R.dimen.padding_15dp));
    }
    // The children run after their variables were set above, so they bind the values from this
    // pass.
    spaceEmptyBinding.executePendingBindings();
    spaceErrorBinding.executePendingBindings();
  }
  // Listener Stub Implementations
  public static class HomeClickListener implements android.view.View.OnClickListener {
    public HomeFragment.HomeSwipeListener listener;

    @Override
    public void onClick(View arg0) {
        // Forwards each click to the current swipe listener; the button keeps the same wrapper
        // object while the target behind it changes.
        this.listener.onClick(arg0);
    }
  }
}
