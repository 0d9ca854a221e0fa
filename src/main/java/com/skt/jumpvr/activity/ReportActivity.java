/*
 * Report form aimed at a user, with optional talk and reply numbers read from the intent. It
 * pre-selects the first report type, limits the free-text field through `IflandTextUtil` with the
 * REPORT type, and adjusts the text's gravity through the length callbacks. Clicks go through the
 * binding to a dispatching listener, and report failures are observed on the view model. The
 * keyboard is hidden whenever the screen pauses.
 */
package com.skt.jumpvr.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.inputmethod.InputMethodManager;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.skt.jumpvr.R;
import com.skt.jumpvr.util.IflandTextUtil;
import com.skt.jumpvr.util.KeyboardUtils;
import com.skt.jumpvr.viewmodel.ProfileOtherViewModel;

import app.databinding.ReportBinding;
import app.dispatch.DispatchingListener;

public class ReportActivity extends BaseActivity {

    public ProfileOtherViewModel viewModel;
    public ReportBinding binding;

    /**
     * Defaults are 10 for `userIdx` and 0 for the talk and reply numbers when the extras are
     * absent.
     */
    public int userIdx;
    public long talkNo, talkReplyNo;
    /**
     * Starts at 1 to match the pre-checked `type001` button.
     */
    public int reportType;

    public boolean isExit;

    @SuppressLint("NonConstantResourceId")
    public final ReportBindingHandler bindingHandler = new DispatchingListener(this, 15);

    public interface ReportBindingHandler {
        void onClick(android.view.View view);
    }

    /**
     * Passed to `IflandTextUtil.setFilterByType`: at the start state the hint text sits
     * top-centered, once the length changes the text aligns to the top only, and the end state
     * leaves the gravity as it is.
     */
    public final IflandTextUtil.LengthListener textLengthListener = new IflandTextUtil.LengthListener() {
        @Override
        public void onLengthStart() {
            binding.reportOthersEdit.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        }

        @Override
        public void onLengthChanged() {
            binding.reportOthersEdit.setGravity(Gravity.TOP);

        }

        @Override
        public void onLengthEnd() {
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent it = getIntent();
        userIdx = it.getIntExtra("userIdx", 10);
        talkNo = it.getLongExtra("talkNo", 0L);
        talkReplyNo = it.getLongExtra("talkReplyNo", 0L);
        isExit = it.getBooleanExtra("isExit",false);


        binding = DataBindingUtil.setContentView(this, R.layout.profile_other_report);

        // Only below API 28, the root layout is made focusable in touch mode so it can hold focus.
        if (Build.VERSION.SDK_INT < 28) {
            binding.rootLayout.setFocusable(true);
            binding.rootLayout.setFocusableInTouchMode(true);
        }

        binding.setViewCallback(bindingHandler);
        viewModel = new ViewModelProvider(this).get(ProfileOtherViewModel.class);

        // The default check and `reportType` are set before the change listener is attached, so
        // this initial check triggers no callback.
        binding.reportTypeGroup.check(R.id.type001);
        binding.reportOthersEdit.setSelection(0);
        reportType = 1;
        binding.reportTypeGroup.setOnCheckedChangeListener(new HomeSpaceMapper(ReportActivity.this, 2));
        binding.reportOthersEdit.setOnFocusChangeListener(new ReportFocusListener(ReportActivity.this));

        // Adjusts the scroll view while the soft keyboard is shown, given the report button as the
        // reference view.
        KeyboardUtils.adjustScrollForIme(this, binding.scrollView, binding.reportOthersButton);

        // 입력 Length 를 제한함
        IflandTextUtil filterUtil = new IflandTextUtil();
        // Applies the REPORT length filter to the report field with no extra argument, and reports
        // length states to `textLengthListener`.
        filterUtil.setFilterByType(binding.reportOthersEdit, IflandTextUtil.Type.REPORT, null, textLengthListener);
        binding.reportOthersEdit.addTextChangedListener(new ReportTextWatcher(ReportActivity.this));

        viewModel.reportFailed.observe(this, new ResultObserver(this, 6));

        // The touch listener gets only the scroll view's id.
        binding.reportOthersEdit.setOnTouchListener(new ScrollViewTouchListener(binding.scrollView.getId()));
    }

    /**
     * Hides the keyboard on every pause so it does not stay up over the next screen.
     */
    @Override
    public void onPause() {
        super.onPause();
        hideKeyboard();
    }

    /**
     * Focus is cleared before the keyboard is hidden with the field's window token.
     */
    public final void hideKeyboard() {
        binding.reportOthersEdit.clearFocus();
        ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(binding.reportOthersEdit.getWindowToken(), 0);
    }
}
