/*
 * Binds the invite screen's views, its three included tab layouts and a click handler to six bound
 * values, redoing only the parts whose dirty bits are set. Each setter stores its value, sets one
 * bit in mDirtyFlags under the instance lock and calls requestRebind. executeBindings then takes a
 * copy of the bits, clears them and updates views in groups chosen by bit masks. Bit 0x4000, set
 * by invalidateAll, makes every group recompute. Changes inside the includes arrive through
 * onFieldChange, and every pass ends by flushing the three includes.
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.skt.jumpvr.R;
import com.skt.jumpvr.fragment.MySpaceInviteFragment;
import com.skt.jumpvr.util.DataBindingAdapter2Kt;
import com.skt.jumpvr.util.ViewBindingUtils;

import resources.ContextDrawables;

public class InviteFragmentBinding extends MySpaceInviteBinding  {

    /**
     * Layout slot 1 hosts three included layouts whose bindings land in slots 21, 22 and 23 of the
     * 36-slot array. The constructor reads those slots as followTab, randomTab and
     * receivedInvitationTab.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    /**
     * Maps a view id to its slot in the bindings array for views located by id. The private
     * constructor casts the same slot numbers to fixed view types, so a changed slot must be
     * changed in both places.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;
    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(36);
        INCLUDES.setIncludes(1,
                new String[] {"layout_invite_tab_follow", "layout_invite_tab_random", "layout_received_invitation_tab"},
                new int[] {21, 22, 23},
                new int[] {R.layout.layout_invite_tab_follow, R.layout.layout_invite_tab_random, R.layout.layout_received_invitation_tab});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(2131363503, 24);
        VIEWS_WITH_IDS.put(2131365304, 25);
        VIEWS_WITH_IDS.put(2131364624, 26);
        VIEWS_WITH_IDS.put(2131362396, 27);
        VIEWS_WITH_IDS.put(2131363559, 28);
        VIEWS_WITH_IDS.put(2131362517, 29);
        VIEWS_WITH_IDS.put(R.id.picker_date, 30);
        VIEWS_WITH_IDS.put(R.id.picker_am_pm, 31);
        VIEWS_WITH_IDS.put(R.id.picker_hour, 32);
        VIEWS_WITH_IDS.put(R.id.picker_minute, 33);
        VIEWS_WITH_IDS.put(2131363521, 34);
        VIEWS_WITH_IDS.put(2131363520, 35);
    }
    /**
     * Root ConstraintLayout from slot 0. It is kept here because it is not passed to the
     * superclass. executeBindings sizes it on a full pass.
     */
    public final ConstraintLayout contentRoot;

    /**
     * mapBindings walks the inflated tree once and fills a 36-slot array, which the private
     * constructor then hands out to fields.
     */
    public InviteFragmentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 36, INCLUDES, VIEWS_WITH_IDS));
    }
    private InviteFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable local fields, one for each included binding, matching
        // the three cases in onFieldChange. Each other argument is one slot cast to a fixed view
        // type, so the slot indices must agree with INCLUDES and VIEWS_WITH_IDS.
        super(bindingComponent, root, 3
                , (android.widget.Button) bindings[2]
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[3]
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (android.widget.LinearLayout) bindings[29]
                , (android.widget.Button) bindings[4]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.ImageView) bindings[14]
                , (android.widget.ImageView) bindings[16]
                , (android.widget.ImageView) bindings[18]
                , (LayoutInviteTabFollowBinding) bindings[21]
                , (LayoutInviteTabRandomBinding) bindings[22]
                , (InvitationListBinding) bindings[23]
                , (android.widget.LinearLayout) bindings[24]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.LinearLayout) bindings[10]
                , (android.widget.LinearLayout) bindings[13]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
                , (android.widget.LinearLayout) bindings[34]
                , (android.widget.LinearLayout) bindings[28]
                , (android.widget.NumberPicker) bindings[31]
                , (android.widget.NumberPicker) bindings[30]
                , (android.widget.NumberPicker) bindings[32]
                , (android.widget.NumberPicker) bindings[33]
                , (com.google.android.material.tabs.TabLayout) bindings[26]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[20]
                , (android.view.View) bindings[25]
        );
        // Clears the tags that mapBindings used to locate these views.
        this.closeButton.setTag(null);
        this.bottomBackground.setTag(null);
        this.bottomMessageBackground.setTag(null);
        this.inviteMessageLayout.setTag(null);
        this.rootLayout.setTag(null);
        this.dateSelectedSaveButton.setTag(null);
        this.inviteImage1.setTag(null);
        this.inviteImage2.setTag(null);
        this.inviteImage3.setTag(null);
        this.inviteImage4.setTag(null);
        this.inviteImage4Edit.setTag(null);
        // Linking each include to this binding makes the include's rebind requests go through this
        // binding's requestRebind, so both refresh in one pass.
        ViewDataBinding binding = this.followTab;
        if (binding != null) {
            binding.mContainingBinding = this;
        }
        ViewDataBinding binding1 = this.randomTab;
        if (binding1 != null) {
            binding1.mContainingBinding = this;
        }
        ViewDataBinding binding2 = this.receivedInvitationTab;
        if (binding2 != null) {
            binding2.mContainingBinding = this;
        }
        this.messageLayout1.setTag(null);
        this.messageLayout2.setTag(null);
        this.messageLayout3.setTag(null);
        this.contentRoot = (ConstraintLayout) bindings[0];
        this.contentRoot.setTag(null);
        this.message1Text.setTag(null);
        this.message2Text.setTag(null);
        this.message3Text.setTag(null);
        this.message4Text.setTag(null);
        this.cancelText.setTag(null);
        this.confirmText.setTag(null);
        // Registers this binding on the root view, so a lookup from the root view returns it.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Replaces the all-ones initial flag value with 0x4000 and schedules the first full pass.
        // Every view and include must be assigned before this call, since the pass dereferences
        // them.
        invalidateAll();
    }

    /**
     * Created lazily once in executeBindings and then reused. Only its callback reference changes
     * when a new handler arrives.
     */
    public CallbackClickListener callbackWrapper;

    /**
     * Forwards the owner to the three includes. It dereferences them directly, so it relies on
     * construction having filled them.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        this.followTab.setLifecycleOwner(owner);
        this.randomTab.setLifecycleOwner(owner);
        this.receivedInvitationTab.setLifecycleOwner(owner);
    }

    /**
     * Stores the handler and marks bit 0x40. In executeBindings that bit re-registers the listener
     * on every clickable view and on the random tab.
     */
    @Override
    public void setHandler(MySpaceInviteFragment.ButtonClickListener Callback) {
        this.mHandler = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(27);
        requestRebind();
    }

    /**
     * Stores mReserveTimeEnabled under bit 0x400. executeBindings passes the Boolean as is, null
     * included, to receivedInvitationTab.setEnabled.
     */
    @Override
    public void setReserveTimeEnabled(Boolean NoReceivedInvitation) {
        this.mReserveTimeEnabled = NoReceivedInvitation;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(402);
        requestRebind();
    }

    /**
     * Stores mDateValue under bit 0x2000. Its values 0 and 1 choose between the follow and random
     * tabs, and they count only while mMinuteValue is 0.
     */
    @Override
    public void setDateValue(Integer SelectedButton) {
        this.mDateValue = SelectedButton;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(480);
        requestRebind();
    }

    /**
     * Stores mHourValue under bit 0x800. Its value 0 to 3 picks which of the four message rows is
     * drawn as selected.
     */
    @Override
    public void setHourValue(Integer SelectedMessage) {
        this.mHourValue = SelectedMessage;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(485);
        requestRebind();
    }

    /**
     * Stores mMinuteValue under bit 0x20. It selects the tab group: 0 for the follow or random
     * tab, 1 for the received-invitation tab.
     */
    @Override
    public void setMinuteValue(Integer SelectedTab) {
        this.mMinuteValue = SelectedTab;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(487);
        requestRebind();
    }

    /**
     * Stores mAmPmEnabled under bit 0x1000, which drives only the visibility of inviteImage4Edit.
     */
    @Override
    public void setAmPmEnabled(Boolean ShowInviteMessageEdit) {
        this.mAmPmEnabled = ShowInviteMessageEdit;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(516);
        requestRebind();
    }

    /**
     * Turns the dirty bits into view updates in one pass. It reads the fields into locals,
     * computes derived flags, writes the views and then flushes the includes. A pass with no bits
     * set still flushes the includes.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The copy and clear happen under the lock the setters use. A setter that runs during this
        // pass therefore leaves its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals are filled from fields with other names. dateValue holds mMinuteValue,
        // minuteValue holds mHourValue and hourValue holds mDateValue. amPmEnabled holds
        // mReserveTimeEnabled, and reserveTimeEnabled holds mAmPmEnabled.
        Integer dateValue = this.mMinuteValue;
        MySpaceInviteFragment.ButtonClickListener handler = this.mHandler;
        Boolean amPmEnabled = this.mReserveTimeEnabled;
        Integer minuteValue = this.mHourValue;
        Boolean reserveTimeEnabled = this.mAmPmEnabled;
        Integer hourValue = this.mDateValue;
        boolean dateValue0 = false;
        boolean dateValue1 = false;
        CallbackClickListener callback = null;
        boolean minuteValue0 = false;
        boolean minuteValue1 = false;
        boolean minuteValue2 = false;
        boolean minuteValue3 = false;
        Drawable image1Drawable0 = null;
        Drawable image2Drawable0 = null;
        Drawable image3Drawable0 = null;
        Drawable image4Drawable0 = null;
        int message1TextColor = 0;
        int message2TextColor = 0;
        int message3TextColor = 0;
        int message4TextColor = 0;
        boolean reserveTimeEnabled0 = false;
        boolean hourValue0 = false;
        boolean hourValue1 = false;
        boolean followTabVisible = false;
        boolean randomTabVisible = false;

        // Mask 0x6020 covers mMinuteValue (0x20), mDateValue (0x2000) and a full pass, because tab
        // visibility depends on both values.
        if ((dirtyFlags & 0x6020L) != 0) {
            // safeUnbox turns null into 0, so an unset mMinuteValue behaves like 0.
            int d = ViewDataBinding.safeUnbox(dateValue);
            dateValue0 = d == 0;
            if ((dirtyFlags & 0x6020L) != 0) {
                // The true branch sets 0x400000 and 0x40000000. Those bits gate the mDateValue
                // comparisons further down, so those comparisons can be true only when
                // mMinuteValue is 0.
                if (dateValue0) {
                    dirtyFlags |= 0x400000L;
                    dirtyFlags |= 0x40000000L;
                } else {
                    dirtyFlags |= 0x200000L;
                    dirtyFlags |= 0x20000000L;
                }
            }
            // This checks 0x4020 because the received-invitation tab ignores mDateValue. When only
            // mDateValue changed, dateValue1 stays false, but its view is not touched in that
            // case.
            dateValue1 = (dirtyFlags & 0x4020L) != 0 && d == 1;
        }
        // On bit 0x40 or a full pass with a non-null handler, the shared wrapper is reused or
        // created and pointed at that handler. With a null handler, callback stays null, so the
        // listeners below are cleared.
        if ((dirtyFlags & 0x4040L) != 0) {
            if (handler != null) {
                callback = this.callbackWrapper;
                if (callback == null) {
                    callback = new CallbackClickListener();
                    this.callbackWrapper = callback;
                }
                callback.callback = handler;
            }
        }
        // mHourValue picks one selected row: 0 selects row 1, 1 selects row 2, 2 selects row 3 and
        // 3 selects row 4. Null unboxes to 0 and selects row 1, and any other number selects none.
        // For example, 2 gives row 3 the selected drawable, color and typeface, and the other
        // three rows the unselected ones.
        if ((dirtyFlags & 0x4800L) != 0) {
            int i = ViewDataBinding.safeUnbox(minuteValue);
            minuteValue0 = i == 0;
            minuteValue1 = i == 3;
            minuteValue2 = i == 2;
            minuteValue3 = i == 1;
            if ((dirtyFlags & 0x4800L) != 0) {
                if (minuteValue0) {
                    dirtyFlags |= 0x10000L;
                    dirtyFlags |= 0x100000L;
                } else {
                    dirtyFlags |= 0x8000L;
                    dirtyFlags |= 0x80000L;
                }
            }
            if ((dirtyFlags & 0x4800L) != 0) {
                if (minuteValue1) {
                    dirtyFlags |= 0x10000000L;
                    dirtyFlags |= 0x400000000L;
                } else {
                    dirtyFlags |= 0x8000000L;
                    dirtyFlags |= 0x200000000L;
                }
            }
            if ((dirtyFlags & 0x4800L) != 0) {
                if (minuteValue2) {
                    dirtyFlags |= 0x1000000L;
                    dirtyFlags |= 0x4000000L;
                } else {
                    dirtyFlags |= 0x800000L;
                    dirtyFlags |= 0x2000000L;
                }
            }
            if ((dirtyFlags & 0x4800L) != 0) {
                if (minuteValue3) {
                    dirtyFlags |= 0x40000L;
                    dirtyFlags |= 0x100000000L;
                } else {
                    dirtyFlags |= 0x20000L;
                    dirtyFlags |= 0x80000000L;
                }
            }
            // A selected row gets drawable 2131232112 and color 2131099763, and an unselected row
            // gets 2131232111 and 2131099875. Each color is resolved against the text view that
            // will show it.
            Context context0 = this.inviteImage1.getContext();
            image1Drawable0 = minuteValue0 ? ContextDrawables.getDrawable(context0, 2131232112) :
                    ContextDrawables.getDrawable(context0, 2131232111);
            message1TextColor = minuteValue0 ?
                    ViewDataBinding.getColorFromResource(this.message1Text, 2131099763) :
                    ViewDataBinding.getColorFromResource(this.message1Text, 2131099875);
            message4TextColor = ViewDataBinding.getColorFromResource(this.message4Text, minuteValue1 ? 2131099763 : 2131099875);
            image4Drawable0 = minuteValue1 ? ContextDrawables.getDrawable(this.inviteImage4.getContext(), 2131232112) :
                    ContextDrawables.getDrawable(this.inviteImage4.getContext(), 2131232111);
            image3Drawable0 = minuteValue2 ? ContextDrawables.getDrawable(this.inviteImage3.getContext(), 2131232112) :
                    ContextDrawables.getDrawable(this.inviteImage3.getContext(), 2131232111);
            message3TextColor = minuteValue2 ?
                    ViewDataBinding.getColorFromResource(this.message3Text, 2131099763) :
                    ViewDataBinding.getColorFromResource(this.message3Text, 2131099875);
            Context context6 = this.inviteImage2.getContext();
            image2Drawable0 = ContextDrawables.getDrawable(context6, minuteValue3 ? 2131232112 : 2131232111);
            message2TextColor = minuteValue3 ? ViewDataBinding.getColorFromResource(this.message2Text, 2131099763) :
                    ViewDataBinding.getColorFromResource(this.message2Text, 2131099875);
        }
        // Unboxes mAmPmEnabled with null read as false, so inviteImage4Edit stays hidden until a
        // true value is set.
        if ((dirtyFlags & 0x5000L) != 0) {
            reserveTimeEnabled0 = ViewDataBinding.safeUnbox(reserveTimeEnabled);
        }
        // This runs only when the mMinuteValue-is-0 bits were set above. hourValue0 and hourValue1
        // test mDateValue, with null counted as 0, against 0 and 1.
        if ((dirtyFlags & 0x40400000L) != 0) {
            int h = ViewDataBinding.safeUnbox(hourValue);
            hourValue0 = 0 != (dirtyFlags & 0x400000L) && h == 0;
            hourValue1 = 0 != (dirtyFlags & 0x40000000L) && h == 1;
        }
        // Example: mMinuteValue 0 with mDateValue 1 shows only the random tab, and mMinuteValue 0
        // with mDateValue 0 shows only the follow tab. mMinuteValue 1 hides both and shows the
        // received-invitation tab below.
        if ((dirtyFlags & 0x6020L) != 0) {
            randomTabVisible = dateValue0 ? hourValue1 : false;
            followTabVisible = dateValue0 ? hourValue0 : false;
        }
        // Every clickable view shares the one wrapper, so each click reaches the same handler with
        // the clicked View as its argument. The random tab gets the handler itself.
        if ((dirtyFlags & 0x4040L) != 0) {
            this.closeButton.setOnClickListener(callback);
            this.bottomBackground.setOnClickListener(callback);
            this.bottomMessageBackground.setOnClickListener(callback);
            this.inviteMessageLayout.setOnClickListener(callback);
            this.dateSelectedSaveButton.setOnClickListener(callback);
            this.inviteImage4.setOnClickListener(callback);
            this.inviteImage4Edit.setOnClickListener(callback);
            this.randomTab.setListener(handler);
            this.messageLayout1.setOnClickListener(callback);
            this.messageLayout2.setOnClickListener(callback);
            this.messageLayout3.setOnClickListener(callback);
            this.message4Text.setOnClickListener(callback);
            this.cancelText.setOnClickListener(callback);
            this.confirmText.setOnClickListener(callback);
        }
        // Bit 0x4000 is set only by invalidateAll. These fixed paddings and the width from a
        // dimension resource are therefore applied only on a full pass.
        if ((dirtyFlags & 0x4000L) != 0) {
            ViewBindingUtils.setLeftPadding(this.bottomBackground, 0.0f);
            ViewBindingUtils.setLeftPadding(this.bottomMessageBackground, 0.0f);
            ViewBindingUtils.setLeftPadding(this.rootLayout, 0.0f);
            ViewBindingUtils.setWidthWithSideInset(this.contentRoot, this.contentRoot.getResources().getDimension(2131165323));
        }
        if ((dirtyFlags & 0x4800L) != 0) {
            this.inviteImage1.setImageDrawable(image1Drawable0);
            this.inviteImage2.setImageDrawable(image2Drawable0);
            this.inviteImage3.setImageDrawable(image3Drawable0);
            this.inviteImage4.setImageDrawable(image4Drawable0);
            this.message1Text.setTextColor(message1TextColor);
            DataBindingAdapter2Kt.bindTypeface(this.message1Text, minuteValue0);
            this.message2Text.setTextColor(message2TextColor);
            DataBindingAdapter2Kt.bindTypeface(this.message2Text, minuteValue3);
            this.message3Text.setTextColor(message3TextColor);
            DataBindingAdapter2Kt.bindTypeface(this.message3Text, minuteValue2);
            this.message4Text.setTextColor(message4TextColor);
            DataBindingAdapter2Kt.bindTypeface(this.message4Text, minuteValue1);
        }
        if ((dirtyFlags & 0x5000L) != 0) {
            ViewBindingUtils.setVisible(this.inviteImage4Edit, reserveTimeEnabled0);
        }
        if ((dirtyFlags & 0x6020L) != 0) {
            ViewBindingUtils.setVisible(this.followTab.getRoot(), followTabVisible);
            ViewBindingUtils.setVisible(this.randomTab.getRoot(), randomTabVisible);
        }
        if ((dirtyFlags & 0x4020L) != 0) {
            ViewBindingUtils.setVisible(this.receivedInvitationTab.getRoot(), dateValue1);
        }
        // mReserveTimeEnabled is passed without unboxing, so null reaches setEnabled as null.
        if ((dirtyFlags & 0x4400L) != 0) {
            this.receivedInvitationTab.setEnabled(amPmEnabled);
        }
        // The includes' pending bindings are flushed at the end of every pass, whatever bits were
        // set.
        this.followTab.executePendingBindings();
        this.randomTab.executePendingBindings();
        this.receivedInvitationTab.executePendingBindings();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.followTab.hasPendingBindings()) {
            return true;
        }
        if (this.randomTab.hasPendingBindings()) {
            return true;
        }
        if (this.receivedInvitationTab.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    /**
     * Sets exactly 0x4000 and drops any other pending bits, which is enough because 0x4000
     * recomputes every group. The includes are invalidated too before one rebind is requested.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4000L;
        }
        this.followTab.invalidateAll();
        this.randomTab.invalidateAll();
        this.receivedInvitationTab.invalidateAll();
        requestRebind();
    }
    /**
     * Local field ids 0, 1 and 2 are the received-invitation, follow and random includes. A
     * fieldId of 0 marks bit 0x1, 0x2 or 0x4 and returns true so a rebind follows. Any other
     * fieldId or local id returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeReceivedInvitationTab(((InvitationListBinding) object), fieldId);
            case 1 :
                return onChangeFollowTab(((LayoutInviteTabFollowBinding) object), fieldId);
            case 2 :
                return onChangeRandomTab(((LayoutInviteTabRandomBinding) object), fieldId);
        }
        return false;
    }
    private boolean onChangeReceivedInvitationTab(InvitationListBinding ReceivedInvitationTab, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFollowTab(LayoutInviteTabFollowBinding FollowTab, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRandomTab(LayoutInviteTabRandomBinding RandomTab, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Adapts the handler to View.OnClickListener. executeBindings registers it only after setting
     * callback to a non-null handler.
     */
    public static class CallbackClickListener implements android.view.View.OnClickListener {
        public MySpaceInviteFragment.ButtonClickListener callback;

        @Override
        public void onClick(android.view.View arg0) {
            callback.onClick(arg0);
        }

    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
