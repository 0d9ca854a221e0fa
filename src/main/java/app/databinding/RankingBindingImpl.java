/*
 * Binds a play-item ranking screen: an included first-ranking layout, an included "me" ranking
 * layout, a past-ranking list and a notice text, all driven by a PlayRankViewModel. Each of the
 * view model's isLoading, fourthItemLiveData and nicknameLiveData is registered as an observed
 * local field, and each change sets its own dirty bit. executeBindings then recomputes only the
 * visibilities and values that depend on the changed bits. Lifecycle owner, invalidation and
 * pending-binding checks are forwarded to both included bindings, and their own bindings run after
 * this one's. Tapping the "me" layout posts the current fourth item to the view model.
 */
package app.databinding;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.skt.jumpvr.util.ViewBindingUtils;
import com.skt.jumpvr.viewmodel.PlayItemUIRankingInfo;
import com.skt.jumpvr.viewmodel.PlayRankViewModel;

import app.callback2.SourcedClickListener;

public class RankingBindingImpl extends FragmentPlayitemRankingBinding implements SourcedClickListener.ClickHandler {

    /**
     * Six binding slots. The container in slot 1 includes two layouts whose bindings land in slots
     * 4 and 5.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public final View.OnClickListener mCallback29;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1,
                new String[]{"layout_ranking_first_info", "layout_ranking_my_info"},
                new int[]{4, 5},
                new int[]{R.layout.layout_ranking_first_info, R.layout.layout_ranking_my_info});
    }

    public RankingBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, null));
    }

    private RankingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 5 matches the five observed local fields (ids 0 to 4) handled in
        // onFieldChange. The casts rely on the slot order fixed by sIncludes and mapBindings.
        super(bindingComponent, root, 5
                , (RankingBinding) bindings[4]
                , (RankingMeBinding) bindings[5]
                , (NestedScrollView) bindings[0]
                , (RecyclerView) bindings[3]
                , (TextView) bindings[2]
        );
        // included layouts point back to this binding
        ViewDataBinding firstRankingBinding = this.firstRankingLayout;
        // Setting mContainingBinding lets an included binding route its rebind requests through
        // this parent.
        if (firstRankingBinding != null) {
            firstRankingBinding.mContainingBinding = this;
        }
        ViewDataBinding meRankingBinding = this.meRankingLayout;
        if (meRankingBinding != null) {
            meRankingBinding.mContainingBinding = this;
        }
        ((ConstraintLayout) bindings[1]).setTag(null);
        this.itemScrollView.setTag(null);
        this.pastRankingRecycler.setTag(null);
        this.rankingNoticeText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallback29 = new SourcedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included bindings need the same owner, or their own LiveData observers would not
        // follow the screen's lifecycle.
        this.firstRankingLayout.setLifecycleOwner(lifecycleOwner);
        this.meRankingLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in either included layout also counts, so callers that flush pending
        // bindings include the children.
        if (this.firstRankingLayout.hasPendingBindings()) {
            return true;
        }
        if (this.meRankingLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bits in use: 0x1 first layout, 0x2 isLoading, 0x4 me layout, 0x8 fourth item, 0x10
            // nickname, 0x20 view model, 0x40 full rebind. Masks below combine these bits; for
            // example, 0x62 means the full-rebind, view-model or isLoading bit.
            mDirtyFlags = 0x40L;
        }
        this.firstRankingLayout.invalidateAll();
        this.meRankingLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the slot used in updateLiveDataRegistration or by the included
        // bindings. Ids outside 0 to 4 are ignored.
        switch (localFieldId) {
            case 0:
                return onChangeFirstRankingLayout((RankingBinding) object, fieldId);
            case 1:
                return onChangeViewModelIsLoading((androidx.lifecycle.LiveData) object, fieldId);
            case 2:
                return onChangeMeRankingLayout((RankingMeBinding) object, fieldId);
            case 3:
                return onChangeViewModelFourthItemLiveData((androidx.lifecycle.LiveData) object, fieldId);
            case 4:
                return onChangeViewModelNicknameLiveData((androidx.lifecycle.LiveData) object, fieldId);
        }
        return false;
    }

    private boolean onChangeFirstRankingLayout(RankingBinding FirstRankingLayout, int fieldId) {
        // Only field id 0, a change to the whole object, marks this binding dirty. Any other id
        // returns false and triggers no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsLoading(androidx.lifecycle.LiveData ViewModelIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeMeRankingLayout(RankingMeBinding MeRankingLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelFourthItemLiveData(androidx.lifecycle.LiveData ViewModelFourthItemLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelNicknameLiveData(androidx.lifecycle.LiveData ViewModelNicknameLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(PlayRankViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        // Setting a view model sets bit 0x20, which falls inside every mask below, so all derived
        // values are recomputed.
        notifyPropertyChanged(650);
        requestRebind();
    }

    @Override
    public final void onSourcedClick(int sourceId, View callbackArg_0) {
        PlayRankViewModel viewModel = this.mViewModel;
        final boolean viewModelNonNull = viewModel != null;
        if (viewModelNonNull) {
            // viewModel.fourthItemLiveData
            final LiveData viewModelFourthItemLiveData = viewModel.getFourthItemLiveData();
            final boolean viewModelFourthItemLiveDataNonNull = viewModelFourthItemLiveData != null;
            // The value posted is whatever the LiveData holds at tap time, which may be null.
            // Nothing is posted when there is no view model or no LiveData.
            if (viewModelFourthItemLiveDataNonNull) {
                // viewModel.postItemClick(fourthItemLiveData.getValue())
                viewModel.postItemClick((PlayItemUIRankingInfo) viewModelFourthItemLiveData.getValue());
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelTextIsLoadingViewGONEViewVISIBLE = 0;
        int viewModelRankingNoticeTextVisibility = 0;
        PlayRankViewModel viewModel = this.mViewModel;
        int viewMeRankingLayoutViewModelFourthItemLiveDataTextIsNullViewGONEView0 = 0;
        boolean textUtilsIsEmptyViewModelNicknameLiveData = false;
        PlayItemUIRankingInfo viewModelFourthItemLiveDataValue = null;
        boolean viewModelFourthItemLiveDataTextIsNull = false;
        String viewModelNicknameLiveDataValue = null;
        LiveData viewModelIsLoading = null;
        Boolean viewModelIsLoadingValue = null;
        boolean notViewModelIsLoading = false;

        // 0x7a covers any change that affects isLoading, the fourth item or the nickname. Each
        // inner block re-reads its LiveData and re-registers it, so observation follows a replaced
        // view model.
        if ((dirtyFlags & 0x7aL) != 0) {

            // isLoading drives the first-ranking layout directly: VISIBLE when true, GONE when
            // false or null, because safeUnbox turns null into false.
            if ((dirtyFlags & 0x62L) != 0) {

                // read viewModel.isLoading
                viewModelIsLoading = viewModel != null ? viewModel.isLoading() : null;
                updateLiveDataRegistration(1, viewModelIsLoading);

                // read viewModel.isLoading.getValue()
                viewModelIsLoadingValue = viewModelIsLoading != null ? (Boolean) viewModelIsLoading.getValue() : null;
                // read ViewDataBinding.safeUnbox(viewModel.isLoading.getValue())
                final boolean viewModelIsLoadingBoolean = ViewDataBinding.safeUnbox(viewModelIsLoadingValue);
                if ((dirtyFlags & 0x62L) != 0) {
                    if (viewModelIsLoadingBoolean) {
                        dirtyFlags |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x8000L;
                    }
                }
                // read viewModel.isLoading.getValue() ? View.VISIBLE : View.GONE
                viewModelTextIsLoadingViewGONEViewVISIBLE = viewModelIsLoadingBoolean
                        ? View.VISIBLE
                        : View.GONE;
            }

            // Only records whether the fourth item is null. Its visibility also needs isLoading,
            // which is combined below.
            if ((dirtyFlags & 0x6aL) != 0) {

                // read viewModel.fourthItemLiveData
                final LiveData viewModelFourthItemLiveData = viewModel != null ? viewModel.getFourthItemLiveData() : null;
                updateLiveDataRegistration(3, viewModelFourthItemLiveData);

                // read viewModel.fourthItemLiveData.getValue()
                viewModelFourthItemLiveDataValue = viewModelFourthItemLiveData != null ? (PlayItemUIRankingInfo) viewModelFourthItemLiveData.getValue() : null;
                // read viewModel.fourthItemLiveData.getValue() == null
                viewModelFourthItemLiveDataTextIsNull = (viewModelFourthItemLiveDataValue) == (null);
                if ((dirtyFlags & 0x6aL) != 0) {
                    if (viewModelFourthItemLiveDataTextIsNull) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }
            }

            // TextUtils.isEmpty treats both null and "" as empty, so either hides the notice text
            // below.
            if ((dirtyFlags & 0x72L) != 0) {

                // read viewModel.nicknameLiveData
                final LiveData viewModelNicknameLiveData = viewModel != null ? viewModel.getNicknameLiveData() : null;
                updateLiveDataRegistration(4, viewModelNicknameLiveData);

                // read viewModel.nicknameLiveData.getValue()
                viewModelNicknameLiveDataValue = viewModelNicknameLiveData != null ? (String) viewModelNicknameLiveData.getValue() : null;
                // read TextUtils.isEmpty(viewModel.nicknameLiveData.getValue())
                textUtilsIsEmptyViewModelNicknameLiveData = TextUtils.isEmpty(viewModelNicknameLiveDataValue);
                if ((dirtyFlags & 0x72L) != 0) {
                    if (textUtilsIsEmptyViewModelNicknameLiveData) {
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                    }
                }
            }
        }
        // 0x800 (fourth item present) and 0x2000 (nickname non-empty) are the cases where the
        // final visibility is not settled by the first condition, so isLoading must be known. It
        // is read here again in case only the fourth-item or nickname bit was dirty and the first
        // block skipped it. Example: only the nickname changed to "abc", so 0x2000 is set and
        // isLoading is fetched to decide visibility.
        if ((dirtyFlags & 0x2800L) != 0) {

            // read viewModel.isLoading
            if (viewModel != null) {
                viewModelIsLoading = viewModel.isLoading();
            }
            updateLiveDataRegistration(1, viewModelIsLoading);

            // read viewModel.isLoading.getValue()
            if (viewModelIsLoading != null) {
                viewModelIsLoadingValue = (Boolean) viewModelIsLoading.getValue();
            }
            final boolean viewModelIsLoadingBoolean = ViewDataBinding.safeUnbox(viewModelIsLoadingValue);
            if ((dirtyFlags & 0x62L) != 0) {
                if (viewModelIsLoadingBoolean) {
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x8000L;
                }
            }
            // read !ViewDataBinding.safeUnbox(viewModel.isLoading.getValue())
            notViewModelIsLoading = !viewModelIsLoadingBoolean;
        }
        // The "me" layout is shown only when a fourth item exists and isLoading is true. Example:
        // item present and isLoading false gives notViewModelIsLoading true, so the layout is
        // GONE. A null item is GONE whatever isLoading holds.
        if ((dirtyFlags & 0x6aL) != 0) {

            // fourthItemLiveData.getValue() == null || !isLoading
            final boolean hideMeRankingLayout = viewModelFourthItemLiveDataTextIsNull ? true : notViewModelIsLoading;
            if ((dirtyFlags & 0x6aL) != 0) {
                if (hideMeRankingLayout) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
            viewMeRankingLayoutViewModelFourthItemLiveDataTextIsNullViewGONEView0 = hideMeRankingLayout
                    ? View.GONE
                    : View.VISIBLE;
        }
        // Same rule for the notice text: VISIBLE only with a non-empty nickname while isLoading is
        // true. When the nickname is empty, notViewModelIsLoading keeps its false default and is
        // not consulted.
        if ((dirtyFlags & 0x72L) != 0) {

            // TextUtils.isEmpty(nicknameLiveData.getValue()) || !isLoading
            final boolean hideRankingNoticeText = textUtilsIsEmptyViewModelNicknameLiveData ? true : notViewModelIsLoading;
            if ((dirtyFlags & 0x72L) != 0) {
                if (hideRankingNoticeText) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
            viewModelRankingNoticeTextVisibility = hideRankingNoticeText
                    ? View.GONE
                    : View.VISIBLE;
        }
        // Visibility is set on the included layout's root, because the included binding itself is
        // not a view.
        if ((dirtyFlags & 0x62L) != 0) {
            this.firstRankingLayout.getRoot().setVisibility(viewModelTextIsLoadingViewGONEViewVISIBLE);
        }
        // Passed on only when the view model is replaced or on a full rebind. The child observes
        // its own data.
        if ((dirtyFlags & 0x60L) != 0) {
            this.firstRankingLayout.setViewModel(viewModel);
        }
        // One-time setup on a full rebind: the click listener on the "me" root, no item animator
        // for the past-ranking list, and letter spacing on the notice text taken from a dimension
        // resource.
        if ((dirtyFlags & 0x40L) != 0) {
            this.meRankingLayout.getRoot().setOnClickListener(mCallback29);
            this.pastRankingRecycler.setItemAnimator(null);
            TextView noticeText = this.rankingNoticeText;
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(noticeText, noticeText.getResources().getDimension(2131165457));
        }
        if ((dirtyFlags & 0x6aL) != 0) {
            this.meRankingLayout.getRoot().setVisibility(viewMeRankingLayoutViewModelFourthItemLiveDataTextIsNullViewGONEView0);
        }
        // The fourth item value is null here when there is no view model or LiveData, and that
        // null is passed to the child.
        if ((dirtyFlags & 0x68L) != 0) {
            this.meRankingLayout.setRankingMeUser(viewModelFourthItemLiveDataValue);
        }
        if ((dirtyFlags & 0x72L) != 0) {
            this.rankingNoticeText.setVisibility(viewModelRankingNoticeTextVisibility);
        }
        // The nickname value goes through setHtmlText, so it is rendered as HTML rather than plain
        // text.
        if ((dirtyFlags & 0x70L) != 0) {
            ViewBindingUtils.setHtmlText(this.rankingNoticeText, viewModelNicknameLiveDataValue);
        }
        // Runs the included bindings after this one has pushed visibility and the view model into
        // them, so they rebind against current values.
        executeBindingsOn(this.firstRankingLayout);
        executeBindingsOn(this.meRankingLayout);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
