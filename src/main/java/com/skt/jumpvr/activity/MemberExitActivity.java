/*
 * Collects a reason for the member exit and asks for confirmation before acting on it. The radio
 * group, text watcher and focus listener react to the chosen reason and the free text in
 * othersEdit. The exit button opens MemberExitConfirmDialog, whose MemberExitDeleteCallback
 * receives limit and that text. The view model's pushUpdated values go to a SwitchingObserver.
 */
package com.skt.jumpvr.activity;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import app.databinding.MemberExitBinding;

import com.skt.jumpvr.R;
import com.skt.jumpvr.dialog.MemberExitConfirmDialog;
import com.skt.jumpvr.util.IflandTextUtil;
import com.skt.jumpvr.util.KeyboardUtils;
import com.skt.jumpvr.viewmodel.MemberSettingViewModel;

public class MemberExitActivity extends BaseActivity {

    public static final int initialValue = 0x0;
    public MemberExitBinding binding;
    public MemberSettingViewModel viewModel;
    /**
     * Set to 5 in onCreate and passed to MemberExitDeleteCallback along with the typed text when
     * the exit button is pressed.
     */
    public int limit;

    public final MemberExitListener listener = new MemberExitListener() {
        @Override
        public void onClick(View view) {
            // Back closes the screen; the exit button asks for confirmation with the chosen reason;
            // a tap on the form only closes the keyboard.
            if (view == binding.backButton) {
                finish();
            } else if (view == binding.exitButton) {
                MemberExitConfirmDialog dialog = new MemberExitConfirmDialog(MemberExitActivity.this);
                dialog.exitListener = new MemberExitDeleteCallback(MemberExitActivity.this, limit, binding.othersEdit.getText().toString());
                dialog.show();
            } else {
                hideKeyboard();
            }
        }
    };

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_member_exit);
        // Below Android P the root is made focusable, including in touch mode, so the root itself
        // can hold focus.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            this.binding.exitRoot.setFocusable(true);
            this.binding.exitRoot.setFocusableInTouchMode(true);
        }
        this.binding.setListener(this.listener);
        this.viewModel = new ViewModelProvider(this).get(MemberSettingViewModel.class);
        // Places the cursor at the start of the text box.
        this.binding.othersEdit.setSelection(initialValue);
        // The exit button and its title start disabled.
        this.binding.exitButton.setEnabled(false);
        this.binding.exitTitle.setEnabled(false);
        this.limit = 5;
        this.binding.radioGroup.setOnCheckedChangeListener(new MemberExitRadioListener(this));
        this.binding.othersEdit.setOnFocusChangeListener(new MultiFocusChangeListener(this, 1));
        KeyboardUtils.adjustScrollForIme(this, this.binding.scrollView, this.binding.othersButton);
        // Input is filtered by the REPORT type; textGravityListener puts the text at top-start
        // when typing begins and at top as its length changes.
        new IflandTextUtil().setFilterByType(this.binding.othersEdit, IflandTextUtil.Type.REPORT, null, this.textGravityListener);
        this.binding.othersEdit.addTextChangedListener(new MemberExitTextWatcher(this));

        this.viewModel.pushUpdated.observe(this, new SwitchingObserver(this, 1));
    }

    @Override
    public void onPause() {
        // Hides the keyboard on pause through the decor view's window token, so it does not depend
        // on which view has focus.
        super.onPause();
        ((InputMethodManager)
                getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getWindow().getDecorView().getApplicationWindowToken(), 0);
    }

    public final void hideKeyboard() {
        // Focus is cleared first so the text box does not keep focus once the keyboard is hidden.
        this.binding.othersEdit.clearFocus();
        ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(this.binding.othersEdit.getWindowToken(), 0);
    }

    public interface MemberExitListener {
        void onClick(View view);
    }

    /**
     * onLengthEnd leaves the gravity as the earlier callbacks set it.
     */
    public final IflandTextUtil.LengthListener textGravityListener = new IflandTextUtil.LengthListener() {
        @Override
        public void onLengthStart() {
            binding.othersEdit.setGravity(Gravity.START | Gravity.TOP);
        }

        @Override
        public void onLengthChanged() {
            binding.othersEdit.setGravity(Gravity.TOP);
        }

        @Override
        public void onLengthEnd() {
        }
    };
}
