/*
 * A fragment for editing the meetup room notice that shares MeetupRoomViewModel with its activity.
 * Each value of the view model's changeNoticeLiveData is written to the MeetUpRoomRepository2 room
 * notice and is also passed to a FragmentLiveDataObserver. If the fragment is destroyed while
 * isInput is still false, it posts a clone of the repository's notice back to the live data. The
 * back button asks a MeetupRoomFragment parent to hide the notice view.
 */
package com.skt.jumpvr.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.databinding.FragmentMeetupRoomNoticeBinding;

import com.skt.jumpvr.R;
import com.skt.jumpvr.model.unity.ChangeNotice;
import com.skt.jumpvr.repository.MeetUpRoomRepository2;
import com.skt.jumpvr.util.LogUtil;
import com.skt.jumpvr.viewmodel.MeetupRoomViewModel;

public class MeetupRoomNoticeFragment extends Fragment {
    public static final String TAG = MeetupRoomNoticeFragment.class.getSimpleName();
    public FragmentMeetupRoomNoticeBinding binding;
    public MeetupRoomViewModel viewModel;

    //update 의 경우 확인버튼을 눌렀는가?
    public boolean isInput=false;


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_meetup_room_notice, container, false);
        // The flag is reset on every view creation, so a recreated view starts out unconfirmed.
        isInput=false;
        binding.setTitle("0/40");
        binding.setCallback(listener);


        // The view model is scoped to the activity, so its live data outlives this fragment and is
        // shared with other fragments of the same activity.
        viewModel = new ViewModelProvider(requireActivity()).get(MeetupRoomViewModel.class);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LogUtil.logDebug(TAG, "onDestroy :  isInput = "+isInput);
        if (!isInput) {
            // Posts a copy of the repository's stored notice, so the live data is reset without
            // holding the repository's own instance. The repository value must be non-null here,
            // and viewModel must have been set in onCreateView.
            viewModel.changeNoticeLiveData.postValue((MeetUpRoomRepository2.getInstance().changeNotice.getValue()).clone());
        }

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both observers use the view lifecycle, so they are removed at onDestroyView, before
        // onDestroy posts the reverted notice.
        viewModel.changeNoticeLiveData.observe(getViewLifecycleOwner(), notice -> {
            MeetUpRoomRepository2.getInstance().setRoomNotice(notice.getMeetupNotice());
        });
        viewModel.changeNoticeLiveData.observe(getViewLifecycleOwner(), new FragmentLiveDataObserver(this, 4));
    }

    public final MeetupBindingListener listener = new MeetupBindingListener() {
        /** Back: the room closes the notice screen and shows its setting menu again. */
        @Override
        public void onClickBack(View view) {
            Fragment parent = getParentFragment();
            // Any other parent, or no parent, leaves the back click with no effect.
            if (parent instanceof MeetupRoomFragment) {
                ((MeetupRoomFragment) parent).hideNoticeMenuView(true);
            }
        }
    };

    public interface MeetupBindingListener {
        void onClickBack(View view);
       }
}
