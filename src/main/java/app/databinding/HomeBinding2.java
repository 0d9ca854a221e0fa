/*
 * Binds the home screen's views to a login view model, a profile, a click listener and several
 * plain and LiveData values, and keeps an included title bar binding in step. Each setter stores
 * its value, sets one bit in mDirtyFlags, announces the property and requests a rebind. LiveData
 * values are also registered in numbered observer slots, so later value changes arrive through
 * onFieldChange and set a bit in the same way. executeBindings takes and clears the bits under the
 * lock, works out texts and visibilities only for the groups whose bits are set, writes them to
 * the views and then flushes the included binding. Menu clicks go through SourcedClickListener
 * into onSourcedClick, which checks the view model's login event before calling the listener.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.callback2.SourcedClickListener;
import adapters.TextBindingAdapter;

import com.airbnb.lottie.LottieAnimationView;
import com.skt.jumpvr.R;
import com.skt.jumpvr.custom.CustomSwipeRefreshLayoutEx;
import com.skt.jumpvr.custom.CustomToolTip;
import com.skt.jumpvr.custom.TooltipTextView;
import com.skt.jumpvr.fragment.HomeFragment;
import com.skt.jumpvr.model.dataset.ProfileMy;
import com.skt.jumpvr.model.dataset.response.SpaceInfo;
import com.skt.jumpvr.util.SingleLiveEvent;
import com.skt.jumpvr.util.ViewBindingUtils;
import com.skt.jumpvr.viewmodel.LoginViewModel;

/**
 * Implements SourcedClickListener.ClickHandler so that the three menu callbacks built in the
 * constructor report back here with their source id.
 */
@SuppressWarnings("unchecked")
public class HomeBinding2 extends HomeSpaceFragmentBinding implements SourcedClickListener.ClickHandler {

    /**
     * Places layout main_title at binding index 25, inside the view at index 0; the 44 matches the
     * binding array size passed to mapBindings.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no binding expression to binding indexes 26 to 43, so mapBindings
     * can fill those slots in the array the private constructor reads.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(44);
        sIncludes.setIncludes(0, new String[] { "main_title" },
                new int[] { 25 },
                new int[] { R.layout.main_title });
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nested_scroll_view, 26);
        sViewsWithIds.put(R.id.my_space_ll, 27);
        sViewsWithIds.put(R.id.cover_photo, 28);
        sViewsWithIds.put(R.id.tooltip_index_4, 29);
        sViewsWithIds.put(R.id.rel_space_name, 30);
        sViewsWithIds.put(R.id.img_view_space, 31);
        sViewsWithIds.put(R.id.space_name, 32);
        sViewsWithIds.put(R.id.img_space_member, 33);
        sViewsWithIds.put(R.id.mymini_background, 34);
        sViewsWithIds.put(R.id.guideline_home3, 35);
        sViewsWithIds.put(R.id.guideline_home4, 36);
        sViewsWithIds.put(R.id.guideline_home5, 37);
        sViewsWithIds.put(R.id.guideline_home6, 38);
        sViewsWithIds.put(R.id.guideline_home7, 39);
        sViewsWithIds.put(R.id.guideline_home8, 40);
        sViewsWithIds.put(R.id.guideline_home9, 41);
        sViewsWithIds.put(R.id.view_background, 42);
        sViewsWithIds.put(R.id.guideline_home10, 43);
    }
    /**
     * Created on the first pass that sees a non-null listener and reused after that; each pass
     * only swaps the callback inside it.
     */
    public HomeBinding2.MainCallbackListener mListener;
    /**
     * Bit per input: 0x1 included bar, 0x2 login LiveData, 0x4 primaryText, 0x8 login event, 0x10
     * secondaryText, 0x20 title, 0x80 viewModel, 0x200 profileMy, 0x400 listener, 0x800 visible,
     * 0x1000 count, 0x4000 timestamp, 0x8000 full rebind. The constructor's invalidateAll replaces
     * the starting -1.
     */
    public long mDirtyFlags = -1L;
    /**
     * Source ids: mCallbackOne is 2, mCallbackTwo is 3, mCallbackThree is 1; the constructor fixes
     * them and onSourcedClick switches on them.
     */
    public final View.OnClickListener mCallbackOne;
    public final View.OnClickListener mCallbackTwo;
    public final View.OnClickListener mCallbackThree;

    @Override
    public void setSecondaryVisible(boolean spaceTooltipShow) {
    }

    /**
     * Sets bit 0x20, so the next pass writes this text into all five tooltip text views at once.
     */
    @Override
    public void setTitle(CharSequence tooltipText) {

        this.title = tooltipText;
        synchronized(this) {
            mDirtyFlags |= 32L;
        }
        notifyPropertyChanged(613);
        requestRebind();
    }

    /**
     * Sets bit 0x80, so the next pass fetches the model's login LiveData and login event again and
     * moves observer slots 1 and 3 onto them.
     */
    @Override
    public void setViewModel(LoginViewModel guestViewModel) {

        this.viewModel = guestViewModel;
        synchronized(this) {
            mDirtyFlags |= 128L;
        }
        notifyPropertyChanged(132);
        requestRebind();
    }

    /**
     * Slot 2 observes this LiveData, so a later value change goes through onFieldChange case 2 and
     * sets 0x4 again. The pass hands the LiveData itself to the title bar.
     */
    @Override
    public void setPrimaryText(LiveData<String> retentionAmount) {
        updateLiveDataRegistration(2, retentionAmount);
        this.primaryText = retentionAmount;
        synchronized(this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(464);
        requestRebind();
    }

    /**
     * Bit 0x200 makes the next pass read the miniball URL from the profile's space info.
     */
    @Override
    public void setProfileMy(ProfileMy profile) {
        this.profileMy = profile;
        synchronized(this) {
            mDirtyFlags |= 512L;
        }
        notifyPropertyChanged(442);
        requestRebind();
    }

    /**
     * Bit 0x400 makes the next pass put this listener into the shared MainCallbackListener and
     * attach that to the cover, enter button and name views.
     */
    @Override
    public void setListener(HomeFragment.HomeSwipeListener mainCallback) {

        this.listener = mainCallback;
        synchronized(this) {
            mDirtyFlags |= 1024L;
        }
        notifyPropertyChanged(354);
        requestRebind();
    }

    /**
     * Bit 0x800; true shows tooltipLayer and false sets it to GONE.
     */
    @Override
    public void setVisible(boolean tooltipShow) {
        this.isVisible = tooltipShow;
        synchronized(this) {
            mDirtyFlags |= 2048L;
        }
        notifyPropertyChanged(612);
        requestRebind();
    }

    /**
     * Bit 0x1000; on the next pass only the tooltip whose index equals this value is shown, with
     * its tail. For example, 2 shows tooltipIndex2 and hides the other four, and a value outside 0
     * to 4 hides all five.
     */
    @Override
    public void setCount(int tooltipIndex) {
        this.count = tooltipIndex;
        synchronized(this) {
            mDirtyFlags |= 4096L;
        }
        notifyPropertyChanged(610);
        requestRebind();
    }

    /**
     * Uses slot 4, the same way setPrimaryText uses slot 2; the LiveData goes to the title bar's
     * subtitle.
     */
    @Override
    public void setSecondaryText(LiveData<String> zemAmount) {

        updateLiveDataRegistration(4, zemAmount);
        this.secondaryText = zemAmount;
        synchronized(this) {
            mDirtyFlags |= 16L;
        }

        notifyPropertyChanged(659);
        requestRebind();
    }

    /**
     * Bit 0x4000; the value becomes the text of both count views and picks which count badge is
     * shown. Null is unboxed to 0.
     */
    @Override
    public void setTimestamp(Long dmCount) {
        this.timestamp = dmCount;
        synchronized(this) {
            mDirtyFlags |= 16384L;
        }
        notifyPropertyChanged(81);
        requestRebind();
    }

    @Override
    public void setLoading(boolean topError) {
        this.isLoading = topError;
    }

    /**
     * Passes the owner on so the included title bar's own LiveData bindings are observed too.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.topLayout.setLifecycleOwner(lifecycleOwner);
    }
    /**
     * Slot numbers match the updateLiveDataRegistration calls: 1 is the view model's login
     * LiveData, 3 its login event. Returning true tells the base class the binding needs a rebind.
     * Any slot not listed returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTopLayout((MainTopBarBinding) object, fieldId);
            case 1 :
                return onChangeTopLayoutLifecycleOwner((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 2 :
                return onChangePrimaryText((LiveData<String>) object, fieldId);
            case 3 :
                return onChangeViewModelLoggedInEvent((SingleLiveEvent<Boolean>) object, fieldId);
            case 4 :
                return onChangeSecondaryText((LiveData<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to fieldId 0, a change of the whole observed object, and turns it
     * into that slot's dirty bit.
     */
    private boolean onChangeTopLayout(MainTopBarBinding TopLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTopLayoutLifecycleOwner(androidx.lifecycle.MutableLiveData TopLayoutLifecycleOwner, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePrimaryText(LiveData<String> PrimaryText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoggedInEvent(SingleLiveEvent<Boolean> GuestViewModelLoggedInEvent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSecondaryText(LiveData<String> SecondaryText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * mapBindings walks the inflated tree and fills a 44-entry array using the tags in the layout
     * together with sIncludes and sViewsWithIds.
     */
    public HomeBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }

    private HomeBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observer slots, matching cases 0 to 4 in onFieldChange.
        super(bindingComponent, root, 5
                , (ConstraintLayout) bindings[28], (CustomToolTip) bindings[34], (View) bindings[3], (CustomToolTip) bindings[13],
                (CustomToolTip) bindings[12], (TextView) bindings[11], (ImageView) bindings[6], (ImageView) bindings[5], (View) bindings[31],
                (ImageView) bindings[10], (LinearLayout) bindings[33], (RelativeLayout) bindings[30], (LottieAnimationView) bindings[32],
                (ConstraintLayout) bindings[27], (ImageView) bindings[2], (NestedScrollView) bindings[26], (ConstraintLayout) bindings[4],
                (CustomSwipeRefreshLayoutEx) bindings[1], (Guideline) bindings[36], (Guideline) bindings[37], (Guideline) bindings[38],
                (Guideline) bindings[39], (Guideline) bindings[40], (Guideline) bindings[41], (Guideline) bindings[35], (View) bindings[43],
                (Guideline) bindings[42], (TooltipTextView) bindings[15], (ImageView) bindings[16], (TooltipTextView) bindings[17],
                (ImageView) bindings[18], (TooltipTextView) bindings[19], (ImageView) bindings[20], (TooltipTextView) bindings[21],
                (ImageView) bindings[22], (TooltipTextView) bindings[23], (ImageView) bindings[24], (ConstraintLayout) bindings[14],
                (MainTopBarBinding) bindings[25], (TextView) bindings[7], (TextView) bindings[8], (TextView) bindings[9],
                (FrameLayout) bindings[29]);
        // Clears the tags the layout used to find these views during mapping, so they stay free
        // for other use.
        this.coverClickView.setTag(null);
        this.cttCoinTooltip.setTag(null);
        this.cttSpaceTooltip.setTag(null);
        this.enterMySpaceButton.setTag(null);
        this.imgDmListMenu.setTag(null);
        this.imgFriendListMenu.setTag(null);
        this.imgMyRoomMenu.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        this.miniballImage.setTag(null);
        this.relName.setTag(null);
        this.swipeLayout.setTag(null);
        this.tooltipIndex0.setTag(null);
        this.tooltipIndex0Tail.setTag(null);
        this.tooltipIndex1.setTag(null);
        this.tooltipIndex1Tail.setTag(null);
        this.tooltipIndex2.setTag(null);
        this.tooltipIndex2Tail.setTag(null);
        this.tooltipIndex3.setTag(null);
        this.tooltipIndex3Tail.setTag(null);
        this.tooltipIndex4.setTag(null);
        this.tooltipIndex4Tail.setTag(null);
        this.tooltipLayer.setTag(null);
        // Links the included bar binding to this one so that its changes can be routed back here.
        if (this.topLayout != null) {
            this.topLayout.mContainingBinding = this;
        }
        this.tvDmListCount1.setTag(null);
        this.tvDmListCount2.setTag(null);
        this.tvDmListMaxCount.setTag(null);
        // Stores this binding on the root view so the data binding library can look it up from the
        // view later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The source id given to each listener is what onSourcedClick switches on.
        this.mCallbackOne = new SourcedClickListener(this, 2);
        this.mCallbackTwo = new SourcedClickListener(this, 3);
        this.mCallbackThree = new SourcedClickListener(this, 1);
        // Marks everything dirty so the first pass sets up every view.
        invalidateAll();
    }
    /**
     * Pending while any local bit is set or while the included bar binding still has work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (topLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    /**
     * Only bit 0x8000 is set, yet every group in executeBindings tests a mask that contains
     * 0x8000, so a full pass refreshes all views.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 32768L;
        }
        topLayout.invalidateAll();
        requestRebind();
    }
    // Each menu click first asks for a login while the login event is set, otherwise it goes to the callback.
    @Override
    public final void onSourcedClick(int sourceId, View view) {

        // All three source ids run the same steps; a null view model or a null login event makes
        // the click do nothing.
        HomeFragment.HomeSwipeListener callback;
        LoginViewModel viewModel;
        LiveData<Boolean> loggedInEvent;
        boolean isLoggedIn;

        switch (sourceId) {
            case 1:

                callback = listener;
                viewModel = this.viewModel;

                if (viewModel != null) {
                    loggedInEvent = viewModel.getLoggedInEvent();

                    if (loggedInEvent != null) {
                        isLoggedIn = loggedInEvent.getValue();

                        if (isLoggedIn) {
                            viewModel.requestNormalLogin();
                        } else if (callback != null) {
                            callback.onClick(view);
                        }
                    }
                }

                break;
            case 2:

                callback = listener;
                viewModel = this.viewModel;

                if (viewModel != null) {
                    loggedInEvent = viewModel.getLoggedInEvent();

                    if (loggedInEvent != null) {
                        isLoggedIn = loggedInEvent.getValue();

                        if (isLoggedIn) {
                            viewModel.requestNormalLogin();
                        } else if (callback != null) {
                            callback.onClick(view);
                        }
                    }
                }

                break;
            case 3:

                callback = listener;
                viewModel = this.viewModel;

                if (viewModel != null) {
                    loggedInEvent = viewModel.getLoggedInEvent();

                    if (loggedInEvent != null) {
                        isLoggedIn = loggedInEvent.getValue();

                        if (isLoggedIn) {
                            viewModel.requestNormalLogin();
                        } else if (callback != null) {
                            callback.onClick(view);
                        }
                    }
                }

                break;
        }
    }
    @Override
    public void executeBindings() {
        // Bits are copied and cleared under the lock, and fields are copied into locals, so one
        // pass works on a consistent snapshot; a setter called during the pass sets fresh bits and
        // asks for another rebind.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        CharSequence title = this.title;
        LoginViewModel viewModel = this.viewModel;
        LiveData<String> primaryText = this.primaryText;
        ProfileMy profileMy = this.profileMy;
        HomeFragment.HomeSwipeListener listener = this.listener;
        boolean Visible = this.isVisible;
        int Count = this.count;
        LiveData<String> secondaryText = this.secondaryText;
        Long timestamp = this.timestamp;

        SpaceInfo profileMySpaceInfo = null;
        String miniBallUrl = null;
        LiveData<Boolean> viewModelLoggedIn = null;
        Boolean viewModelLoggedInGetValue = null;
        LiveData<Boolean> viewModelLoggedInEvent = null;
        boolean viewModelLoggedInEventNotSet = false;
        int cttSpaceTooltipVisibility = 0;
        String primaryTextGetValue = null;
        String secondaryTextGetValue = null;
        HomeBinding2.MainCallbackListener MainCallbackListener = null;
        int tooltipLayerVisibility = 0;
        int TooltipIndex0 = 0;
        int TooltipIndex1 = 0;
        int TooltipIndex2 = 0;
        int TooltipIndex3 = 0;
        int TooltipIndex4 = 0;
        String timestampExt = null;
        long timestampAndroidDatabindingViewDataBindingSafeUnboxTimestamp = 0;
        boolean timestampGreaterThanOrEqualTo99 = false;
        boolean timestampLessThan99 = false;
        boolean timestampLessThan10 = false;
        boolean timestampGreaterThanOrEqualTo10 = false;
        boolean timestampGreaterThanZero = false;
        int tvDmListMaxCountVisibility = 0;
        int cttCoinTooltipVisibility = 0;
        int tvDmListCount1Visibility = 0;
        int tvDmListCount2Visibility = 0;

        // A null profile or space info leaves the URL null, and that null is still passed to the
        // image loader later.
        if ((dirtyFlags & 0x8200L) != 0) {
            if ((dirtyFlags & 0x8200L) != 0) {
                dirtyFlags |= 0x1000000L;
            }

            if (profileMy != null) {
                profileMySpaceInfo = profileMy.spaceInfo;
            }

            if (profileMySpaceInfo != null) {
                miniBallUrl = profileMySpaceInfo.getMiniBallUrl();
            }
        }

        if ((dirtyFlags & 0x80c2L) != 0) {
            if ((dirtyFlags & 0x80c2L) != 0) {
                dirtyFlags |= 0x10000000000L;
            }
        }

        // Runs when the view model, the login LiveData, the login event or the timestamp changed,
        // or on a full rebind.
        if ((dirtyFlags & 0xc08aL) != 0) {
            if ((dirtyFlags & 0x8082L) != 0) {
                if (viewModel != null) {
                    viewModelLoggedIn = viewModel.getLoggedIn();
                }

                // Registering again moves slot 1 onto the current view model's LiveData, or clears
                // it when that is null.
                updateLiveDataRegistration(1, viewModelLoggedIn);

                if (viewModelLoggedIn != null) {
                    viewModelLoggedInGetValue = viewModelLoggedIn.getValue();
                }

                boolean viewModelLoggedInSafeUnbox = ViewDataBinding.safeUnbox(viewModelLoggedInGetValue);

                if ((dirtyFlags & 0x8082L) != 0) {
                    if (viewModelLoggedInSafeUnbox) {
                        dirtyFlags |= 0x8000000L;
                    } else {
                        dirtyFlags |= 0x4000000L;
                    }
                }

                // A null view model or a null value unboxes to false, so the space tooltip is
                // hidden.
                cttSpaceTooltipVisibility = viewModelLoggedInSafeUnbox ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0xc088L) != 0) {
                if (viewModel != null) {
                    viewModelLoggedInEvent = viewModel.getLoggedInEvent();
                }

                updateLiveDataRegistration(3, viewModelLoggedInEvent);

                // Null event or null value counts as not set; the high bits set below mark which
                // timestamp checks the next steps may run.
                viewModelLoggedInEventNotSet = !ViewDataBinding.safeUnbox(viewModelLoggedInEvent != null ? viewModelLoggedInEvent.getValue() : null);

                if ((dirtyFlags & 0xc088L) != 0) {
                    if (viewModelLoggedInEventNotSet) {
                        dirtyFlags |= 0x800000L;
                        dirtyFlags |= 0x800000000000L;
                        dirtyFlags |= 2251799813685248L;
                    } else {
                        dirtyFlags |= 0x400000L;
                        dirtyFlags |= 0x400000000000L;
                        dirtyFlags |= 1125899906842624L;
                    }
                }
            }
        }

        if ((dirtyFlags & 0x8004L) != 0) {
            if (primaryText != null) {
                primaryTextGetValue = primaryText.getValue();
            }
        }

        // With a null listener the local stays null, so the three views further down get a null
        // click listener and stop reacting.
        if ((dirtyFlags & 0x8400L) != 0) {
            if (listener != null) {
                if (mListener == null) {
                    MainCallbackListener = new HomeBinding2.MainCallbackListener();
                    mListener = MainCallbackListener;
                } else {
                    MainCallbackListener = mListener;
                }
                MainCallbackListener.mMainCallback = listener;
            }
        }

        if ((dirtyFlags & 0x8800L) != 0) {
            if ((dirtyFlags & 0x8800L) != 0) {
                dirtyFlags |= Visible ? 536870912L : 268435456L;
            }

            tooltipLayerVisibility = Visible ? View.VISIBLE : View.GONE;
        }

        // Each count test sets one of two high bits; these only record the branch inside this
        // pass.
        if ((dirtyFlags & 0x9000L) != 0) {
            boolean countIs0 = Count == 0;
            boolean countIs2 = Count == 2;
            boolean countIs3 = Count == 3;
            boolean countIs1 = Count == 1;
            boolean countIs4 = Count == 4;

            if ((dirtyFlags & 0x9000L) != 0) {
                if (countIs0) {
                    dirtyFlags |= 562949953421312L;
                } else {
                    dirtyFlags |= 281474976710656L;
                }
            }

            if ((dirtyFlags & 0x9000L) != 0) {
                if (countIs2) {
                    dirtyFlags |= 2097152L;
                } else {
                    dirtyFlags |= 1048576L;
                }
            }

            if ((dirtyFlags & 0x9000L) != 0) {
                if (countIs3) {
                    dirtyFlags |= 8589934592L;
                } else {
                    dirtyFlags |= 4294967296L;
                }
            }

            if ((dirtyFlags & 0x9000L) != 0) {
                if (countIs1) {
                    dirtyFlags |= 35184372088832L;
                } else {
                    dirtyFlags |= 17592186044416L;
                }
            }

            if ((dirtyFlags & 0x9000L) != 0) {
                if (countIs4) {
                    dirtyFlags |= 549755813888L;
                } else {
                    dirtyFlags |= 274877906944L;
                }
            }

            TooltipIndex0 = countIs0 ? View.VISIBLE : View.GONE;
            TooltipIndex2 = countIs2 ? View.VISIBLE : View.GONE;
            TooltipIndex3 = countIs3 ? View.VISIBLE : View.GONE;
            TooltipIndex1 = countIs1 ? View.VISIBLE : View.GONE;
            TooltipIndex4 = countIs4 ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x8010L) != 0) {
            if (secondaryText != null) {
                secondaryTextGetValue = secondaryText.getValue();
            }
        }

        // Unboxes null to 0, so a null timestamp shows "0"; 42 shows "42".
        if ((dirtyFlags & 0xc000L) != 0) {
            timestampExt = String.valueOf(ViewDataBinding.safeUnbox(timestamp));
        }
        if ((dirtyFlags & 0x2000000L) != 0) {
            TextUtils.isEmpty(miniBallUrl);
        }

        if ((dirtyFlags & 0x20000000000L) != 0) {
            if (viewModel != null) {
                viewModelLoggedIn = viewModel.getLoggedIn();
            }
            updateLiveDataRegistration(1, viewModelLoggedIn);
            boolean viewModelLoggedInSafeUnbox = ViewDataBinding.safeUnbox(viewModelLoggedIn != null ? viewModelLoggedIn.getValue() : viewModelLoggedInGetValue);

            if ((dirtyFlags & 0x8082L) != 0) {
                if (viewModelLoggedInSafeUnbox) {
                    dirtyFlags |= 0x8000000L;
                } else {
                    dirtyFlags |= 0x4000000L;
                }
            }
        }
        // Runs only when the login event is not set; it compares the unboxed timestamp with 10 and
        // 99, and each comparison is gated on its own branch bit.
        if ((dirtyFlags & 0x8800000800000L) != 0) {
            timestampAndroidDatabindingViewDataBindingSafeUnboxTimestamp = ViewDataBinding.safeUnbox(timestamp);

            timestampGreaterThanOrEqualTo99 = (dirtyFlags & 0x800000000000L) != 0 && timestampAndroidDatabindingViewDataBindingSafeUnboxTimestamp >= 99L;
            timestampLessThan99 = (dirtyFlags & 0x8000000000000L) != 0 && timestampAndroidDatabindingViewDataBindingSafeUnboxTimestamp < 99L;
            timestampLessThan10 = (dirtyFlags & 0x800000L) != 0 && timestampAndroidDatabindingViewDataBindingSafeUnboxTimestamp < 10L;
        }
        // The count badges are only shown while the login event is not set
        if ((dirtyFlags & 0xc088L) != 0) {
            if (!viewModelLoggedInEventNotSet) {
                timestampLessThan10 = false;
            }

            if (!viewModelLoggedInEventNotSet) {
                timestampGreaterThanOrEqualTo99 = false;
            }

            if (!viewModelLoggedInEventNotSet) {
                timestampLessThan99 = false;
            }

            if ((dirtyFlags & 0xc088L) != 0) {
                if (timestampLessThan10) {
                    dirtyFlags |= 131072L;
                } else {
                    dirtyFlags |= 65536L;
                }
            }

            if ((dirtyFlags & 0xc088L) != 0) {
                if (timestampGreaterThanOrEqualTo99) {
                    dirtyFlags |= 524288L;
                } else {
                    dirtyFlags |= 262144L;
                }
            }

            if ((dirtyFlags & 0xc088L) != 0) {
                if (timestampLessThan99) {
                    dirtyFlags |= 137438953472L;
                } else {
                    dirtyFlags |= 68719476736L;
                }
            }

            // The max-count badge is shown only for 99 or more.
            tvDmListMaxCountVisibility = timestampGreaterThanOrEqualTo99 ? View.VISIBLE : View.GONE;
        }

        // Whenever this group runs, the coin tooltip ends up GONE.
        if ((dirtyFlags & 0x80c2L) != 0) {
            if ((dirtyFlags & 0x80c2L) != 0) {
                dirtyFlags |= 0x40000000000L;
            }
            cttCoinTooltipVisibility = View.GONE;
        }

        // The lower bounds are tested only where the matching upper bound passed: above zero only
        // if under 10, and 10 or more only if under 99.
        if ((dirtyFlags & 0x2000020000L) != 0) {
            timestampAndroidDatabindingViewDataBindingSafeUnboxTimestamp = ViewDataBinding.safeUnbox(timestamp);

            timestampGreaterThanOrEqualTo10 = (dirtyFlags & 0x2000000000L) != 0 && timestampAndroidDatabindingViewDataBindingSafeUnboxTimestamp >= 10L;
            timestampGreaterThanZero = (dirtyFlags & 0x20000L) != 0 && timestampAndroidDatabindingViewDataBindingSafeUnboxTimestamp > 0L;
        }

        // One-digit count, two-digit count, or the 99+ badge
        if ((dirtyFlags & 0xc088L) != 0) {
            if (!timestampLessThan10) {
                timestampGreaterThanZero = false;
            }

            if (!timestampLessThan99) {
                timestampGreaterThanOrEqualTo10 = false;
            }

            if ((dirtyFlags & 0xc088L) != 0) {
                if (timestampGreaterThanZero) {
                    dirtyFlags |= 2147483648L;
                } else {
                    dirtyFlags |= 1073741824L;
                }
            }

            if ((dirtyFlags & 0xc088L) != 0) {
                if (timestampGreaterThanOrEqualTo10) {
                    dirtyFlags |= 34359738368L;
                } else {
                    dirtyFlags |= 17179869184L;
                }
            }

            tvDmListCount1Visibility = timestampGreaterThanZero ? View.VISIBLE : View.GONE;
            tvDmListCount2Visibility = timestampGreaterThanOrEqualTo10 ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 0x8400L) != 0) {
            this.coverClickView.setOnClickListener(MainCallbackListener);
            this.enterMySpaceButton.setOnClickListener(MainCallbackListener);
            this.relName.setOnClickListener(MainCallbackListener);
        }

        if ((dirtyFlags & 0x80c2L) != 0) {
            this.cttCoinTooltip.setVisibility(cttCoinTooltipVisibility);
        }

        if ((dirtyFlags & 0x8082L) != 0) {
            this.cttSpaceTooltip.setVisibility(cttSpaceTooltipVisibility);
        }

        // Bit 0x8000 is set only by invalidateAll, so this setup runs on a full rebind and not on
        // single-property changes.
        if ((dirtyFlags & 0x8000L) != 0) {
            this.enterMySpaceButton.setSelected(true);
            // Letter spacing comes from a dimension resource of the app, read through the view's
            // own resources.
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(this.enterMySpaceButton, this.enterMySpaceButton.getResources().getDimension(2131165457));
            // Each menu image gets the SourcedClickListener whose id leads to the same login check
            // in onSourcedClick.
            this.imgDmListMenu.setOnClickListener(this.mCallbackOne);
            this.imgFriendListMenu.setOnClickListener(this.mCallbackThree);
            this.imgMyRoomMenu.setOnClickListener(this.mCallbackTwo);

            // Only the second margin argument is given, from a dimension resource; the other sides
            // are passed as null.
            ViewBindingUtils.setMarginsWithInsets(this.swipeLayout, null, this.swipeLayout.getResources().getDimension(2131166105), null, null);
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(this.tvDmListCount1, this.tvDmListCount1.getResources().getDimension(2131165457));
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(this.tvDmListCount2, this.tvDmListCount2.getResources().getDimension(2131165457));
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(this.tvDmListMaxCount, this.tvDmListMaxCount.getResources().getDimension(2131165457));
        }

        if ((dirtyFlags & 0x8200L) != 0) {
            // The image view is hidden before the URL load starts.
            ViewBindingUtils.setVisible(this.miniballImage, false);
            ViewBindingUtils.loadImageUrl(this.miniballImage, miniBallUrl);
        }

        // Every tooltip gets the same text; which one is seen depends on count.
        if ((dirtyFlags & 0x8020L) != 0) {
            TextBindingAdapter.setText(this.tooltipIndex0, title);
            TextBindingAdapter.setText(this.tooltipIndex1, title);
            TextBindingAdapter.setText(this.tooltipIndex2, title);
            TextBindingAdapter.setText(this.tooltipIndex3, title);
            TextBindingAdapter.setText(this.tooltipIndex4, title);
        }

        if ((dirtyFlags & 0x9000L) != 0) {
            this.tooltipIndex0.setVisibility(TooltipIndex0);
            this.tooltipIndex0Tail.setVisibility(TooltipIndex0);
            this.tooltipIndex1.setVisibility(TooltipIndex1);
            this.tooltipIndex1Tail.setVisibility(TooltipIndex1);
            this.tooltipIndex2.setVisibility(TooltipIndex2);
            this.tooltipIndex2Tail.setVisibility(TooltipIndex2);
            this.tooltipIndex3.setVisibility(TooltipIndex3);
            this.tooltipIndex3Tail.setVisibility(TooltipIndex3);
            this.tooltipIndex4.setVisibility(TooltipIndex4);
            this.tooltipIndex4Tail.setVisibility(TooltipIndex4);
        }

        if ((dirtyFlags & 0x8800L) != 0) {
            this.tooltipLayer.setVisibility(tooltipLayerVisibility);
        }

        // The LiveData object itself goes to the title bar, not its current value, so the bar
        // binding can observe it.
        if ((dirtyFlags & 0x8004L) != 0) {
            this.topLayout.setTitle(primaryText);
        }

        if ((dirtyFlags & 0x8010L) != 0) {
            this.topLayout.setSubtitle(secondaryText);
        }

        // Both count views always hold the same text; only their visibility differs.
        if ((dirtyFlags & 0xc000L) != 0) {
            TextBindingAdapter.setText(this.tvDmListCount1, timestampExt);
            TextBindingAdapter.setText(this.tvDmListCount2, timestampExt);
        }

        if ((dirtyFlags & 0xc088L) != 0) {
            this.tvDmListCount1.setVisibility(tvDmListCount1Visibility);
            this.tvDmListCount2.setVisibility(tvDmListCount2Visibility);
            this.tvDmListMaxCount.setVisibility(tvDmListMaxCountVisibility);
        }
        // Flushes the included bar so its changes land in the same frame as this pass.
        this.topLayout.executePendingBindings();
    }


    /**
     * A single instance is kept in mListener; each pass only replaces mMainCallback, which must be
     * set before a click arrives.
     */
    public static class MainCallbackListener implements View.OnClickListener{
        public HomeFragment.HomeSwipeListener mMainCallback;

        @Override
        public void onClick(View arg0) {
            this.mMainCallback.onClick(arg0);
        }
    }
}
