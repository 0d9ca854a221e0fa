/*
 * Passes one stored intent to a fragment through handleNewIntent, but only when the fragment is a
 * BaseMainFragment. Any other fragment is skipped without error, so the consumer can be applied to
 * a mixed set of fragments.
 */
package com.skt.jumpvr.activity;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.skt.jumpvr.fragment.BaseMainFragment;

import java.util.function.Consumer;

/**
 * BaseMainFragment에 주어진 인텐트 전달
 */
public final class FragmentIntentConsumer implements Consumer<Fragment> {

    public final Intent intent;

    public FragmentIntentConsumer(Intent intent) {
        this.intent = intent;
    }

    @Override
    public final void accept(Fragment fragment) {
        if (fragment instanceof BaseMainFragment) {
            ((BaseMainFragment) fragment).handleNewIntent(intent);
        }
    }
}
