/*
 * Binds the K-pop hotel home screen: it maps a layout of ten bound views, four of them included
 * sub-layouts, and keeps the top title, subtitle, news-header visibility and content margin in
 * step with LiveData and a view model. Setters and LiveData callbacks only set bits in dirtyFlags
 * and ask for a rebind. executeBindings later reads and clears those bits in one locked step and
 * updates only the views whose bits are set. The included bindings share this binding's lifecycle
 * owner and invalidation, and each is flushed at the end of every pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.skt.jumpvr.R;
import com.skt.jumpvr.custom.CustomAppBarLayout;
import com.skt.jumpvr.custom.CustomSwipeRefreshLayoutEx;
import com.skt.jumpvr.viewmodel.KpopHotelHomeViewModel;

public class KpopHotelHomeBindingImpl extends FragmentKpopHotelBinding  {

    /**
     * Tells mapBindings which slots of the ten-slot bindings array hold included layouts: the view
     * in slot 0 holds main_title at index 4, slot 1 holds the news section at 7, and slot 2 holds
     * the following and mission sections at 5 and 6.
     */
    public static final ViewDataBinding.IncludedLayouts includes;
    /**
     * Views found by id rather than by binding tag: swipe_layout fills slot 8 and app_bar fills
     * slot 9, and the constructor passes them on as the swipe and app bar views.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        includes = new ViewDataBinding.IncludedLayouts(10);
        includes.setIncludes(0, new String[]{"main_title"}, new int[]{4}, new int[]{R.layout.main_title});
        includes.setIncludes(1, new String[]{"item_kpop_hotel_news_section"}, new int[]{7}, new int[]{R.layout.item_kpop_hotel_news_section});
        includes.setIncludes(2, new String[]{"item_kpop_hotel_following_section", "item_kpop_hotel_mission_section"}, new int[]{5, 6}, new int[]{R.layout.item_kpop_hotel_following_section, R.layout.item_kpop_hotel_mission_section});
    viewsWithIds.put(R.id.swipe_layout, 8);
    viewsWithIds.put(R.id.app_bar, 9);
    }
    /**
     * Bits 0x1 to 0x40 match local field ids 0 to 6, 0x80 marks a new view model and 0x100 asks
     * for a full bind. Starting at -1 sets every bit until the constructor's invalidateAll narrows
     * the value to 0x100.
     */
    public long dirtyFlags = -1;
    public final ConstraintLayout contentLayout;

    /**
     * mapBindings walks root once and fills a ten-slot array with the tagged views, the id-matched
     * views and the included bindings, which the private constructor then unpacks by index.
     */
    public KpopHotelHomeBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includes, viewsWithIds));
    }
    private KpopHotelHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of local field ids this binding can observe, matching cases 0 to 6 in
        // onFieldChange.
        super(bindingComponent, root, 7
            , (CustomAppBarLayout) bindings[9]
            , (KpopHotelHomeBinding) bindings[6]
            , (FollowingListBinding) bindings[5]
            , (ItemKpopHotelNewsSectionBinding) bindings[7]
            , (CoordinatorLayout) bindings[1]
            , (CustomSwipeRefreshLayoutEx) bindings[8]
            , (MainTopBarBinding) bindings[4]
            , (TextView) bindings[3]
            );
        // Links each included binding back to this one as its container; the null check skips an
        // include that the mapped layout did not contain.
        if (layoutChallengeMission != null) {
            layoutChallengeMission.mContainingBinding = this;
        }
        if (layoutFollowingLounge != null) {
            layoutFollowingLounge.mContainingBinding = this;
        }
        if (layoutHotelNews != null) {
            layoutHotelNews.mContainingBinding = this;
        }
        // mapBindings has already used the binding tags to fill the array, so each bound view's
        // tag is cleared.
        mainLayout.setTag(null);
        this.contentLayout = (ConstraintLayout) bindings[0];
        this.contentLayout.setTag(null);
        ((ConstraintLayout) bindings[2]).setTag(null);
        if (topLayout != null) {
            topLayout.mContainingBinding = this;
        }
        tvNewsHeadTitle.setTag(null);
        // Storing this binding under the library's dataBinding tag id lets a later lookup from the
        // root view return this instance.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets dirtyFlags to 0x100 and schedules executeBindings, so the first pass is a complete
        // bind.
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The included bindings observe their own LiveData, so each is handed the same owner as
        // this binding.
        super.setLifecycleOwner(lifecycleOwner);
        topLayout.setLifecycleOwner(lifecycleOwner);
        layoutFollowingLounge.setLifecycleOwner(lifecycleOwner);
        layoutChallengeMission.setLifecycleOwner(lifecycleOwner);
        layoutHotelNews.setLifecycleOwner(lifecycleOwner);
    }


@Override
    public void setHotelTitle(LiveData<String> ZemAmount) {
        // Registering under local field id 5 routes later value changes to onFieldChange case 5,
        // which sets the same 0x20 bit; a new LiveData replaces the earlier registration for that
        // id.
        updateLiveDataRegistration(5, ZemAmount);
        this.mHotelTitle = ZemAmount;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(659);
        super.requestRebind();
    }
    @Override
    public void setHotelSubtitle(LiveData<String> RetentionAmount) {
        // Field id 3 and bit 0x8 pair the subtitle with onChangeRetentionAmount, so both a new
        // LiveData and a new value inside it lead to topLayout.setSubtitle.
        updateLiveDataRegistration(3, RetentionAmount);
        this.mHotelSubtitle = RetentionAmount;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(464);
        super.requestRebind();
    }
    @Override
    public void setViewModel(KpopHotelHomeViewModel ViewModel) {
        // The view model itself is not observed; bit 0x80 makes the next pass hand it to three
        // included bindings and re-read its hotelNewsState, which is registered there under field
        // id 6.
        this.mViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(650);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local field id maps to the handler that marks its dirty bit; an unknown id returns
        // false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeMissionSection((KpopHotelHomeBinding) object, fieldId);
            case 1 :
                return onChangeMainTitle((MainTopBarBinding) object, fieldId);
            case 2 :
                return onChangeFollowingSection((FollowingListBinding) object, fieldId);
            case 3 :
                return onChangeRetentionAmount((LiveData<String>) object, fieldId);
            case 4 :
                return onChangeNewsSection((ItemKpopHotelNewsSectionBinding) object, fieldId);
            case 5 :
                return onChangeZemAmount((LiveData<String>) object, fieldId);
            case 6 :
                return onChangeViewModelHotelNewsState((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMissionSection(KpopHotelHomeBinding MissionSection, int fieldId) {
        // Only field id 0, meaning the whole observed object changed, marks the bit; a change to
        // any other property returns false and is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMainTitle(MainTopBarBinding MainTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFollowingSection(FollowingListBinding FollowingSection, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRetentionAmount(LiveData<String> RetentionAmount, int fieldId) {
        // Sets the same 0x8 bit as setHotelSubtitle, so a new subtitle value takes the same path
        // through executeBindings.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNewsSection(ItemKpopHotelNewsSectionBinding NewsSection, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeZemAmount(LiveData<String> ZemAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHotelNewsState(androidx.lifecycle.MutableLiveData ViewModelHotelNewsState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs: 0x100 alone is enough, because every mask tested in
            // executeBindings includes it and the margin branch tests nothing else.
            dirtyFlags = 0x100L;
        }
        topLayout.invalidateAll();
        layoutFollowingLounge.invalidateAll();
        layoutChallengeMission.invalidateAll();
        layoutHotelNews.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This binding's own bits are checked under the lock first; otherwise any included binding
        // with pending work still makes the result true.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (topLayout.hasPendingBindings()) {
            return true;
        }
        if (layoutFollowingLounge.hasPendingBindings()) {
            return true;
        }
        if (layoutChallengeMission.hasPendingBindings()) {
            return true;
        }
        if (layoutHotelNews.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and clearing the flags in one locked step means a change that arrives during
        // this pass sets fresh bits for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        LiveData ViewModelHotelNewsState = null;
        LiveData<String> RetentionAmount = mHotelSubtitle;
        String RetentionAmountValue = null;
        LiveData<String> ZemAmount = mHotelTitle;
        KpopHotelHomeViewModel ViewModel = mViewModel;
        String ZemAmountValue = null;
        ViewGroup contentLayoutGroup = null;
        float contentLayoutMarginTop = 0;
        boolean ViewModelHotelNewsStateVisible = false;

        // 0x108 is the subtitle bit 0x8 or a full bind 0x100; a null LiveData leaves the value
        // null.
        if ((dirtyFlags & 0x108L) != 0) {
            // read retentionAmount.d()
            RetentionAmountValue = ((RetentionAmount != null) ? RetentionAmount.getValue() : null);
        }
        // 0x1c0 covers a news-state change 0x40, a new view model 0x80 and a full bind 0x100.
        // Example: after setViewModel the flags are 0x80, so this branch and the 0x180 branch run
        // while the title and subtitle branches are skipped.
        if ((dirtyFlags & 0x1c0L) != 0) {
                if (ViewModel != null) {
                    // read viewModel.hotelNewsState
                    ViewModelHotelNewsState = ViewModel.getHotelNewsState();
                }
                // Re-registering on each pass keeps field id 6 on the current view model's
                // LiveData; with no view model, the null argument drops the old registration.
                updateLiveDataRegistration(6, ViewModelHotelNewsState);


                // read viewModel.hotelNewsState.d()
                Integer viewModelHotelNewsStateValue = null;
                // A missing state stays null and safeUnbox turns it into 0, so the header counts
                // as visible; only a value of 4 hides it.
                if (ViewModelHotelNewsState != null) {
                    viewModelHotelNewsStateValue = (Integer) ViewModelHotelNewsState.getValue();
                }


                // shown for every news state except 4
                ViewModelHotelNewsStateVisible = safeUnbox(viewModelHotelNewsStateValue) != 4;
        }
        if ((dirtyFlags & 0x120L) != 0) {
                // read zemAmount.d()
                ZemAmountValue = ((ZemAmount != null) ? ZemAmount.getValue() : null);
        }
        // Only a new view model or a full bind passes it down, and topLayout is not among the
        // three receivers.
        if ((dirtyFlags & 0x180L) != 0) {
                layoutChallengeMission.setViewModel(ViewModel);
                layoutFollowingLounge.setViewModel(ViewModel);
                layoutHotelNews.setViewModel(ViewModel);
        }
        // The top margin is set only on a full bind, from a dimension read through contentLayout's
        // resources, with null passed for the other three margin arguments.
        if ((dirtyFlags & 0x100L) != 0) {
            contentLayoutGroup = contentLayout;
            contentLayoutMarginTop = contentLayoutGroup.getResources().getDimension(2131166105);
            com.skt.jumpvr.util.ViewBindingUtils.setMarginsWithInsets(contentLayoutGroup, null, contentLayoutMarginTop, null, null);
        }
        // topLayout receives the LiveData object itself, not the value read above.
        if ((dirtyFlags & 0x108L) != 0) {
            this.topLayout.setSubtitle(RetentionAmount);
        }
        if ((dirtyFlags & 0x120L) != 0) {
            this.topLayout.setTitle(ZemAmount);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
                com.skt.jumpvr.util.ViewBindingUtils.setVisible(tvNewsHeadTitle, ViewModelHotelNewsStateVisible);
        }
        // Every pass ends by flushing the included bindings, so their own pending changes apply
        // even when this binding's flags were 0.
        this.topLayout.executePendingBindings();
        this.layoutFollowingLounge.executePendingBindings();
        this.layoutChallengeMission.executePendingBindings();
        this.layoutHotelNews.executePendingBindings();
    }
}
