/*
 * Stateless dialog click listener that dismisses whichever dialog reported the click, so the
 * shared INSTANCE can serve any button on any dialog.
 */
package com.skt.jumpvr.fragment;

import android.content.DialogInterface;

/**
 * 다이얼로그의 버튼을 클릭했을 때 다이얼로그를 닫기위한 인터페이스
 */
public final class DismissDialogClickListener implements DialogInterface.OnClickListener {
    public static final DismissDialogClickListener INSTANCE = new DismissDialogClickListener();

    @Override
    public final void onClick(final DialogInterface dialog, final int which) {
        dialog.dismiss();
    }

}
