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
 * value in the base's field and marks it dirty; no view of the layout has an expression, so executeBindings
 * only clears the flags.
 */
public class FragmentMeetupRoomBinding extends MeetupRoomBinding3 {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.name_change_button, 1);
        sViewsWithIds.put(R.id.flag_layout, 2);
        sViewsWithIds.put(R.id.sub_nav_view, 3);
        sViewsWithIds.put(R.id.menu_hint, 4);
    }

    /** Bits 0 to 63: the first 64 setters in the base's order. */
    public long dirtyFlags = -1L;
    /** Bits 0 to 3: the remaining setters; bit 4 is the full rebind. */
    public long dirtyFlags_1 = -1L;

    public FragmentMeetupRoomBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private FragmentMeetupRoomBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, (ImageView) bindings[1], (ConstraintLayout) bindings[2], (NavigationView) bindings[3], (TextView) bindings[4]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setChatEnabled(boolean chatEnabled) {
        this.mChatEnabled = chatEnabled;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public void setChatLocked(boolean chatLocked) {
        this.mChatLocked = chatLocked;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    @Override
    public void setDataPlaying(boolean dataPlaying) {
        this.mDataPlaying = dataPlaying;
        synchronized (this) {
            this.dirtyFlags |= 0x4L;
        }
        super.requestRebind();
    }

    @Override
    public void setDataPaused(boolean dataPaused) {
        this.mDataPaused = dataPaused;
        synchronized (this) {
            this.dirtyFlags |= 0x8L;
        }
        super.requestRebind();
    }

    @Override
    public void setVoteActive(boolean voteActive) {
        this.mVoteActive = voteActive;
        synchronized (this) {
            this.dirtyFlags |= 0x10L;
        }
        super.requestRebind();
    }

    @Override
    public void setVoteFinished(boolean voteFinished) {
        this.mVoteFinished = voteFinished;
        synchronized (this) {
            this.dirtyFlags |= 0x20L;
        }
        super.requestRebind();
    }

    @Override
    public void setTooltipShown(boolean tooltipShown) {
        this.mTooltipShown = tooltipShown;
        synchronized (this) {
            this.dirtyFlags |= 0x40L;
        }
        super.requestRebind();
    }

    @Override
    public void setTooltipDismissed(boolean tooltipDismissed) {
        this.mTooltipDismissed = tooltipDismissed;
        synchronized (this) {
            this.dirtyFlags |= 0x80L;
        }
        super.requestRebind();
    }

    @Override
    public void setDonateRankingShown(boolean donateRankingShown) {
        this.mDonateRankingShown = donateRankingShown;
        synchronized (this) {
            this.dirtyFlags |= 0x100L;
        }
        super.requestRebind();
    }

    @Override
    public void setRoomState(MeetupRoomFragment.RoomClickHandler roomState) {
        this.mRoomState = roomState;
        synchronized (this) {
            this.dirtyFlags |= 0x200L;
        }
        super.requestRebind();
    }

    @Override
    public void setAdvertItem(AdvertList.AdverListItem advertItem) {
        this.mAdvertItem = advertItem;
        synchronized (this) {
            this.dirtyFlags |= 0x400L;
        }
        super.requestRebind();
    }

    @Override
    public void setMicEnabled(boolean micEnabled) {
        this.mMicEnabled = micEnabled;
        synchronized (this) {
            this.dirtyFlags |= 0x800L;
        }
        super.requestRebind();
    }

    @Override
    public void setViewerCount(int viewerCount) {
        this.mViewerCount = viewerCount;
        synchronized (this) {
            this.dirtyFlags |= 0x1000L;
        }
        super.requestRebind();
    }

    @Override
    public void setMaxViewerCount(int maxViewerCount) {
        this.mMaxViewerCount = maxViewerCount;
        synchronized (this) {
            this.dirtyFlags |= 0x2000L;
        }
        super.requestRebind();
    }

    @Override
    public void setCameraEnabled(boolean cameraEnabled) {
        this.mCameraEnabled = cameraEnabled;
        synchronized (this) {
            this.dirtyFlags |= 0x4000L;
        }
        super.requestRebind();
    }

    @Override
    public void setAutoPlayEnabled(boolean autoPlayEnabled) {
        this.mAutoPlayEnabled = autoPlayEnabled;
        synchronized (this) {
            this.dirtyFlags |= 0x8000L;
        }
        super.requestRebind();
    }

    @Override
    public void setSpaceVisible(boolean spaceVisible) {
        this.mSpaceVisible = spaceVisible;
        synchronized (this) {
            this.dirtyFlags |= 0x10000L;
        }
        super.requestRebind();
    }

    @Override
    public void setCurrentUser(MeetupRoomUser currentUser) {
        this.mCurrentUser = currentUser;
        synchronized (this) {
            this.dirtyFlags |= 0x20000L;
        }
        super.requestRebind();
    }

    @Override
    public void setRoomTitle(String roomTitle) {
        this.mRoomTitle = roomTitle;
        synchronized (this) {
            this.dirtyFlags |= 0x40000L;
        }
        super.requestRebind();
    }

    @Override
    public void setRoomId(String roomId) {
        this.mRoomId = roomId;
        synchronized (this) {
            this.dirtyFlags |= 0x80000L;
        }
        super.requestRebind();
    }

    @Override
    public void setVoteViewModel(MeetupRoomVoteViewModel voteViewModel) {
        this.mVoteViewModel = voteViewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x100000L;
        }
        super.requestRebind();
    }

    @Override
    public void setUserName(String userName) {
        this.mUserName = userName;
        synchronized (this) {
            this.dirtyFlags |= 0x200000L;
        }
        super.requestRebind();
    }

    @Override
    public void setControlsVisible(boolean controlsVisible) {
        this.mControlsVisible = controlsVisible;
        synchronized (this) {
            this.dirtyFlags |= 0x400000L;
        }
        super.requestRebind();
    }

    @Override
    public void setChatUnreadCount(int chatUnreadCount) {
        this.mChatUnreadCount = chatUnreadCount;
        synchronized (this) {
            this.dirtyFlags |= 0x800000L;
        }
        super.requestRebind();
    }

    @Override
    public void setControlsLocked(boolean controlsLocked) {
        this.mControlsLocked = controlsLocked;
        synchronized (this) {
            this.dirtyFlags |= 0x1000000L;
        }
        super.requestRebind();
    }

    @Override
    public void setSpaceViewModel(LoginViewModel spaceViewModel) {
        this.mSpaceViewModel = spaceViewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x2000000L;
        }
        super.requestRebind();
    }

    @Override
    public void setSpeakerOn(boolean speakerOn) {
        this.mSpeakerOn = speakerOn;
        synchronized (this) {
            this.dirtyFlags |= 0x4000000L;
        }
        super.requestRebind();
    }

    @Override
    public void setFullscreen(boolean fullscreen) {
        this.mFullscreen = fullscreen;
        synchronized (this) {
            this.dirtyFlags |= 0x8000000L;
        }
        super.requestRebind();
    }

    @Override
    public void setUserCode(String userCode) {
        this.mUserCode = userCode;
        synchronized (this) {
            this.dirtyFlags |= 0x10000000L;
        }
        super.requestRebind();
    }

    @Override
    public void setAdvertShown(boolean advertShown) {
        this.mAdvertShown = advertShown;
        synchronized (this) {
            this.dirtyFlags |= 0x20000000L;
        }
        super.requestRebind();
    }

    @Override
    public void setPortrait(boolean portrait) {
        this.mPortrait = portrait;
        synchronized (this) {
            this.dirtyFlags |= 0x40000000L;
        }
        super.requestRebind();
    }

    @Override
    public void setLocalMode(boolean localMode) {
        this.mLocalMode = localMode;
        synchronized (this) {
            this.dirtyFlags |= 0x80000000L;
        }
        super.requestRebind();
    }

    @Override
    public void setPdfMode(boolean pdfMode) {
        this.mPdfMode = pdfMode;
        synchronized (this) {
            this.dirtyFlags |= 0x100000000L;
        }
        super.requestRebind();
    }

    @Override
    public void setVideoMode(boolean videoMode) {
        this.mVideoMode = videoMode;
        synchronized (this) {
            this.dirtyFlags |= 0x200000000L;
        }
        super.requestRebind();
    }

    @Override
    public void setIfmeCastEnabled(Boolean ifmeCastEnabled) {
        this.mIfmeCastEnabled = ifmeCastEnabled;
        synchronized (this) {
            this.dirtyFlags |= 0x400000000L;
        }
        super.requestRebind();
    }

    @Override
    public void setChatVisible(boolean chatVisible) {
        this.mChatVisible = chatVisible;
        synchronized (this) {
            this.dirtyFlags |= 0x800000000L;
        }
        super.requestRebind();
    }

    @Override
    public void setVoteVisible(boolean voteVisible) {
        this.mVoteVisible = voteVisible;
        synchronized (this) {
            this.dirtyFlags |= 0x1000000000L;
        }
        super.requestRebind();
    }

    @Override
    public void setDonateVisible(boolean donateVisible) {
        this.mDonateVisible = donateVisible;
        synchronized (this) {
            this.dirtyFlags |= 0x2000000000L;
        }
        super.requestRebind();
    }

    @Override
    public void setPresentationMode(boolean presentationMode) {
        this.mPresentationMode = presentationMode;
        synchronized (this) {
            this.dirtyFlags |= 0x4000000000L;
        }
        super.requestRebind();
    }

    @Override
    public void setDonateAlertShown(boolean donateAlertShown) {
        this.mDonateAlertShown = donateAlertShown;
        synchronized (this) {
            this.dirtyFlags |= 0x8000000000L;
        }
        super.requestRebind();
    }

    @Override
    public void setDataLive(boolean dataLive) {
        this.mDataLive = dataLive;
        synchronized (this) {
            this.dirtyFlags |= 0x10000000000L;
        }
        super.requestRebind();
    }

    @Override
    public void setHasCount(boolean hasCount) {
        this.mHasCount = hasCount;
        synchronized (this) {
            this.dirtyFlags |= 0x20000000000L;
        }
        super.requestRebind();
    }

    @Override
    public void setElapsedTime(String elapsedTime) {
        this.mElapsedTime = elapsedTime;
        synchronized (this) {
            this.dirtyFlags |= 0x40000000000L;
        }
        super.requestRebind();
    }

    @Override
    public void setTotalTime(String totalTime) {
        this.mTotalTime = totalTime;
        synchronized (this) {
            this.dirtyFlags |= 0x80000000000L;
        }
        super.requestRebind();
    }

    @Override
    public void setGuestTouchBlocked(boolean guestTouchBlocked) {
        this.mGuestTouchBlocked = guestTouchBlocked;
        synchronized (this) {
            this.dirtyFlags |= 0x100000000000L;
        }
        super.requestRebind();
    }

    @Override
    public void setLinkShown(boolean linkShown) {
        this.mLinkShown = linkShown;
        synchronized (this) {
            this.dirtyFlags |= 0x200000000000L;
        }
        super.requestRebind();
    }

    @Override
    public void setNoticeShown(boolean noticeShown) {
        this.mNoticeShown = noticeShown;
        synchronized (this) {
            this.dirtyFlags |= 0x400000000000L;
        }
        super.requestRebind();
    }

    @Override
    public void setIfmeCastOn(boolean ifmeCastOn) {
        this.mIfmeCastOn = ifmeCastOn;
        synchronized (this) {
            this.dirtyFlags |= 0x800000000000L;
        }
        super.requestRebind();
    }

    @Override
    public void setInfoVisible(boolean infoVisible) {
        this.mInfoVisible = infoVisible;
        synchronized (this) {
            this.dirtyFlags |= 0x1000000000000L;
        }
        super.requestRebind();
    }

    @Override
    public void setInfoNew(boolean infoNew) {
        this.mInfoNew = infoNew;
        synchronized (this) {
            this.dirtyFlags |= 0x2000000000000L;
        }
        super.requestRebind();
    }

    @Override
    public void setSpaceUserType(SpaceUserType spaceUserType) {
        this.mSpaceUserType = spaceUserType;
        synchronized (this) {
            this.dirtyFlags |= 0x4000000000000L;
        }
        super.requestRebind();
    }

    @Override
    public void setBottomBarVisible(boolean bottomBarVisible) {
        this.mBottomBarVisible = bottomBarVisible;
        synchronized (this) {
            this.dirtyFlags |= 0x8000000000000L;
        }
        super.requestRebind();
    }

    @Override
    public void setPageCount(int pageCount) {
        this.mPageCount = pageCount;
        synchronized (this) {
            this.dirtyFlags |= 0x10000000000000L;
        }
        super.requestRebind();
    }

    @Override
    public void setTooltipVisible(boolean tooltipVisible) {
        this.mTooltipVisible = tooltipVisible;
        synchronized (this) {
            this.dirtyFlags |= 0x20000000000000L;
        }
        super.requestRebind();
    }

    @Override
    public void setTimeLeft(int timeLeft) {
        this.mTimeLeft = timeLeft;
        synchronized (this) {
            this.dirtyFlags |= 0x40000000000000L;
        }
        super.requestRebind();
    }

    @Override
    public void setPasswordRequired(boolean passwordRequired) {
        this.mPasswordRequired = passwordRequired;
        synchronized (this) {
            this.dirtyFlags |= 0x80000000000000L;
        }
        super.requestRebind();
    }

    @Override
    public void setAdvertTitle(String advertTitle) {
        this.mAdvertTitle = advertTitle;
        synchronized (this) {
            this.dirtyFlags |= 0x100000000000000L;
        }
        super.requestRebind();
    }

    @Override
    public void setDataSpeaker(boolean dataSpeaker) {
        this.mDataSpeaker = dataSpeaker;
        synchronized (this) {
            this.dirtyFlags |= 0x200000000000000L;
        }
        super.requestRebind();
    }

    @Override
    public void setSpeakerMuted(boolean speakerMuted) {
        this.mSpeakerMuted = speakerMuted;
        synchronized (this) {
            this.dirtyFlags |= 0x400000000000000L;
        }
        super.requestRebind();
    }

    @Override
    public void setLinkCopied(boolean linkCopied) {
        this.mLinkCopied = linkCopied;
        synchronized (this) {
            this.dirtyFlags |= 0x800000000000000L;
        }
        super.requestRebind();
    }

    @Override
    public void setSwitchVisible(boolean switchVisible) {
        this.mSwitchVisible = switchVisible;
        synchronized (this) {
            this.dirtyFlags |= 0x1000000000000000L;
        }
        super.requestRebind();
    }

    @Override
    public void setSubMenuOpen(boolean subMenuOpen) {
        this.mSubMenuOpen = subMenuOpen;
        synchronized (this) {
            this.dirtyFlags |= 0x2000000000000000L;
        }
        super.requestRebind();
    }

    @Override
    public void setKeepAlive(boolean keepAlive) {
        this.mKeepAlive = keepAlive;
        synchronized (this) {
            this.dirtyFlags |= 0x4000000000000000L;
        }
        super.requestRebind();
    }

    @Override
    public void setAdvertLink(String advertLink) {
        this.mAdvertLink = advertLink;
        synchronized (this) {
            this.dirtyFlags |= 0x8000000000000000L;
        }
        super.requestRebind();
    }

    @Override
    public void setPlayStarted(boolean playStarted) {
        this.mPlayStarted = playStarted;
        synchronized (this) {
            this.dirtyFlags_1 |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public void setTitleText(String titleText) {
        this.mTitleText = titleText;
        synchronized (this) {
            this.dirtyFlags_1 |= 0x2L;
        }
        super.requestRebind();
    }

    @Override
    public void setDonateRankingFirst(boolean donateRankingFirst) {
        this.mDonateRankingFirst = donateRankingFirst;
        synchronized (this) {
            this.dirtyFlags_1 |= 0x4L;
        }
        super.requestRebind();
    }

    @Override
    public void setDonateAlertVisible(boolean donateAlertVisible) {
        this.mDonateAlertVisible = donateAlertVisible;
        synchronized (this) {
            this.dirtyFlags_1 |= 0x8L;
        }
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0L;
            this.dirtyFlags_1 = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L || this.dirtyFlags_1 != 0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
            this.dirtyFlags_1 = 0L;
        }
    }
}
