/*
 * InputFilter that blocks further input once the owner's EditText already holds eight or more
 * lines, calling the callback each time it blocks. With no callback it accepts everything.
 */
package com.skt.jumpvr.util;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * 줄바꿈 개수에 따른 속성처리를 위한 InputFilter 입니다.
 */
public class MaxLinesInputFilter implements InputFilter {

    public final IflandTextUtil owner;
    public final IflandTextUtil.InputCallback callback;

    public MaxLinesInputFilter(final IflandTextUtil owner, final IflandTextUtil.InputCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        if(callback == null)
        {
            return source;
        }

        IflandTextUtil iflandTextUtil = this.owner;
        String text = iflandTextUtil.editText.getText().toString();
        int count = 0, index = 0;
        // Lines are counted in the text before this edit, as newlines plus one; two lines joined
        // by one newline count as 2. Newlines in source are not counted, so a multi-line paste at
        // 7 lines still passes.
        while (index < text.length()) {
            if (text.charAt(index++) == '\n') {
                count++;
            }
        }
        count++;

        // 줄 수가 8 이상이면 입력을 막습니다.
        if (count >= 8)
        {
            callback.onInput();
            return "";
        }

        return source;
    }
}
