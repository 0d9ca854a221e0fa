/*
 * Watches the free-text reason field on the member-exit screen. Each change updates the character
 * counter, shown as length/500. After each edit, and only while activity.limit is 0, it removes a
 * lone space or newline and enables the exit button only when the field has text.
 */
package com.skt.jumpvr.activity;

import android.annotation.SuppressLint;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;

public class MemberExitTextWatcher implements TextWatcher {
    public final MemberExitActivity activity;
    public MemberExitTextWatcher(final MemberExitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(final CharSequence charSequence, final int i, final int i1, final int i2) {}

    @SuppressLint("SetTextI18n")
    @Override
    public void onTextChanged(final CharSequence charSequence, final int start, final int before, final int count) {
        if (this.activity.binding.othersEdit.isFocusable()) {
            // The counter reads the field's current text rather than charSequence, and it updates
            // only while the field is focusable.
            this.activity.binding.editCount.setText(this.activity.binding.othersEdit.getText().toString().length() + "/500");
        }
    }

    @Override
    public void afterTextChanged(final Editable editable) {
        // A non-zero limit comes from a radio tag other than 0, whose button state
        // MemberExitRadioListener has already set.
        if (activity.limit != 0) {
            return;
        }

        final boolean isEmptyChar = editable.toString().contains(" ") || editable.toString().contains("\n");
        // 공백 한 글자만 입력된 경우 입력 내용 제거
        if ((editable.toString().length() == 1) && isEmptyChar) {
            activity.binding.othersEdit.setText("");
            return;
        }
        // Gravity is forced to top-start on every non-trivial edit so multi-line text grows
        // downward from the corner.
        activity.binding.othersEdit.setGravity(Gravity.TOP | Gravity.START);
        if (editable.toString().length() > 0) {
            activity.binding.exitButton.setEnabled(true);
            activity.binding.exitTitle.setEnabled(true);
        } else {
            activity.binding.exitButton.setEnabled(false);
            activity.binding.exitTitle.setEnabled(false);
        }
    }
}
