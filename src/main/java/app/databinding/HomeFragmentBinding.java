/*
 * Binds the home screen layout to its state. Each setter stores a value, sets its bit in
 * mDirtyFlags and requests a rebind. executeBindings later applies every marked group to the views
 * in one pass. Two LiveData inputs are observed under local field ids 1 and 2; their changes reach
 * onFieldChange and set the same bits their setters do. The tooltip layout's visibility comes from
 * the popup flag and both LiveData values, and every floating-button click goes through one
 * HomeClickHandler that forwards to the main layout listener.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.library.baseAdapters.BR;
import com.skt.jumpvr.R;

public class HomeFragmentBinding extends MainActivityBinding  {

    /**
     * Maps the id of each view that has no binding expression to its slot in the bindings array.
     * mapBindings therefore places those views at indexes 12 to 21, and the lower slots hold the
     * root and the views found by their binding tags.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131365275, 12);
        sViewsWithIds.put(R.id.nav_host_container, 13);
        sViewsWithIds.put(R.id.bottom_navigation_shadow, 14);
        sViewsWithIds.put(R.id.bottom_navigation_view, 15);
        sViewsWithIds.put(R.id.layout_fab_sub_short_form, 16);
        sViewsWithIds.put(R.id.txt_fab_sub_short_form, 17);
        sViewsWithIds.put(R.id.layout_fab_sub_post, 18);
        sViewsWithIds.put(R.id.txt_fab_sub_post, 19);
        sViewsWithIds.put(R.id.layout_fab_sub_create, 20);
        sViewsWithIds.put(R.id.txt_fab_sub_create, 21);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView9;
    /**
     * Created on the first pass that sees a non-null main layout listener and reused after that;
     * each later listener pass only swaps its callback.
     */
    @Nullable
    public HomeFragmentBinding.HomeClickHandler clickHandler;
    /**
     * Text view at slot 11 whose only binding is letter spacing on a full pass.
     */
    @NonNull
    public final android.widget.TextView mboundView11;
    /**
     * Pending-change bits: 0x1 to 0x8 are what onFieldChange sets for local ids 0 to 3, and 0x20,
     * 0x200, 0x400, 0x800 and 0x4000 follow the setters. 0x200000 means everything, and the -1
     * start value lasts only until the constructor's invalidateAll replaces it.
     */
    public long mDirtyFlags = -1L;
    /** Whether the home list is scrolled to the top (one condition of the tooltip layout); nothing sets it yet. */
    public androidx.lifecycle.LiveData<java.lang.Boolean> isTopPositionLiveData;
    /** Whether the reward alarm dot is set (one condition of the tooltip layout); nothing sets it yet. */
    public androidx.lifecycle.LiveData<java.lang.Boolean> isRewardAlarmDotLiveData;
    /** Whether the K-pop floating button shows; nothing sets it yet. */
    public boolean showKpopFloatingButton;
    /** Whether a tooltip is requested (stored only, not bound); nothing sets it yet. */
    public boolean tooltipShow;
    /** Whether the top area shows an error (stored only, not bound); nothing sets it yet. */
    public boolean topError;

    /**
     * mapBindings walks the inflated root and fills a 22-slot array with its views, which the
     * private constructor then hands on.
     */
    public HomeFragmentBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, null, sViewsWithIds));
    }
    private HomeFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 4 as the local field count, matching the ids 0 to 3 that onFieldChange handles,
        // and hands the views to the superclass in its declared order.
        super(bindingComponent, root, 4
            , (android.widget.RelativeLayout) bindings[1]
            , (android.view.View) bindings[14]
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[3]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[8]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[7]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[6]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[5]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[4]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.fragment.app.FragmentContainerView) bindings[13]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (android.widget.FrameLayout) bindings[12]
            );
        // Clears the binding tags that mapBindings matched on, so these views carry no leftover
        // tag.
        this.bottomContainer.setTag(null);
        this.enterMyActivity.setTag(null);
        this.fabDimLayout.setTag(null);
        this.fabKpop.setTag(null);
        this.fabLayout.setTag(null);
        this.fabMain.setTag(null);
        this.fabSubCreate.setTag(null);
        this.fabSubPost.setTag(null);
        this.fabSubShortForm.setTag(null);
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView9 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[9];
        this.mboundView9.setTag(null);
        // Links the root view to this binding; invalidateAll then schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-pass bit. Every mask tested in executeBindings includes
                // 0x200000, so one pass redoes every group, and the letter-spacing group runs on
                // nothing else.
                mDirtyFlags = 0x200000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left by a setter, a LiveData change or invalidateAll counts as pending until
            // executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void setIsRewardAlarmDotLiveData(@Nullable androidx.lifecycle.LiveData<java.lang.Boolean> IsRewardAlarmDotLiveData) {
        // Registers under local id 2, so changes arrive at onFieldChange case 2, which sets the
        // same 0x4 bit this setter sets; passing null drops the earlier observation.
        updateLiveDataRegistration(2, IsRewardAlarmDotLiveData);
        this.isRewardAlarmDotLiveData = IsRewardAlarmDotLiveData;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(283);
        super.requestRebind();
    }
    public void setIsTopPositionLiveData(@Nullable androidx.lifecycle.LiveData<java.lang.Boolean> IsTopPositionLiveData) {
        // Same pattern as the reward setter, with local id 1 and bit 0x2; both feed the tooltip
        // layout group.
        updateLiveDataRegistration(1, IsTopPositionLiveData);
        this.isTopPositionLiveData = IsTopPositionLiveData;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(325);
        super.requestRebind();
    }
    @Override
    public void setFabMainEnabled(boolean ShowFloatingButton) {
        // Bit 0x20 makes the next pass recompute the main button's VISIBLE or GONE value.
        this.fabMainEnabled = ShowFloatingButton;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(509);
        super.requestRebind();
    }
    @Override
    public void setCurrentIndex(int TooltipIndex) {
         // Stored only: no dirty bit or rebind follows, and executeBindings never reads it.
         this.currentIndex = TooltipIndex;
    }
    @Override
    public void setBottomNavVisible(boolean ShowBottomMenu) {
        // Bit 0x200 drives the bottom container and the floating layout together.
        this.bottomNavVisible = ShowBottomMenu;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(501);
        super.requestRebind();
    }
    public void setShowKpopFloatingButton(boolean ShowKpopFloatingButton) {
        // Bit 0x800 drives only the K-pop button's visibility.
        this.showKpopFloatingButton = ShowKpopFloatingButton;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(518);
        super.requestRebind();
    }
    public void setTooltipShow(boolean TooltipShow) {
        this.tooltipShow = TooltipShow;
    }
    @Override
    public void setEnterText(@Nullable java.lang.CharSequence TooltipText) {
        // Stored only, like the tooltip index; no view receives this text.
        this.enterText = TooltipText;
    }
    @Override
    public void setLandLang(@Nullable com.skt.jumpvr.model.dataset.LandLang SelectedLanguage) {
    }
    @Override
    public void setMainViewModel(@Nullable com.skt.jumpvr.viewmodel.LoginViewModel GuestViewModel) {
    }
    @Override
    public void setFabDimVisible(@Nullable androidx.lifecycle.LiveData<java.lang.Boolean> CalendarVisible) {
    }
    @Override
    public void setMainLayoutListener(@Nullable com.skt.jumpvr.activity.MainActivity.MainLayoutListener MainCallback) {
        // Kept in tabState and marked with bit 0x400; the next pass wraps it in the shared click
        // handler.
        this.tabState = MainCallback;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(354);
        super.requestRebind();
    }
    public void setTopError(boolean TopError) {
        this.topError = TopError;
    }
    @Override
    public void setPopupVisible(boolean ShowMyActionTooltip) {
        // Bit 0x4000 joins the tooltip layout group together with the two LiveData bits.
        this.popupVisible = ShowMyActionTooltip;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(524);
        super.requestRebind();
    }
    @Override
    public void setTitleText(@Nullable androidx.lifecycle.LiveData<java.lang.String> RetentionAmount) {
    }

    /** Each sub-button row shows while the floating menu is open; the dim layer under them with the post row. */
    @Override
    public void setSubCreateVisible(boolean subCreateVisible) {
        // Pushed to the view at once rather than through a dirty bit and executeBindings.
        this.subCreateVisible = subCreateVisible;
        com.skt.jumpvr.util.ViewBindingUtils.setVisible(this.layoutFabSubCreate, subCreateVisible);
    }
    @Override
    public void setSubPostVisible(boolean subPostVisible) {
        this.subPostVisible = subPostVisible;
        com.skt.jumpvr.util.ViewBindingUtils.setVisible(this.layoutFabSubPost, subPostVisible);
        com.skt.jumpvr.util.ViewBindingUtils.setVisible(this.fabDimLayout, subPostVisible);
    }
    @Override
    public void setSubShortFormVisible(boolean subShortFormVisible) {
        this.subShortFormVisible = subShortFormVisible;
        com.skt.jumpvr.util.ViewBindingUtils.setVisible(this.layoutFabSubShortForm, subShortFormVisible);
    }
    /** The loading and open states are only stored; no view in this layout reads them. */
    @Override
    public void setFabLoading(@Nullable androidx.lifecycle.LiveData<java.lang.Boolean> loading) {
        this.fabLoadingData = loading;
    }
    @Override
    public void setFabOpenState(@Nullable androidx.lifecycle.LiveData<java.lang.Boolean> fabOpenState) {
        this.fabOpenData = fabOpenState;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by the local id a LiveData was registered under. Each handler sets its bit
        // only for BR._all, the id LiveData changes arrive with, and returns true so the binding
        // schedules a rebind; an unknown id returns false and changes nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeFabOpenData((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeIsTopPositionLiveData((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeIsRewardAlarmDotLiveData((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeFabLoadingData2((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFabOpenData(androidx.lifecycle.LiveData<java.lang.Boolean> FabOpenData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsTopPositionLiveData(androidx.lifecycle.LiveData<java.lang.Boolean> IsTopPositionLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsRewardAlarmDotLiveData(androidx.lifecycle.LiveData<java.lang.Boolean> IsRewardAlarmDotLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFabLoadingData2(androidx.lifecycle.LiveData<java.lang.Boolean> FabLoadingData2, int fieldId) {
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
        // Copies and clears the flags under the lock. A change made during this pass then sets a
        // fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads each field once into a local, so the whole pass works from one consistent set of
        // values.
        boolean showFloatingButton = this.fabMainEnabled;
        androidx.lifecycle.LiveData<java.lang.Boolean> isTopPositionLiveData = this.isTopPositionLiveData;
        boolean showBottomMenu = this.bottomNavVisible;
        com.skt.jumpvr.activity.MainActivity.MainLayoutListener mainCallback = this.tabState;
        boolean showKpopFloatingButton = this.showKpopFloatingButton;
        boolean showMyActionTooltip = this.popupVisible;
        androidx.lifecycle.LiveData<java.lang.Boolean> isRewardAlarmDotLiveData = this.isRewardAlarmDotLiveData;
        int showFloatingButtonViewVISIBLEViewGONE = 0;
        HomeFragmentBinding.HomeClickHandler mainCallbackClickHandler = null;
        boolean notShowMyActionTooltip = false;
        boolean notTopPosition = false;
        boolean notShowMyActionTooltipOrNotTopPosition = false;
        boolean notRewardAlarmDot = false;
        int tooltipLayoutVisibility = 0;

        // Runs for bit 0x20 or a full pass. The higher bits ORed into the local copy record which
        // branch was taken and never reach mDirtyFlags.
        if ((dirtyFlags & 0x200020L) != 0) {
            if((dirtyFlags & 0x200020L) != 0) {
                if(showFloatingButton) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }

                // read showFloatingButton ? View.VISIBLE : View.GONE
                showFloatingButtonViewVISIBLEViewGONE = ((showFloatingButton) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Runs for bit 0x400 or a full pass. With a null listener the local stays null and the
        // views below lose their click listeners; a later non-null listener only replaces the
        // existing handler's callback.
        if ((dirtyFlags & 0x200400L) != 0 && mainCallback != null) {
            if (clickHandler == null) {
                clickHandler = new HomeClickHandler();
            }
            mainCallbackClickHandler = clickHandler;
            mainCallbackClickHandler.callback = mainCallback;
        }
        // Tooltip layout chain, run when the popup flag, either LiveData or a full pass changed;
        // each LiveData is read only when the earlier terms leave the answer open.
        if ((dirtyFlags & 0x204006L) != 0) {

                // read !showMyActionTooltip
                notShowMyActionTooltip = !showMyActionTooltip;

            if((dirtyFlags & 0x204006L) != 0) {
                if(notShowMyActionTooltip) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        // 0x4000000 marks that the tooltip is requested, the one case where the
                        // top position must be read.
                        dirtyFlags |= 0x4000000L;
                }
            }
        }
        // safeUnbox turns a null LiveData or a null value into false, so an unknown position
        // counts as not at the top.
        if ((dirtyFlags & 0x4000000L) != 0) {

                // read !isTopPositionLiveData.getValue()
                notTopPosition = !safeUnbox((isTopPositionLiveData != null) ? isTopPositionLiveData.getValue() : null);
        }
        if ((dirtyFlags & 0x204006L) != 0) {
                // Short-circuits: once the tooltip is off or the list is not at the top, the
                // layout is hidden whatever the reward dot says.
                notShowMyActionTooltipOrNotTopPosition = notShowMyActionTooltip || notTopPosition;

            if((dirtyFlags & 0x204006L) != 0) {
                if(notShowMyActionTooltipOrNotTopPosition) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
        }
        // 0x400000, set only when both earlier terms were false, gates the reward dot read.
        // Example: popup on, top true and dot true give hide false and VISIBLE, while popup off
        // leaves both LiveData unread and gives GONE.
        if ((dirtyFlags & 0x400000L) != 0) {

                // read !isRewardAlarmDotLiveData.getValue()
                notRewardAlarmDot = !safeUnbox((isRewardAlarmDotLiveData != null) ? isRewardAlarmDotLiveData.getValue() : null);
        }
        if ((dirtyFlags & 0x204006L) != 0) {
                // the tooltip layout is hidden unless the tooltip is shown, the list is at the top and the reward dot is set
                boolean hideTooltipLayout = notShowMyActionTooltipOrNotTopPosition || notRewardAlarmDot;

            if((dirtyFlags & 0x204006L) != 0) {
                if(hideTooltipLayout) {
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x10000000L;
                }
            }
                tooltipLayoutVisibility = ((hideTooltipLayout) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Both views follow one flag, so the bottom bar and the floating layout show and hide
        // together.
        if ((dirtyFlags & 0x200200L) != 0) {
            com.skt.jumpvr.util.ViewBindingUtils.setVisible(this.bottomContainer, showBottomMenu);
            com.skt.jumpvr.util.ViewBindingUtils.setVisible(this.fabLayout, showBottomMenu);
        }
        // Every floating button, the dim layer and the activity entry share one handler, so the
        // listener tells them apart by the view it receives.
        if ((dirtyFlags & 0x200400L) != 0) {
            this.enterMyActivity.setOnClickListener(mainCallbackClickHandler);
            this.fabDimLayout.setOnClickListener(mainCallbackClickHandler);
            this.fabKpop.setOnClickListener(mainCallbackClickHandler);
            this.fabMain.setOnClickListener(mainCallbackClickHandler);
            this.fabSubCreate.setOnClickListener(mainCallbackClickHandler);
            this.fabSubPost.setOnClickListener(mainCallbackClickHandler);
            this.fabSubShortForm.setOnClickListener(mainCallbackClickHandler);
            // A tap on a row's label does what the row's button does.
            this.txtFabSubCreate.setOnClickListener(v -> this.fabSubCreate.performClick());
            this.txtFabSubPost.setOnClickListener(v -> this.fabSubPost.performClick());
            this.txtFabSubShortForm.setOnClickListener(v -> this.fabSubShortForm.performClick());
        }
        // Only the full-pass bit reaches this group, so letter spacing is set from a dimension
        // resource once after construction or invalidateAll.
        if ((dirtyFlags & 0x200000L) != 0) {
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(this.enterMyActivity, this.enterMyActivity.getResources().getDimension(2131165457));
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(this.mboundView11, this.mboundView11.getResources().getDimension(2131165457));
        }
        if ((dirtyFlags & 0x200800L) != 0) {
            com.skt.jumpvr.util.ViewBindingUtils.setVisible(this.fabKpop, showKpopFloatingButton);
        }
        // Unlike the other toggles, the main button gets the plain VISIBLE or GONE value computed
        // above.
        if ((dirtyFlags & 0x200020L) != 0) {
            this.fabMain.setVisibility(showFloatingButtonViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x204006L) != 0) {
            // mboundView9 is the tooltip layout, and its visibility comes from the three-term
            // chain.
            this.mboundView9.setVisibility(tooltipLayoutVisibility);
        }
    }
    // Listener Stub Implementations
    public static class HomeClickHandler implements android.view.View.OnClickListener{
        /**
         * Replaced on each listener pass that has a non-null listener.
         */
        public com.skt.jumpvr.activity.MainActivity.MainLayoutListener callback;

        @Override
        public void onClick(android.view.View arg0) {
            // The handler is attached to views only on passes that first assigned a non-null
            // callback.
            callback.onClick(arg0);
        }

    }
}
