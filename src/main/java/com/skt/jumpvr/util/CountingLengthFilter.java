/*
 * Length-limiting InputFilter that reports each edit to an IflandTextUtil.LengthCallback,
 * classifying edits as CallbackLengthFilter does but calling different methods. After the
 * classification it may call onInputCleared a second time. LengthFilter's result is returned
 * unchanged.
 */
package com.skt.jumpvr.util;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;

/**
 * 최대 글자수 제한과 추가 콜백을 원하는 경우 사용합니다.
 */
public class CountingLengthFilter extends InputFilter.LengthFilter {

    public final IflandTextUtil owner;
    public final IflandTextUtil.LengthCallback callback;

    public CountingLengthFilter(final IflandTextUtil owner, int max, final IflandTextUtil.LengthCallback callback) {
        super(max);
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        CharSequence result = super.filter(source, start, end, dest, dstart, dend);
        if(callback != null) {
            // An insertion that would end past owner.maxLength, judged by end + dstart, calls
            // onInputCleared. Deletions that empty the field, or edits leaving only whitespace,
            // call onLimitReached.
            if (end + dstart > owner.maxLength && !TextUtils.isEmpty(source)) {
                callback.onInputCleared();
            } else {
                if (TextUtils.isEmpty(source) && dest.length() == 1 && dstart + dend == 1) {
                    callback.onLimitReached();
                } else if (TextUtils.isEmpty(source) && dest.length() > 1 && dstart == 0 && dend > 1 && dend - dest.length() == 0) {
                    callback.onLimitReached();
                } else if (TextUtils.isEmpty(source.toString().trim()) && TextUtils.isEmpty(dest.toString().trim())) {
                    callback.onLimitReached();
                } else {
                    callback.onLengthChanged();
                }
            }
            // A non-null result means LengthFilter trimmed or rejected the input. When the
            // callback's limit equals owner.maxLength this calls onInputCleared again, so an
            // over-limit paste can trigger it twice in one filter call.
            if (result != null && callback.getLimit() == owner.maxLength && !(result.toString().length() == 0 && source.toString().length() == 0)) {
                callback.onInputCleared();
            }
        }
        return result;
    }
}
