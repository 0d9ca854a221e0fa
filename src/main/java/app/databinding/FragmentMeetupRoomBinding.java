/*
 * Maps the meetup room layout's views into a binding and turns its setter calls into view updates.
 * Construction runs mapBindings over 53 slots using the two static tables, hands the found views
 * or null to the base constructor by position, tags the root and calls invalidateAll. Each setter
 * stores its value, sets one bit under the object lock and requests a rebind; the last four
 * setters use dirtyFlags_1. executeBindings later takes and clears both words under the same lock
 * and applies only the groups whose bits are set. Two words are needed because 68 setters do not
 * fit in one 64-bit long.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import com.skt.jumpvr.R;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.skt.jumpvr.fragment.MeetupRoomFragment;
import com.skt.jumpvr.model.chat.AdvertList;
import com.skt.jumpvr.model.unity.MeetupRoomUser;
import com.skt.jumpvr.viewmodel.LoginViewModel;
import com.skt.jumpvr.viewmodel.MeetupRoomVoteViewModel;
import com.skt.jumpvr.viewmodel.SpaceUserType;

/**
 * Binding of the fragment_meetup_room layout as the binding mapper builds it: the views the layout has are
 * mapped (the base finds the rest of them by id), the views it lacks stay null, and each setter stores its
 * value in the base's field and marks it dirty; executeBindings hands the room's buttons to the room click
 * handler and otherwise only clears the flags.
 */
public class FragmentMeetupRoomBinding extends MeetupRoomBinding3 {

    /**
     * 53 slots: index 0 is the root, 1 to 32 and 35 to 52 are views found by id, and 33 and 34
     * hold the two included layouts' bindings.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(53);
    /**
     * Static and shared by every instance; the static block below fills it once, before any
     * constructor can read it.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Index 0 says both includes sit directly inside the root view. The layout names, slot
        // indexes 33 and 34, and layout resources are matched by position, so the three arrays
        // must keep the same length and order.
        sIncludes.setIncludes(0, new String[]{"view_input_vote_layout", "item_donate_alert"}, new int[]{33, 34}, new int[]{R.layout.view_input_vote_layout, R.layout.item_donate_alert});
        // Each put maps a view id to its slot in the bindings array, and the slot must match the
        // cast in the private constructor. For example, btn_control goes to 9, which the
        // constructor casts to ImageView.
        sViewsWithIds.put(R.id.name_change_button, 1);
        sViewsWithIds.put(R.id.flag_layout, 2);
        sViewsWithIds.put(R.id.sub_nav_view, 3);
        sViewsWithIds.put(R.id.menu_hint, 4);
        sViewsWithIds.put(R.id.btn_auto_play, 5);
        sViewsWithIds.put(R.id.btn_auto_play_port, 6);
        sViewsWithIds.put(R.id.btn_camera, 7);
        sViewsWithIds.put(R.id.btn_chat, 8);
        sViewsWithIds.put(R.id.btn_control, 9);
        sViewsWithIds.put(R.id.btn_exit, 10);
        sViewsWithIds.put(R.id.btn_expand_close, 11);
        sViewsWithIds.put(R.id.btn_ifme_cast_effect_on_off, 12);
        sViewsWithIds.put(R.id.btn_info, 13);
        sViewsWithIds.put(R.id.btn_mic, 14);
        sViewsWithIds.put(R.id.btn_prop, 15);
        sViewsWithIds.put(R.id.btn_search, 16);
        sViewsWithIds.put(R.id.btn_setting, 17);
        sViewsWithIds.put(R.id.btn_myspace_invite_new, 18);
        sViewsWithIds.put(R.id.chat_header_cancel, 19);
        sViewsWithIds.put(R.id.chat_header_direct_join, 20);
        sViewsWithIds.put(R.id.chat_header_layout, 21);
        sViewsWithIds.put(R.id.chat_header_link_url, 22);
        sViewsWithIds.put(R.id.chat_layout, 23);
        sViewsWithIds.put(R.id.chat_list, 24);
        sViewsWithIds.put(R.id.cl_ifme_cast_switch_root, 25);
        sViewsWithIds.put(R.id.fl_donation_summary, 26);
        sViewsWithIds.put(R.id.fl_room_password, 27);
        sViewsWithIds.put(R.id.guideline_motion_list_bottom, 28);
        sViewsWithIds.put(R.id.ll_motion_tooltip, 29);
        sViewsWithIds.put(R.id.meetup_layout, 30);
        sViewsWithIds.put(R.id.switch_ifme_cast, 31);
        sViewsWithIds.put(R.id.top_menu_layout, 32);
        // Slots 33 and 34 are skipped because the includes own them; numbering resumes at 35.
        sViewsWithIds.put(R.id.btn_deco, 35);
        sViewsWithIds.put(R.id.btn_donate, 36);
        sViewsWithIds.put(R.id.dummy_view, 37);
        sViewsWithIds.put(R.id.fl_screen_share, 38);
        sViewsWithIds.put(R.id.nav_drawer_layout, 39);
        sViewsWithIds.put(R.id.nav_view, 40);
        sViewsWithIds.put(R.id.unity_subview, 41);
        // Slot 42 is not passed to the base constructor; the private btnSponser field takes it
        // instead.
        sViewsWithIds.put(R.id.btn_sponser, 42);
        sViewsWithIds.put(R.id.ll_donate_ranking, 43);
        sViewsWithIds.put(R.id.btn_myspace_invite, 44);
        sViewsWithIds.put(R.id.btn_share_file, 45);
        sViewsWithIds.put(R.id.visit_count_tool_tip, 46);
        sViewsWithIds.put(R.id.cl_room_pdf_control, 47);
        sViewsWithIds.put(R.id.btn_data_start, 48);
        sViewsWithIds.put(R.id.btn_data_before, 49);
        sViewsWithIds.put(R.id.txt_data_page, 50);
        sViewsWithIds.put(R.id.btn_data_next, 51);
        sViewsWithIds.put(R.id.btn_data_end, 52);
    }

    /** The donate button; the base has no field for it. */
    private final ImageView btnSponser;

    /** Bits 0 to 63: the first 64 setters in the base's order. */
    public long dirtyFlags = -1L;
    /** Bits 0 to 3: the remaining setters; bit 4 is the full rebind. */
    public long dirtyFlags_1 = -1L;

    /**
     * mapBindings walks the view tree once and fills an Object[53] in slot order, which the
     * private constructor then unpacks.
     */
    public FragmentMeetupRoomBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 53, sIncludes, sViewsWithIds));
    }

    private FragmentMeetupRoomBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 0 means no observable fields are tracked, which matches onFieldChange
        // always returning false. Arguments follow the base constructor's parameter order. Each
        // null stands for a base view this layout does not map, so those base fields stay null
        // here.
        super(bindingComponent, root, 0,
                null, null, (Switch) bindings[5], (Switch) bindings[6], (ImageView) bindings[7], (ImageView) bindings[8], null, (ImageView) bindings[9], null, null, null, null, null, null, null, (Button) bindings[49], null, (Button) bindings[52], null, (Button) bindings[51], null, null, null, null, null, null, null, (Button) bindings[48], null, (TextView) bindings[35], (TextView) bindings[36], (ImageView) bindings[10], (ImageView) bindings[11], (Button) bindings[12], (ImageView) bindings[13], null, null, (ImageView) bindings[14], null, (ImageView) bindings[44], (ImageView) bindings[18], (ImageView) bindings[15], (ImageView) bindings[16], (ImageView) bindings[17], (LinearLayout) bindings[45], null, null, null, null, null, null, (Button) bindings[19], (Button) bindings[20], (ConstraintLayout) bindings[21], null, null, (TextView) bindings[22], null, null, null, null, null, (ConstraintLayout) bindings[23], (RecyclerView) bindings[24], null, null, null, null, null, null, null, null, null, (ConstraintLayout) bindings[25], null, null, null, null, (ConstraintLayout) bindings[47], null, null, null, null, null, null, (View) bindings[37], null, null, null, null, null, null, null, (FrameLayout) bindings[26], null, null, null, null, null, null, (FrameLayout) bindings[27], (FrameLayout) bindings[38], null, null, null, null, (Guideline) bindings[28], null, null, null, (DonationAlertBinding) bindings[34], null, null, null, null, null, null, (VoteInputBinding) bindings[33], (LinearLayout) bindings[43], null, null, null, (LinearLayout) bindings[29], null, (ConstraintLayout) bindings[30], (ConstraintLayout) bindings[39], null, (NavigationView) bindings[40], null, (Switch) bindings[31], null, null, null, (ConstraintLayout) bindings[32], null, null, null, null, null, (TextView) bindings[50], null, null, null, (FrameLayout) bindings[41], null, (TextView) bindings[46], (ImageView) bindings[1], (ConstraintLayout) bindings[2], (NavigationView) bindings[3], (TextView) bindings[4]);
        // Assigned after super, since Java allows no field assignment before that call. It must be
        // set before invalidateAll, because executeBindings attaches a listener to it.
        this.btnSponser = (ImageView) bindings[42];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Tagging the root with this binding lets DataBindingUtil.getBinding(root) return it
        // later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets every bit so the first executeBindings applies all groups. It comes last because
        // the pass it leads to reads the fields assigned above.
        invalidateAll();
    }

    /**
     * Bit 0 (0x1). The same pattern holds for every setter below: store the value, set one bit,
     * request a rebind.
     */
    @Override
    public void setChatEnabled(boolean chatEnabled) {
        // The base field is written before the bit is set, so the pass triggered by the bit reads
        // the new value.
        this.mChatEnabled = chatEnabled;
        // This lock is the one executeBindings holds while it reads and clears the flags, so a bit
        // set here cannot fall between that read and the clear.
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        // requestRebind only schedules a pass, so several setters called in a row can be applied
        // by one executeBindings that sees all their bits.
        super.requestRebind();
    }

    /**
     * Bit 1 (0x2). executeBindings tests it together with setKeepAlive's bit 62 to choose the PDF
     * control row's visibility.
     */
    @Override
    public void setChatLocked(boolean chatLocked) {
        this.mChatLocked = chatLocked;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    /**
     * Bit 2 (0x4 = 1 << 2). Each setter owns exactly one bit, so a new setter needs the next free
     * bit and any mask in executeBindings widened by hand.
     */
    @Override
    public void setDataPlaying(boolean dataPlaying) {
        this.mDataPlaying = dataPlaying;
        synchronized (this) {
            this.dirtyFlags |= 0x4L;
        }
        super.requestRebind();
    }

    /**
     * Bit 3 (0x8).
     */
    @Override
    public void setDataPaused(boolean dataPaused) {
        this.mDataPaused = dataPaused;
        synchronized (this) {
            this.dirtyFlags |= 0x8L;
        }
        super.requestRebind();
    }

    /**
     * Bit 4 (0x10). In dirtyFlags_1 the same value 0x10 is the full-rebind bit, so the two words'
     * bits must not be mixed up.
     */
    @Override
    public void setVoteActive(boolean voteActive) {
        this.mVoteActive = voteActive;
        synchronized (this) {
            this.dirtyFlags |= 0x10L;
        }
        super.requestRebind();
    }

    /**
     * Bit 5 (0x20).
     */
    @Override
    public void setVoteFinished(boolean voteFinished) {
        this.mVoteFinished = voteFinished;
        synchronized (this) {
            this.dirtyFlags |= 0x20L;
        }
        super.requestRebind();
    }

    /**
     * Bit 6 (0x40).
     */
    @Override
    public void setTooltipShown(boolean tooltipShown) {
        this.mTooltipShown = tooltipShown;
        synchronized (this) {
            this.dirtyFlags |= 0x40L;
        }
        super.requestRebind();
    }

    /**
     * Bit 7 (0x80).
     */
    @Override
    public void setTooltipDismissed(boolean tooltipDismissed) {
        this.mTooltipDismissed = tooltipDismissed;
        synchronized (this) {
            this.dirtyFlags |= 0x80L;
        }
        super.requestRebind();
    }

    /**
     * Bit 8 (0x100).
     */
    @Override
    public void setDonateRankingShown(boolean donateRankingShown) {
        this.mDonateRankingShown = donateRankingShown;
        synchronized (this) {
            this.dirtyFlags |= 0x100L;
        }
        super.requestRebind();
    }

    /**
     * Bit 9 (0x200), the only bit that makes executeBindings reattach the room click listeners.
     * Passing null here clears them on the next pass.
     */
    @Override
    public void setRoomState(MeetupRoomFragment.RoomClickHandler roomState) {
        this.mRoomState = roomState;
        synchronized (this) {
            this.dirtyFlags |= 0x200L;
        }
        super.requestRebind();
    }

    /**
     * Bit 10 (0x400); the item reference is stored as given.
     */
    @Override
    public void setAdvertItem(AdvertList.AdverListItem advertItem) {
        this.mAdvertItem = advertItem;
        synchronized (this) {
            this.dirtyFlags |= 0x400L;
        }
        super.requestRebind();
    }

    /**
     * Bit 11 (0x800).
     */
    @Override
    public void setMicEnabled(boolean micEnabled) {
        this.mMicEnabled = micEnabled;
        synchronized (this) {
            this.dirtyFlags |= 0x800L;
        }
        super.requestRebind();
    }

    /**
     * Bit 12 (0x1000 = 4096); the int is stored as given, with no range check.
     */
    @Override
    public void setViewerCount(int viewerCount) {
        this.mViewerCount = viewerCount;
        synchronized (this) {
            this.dirtyFlags |= 0x1000L;
        }
        super.requestRebind();
    }

    /**
     * Bit 13 (0x2000).
     */
    @Override
    public void setMaxViewerCount(int maxViewerCount) {
        this.mMaxViewerCount = maxViewerCount;
        synchronized (this) {
            this.dirtyFlags |= 0x2000L;
        }
        super.requestRebind();
    }

    /**
     * Bit 14 (0x4000).
     */
    @Override
    public void setCameraEnabled(boolean cameraEnabled) {
        this.mCameraEnabled = cameraEnabled;
        synchronized (this) {
            this.dirtyFlags |= 0x4000L;
        }
        super.requestRebind();
    }

    /**
     * Bit 15 (0x8000).
     */
    @Override
    public void setAutoPlayEnabled(boolean autoPlayEnabled) {
        this.mAutoPlayEnabled = autoPlayEnabled;
        synchronized (this) {
            this.dirtyFlags |= 0x8000L;
        }
        super.requestRebind();
    }

    /**
     * Bit 16 (0x10000).
     */
    @Override
    public void setSpaceVisible(boolean spaceVisible) {
        this.mSpaceVisible = spaceVisible;
        synchronized (this) {
            this.dirtyFlags |= 0x10000L;
        }
        super.requestRebind();
    }

    /**
     * Bit 17 (0x20000).
     */
    @Override
    public void setCurrentUser(MeetupRoomUser currentUser) {
        this.mCurrentUser = currentUser;
        synchronized (this) {
            this.dirtyFlags |= 0x20000L;
        }
        super.requestRebind();
    }

    /**
     * Bit 18 (0x40000).
     */
    @Override
    public void setRoomTitle(String roomTitle) {
        this.mRoomTitle = roomTitle;
        synchronized (this) {
            this.dirtyFlags |= 0x40000L;
        }
        super.requestRebind();
    }

    /**
     * Bit 19 (0x80000).
     */
    @Override
    public void setRoomId(String roomId) {
        this.mRoomId = roomId;
        synchronized (this) {
            this.dirtyFlags |= 0x80000L;
        }
        super.requestRebind();
    }

    /**
     * Bit 20 (0x100000). On the next pass, executeBindings passes this view model, null included,
     * to the included vote input binding.
     */
    @Override
    public void setVoteViewModel(MeetupRoomVoteViewModel voteViewModel) {
        this.mVoteViewModel = voteViewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x100000L;
        }
        super.requestRebind();
    }

    /**
     * Bit 21 (0x200000).
     */
    @Override
    public void setUserName(String userName) {
        this.mUserName = userName;
        synchronized (this) {
            this.dirtyFlags |= 0x200000L;
        }
        super.requestRebind();
    }

    /**
     * Bit 22 (0x400000).
     */
    @Override
    public void setControlsVisible(boolean controlsVisible) {
        this.mControlsVisible = controlsVisible;
        synchronized (this) {
            this.dirtyFlags |= 0x400000L;
        }
        super.requestRebind();
    }

    /**
     * Bit 23 (0x800000).
     */
    @Override
    public void setChatUnreadCount(int chatUnreadCount) {
        this.mChatUnreadCount = chatUnreadCount;
        synchronized (this) {
            this.dirtyFlags |= 0x800000L;
        }
        super.requestRebind();
    }

    /**
     * Bit 24 (0x1000000).
     */
    @Override
    public void setControlsLocked(boolean controlsLocked) {
        this.mControlsLocked = controlsLocked;
        synchronized (this) {
            this.dirtyFlags |= 0x1000000L;
        }
        super.requestRebind();
    }

    /**
     * Bit 25 (0x2000000).
     */
    @Override
    public void setSpaceViewModel(LoginViewModel spaceViewModel) {
        this.mSpaceViewModel = spaceViewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x2000000L;
        }
        super.requestRebind();
    }

    /**
     * Bit 26 (0x4000000).
     */
    @Override
    public void setSpeakerOn(boolean speakerOn) {
        this.mSpeakerOn = speakerOn;
        synchronized (this) {
            this.dirtyFlags |= 0x4000000L;
        }
        super.requestRebind();
    }

    /**
     * Bit 27 (0x8000000).
     */
    @Override
    public void setFullscreen(boolean fullscreen) {
        this.mFullscreen = fullscreen;
        synchronized (this) {
            this.dirtyFlags |= 0x8000000L;
        }
        super.requestRebind();
    }

    /**
     * Bit 28 (0x10000000).
     */
    @Override
    public void setUserCode(String userCode) {
        this.mUserCode = userCode;
        synchronized (this) {
            this.dirtyFlags |= 0x10000000L;
        }
        super.requestRebind();
    }

    /**
     * Bit 29 (0x20000000).
     */
    @Override
    public void setAdvertShown(boolean advertShown) {
        this.mAdvertShown = advertShown;
        synchronized (this) {
            this.dirtyFlags |= 0x20000000L;
        }
        super.requestRebind();
    }

    /**
     * Bit 30 (0x40000000), the highest bit a positive int literal can set.
     */
    @Override
    public void setPortrait(boolean portrait) {
        this.mPortrait = portrait;
        synchronized (this) {
            this.dirtyFlags |= 0x40000000L;
        }
        super.requestRebind();
    }

    /**
     * Bit 31. The L suffix matters: 0x80000000 without it is a negative int, which would
     * sign-extend and set bits 31 to 63 when ORed into the long.
     */
    @Override
    public void setLocalMode(boolean localMode) {
        this.mLocalMode = localMode;
        synchronized (this) {
            this.dirtyFlags |= 0x80000000L;
        }
        super.requestRebind();
    }

    /**
     * Bit 32 (0x100000000L), the first bit past the int range; without the L the literal would not
     * compile.
     */
    @Override
    public void setPdfMode(boolean pdfMode) {
        this.mPdfMode = pdfMode;
        synchronized (this) {
            this.dirtyFlags |= 0x100000000L;
        }
        super.requestRebind();
    }

    /**
     * Bit 33 (0x200000000).
     */
    @Override
    public void setVideoMode(boolean videoMode) {
        this.mVideoMode = videoMode;
        synchronized (this) {
            this.dirtyFlags |= 0x200000000L;
        }
        super.requestRebind();
    }

    /**
     * Bit 34. Unlike the primitive setters it takes a boxed Boolean, so null can be stored.
     */
    @Override
    public void setIfmeCastEnabled(Boolean ifmeCastEnabled) {
        this.mIfmeCastEnabled = ifmeCastEnabled;
        synchronized (this) {
            this.dirtyFlags |= 0x400000000L;
        }
        super.requestRebind();
    }

    /**
     * Bit 35 (0x800000000), the bit executeBindings tests before setting the chat panel's
     * visibility.
     */
    @Override
    public void setChatVisible(boolean chatVisible) {
        this.mChatVisible = chatVisible;
        synchronized (this) {
            this.dirtyFlags |= 0x800000000L;
        }
        super.requestRebind();
    }

    /**
     * Bit 36.
     */
    @Override
    public void setVoteVisible(boolean voteVisible) {
        this.mVoteVisible = voteVisible;
        synchronized (this) {
            this.dirtyFlags |= 0x1000000000L;
        }
        super.requestRebind();
    }

    /**
     * Bit 37.
     */
    @Override
    public void setDonateVisible(boolean donateVisible) {
        this.mDonateVisible = donateVisible;
        synchronized (this) {
            this.dirtyFlags |= 0x2000000000L;
        }
        super.requestRebind();
    }

    /**
     * Bit 38.
     */
    @Override
    public void setPresentationMode(boolean presentationMode) {
        this.mPresentationMode = presentationMode;
        synchronized (this) {
            this.dirtyFlags |= 0x4000000000L;
        }
        super.requestRebind();
    }

    /**
     * Bit 39.
     */
    @Override
    public void setDonateAlertShown(boolean donateAlertShown) {
        this.mDonateAlertShown = donateAlertShown;
        synchronized (this) {
            this.dirtyFlags |= 0x8000000000L;
        }
        super.requestRebind();
    }

    /**
     * Bit 40.
     */
    @Override
    public void setDataLive(boolean dataLive) {
        this.mDataLive = dataLive;
        synchronized (this) {
            this.dirtyFlags |= 0x10000000000L;
        }
        super.requestRebind();
    }

    /**
     * Bit 41.
     */
    @Override
    public void setHasCount(boolean hasCount) {
        this.mHasCount = hasCount;
        synchronized (this) {
            this.dirtyFlags |= 0x20000000000L;
        }
        super.requestRebind();
    }

    /**
     * Bit 42.
     */
    @Override
    public void setElapsedTime(String elapsedTime) {
        this.mElapsedTime = elapsedTime;
        synchronized (this) {
            this.dirtyFlags |= 0x40000000000L;
        }
        super.requestRebind();
    }

    /**
     * Bit 43.
     */
    @Override
    public void setTotalTime(String totalTime) {
        this.mTotalTime = totalTime;
        synchronized (this) {
            this.dirtyFlags |= 0x80000000000L;
        }
        super.requestRebind();
    }

    /**
     * Bit 44.
     */
    @Override
    public void setGuestTouchBlocked(boolean guestTouchBlocked) {
        this.mGuestTouchBlocked = guestTouchBlocked;
        synchronized (this) {
            this.dirtyFlags |= 0x100000000000L;
        }
        super.requestRebind();
    }

    /**
     * Bit 45.
     */
    @Override
    public void setLinkShown(boolean linkShown) {
        this.mLinkShown = linkShown;
        synchronized (this) {
            this.dirtyFlags |= 0x200000000000L;
        }
        super.requestRebind();
    }

    /**
     * Bit 46.
     */
    @Override
    public void setNoticeShown(boolean noticeShown) {
        this.mNoticeShown = noticeShown;
        synchronized (this) {
            this.dirtyFlags |= 0x400000000000L;
        }
        super.requestRebind();
    }

    /**
     * Bit 47.
     */
    @Override
    public void setIfmeCastOn(boolean ifmeCastOn) {
        this.mIfmeCastOn = ifmeCastOn;
        synchronized (this) {
            this.dirtyFlags |= 0x800000000000L;
        }
        super.requestRebind();
    }

    /**
     * Bit 48.
     */
    @Override
    public void setInfoVisible(boolean infoVisible) {
        this.mInfoVisible = infoVisible;
        synchronized (this) {
            this.dirtyFlags |= 0x1000000000000L;
        }
        super.requestRebind();
    }

    /**
     * Bit 49.
     */
    @Override
    public void setInfoNew(boolean infoNew) {
        this.mInfoNew = infoNew;
        synchronized (this) {
            this.dirtyFlags |= 0x2000000000000L;
        }
        super.requestRebind();
    }

    /**
     * Bit 50.
     */
    @Override
    public void setSpaceUserType(SpaceUserType spaceUserType) {
        this.mSpaceUserType = spaceUserType;
        synchronized (this) {
            this.dirtyFlags |= 0x4000000000000L;
        }
        super.requestRebind();
    }

    /**
     * Bit 51.
     */
    @Override
    public void setBottomBarVisible(boolean bottomBarVisible) {
        this.mBottomBarVisible = bottomBarVisible;
        synchronized (this) {
            this.dirtyFlags |= 0x8000000000000L;
        }
        super.requestRebind();
    }

    /**
     * Bit 52.
     */
    @Override
    public void setPageCount(int pageCount) {
        this.mPageCount = pageCount;
        synchronized (this) {
            this.dirtyFlags |= 0x10000000000000L;
        }
        super.requestRebind();
    }

    /**
     * Bit 53.
     */
    @Override
    public void setTooltipVisible(boolean tooltipVisible) {
        this.mTooltipVisible = tooltipVisible;
        synchronized (this) {
            this.dirtyFlags |= 0x20000000000000L;
        }
        super.requestRebind();
    }

    /**
     * Bit 54.
     */
    @Override
    public void setTimeLeft(int timeLeft) {
        this.mTimeLeft = timeLeft;
        synchronized (this) {
            this.dirtyFlags |= 0x40000000000000L;
        }
        super.requestRebind();
    }

    /**
     * Bit 55.
     */
    @Override
    public void setPasswordRequired(boolean passwordRequired) {
        this.mPasswordRequired = passwordRequired;
        synchronized (this) {
            this.dirtyFlags |= 0x80000000000000L;
        }
        super.requestRebind();
    }

    /**
     * Bit 56.
     */
    @Override
    public void setAdvertTitle(String advertTitle) {
        this.mAdvertTitle = advertTitle;
        synchronized (this) {
            this.dirtyFlags |= 0x100000000000000L;
        }
        super.requestRebind();
    }

    /**
     * Bit 57.
     */
    @Override
    public void setDataSpeaker(boolean dataSpeaker) {
        this.mDataSpeaker = dataSpeaker;
        synchronized (this) {
            this.dirtyFlags |= 0x200000000000000L;
        }
        super.requestRebind();
    }

    /**
     * Bit 58.
     */
    @Override
    public void setSpeakerMuted(boolean speakerMuted) {
        this.mSpeakerMuted = speakerMuted;
        synchronized (this) {
            this.dirtyFlags |= 0x400000000000000L;
        }
        super.requestRebind();
    }

    /**
     * Bit 59.
     */
    @Override
    public void setLinkCopied(boolean linkCopied) {
        this.mLinkCopied = linkCopied;
        synchronized (this) {
            this.dirtyFlags |= 0x800000000000000L;
        }
        super.requestRebind();
    }

    /**
     * Bit 60.
     */
    @Override
    public void setSwitchVisible(boolean switchVisible) {
        this.mSwitchVisible = switchVisible;
        synchronized (this) {
            this.dirtyFlags |= 0x1000000000000000L;
        }
        super.requestRebind();
    }

    /**
     * Bit 61.
     */
    @Override
    public void setSubMenuOpen(boolean subMenuOpen) {
        this.mSubMenuOpen = subMenuOpen;
        synchronized (this) {
            this.dirtyFlags |= 0x2000000000000000L;
        }
        super.requestRebind();
    }

    /**
     * Bit 62 (0x4000000000000000). Together with bit 1 it forms the mask 0x4000000000000002L,
     * which gates the PDF control row.
     */
    @Override
    public void setKeepAlive(boolean keepAlive) {
        this.mKeepAlive = keepAlive;
        synchronized (this) {
            this.dirtyFlags |= 0x4000000000000000L;
        }
        super.requestRebind();
    }

    /**
     * Bit 63 is the sign bit, so 0x8000000000000000L equals Long.MIN_VALUE. ORing it in still sets
     * just that bit, and invalidateAll's -1L covers it.
     */
    @Override
    public void setAdvertLink(String advertLink) {
        this.mAdvertLink = advertLink;
        synchronized (this) {
            this.dirtyFlags |= 0x8000000000000000L;
        }
        super.requestRebind();
    }

    /**
     * The 65th setter. dirtyFlags has no free bit left, so this one starts dirtyFlags_1 at bit 0
     * (0x1).
     */
    @Override
    public void setPlayStarted(boolean playStarted) {
        this.mPlayStarted = playStarted;
        synchronized (this) {
            this.dirtyFlags_1 |= 0x1L;
        }
        super.requestRebind();
    }

    /**
     * Bit 1 (0x2) of dirtyFlags_1.
     */
    @Override
    public void setTitleText(String titleText) {
        this.mTitleText = titleText;
        synchronized (this) {
            this.dirtyFlags_1 |= 0x2L;
        }
        super.requestRebind();
    }

    /**
     * Bit 2 (0x4) of dirtyFlags_1.
     */
    @Override
    public void setDonateRankingFirst(boolean donateRankingFirst) {
        this.mDonateRankingFirst = donateRankingFirst;
        synchronized (this) {
            this.dirtyFlags_1 |= 0x4L;
        }
        super.requestRebind();
    }

    /**
     * Bit 3 (0x8) of dirtyFlags_1, the last setter bit before the full-rebind bit 0x10.
     */
    @Override
    public void setDonateAlertVisible(boolean donateAlertVisible) {
        this.mDonateAlertVisible = donateAlertVisible;
        synchronized (this) {
            this.dirtyFlags_1 |= 0x8L;
        }
        super.requestRebind();
    }

    /**
     * Sets all 64 bits of dirtyFlags and only the full-rebind bit of dirtyFlags_1. Both words are
     * then nonzero, so hasPendingBindings stays true until the next executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = -1L;
            this.dirtyFlags_1 = 0x10L;
        }
        requestRebind();
    }

    /**
     * True while either word has any bit set. For example, after only setPlayStarted, dirtyFlags
     * can be 0 while dirtyFlags_1 is 0x1, so it still returns true.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L || this.dirtyFlags_1 != 0L;
        }
    }

    /**
     * With localFieldCount 0 there is no observed field to handle, so every change report is
     * declined.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The vote input include gets the same owner, so its LiveData observers follow this lifecycle.
        this.layoutInputVote.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Copies dirtyFlags into a local and zeroes both words inside the lock. A setter running
     * during the pass therefore sets a fresh bit for the next pass instead of having it wiped.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
            this.dirtyFlags_1 = 0L;
        }
        // The room's buttons hand their taps to the room click handler (roomState); a null handler clears them.
        if ((dirtyFlags & 0x200L) != 0L) {
            // The method reference captures the handler object held right now. A later
            // setRoomState only takes effect after its own rebind sets bit 9 again.
            View.OnClickListener roomClick = mRoomState == null ? null : mRoomState::onClick;
            this.btnControl.setOnClickListener(roomClick);
            this.btnDeco.setOnClickListener(roomClick);
            this.btnExit.setOnClickListener(roomClick);
            this.btnExpandClose.setOnClickListener(roomClick);
            this.btnInfo.setOnClickListener(roomClick);
            this.btnProp.setOnClickListener(roomClick);
            this.btnSearch.setOnClickListener(roomClick);
            this.btnSetting.setOnClickListener(roomClick);
            this.btnSponser.setOnClickListener(roomClick);
            this.llDonateRanking.setOnClickListener(roomClick);
            // These five views are looked up by id under the root on each pass through this
            // branch, so every id must resolve to a view there.
            for (int id : new int[]{R.id.btn_chat_reply, R.id.btn_chat_list, R.id.btn_menu, R.id.remote_control_box, R.id.btn_explore}) {
                getRoot().findViewById(id).setOnClickListener(roomClick);
            }
            this.btnChat.setOnClickListener(roomClick);
            this.btnMyspaceInvite.setOnClickListener(roomClick);
            this.btnShareFile.setOnClickListener(roomClick);
            this.btnDataStart.setOnClickListener(roomClick);
            this.btnDataBefore.setOnClickListener(roomClick);
            this.btnDataNext.setOnClickListener(roomClick);
            this.btnDataEnd.setOnClickListener(roomClick);
        }
        // The page row shows while the presenter presents a PDF (chatLocked, type 0) or pictures (keepAlive, type 3).
        if ((dirtyFlags & 0x4000000000000002L) != 0L) {
            // For example, chatLocked false and keepAlive true gives VISIBLE; both false gives
            // GONE.
            this.clRoomPdfControl.setVisibility(mChatLocked || mKeepAlive ? View.VISIBLE : View.GONE);
        }
        // The chat panel shows while the chat is open.
        if ((dirtyFlags & 0x800000000L) != 0L) {
            // Only bit 35 gates this; other setters leave the chat panel's visibility as it was.
            this.chatLayout.setVisibility(mChatVisible ? View.VISIBLE : View.GONE);
        }
        // The vote input panel shows the vote view model's state (its room type, title and buttons).
        if ((dirtyFlags & 0x100000L) != 0L) {
            // The view model is passed through unchanged, null included.
            this.layoutInputVote.setViewModel(mVoteViewModel);
        }
    }
}
