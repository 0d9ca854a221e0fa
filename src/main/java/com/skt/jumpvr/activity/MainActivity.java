/*
 * Hosts the main screen: bottom tabs over a navigation host, with the Unity player added beneath
 * them. onCreate has to run in order: view models, then navigation, Unity, LiveData observers, DM
 * sync, fold tracking and the back callback, and last the intent's Unity message plus
 * handleDeepLink. Requests for Unity travel as (message, data) pairs through
 * mainViewModel.unityRequest. Unity's replies arrive on ActivityCallbackImpl, which moves UI work
 * onto the main thread and then removes the loading cover, opens dialogs, or forwards the event to
 * mainViewModel.productUnityCallbackMessage. Shared state includes the single checkDialog slot
 * with its static isCheckDialogShowing flag, the loading view that showLoadingFragment adds and
 * hideLoading removes, and routedLink for the two-pass link routing.
 */
package com.skt.jumpvr.activity;

import com.skt.jumpvr.dialog.KpopHotelGuideDialog;
import com.skt.jumpvr.dialog.KpopHotelMissionDetailBottomDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Pair;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.activity.OnBackPressedCallback;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.lifecycle.FlowLiveDataConversions;
import androidx.window.layout.WindowInfoTracker;
import androidx.window.layout.WindowLayoutInfo;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import kotlin.coroutines.EmptyCoroutineContext;

import com.google.gson.JsonElement;
import com.skt.jumpvr.R;
import com.skt.jumpvr.constant.CommonConstant;
import com.skt.jumpvr.dialog.CommonDialog;
import com.skt.jumpvr.dialog.ConfirmDialog2;
import com.skt.jumpvr.dialog.ProfilePopup;
import com.skt.jumpvr.dialog.TextDialog2;
import com.skt.jumpvr.fragment.BaseMainUnityFragment;
import com.skt.jumpvr.fragment.HomeFragment;
import com.skt.jumpvr.fragment.IfhomeFragment;
import com.skt.jumpvr.fragment.LoadingOverlayView;
import com.skt.jumpvr.fragment.MeetupRoomDonationFragment;
import com.skt.jumpvr.fragment.MeetupRoomFragment;
import com.skt.jumpvr.model.unity.ExitRoom;
import com.skt.jumpvr.model.unity.ExpireSessionExit;
import com.skt.jumpvr.model.unity.JoinMeetupRoom;
import com.skt.jumpvr.model.unity.JoinMySpace;
import com.skt.jumpvr.model.unity.ShowPopup;
import com.skt.jumpvr.model.unity.DeviceSetting;
import com.skt.jumpvr.model.unity.State;
import com.skt.jumpvr.model.unity.UploadMediaAck;
import com.skt.jumpvr.model.unity.UploadMediaResponse;
import com.skt.jumpvr.util.JsonHelper;
import com.skt.jumpvr.util.LinkUtils;
import com.skt.jumpvr.model.link.LandLinkData;
import com.skt.jumpvr.util.LinkRouter;
import com.skt.jumpvr.util.LogUtil;
import com.skt.jumpvr.util.LoginPopupManager;
import com.skt.jumpvr.util.NavigationHelper;
import com.skt.jumpvr.util.StringUtil;
import com.skt.jumpvr.util.ToastManager;
import com.skt.jumpvr.util.UnityManager;
import com.zenbevio.unitymsg.UnityMsg;
import com.skt.jumpvr.viewmodel.DonationViewModel;
import com.skt.jumpvr.viewmodel.EventDialogViewModel;
import com.skt.jumpvr.model.dataset.VallaNixJoinData;
import com.skt.jumpvr.network.RetrofitClient;
import com.skt.jumpvr.network.RetrofitService;
import com.skt.jumpvr.util.EventDialogViewModelFactory;
import com.skt.jumpvr.repository.MyActionRepositoryImpl;
import com.skt.jumpvr.repository.ServiceHolder;
import com.skt.jumpvr.viewmodel.FoldStateViewModel;
import com.skt.jumpvr.viewmodel.IfmeCastViewModel;
import com.skt.jumpvr.viewmodel.LandViewModel;
import com.skt.jumpvr.viewmodel.LoginViewModel;
import com.skt.jumpvr.viewmodel.LoginViewModelFactory;
import com.skt.jumpvr.repository.UserRepository;
import com.skt.jumpvr.viewmodel.MainViewModel;
import com.skt.jumpvr.viewmodel.MeetupRoomViewModel;
import com.unity3d.player.IUnityPlayerLifecycleEvents;
import com.unity3d.player.UnityPlayer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Serializable;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import app.databinding.MainActivityBinding;
import app.prefs.SessionManager;
import app.player.MRLisController;
import app.vallanix.DmListenerStarter;
import app.vallanix.VallanixManager;
import pubnub.messaging.PubNubManager;
import com.skt.jumpvr.repository.DmMessageRepository;
import com.skt.jumpvr.util.AppPreferences;

/**
 * The main shell: the bottom tabs over a navigation host, the Unity surface behind them, back
 * handling and the deep links that arrive while the app runs. Unity's messages come back through
 * {@link ActivityCallbackImpl}, which {@link UnityManager} holds as its callback.
 */
public class MainActivity extends BaseActivity {
    /**
     * Log tag, also used by the nested Unity callback's log lines.
     */
    public static final String TAG = "MainActivity";

    /** True while the finish-check dialog (Unity's exit confirmation) is on screen. */
    public static boolean isCheckDialogShowing;

    /**
     * The application context is passed to the status request so that request does not hold this
     * activity.
     */
    public Context appContext;
    public MainActivityBinding mainBinding;
    /**
     * Bound to the main looper; onDestroy removes everything still queued on it.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Despite its name, this is the LoginPopupManager that handleDeepLink uses to send guests to
     * the login screen.
     */
    public LoginPopupManager sessionManager;
    public NavController navController;

    /** The Unity-side view model; {@code viewModel} and {@code mainViewModel} are the same one. */
    public MeetupRoomViewModel viewModel;
    /**
     * Both fields point to one instance taken from this activity's ViewModelProvider, so updates
     * through either are seen by both.
     */
    public MeetupRoomViewModel mainViewModel;
    public MainViewModel homeViewModel;
    public EventDialogViewModel eventDialogViewModel;
    public IfmeCastViewModel ifmeCastViewModel;
    public FoldStateViewModel foldStateViewModel;
    public LandViewModel landViewModel;
    /** The same activity-scoped instance the main fragments read. */
    public LoginViewModel loginViewModel;

    /**
     * Created in initUnity; onResume, onPause and onDestroy forward the activity lifecycle to it.
     */
    public UnityPlayer mUnityPlayer;
    /**
     * Owns the loadingView that showLoadingFragment adds to the content view and hideLoading
     * removes.
     */
    public LoadingOverlayView fragmentHelper;
    public ProfilePopup profilePopup;
    /**
     * When set and it returns true for a touch, dispatchTouchEvent consumes that touch before any
     * view sees it.
     */
    public MeetupRoomDonationFragment.OnOutsideTouchListener touchInterceptor;

    /**
     * Starts false; onUnityReady sets it true and onOpenMainHome sets it back to false.
     */
    public final MutableLiveData<Boolean> isUnityVisible = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> visibleState = new MutableLiveData<>(true);
    public final MutableLiveData<Boolean> showBottomNavigation = new MutableLiveData<>(true);
    public final MutableLiveData<Boolean> isNavVisible = new MutableLiveData<>(true);
    public final MutableLiveData<Boolean> isDragYForPausePostPlayerLiveData = new MutableLiveData<>(false);

    /**
     * One slot shared by the finish check, Unity's showPopup and the download question; each one
     * dismisses whatever was there before.
     */
    public CommonDialog checkDialog;
    /**
     * Holds the portal-move question so hideAllPopups and the next portal question can close it.
     */
    public Dialog secondaryDialog;
    public ConfirmDialog2 confirmDialog;
    public TextDialog2 telpReconnectDialog;
    public Object bottomSheetDialog;
    public Dialog loadingDialog;

    /**
     * Request code for the media picker, kept apart from code 1, which onActivityResult passes to
     * the shown fragment.
     */
    private static final int REQUEST_UPLOAD_MEDIA = 7301;
    /**
     * Kept because the picker result carries only the chosen file, not which prop asked or for
     * which media type.
     */
    private int pendingUploadInstanceId;
    private int pendingUploadMediaType;

    /**
     * Plain flags that this screen's Unity callbacks set and clear.
     */
    public Thread pendingThread;
    public boolean meetupSending;
    public boolean hasUnityStarted;
    public boolean isFold;
    public boolean attendanceDialogShowing;
    public boolean noticeShowing;
    /** The Unity message this screen was started with, if any; banners wait while it is set. */
    public String unityMessage;
    public Serializable unityData;
    /** The bundle the Unity message was handed with (e.g. the post a space opens on), for the space it joins. */
    public Bundle unityDataExtra;
    /** The last link handed to LinkRouter (decoded); when it comes back, the router has accepted it. */
    private String routedLink;

    /**
     * Made once with the activity and handed to UnityManager in initUnity, so Unity always reaches
     * this activity's instance.
     */
    public final ActivityCallbackImpl activityCallback = new ActivityCallbackImpl(this);
    public final WindowLayoutConsumer windowLayoutConsumer = new WindowLayoutConsumer(this);
    public final MainLayoutListener mainLayoutListener = new MainLayoutListener(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        appContext = getApplicationContext();
        sessionManager = new LoginPopupManager();
        mainBinding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        mainBinding.setLifecycleOwner(this);

        // View models from this provider are scoped to the activity, so fragments asking the
        // activity for them get the same instances.
        ViewModelProvider provider = new ViewModelProvider(this);
        mainViewModel = provider.get(MeetupRoomViewModel.class);
        viewModel = mainViewModel;
        homeViewModel = provider.get(MainViewModel.class);
        // The status the GNB and the settings read is kept in the session once the main screen starts.
        homeViewModel.requestApplicationStatusInfo(appContext);
        ifmeCastViewModel = provider.get(IfmeCastViewModel.class);
        foldStateViewModel = provider.get(FoldStateViewModel.class);
        landViewModel = provider.get(LandViewModel.class);
        // LoginViewModel needs the user repository, so it comes from a factory rather than the
        // default provider.
        loginViewModel = new ViewModelProvider(this, new LoginViewModelFactory(UserRepository.getInstance(this))).get(LoginViewModel.class);
        // This service is made with the token client and is shared by the repository and the
        // holder given to the event-dialog view model.
        RetrofitService service = RetrofitClient.getClientWithToken(this).create(RetrofitService.class);
        eventDialogViewModel = new ViewModelProvider(this, new EventDialogViewModelFactory(new MyActionRepositoryImpl(service), new ServiceHolder(service))).get(EventDialogViewModel.class);
        profilePopup = new ProfilePopup(this, null);

        mainBinding.setMainLayoutListener(mainLayoutListener);
        // The layout's main view model is the login one, not mainViewModel.
        mainBinding.setMainViewModel(loginViewModel);
        mainBinding.setBottomNavVisible(true);
        mainBinding.setCurrentIndex(-1);

        // navController and fragmentHelper are set here, and handleDeepLink at the end of onCreate
        // needs them for navigation and the loading cover.
        initNavigation();
        initUnity();
        subscribe();
        syncDirectMessages();
        // The window-layout flow becomes LiveData with a 5000 ms timeout, so it keeps collecting
        // for that long after the last observer stops.
        FlowLiveDataConversions.asLiveData(WindowInfoTracker.getOrCreate(this).windowLayoutInfo(this),
                EmptyCoroutineContext.INSTANCE, 5000L).observe(this, windowLayoutConsumer::accept);
        // Enabled from the start, so every back press goes to historyBack instead of the default
        // finish.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                historyBack();
            }
        });

        Intent intent = getIntent();
        // The extras are read after all setup, because handleDeepLink either routes a link or,
        // when there is none, sends this waiting message on to Unity.
        unityMessage = intent.getStringExtra("UNITY_MESSAGE");
        unityData = intent.getSerializableExtra("UNITY_DATA");
        unityDataExtra = intent.getBundleExtra("UNITY_DATA_EXTRA");
        handleDeepLink(false);
    }

    private void initNavigation() {
        // The cast fails if the container holds any fragment other than a NavHostFragment.
        NavHostFragment navHost = (NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.nav_host_container);
        navController = navHost.getNavController();
        mainBinding.bottomNavigationView.setOnItemSelectedListener(new HomeCallbacks(this, 1));
        mainBinding.bottomNavigationView.setOnItemReselectedListener(new MainNavigationListener(this));
        // Keeps the checked tab in step with navigation; a destination with no menu item leaves
        // the previous tab checked.
        navController.addOnDestinationChangedListener((controller, destination, arguments) -> {
            MenuItem item = mainBinding.bottomNavigationView.getMenu().findItem(destination.getId());
            if (item != null) {
                item.setChecked(true);
            }
            // The floating post button (posts, short forms, meetups) shows over a member's home feed.
            mainBinding.setFabMainEnabled(destination.getId() == R.id.nav_home && !UserRepository.getInstance(this).isGuestUser());
        });
    }

    private void initUnity() {
        // Both Unity lifecycle events are only logged; nothing else reacts to them here.
        mUnityPlayer = new UnityPlayer(this, new IUnityPlayerLifecycleEvents() {
            @Override
            public void onUnityPlayerUnloaded() {
                LogUtil.logDebug(TAG, "onUnityPlayerUnloaded");
            }

            @Override
            public void onUnityPlayerQuitted() {
                LogUtil.logDebug(TAG, "onUnityPlayerQuitted");
            }
        });
        FrameLayout container = findViewById(R.id.unity_container);
        // Index 0 places the player beneath the container's other children, and -1 by -1 is
        // MATCH_PARENT in both directions.
        container.addView(mUnityPlayer, 0, new FrameLayout.LayoutParams(-1, -1));
        fragmentHelper = new LoadingOverlayView(this);

        // UnityManager is a single shared instance, so each new MainActivity replaces the
        // activity, callback and view models the previous one set.
        UnityManager unityManager = UnityManager.Companion.getInstance();
        unityManager.setActivity(this);
        unityManager.setCallback(activityCallback);
        unityManager.setMainUnityViewModel(mainViewModel);
        unityManager.setDonateViewModel(new ViewModelProvider(this).get(DonationViewModel.class));
        // Unity's messages to the app come through UnityMsg to the manager's receiver.
        UnityMsg.getInstance().SetCallNative(unityManager.getNativeCallback());
        // Posted rather than run here, so it runs only after onCreate and the current main-thread
        // message have finished.
        handler.post(new MainActivityRunnable(this, 0));
    }

    /**
     * Starts the signed-in user's chat: its PubNub client is made from the chat server's keys and token
     * (VallanixManager.init; the logout's VallanixManager.destroy undoes it), DMs then go to the DM tables once the
     * member's DM channel is joined, and the channel's history is read into the DM tables that the DM list and the
     * unread count show (DmMessageRepository.fetchDMList), from the newest message the last sync stored.
     */
    private void syncDirectMessages() {
        long userIdx = SessionManager.getInstance(this).getUserId();
        VallanixManager vallanix = VallanixManager.Companion.getInstance();
        // An existing client whose uid differs from the signed-in user is logged out. The next
        // check reads the client again, so if the logout cleared it, a fresh one is made below.
        if (PubNubManager.getInstance().pubnub != null && vallanix.myUid != userIdx) {
            // another user's chat, signed in before without logging out
            MRLisController.getInstance(this).logoutUser();
        }
        if (PubNubManager.getInstance().pubnub != null) {
            // A client already exists, so only the history is refreshed.
            fetchDirectMessages(userIdx);
            return;
        }
        RetrofitService service = RetrofitClient.getClientWithToken(this).create(RetrofitService.class);
        // zip waits for both the key and the token; if either request fails, the error is only
        // logged and no client is made.
        Observable.zip(service.requestExternalPubNubKey(), service.requestExternalPubNubToken(), VallaNixJoinData::new)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(joinData -> {
                    // init must come first, because the DM listener and the time request below act
                    // on the client it creates.
                    vallanix.init(userIdx, joinData);
                    vallanix.setDmListener(DmMessageRepository.getInstance(this));
                    PubNubManager.getInstance().getTime(new DmListenerStarter(vallanix, null));
                    fetchDirectMessages(userIdx);
                }, error -> LogUtil.logError(TAG, "syncDirectMessages : " + error));
    }

    private void fetchDirectMessages(long userIdx) {
        // The sync start is stored per user. For example, user 42 reads "DM_LAST_MSG_TIME_42", and
        // 0 is used when that user has never synced.
        DmMessageRepository.getInstance(this).fetchDMList(userIdx, AppPreferences.preferences.getLong("DM_LAST_MSG_TIME_" + userIdx, 0L), 0L);
    }

    private void subscribe() {
        // The same observer class is used twice, told apart by its second argument.
        mainViewModel.unityRequest.observe(this, new MainUnityMessageObserver(this, 0));
        mainViewModel.meetupSendMessageStateLiveData.observe(this, new MainUnityMessageObserver(this, 1));
        homeViewModel.getMenuVisible().observe(this, new MainActivityUiObserver(this, 0));
        homeViewModel.getLandLang().observe(this, new MainLiveDataObserver(this, 0));
        // A login requirement from the land view model and the login view model's UI events go to
        // the same kind of observer.
        landViewModel.loginRequired.observe(this, new MainActivityLoginObserver(this, 0));
        loginViewModel.getLoginUIEvent().observe(this, new MainActivityLoginObserver(this, 0));
        isDragYForPausePostPlayerLiveData.observe(this, new HomeDragObserver(this));
        // Boolean.TRUE.equals treats a null value as hidden.
        showBottomNavigation.observe(this, visible -> mainBinding.setBottomNavVisible(Boolean.TRUE.equals(visible)));
        isNavVisible.observe(this, visible -> mainBinding.bottomNavigationView.setVisibility(Boolean.TRUE.equals(visible) ? View.VISIBLE : View.GONE));
        if (eventDialogViewModel != null) {
            eventDialogViewModel.getAttendance().observe(this, new MainActivityTooltipObserver(this, 1));
            eventDialogViewModel.getBanner().observe(this, new MainActivityUiObserver(this, 2));
            eventDialogViewModel.getNetworkErrorEvent().observe(this, new MainLiveDataObserver(this, 1));
            eventDialogViewModel.getExceptionEvent().observe(this, new MainActivityEventObserver(this, 0));
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The new intent is stored so that handleDeepLink reads its data instead of the old
        // intent's.
        setIntent(intent);
        String message = intent.getStringExtra("UNITY_MESSAGE");
        // An intent without a Unity message leaves any earlier waiting message and its data in
        // place.
        if (!TextUtils.isEmpty(message)) {
            unityMessage = message;
            unityData = intent.getSerializableExtra("UNITY_DATA");
            unityDataExtra = intent.getBundleExtra("UNITY_DATA_EXTRA");
        }
        handleDeepLink(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mUnityPlayer != null) {
            mUnityPlayer.resume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mUnityPlayer != null) {
            mUnityPlayer.pause();
        }
    }

    @Override
    public void onDestroy() {
        // The Unity player is destroyed before super.onDestroy, and queued handler work, such as
        // an unrun MainActivityRunnable, is dropped.
        if (mUnityPlayer != null) {
            mUnityPlayer.destroy();
        }
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Read into a local once, so the null check and the call use the same listener even if the
        // field changes.
        MeetupRoomDonationFragment.OnOutsideTouchListener interceptor = this.touchInterceptor;
        if (interceptor != null && interceptor.onOutsideTouch(ev)) {
            return true;
        }
        return super.dispatchTouchEvent(ev);
    }

    /** The fragment the navigation host shows now, or null before the first destination. */
    public Fragment getCurrentFragment() {
        // Returns the navigation host's primary fragment, which is the destination currently
        // shown.
        Fragment navHost = getSupportFragmentManager().findFragmentById(R.id.nav_host_container);
        if (navHost == null) {
            return null;
        }
        return navHost.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /**
     * Returns null when the bottom menu has no item with this id.
     */
    public MenuItem getMenuItemById(int id) {
        return mainBinding.bottomNavigationView.getMenu().findItem(id);
    }

    /**
     * Handles a link stored on the session (a push, a share link or an internal page), or the
     * link this activity was started with. With {@code force} the link is taken even while a
     * Unity message is waiting.
     */
    public void handleDeepLink(boolean force) {
        SessionManager session = SessionManager.getInstance(this);
        // A link stored on the session wins over the intent's data, and it is cleared before use
        // so it is handled only once.
        String link = session.pendingDeepLink;
        Uri uri = null;
        if (!TextUtils.isEmpty(link)) {
            session.pendingDeepLink = null;
            uri = Uri.parse(link);
        } else if (getIntent() != null && getIntent().getData() != null) {
            uri = getIntent().getData();
            // The intent's data is cleared so that a later call, such as the one after Unity opens
            // the main home, does not open the same link again.
            getIntent().setData(null);
        }
        // With no link, a waiting Unity message is queued through unityRequest and then cleared.
        if (uri == null) {
            if (!TextUtils.isEmpty(unityMessage)) {
                mainViewModel.unityRequest.setValue(new Pair<>(unityMessage, unityData));
                unityMessage = null;
                unityData = null;
            }
            return;
        }
        // While a Unity message waits, the link goes back to the session, and a later call with
        // force or one made after the message is cleared takes it.
        if (!force && !TextUtils.isEmpty(unityMessage)) {
            session.pendingDeepLink = uri.toString();
            return;
        }
        LogUtil.logDebug(TAG, "handleDeepLink : " + uri);
        // The router hands a link it accepted back here (its move dialog, or its view intent through the link
        // check screen): the link handed to it comes back, and its page opens.
        String page = uri.isHierarchical() ? uri.getQueryParameter("page") : null;
        // This guest check runs before routing, so a guest never reaches the router with its
        // own-space page.
        if ("IF_HOME".equals(page) && UserRepository.getInstance(this).isGuestUser()) {
            // A guest has no space of its own: the login comes first, as on the tabs a guest can't use.
            sessionManager.goToLoginScreen(this, true);
            return;
        }
        // Two passes: the first call stores the decoded link and hands it to LinkRouter. When that
        // same link comes back here, it matches routedLink, the field is cleared, and the page
        // opens.
        if (page != null && TextUtils.equals(routedLink, LinkRouter.decodeUrl(uri))) {
            routedLink = null;
            openLinkPage(uri, page);
            return;
        }
        // Links without a page also end here, so they always go to the router and never open a
        // page directly.
        routedLink = LinkRouter.decodeUrl(uri);
        LinkRouter.openLink(this, uri);
    }

    /**
     * Opens the page of an accepted link as the app's own callers open it, with the link's fields as its data: the
     * member's own space (its LinkData), a meetup's room, the activity tab, the closet, the point shop, the own followers or the hot items.
     */
    private void openLinkPage(Uri uri, String page) {
        Bundle linkData = new Bundle();
        // Every query parameter is copied as a string; for a repeated key, getQueryParameter
        // returns the first value.
        for (String key : uri.getQueryParameterNames()) {
            linkData.putString(key, uri.getQueryParameter(key));
        }
        if ("HOT_ITEM".equals(page)) {
            startActivity(new Intent(this, HotItemActivity.class));
        } else if ("IF_HOME".equals(page)) {
            LandLinkData data = new LandLinkData();
            data.setLandType(CommonConstant.LandType.IF_HOME);
            data.setLoadingType(CommonConstant.LoadingType.IFHOME);
            // The member's own index serves as the land number, which picks the member's own
            // space.
            data.setMeetNo(UserRepository.getInstance(this).getMyUserIndex());
            data.setBundle(linkData);
            LinkUtils.startLand(this, data);
        } else if ("MEETUP_JOIN".equals(page) || "MEETUP_JOIN_W_CODE".equals(page)) {
            // The room joins as a land's meetup does (LinkUtils.startLand, IF_SQUARE); the code is the room's key.
            LandLinkData data = new LandLinkData();
            // A meetupNo that is missing or not a number becomes 0.
            data.setMeetNo(StringUtil.parseIntOr(linkData.getString("meetupNo"), 0));
            data.setPassword(linkData.getString("meetupJoinKey", ""));
            LinkUtils.startLand(this, data);
        } else if ("MY_ACTIVITY".equals(page)) {
            // As BaseMainGenericFragment.moveToMyActivity: the activity tab, its "param" the mission list to show.
            NavigationHelper.navigateFromMenuItem(getMenuItemById(R.id.nav_my_activity), linkData, navController, false, false);
        } else if ("COSTUME_MARKET".equals(page)) {
            // As BaseMainGenericFragment.moveToMyRoom: the closet, opened on the link's menu and item (its LinkData).
            Bundle args = new Bundle();
            args.putBoolean("hasBackButton", true);
            args.putBundle("LinkData", linkData);
            NavigationHelper.navigateTo(R.id.roomFragment, args, navController, false, true);
        } else if ("POINT_SHOP".equals(page)) {
            // CLICK_PATH is null when the link has no clickPath parameter.
            startActivity(new Intent(this, PointShopActivity.class).putExtra("CLICK_PATH", linkData.getString("clickPath")));
        } else if ("MY_FOLLOWER_LIST".equals(page)) {
            // A new follower's push: the own follower list, as the own profile's follower count opens it.
            startActivity(new Intent(this, FriendsListActivity.class).putExtra("extra_follow_type", 0).putExtra("extra_from_profile", true));
        } else {
            // An unknown page is only logged; routedLink was already cleared, so the same link
            // sent again starts over at the router.
            LogUtil.logDebug(TAG, "handleDeepLink : no screen for page " + page);
        }
    }

    /** Sends the queued request to Unity, showing the loading screen while it enters a space. */
    public void startUnity(String message, Serializable data) {
        LogUtil.logDebug(TAG, "startUnity : " + message);
        // The main-home request is sent as data.toString() rather than as JSON, and null data
        // becomes an empty string.
        if ("N2U_REQ_ApplicationController_OpenMainHome".equals(message)) {
            UnityManager.Companion.getInstance().sendToUnity(message, data == null ? "" : data.toString());
            return;
        }
        // Each branch also checks the data's type, so a join message with other data falls through
        // to the last branch and is sent as JSON.
        if ("N2U_REQ_ApplicationController_JoinMeetupRoom".equals(message) && data instanceof JoinMeetupRoom) {
            joinMeetupRoom((JoinMeetupRoom) data);
        } else if ("N2U_REQ_ApplicationController_JoinMySpace".equals(message) && data instanceof JoinMySpace) {
            joinMySpace((JoinMySpace) data, unityDataExtra);
            // The extra bundle is used up here so the next space join does not open on the same
            // post or page.
            unityDataExtra = null;
        } else if ("N2U_REQ_ApplicationController_EnterRoom".equals(message) && data == null) {
            // The my room's enter request carries the member's outfit, loaded first (MyRoomEnterRoomCallback sends it).
            new androidx.activity.g_2(this, 9).run();
        } else if ("EVENT_EXIT_ROOM".equals(message)) {
            // Not a message for Unity: the shown Unity screen's own leave (the closet's exitView), handed to it as Unity's are.
            mainViewModel.productUnityCallbackMessage(new Pair<>(message, ""));
        } else {
            // Null data is sent as an empty string rather than as JSON null.
            UnityManager.Companion.getInstance().sendToUnity(message, data == null ? "" : JsonHelper.toJson(data));
        }
    }

    public void joinMeetupRoom(JoinMeetupRoom room) {
        // The room's number, which its panels (settings, donation, invite share) send with their requests.
        mainViewModel.setMeetupNo(room.getMeetupNo());
        if (getCurrentFragment() instanceof MeetupRoomFragment) {
            // The room fragment shows and asks for the join (initContent): it goes to Unity.
            UnityManager.Companion.getInstance().sendToUnity("N2U_REQ_ApplicationController_JoinMeetupRoom", JsonHelper.toJson(room));
            return;
        }
        // A meetup number of 0 is recorded as the no-meetup state.
        landViewModel.setNoMeetupState(room.getMeetupNo() == 0L);
        Bundle bundle = new Bundle();
        bundle.putSerializable("command", "N2U_REQ_ApplicationController_JoinMeetupRoom");
        bundle.putSerializable("data", room);
        // The cover goes up before navigation and stays until a Unity reply, such as
        // onDataReceived, onEnterRoomSuccess or hideLoading, removes it.
        showLoadingFragment(room.getLoadingType());
        // The room fragment reads the "command" and "data" entries from its arguments.
        NavigationHelper.navigateIfNeeded(R.id.meetupRoomFragment, bundle, navController);
    }

    public void joinMySpace(JoinMySpace space, Bundle extras) {
        if (getCurrentFragment() instanceof IfhomeFragment) {
            // The space fragment shows and asks for the join (initContent): it goes to Unity.
            UnityManager.Companion.getInstance().sendToUnity("N2U_REQ_ApplicationController_JoinMySpace", JsonHelper.toJson(space));
            return;
        }
        Bundle bundle = new Bundle();
        // The space reads what it opens on (a post, a moment, an invite, a link's page) from its LinkData.
        bundle.putBundle("LinkData", extras);
        bundle.putSerializable("command", "N2U_REQ_ApplicationController_JoinMySpace");
        bundle.putSerializable("data", space);
        showLoadingFragment(space.getLoadingType());
        NavigationHelper.navigateIfNeeded(R.id.mySpaceFragment, bundle, navController);
    }

    /** Moves to another land (a prop's portal): the land's index picks its type. */
    public void confirmMove(int landIdentifier, int landType, String password) {
        LandLinkData linkData = new LandLinkData();
        // Every land type is checked and the last one with a matching index wins; if none matches,
        // the land type is left unset.
        for (CommonConstant.LandType type : CommonConstant.LandType.values()) {
            if (type.getIndex() == landType) {
                linkData.setLandType(type);
            }
        }
        linkData.setMeetNo(landIdentifier);
        // A null password is passed as an empty string.
        linkData.setPassword(password == null ? "" : password);
        LinkUtils.startLand(this, linkData);
    }

    /** Covers the screen with the loading layout while Unity enters a space of this type. */
    public void showLoadingFragment(CommonConstant.LoadingType type) {
        LogUtil.logDebug(TAG, "showLoadingFragment : " + type);
        View loading = fragmentHelper.loadingView;
        // The parent check makes a repeat call a no-op; adding a view that already has a parent
        // throws IllegalStateException. The type argument is only logged.
        if (loading.getParent() == null) {
            ((ViewGroup) fragmentHelper.getActivityContentView()).addView(loading, new ViewGroup.LayoutParams(-1, -1));
        }
    }

    public void hideLoading() {
        View loading = fragmentHelper.loadingView;
        // Does nothing when the cover is not shown, so the many callers can call it freely.
        if (loading.getParent() != null) {
            ((ViewGroup) loading.getParent()).removeView(loading);
        }
    }

    /** Unity asks to close the my-room: the loading cover its entry put up goes (the room then moves home). */
    public void onExitMyRoom() {
        hideLoading();
    }

    /** Ends the Unity session and starts it again from the main home. */
    public void resetUnitySession() {
        // The started flag is cleared before the request, so Unity counts as not started until it
        // reports entering a room again.
        hasUnityStarted = false;
        UnityManager.Companion.getInstance().sendToUnity("N2U_REQ_ApplicationController_OpenMainHome", "");
    }

    /** Tells Unity the screen is upright, with the current fold state, before it enters a room. */
    public void sendPortraitDeviceSetting() {
        // The orientation passed is ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, and isFold is the
        // fold state last recorded.
        DeviceSetting setting = new DeviceSetting(0, 0, 0, 0, ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, isFold, 0);
        // setValue must be called on the main thread, so this method is only for main-thread
        // callers.
        mainViewModel.deviceSettingLiveData.setValue(setting);
        UnityManager.Companion.getInstance().sendToUnity("N2U_REQ_ApplicationController_DeviceSetting", JsonHelper.toJson(setting));
    }

    /**
     * Back: a dialog first, then the shown Unity screen's own back (its overlays; a room is left through Unity),
     * then the navigation stack, then the app-finish prompt on the home tab.
     */
    public void historyBack() {
        // With the finish check open, back only closes it; passing false means Unity is sent
        // nothing.
        if (isCheckDialogShowing) {
            finishCheckDialog(false);
            return;
        }
        Fragment current = getCurrentFragment();
        // A Unity fragment that reports true keeps the back press, and nothing else runs.
        if (current instanceof BaseMainUnityFragment && ((BaseMainUnityFragment) current).shouldHideBottomBar()) {
            return;
        }
        if (current instanceof MeetupRoomFragment && ((MeetupRoomFragment) current).handlePendingRequest()) {
            return;
        }
        if (navController != null && navController.getPreviousBackStackEntry() != null) {
            navController.popBackStack();
            return;
        }
        // At the root of a tab other than home, back goes to the home tab; the finish prompt shows
        // only on home.
        if (!(getCurrentFragment() instanceof HomeFragment)) {
            openHomeTab();
            return;
        }
        showAppFinishDialog();
    }

    public void openHomeTab() {
        // Selecting the item fires the tab's item-selected listener, just as a tap would.
        mainBinding.bottomNavigationView.setSelectedItemId(R.id.nav_home);
    }

    /** Removes the loading cover fragmentHelper put over the content (the costume menu calls it once loaded). */
    public void removeAllFragments() {
        hideLoading();
    }

    public void completeClose() {
        // The dialog is dismissed first and its flag cleared, so historyBack goes on past the
        // dialog step.
        dismissCheckDialog();
        historyBack();
    }

    public void updateState(boolean visible) {
        visibleState.setValue(visible);
    }

    public void updateRewardMenuIcon(boolean hasRewardDot) {
        // The badge is touched only when the tab exists, and getOrCreateBadge makes it on first
        // use.
        if (getMenuItemById(R.id.nav_my_activity) != null) {
            mainBinding.bottomNavigationView.getOrCreateBadge(R.id.nav_my_activity).setVisible(hasRewardDot);
        }
    }

    public void setAttendanceDialogShowing(boolean showing) {
        this.attendanceDialogShowing = showing;
    }

    public boolean isNoticeShowing() {
        return noticeShowing;
    }

    /** Shows the service notice that was held back while Unity loaded. */
    public void showDeferredNotice() {
        if (eventDialogViewModel != null) {
            // Passes false, where showMainPopup passes true.
            eventDialogViewModel.requestAttendWithBannerData(false);
        }
    }

    public void showMainPopup() {
        // Skipped while the attendance dialog is showing, so the two are never requested together.
        if (eventDialogViewModel != null && !attendanceDialogShowing) {
            eventDialogViewModel.requestAttendWithBannerData(true);
        }
    }

    public void showProfilePopup(int userIdx, String path) {
        profilePopup.showPopup(userIdx, false, path);
    }

    public void showKpopMissionDetail(int missionNo) {
        new KpopHotelMissionDetailBottomDialog(missionNo).show(getSupportFragmentManager(), KpopHotelMissionDetailBottomDialog.TAG);
    }

    /** Shows the K-pop hotel guide under the tag dismissKpopHotelGuide looks it up by. */
    public void showKpopHotelGuide() {
        // The tag it is shown under has to equal the "KpopHotelGuideDialog" string used by
        // dismissKpopHotelGuide.
        new KpopHotelGuideDialog().show(getSupportFragmentManager(), KpopHotelGuideDialog.Companion.getTAG());
    }

    public void dismissKpopHotelGuide(boolean animate) {
        Fragment guide = getSupportFragmentManager().findFragmentByTag("KpopHotelGuideDialog");
        // dismissAllowingStateLoss also works after the activity's state has been saved.
        if (guide instanceof androidx.fragment.app.DialogFragment) {
            ((androidx.fragment.app.DialogFragment) guide).dismissAllowingStateLoss();
        }
    }

    public void startShortFormEdit(boolean fromCamera) {
        Intent intent = new Intent(this, ShortFormEditActivity.class);
        intent.putExtra("fromCamera", fromCamera);
        startActivity(intent);
    }

    public void startLoginActivity(boolean expired) {
        Intent intent = new Intent(this, LoginSelectActivity.class);
        intent.putExtra("sessionExpired", expired);
        // NEW_TASK with CLEAR_TASK removes every activity in the task, so back from the login
        // screen does not return here.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    /** Entering a space failed: the loading screen goes and the main home comes back. */
    public void onEnterRoomError() {
        hideLoading();
        if (navController != null) {
            // Pops back to home without removing home itself.
            navController.popBackStack(R.id.nav_home, false);
        }
        // The main home request goes through unityRequest, just as any other queued Unity request
        // does.
        mainViewModel.unityRequest.setValue(new Pair<>("N2U_REQ_ApplicationController_OpenMainHome", ""));
    }

    /** Unity gets the uploaded file's address (empty when the upload failed) for its prop. */
    public void onUploadContentComplete(String path, String mimeType, int instanceId, int mediaType, String url) {
        hideLoading();
        // A null url counts as empty, and an empty address gives result code 1, otherwise 0. For
        // example, a cancelled pick sends code 1 with an empty address.
        String address = url == null ? "" : url;
        UploadMediaAck ack = new UploadMediaAck(address.isEmpty() ? 1 : 0,
                new UploadMediaResponse(instanceId, address, mediaType, "", 0));
        UnityManager.Companion.getInstance().sendToUnity("N2U_ACK_UCFNative_NativeToPropAck", JsonHelper.toJson(ack));
    }

    /** A prop asks for a photo or video: the picker opens, and the chosen file is uploaded. */
    public void openUploadMediaPicker(int instanceId, int mediaType) {
        // Saved for onActivityResult, which reports the upload for this prop and media type.
        pendingUploadInstanceId = instanceId;
        pendingUploadMediaType = mediaType;
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("*/*");
        intent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/*", "video/*"});
        startActivityForResult(intent, REQUEST_UPLOAD_MEDIA);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1) {
            // The room password screen, started for the land tab with code 1: the tab joins the room it answers.
            getCurrentFragment().onActivityResult(requestCode, resultCode, data);
            return;
        }
        if (requestCode != REQUEST_UPLOAD_MEDIA) {
            return;
        }
        Uri uri = data == null ? null : data.getData();
        // A cancelled pick, or a result without a URI, is reported to Unity as a failed upload.
        if (resultCode != RESULT_OK || uri == null) {
            onUploadContentComplete(null, null, pendingUploadInstanceId, pendingUploadMediaType, "");
            return;
        }
        String mimeType = getContentResolver().getType(uri);
        // The copy goes into the cache directory under a name built from the current time.
        File file = new File(getCacheDir(), "upload_" + System.currentTimeMillis());
        try (InputStream in = getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int read;
            // When the stream is null the loop is skipped and an empty file is uploaded; otherwise
            // it copies until read returns -1 at the end of the stream.
            while (in != null && (read = in.read(buffer)) > 0) {
                out.write(buffer, 0, read);
            }
        } catch (IOException e) {
            LogUtil.logErrorWithThrowable(TAG, "upload media copy failed", e);
            // A failed copy is reported as a failed upload, and the loading cover is never shown.
            onUploadContentComplete(null, mimeType, pendingUploadInstanceId, pendingUploadMediaType, "");
            return;
        }
        // The cover goes up only once the copy has succeeded, and onUploadContentComplete removes
        // it again.
        showLoadingFragment(CommonConstant.LoadingType.DEFAULT);
        // An unknown content type is sent as application/octet-stream.
        new VideoThumbnailUploader(this, mimeType == null ? "application/octet-stream" : mimeType,
                file.getPath(), pendingUploadInstanceId, pendingUploadMediaType).onNext(file.getPath());
    }

    public void removeEmptyUnityView(View root) {
        if (!(root instanceof ViewGroup)) {
            return;
        }
        ViewGroup group = (ViewGroup) root;
        // Walks backwards so that removeViewAt does not shift the children not yet visited.
        for (int i = group.getChildCount() - 1; i >= 0; i--) {
            View child = group.getChildAt(i);
            // Removes zero-width SurfaceViews whose parent is not the Unity player; every other
            // child is searched recursively.
            if (child instanceof SurfaceView && child.getParent() != mUnityPlayer && child.getWidth() == 0) {
                group.removeViewAt(i);
            } else {
                removeEmptyUnityView(child);
            }
        }
    }

    /** Unity asks whether the meetup's time should be extended. */
    public void finishCheckDialogShow() {
        dismissCheckDialog();
        // Any earlier dialog in the slot was dismissed just before, so only one check dialog
        // exists at a time.
        checkDialog = new CommonDialog(this);
        CommonDialog.DialogData data = new CommonDialog.DialogData();
        data.subtitle = getString(R.string.main_exit_space_confirm);
        data.countdownText = getString(R.string.main_exit_space_ok);
        data.cancelText = getString(R.string.main_exit_space_cancel);
        checkDialog.bindData(data);
        checkDialog.binding.setListener(new MainDialogListener(this));
        checkDialog.setOnKeyListener(new MainBackKeyListener(this));
        checkDialog.setOnCancelListener(new MainCancelListener(this));
        checkDialog.setFullScreen();
        checkDialog.show();
        // The static flag is set only here, after show; the other users of checkDialog leave it
        // false.
        isCheckDialogShowing = true;
    }

    public void finishCheckDialog(boolean exit) {
        dismissCheckDialog();
        if (exit) {
            // Unity gets the extend acknowledgement only when exit is true; otherwise the dialog
            // just closes.
            UnityManager.Companion.getInstance().sendToUnity("N2U_ACK_MeetupRoomController_ExtendMeetupTime", JsonHelper.toJson(new State(true)));
        }
    }

    public void dismissCheckDialog() {
        if (checkDialog != null) {
            checkDialog.dismiss();
            checkDialog = null;
        }
        // The flag is cleared even when no dialog was open.
        isCheckDialogShowing = false;
    }

    /** Unity lost its server: the user may wait or leave the space. */
    public void telpReconnectDialogShow() {
        dismissTelpReconnectDialog(this);
        telpReconnectDialog = new TextDialog2(this);
        TextDialog2.DialogData data = new TextDialog2.DialogData();
        data.subtitle = getString(R.string.main_reconnect_message);
        data.countdownText = getString(R.string.main_reconnect_wait);
        data.cancelText = getString(R.string.main_reconnect_exit);
        telpReconnectDialog.bindData(data);
        telpReconnectDialog.setCallback(new MainExitDialogListener(this));
        // Not cancelable, so the dialog closes only through its two buttons.
        telpReconnectDialog.setCancelable(false);
        telpReconnectDialog.setFullScreen();
        telpReconnectDialog.show();
    }

    public static void dismissTelpReconnectDialog(MainActivity activity) {
        if (activity.telpReconnectDialog != null) {
            activity.telpReconnectDialog.dismiss();
            activity.telpReconnectDialog = null;
        }
    }

    /** Closes the popups this screen holds open (the extend check, the reconnect prompt, the portal question). */
    public void hideAllPopups() {
        dismissCheckDialog();
        dismissTelpReconnectDialog(this);
        // The portal question is dismissed and its reference dropped.
        if (secondaryDialog != null) {
            secondaryDialog.dismiss();
            secondaryDialog = null;
        }
    }

    /** Asks before a prop's portal moves the user to another land; an empty message shows the default text. */
    public void showChangeLandWithPropPopup(int toLandType, int toIdentifier, String message, String toPassword) {
        if (secondaryDialog != null) {
            // The older question is dismissed, and the field is replaced below.
            secondaryDialog.dismiss();
        }
        TextDialog2 dialog = new TextDialog2(this);
        TextDialog2.DialogData data = new TextDialog2.DialogData();
        // TextUtils.isEmpty is true for both null and "", and either one shows the default text.
        data.subtitle = TextUtils.isEmpty(message) ? getString(R.string.main_portal_move_message) : message;
        // The "no" label goes in the countdownText slot and the "yes" label in cancelText; the
        // callback carries the target land.
        data.countdownText = getString(R.string.main_portal_move_no);
        data.cancelText = getString(R.string.main_portal_move_yes);
        dialog.bindData(data);
        dialog.setCallback(new PortalMoveDialogCallback(this, toLandType, toIdentifier, toPassword));
        dialog.setFullScreen();
        secondaryDialog = dialog;
        dialog.show();
    }

    private void showTextDialog(TextDialog2.DialogData data, TextDialog2.ActionListener listener) {
        // This dialog is kept in no field, so hideAllPopups cannot close it.
        TextDialog2 dialog = new TextDialog2(this);
        dialog.bindData(data);
        dialog.setCallback(listener);
        dialog.setFullScreen();
        dialog.show();
    }

    /** Listener for the clickable views of the main layout (the floating buttons, the tooltip). */
    public static class MainLayoutListener implements View.OnClickListener {
        public final MainActivity activity;

        public MainLayoutListener(MainActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View view) {
            int id = view.getId();
            if (id == R.id.fab_kpop) {
                // The K-pop button goes to the hotel main screen with both navigation flags set to
                // true.
                NavigationHelper.navigateTo(R.id.kpopHotelMainFragment, null, activity.navController, true, true);
            } else if (id == R.id.enter_my_activity) {
                activity.mainBinding.setPopupVisible(false);
                MenuItem item = activity.getMenuItemById(R.id.nav_my_activity);
                if (item != null) {
                    activity.mainBinding.bottomNavigationView.setSelectedItemId(R.id.nav_my_activity);
                }
            } else if (id == R.id.fab_main) {
                // The three sub-buttons toggle together, keyed off the current visibility of the
                // post button.
                boolean open = !activity.mainBinding.subPostVisible;
                activity.mainBinding.setSubPostVisible(open);
                activity.mainBinding.setSubShortFormVisible(open);
                activity.mainBinding.setSubCreateVisible(open);
            } else if (id == R.id.fab_sub_short_form) {
                activity.startShortFormEdit(false);
            } else if (id == R.id.fab_sub_post) {
                activity.startActivity(new Intent(activity, PostActivity.class));
            } else if (id == R.id.fab_sub_create) {
                activity.startActivity(new Intent(activity, RoomMeetupCreateActivity.class));
            }
            // The menu closes as the dim layer's tap closes it, also when one of its rows starts a screen.
            if (id == R.id.fab_dim_layout || id == R.id.fab_sub_short_form || id == R.id.fab_sub_post || id == R.id.fab_sub_create) {
                activity.mainBinding.setSubPostVisible(false);
                activity.mainBinding.setSubShortFormVisible(false);
                activity.mainBinding.setSubCreateVisible(false);
            }
        }
    }

    /** Hands the short-form count check's result to the activity. */
    public static class MainActivityHomeHandler {
        /**
         * Holds only the activity reference; its methods are not part of this class.
         */
        public final MainActivity mainActivity;

        public MainActivityHomeHandler(MainActivity mainActivity) {
            this.mainActivity = mainActivity;
        }
    }

    /** Receives fold changes from the window tracker and lets DispatchRunnable apply them. */
    public static class WindowLayoutConsumer implements androidx.core.util.Consumer<WindowLayoutInfo> {
        public final MainActivity this$0;

        public WindowLayoutConsumer(MainActivity activity) {
            this.this$0 = activity;
        }

        @Override
        public void accept(WindowLayoutInfo info) {
            // Each layout change is applied on the main thread by a DispatchRunnable with code 3.
            this$0.runOnUiThread(new DispatchRunnable(this, info, 3));
        }
    }

    /** What Unity's messages ask of the main screen; {@link UnityManager#callback} holds one. */
    public interface UnityManagerCallback {
        void onUnityMessage(String eventName, String jsonData);
        void onChangeHostDone();
        void onCloseMeeting();
        void onDataReceived(JsonElement data);
        void onPropCreateFailed();
        void showUploadMedia(int instanceId, int mediaType);
        void onPropToNative(String jsonData);
        void setIfmeCastEnabled(boolean enabled);
        void onExitRoom(ExitRoom exitRoom);
        void hideLoading();
        void onSessionExpired(ExpireSessionExit exit);
        void showAvatarUploading();
        void onMainHomeAvatarCreateDone();
        void onUnityReady();
        void showPopup(ShowPopup popup);
        void onOpenMainHome(boolean isError);
        void onEnterRoomSuccess();
        void onEnterRoomCancelled();
        void onSequenceProgress(int progress);
        void onPresentationRegistered();
        void onPresentationRegisterFailed();
        void startTroDownload(String jsonData, boolean isMeetup);
        void showUserProfile(int userIdx);
        void showStorageWarning();
        void onVolumetricDownloadLogged();
        void showCommonDialog(int messageRes, String title, Runnable onClose);
        void showDirectMessage(int targetUserIdx);
    }

    /** The main screen's answer to Unity's messages; the same activity under three names. */
    public static class ActivityCallback implements UnityManagerCallback {
        public final MainActivity activity;
        public final MainActivity mainActivity;
        public final MainActivity this$0;

        public ActivityCallback(MainActivity activity) {
            this.activity = activity;
            this.mainActivity = activity;
            this.this$0 = activity;
        }

        private Fragment current() {
            return activity.getCurrentFragment();
        }

        /** Events UnityManager's dispatch (or this callback's own method for them) posts to the view model itself. */
        private static final Set<String> POSTED_BY_DISPATCH = new HashSet<>(Arrays.asList(
                "U2N_NTY_Karaoke_InitializeKaraoke", "U2N_NTY_Karaoke_ReserveList", "U2N_ACK_Karaoke_SelectSong",
                "U2N_ACK_Karaoke_CancelReserve", "U2N_ACK_Karaoke_StartSong", "U2N_ACK_Karaoke_StopSong",
                "U2N_ACK_Karaoke_ReserveSong", "U2N_ACK_Karaoke_ShareScore", "U2N_ACK_Karaoke_CancelShareScore",
                "U2N_ACK_Karaoke_ChangeKaraokeSettings", "U2N_ACK_Karaoke_ChangeIfmecast",
                "U2N_ACK_Karaoke_ChangeEffect", "U2N_NTY_Karaoke_ChangeKaraokeSettings",
                "U2N_ACK_Karaoke_KaraokeMode", "U2N_ACK_Karaoke_GetKaraokeLandInfo",
                "U2N_ACK_Karaoke_ChangePlaySpeed", "U2N_NTY_Karaoke_LyricsInfo", "U2N_NTY_Karaoke_ChangeSongState",
                "U2N_NTY_Karaoke_StopSongByPolicy", "U2N_REQ_iflandService_OpenBoard",
                "U2N_REQ_iflandService_CloseBoard", "U2N_NTY_Karaoke_PrepareSong", "U2N_ACK_MySpace_OnDecorateMode",
                "U2N_NTY_MySpace_OnDecorateMode", "U2N_NTY_MySpace_SelectItem", "U2N_ACK_MySpace_SelectItemCancel",
                "U2N_NTY_MySpace_SelectItemCancel", "U2N_ACK_MySpace_SelectPlacedItem",
                "U2N_NTY_MySpace_ItemPlacement", "U2N_NTY_MySpace_BuyItem", "U2N_REQ_MySpace_ColorPaletteOpen",
                "U2N_ACK_MySpace_ChangeItemColor", "U2N_ACK_MySpace_ChangeItemTexture",
                "U2N_ACK_MySpace_ChangeItemHistory", "U2N_ACK_MySpace_ExitMySpace", "U2N_ACK_MySpace_DeleteItem",
                "U2N_NTY_MySpace_DeleteItem", "U2N_ACK_MySpace_GetPlacedItemList", "U2N_ACK_MySpace_CreateItem",
                "U2N_NTY_MySpace_GetPlacedItemList", "U2N_NTY_MySpace_ChangeItemHistory",
                "U2N_NTY_MySpace_ChangeItemEnd", "U2N_NTY_MySpace_TutorialDecoratePopup",
                "U2N_NTY_MySpace_ifhomeIsReady", "U2N_NTY_PropController_EmotionClick",
                "U2N_NTY_PropController_AvatarUsingProp", "U2N_NTY_iflandService_StartTutorialStep",
                "U2N_ACK_iflandService_UserNicknameUpdate", "U2N_NTY_iflandService_UserNicknameUpdate",
                "U2N_ACK_iflandService_CheckEndLand", "U2N_ACK_iflandService_StartScreenRecord",
                "U2N_NTY_iflandService_RecordingTime", "U2N_ACK_iflandService_StopScreenRecord",
                "U2N_NTY_iflandService_StopScreenRecord", "U2N_ACK_MeetupRoomController_EndMeetupRoom",
                "U2N_ACK_MeetupRoomController_JoinMeetupRoom", "U2N_ACK_iflandService_ChangeLand",
                "U2N_NTY_iflandService_ServerDisconnect", "U2N_REQ_iflandService_DevicePermission",
                "U2N_REQ_ApplicationController_ChangeAvatarSpawnPoint", "U2N_ACK_iflandService_CheckChangeLand",
                "U2N_ACK_MySpace_JoinMySpace", "U2N_ACK_MySpace_MySpaceRestart",
                "U2N_ACK_iflandService_ShowPresentation", "U2N_NTY_iflandService_CompleteTutorialStep",
                "U2N_NTY_iflandService_StopRecording", "U2N_REQ_iflandService_PresentationScreenMode",
                "U2N_ACK_iflandService_ChangeNotice", "U2N_REQ_UCFNative_PropToNative",
                "U2N_NTY_MeetUpRoomController_ShowDirectMessage"));

        @Override
        public void onUnityMessage(String eventName, String jsonData) {
            Fragment fragment = current();
            // Events are forwarded only while a Unity fragment is shown and the event is not in
            // the set above. For example, "U2N_ACK_Karaoke_StartSong" is skipped here, while an
            // event outside the set reaches the view model.
            if (fragment instanceof BaseMainUnityFragment && !POSTED_BY_DISPATCH.contains(eventName)) {
                activity.mainViewModel.productUnityCallbackMessage(new Pair<>(eventName, jsonData));
            }
        }

        @Override
        public void onChangeHostDone() {
            // Wrapped in runOnUiThread so the toast runs on the main thread, whatever thread the
            // callback is called on.
            activity.runOnUiThread(() -> ToastManager.getInstance(activity).showToastResource(R.string.main_host_changed));
        }

        @Override
        public void onCloseMeeting() {
            activity.runOnUiThread(activity::historyBack);
        }

        @Override
        public void onDataReceived(JsonElement data) {
            // The data is stored on the calling thread, before the UI work below is queued.
            activity.mainViewModel.savedData = data == null ? null : data.toString();
            // Unity has entered the room or space: the loading cover its join put up goes, and the room shows its
            // first views (a guest's terms among them).
            activity.runOnUiThread(() -> {
                activity.hideLoading();
                Fragment fragment = current();
                if (fragment instanceof MeetupRoomFragment) {
                    ((MeetupRoomFragment) fragment).applyMuteAllAudioPreference();
                }
            });
        }

        @Override
        public void onPropCreateFailed() {
            activity.runOnUiThread(() -> ToastManager.getInstance(activity).showToastResource(R.string.main_prop_create_failed));
        }

        @Override
        public void showUploadMedia(int instanceId, int mediaType) {
            activity.runOnUiThread(() -> activity.openUploadMediaPicker(instanceId, mediaType));
        }

        @Override
        public void onPropToNative(String jsonData) {
            // Forwarded straight away, without moving to the main thread.
            activity.mainViewModel.productUnityCallbackMessage(new Pair<>("U2N_REQ_UCFNative_PropToNative", jsonData));
        }

        @Override
        public void setIfmeCastEnabled(boolean enabled) {
            // postValue can be called from any thread.
            activity.ifmeCastViewModel.showIfmeCast.postValue(enabled);
        }

        @Override
        public void onExitRoom(ExitRoom exitRoom) {
            activity.runOnUiThread(() -> {
                // Both calls remove the same cover; the second finds no parent and does nothing.
                activity.hasUnityStarted = false;
                activity.hideLoading();
                activity.removeAllFragments();
            });
        }

        @Override
        public void hideLoading() {
            activity.runOnUiThread(activity::hideLoading);
        }

        @Override
        public void onSessionExpired(ExpireSessionExit exit) {
            // The session-expiry handling runs on the main thread through a DispatchRunnable with
            // code 8.
            activity.runOnUiThread(new api.natsuite.natcorder.DispatchRunnable(activity, exit, 8));
        }

        @Override
        public void showAvatarUploading() {
            activity.runOnUiThread(() -> ToastManager.getInstance(activity).showToastResource(R.string.main_avatar_uploading));
        }

        @Override
        public void onMainHomeAvatarCreateDone() {
            activity.runOnUiThread(activity::hideLoading);
        }

        @Override
        public void onUnityReady() {
            activity.runOnUiThread(() -> {
                // Unity counts as loaded before the follow-up runnable, which is posted so it runs
                // after this one.
                activity.mainViewModel.unityLoaded = true;
                activity.isUnityVisible.setValue(true);
                activity.handler.post(new MainNavigationRunnable(activity, 1));
            });
        }

        @Override
        public void showPopup(ShowPopup popup) {
            activity.runOnUiThread(() -> {
                activity.dismissCheckDialog();
                activity.checkDialog = new CommonDialog(activity);
                CommonDialog.DialogData data = new CommonDialog.DialogData();
                data.subtitle = popup.getPopupMsg();
                // The first button label is set only when there is at least one button and the
                // second only when there are two or more; with none, the dialog's defaults stay.
                if (popup.getButtonCount() >= 1) {
                    data.countdownText = popup.getButtons(0);
                }
                if (popup.getButtonCount() >= 2) {
                    data.cancelText = popup.getButtons(1);
                }
                activity.checkDialog.bindData(data);
                activity.checkDialog.binding.setListener(new PopupCallback(activity, popup));
                // Not cancelable, so the answer reaches PopupCallback only through a button.
                activity.checkDialog.setCancelable(false);
                activity.checkDialog.setFullScreen();
                activity.checkDialog.show();
            });
        }

        @Override
        public void onOpenMainHome(boolean isError) {
            activity.runOnUiThread(() -> {
                activity.hideLoading();
                // Once Unity is back on the main home, any link or Unity message kept waiting is
                // handled.
                activity.isUnityVisible.setValue(false);
                activity.handleDeepLink(false);
            });
        }

        @Override
        public void onEnterRoomSuccess() {
            activity.runOnUiThread(() -> {
                // Only a successful entry sets the started flag; onExitRoom and resetUnitySession
                // clear it.
                activity.hasUnityStarted = true;
                activity.hideLoading();
            });
        }

        @Override
        public void onEnterRoomCancelled() {
            // A cancelled entry is handled the same way as a failed one.
            activity.runOnUiThread(activity::onEnterRoomError);
        }

        @Override
        public void onSequenceProgress(int progress) {
            activity.runOnUiThread(new ActionRunnable(this, progress, 0));
        }

        @Override
        public void onPresentationRegistered() {
            // postValue marks the presentation as shown, and the acknowledgement then goes to the
            // view model as a Unity message.
            activity.mainViewModel.showPresentationLiveData.postValue(true);
            activity.mainViewModel.productUnityCallbackMessage(new Pair<>("U2N_ACK_PresentationNativeBridge_RegisterLocalPresentation", "mrlisOpenMedia"));
        }

        @Override
        public void onPresentationRegisterFailed() {
            activity.mainViewModel.showPresentationLiveData.postValue(false);
        }

        @Override
        public void startTroDownload(String jsonData, boolean isMeetup) {
            activity.runOnUiThread(() -> {
                activity.dismissCheckDialog();
                activity.checkDialog = new CommonDialog(activity);
                CommonDialog.DialogData data = new CommonDialog.DialogData();
                data.subtitle = activity.getString(R.string.main_tro_download_message);
                // As in the portal question, the "no" label is in countdownText and the "yes"
                // label in cancelText.
                data.countdownText = activity.getString(R.string.main_tro_download_no);
                data.cancelText = activity.getString(R.string.main_tro_download_yes);
                activity.checkDialog.bindData(data);
                activity.checkDialog.binding.setListener(new TroDownloadDialogListener(activity, isMeetup));
                activity.checkDialog.setCancelable(false);
                activity.checkDialog.setFullScreen();
                activity.checkDialog.show();
            });
        }

        @Override
        public void showUserProfile(int userIdx) {
            // The profile opens with an empty path.
            activity.runOnUiThread(() -> activity.showProfilePopup(userIdx, ""));
        }

        @Override
        public void showStorageWarning() {
            activity.runOnUiThread(() -> ToastManager.getInstance(activity).showToastResource(R.string.main_storage_warning));
        }

        @Override
        public void onVolumetricDownloadLogged() {
            LogUtil.logDebug(TAG, "onVolumetricDownloadLogged");
        }

        @Override
        public void showCommonDialog(int messageRes, String title, Runnable onClose) {
            activity.runOnUiThread(() -> {
                TextDialog2.DialogData data = new TextDialog2.DialogData();
                data.subtitle = activity.getString(messageRes);
                // The title is set only when one is given.
                if (title != null) {
                    data.text = title;
                }
                data.countdownText = activity.getString(R.string.main_ok);
                // CallbackDialogListener receives onClose along with the activity.
                activity.showTextDialog(data, new CallbackDialogListener(activity, onClose));
            });
        }

        @Override
        public void showDirectMessage(int targetUserIdx) {
            // The room opens its chat input to the user (MeetupRoomFragment reads the uid as the message's text).
            activity.mainViewModel.productUnityCallbackMessage(new Pair<>("U2N_NTY_MeetUpRoomController_ShowDirectMessage", String.valueOf(targetUserIdx)));
        }

        /** Task ended on Unity's side (upload, avatar save): the loading screen goes. */
        public void onTaskEnd() {
            activity.runOnUiThread(activity::hideLoading);
        }

        public void onCameraPermissionRequestFailed() {
            // Called without runOnUiThread, so callers must already be on the main thread.
            ToastManager.getInstance(activity).showToastResource(R.string.main_camera_permission_failed);
        }
    }

    /** The callback UnityManager is given; it also hears of users joining a meetup room. */
    public static class ActivityCallbackImpl extends ActivityCallback {
        public ActivityCallbackImpl(MainActivity activity) {
            super(activity);
        }

        /**
         * Only logs the join; nothing else reacts to it here.
         */
        public void onMeetupUserJoined(int connectUid, boolean wasLeaving) {
            LogUtil.logDebug(TAG, "onMeetupUserJoined : " + connectUid + " returned=" + wasLeaving);
        }
    }
}
