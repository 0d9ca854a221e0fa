/*
 * Keeps the report's free-text reason field tidy. While the field is focusable it updates a length
 * counter shown as n/500. It clears a lone space or newline, and it sets gravity to 49 for empty
 * text and 8388659 otherwise.
 */
package com.skt.jumpvr.activity;

import android.annotation.SuppressLint;
import android.text.Editable;
import android.text.TextWatcher;

/**
 * 신고 사유 텍스트 변화 핸들러
 */
public class ReportTextWatcher implements TextWatcher {

    public final ReportActivity activity;

    public ReportTextWatcher(final ReportActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (activity.binding.reportOthersEdit.isFocusable()) {
            // The counter reads the field's current text, so typing 12 characters shows 12/500.
            activity.binding.reportEditCount.setText(activity.binding.reportOthersEdit.getText().toString().length() + "/500");
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        // 공백이나 줄바꿈 한 글자만 입력된 경우 비움
        if (s.toString().length() == 1 && (s.toString().contains(" ") || s.toString().contains("\n"))) {
            // Clearing the field calls this watcher again with empty text, and that nested call
            // sets gravity 49. The return stops the outer call, which still holds the
            // one-character text, from setting 8388659 over it.
            activity.binding.reportOthersEdit.setText("");
            return;
        }
        if (s.toString().length() == 0) {
            activity.binding.reportOthersEdit.setGravity(49);
        } else {
            activity.binding.reportOthersEdit.setGravity(8388659);
        }
    }
}
