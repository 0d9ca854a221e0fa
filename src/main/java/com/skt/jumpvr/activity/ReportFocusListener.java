/*
 * Ties the free-text reason field to the report type group. Whenever the field gains focus, the
 * reportOthers option is checked. Losing focus leaves the selection unchanged.
 */
package com.skt.jumpvr.activity;

import android.view.View;
import com.skt.jumpvr.R;

/**
 * 신고 사유 입력 포커스 변화 핸들러
 */
public final class ReportFocusListener implements View.OnFocusChangeListener {

    public final ReportActivity activity;

    public ReportFocusListener(final ReportActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            activity.binding.reportTypeGroup.check(R.id.reportOthers);
        }
    }
}
