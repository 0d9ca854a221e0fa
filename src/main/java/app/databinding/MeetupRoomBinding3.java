/*
 * Defines the abstract data-binding base for the meetup room screen: final references to the
 * room's views, the variables its layout expressions can read, and their accessors. The
 * constructor passes the binding component, root view and local field count to ViewDataBinding,
 * copies most views from its arguments and finds a further group by id on the root. Variables come
 * in two kinds: abstract setters that a concrete subclass must implement, and concrete setters
 * that only assign a public field, with no notification and no rebind request. Getters read the
 * fields directly, so each reports whatever was last written by a setter, a subclass or a direct
 * assignment.
 */
package app.databinding;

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
 * Cannot be created directly: a concrete subclass must give a body to every abstract setter below
 * and call this constructor with every view argument in order. The public fields also serve as the
 * binding's variable store, so the subclass and outside callers share them without any locking.
 */
public abstract class MeetupRoomBinding3 extends ViewDataBinding {

    /**
     * View fields are public and final, so readers may use them at any time but none can be
     * replaced after construction; a view that is null here stays null for the binding's life.
     */
    public final ConstraintLayout autoPlayLayout;
    /** Placed by MeetupRoomFragmentObserver for the device insets; looked up by id. */
    public final ConstraintLayout rootLayout;
    /**
     * Like rootLayout, the fields from faceFilterLayout through animatedView are not constructor
     * arguments; the constructor finds them by id on the root. findViewById returns null when the
     * inflated layout has no view with that id, so each of these may be null and needs a check
     * before use, and a view of another type under that id makes construction fail with
     * ClassCastException.
     */
    public final Guideline faceFilterLayout;
    public final View contentContainer;
    public final View pdfContentLayout;
    public final View nicknameLayout;
    public final View infoLayout;
    public final View topLayout;
    public final View topOverlayLayout;
    public final View switchLayout;
    public final View switchCameraLayout;
    public final View inputLayout;
    public final View inputExpandedLayout;
    public final View inputCollapsedLayout;
    public final View toggleView;
    /** The room's processing overlay; looked up by id. */
    public final View progressLayout;
    /** The loading image the room's reload animator turns; looked up by id. */
    public final View animatedView;
    /** Room clock variables: whether the status count is non-zero, elapsed and total time text. */
    public boolean mHasCount;
    /**
     * Elapsed and total time are kept as ready-made strings, null until set; the abstract
     * setElapsedTime and setTotalTime further down are their setters.
     */
    public String mElapsedTime;
    public String mTotalTime;
    public final ConstraintLayout autoPlayLayoutPort;
    public final Switch btnAutoPlay;
    public final Switch btnAutoPlayPort;
    public final ImageView btnCamera;
    public final ImageView btnChat;
    public final ImageView btnChatNewMark;
    public final ImageView btnControl;
    public final Button btnControlBefore;
    public final LinearLayout btnControlData;
    public final Button btnControlNext;
    public final Button btnControlSpeaker;
    public final Button btnControlStart;
    public final Button btnControlStartLocal;
    public final Button btnDataBefore;
    public final Button btnDataBeforePort;
    public final Button btnDataEnd;
    public final Button btnDataEndPort;
    public final Button btnDataNext;
    public final Button btnDataNextPort;
    public final Button btnDataPlay;
    public final Button btnDataPlayLocal;
    public final Button btnDataPlayLocalPort;
    public final Button btnDataPlayPort;
    public final Button btnDataSpeaker;
    public final Button btnDataSpeakerPort;
    public final Button btnDataStart;
    public final Button btnDataStartPort;
    public final TextView btnDeco;
    public final TextView btnDonate;
    public final ImageView btnExit;
    public final ImageView btnExpandClose;
    public final Button btnIfmeCastEffectOnOff;
    public final ImageView btnInfo;
    public final TextView btnLogin;
    public final TextView btnMeetupUserNumber;
    public final ImageView btnMic;
    public final ImageView btnMyroom;
    public final ImageView btnMyspaceInvite;
    public final ImageView btnMyspaceInviteNew;
    public final ImageView btnProp;
    public final ImageView btnSearch;
    public final ImageView btnSetting;
    public final LinearLayout btnShareFile;
    public final ConstraintLayout chatButtonLayout;
    public final ImageView chatClose;
    /**
     * A Guideline has no size and draws nothing; every view constrained to it moves when its
     * position changes.
     */
    public final Guideline chatCollapseBottom;
    public final ConstraintLayout chatContentLayout;
    public final LinearLayout chatHeaderButtons;
    public final Button chatHeaderCancel;
    public final Button chatHeaderDirectJoin;
    public final ConstraintLayout chatHeaderLayout;
    public final LinearLayout chatHeaderLinkLayout;
    public final TextView chatHeaderLinkUrl;
    public final TextView chatHeaderTitle;
    public final ImageView chatHeaderToggle;
    public final ImageView chatInfoList;
    public final ImageView chatInfoListNewMark;
    public final ConstraintLayout chatLayout;
    /**
     * Nothing in this class sets an adapter or layout manager on the list, and a RecyclerView
     * without an adapter shows no items.
     */
    public final RecyclerView chatList;
    public final ImageView chatMessage;
    public final ImageView chatMessageNewMark;
    public final ImageView chatMore;
    public final ImageView chatTextSend;
    public final ImageView chatVoteList;
    public final ImageView chatVoteListNewMark;
    public final ConstraintLayout clControlPdf;
    public final ConstraintLayout clControlVideo;
    public final ConstraintLayout clControlVideoLocal;
    public final ConstraintLayout clIfmeCastSwitchRoot;
    public final ConstraintLayout clPresentationControl;
    public final ConstraintLayout clRoomBottomBar;
    public final ConstraintLayout clRoomBottomBarPortController;
    public final ConstraintLayout clRoomBottomController;
    public final ConstraintLayout clRoomPdfControl;
    public final ConstraintLayout clRoomPdfControlPort;
    public final ConstraintLayout clRoomVideoControl;
    public final ConstraintLayout clRoomVideoControlLocal;
    public final ConstraintLayout clRoomVideoControlLocalPort;
    public final ConstraintLayout clRoomVideoControlPort;
    public final ConstraintLayout clVolumetricDownloadPopup;
    public final ConstraintLayout emptyChat;
    public final ConstraintLayout emptyEvent;
    public final FrameLayout flDonationSummary;
    public final FrameLayout flIfmeCastNotSupported;
    public final FrameLayout flLeftSubMenu;
    public final FrameLayout flRightSubMenu;
    public final FrameLayout flRoomBottomBarPortDivider;
    public final FrameLayout flRoomInfo;
    public final FrameLayout flRoomPassword;
    public final View guestTouchBlockAll;
    public final View guestTouchBlockChat;
    public final Guideline guidelineMotionListBottom;
    public final ImageView imgInfoNew;
    public final ImageView imgTutorialHandNav;
    public final ImageView imgTutorialHandPost;
    /**
     * Holds an included layout's binding rather than a View; its views are reached through that
     * binding's own fields.
     */
    public final DonationAlertBinding incDonateAlert;
    public final ImageView ivDataPlayLivePort;
    public final ImageView ivDonateRankingFirst;
    public final ImageView ivDonateRankingSecond;
    /**
     * Also an included layout's binding, not a View.
     */
    public final VoteInputBinding layoutInputVote;
    public final LinearLayout llDonateRanking;
    public final ConstraintLayout llDonateRankingSecond;
    public final LinearLayout llGoMyspaceButton;
    public final LinearLayout llMotionTooltip;
    public final LinearLayout llPropTooltip;
    public final ConstraintLayout meetupLayout;
    public final ConstraintLayout navDrawerLayout;
    /**
     * Hosts a fragment inside the room layout; what it shows is set by a FragmentManager
     * transaction or its layout attributes, not by this binding.
     */
    public final FragmentContainerView navMeetupSocialActivityContainer;
    public final NavigationView navView;
    public final ImageView nameChangeButton;
    public final ConstraintLayout flagLayout;
    public final NavigationView subNavView;
    public final TextView menuHint;
    public final Switch switchIfmeCast;
    /**
     * A ConstraintLayout Group applies its visibility to every view it references, so setting the
     * visibility of switchIfmeCast on its own can be overridden when the group's visibility is
     * applied again.
     */
    public final Group switchIfmeCastGroup;
    public final View switchTextBegin;
    public final View switchTextBeginPort;
    public final ConstraintLayout topMenuLayout;
    public final TextView txtControlPage;
    public final TextView txtControlTime;
    public final TextView txtControlTimeLocal;
    public final TextView txtDataPage;
    public final TextView txtDataPagePort;
    public final TextView txtDataPlayTimePort;
    public final TextView txtLeftTime;
    public final FrameLayout unitySubview;
    public final View viewRoomTopBar;
    public final TextView visitCountToolTip;
    public final View dummyView;
    public final FrameLayout flScreenShare;

    /**
     * Holds a MeetupRoomFragment.RoomClickHandler; getRoomState returns it as stored, null until
     * assigned.
     */
    public MeetupRoomFragment.RoomClickHandler mRoomState;

    public AdvertList.AdverListItem mAdvertItem;

    /**
     * mCurrentUser and mMyUser further down are separate MeetupRoomUser fields with separate
     * setters; writing one leaves the other unchanged.
     */
    public MeetupRoomUser mCurrentUser;

    /**
     * Typed as LoginViewModel; getSpaceViewModel hands back the same reference, null until
     * assigned.
     */
    public LoginViewModel mSpaceViewModel;

    public String mUserName;

    public MeetupRoomVoteViewModel mVoteViewModel;

    public String mRoomId;

    public String mRoomTitle;

    /**
     * Plain ints, 0 until set; nothing here relates mViewerCount to mMaxViewerCount, so a viewer
     * count above the maximum is stored as given.
     */
    public int mMaxViewerCount;

    public int mViewerCount;

    /**
     * Stored as given; nothing in this class clamps it, so a negative count would be kept.
     */
    public int mChatUnreadCount;

    public SpaceUserType mSpaceUserType;

    /**
     * Boxed, so it has three states: null until first assigned, then true or false, and
     * setIfmeCastEnabled accepts null too. mIfmeCastOn further down is a separate primitive flag
     * with its own setter.
     */
    public Boolean mIfmeCastEnabled;

    /**
     * Primitive flags like this one start false and the int fields start 0 when the binding is
     * built, and stay so until a setter or direct write changes them; unlike the boxed fields they
     * can never be null.
     */
    public boolean mSpeakerOn;

    public boolean mMicEnabled;

    public boolean mCameraEnabled;

    public boolean mAutoPlayEnabled;

    public boolean mControlsVisible;

    public boolean mControlsLocked;

    public boolean mChatVisible;

    public boolean mVoteVisible;

    public boolean mDonateVisible;

    public boolean mChatLocked;

    public boolean mDataLive;

    public boolean mVoteActive;

    public boolean mVoteFinished;

    public boolean mTooltipShown;

    public boolean mPresentationMode;

    public boolean mVideoMode;

    public boolean mPdfMode;

    public boolean mLocalMode;

    public boolean mPortrait;

    public boolean mDonateAlertShown;

    public boolean mAdvertShown;

    public boolean mTooltipDismissed;

    public boolean mDonateRankingFirst;

    public boolean mDonateRankingShown;

    public boolean mGuestTouchBlocked;

    public boolean mChatEnabled;

    public boolean mLinkShown;

    public boolean mNoticeShown;

    public boolean mInfoVisible;

    public boolean mInfoNew;

    public boolean mKeepAlive;

    public boolean mDataPlaying;

    public boolean mDataPaused;

    public boolean mDataSpeaker;

    public boolean mTooltipVisible;

    public boolean mPlayStarted;

    public String mTitleText;

    public int mTimeLeft;

    public boolean mIfmeCastOn;

    public int mPageCount;

    public String mAdvertLink;

    public boolean mSwitchVisible;

    public boolean mPasswordRequired;

    public String mAdvertTitle;

    /** Screen-share status and message texts; FragmentMeetupRoomScreenShareStartBindingImpl clears them when sharing starts. */
    public String mScreenShareStatus;
    public String mScreenShareMessage;

    /**
     * Only assigns the field: it neither notifies property listeners nor requests a rebind, so a
     * new value reaches the views only when something else makes the binding rebind.
     */
    public void setScreenShareStatus(String screenShareStatus) {
        this.mScreenShareStatus = screenShareStatus;
    }

    public void setScreenShareMessage(String screenShareMessage) {
        this.mScreenShareMessage = screenShareMessage;
    }

    public String mUserCode;

    public boolean mSubMenuOpen;

    public boolean mLinkCopied;

    public boolean mBottomBarVisible;

    public boolean mSpeakerMuted;

    public boolean mFullscreen;

    public boolean mDonateAlertVisible;

    public boolean mSpaceVisible;

    /**
     * Parameters run in name order up to visitCountToolTip, then nameChangeButton, flagLayout,
     * subNavView and menuHint follow out of that order. A subclass passes them by position, so a
     * view added to the layout must be inserted at the same place in this signature and in the
     * subclass's call.
     */
    public MeetupRoomBinding3(Object _bindingComponent, View _root, int _localFieldCount,
                                 ConstraintLayout autoPlayLayout, ConstraintLayout autoPlayLayoutPort, Switch btnAutoPlay, Switch btnAutoPlayPort, ImageView btnCamera, ImageView btnChat, ImageView btnChatNewMark, ImageView btnControl, Button btnControlBefore, LinearLayout btnControlData, Button btnControlNext, Button btnControlSpeaker, Button btnControlSpeakerLocal, Button btnControlStart, Button btnControlStartLocal, Button btnDataBefore, Button btnDataBeforePort, Button btnDataEnd, Button btnDataEndPort, Button btnDataNext, Button btnDataNextPort, Button btnDataPlay, Button btnDataPlayLocal, Button btnDataPlayLocalPort, Button btnDataPlayPort, Button btnDataSpeaker, Button btnDataSpeakerPort, Button btnDataStart, Button btnDataStartPort, TextView btnDeco, TextView btnDonate, ImageView btnExit, ImageView btnExpandClose, Button btnIfmeCastEffectOnOff, ImageView btnInfo, TextView btnLogin, TextView btnMeetupUserNumber, ImageView btnMic, ImageView btnMyroom, ImageView btnMyspaceInvite, ImageView btnMyspaceInviteNew, ImageView btnProp, ImageView btnSearch, ImageView btnSetting, LinearLayout btnShareFile, ConstraintLayout chatButtonLayout, ImageView chatClose, Guideline chatCollapseBottom, ConstraintLayout chatContentLayout, Guideline chatExpandBottom, LinearLayout chatHeaderButtons, Button chatHeaderCancel, Button chatHeaderDirectJoin, ConstraintLayout chatHeaderLayout, ImageView chatHeaderLinkCopy, LinearLayout chatHeaderLinkLayout, TextView chatHeaderLinkUrl, LinearLayout chatHeaderNotice, TextView chatHeaderTitle, ImageView chatHeaderToggle, ImageView chatInfoList, ImageView chatInfoListNewMark, ConstraintLayout chatLayout, RecyclerView chatList, ImageView chatMessage, ImageView chatMessageNewMark, ImageView chatMore, ImageView chatTextSend, ImageView chatVoteList, ImageView chatVoteListNewMark, ConstraintLayout clControlPdf, ConstraintLayout clControlVideo, ConstraintLayout clControlVideoLocal, ConstraintLayout clIfmeCastSwitchRoot, ConstraintLayout clPresentationControl, ConstraintLayout clRoomBottomBar, ConstraintLayout clRoomBottomBarPortController, ConstraintLayout clRoomBottomController, ConstraintLayout clRoomPdfControl, ConstraintLayout clRoomPdfControlPort, ConstraintLayout clRoomVideoControl, ConstraintLayout clRoomVideoControlLocal, ConstraintLayout clRoomVideoControlLocalPort, ConstraintLayout clRoomVideoControlPort, ConstraintLayout clVolumetricDownloadPopup, View dummyView, ConstraintLayout emptyChat, ImageView emptyChatImage, TextView emptyChatText, ConstraintLayout emptyEvent, ImageView emptyEventImage, TextView emptyEventText, FrameLayout flCamera, FrameLayout flDonationSummary, FrameLayout flIfmeCastNotSupported, FrameLayout flLeftSubMenu, FrameLayout flMySpaceDeco, FrameLayout flRightSubMenu, FrameLayout flRoomBottomBarPortDivider, FrameLayout flRoomInfo, FrameLayout flRoomPassword, FrameLayout flScreenShare, View guestTouchBlockAll, View guestTouchBlockChat, Guideline guidelineMeetupIfmecastForBigScreen, Guideline guidelineMeetupTopInfo, Guideline guidelineMotionListBottom, ImageView imgInfoNew, ImageView imgTutorialHandNav, ImageView imgTutorialHandPost, DonationAlertBinding incDonateAlert, ImageView ivDataPlayLivePort, ImageView ivDonateRankingFirst, ImageView ivDonateRankingFirstBg, ImageView ivDonateRankingSecond, ImageView ivDonateRankingSecondBg, ImageView ivDonateRankingTrophy, VoteInputBinding layoutInputVote, LinearLayout llDonateRanking, ConstraintLayout llDonateRankingFirst, ConstraintLayout llDonateRankingSecond, LinearLayout llGoMyspaceButton, LinearLayout llMotionTooltip, LinearLayout llPropTooltip, ConstraintLayout meetupLayout, ConstraintLayout navDrawerLayout, FragmentContainerView navMeetupSocialActivityContainer, NavigationView navView, FrameLayout screenMode, Switch switchIfmeCast, Group switchIfmeCastGroup, View switchTextBegin, View switchTextBeginPort, ConstraintLayout topMenuLayout, TextView tvSwitchIfmeCast, TextView tvVolumetricDownload, TextView txtControlPage, TextView txtControlTime, TextView txtControlTimeLocal, TextView txtDataPage, TextView txtDataPagePort, TextView txtDataPlayTimePort, TextView txtLeftTime, FrameLayout unitySubview, View viewRoomTopBar, TextView visitCountToolTip, ImageView nameChangeButton, ConstraintLayout flagLayout, NavigationView subNavView, TextView menuHint) {
        // Must stay the first statement; ViewDataBinding receives here the number of observable
        // local fields the subclass will track.
        super(_bindingComponent, _root, _localFieldCount);
        this.autoPlayLayout = autoPlayLayout;
        this.rootLayout = _root.findViewById(R.id.root_layout);
        // These lookups search the root and its descendants once, after super has stored the root,
        // so a view added to the hierarchy later is not picked up by these fields.
        this.faceFilterLayout = _root.findViewById(R.id.face_filter_layout);
        this.contentContainer = _root.findViewById(R.id.content_container);
        this.pdfContentLayout = _root.findViewById(R.id.pdf_content_layout);
        this.nicknameLayout = _root.findViewById(R.id.nickname_layout);
        this.infoLayout = _root.findViewById(R.id.info_layout);
        this.topLayout = _root.findViewById(R.id.top_layout);
        this.topOverlayLayout = _root.findViewById(R.id.top_overlay_layout);
        this.switchLayout = _root.findViewById(R.id.switch_layout);
        this.switchCameraLayout = _root.findViewById(R.id.switch_camera_layout);
        this.inputLayout = _root.findViewById(R.id.input_layout);
        this.inputExpandedLayout = _root.findViewById(R.id.input_expanded_layout);
        this.inputCollapsedLayout = _root.findViewById(R.id.input_collapsed_layout);
        this.toggleView = _root.findViewById(R.id.toggle_view);
        this.progressLayout = _root.findViewById(R.id.progress_layout);
        this.animatedView = _root.findViewById(R.id.animated_view);
        // From here each field copies its argument unchanged; a null argument leaves the final
        // field null, since nothing assigns it again.
        this.autoPlayLayoutPort = autoPlayLayoutPort;
        this.btnAutoPlay = btnAutoPlay;
        this.btnAutoPlayPort = btnAutoPlayPort;
        this.btnCamera = btnCamera;
        this.btnChat = btnChat;
        this.btnChatNewMark = btnChatNewMark;
        this.btnControl = btnControl;
        this.btnControlBefore = btnControlBefore;
        this.btnControlData = btnControlData;
        this.btnControlNext = btnControlNext;
        this.btnControlSpeaker = btnControlSpeaker;
        this.btnControlStart = btnControlStart;
        this.btnControlStartLocal = btnControlStartLocal;
        this.btnDataBefore = btnDataBefore;
        this.btnDataBeforePort = btnDataBeforePort;
        this.btnDataEnd = btnDataEnd;
        this.btnDataEndPort = btnDataEndPort;
        this.btnDataNext = btnDataNext;
        this.btnDataNextPort = btnDataNextPort;
        this.btnDataPlay = btnDataPlay;
        this.btnDataPlayLocal = btnDataPlayLocal;
        this.btnDataPlayLocalPort = btnDataPlayLocalPort;
        this.btnDataPlayPort = btnDataPlayPort;
        this.btnDataSpeaker = btnDataSpeaker;
        this.btnDataSpeakerPort = btnDataSpeakerPort;
        this.btnDataStart = btnDataStart;
        this.btnDataStartPort = btnDataStartPort;
        this.btnDeco = btnDeco;
        this.btnDonate = btnDonate;
        this.btnExit = btnExit;
        this.btnExpandClose = btnExpandClose;
        this.btnIfmeCastEffectOnOff = btnIfmeCastEffectOnOff;
        this.btnInfo = btnInfo;
        this.btnLogin = btnLogin;
        this.btnMeetupUserNumber = btnMeetupUserNumber;
        this.btnMic = btnMic;
        this.btnMyroom = btnMyroom;
        this.btnMyspaceInvite = btnMyspaceInvite;
        this.btnMyspaceInviteNew = btnMyspaceInviteNew;
        this.btnProp = btnProp;
        this.btnSearch = btnSearch;
        this.btnSetting = btnSetting;
        this.btnShareFile = btnShareFile;
        this.chatButtonLayout = chatButtonLayout;
        this.chatClose = chatClose;
        this.chatCollapseBottom = chatCollapseBottom;
        this.chatContentLayout = chatContentLayout;
        this.chatHeaderButtons = chatHeaderButtons;
        this.chatHeaderCancel = chatHeaderCancel;
        this.chatHeaderDirectJoin = chatHeaderDirectJoin;
        this.chatHeaderLayout = chatHeaderLayout;
        this.chatHeaderLinkLayout = chatHeaderLinkLayout;
        this.chatHeaderLinkUrl = chatHeaderLinkUrl;
        this.chatHeaderTitle = chatHeaderTitle;
        this.chatHeaderToggle = chatHeaderToggle;
        this.chatInfoList = chatInfoList;
        this.chatInfoListNewMark = chatInfoListNewMark;
        this.chatLayout = chatLayout;
        this.chatList = chatList;
        this.chatMessage = chatMessage;
        this.chatMessageNewMark = chatMessageNewMark;
        this.chatMore = chatMore;
        this.chatTextSend = chatTextSend;
        this.chatVoteList = chatVoteList;
        this.chatVoteListNewMark = chatVoteListNewMark;
        this.clControlPdf = clControlPdf;
        this.clControlVideo = clControlVideo;
        this.clControlVideoLocal = clControlVideoLocal;
        this.clIfmeCastSwitchRoot = clIfmeCastSwitchRoot;
        this.clPresentationControl = clPresentationControl;
        this.clRoomBottomBar = clRoomBottomBar;
        this.clRoomBottomBarPortController = clRoomBottomBarPortController;
        this.clRoomBottomController = clRoomBottomController;
        this.clRoomPdfControl = clRoomPdfControl;
        this.clRoomPdfControlPort = clRoomPdfControlPort;
        this.clRoomVideoControl = clRoomVideoControl;
        this.clRoomVideoControlLocal = clRoomVideoControlLocal;
        this.clRoomVideoControlLocalPort = clRoomVideoControlLocalPort;
        this.clRoomVideoControlPort = clRoomVideoControlPort;
        this.clVolumetricDownloadPopup = clVolumetricDownloadPopup;
        this.emptyChat = emptyChat;
        this.emptyEvent = emptyEvent;
        this.flDonationSummary = flDonationSummary;
        this.flIfmeCastNotSupported = flIfmeCastNotSupported;
        this.flLeftSubMenu = flLeftSubMenu;
        this.flRightSubMenu = flRightSubMenu;
        this.flRoomBottomBarPortDivider = flRoomBottomBarPortDivider;
        this.flRoomInfo = flRoomInfo;
        this.flRoomPassword = flRoomPassword;
        this.guestTouchBlockAll = guestTouchBlockAll;
        this.guestTouchBlockChat = guestTouchBlockChat;
        this.guidelineMotionListBottom = guidelineMotionListBottom;
        this.imgInfoNew = imgInfoNew;
        this.imgTutorialHandNav = imgTutorialHandNav;
        this.imgTutorialHandPost = imgTutorialHandPost;
        this.incDonateAlert = incDonateAlert;
        this.ivDataPlayLivePort = ivDataPlayLivePort;
        this.ivDonateRankingFirst = ivDonateRankingFirst;
        this.ivDonateRankingSecond = ivDonateRankingSecond;
        this.layoutInputVote = layoutInputVote;
        this.llDonateRanking = llDonateRanking;
        this.llDonateRankingSecond = llDonateRankingSecond;
        this.llGoMyspaceButton = llGoMyspaceButton;
        this.llMotionTooltip = llMotionTooltip;
        this.llPropTooltip = llPropTooltip;
        this.meetupLayout = meetupLayout;
        this.navDrawerLayout = navDrawerLayout;
        this.navMeetupSocialActivityContainer = navMeetupSocialActivityContainer;
        this.navView = navView;
        this.switchIfmeCast = switchIfmeCast;
        this.switchIfmeCastGroup = switchIfmeCastGroup;
        this.switchTextBegin = switchTextBegin;
        this.switchTextBeginPort = switchTextBeginPort;
        this.topMenuLayout = topMenuLayout;
        this.txtControlPage = txtControlPage;
        this.txtControlTime = txtControlTime;
        this.txtControlTimeLocal = txtControlTimeLocal;
        this.txtDataPage = txtDataPage;
        this.txtDataPagePort = txtDataPagePort;
        this.txtDataPlayTimePort = txtDataPlayTimePort;
        this.txtLeftTime = txtLeftTime;
        this.unitySubview = unitySubview;
        this.viewRoomTopBar = viewRoomTopBar;
        this.visitCountToolTip = visitCountToolTip;
        this.nameChangeButton = nameChangeButton;
        this.flagLayout = flagLayout;
        this.subNavView = subNavView;
        this.menuHint = menuHint;
        this.dummyView = dummyView;
        this.flScreenShare = flScreenShare;
    }

    /**
     * The abstract setters leave it to the concrete subclass how a value is stored and pushed to
     * the views; the m-prefixed field of the same name changes through them only if the subclass
     * writes it, and the getters below read that field.
     */
    public abstract void setChatEnabled(boolean chatEnabled);

    public abstract void setChatLocked(boolean chatLocked);

    public abstract void setDataPlaying(boolean dataPlaying);

    public abstract void setDataPaused(boolean dataPaused);

    public abstract void setVoteActive(boolean voteActive);

    public abstract void setVoteFinished(boolean voteFinished);

    public abstract void setTooltipShown(boolean tooltipShown);

    public abstract void setTooltipDismissed(boolean tooltipDismissed);

    public abstract void setDonateRankingShown(boolean donateRankingShown);

    public abstract void setRoomState(MeetupRoomFragment.RoomClickHandler roomState);

    public abstract void setAdvertItem(AdvertList.AdverListItem advertItem);

    public abstract void setMicEnabled(boolean micEnabled);

    public abstract void setViewerCount(int viewerCount);

    public abstract void setMaxViewerCount(int maxViewerCount);

    public abstract void setCameraEnabled(boolean cameraEnabled);

    public abstract void setAutoPlayEnabled(boolean autoPlayEnabled);

    public abstract void setSpaceVisible(boolean spaceVisible);

    public abstract void setCurrentUser(MeetupRoomUser currentUser);

    public abstract void setRoomTitle(String roomTitle);

    public abstract void setRoomId(String roomId);

    public abstract void setVoteViewModel(MeetupRoomVoteViewModel voteViewModel);

    public abstract void setUserName(String userName);

    public abstract void setControlsVisible(boolean controlsVisible);

    public abstract void setChatUnreadCount(int chatUnreadCount);

    public abstract void setControlsLocked(boolean controlsLocked);

    public abstract void setSpaceViewModel(LoginViewModel spaceViewModel);

    public abstract void setSpeakerOn(boolean speakerOn);

    public abstract void setFullscreen(boolean fullscreen);

    public abstract void setUserCode(String userCode);

    public abstract void setAdvertShown(boolean advertShown);

    public abstract void setPortrait(boolean portrait);

    public abstract void setLocalMode(boolean localMode);

    public abstract void setPdfMode(boolean pdfMode);

    public abstract void setVideoMode(boolean videoMode);

    /**
     * Takes a Boolean, so callers may pass null; setIfmeCastOn below takes a primitive and cannot.
     */
    public abstract void setIfmeCastEnabled(Boolean ifmeCastEnabled);

    public abstract void setChatVisible(boolean chatVisible);

    public abstract void setVoteVisible(boolean voteVisible);

    public abstract void setDonateVisible(boolean donateVisible);

    public abstract void setPresentationMode(boolean presentationMode);

    public abstract void setDonateAlertShown(boolean donateAlertShown);

    public abstract void setDataLive(boolean dataLive);

    public abstract void setHasCount(boolean hasCount);

    public abstract void setElapsedTime(String elapsedTime);

    public abstract void setTotalTime(String totalTime);

    public abstract void setGuestTouchBlocked(boolean guestTouchBlocked);

    public abstract void setLinkShown(boolean linkShown);

    public abstract void setNoticeShown(boolean noticeShown);

    public abstract void setIfmeCastOn(boolean ifmeCastOn);

    public abstract void setInfoVisible(boolean infoVisible);

    public abstract void setInfoNew(boolean infoNew);

    public abstract void setSpaceUserType(SpaceUserType spaceUserType);

    public abstract void setBottomBarVisible(boolean bottomBarVisible);

    public abstract void setPageCount(int pageCount);

    public abstract void setTooltipVisible(boolean tooltipVisible);

    public abstract void setTimeLeft(int timeLeft);

    public abstract void setPasswordRequired(boolean passwordRequired);

    public abstract void setAdvertTitle(String advertTitle);

    public abstract void setDataSpeaker(boolean dataSpeaker);

    public abstract void setSpeakerMuted(boolean speakerMuted);

    public abstract void setLinkCopied(boolean linkCopied);

    public abstract void setSwitchVisible(boolean switchVisible);

    public abstract void setSubMenuOpen(boolean subMenuOpen);

    public abstract void setKeepAlive(boolean keepAlive);

    public abstract void setAdvertLink(String advertLink);

    public abstract void setPlayStarted(boolean playStarted);

    public abstract void setTitleText(String titleText);

    public abstract void setDonateRankingFirst(boolean donateRankingFirst);

    public abstract void setDonateAlertVisible(boolean donateAlertVisible);

    /**
     * Getters return the field without locking or defaults; before any write the boolean ones read
     * false.
     */
    public boolean getChatEnabled() {
        return mChatEnabled;
    }

    public boolean getChatLocked() {
        return mChatLocked;
    }

    public boolean getChatVisible() {
        return mChatVisible;
    }

    public boolean getDataPaused() {
        return mDataPaused;
    }

    public boolean getDonateAlertShown() {
        return mDonateAlertShown;
    }

    public boolean getDonateRankingFirst() {
        return mDonateRankingFirst;
    }

    public boolean getDataPlaying() {
        return mDataPlaying;
    }

    public boolean getPdfMode() {
        return mPdfMode;
    }

    public boolean getPlayStarted() {
        return mPlayStarted;
    }

    public boolean getPresentationMode() {
        return mPresentationMode;
    }

    public boolean getTooltipShown() {
        return mTooltipShown;
    }

    public boolean getLinkShown() {
        return mLinkShown;
    }

    public boolean getPasswordRequired() {
        return mPasswordRequired;
    }

    public boolean getSpeakerOn() {
        return mSpeakerOn;
    }

    public boolean getSubMenuOpen() {
        return mSubMenuOpen;
    }

    public boolean getSwitchVisible() {
        return mSwitchVisible;
    }

    public boolean getTooltipDismissed() {
        return mTooltipDismissed;
    }

    public boolean getVoteFinished() {
        return mVoteFinished;
    }

    public boolean getIfmeCastOn() {
        return mIfmeCastOn;
    }

    /**
     * The is-prefixed getters repeat several get-prefixed ones on the same fields: isChatLocked
     * and getChatLocked both return mChatLocked, so the two names give the same value.
     */
    public boolean isChatLocked() {
        return mChatLocked;
    }

    public boolean isChatVisible() {
        return mChatVisible;
    }

    public boolean isDataPaused() {
        return mDataPaused;
    }

    public boolean isDonateAlertShown() {
        return mDonateAlertShown;
    }

    public boolean isDonateRankingFirst() {
        return mDonateRankingFirst;
    }

    public boolean isDataPlaying() {
        return mDataPlaying;
    }

    public boolean isPdfMode() {
        return mPdfMode;
    }

    public boolean isPlayStarted() {
        return mPlayStarted;
    }

    public boolean isPresentationMode() {
        return mPresentationMode;
    }

    public boolean isTooltipShown() {
        return mTooltipShown;
    }

    public boolean isAutoPlayEnabled() {
        return mAutoPlayEnabled;
    }

    public boolean isDonateAlertVisible() {
        return mDonateAlertVisible;
    }

    public boolean isFullscreen() {
        return mFullscreen;
    }

    public boolean isKeepAlive() {
        return mKeepAlive;
    }

    public boolean isPortrait() {
        return mPortrait;
    }

    public boolean isTooltipVisible() {
        return mTooltipVisible;
    }

    public boolean isVoteVisible() {
        return mVoteVisible;
    }

    /**
     * Null until a handler is assigned.
     */
    public MeetupRoomFragment.RoomClickHandler getRoomState() {
        return mRoomState;
    }

    public String getRoomTitle() {
        return mRoomTitle;
    }

    public String getUserCode() {
        return mUserCode;
    }

    public SpaceUserType getSpaceUserType() {
        return mSpaceUserType;
    }

    public LoginViewModel getSpaceViewModel() {
        return mSpaceViewModel;
    }

    public MeetupRoomVoteViewModel getVoteViewModel() {
        return mVoteViewModel;
    }

    /**
     * This group goes back to concrete setters that only assign; mIsWaitingStart and mMeetupType
     * have getters here but no setters, so they change only through direct writes to the public
     * fields.
     */
    public boolean mIsExpand;

    public boolean mIsWaitingStart;

    public boolean mIsMeetupInfoVisible;

    public boolean mNoticePortrait;

    public boolean mShowWaitTime;

    public String mWaitTime;

    public String mMeetupType;

    public int mPresentationType;

    public Object mEventHandler;

    public boolean getIsExpand() {
        return mIsExpand;
    }

    public void setIsExpand(boolean isExpand) {
        mIsExpand = isExpand;
    }

    public boolean getIsWaitingStart() {
        return mIsWaitingStart;
    }

    /**
     * Writes showChatMessageList, declared at the end of the class, rather than a field named
     * after the setter; no getter here reads it.
     */
    public void setIsChatting(boolean isChatting) {
        showChatMessageList = isChatting;
    }

    public boolean getIsMeetupInfoVisible() {
        return mIsMeetupInfoVisible;
    }

    public void setIsMeetupInfoVisible(boolean isMeetupInfoVisible) {
        mIsMeetupInfoVisible = isMeetupInfoVisible;
    }

    public void setNoticePortrait(boolean noticePortrait) {
        mNoticePortrait = noticePortrait;
    }

    public void setShowWaitTime(boolean showWaitTime) {
        mShowWaitTime = showWaitTime;
    }

    public void setWaitTime(String waitTime) {
        mWaitTime = waitTime;
    }

    public String getMeetupType() {
        return mMeetupType;
    }

    public int getPresentationType() {
        return mPresentationType;
    }

    /**
     * Stores any int as given, with no range check; the field is 0 before the first call.
     */
    public void setPresentationType(int presentationType) {
        mPresentationType = presentationType;
    }

    /**
     * The field is typed Object, so any handler is accepted here; code that reads it must cast to
     * the type it expects, and a mismatch fails only at that cast, not in this setter.
     */
    public void setEventHandler(Object eventHandler) {
        mEventHandler = eventHandler;
    }

    // The my-space (ifhome) room's own variables.

    public boolean mShowDecorateButton;

    /**
     * The my-space flags are plain booleans, false until their setters run; mShowUserList and
     * mShowSubNav have getters below but no setters.
     */
    public boolean mShowFlag;

    public boolean mShowMenuButtons;

    public boolean mBoardOpen;

    public boolean mShowTutorialGuide;

    /**
     * A step index stored as given, with no range check; it starts at 0.
     */
    public int mTutorialStep;

    public String mFlagText;

    public boolean mIsDecorateMode;

    public boolean mShowUserList;

    public boolean mShowSubNav;

    public void setShowDecorateButton(boolean showDecorateButton) {
        mShowDecorateButton = showDecorateButton;
    }

    public void setShowFlag(boolean showFlag) {
        mShowFlag = showFlag;
    }

    public void setShowMenuButtons(boolean showMenuButtons) {
        mShowMenuButtons = showMenuButtons;
    }

    public void setBoardOpen(boolean boardOpen) {
        mBoardOpen = boardOpen;
    }

    public void setShowTutorialGuide(boolean showTutorialGuide) {
        mShowTutorialGuide = showTutorialGuide;
    }

    public void setTutorialStep(int tutorialStep) {
        mTutorialStep = tutorialStep;
    }

    public void setFlagText(String flagText) {
        mFlagText = flagText;
    }

    public void setIsDecorateMode(boolean isDecorateMode) {
        mIsDecorateMode = isDecorateMode;
    }

    public boolean getShowUserList() {
        return mShowUserList;
    }

    public boolean getShowSubNav() {
        return mShowSubNav;
    }

    // Room-state variables the fragment's observers set; the binding keeps them (no layout expression reads them yet).

    /** Holds room-start countdown. */
    public Integer mCountdown;

    /**
     * Boxed Integer: null is storable and differs from 0, so code that unboxes mCountdown must
     * handle null first or it throws NullPointerException.
     */
    public void setCountdown(Integer countdown) {
        mCountdown = countdown;
    }

    /** Holds whether the user sub menu is shown. */
    public Boolean mUserSubMenuShow;

    /**
     * Boolean, so null, true and false are all possible; null is the state before the first call.
     */
    public void setUserSubMenuShow(Boolean userSubMenuShow) {
        mUserSubMenuShow = userSubMenuShow;
    }

    /** Holds whether the prop tooltip is shown. */
    public boolean mPropTooltipVisible;

    public void setPropTooltipVisible(boolean propTooltipVisible) {
        mPropTooltipVisible = propTooltipVisible;
    }

    /** Holds the user's own room user. */
    public MeetupRoomUser mMyUser;

    public void setMyUser(MeetupRoomUser myUser) {
        mMyUser = myUser;
    }

    /** Holds whether the user may control the room. */
    public boolean mCanControl;

    public void setCanControl(boolean canControl) {
        mCanControl = canControl;
    }

    /** Holds whether the host menu is shown. */
    public boolean mShowHostMenu;

    public void setShowHostMenu(boolean showHostMenu) {
        mShowHostMenu = showHostMenu;
    }

    /** Holds whether the host tools are shown. */
    public boolean mShowHostTools;

    public void setShowHostTools(boolean showHostTools) {
        mShowHostTools = showHostTools;
    }

    /** Holds whether the default (non-presentation) menu is shown. */
    public boolean mShowDefaultMenu;

    public void setShowDefaultMenu(boolean showDefaultMenu) {
        mShowDefaultMenu = showDefaultMenu;
    }

    /** Holds the room's user count. */
    public Integer mUserCount;

    /**
     * Boxed like mCountdown, so a user count can be null as well as 0.
     */
    public void setUserCount(Integer userCount) {
        mUserCount = userCount;
    }

    /** Holds whether the room menu is shown. */
    public Boolean mShowRoomMenu;

    public void setShowRoomMenu(Boolean showRoomMenu) {
        mShowRoomMenu = showRoomMenu;
    }

    /** Holds whether the chat list has no messages. */
    public boolean mChatEmpty;

    public void setChatEmpty(boolean chatEmpty) {
        mChatEmpty = chatEmpty;
    }

    /** Holds whether the reaction button is shown. */
    public Boolean mShowReaction;

    public void setShowReaction(Boolean showReaction) {
        mShowReaction = showReaction;
    }

    /** Holds whether the notice badge is shown. */
    public Boolean mShowNoticeBadge;

    public void setShowNoticeBadge(Boolean showNoticeBadge) {
        mShowNoticeBadge = showNoticeBadge;
    }

    /** Holds whether the voice control is shown. */
    public Boolean mShowVoiceControl;

    public void setShowVoiceControl(Boolean showVoiceControl) {
        mShowVoiceControl = showVoiceControl;
    }

    /** Holds whether the event list is empty. */
    public boolean mEventEmpty;

    public void setEventEmpty(boolean eventEmpty) {
        mEventEmpty = eventEmpty;
    }

    /** Holds whether the donation ranking is shown. */
    public Boolean mShowDonationRank;

    public void setShowDonationRank(Boolean showDonationRank) {
        mShowDonationRank = showDonationRank;
    }

    /** Holds thumbnail URL of the first donation rank. */
    public String mFirstRankThumbnail;

    /**
     * Stores the URL string as given; nothing in this class loads the image.
     */
    public void setFirstRankThumbnail(String firstRankThumbnail) {
        mFirstRankThumbnail = firstRankThumbnail;
    }

    /** Holds thumbnail URL of the second donation rank (null when there is none). */
    public String mSecondRankThumbnail;

    public void setSecondRankThumbnail(String secondRankThumbnail) {
        mSecondRankThumbnail = secondRankThumbnail;
    }

    /** Holds the room toggle state. */
    public Boolean mToggleState;

    public void setToggleState(Boolean toggleState) {
        mToggleState = toggleState;
    }

    /** Holds whether all room UI is hidden. */
    public boolean mAllUiHidden;

    /**
     * Only stores the flag; no view's visibility changes as a direct result of this call.
     */
    public void setAllUiHidden(boolean allUiHidden) {
        mAllUiHidden = allUiHidden;
    }

    /** Holds whether the chat UI is enabled. */
    public boolean mChatUiEnabled;

    public void setChatUiEnabled(boolean chatUiEnabled) {
        mChatUiEnabled = chatUiEnabled;
    }

    /** Holds whether face tracking is supported. */
    public Boolean mFaceTrackingSupported;

    /**
     * Null means not yet set, which is distinct from false.
     */
    public void setFaceTrackingSupported(Boolean faceTrackingSupported) {
        mFaceTrackingSupported = faceTrackingSupported;
    }

    /** Holds whether the user is not ready yet. */
    public boolean mUserNotReady;

    public void setUserNotReady(boolean userNotReady) {
        mUserNotReady = userNotReady;
    }

    /** Holds whether the not-ready notice is shown. */
    public boolean mNotReadyVisible;

    /**
     * Separate from mUserNotReady; setting one flag leaves the other unchanged.
     */
    public void setNotReadyVisible(boolean notReadyVisible) {
        mNotReadyVisible = notReadyVisible;
    }

    /** Whether the chat message list is shown (the chat tab is selected: setIsChatting). */
    public boolean showChatMessageList;
}
