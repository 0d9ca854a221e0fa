/*
 * Runs a fragment callback when a dialog closes. Kind 0 passes false to setScrollToLandList on a
 * LandFragment, and any other kind has a ProfileTalkBaseFragment clear its talk reaction dialog.
 */
package com.skt.jumpvr.fragment;

import android.content.DialogInterface;

import androidx.fragment.app.Fragment;

// 다이얼로그가 닫힌 뒤 kind 에 맞는 프래그먼트 콜백을 호출한다.
public final class DialogDismissListener3 implements DialogInterface.OnDismissListener {

    public final int kind;

    /**
     * The field is held as Object, so the cast chosen by kind in onDismiss must match the fragment
     * given here, or dismissing throws ClassCastException.
     */
    public final Object fragment;

    public DialogDismissListener3(Fragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onDismiss(DialogInterface di) {
        switch (kind) {
            case 0:
                ((LandFragment) fragment).setScrollToLandList(false);
                return;
            default:
                ((ProfileTalkBaseFragment) fragment).clearTalkReactDialog();
        }
    }
}
