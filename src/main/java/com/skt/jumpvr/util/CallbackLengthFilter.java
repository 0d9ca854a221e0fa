/*
 * InputFilter that lets LengthFilter cut input at its maximum and then reports the edit to an
 * IflandTextUtil.LengthListener. The listener hears about an insertion past the owner's maxLength,
 * a deletion that empties the field, or an ordinary change. The returned text is always
 * LengthFilter's result, so the listener never alters the edit.
 */
package com.skt.jumpvr.util;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;

/**
 * 최대 글자수 제한과 길이 콜백을 위한 InputFilter 입니다.
 */
public class CallbackLengthFilter extends InputFilter.LengthFilter {

    public final IflandTextUtil owner;
    public final IflandTextUtil.LengthListener callback;


    public CallbackLengthFilter(final IflandTextUtil owner, int max, final IflandTextUtil.LengthListener callback) {
        super(max);
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        CharSequence result = super.filter(source, start, end, dest, dstart, dend);
        if(callback != null) {
            // Compares against owner.maxLength, not the max given to LengthFilter; e.g. with
            // maxLength 10, a 3-character paste at caret 8 gives 3 + 8 = 11 > 10.
            if (end + dstart > owner.maxLength && !TextUtils.isEmpty(source)) {
                callback.onLengthEnd();
            } else {
                // Deleting the only character of a 1-character field (dstart 0, dend 1) counts as
                // emptying it; the next branch covers deleting all of a longer text from position
                // 0.
                if (TextUtils.isEmpty(source) && dest.length() == 1 && dstart + dend == 1) {
                    callback.onLengthStart();
                } else if (TextUtils.isEmpty(source) && dest.length() > 1 && dstart == 0 && dend > 1 && dend - dest.length() == 0) {
                    callback.onLengthStart();
                } else if (TextUtils.isEmpty(source.toString().trim()) && TextUtils.isEmpty(dest.toString().trim())) {
                    callback.onLengthStart();
                } else {
                    callback.onLengthChanged();
                }
            }
        }
        return result;
    }
}
