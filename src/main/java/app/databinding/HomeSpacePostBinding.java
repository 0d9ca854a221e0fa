/*
 * Binds a home-screen post section to a LiveData of SpacePostUiState and a click listener, showing
 * the post list, an empty-state include or an error include. Setters record what changed as bits
 * in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * object lock, computes visibilities from the current state value and pushes them to the views.
 * The two included child bindings come from the sIncludes table via mapBindings, are linked back
 * to this binding, are invalidated with it and are flushed at the end of each executeBindings.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.skt.jumpvr.fragment.HomeFragment;
import com.skt.jumpvr.model.home.HomeNetworkState;
import com.skt.jumpvr.model.home.HomeSpacePost;
import com.skt.jumpvr.model.home.SpacePostUiState;

import java.util.List;

import resources.ContextDrawables;

public class HomeSpacePostBinding extends HomeItemNewPostBinding {
  /**
   * Filled once in the static block: the root view at index 0 holds the empty-state and error
   * includes at binding slots 4 and 5.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Reused across rebinds, so the button keeps one listener object whose target is swapped when
   * the listener changes.
   */
  public MainCallbackClickListener mListenerClick;

  // bit 0x1: spacePostState, bit 0x2: listener, bit 0x4: full rebind
  public long mDirtyFlags = -1L;

  public final HomeSpaceEmptyBinding emptyStateBinding;

  public final SpaceErrorBinding errorStateBinding;

  public HomeSpacePostBinding(DataBindingComponent bindingComponent, View root) {
    // mapBindings walks the view tree and fills a six-slot array; the private constructor reads
    // slots 0 to 5 from it by fixed position.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, null));
  }

  private HomeSpacePostBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 passed up is the number of observed local fields; slot 0 is the spacePostState
    // LiveData.
    super(bindingComponent, root, 1, (ImageView) bindings[2], (RecyclerView) bindings[3], (TextView) bindings[1]);
    // Clears the tags that mapBindings used to find these views.
    this.btnNewsPost.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Links each include to this binding so that its changes are reported through the parent.
    this.emptyStateBinding = (HomeSpaceEmptyBinding) bindings[4];
    if (emptyStateBinding != null) {
      emptyStateBinding.mContainingBinding = this;
    }
    this.errorStateBinding = (SpaceErrorBinding) bindings[5];
    if (errorStateBinding != null) {
      errorStateBinding.mContainingBinding = this;
    }
    this.rvNewsPost.setTag(null);
    this.tvNewsPost.setTag(null);
    // Registering this binding on the root lets the view be mapped back to its binding later.
    root.setTag(R.id.dataBinding, this);
    // Marks everything dirty, so the first pass also sets the static icon, text and letter
    // spacing.
    invalidateAll();
  }

  /**
   * Reached through onFieldChange when the observed LiveData emits. Field id 0 means the whole
   * value changed: it sets bit 0x1 and returns true so a rebind is scheduled, while any other id
   * is ignored.
   */
  private boolean onChangeSpacePostState(LiveData<SpacePostUiState> arg0 , int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The includes get the same owner, so any LiveData they observe follows the same lifecycle.
    emptyStateBinding.setLifecycleOwner(lifecycleOwner);
    errorStateBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public void setListener(HomeFragment.HomeSwipeListener Listener) {
    this.listener = Listener;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(354);
    super.requestRebind();
  }

  @Override
  public void setSpacePostState(LiveData<SpacePostUiState> SpacePostState) {
    // Moves observation in local slot 0 to the new LiveData before storing it, so a previously set
    // LiveData no longer marks this binding dirty.
    updateLiveDataRegistration(0, SpacePostState);
    this.spacePostState = SpacePostState;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(554);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // Copying and clearing under the lock means a setter running during the rebind leaves a
      // fresh bit for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    LiveData<SpacePostUiState> spacePostState = this.spacePostState;
    HomeFragment.HomeSwipeListener Listener = this.listener;
    // Bit 0x1 (state changed) or 0x4 (full rebind) forces all visibilities to be recomputed. After
    // invalidateAll the flags are 0x4, and 0x4 & 0x5 = 0x4, so this block runs even before any
    // state is set.
    long spacePostStateDirty = dirtyFlags & 0x5L;
    MainCallbackClickListener listenerClick = null;
    int errorStateVisibility = 0;
    int showMoreVisibility;
    int newsPostVisibility;

    if (spacePostStateDirty != 0L) {
      SpacePostUiState spacePostStateValue;
      if (spacePostState != null) {
        spacePostStateValue = spacePostState.getValue();
      } else {
        spacePostStateValue = null;
      }
      List<HomeSpacePost> spacePostStateFriendNewsList;
      HomeNetworkState spacePostStateState;
      if (spacePostStateValue != null) {
        spacePostStateFriendNewsList = spacePostStateValue.getFriendNewsList();
        spacePostStateState = spacePostStateValue.getState();
      } else {
        spacePostStateState = null;
        spacePostStateFriendNewsList = null;
      }
      int spacePostStateFriendNewsListSize;
      boolean spacePostStateFriendNewsListIsEmpty;
      // A null list counts as not empty with size 0. So with no state value the list and title
      // stay visible, the empty state and error are hidden, and the more button stays hidden. With
      // 9 posts the button is GONE; with 10 it is VISIBLE.
      if (spacePostStateFriendNewsList != null) {
        spacePostStateFriendNewsListSize = spacePostStateFriendNewsList.size();
        spacePostStateFriendNewsListIsEmpty = spacePostStateFriendNewsList.isEmpty();
      } else {
        spacePostStateFriendNewsListIsEmpty = false;
        spacePostStateFriendNewsListSize = 0;
      }
      if (spacePostStateDirty != 0L) {
        dirtyFlags |= spacePostStateFriendNewsListIsEmpty ? 0x40L : 0x20L;
      }
      boolean spacePostStateState_isError;
      if (spacePostStateState != null) {
        spacePostStateState_isError = spacePostStateState.isError();
      } else {
        spacePostStateState_isError = false;
      }
      if ((dirtyFlags & 0x5L) != 0L) {
        dirtyFlags |= spacePostStateState_isError ? 0x100L : 0x80L;
      }
      boolean spacePostStateFriendNewsListSizeLessThan10 = spacePostStateFriendNewsListSize < 10;
      showMoreVisibility = View.GONE;
      newsPostVisibility = spacePostStateFriendNewsListIsEmpty ? View.GONE : View.VISIBLE;
      errorStateVisibility = spacePostStateState_isError ? View.VISIBLE : View.GONE;
      if ((dirtyFlags & 0x5L) != 0L) {
        dirtyFlags |= spacePostStateFriendNewsListSizeLessThan10 ? 0x10L : 0x8L;
      }
      // the "more" button is only shown once the list holds at least 10 posts
      if (!spacePostStateFriendNewsListSizeLessThan10) {
        showMoreVisibility = View.VISIBLE;
      }
    } else {
      // Only read when bit 0x1 or 0x4 is set, and in that case the branch above has already
      // assigned them.
      newsPostVisibility = 0;
      showMoreVisibility = 0;
    }
    // Bit 0x2 (listener set) or 0x4 (full rebind) reattaches the click handler. A null listener
    // passes null to the button, which removes any earlier handler.
    long listenerDirty = dirtyFlags & 0x6L;
    if (listenerDirty != 0L && Listener != null) {
      listenerClick = mListenerClick;
      if (listenerClick == null) {
        listenerClick = new MainCallbackClickListener();
        mListenerClick = listenerClick;
      }
      listenerClick.value = Listener;
    }
    if (listenerDirty != 0L) {
      this.btnNewsPost.setOnClickListener(listenerClick);
    }
    if ((dirtyFlags & 0x5L) != 0L) {
      this.btnNewsPost.setVisibility(showMoreVisibility);
      this.errorStateBinding.getRoot().setVisibility(errorStateVisibility);
      // The empty-state include mirrors the list: it is shown only when the list exists and is
      // empty.
      this.emptyStateBinding.getRoot().setVisibility(newsPostVisibility == View.GONE ? View.VISIBLE : View.GONE);
      this.rvNewsPost.setVisibility(newsPostVisibility);
      this.tvNewsPost.setVisibility(newsPostVisibility);
    }
    // Values that never change are applied only on a full rebind, that is, after invalidateAll.
    if ((dirtyFlags & 0x4L) != 0L) {
      this.emptyStateBinding.setEmptyIcon(ContextDrawables.getDrawable(this.getRoot().getContext(), 2131232132));
      this.emptyStateBinding.setEmptyText(getRoot().getResources().getString(R.string.home_space_news_post_empty));
      TextView newsPostText = this.tvNewsPost;
      com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(newsPostText, newsPostText.getResources().getDimension(2131165458));
    }
    // Both includes are flushed on every pass, so their own pending changes are applied inside the
    // parent's rebind.
    this.emptyStateBinding.executePendingBindings();
    this.errorStateBinding.executePendingBindings();
  }

  @Override
  public boolean hasPendingBindings() {
    // Reports pending work if this binding or either include has any.
    synchronized(this) {
        if (mDirtyFlags != 0) {
          return true;
        }
    }
    if (emptyStateBinding.hasPendingBindings()) {
        return true;
    }
    if (errorStateBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning instead of OR-ing drops other bits, but 0x4 alone matches both the 0x5 and 0x6
        // masks, so nothing is skipped.
        mDirtyFlags = 0x4L;
    }
    emptyStateBinding.invalidateAll();
    errorStateBinding.invalidateAll();
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local slot 0 is observed; any other slot returns false and triggers no rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeSpacePostState((LiveData<SpacePostUiState>) object, fieldId);
    }
    return false;
  }

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(0, 
            new String[] {"include_space_empty", "include_space_error"},
            new int[] {4,5},
            new int[] {R.layout.include_space_empty, R.layout.include_space_error});
  }

  /**
   * Forwards clicks to the listener that executeBindings last stored in value. It is only attached
   * to the button after value has been set to a non-null listener.
   */
  public static class MainCallbackClickListener implements android.view.View.OnClickListener{
    public HomeFragment.HomeSwipeListener value;

    @Override
    public void onClick(android.view.View arg0) {
      this.value.onClick(arg0); 
    }
  }
}
