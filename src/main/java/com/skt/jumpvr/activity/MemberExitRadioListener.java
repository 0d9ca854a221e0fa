/*
 * Reacts to a reason being picked in the member-exit radio group. It parses the button's tag into
 * activity.limit and enables the exit button for non-zero tags. It then switches the free-text
 * field on or off, depending on whether the button's label equals the report_etc string.
 */
package com.skt.jumpvr.activity;

import android.widget.RadioButton;
import android.widget.RadioGroup;
import com.skt.jumpvr.R;

public final class MemberExitRadioListener implements RadioGroup.OnCheckedChangeListener {
    public final MemberExitActivity activity;

    public MemberExitRadioListener(MemberExitActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int currentSelect) {
        MemberExitActivity activity = this.activity;
        int LOG_TAG = MemberExitActivity.initialValue;
        RadioButton rb = activity.findViewById(currentSelect);
        // Every radio button's tag must hold an integer string: a missing tag throws
        // NullPointerException and a non-numeric one throws NumberFormatException.
        activity.limit = Integer.parseInt(rb.getTag().toString());
        // For example, tag 3 enables the exit button here, while tag 0 leaves it as it was and
        // relies on the text checks below and in MemberExitTextWatcher.
        if (activity.limit == 5 || activity.limit != 0) {
            activity.binding.exitButton.setEnabled(true);
            activity.binding.exitTitle.setEnabled(true);
        }

        // 직접 입력 항목 선택 시 입력란을 활성화하고 입력 여부에 따라 버튼 상태 변경
        if (rb.getText().equals(activity.getResources().getString(R.string.report_etc))) {
            activity.binding.othersText.setBackground(androidx.core.content.ContextCompat.getDrawable(activity, 2131231910));
            activity.binding.othersEdit.requestFocus();
            // The keyboard is shown 100 ms later rather than at once, after the focus request has
            // been made.
            activity.binding.othersEdit.postDelayed(() -> ((android.view.inputmethod.InputMethodManager) activity.getSystemService(android.content.Context.INPUT_METHOD_SERVICE)).showSoftInput(activity.binding.othersEdit, 0), 100L);
            // With the free-text option chosen and the field empty, the exit button is disabled
            // again, even if the tag check above enabled it.
            if (activity.binding.othersEdit.getText().toString().length() <= 0) {
                activity.binding.exitButton.setEnabled(false);
                activity.binding.exitTitle.setEnabled(false);
            } else {
                activity.binding.exitButton.setEnabled(true);
                activity.binding.exitTitle.setEnabled(true);
            }
        } else {
            activity.binding.othersText.setBackground(androidx.core.content.ContextCompat.getDrawable(activity, 2131231911));
            activity.hideKeyboard();
            // Leaving the free-text option wipes any typed text, so a later return to that option
            // starts from an empty field.
            if (activity.binding.othersEdit.getText().toString().length() > 0) {
                activity.binding.othersEdit.setText("");
            }
        }

    }
}
