/*
 * Shows a tabbed, swipe-refreshable list of meetup rooms inside a MeetupRoomFragment and joins the
 * room the user picks. onCreateView wires the view models, adapter and observers. It chooses
 * between a partnership list from MainListViewModel and a zone-based paged list from
 * MainViewModel. onViewCreated adds zone tabs whose selection reloads the list. A meetup tap
 * stores selectedMeetup, sets busy and sends message state 28. joinMeetup checks the join state
 * and routes both outcomes to handleError, whose dialog or direct path clears busy. The busy flag
 * is the guard shared by all these paths against overlapping joins.
 */
package com.skt.jumpvr.fragment;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.tabs.TabLayout;
import com.reginald.swiperefresh.CustomSwipeRefreshLayout;
import app.databinding.RoomSearchBinding;
import app.prefs.SessionManager;
import com.skt.jumpvr.R;
import com.skt.jumpvr.activity.TouchModeListener;
import com.skt.jumpvr.adapter.MainListAdapter;
import com.skt.jumpvr.adapter.MainPagingListAdapter;
import com.skt.jumpvr.constant.CommonConstant;
import com.skt.jumpvr.custom.RefreshFooterView;
import com.skt.jumpvr.dialog.ConfirmDialog2;
import com.skt.jumpvr.model.dataset.RoomMeetupInfo;
import com.skt.jumpvr.model.dataset.RoomMeetupList;
import com.skt.jumpvr.model.dataset.response.InviteInfo;
import com.skt.jumpvr.model.link.LandLinkData;
import com.skt.jumpvr.model.unity.StartIfmeCast;
import com.skt.jumpvr.network.RetrofitResponse;
import com.skt.jumpvr.repository.MeetUpRoomDataSourceFactory;
import com.skt.jumpvr.repository.MeetUpRoomRepository2;
import com.skt.jumpvr.repository.UserRepository;
import com.skt.jumpvr.util.DeviceUtil;
import com.skt.jumpvr.util.JsonHelper;
import com.skt.jumpvr.util.LinkUtils;
import com.skt.jumpvr.util.LogUtil;
import com.skt.jumpvr.util.UnityManager;
import com.skt.jumpvr.viewmodel.LoginViewModel;
import com.skt.jumpvr.viewmodel.LoginViewModelFactory;
import com.skt.jumpvr.viewmodel.MainListViewModel;
import com.skt.jumpvr.viewmodel.MainViewModel;
import com.skt.jumpvr.viewmodel.MeetUpLandViewModel;
import com.skt.jumpvr.viewmodel.MeetupRoomViewModel;

import java.util.Date;

public class MySpaceFragment extends Fragment {

    /**
     * Receives view clicks forwarded from the data binding; the fragment's ButtonCallbackImpl
     * routes them by view id.
     */
    public interface ButtonCallback {
        void onButtonClick(final View view);
    }

    public static final String TAG = MySpaceFragment.class.getSimpleName();
    public RoomSearchBinding binding;
    public MainViewModel viewModel;
    public MeetupRoomViewModel meetupViewModel;
    public MainListViewModel partnershipViewModel;
    public MainListAdapter adapter;
    public MeetUpLandViewModel meetUpLandViewModel;

    /**
     * Measured once, after the first layout pass of the search header; it stays 0 until then.
     */
    public int headerHeight = 0;
    /**
     * Set only by onMeetupClick and read by the join, square-land and password paths; it is null
     * until a meetup has been tapped.
     */
    public RoomMeetupList.MeetupList selectedMeetup;

    /**
     * True while a join is in progress. A meetup tap or a join tap sets it. handleError, its
     * dialog buttons, a missing meetup or a lost network connection clear it.
     */
    public boolean busy = false;
    /** A room change waiting for the layout mode; FragmentObserver kind 6 consumes it. */
    public boolean isPendingForRoomChange;
    /**
     * Starts at 0 and is read only in the password path, where the value 2 makes
     * force_close_last_meetup true.
     */
    public int menuType = 0;
    public RefreshFooterView headerView;
    public LinearLayoutManager layoutManager;
    public ConfirmDialog2 dialog;

    /**
     * Decided once in onCreateView; it picks the list source, the observers and whether tabs are
     * shown.
     */
    public boolean isPartnership = false;
    /**
     * The current meetup's ptrshEnpNo, used as the partnership list's minimum timestamp; it is 0
     * when there is no meetup info.
     */
    public long partnershipNo = 0L;

    /**
     * Set when a status 200 confirm in a special room sends the start-cast message to Unity.
     */
    public boolean ifmeCastStarted = false;

    /**
     * Must be declared before refreshListener, because field initializers run in textual order and
     * refreshListener wraps this value while it is being built.
     */
    public final ButtonCallback clickListener = new ButtonCallbackImpl(this);

    /** The fragment's button callback; bindings and the refresh adapter reach the fragment through it. */
    public final class ButtonCallbackImpl implements ButtonCallback {
        /**
         * The enclosing fragment is also reachable implicitly; the method body uses the outer
         * fragment's members directly rather than this field.
         */
        public final MySpaceFragment fragment;

        public ButtonCallbackImpl(MySpaceFragment fragment) {
            this.fragment = fragment;
        }

        @SuppressLint("NonConstantResourceId")
        public void onButtonClick(View view) {
            // Taps inside the double-click window are dropped before any state changes.
            if(DeviceUtil.isDoubleClickDefault()){
                return;
            }

            // 네트워크 연결 체크
            if (!DeviceUtil.isNetworkConnected(requireContext())) {
                // A lost connection also releases busy, so the fragment does not stay locked after
                // an interrupted join.
                busy = false;
                return;
            }

            final Fragment parent = getParentFragment();

            switch (view.getId()) {
                case R.id.btn_all_search_close:
                    if (parent instanceof MeetupRoomFragment) {
                        ((MeetupRoomFragment) parent).hideRoomSearchList();
                    }
                    break;
                case R.id.room_change_host:

                    // The host-change prompt is hidden first; then the parent is asked to show its
                    // own change-host view.
                    binding.roomChangeHost.roomChangeHostLayout.setVisibility(View.GONE);

                    if (parent instanceof MeetupRoomFragment) {
                        ((MeetupRoomFragment) parent).showChangeHostView();
                    }

                    break;
                case R.id.txt_change_host:
                    binding.roomChangeHost.roomChangeHostLayout.setVisibility(View.GONE);
                    break;
                case R.id.txt_join_room:
                    // While busy is set, a second join tap does nothing until handleError or its
                    // dialog clears the flag.
                    if (!busy) {

                        busy = true;
                        binding.roomChangeClose.llRoomChangeClose.setVisibility(View.GONE);

                        // With no meetup selected the guard is released so later taps still work.
                        if (null == selectedMeetup) {
                            busy = false;
                            return;
                        }

                        // joinMeetup is reached only with a non-null selectedMeetup here, because
                        // of the check just above.
                        joinMeetup(selectedMeetup);
                    }
                    break;
                case R.id.txt_change_close:
                    binding.roomChangeClose.llRoomChangeClose.setVisibility(View.GONE);
                    break;
                default:
                    break;
            }

        }
    }

    /**
     * Only meetup clicks are handled; invite, square, path and banner clicks are empty.
     */
    public final MainPagingListAdapter.MainPagingAdapterCallback itemListener = new MainPagingListAdapter.MainPagingAdapterCallback() {
        @Override
        public void onMeetupClick(RoomMeetupList.MeetupList room) {
            if(DeviceUtil.isDoubleClickDefault()){
                return;
            }
            // 네트워크 연결 체크
            if (!DeviceUtil.isNetworkConnected(requireContext())) {
                busy = false;
                return;
            }

            // Taps while busy are ignored. Otherwise the room is remembered and state 28 goes to
            // the activity-scoped view model; no join request is started in this method.
            if (!busy) {
                busy = true;
                selectedMeetup = room;
                meetupViewModel.setMeetupSendMessageState(28);
            }
        }

        @Override
        public void onInviteClick(InviteInfo inviteInfo, int position) {}
        @Override
        public void onSquareClick(RoomMeetupList.SquareMeetupList meetupList) {}
        @Override
        public void onMeetupClickWithPath(RoomMeetupList.MeetupList meetupList, String visited) {}
        @Override
        public void onBannerClick(RoomMeetupList.BannerList banner) {}
    };

    /**
     * Swipe refreshes are routed through the fragment's button callback, wrapped with kind 1.
     */
    public final CustomSwipeRefreshLayout.OnRefreshListener refreshListener = new FragmentCallbackAdapter(clickListener, 1);

    /**
     * Selecting a tab clears the list and reloads it for the zone the tab stands for.
     */
    public TabLayout.OnTabSelectedListener tabListener = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            LogUtil.logDebug(TAG, "onTabSelected[${tab?.position}]");

            if (tab == null) {
                return;
            }

            // The old rooms are cleared before the new menu state loads, so they are not shown
            // during the reload.
            adapter.submitList(null);

            // Worked cases: in a non-global zone, tab 0 gives LOCAL_ZONE_IN_ROOM and tab 1 gives
            // GLOBAL_ZONE_IN_ROOM. In a global zone only tab 0 exists and gives
            // GLOBAL_ZONE_IN_ROOM. In partnership mode any handled tab reloads the partnership
            // list instead.
            if (SessionManager.getInstance(getContext()).isNotGlobalZone()) {
                // 글로벌 존이 아닌경우는 내가 속한 지역이 첫번째이고 전체가 두번째임.
                if (tab.getPosition() == 0) {
                    if (isPartnership) {
                        startPartnershipRoom();
                    } else {
                        adapter.menuState = MeetUpRoomDataSourceFactory.MenuState.LOCAL_ZONE_IN_ROOM;
                        viewModel.setMenuState(adapter.menuState);
                    }
                } else {
                    if (isPartnership) {
                        startPartnershipRoom();
                    } else {
                        adapter.menuState = MeetUpRoomDataSourceFactory.MenuState.GLOBAL_ZONE_IN_ROOM;
                        viewModel.setMenuState(adapter.menuState);
                    }
                }
            } else {
                // 글로벌 존인 경우는 전체가 첫번째인.
                if (tab.getPosition() == 0) {
                    if (isPartnership) {
                        startPartnershipRoom();
                    } else {
                        adapter.menuState = MeetUpRoomDataSourceFactory.MenuState.GLOBAL_ZONE_IN_ROOM;
                        viewModel.setMenuState(adapter.menuState);
                    }
                }
            }
        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {}

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {}
    };

    /**
     * Closes the parent's search list, then opens the IF_SQUARE land for selectedMeetup. It
     * requires selectedMeetup to be non-null.
     */
    public final void openSquareLand() {
        final Fragment parent = getParentFragment();
        if (parent instanceof MeetupRoomFragment) {
            ((MeetupRoomFragment) parent).hideRoomSearchList();
        }

        LandLinkData landLinkData = new LandLinkData();
        landLinkData.setLandType(CommonConstant.LandType.IF_SQUARE);
        // A plain int cast keeps only the low 32 bits, so a meetupNo above Integer.MAX_VALUE wraps
        // here, whereas joinMeetup's Math.toIntExact throws.
        landLinkData.setMeetNo((int) this.selectedMeetup.meetupNo);

        LinkUtils.startLand(requireActivity(), landLinkData);
    }

    /**
     * The adapter's menu state is forced to LOCAL_ZONE_IN_ROOM whatever tab is selected. The list
     * is bounded by partnershipNo as minimum and the current meetupNo as maximum timestamp. It is
     * then invalidated so it refetches with those bounds.
     */
    public final void startPartnershipRoom() {
        adapter.menuState = MeetUpRoomDataSourceFactory.MenuState.LOCAL_ZONE_IN_ROOM;

        partnershipViewModel.setMinTimestamp(this.partnershipNo);
        partnershipViewModel.setMaxTimestamp(this.meetupViewModel.meetupNo);
        partnershipViewModel.invalidateList();
    }

    /** The layout is ready for the pending room change: join the selected meetup (as txt_join_room does). */
    public void onRoomChangeReady() {
        // Unlike the txt_join_room path there is no null check here, so selectedMeetup must
        // already be set.
        joinMeetup(selectedMeetup);
    }

    /**
     * Math.toIntExact throws ArithmeticException when meetupNo is outside int range. Success and
     * error both go to handleError, which branches on the status.
     */
    public final void joinMeetup(final RoomMeetupList.MeetupList meet) {
        this.meetUpLandViewModel.checkMeetUpRoomJoinStateNotCallErrorPopup(
            Math.toIntExact(meet.meetupNo),
            this::handleError,
            this::handleError);
    }

    /**
     * Statuses 805, 810 and 726 skip the dialog: the response is passed to
     * RetrofitResponse.handleResponse and busy is cleared at once. Every other status, including
     * 200, shows the enter-failed dialog and acts when the user confirms.
     */
    public final void handleError(final RetrofitResponse<Object> res) {
        // With no context no dialog can be built, so busy is released and the response is not
        // handled.
        if (getContext() == null) {
            busy = false;
            return;
        }
        if (res.status != 805 && res.status != 810 && res.status != 726) {
            this.dialog = new ConfirmDialog2(getContext(), getString(R.string.title_enter_failed), getString(R.string.txt_failed), getString(R.string.btn_confirm));
            this.dialog.listener = new ConfirmDialog2.ConfirmDialogListener() {
                @Override
                public void onConfirm(DialogInterface dialog) {
                    // Worked cases on confirm: status 200 in a special room sends StartIfmeCast(0)
                    // to Unity and marks the cast as started on the parent and here. Status 200 in
                    // any other room opens the square land.
                    if(res.status == 200) {
                        if(meetupViewModel.isSpecialRoomState()) {
                            LogUtil.logDebug(TAG, "onRightButton : isShowIfmeCast, call exitIfmeCast");
                            final Fragment parent = getParentFragment();
                            if (parent instanceof MeetupRoomFragment) {
                                final MeetupRoomFragment room = (MeetupRoomFragment) parent;
                                UnityManager.getInstance()
                                        .sendMessage("N2U_REQ_iflandService_Startifmecast",
                                        JsonHelper.toJson(new StartIfmeCast(0)));
                                room.setCastStarted(true);
                                ifmeCastStarted = true;
                            }
                        }else {
                            openSquareLand();
                        }
                    } else if(res.status == 715 || res.status == 732){ // 조인 룸 시도하다 패쓰워드 처리
                        final Fragment parent = getParentFragment();
                        if (parent instanceof MeetupRoomFragment) {
                            final MeetupRoomFragment room = (MeetupRoomFragment) parent;
                            RoomMeetupList.MeetupList meetup = selectedMeetup;
                            // True only when menuType is 2, and turned off below if the current
                            // room's meetup has not started yet.
                            boolean forceCloseLastMeetup = menuType == 2;
                            int limitTime = res.timeRemaining;
                            LogUtil.logDebug("MeetupRoomFragment", "showRoomPasswordInputView");
                            // Any existing close listener runs first, so the view it guards is
                            // closed before the password view takes its place.
                            MeetupRoomFragment.CloseListener closeListener = room.closeListener;
                            if (closeListener != null) {
                                closeListener.onClose();
                            }
                            // The password fragment is created once and reused; each call replaces
                            // its arguments bundle.
                            if (room.roomPasswordFragment == null) {
                                room.roomPasswordFragment = new ChatInputFragment();
                            }
                            RoomMeetupInfo info = MeetUpRoomRepository2.getInstance().getRoomMeetupInfo();
                            if (info != null) {
                                RoomMeetupInfo.MeetupInfo meetupInfo = info.meetupInfo;
                                // 아직 시작 전인 모임이면 이전 모임을 강제 종료하지 않음
                                if (meetupInfo != null && meetupInfo.meetupStartUtc * 1000L > new Date().getTime()) {
                                    forceCloseLastMeetup = false;
                                }
                            }
                            Bundle bundle = new Bundle();
                            bundle.putParcelable("meetup_data", meetup);
                            bundle.putInt("room_connect_limit_time", limitTime);
                            bundle.putBoolean("force_close_last_meetup", forceCloseLastMeetup);
                            room.roomPasswordFragment.setArguments(bundle);
                            room.getBinding().flRoomPassword.setVisibility(View.VISIBLE);
                            FragmentManager childFragmentManager = room.getChildFragmentManager();
                            androidx.fragment.app.FragmentTransaction transaction = childFragmentManager.beginTransaction();
                            transaction.replace(room.getBinding().flRoomPassword.getId(), room.roomPasswordFragment, null);
                            transaction.commit();
                            // The parent's close listener is replaced after the transaction, so
                            // the next close request goes through the kind 5 listener.
                            room.closeListener = new MeetupRoomCloseListener(room, 5);
                            room.hideRoomSearchList();
                        }
                    } else {
                        // Any remaining status is handed to the shared response handler, then the
                        // active list source is reloaded.
                        RetrofitResponse.handleResponse(getContext(), res);
                        if (res.status != 805 && res.status != 810) {
                            if (isPartnership) {
                                partnershipViewModel.invalidateList();
                            } else {
                                if (null != viewModel) {
                                    viewModel.invalidatePagedList();
                                }
                            }
                        }
                    }

                    // Here dialog is the DialogInterface parameter, not the field. Both buttons
                    // end the same way: dismiss, drop the stored dialog and release busy.
                    dialog.dismiss();
                    MySpaceFragment.this.dialog = null;
                    busy = false;
                }

                @Override
                public void onCancel(DialogInterface dialog) {
                    dialog.dismiss();
                    MySpaceFragment.this.dialog = null;
                    busy = false;
                }
            };
            this.dialog.show();
            return;
        }
        RetrofitResponse.handleResponse(getContext(), res);
        busy = false;
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = (RoomSearchBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_meetup_room_search, container, false);

        binding.setHostInfo(clickListener);

        // MainViewModel, MainListViewModel and MeetUpLandViewModel are scoped to this fragment.
        // MeetupRoomViewModel is scoped to the activity, so its meetupNo and LiveData are shared
        // with the parent.
        viewModel = new ViewModelProvider(this).get(MainViewModel.class);
        viewModel.initMeetupList(getActivity().getApplication());

        meetupViewModel = new ViewModelProvider(requireActivity()).get(MeetupRoomViewModel.class);
        partnershipViewModel = new ViewModelProvider(this).get(MainListViewModel.class);

        LoginViewModel loginViewModel = new ViewModelProvider(requireActivity(), new LoginViewModelFactory(UserRepository.getInstance(requireContext()))).get(
            LoginViewModel.class);

        meetUpLandViewModel = new ViewModelProvider(this).get(MeetUpLandViewModel.class);

        binding.setShowSearch(Boolean.TRUE);
        // One-shot listener: it removes itself on the first layout pass and then records the
        // header's measured height.
        binding.meetupSearchLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener(){

            @Override
            public void onGlobalLayout() {
                binding.meetupSearchLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                headerHeight = binding.meetupSearchLayout.getMeasuredHeight();
                LogUtil.logError(TAG, "height : " + headerHeight);
            }

        });

        adapter = new MainListAdapter();
        // The adapter is told the current room's meetupNo from the activity-scoped view model.
        adapter.currentMeetupNo = this.meetupViewModel.meetupNo;
        adapter.listener = itemListener;

        binding.roomSearchList.setLayoutManager(new LinearLayoutManager(getContext()));

        binding.roomSearchList.setAdapter(adapter);
        binding.roomSearchSwipe.setOnRefreshListener(refreshListener);
        headerView = new RefreshFooterView(getContext());

        binding.roomSearchSwipe.setCustomHeadview(headerView);

        MeetUpRoomRepository2 rep = MeetUpRoomRepository2.getInstance();
        // Worked cases: in home mode the value is always false. Otherwise it is true when a
        // special room is shared, or when the meetup's ptrshEnpNo is above 0. For example,
        // ptrshEnpNo 12 gives true and 0 gives false.
        isPartnership = (!rep.homeMode && (rep.specialRoomShared
            || ((null != rep.getRoomMeetupInfo())
            && null != rep.getRoomMeetupInfo().meetupInfo
            && rep.getRoomMeetupInfo().meetupInfo.ptrshEnpNo > 0L)));
        // Copied whenever meetup info exists, even outside partnership mode; it stays 0 otherwise.
        if (null != MeetUpRoomRepository2.getInstance().getRoomMeetupInfo() && null != MeetUpRoomRepository2.getInstance().getRoomMeetupInfo().meetupInfo) {
            partnershipNo = MeetUpRoomRepository2.getInstance().getRoomMeetupInfo().meetupInfo.ptrshEnpNo;
        }

        // The adapter always gets a zone state. The view model's menu state is set only in the
        // non-partnership branch below, because partnership mode uses its own list.
        if (SessionManager.getInstance(getContext()).isNotGlobalZone()) {
            this.adapter.menuState = MeetUpRoomDataSourceFactory.MenuState.LOCAL_ZONE_IN_ROOM;
        } else {
            this.adapter.menuState = MeetUpRoomDataSourceFactory.MenuState.GLOBAL_ZONE_IN_ROOM;
        }

        if (isPartnership) {
            LogUtil.logDebug(TAG, "isPartnershipLand : " + this.meetupViewModel.meetupNo);
            startPartnershipRoom();
        } else {

            if (SessionManager.getInstance(getContext()).isNotGlobalZone()) {
                this.viewModel.setMenuState(MeetUpRoomDataSourceFactory.MenuState.LOCAL_ZONE_IN_ROOM);
            } else {
                this.viewModel.setMenuState(MeetUpRoomDataSourceFactory.MenuState.GLOBAL_ZONE_IN_ROOM);
            }
        }

        // Exactly one list source is observed, the one matching isPartnership; both observers are
        // bound to the view lifecycle.
        if (isPartnership) {
            this.partnershipViewModel.getMainList().observe(getViewLifecycleOwner(), new ObserverRouter(this, 5));
        } else {
            this.viewModel.getPagedList().observe(getViewLifecycleOwner(), new ObserverWrapper(this, 5));
        }

        // The meetup end state is observed in both modes.
        this.meetupViewModel.meetupEndStateLiveData.observe(getViewLifecycleOwner(), new UserObserver(this, 8));

        if (isPartnership) {
            binding.searchText.setText(R.string.room_search_guidance);

            // Only partnership mode also observes the partnership info LiveData.
            this.meetupViewModel.ptrshEnpInfoLiveData.observe(getViewLifecycleOwner(), new FragmentLiveDataObserver(this, 6));
        } else {
            binding.searchText.setText(R.string.room_search_guidance);
        }

        this.meetupViewModel.roomStateLiveData.observe(getViewLifecycleOwner(), new FragmentObserver(this, 6));

        layoutManager = new LinearLayoutManager(getContext());

        binding.roomSearchSwipe.setOnTouchListener(TouchModeListener.WEBVIEW_PASS);
        // The scroll-up handler, kind 5, lets the swipe layout ask the fragment whether its list
        // can still scroll up.
        binding.roomSearchSwipe.setScroolUpHandler(new TaggedFragmentCallback(this, 5));

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // Observers tied to getViewLifecycleOwner are removed by the framework; only the header
        // view and the swipe layout's listener and lifecycle are released here.
        super.onDestroyView();

        headerView.release();
        binding.roomSearchSwipe.setOnRefreshListener(null);
        binding.roomSearchSwipe.unregisterLifecycle();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.searchText.setSelected(true);
        binding.roomSearchArea.setPadding(0, 0, 0, 0);

        // Tabs are added as selected before the listener is registered below, so the initial
        // selection does not reload the list; onCreateView has already started the first load.
        if (!isPartnership) {
            if (SessionManager.getInstance(getContext()).isNotGlobalZone()) {
                TabLayout tb = binding.roomSearchArea;

                TabLayout.Tab tab = tb.newTab();
                tab.setText(SessionManager.getInstance(getContext()).getZoneName());
                tb.addTab(tab, 0, true);

                tb = binding.roomSearchArea;
                tab = tb.newTab();
                tab.setText(R.string.room_tab_global);
                tb.addTab(tab, 1, false);

            } else {
                TabLayout tb = binding.roomSearchArea;

                TabLayout.Tab tab = tb.newTab();
                tab.setText(R.string.room_tab_global);

                tb.addTab(tab, 0, true);
            }
        } else {
            // Partnership mode has no zone choice, so the tab area and its top line are hidden.
            binding.roomSearchAreaLayout.setVisibility(View.GONE);
            binding.roomSearchAreaTopLine.setVisibility(View.GONE);
        }

        // 중복 등록 방지를 위해 먼저 제거 후 등록
        binding.roomSearchArea.removeOnTabSelectedListener(this.tabListener);
        binding.roomSearchArea.addOnTabSelectedListener(this.tabListener);

    }

}
