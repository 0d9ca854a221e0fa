/*
 * Binds the vote input panel to a MeetupRoomVoteViewModel and a click callback. Setters and
 * LiveData changes OR bits into mDirtyFlags under the lock and request a rebind. executeBindings
 * then reads the view model's four LiveData values, registers them as local fields 0 to 3, and
 * updates only the views whose mask meets the dirty bits. Bits 0x1 to 0x8 stand for the four
 * LiveData values, 0x10 for the callback, 0x20 for the view model and 0x40 for a full refresh.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import adapters.TextBindingAdapter;

import androidx.databinding.library.baseAdapters.BR;
import com.skt.jumpvr.R;
import com.skt.jumpvr.custom.VoteInputController;
import com.skt.jumpvr.viewmodel.ChatRoomType;
import com.skt.jumpvr.viewmodel.MeetupRoomVoteViewModel;

public class ViewInputVoteLayoutBindingImpl extends VoteInputBinding {
  @NonNull
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Places six views that carry ids at indices 12 to 17 of the mapBindings array, from which the
    // constructor hands them to the base binding.
    sViewsWithIds.put(2131365387, 12);
    sViewsWithIds.put(2131363368, 13);
    sViewsWithIds.put(2131364199, 14);
    sViewsWithIds.put(2131362266, 15);
    sViewsWithIds.put(2131362265, 16);
    sViewsWithIds.put(2131362924, 17);
  }

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  @Nullable
  public VoteClickListener callback;

  /**
   * Adapts View.OnClickListener to VoteInputController.ViewClickListener; executeBindings sets
   * value to a non-null callback before the wrapper is attached to any view.
   */
  public static class VoteClickListener implements android.view.View.OnClickListener{
    public VoteInputController.ViewClickListener value;
    @Override
    public void onClick(android.view.View arg0) {
      this.value.onClick(arg0); 
    }
  }

  public long mDirtyFlags = -1;

  public ViewInputVoteLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
  }
  private ViewInputVoteLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The 4 is the local field count, one slot per LiveData that executeBindings registers and
      // onFieldChange handles.
      super(bindingComponent, root, 4
        , (android.widget.CheckBox) bindings[16]
        , (android.widget.CheckBox) bindings[15]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[17]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
        , (androidx.recyclerview.widget.RecyclerView) bindings[14]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (androidx.core.widget.NestedScrollView) bindings[12]
        );
      this.imgAddOptionItem.setTag(null);
      this.imgInputVoteCancel.setTag(null);
      this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
      this.mboundView0.setTag(null);
      this.tvVoteInputTopTitle.setTag(null);
      this.txtAddVoteOptionItem.setTag(null);
      this.txtInputVoteFinish.setTag(null);
      this.txtInputVoteLock.setTag(null);
      this.txtInputVoteMaxCountInfo.setTag(null);
      this.txtInputVoteMultiSelect.setTag(null);
      this.txtInputVotePeriodNotice.setTag(null);
      this.txtInputVoteTitle.setTag(null);
      this.txtInputVoteTitleQ.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 64 is bit 0x40, which meets every mask in executeBindings (0x50, 0x6f, 0x61, 0x62, 0x64,
        // 0x68, 0x40), so the next bind reads all values and sets every view.
        mDirtyFlags = 64;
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
  public void setCallback(@Nullable VoteInputController.ViewClickListener Callback) {
    super.callback = Callback;
    synchronized(this) {
        // Bit 0x10 meets only mask 0x50, so a new callback rewires the five click listeners
        // without re-reading any LiveData.
        mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(27);
    super.requestRebind();
  }
  @Override
  public void setViewModel(@Nullable MeetupRoomVoteViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
        // Bit 0x20 meets masks 0x61, 0x62, 0x64 and 0x68, so a new view model makes the next bind
        // fetch and register all four LiveData objects again, while the click listeners stay as
        // they are.
        mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(368);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateLiveDataRegistration: 0 chat room type, 1
    // request-make-vote state, 2 input text, 3 can-vote; any other id reports no change.
    switch (localFieldId) {
        case 0 :
            return onChangeViewModelChatRoomType((androidx.lifecycle.MutableLiveData) object, fieldId);
        case 1 :
            return onChangeViewModelIsMakeMode((androidx.lifecycle.MutableLiveData) object, fieldId);
        case 2 :
            return onChangeViewModelVoteOptionString((androidx.lifecycle.MutableLiveData) object, fieldId);
        case 3 :
            return onChangeViewModelIsAddButtonEnable((androidx.lifecycle.MutableLiveData) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelChatRoomType(androidx.lifecycle.MutableLiveData ViewModelChatRoomType, int fieldId) {
      // A LiveData change arrives with BR._all; marking bit 0x1 and returning true asks the base
      // binding for a rebind, in which only the root visibility is recomputed and set.
      if (fieldId == BR._all) {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    return false;
  }
  private boolean onChangeViewModelIsMakeMode(androidx.lifecycle.MutableLiveData ViewModelIsMakeMode, int fieldId) {
      // Bit 0x2 affects only the finish button's enabled state.
      if (fieldId == BR._all) {
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }
    return false;
  }
  private boolean onChangeViewModelVoteOptionString(androidx.lifecycle.MutableLiveData ViewModelVoteOptionString, int fieldId) {
      // Bit 0x4 refreshes the title text and both title colours.
      if (fieldId == BR._all) {
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }
    return false;
  }
  private boolean onChangeViewModelIsAddButtonEnable(androidx.lifecycle.MutableLiveData ViewModelIsAddButtonEnable, int fieldId) {
      // Bit 0x8 refreshes only the add button's enabled state.
      if (fieldId == BR._all) {
        synchronized(this) {
            mDirtyFlags |= 0x8L;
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
        // The flags are copied and cleared under the lock; changes that arrive during the bind set
        // new bits and schedule another pass.
        mDirtyFlags = 0;
    }
    VoteInputController.ViewClickListener callback = super.callback;
    MeetupRoomVoteViewModel viewModel = this.viewModel;
    VoteClickListener callbackOnClickAndroidViewViewOnClickListener = null;
    int viewModelChatRoomTypeVisibility = 0;
    boolean viewModelIsMakeModeNot = false;
    String viewModelVoteOptionString = null;
    int txtInputVoteTitleTextColor = 0;
    int txtInputVoteTitleQTextColor = 0;
    boolean viewModelIsAddButtonEnable = false;

    // Listeners are rebuilt only for a new callback or a full refresh. The wrapper is created once
    // and then only retargeted; if the callback is null the local stays null, so the five click
    // listeners set below are cleared.
    if ((dirtyFlags & 0x50L) != 0 && callback != null) {
        // reuse the cached listener and point it at the current callback
        callbackOnClickAndroidViewViewOnClickListener = this.callback;
        if (callbackOnClickAndroidViewViewOnClickListener == null) {
            callbackOnClickAndroidViewViewOnClickListener = new VoteClickListener();
            this.callback = callbackOnClickAndroidViewViewOnClickListener;
        }
        callbackOnClickAndroidViewViewOnClickListener.value = callback;
    }
    // 0x6f is every bit except the callback's, i.e. any change that needs view-model data.
    if ((dirtyFlags & 0x6fL) != 0) {
        if ((dirtyFlags & 0x61L) != 0) {
            LiveData viewModelChatRoomType = null;
            if (viewModel != null) {
                viewModelChatRoomType = viewModel.getChatRoomType();
            }
            // Registering slot 0 subscribes this binding to the current LiveData, so its later
            // changes reach onFieldChange as field 0.
            updateLiveDataRegistration(0, viewModelChatRoomType);
            boolean isMakeVotingInfo = (viewModelChatRoomType != null ? (ChatRoomType) viewModelChatRoomType.getValue() : null) == ChatRoomType.MakeVotingInfo;
            if ((dirtyFlags & 0x61L) != 0) {
                dirtyFlags |= isMakeVotingInfo ? 0x100L : 0x80L;
            }
            // The root is visible only for ChatRoomType.MakeVotingInfo; a null view model,
            // LiveData or value compares unequal and hides it with GONE.
            viewModelChatRoomTypeVisibility = isMakeVotingInfo ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x62L) != 0) {
            LiveData viewModelIsMakeMode = null;
            if (viewModel != null) {
                viewModelIsMakeMode = viewModel.getRequestMakeVoteState();
            }
            updateLiveDataRegistration(1, viewModelIsMakeMode);
            // safeUnbox turns a null Boolean into false, so with no view model or no value the
            // inner result is false and the finish button ends up enabled, while a value of true
            // disables it.
            viewModelIsMakeModeNot = ViewDataBinding.safeUnbox(!ViewDataBinding.safeUnbox(viewModelIsMakeMode != null ? (Boolean) viewModelIsMakeMode.getValue() : null));
        }
        if ((dirtyFlags & 0x64L) != 0) {
            LiveData viewModelVoteOptionStringLiveData = null;
            if (viewModel != null) {
                viewModelVoteOptionStringLiveData = viewModel.getInputText();
            }
            updateLiveDataRegistration(2, viewModelVoteOptionStringLiveData);
            if (viewModelVoteOptionStringLiveData != null) {
                viewModelVoteOptionString = (String) viewModelVoteOptionStringLiveData.getValue();
            }
            // The title counts as a placeholder when the input text equals the
            // vote_input_default_title string; equals returns false for null, so a missing text
            // takes the non-placeholder colour.
            boolean isVoteTitlePlaceholder = getRoot().getContext().getString(R.string.vote_input_default_title).equals(viewModelVoteOptionString);
            if ((dirtyFlags & 0x64L) != 0) {
                if (isVoteTitlePlaceholder) {
                    dirtyFlags = dirtyFlags | 0x400L | 0x4000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x200L | 0x2000L;
                }
            }
            // Both title views get the same one of two colour resources, chosen by the placeholder
            // test.
            txtInputVoteTitleTextColor = isVoteTitlePlaceholder ? getColorFromResource(this.txtInputVoteTitle, 2131099797) : getColorFromResource(this.txtInputVoteTitle, 2131099875);
            txtInputVoteTitleQTextColor = isVoteTitlePlaceholder ? getColorFromResource(this.txtInputVoteTitleQ, 2131099797) : getColorFromResource(this.txtInputVoteTitleQ, 2131099875);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            LiveData viewModelIsAddButtonEnableLiveData = null;
            if (viewModel != null) {
                viewModelIsAddButtonEnableLiveData = viewModel.getCanVote();
            }
            updateLiveDataRegistration(3, viewModelIsAddButtonEnableLiveData);
            // A null view model or value unboxes to false, which leaves the add button disabled.
            viewModelIsAddButtonEnable = ViewDataBinding.safeUnbox(viewModelIsAddButtonEnableLiveData != null ? (Boolean) viewModelIsAddButtonEnableLiveData.getValue() : null);
            if ((dirtyFlags & 0x68L) != 0) {
                dirtyFlags |= viewModelIsAddButtonEnable ? 0x1000L : 0x800L;
            }
        }
    }

    if ((dirtyFlags & 0x68L) != 0) {
            this.imgAddOptionItem.setEnabled(viewModelIsAddButtonEnable);
    }
    if ((dirtyFlags & 0x50L) != 0) {
            this.imgAddOptionItem.setOnClickListener(callbackOnClickAndroidViewViewOnClickListener);
            this.imgInputVoteCancel.setOnClickListener(callbackOnClickAndroidViewViewOnClickListener);
            this.txtInputVoteFinish.setOnClickListener(callbackOnClickAndroidViewViewOnClickListener);
            this.txtInputVoteTitle.setOnClickListener(callbackOnClickAndroidViewViewOnClickListener);
            this.txtInputVoteTitleQ.setOnClickListener(callbackOnClickAndroidViewViewOnClickListener);
    }
    if ((dirtyFlags & 0x61L) != 0) {
            this.mboundView0.setVisibility(viewModelChatRoomTypeVisibility);
    }
    // Letter spacing comes from one dimension resource and is applied to nine text views only on a
    // full refresh, since it depends on no variable.
    if ((dirtyFlags & 0x40L) != 0) {
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(this.tvVoteInputTopTitle, this.tvVoteInputTopTitle.getResources().getDimension(2131165457));
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(this.txtAddVoteOptionItem, this.txtAddVoteOptionItem.getResources().getDimension(2131165457));
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(this.txtInputVoteFinish, this.txtInputVoteFinish.getResources().getDimension(2131165457));
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(this.txtInputVoteLock, this.txtInputVoteLock.getResources().getDimension(2131165457));
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(this.txtInputVoteMaxCountInfo, this.txtInputVoteMaxCountInfo.getResources().getDimension(2131165457));
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(this.txtInputVoteMultiSelect, this.txtInputVoteMultiSelect.getResources().getDimension(2131165457));
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(this.txtInputVotePeriodNotice, this.txtInputVotePeriodNotice.getResources().getDimension(2131165457));
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(this.txtInputVoteTitle, this.txtInputVoteTitle.getResources().getDimension(2131165457));
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(this.txtInputVoteTitleQ, this.txtInputVoteTitleQ.getResources().getDimension(2131165457));
    }
    if ((dirtyFlags & 0x62L) != 0) {
            this.txtInputVoteFinish.setEnabled(viewModelIsMakeModeNot);
    }
    if ((dirtyFlags & 0x64L) != 0) {
            // Text and both colours come from the same input-text snapshot and are written in one
            // block.
            TextBindingAdapter.setText(this.txtInputVoteTitle, viewModelVoteOptionString);
            this.txtInputVoteTitle.setTextColor(txtInputVoteTitleTextColor);
            this.txtInputVoteTitleQ.setTextColor(txtInputVoteTitleQTextColor);
    }
  }
  /* flag mapping
      flag 0 (0x1L): viewModel.chatRoomType
      flag 1 (0x2L): viewModel.isMakeMode
      flag 2 (0x4L): viewModel.voteOptionString
      flag 3 (0x8L): viewModel.isAddButtonEnable
      flag 4 (0x10L): callback
      flag 5 (0x20L): viewModel
      flag 6 (0x40L): null
    flag mapping end*/
}
