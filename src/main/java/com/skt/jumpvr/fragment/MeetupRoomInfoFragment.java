/*
 * Shows details of one meetup room. onCreateView inflates the layout, gives it the handler as
 * callback and the activity-scoped LoginViewModel, and attaches long-click and touch listeners. It
 * also starts observing the room info requested for the shared MeetupRoomViewModel's meetupNo,
 * along with the repository's changeNotice. When a context is present, it requests a mission
 * instance for the LAND_INFO and MEETUP_DETAIL pair. onDestroyView releases each of these
 * view-side links before dropping the binding.
 */
package com.skt.jumpvr.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextPaint;
import android.text.style.URLSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.databinding.MeetupRoomInfoBinding;

import com.skt.jumpvr.R;
import com.skt.jumpvr.repository.MeetUpRoomRepository2;
import com.skt.jumpvr.repository.MyActionInstanceRepository;
import com.skt.jumpvr.repository.UserRepository;
import com.skt.jumpvr.viewmodel.LoginViewModel;
import com.skt.jumpvr.viewmodel.LoginViewModelFactory;
import com.skt.jumpvr.viewmodel.MeetupRoomViewModel;

public class MeetupRoomInfoFragment extends Fragment {
    /**
     * Created once per fragment instance and reused as the layout callback for every view the
     * fragment inflates.
     */
    @SuppressLint({ "NonConstantResourceId" })
    public final MeetupRoomInfoFragment.RoomInfoHandler handler = new MultiActionListener(this, 7);
    public static final int DEFAULT_MODE;
    public MeetupRoomViewModel meetupViewModel;
    public LoginViewModel userViewModel;
    public MeetupRoomInfoBinding binding;
    
    @Override
    @SuppressLint("ClickableViewAccessibility")
    public View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
        (this.binding = (MeetupRoomInfoBinding) DataBindingUtil.inflate(layoutInflater, R.layout.fragment_meetup_room_info, viewGroup, false)).setCallback(this.handler);
        this.binding.deepLinkLayout.setOnLongClickListener(new MeetupRoomInfoLongClickListener(this));
        // Activity-scoped, so meetupNo is read from the instance that other screens of this
        // activity share, and it must already hold the wanted room when this view is created.
        this.meetupViewModel = new ViewModelProvider(this.requireActivity()).get(MeetupRoomViewModel.class);
        // The factory only takes effect if the activity has no LoginViewModel yet; otherwise
        // ViewModelProvider returns the existing instance.
        this.userViewModel = new ViewModelProvider(this.requireActivity(), new LoginViewModelFactory(UserRepository.getInstance(this.requireContext()))).get(LoginViewModel.class);
        // Lets LiveData expressions in the layout update while this fragment's lifecycle is
        // active.
        this.binding.setLifecycleOwner(this);
        if (this.userViewModel != null) {
            this.binding.setViewModel(this.userViewModel);
        }
        // Both observers use the view lifecycle, so they are removed when this view is destroyed.
        // requestRoomMeetupInfo2 is called again, with a new observer, on every view creation.
        MeetUpRoomRepository2.getInstance().requestRoomMeetupInfo2(this.getContext(), this.meetupViewModel.meetupNo).observe(this.getViewLifecycleOwner(), new LiveDataObserver2(this, 5));
        MeetUpRoomRepository2.getInstance().changeNotice.observe(this.getViewLifecycleOwner(), new ResultObserver(this, 3));
        this.binding.infoScrollView.setOnTouchListener(new TouchListener(this, 0));
        if (this.getContext() != null) {
            MyActionInstanceRepository.Companion.getInstance().requestMissionInstance2(this.getContext(), "LAND_INFO", "MEETUP_DETAIL");
        }
        return this.binding.getRoot();
    }
    
    @Override
    public void onDestroyView() {
        // Clearing the callback, view model, lifecycle owner and both listeners removes the
        // references the views hold to this fragment and its view model before the binding itself
        // is released.
        super.onDestroyView();
        this.binding.setCallback(null);
        this.binding.setViewModel(null);
        this.binding.setLifecycleOwner(null);
        this.binding.infoScrollView.setOnTouchListener(null);
        this.binding.deepLinkLayout.setOnLongClickListener(null);
        this.binding = null;
    }

    static {
        DEFAULT_MODE = 0;
    }

    /**
     * Type of the layout's callback variable; the instance actually used is the
     * MultiActionListener held in handler.
     */
    public interface RoomInfoHandler {
    }
    
    /**
     * Link span that keeps URLSpan's default link colour but turns the underline off. The order in
     * updateDrawState matters because the superclass call is what switches the underline on.
     */
    public static class MeetupNoticeURLSpan extends URLSpan {
        public MeetupNoticeURLSpan(final String s) {
            super(s);
        }
        
        @Override
        public void updateDrawState(final TextPaint textPaint) {
            super.updateDrawState(textPaint);
            textPaint.setUnderlineText(false);
        }
    }
}
