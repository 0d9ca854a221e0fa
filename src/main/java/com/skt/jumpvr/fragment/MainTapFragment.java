/*
 * Shows one tab of a paged meetup-room list inside a bouncing RecyclerView. onAttach records the
 * activity and picks stateLiveData and fromLandFragment from the parent fragment. onCreateView
 * then chooses menuState from arguments or the session zone, builds the adapter, and observes the
 * tab view model's paged list source under the view lifecycle. A local broadcast on ACTION, such
 * as the one HomeFragmentTask sends, scrolls the list back to the top through reloadReceiver.
 * onDestroyView undoes the view-side wiring, and onDestroy drops the adapter callback.
 */
package com.skt.jumpvr.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.BounceListBinding;
import app.prefs.SessionManager;

import com.skt.jumpvr.R;
import com.skt.jumpvr.activity.MainActivity;
import com.skt.jumpvr.adapter.MainPagingListAdapter;
import com.skt.jumpvr.custom.BounceRecyclerView;
import com.skt.jumpvr.repository.MeetUpRoomDataSourceFactory;
import com.skt.jumpvr.util.LogUtil;
import com.skt.jumpvr.viewmodel.LoginViewModel;
import com.skt.jumpvr.viewmodel.MainViewModel;

public class MainTapFragment extends Fragment {
    public static final String TAG;
    public static final String ACTION;
    public BounceListBinding binding;

    public LoginViewModel viewModel;
    public MainPagingListAdapter adapter;
    public MeetUpRoomDataSourceFactory.MenuState menuState;
    public MainActivity activity;
    public MainViewModel tabViewModel;
    /**
     * Handed to each new adapter in onCreateView. It stays null when the no-argument constructor
     * is used and is cleared in onDestroy.
     */
    public MainPagingListAdapter.MainPagingAdapterCallback adapterCallback;
    /** LandFragment에서 접속한 경우 true */
    public boolean fromLandFragment;
    public androidx.lifecycle.MutableLiveData<Boolean> stateLiveData;
    /**
     * Registered in onViewCreated, then unregistered and nulled in onDestroyView, so at most one
     * is registered per view.
     */
    public BroadcastReceiver reloadReceiver;

    static {
        TAG = MainTapFragment.class.getSimpleName();
        // The fully qualified class name serves as the local broadcast action that makes each
        // registered instance scroll its list to the top.
        ACTION = MainTapFragment.class.getName();
    }

    public MainTapFragment(final MainPagingListAdapter.MainPagingAdapterCallback adapterCallback) {
        LogUtil.logErrorFormat(MainTapFragment.TAG, "MainTapFragment(MainPagingAdapterCallback:%d):%d", adapterCallback.hashCode(), this.hashCode());
        this.adapterCallback = adapterCallback;
    }

    /**
     * The framework instantiates fragments through this no-argument constructor. In that case
     * adapterCallback stays null and the adapter receives a null callback.
     */
    public MainTapFragment() {
        LogUtil.logErrorFormat(MainTapFragment.TAG, "MainTapFragment():%d", this.hashCode());
    }

    /**
     * Resolves the view model lazily and caches it. A BaseMainGenericFragment parent supplies its
     * user view model; otherwise the activity's homeViewModel is used. The fallback reads
     * activity, so call this only after onAttach. Once cached, the same instance is returned for
     * every later view.
     */
    public MainViewModel getTabViewModel() {
        final MainViewModel tabViewModel = this.tabViewModel;
        if (tabViewModel != null) {
            return tabViewModel;
        }
        if (this.getParentFragment() instanceof BaseMainGenericFragment) {
            this.tabViewModel = ((BaseMainGenericFragment)this.getParentFragment()).getUserViewModel();
        }
        else {
            this.tabViewModel = this.activity.homeViewModel;
        }
        return this.tabViewModel;
    }
    
    /**
     * fromLandFragment is reset on every attach so an earlier parent does not carry over. A
     * LandFragment parent supplies its enabled LiveData; otherwise the activity's visibleState is
     * used, and stateLiveData is left unchanged when getActivity() returns null.
     */
    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        this.activity = (MainActivity)this.getActivity();
        final Fragment parentFragment = this.getParentFragment();
        this.fromLandFragment = false;
        if (parentFragment instanceof LandFragment) {
            this.stateLiveData = ((LandFragment)parentFragment).getEnabled();
            this.fromLandFragment = true;
        }
        else {
            final MainActivity activity = this.activity;
            if (activity != null) {
                this.stateLiveData = activity.visibleState;
            }
        }
    }

    @Override
    public void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
        this.binding = (BounceListBinding) DataBindingUtil.inflate(layoutInflater, R.layout.fragment_main_tap, viewGroup, false);
        // A "tap" argument always decides the menu state. Without arguments, the session zone and
        // fromLandFragment decide it: for example, a non-global zone reached through a
        // LandFragment gives LOCAL_ZONE2, and a global zone outside one gives GLOBAL_ZONE.
        final Bundle arguments = this.getArguments();
        if (arguments != null) {
            this.menuState = (MeetUpRoomDataSourceFactory.MenuState)arguments.getSerializable("tap");
        }
        else if (SessionManager.getInstance(this.requireContext()).isNotGlobalZone()) {
            if (this.fromLandFragment) {
                this.menuState = MeetUpRoomDataSourceFactory.MenuState.LOCAL_ZONE2;
            }
            else {
                this.menuState = MeetUpRoomDataSourceFactory.MenuState.LOCAL_ZONE;
            }
        }
        else if (this.fromLandFragment) {
            this.menuState = MeetUpRoomDataSourceFactory.MenuState.GLOBAL_ZONE2;
        }
        else {
            this.menuState = MeetUpRoomDataSourceFactory.MenuState.GLOBAL_ZONE;
        }
        // Activity-scoped, so this is the same LoginViewModel that other fragments of this
        // activity obtain.
        this.viewModel = new ViewModelProvider(this.requireActivity()).get(LoginViewModel.class);
        (this.adapter = new MainPagingListAdapter()).setCallback(this.adapterCallback);
        this.adapter.setMenuState(this.menuState);
        this.binding.mainScroll.setLayoutManager(new LinearLayoutManager(this.getContext()));
        this.binding.mainScroll.setAdapter(this.adapter);
        final RecyclerView.ItemAnimator itemAnimator = this.binding.mainScroll.getItemAnimator();
        // Turning off change animations makes updated rows rebind in place instead of
        // cross-fading.
        if (itemAnimator instanceof androidx.recyclerview.widget.SimpleItemAnimator) {
            ((androidx.recyclerview.widget.SimpleItemAnimator)itemAnimator).setSupportsChangeAnimations(false);
        }
        this.binding.mainScroll.setUseBounce(false);
        final BounceRecyclerView scrollView = this.binding.mainScroll;
        final MainTapScrollListener scrollListener = new MainTapScrollListener(this);
        // register the listener only once
        if (!scrollView.getScrollListeners().contains(scrollListener)) {
            scrollView.getScrollListeners().add(scrollListener);
        }
        final DividerItemDecoration divider = new DividerItemDecoration(this.getContext(), 1);
        divider.setDrawable(this.getContext().getDrawable(R.drawable.main_meetup_list_divider));
        this.binding.mainScroll.addItemDecoration(divider);
        // The flag is true only when the login event's current value is TRUE and the menu state's
        // getMy() returns true. A null or FALSE value gives false.
        this.adapter.setIsMainScreenOfGuestUser(Boolean.TRUE.equals(this.viewModel.getLoggedInEvent().getValue()) && this.menuState.getMy());
        final MainViewModel tabViewModel = this.getTabViewModel();
        final LiveData pagedListSource = tabViewModel.getPagedListSource();
        // Bound to the view lifecycle, so this observer is removed when the view is destroyed and
        // a new one is added with the next view.
        pagedListSource.observe(this.getViewLifecycleOwner(), new PagedListObserver(this, pagedListSource, tabViewModel));
        return this.binding.getRoot();
    }

    /**
     * Tears down in a fixed order. Scroll listeners and the receiver go first, then the adapter is
     * detached from its callback and from the RecyclerView, and only then are the references
     * nulled. Nulling reloadReceiver lets onViewCreated register a fresh one for the next view.
     * Until onCreateView runs again, binding, adapter, menuState and activity are null.
     */
    @Override
    public void onDestroyView() {
        this.binding.mainScroll.getScrollListeners().clear();
        if (this.reloadReceiver != null) {
            LocalBroadcastManager.getInstance(this.requireContext()).unregisterReceiver(this.reloadReceiver);
            this.reloadReceiver = null;
        }
        this.adapter.setCallback(null);
        this.binding.mainScroll.setAdapter(null);
        this.binding = null;
        this.adapter = null;
        this.menuState = null;
        this.activity = null;
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        this.adapterCallback = null;
        super.onDestroy();
    }

    /**
     * Registers the scroll-to-top receiver only when none is registered, so repeated calls do not
     * stack receivers.
     */
    @Override
    public void onViewCreated(final View view, final Bundle bundle) {
        super.onViewCreated(view, bundle);
        if (this.reloadReceiver == null) {
            this.reloadReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(final Context context, final Intent intent) {
                    // Reads the field at delivery time and skips the scroll when the view binding
                    // is already gone.
                    final BounceListBinding binding = MainTapFragment.this.binding;
                    if (binding != null) {
                        binding.mainScroll.scrollToPosition(0);
                    }
                }
            };
            final IntentFilter intentFilter = new IntentFilter(MainTapFragment.ACTION);
            LocalBroadcastManager.getInstance(this.requireContext()).registerReceiver(this.reloadReceiver, intentFilter);
        }
    }
    
}
