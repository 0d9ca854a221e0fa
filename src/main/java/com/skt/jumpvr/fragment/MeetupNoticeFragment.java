/*
 * Provides the text input for a meetup room notice, with a live "n/40" character counter. Length
 * events from the IflandTextUtil input filter colour the counter, and a TextWatcher copies each
 * edit into the binding's notice text. Submitting writes the trimmed text to the activity-scoped
 * MeetupRoomViewModel's changeNoticeLiveData, hides the keyboard and, when given the room
 * fragment, asks it to hide this input view. The keyboard is also hidden on pause and on any touch
 * of the container.
 */
package com.skt.jumpvr.fragment;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.databinding.NoticeInputBinding;

import com.skt.jumpvr.R;
import com.skt.jumpvr.model.unity.ChangeNotice;
import com.skt.jumpvr.util.IflandTextUtil;
import com.skt.jumpvr.viewmodel.MeetupRoomViewModel;

public class MeetupNoticeFragment extends Fragment {
    public static final int INITIAL_INDEX = 0;
    public MeetupRoomViewModel viewModel;
    public NoticeInputBinding binding;
    /**
     * Given to the binding through setNoticeType, so the layout's actions can reach this fragment.
     */
    public final Callback noticeCallback = new CallbackAdapter();
    public final IflandTextUtil.LengthListener colorCallback = new IflandTextUtil.LengthListener() {
        @Override
        public void onLengthStart() {
            MeetupNoticeFragment.this.binding.txtInputNoticeCount.setTextColor(ContextCompat.getColor(MeetupNoticeFragment.this.requireContext(), R.color.text_gray));
        }

        @Override
        public void onLengthChanged() {
            int i10;
            // At 40 or more characters the counter turns red, and below that it stays gray; for
            // example, 39 gives gray and 40 gives red.
            if (MeetupNoticeFragment.this.binding.etNoticeInput.length() >= 40) {
                i10 = R.color.text_red;
            } else {
                i10 = R.color.text_gray;
            }
            MeetupNoticeFragment.this.binding.txtInputNoticeCount.setTextColor(ContextCompat.getColor(MeetupNoticeFragment.this.requireContext(), i10));
        }

        @Override
        public void onLengthEnd() {
        }
    };

    public final void hideKeyboard() {
        // The string is the value of Context.INPUT_METHOD_SERVICE; the window token comes from the
        // notice field.
        InputMethodManager inputMethodManager = (InputMethodManager) requireContext().getSystemService("input_method");
        inputMethodManager.hideSoftInputFromWindow(this.binding.etNoticeInput.getWindowToken(), 0);
    }

    public final void submitNotice(Fragment fragment) {
        // Trimming drops leading and trailing spaces from what the view model receives, though the
        // counter below counts them.
        this.viewModel.changeNoticeLiveData.setValue(new ChangeNotice(0, this.binding.noticeTextValue.trim()));
        hideKeyboard();
        // For any other fragment, or null, only the view model update and the keyboard hiding
        // happen.
        if (fragment instanceof MeetupRoomFragment) {
            ((MeetupRoomFragment) fragment).hideNoticeInputView();
        }
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        this.binding = (NoticeInputBinding) DataBindingUtil.inflate(layoutInflater, R.layout.fragment_meetup_room_input_notice, viewGroup, false);
        // Below API 28 the container itself is made focusable, including in touch mode.
        if (Build.VERSION.SDK_INT < 28) {
            this.binding.clNoticeInput.setFocusable(true);
            this.binding.clNoticeInput.setFocusableInTouchMode(true);
        }
        // Seeded by hand because onTextChanged only fires on later edits.
        this.binding.txtInputNoticeCount.setText("0/40");
        this.binding.setNoticeType(this.noticeCallback);
        // Runs 100 ms after the view is built, on the edit text's thread.
        this.binding.etNoticeInput.postDelayed(new DelayedActionRunnable(this, 4), 100);
        new IflandTextUtil().setFilterByType(this.binding.etNoticeInput, IflandTextUtil.Type.MEETUP_NOTICE, null, this.colorCallback);
        this.binding.etNoticeInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                MeetupNoticeFragment.this.binding.setNoticeText(editable.toString());
                // Applies the new text to the bound views at once instead of on the next frame.
                MeetupNoticeFragment.this.binding.executePendingBindings();
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i10, int i11, int i12) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i10, int i11, int i12) {
                // Counts the raw, untrimmed length, so "ab " shows 3/40.
                MeetupNoticeFragment.this.binding.txtInputNoticeCount.setText(charSequence.toString().length() + "/40");
            }
        });
        // The order matters: setSingleLine turns horizontal scrolling on and fixes the lines at 1.
        // Turning scrolling off and setting the line counts afterwards lets the text wrap onto 1
        // to 10 lines while the field keeps single-line editor action handling.
        this.binding.etNoticeInput.setSingleLine(true);
        this.binding.etNoticeInput.setHorizontallyScrolling(false);
        this.binding.etNoticeInput.setMinLines(1);
        this.binding.etNoticeInput.setMaxLines(10);
        this.binding.etNoticeInput.setOnEditorActionListener(new SearchEditorActionListener(this, 0));
        this.binding.clNoticeInput.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                MeetupNoticeFragment.this.hideKeyboard();
                // Returning false leaves the touch to the normal view handling.
                return false;
            }
        });
        return this.binding.getRoot();
    }

    @Override
    public void onPause() {
        super.onPause();
        hideKeyboard();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        this.viewModel = new ViewModelProvider(requireActivity()).get(MeetupRoomViewModel.class);
        // Observed with the view lifecycle owner, so the observer stops when the view goes away.
        this.viewModel.changeNoticeLiveData.observe(getViewLifecycleOwner(), new LiveDataObserver2(this, 6));
        this.binding.etNoticeInput.clearFocus();
        this.binding.etNoticeInput.requestFocus();
        // Posted so it runs on the UI thread after the current pass, once the focus request above
        // is queued.
        this.binding.etNoticeInput.post(new ResumeActionWrapper(this, 10));
    }

    public interface Callback {
    }

    /** The callback the input binding's buttons dispatch through; it hands them this fragment. */
    public class CallbackAdapter implements Callback {
        public final MeetupNoticeFragment fragment = MeetupNoticeFragment.this;
    }
}
