/*
 * Shows a search-result list of meetups and opens a bottom action dialog for each one.
 * onCreateView binds a RoomMeetupAdapter whose clicks go to itemListener. onViewCreated fetches
 * activity-scoped view models and observes their meetup list and alarm results. A tap passes the
 * guest and login checks, then shows a toast, joins the room directly or builds a MainBottomDialog
 * that reports its buttons to bottomDialogListener. Those button actions go through the
 * MeetUpRoomRepository2 singleton, with callbacks that keep a reference back to this fragment.
 */
package com.skt.jumpvr.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import analytics.AnalyticsParams;
import com.skt.JumpVrApplication;
import com.skt.jumpvr.R;
import com.skt.jumpvr.activity.SearchActivity;
import com.skt.jumpvr.adapter.MainPagingListAdapter;
import com.skt.jumpvr.adapter.RoomMeetupAdapter;
import com.skt.jumpvr.dialog.MainBottomDialog;
import com.skt.jumpvr.dialog.ProfilePopup;
import com.skt.jumpvr.model.dataset.RoomMeetupList;
import com.skt.jumpvr.model.dataset.response.InviteInfo;
import com.skt.jumpvr.repository.MeetUpRoomRepository2;
import com.skt.jumpvr.repository.UserRepository;
import com.skt.jumpvr.util.AnalyticsTracker;
import com.skt.jumpvr.util.DeviceUtil;
import com.skt.jumpvr.util.LogUtil;
import com.skt.jumpvr.util.StringUtil;
import com.skt.jumpvr.util.TimeUtil;
import com.skt.jumpvr.viewmodel.LoginViewModel;
import com.skt.jumpvr.viewmodel.LoginViewModelFactory;
import com.skt.jumpvr.viewmodel.MainViewModel;
import com.skt.jumpvr.viewmodel.MeetupSearchViewModel;
import com.skt.jumpvr.viewmodel.ProfileOtherViewModel;

import app.databinding.FragmentSearchListBinding;

import java.util.Objects;
import java.util.Optional;

import org.json.JSONException;

public class CostumeDialog extends Fragment {
   public static final String TAG = CostumeDialog.class.getSimpleName();
   public FragmentSearchListBinding binding;
   public RoomMeetupAdapter adapter;
   public MainBottomDialog bottomDialog;
   /**
    * Re-entry guard for onNotificationCancel: while it is true, further taps start no new share
    * request.
    */
   public boolean navigating = false;
   /**
    * The meetup tapped last in onMeetupClick; it is set before the expiry check, so it is recorded
    * even when only a toast is shown.
    */
   public RoomMeetupList.MeetupList selectedMeetup;
   public LoginViewModel spaceViewModel;
   /**
    * Created together with the fragment, so the dialog built in onMeetupClick always has a
    * listener to attach.
    */
   public final DialogHolder bottomDialogListener = new DialogHolder(this);

   /**
    * The bottom dialog's buttons for the meetup the list opened it for; the callbacks it hands
    * to the repository reach the list through costumeDialog.
    */
   public static class DialogHolder implements MainBottomDialog.MeetupActionListener {
      public final CostumeDialog costumeDialog;

      public DialogHolder(CostumeDialog costumeDialog) {
         this.costumeDialog = costumeDialog;
      }
      @Override
      public void onMeetupEnter(RoomMeetupList.MeetupList meetupList) {
         // Rapid repeat taps are dropped. Guests get a normal-login request instead of a load, and
         // members load the room info with the repository's suppressShareDialog flag set first.
         if (!DeviceUtil.isDoubleClickDefault()) {
            if (UserRepository.getInstance(costumeDialog.requireContext()).isGuestUser()) {
               costumeDialog.spaceViewModel.requestNormalLogin();
            } else {
               MeetUpRoomRepository2.getInstance().suppressShareDialog = true;
               MeetUpRoomRepository2.getInstance().loadRoomMeetupInfo(costumeDialog.getContext(), meetupList.meetupNo, false, new MeetupCompleteCallback(this, meetupList, 3));
            }
         }
      }

      @Override
      public void onMeetupModify(RoomMeetupList.MeetupList meetupList) {
         // Unlike enter and cancel, modify has no double-click check and sends its request
         // straight away.
         MeetUpRoomRepository2.getInstance().requestRoomMeetupInfoWithCallback(costumeDialog.getContext(), meetupList.meetupNo, new MeetupActionCallback(this, meetupList, 4));
      }

      @Override
      public void onMeetupCancel(RoomMeetupList.MeetupList meetupList) {
         if (!DeviceUtil.isDoubleClickDefault()) {
            MeetUpRoomRepository2.getInstance().suppressShareDialog = true;
            MeetUpRoomRepository2.getInstance().loadRoomMeetupInfo(costumeDialog.getContext(), meetupList.meetupNo, false, new MeetupJoinCallback(this, meetupList));
         }
      }

      @Override
      public void onNotificationRegister(RoomMeetupList.MeetupList meetupList) {
         // The bottom dialog is dismissed before the request goes out, and no double-click check
         // applies here.
         CostumeDialog.dismissBottomDialog(costumeDialog);
         MeetUpRoomRepository2.getInstance().requestRoomMeetupInfoWithCallback(costumeDialog.getContext(), meetupList.meetupNo, new MeetupCompleteCallback(this, meetupList, 2));
      }

      @Override
      public void onNotificationCancel(RoomMeetupList.MeetupList meetupList) {
         if (!DeviceUtil.isDoubleClickDefault()) {
            // navigating is checked after the double-click test and set before the share call, so
            // a second tap does nothing while it stays true. pendingReqPage is set to SEARCH
            // before sharing.
            if (!costumeDialog.navigating) {
               costumeDialog.navigating = true;
               MeetUpRoomRepository2.getInstance().pendingReqPage = "SEARCH";
               MeetUpRoomRepository2.getInstance().shareRoomMeetupInfo(costumeDialog.getContext(), meetupList.meetupNo, new MultiTypeCallback(this, 9));
            }
         }
      }
   }
   /**
    * Adapter callbacks; banner, invite and square clicks do nothing.
    */
   public final MainPagingListAdapter.MainPagingAdapterCallback itemListener = new MainPagingListAdapter.MainPagingAdapterCallback() {
      @Override
      public void onBannerClick(RoomMeetupList.BannerList bannerList) {
      }

      @Override
      public void onInviteClick(InviteInfo inviteInfo, int position) {
      }

      @Override
      public void onMeetupClick(RoomMeetupList.MeetupList meetupList) {
         if (!DeviceUtil.isDoubleClickDefault()) {
            // The || short-circuits: when guests may connect, isSpaceBlocked and its login-request
            // side effect are never called. Otherwise a blocked space ends the click with nothing
            // shown and nothing tracked.
            if (StringUtil.isYes(meetupList.guestConnPsbYn) || !CostumeDialog.this.isSpaceBlocked()) {
               CostumeDialog fragment = CostumeDialog.this;
               fragment.selectedMeetup = meetupList;
               Objects.requireNonNull(fragment);
               // Leaving this labeled block, by its end or by break, always reaches the analytics
               // step below, so expired, direct-join and dialog paths are all tracked.
               showDialog:
               {
                  if (TimeUtil.isExpired(meetupList.roomStartUtc, meetupList.roomEndUtc)) {
                     Toast.makeText(fragment.getContext(), R.string.end_meetup_room, Toast.LENGTH_SHORT).show();
                  } else {
                     // A zero userIdx skips the owner and time checks, and the dialog gets neither
                     // button styles nor a confirm button.
                     int myUserIdx = fragment.userIdx;
                     boolean showConfirm = true;
                     MainBottomDialog.BtnStyle leftStyle = null;
                     MainBottomDialog.BtnStyle rightStyle;
                     if (myUserIdx != 0) {
                        // For the caller's own meetup, time state 2 or 3 joins at once with no
                        // dialog. Any other state offers modify on the left and enter on the
                        // right, without confirm.
                        if (meetupList.userIdx == myUserIdx) {
                           if (TimeUtil.getRoomTimeState(meetupList.roomStartUtc) == 2
                                 || TimeUtil.getRoomTimeState(meetupList.roomStartUtc) == 3) {
                              fragment.meetupViewModel.joinMeetupRoom(fragment.getContext(), meetupList);
                              break showDialog;
                           }
                           leftStyle = MainBottomDialog.BtnStyle.MEETUP_MODIFY;
                           rightStyle = MainBottomDialog.BtnStyle.MEETUP_ENTER;
                           showConfirm = false;
                        } else {
                           // For another user's meetup, the left button toggles the alarm
                           // according to notiYn, and the right button depends on the time state.
                           MainBottomDialog.BtnStyle notificationStyle = meetupList.notiYn.equals("Y")
                                 ? MainBottomDialog.BtnStyle.NOTIFICATION_CANCEL
                                 : MainBottomDialog.BtnStyle.NOTIFICATION_REGI;
                           // Traced: state 0 keeps confirm and leaves the right button null, and
                           // state 1 puts enter on the right without confirm. States 2 and 3 join
                           // directly, and any other state has no right button and no confirm.
                           int timeState = TimeUtil.getRoomTimeState(meetupList.roomStartUtc);
                           if (timeState != 0) {
                              if (timeState != 1) {
                                 if (timeState == 2 || timeState == 3) {
                                    fragment.meetupViewModel.joinMeetupRoom(fragment.getContext(), meetupList);
                                    break showDialog;
                                 }
                              } else {
                                 leftStyle = MainBottomDialog.BtnStyle.MEETUP_ENTER;
                              }
                              showConfirm = false;
                           }
                           // leftStyle briefly carries the right button's style, then the swap
                           // puts the alarm toggle on the left.
                           rightStyle = leftStyle;
                           leftStyle = notificationStyle;
                        }
                     } else {
                        showConfirm = false;
                        rightStyle = null;
                     }

                     MainBottomDialog.MeetupDialogBuilder builder = new MainBottomDialog.MeetupDialogBuilder();
                     builder.meetup = meetupList;
                     builder.showClose = false;
                     builder.showConfirm = showConfirm;
                     builder.setLeftStyle(leftStyle);
                     builder.setRightStyle(rightStyle);
                     builder.listener = fragment.bottomDialogListener;
                     Context context = fragment.getContext();
                     fragment.bottomDialog = new MainBottomDialog(context, builder);
                     fragment.bottomDialog.show(fragment.getParentFragmentManager(), MainBottomDialog.TAG);
                     // Forces the show transaction to commit now, so getDialog() below returns the
                     // created dialog instead of null; ofNullable still covers the case where it
                     // does not.
                     fragment.getParentFragmentManager().executePendingTransactions();
                     Optional.ofNullable(fragment.bottomDialog.getDialog()).ifPresent(new ResultConsumerAdapter(fragment, 3));
                  }
               }

               // A JSONException while building the params is only printed and does not affect the
               // click handling.
               try {
                  AnalyticsTracker tracker = AnalyticsTracker.getInstance(CostumeDialog.this.getContext());
                  AnalyticsParams params = new AnalyticsParams();
                  params.put("MEETUPNO", String.valueOf(meetupList.meetupNo));
                  tracker.trackEvent("TAP_SEARCH_LIST_LAND", params);
               } catch (JSONException e) {
                  e.printStackTrace();
               }
            }
         }
      }

      @Override
      public void onMeetupClickWithPath(RoomMeetupList.MeetupList meetupList, String clickPath) {
         if (!DeviceUtil.isDoubleClickDefault()) {
            if (!CostumeDialog.this.isSpaceBlocked()) {
               // When the application does not report this activity through containsActivity, the
               // tap is only logged.
               if (!JumpVrApplication.containsActivity(CostumeDialog.this.getActivity())) {
                  LogUtil.logVerbose(CostumeDialog.TAG, "dualProfile:ignore:notTopActivity");
               } else {
                  // Outside a SearchActivity the tap does nothing.
                  if (CostumeDialog.this.requireActivity() instanceof SearchActivity) {
                     SearchActivity activity = (SearchActivity)CostumeDialog.this.requireActivity();
                     int userIdx = meetupList.userIdx;
                     activity.getProfilePopup().showPopup(userIdx, false, null);
                  }

               }
            }
         }
      }

      @Override
      public void onSquareClick(RoomMeetupList.SquareMeetupList squareMeetupList) {
      }
   };
   /**
    * Zero selects the branch in onMeetupClick that builds the dialog with no button styles.
    */
   public int userIdx = 0;
   public MeetupSearchViewModel meetupViewModel;
   public MainViewModel roomViewModel;

   /**
    * isAdded skips a dialog that is not attached. dismissAllowingStateLoss avoids the
    * IllegalStateException that plain dismiss throws after the state has been saved.
    */
   public static void dismissBottomDialog(CostumeDialog fragment) {
      MainBottomDialog dialog = fragment.bottomDialog;
      if (dialog != null && dialog.isAdded()) {
         fragment.bottomDialog.dismissAllowingStateLoss();
      }

   }

   /**
    * Returns true only when the login view model's logged-in event holds Boolean.TRUE, after
    * asking for a normal login. False or null returns false, and callers stop handling the click
    * on true.
    */
   public boolean isSpaceBlocked() {
      if (this.spaceViewModel.getLoggedInEvent().getValue() == Boolean.TRUE) {
         this.spaceViewModel.requestNormalLogin();
         return true;
      } else {
         return false;
      }
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      this.binding = (FragmentSearchListBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_search_list, container, false);
      this.adapter = new RoomMeetupAdapter();
      this.adapter.listener = this.itemListener;
      this.binding.rvList.setLayoutManager(new LinearLayoutManager(this.getContext()));
      this.binding.rvList.setAdapter(this.adapter);
      // The list starts in its loading state, with more pages expected.
      this.binding.setHasMore(true);
      this.binding.setIsLoading(true);
      return this.binding.getRoot();
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      // These instances are scoped to the activity, so they are shared with the other fragments of
      // the same activity.
      this.meetupViewModel = new ViewModelProvider(this.requireActivity()).get(MeetupSearchViewModel.class);
      this.roomViewModel = new ViewModelProvider(this.requireActivity()).get(MainViewModel.class);
      this.spaceViewModel = new ViewModelProvider(this.requireActivity(), new LoginViewModelFactory(UserRepository.getInstance(this.requireContext()))).get(LoginViewModel.class);
      ProfileOtherViewModel profileViewModel = new ViewModelProvider(this.requireActivity()).get(ProfileOtherViewModel.class);
      MeetupSearchViewModel searchViewModel = this.meetupViewModel;
      // The live data is created on demand when the view model has none, so observe never runs on
      // null.
      if (searchViewModel.meetupListLiveData == null) {
         searchViewModel.meetupListLiveData = new MutableLiveData<>();
      }
      // The observers are bound to the view lifecycle and are removed when the view is destroyed,
      // so a recreated view does not stack duplicates.
      searchViewModel.meetupListLiveData.observe(this.getViewLifecycleOwner(), new FragmentLiveDataObserver(this, 9));
      this.roomViewModel.getAlarmReserveResult().observe(this.getViewLifecycleOwner(), new FragmentObserver(this, 7));
      this.roomViewModel.getAlarmDeleteResult().observe(this.getViewLifecycleOwner(), new LiveDataObserver2(this, 11));
   }
}
