/*
 * Binds a home screen layout that embeds three included layouts, a top bar and two land sections,
 * and pushes eight variables into them. Each setter stores its value, ORs a bit into mDirtyFlags
 * under the object lock, notifies a property id and requests a rebind. The two LiveData setters
 * also register an observer, so later value changes arrive through onFieldChange as the same bits.
 * executeBindings takes and clears the flags together, forwards only the variables whose bits are
 * set, and then flushes each included binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.skt.jumpvr.R;
import com.skt.jumpvr.fragment.HomeFragment;
import com.skt.jumpvr.model.dataset.LandLang;
import com.skt.jumpvr.viewmodel.LoginViewModel;
import com.skt.jumpvr.viewmodel.MainViewModel;
import com.skt.jumpvr.util.ViewBindingUtils;

public class HomeFragmentBindingImpl extends HomeLandBinding {

    /**
     * There are eleven binding slots. The included layouts sit in parent slots 0, 2 and 3 and fill
     * slots 6, 5 and 4, which the private constructor casts to MainTopBarBinding,
     * HomeLanguageBinding and IncludeLandOneBinding.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"main_title"},
            new int[] {6},
            new int[] {R.layout.main_title});
        sIncludes.setIncludes(2, 
            new String[] {"include_land_2"},
            new int[] {5},
            new int[] {R.layout.include_land_2});
        sIncludes.setIncludes(3, 
            new String[] {"include_land_1"},
            new int[] {4},
            new int[] {R.layout.include_land_1});
        // Maps views that have an id but no binding expression to slots 7 to 10, which the private
        // constructor reads.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363618, 7);
        sViewsWithIds.put(2131361930, 8);
        sViewsWithIds.put(R.id.main_viewpager, 9);
        sViewsWithIds.put(2131362467, 10);
    }

    public HomeFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root once and returns the 11-slot array. Its slot numbers must
        // match sIncludes, sViewsWithIds and the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private HomeFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable local fields, matching ids 0 to 4 in onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.TextView) bindings[8]
            , (com.skt.jumpvr.custom.CustomAppBarLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.skt.jumpvr.custom.CustomToolTip) bindings[10]
            , (IncludeLandOneBinding) bindings[4]
            , (HomeLanguageBinding) bindings[5]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[7]
            , (androidx.viewpager2.widget.ViewPager2) bindings[9]
            , (com.skt.jumpvr.custom.CustomSwipeRefreshLayoutEx) bindings[1]
            , (MainTopBarBinding) bindings[6]
            );
        // Clears the tags that mapBindings read, then registers the three included bindings as
        // contained bindings of this one.
        this.appBarLayout.setTag(null);
        this.avatarVideoLayout.setTag(null);
        setContainedBinding(this.includeLandOne);
        setContainedBinding(this.includeLandTwo);
        ((RelativeLayout) bindings[0]).setTag(null);
        this.swipeLayout.setTag(null);
        setContainedBinding(this.topLayout);
        // setRootTag ties this binding to the root view, and invalidateAll then schedules the
        // first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeLandOne.setLifecycleOwner(lifecycleOwner);
        includeLandTwo.setLifecycleOwner(lifecycleOwner);
        topLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 16384 is 0x4000, the full-rebind bit. Every mask in executeBindings contains it,
                // so the next pass re-applies all variables and the swipe layout margin.
                mDirtyFlags = 16384L;
        }
        includeLandOne.invalidateAll();
        includeLandTwo.invalidateAll();
        topLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeLandOne.hasPendingBindings()) {
            return true;
        }
        if (includeLandTwo.hasPendingBindings()) {
            return true;
        }
        if (topLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids are 0 for the top bar, 1 for the second land layout, 2 for the subtitle
        // LiveData (setSubtitle), 3 for the title LiveData (setTitle) and 4 for the first land
        // layout. Each handler sets its own bit and returns true only for field id 0; any other id
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTopLayout((app.databinding.MainTopBarBinding) object, fieldId);
            case 1 :
                return onChangeIncludeLandTwo((app.databinding.HomeLanguageBinding) object, fieldId);
            case 2 :
                return onChangeSubtitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeIncludeLandOne((app.databinding.IncludeLandOneBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTopLayout(MainTopBarBinding TopLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeLandTwo(HomeLanguageBinding IncludeLandTwo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubtitle(LiveData<String> Subtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitle(LiveData<String> Title, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeLandOne(IncludeLandOneBinding IncludeLandOne, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(LoginViewModel guestViewModel) {
    }

    @Override
    public void setState(MainViewModel viewModel) {
    }

    @Override
    public void setLoading(boolean hotLandEmpty) {
        // The value is stored as isFlexVideoLoading under bit 0x200, and executeBindings passes it
        // to includeLandOne.setIfsquareBannerVisible. The other boolean setters follow the same
        // path with their own bits: 0x20 for setPopularVisible, 0x800 for setTopicVisible and
        // 0x1000 for setSpecialVisible.
        this.isFlexVideoLoading = hotLandEmpty;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(164);
        requestRebind();
    }

    @Override
    public void setListener(HomeFragment.HomeCallback mainCallback) {
        // The callback is sent to both land layouts under bit 0x400.
        this.callback = mainCallback;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(354);
        requestRebind();
    }

    @Override
    public void setTitle(LiveData<String> retentionAmount) {
        // Registering under local id 3 means value changes of this LiveData later set bit 0x8
        // through onChangeTitle, just as this setter does.
        updateLiveDataRegistration(3, retentionAmount);
        this.title = retentionAmount;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(464);
        requestRebind();
    }

    @Override
    public void setStrings(LandLang selectedLanguage) {
        // Only the second land layout receives the strings, under bit 0x100.
        this.strings = selectedLanguage;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(484);
        requestRebind();
    }

    @Override
    public void setTooltipShown(boolean specialLandEmpty) {
        this.isSelectedLangTextRTL = specialLandEmpty;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(568);
        requestRebind();
    }

    @Override
    public void setSubtitle(LiveData<String> zemAmount) {
        // Works like setTitle, with local id 2 and bit 0x4.
        updateLiveDataRegistration(2, zemAmount);
        this.subtitle = zemAmount;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(659);
        requestRebind();
    }

    @Override
    public void setRefreshing(boolean topBannerEmpty) {
        this.isLoading = topBannerEmpty;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(614);
        requestRebind();
    }

    @Override
    public void setAppBarExpanded(boolean topError) {
        this.isAppbarExpanded = topError;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(615);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        // The flags are copied and zeroed in one locked step. A setter that runs during the pass
        // therefore sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once into a local, so every block below uses the same values.
        boolean tooltipShown = this.isSelectedLangTextRTL;
        LandLang selectedLanguage = this.strings;
        boolean loading = this.isFlexVideoLoading;
        androidx.lifecycle.LiveData<java.lang.String> subtitle = this.subtitle;
        HomeFragment.HomeCallback listener = this.callback;
        boolean appBarExpanded = this.isAppbarExpanded;
        boolean refreshing = this.isLoading;
        androidx.lifecycle.LiveData<java.lang.String> title = this.title;
        java.lang.String subtitleGetValue = null;
        java.lang.String titleGetValue = null;

        // Each mask is a variable's bit plus 0x4000. For example, setRefreshing(true) leaves
        // 0x1000, and 0x1000 & 0x5000 is non-zero, so only setSpecialVisible runs. After
        // invalidateAll, the value 0x4000 matches every block.
        if ((dirtyFlags & 0x4004L) != 0) {
                if (subtitle != null) {
                    subtitleGetValue = subtitle.getValue();
                }
        }
        if ((dirtyFlags & 0x4008L) != 0) {
                if (title != null) {
                    titleGetValue = title.getValue();
                }
        }
        if ((dirtyFlags & 0x4200L) != 0) {
            this.includeLandOne.setIfsquareBannerVisible(loading);
        }
        if ((dirtyFlags & 0x4400L) != 0) {
            this.includeLandOne.setViewCallback(listener);
            this.includeLandTwo.setLanguageListener(listener);
        }
        if ((dirtyFlags & 0x4020L) != 0) {
            this.includeLandOne.setPopularVisible(tooltipShown);
        }
        if ((dirtyFlags & 0x5000L) != 0) {
            this.includeLandOne.setSpecialVisible(refreshing);
        }
        if ((dirtyFlags & 0x4800L) != 0) {
            this.includeLandOne.setTopicVisible(appBarExpanded);
        }
        if ((dirtyFlags & 0x4100L) != 0) {
            this.includeLandTwo.setLandLang(selectedLanguage);
        }
        // This mask holds only the full-rebind bit. The margin is therefore applied on the first
        // pass and after invalidateAll, but not when a variable changes.
        if ((dirtyFlags & 0x4000L) != 0) {
            ViewBindingUtils.setMarginsWithInsets(this.swipeLayout, null, this.swipeLayout.getResources().getDimension(2131166105), null, null);
        }
        if ((dirtyFlags & 0x4008L) != 0) {
            // The top bar receives the LiveData object itself, not the value read above.
            this.topLayout.setTitle(title);
        }
        if ((dirtyFlags & 0x4004L) != 0) {
            this.topLayout.setSubtitle(subtitle);
        }
        // These calls run on every pass, so values just handed to the included bindings take
        // effect in this same pass.
        this.includeLandOne.executePendingBindings();
        this.includeLandTwo.executePendingBindings();
        this.topLayout.executePendingBindings();
    }
    /**
     * The all-ones start value is overwritten by invalidateAll in the constructor. Field
     * initializers run after super returns and before the rest of the constructor body.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
