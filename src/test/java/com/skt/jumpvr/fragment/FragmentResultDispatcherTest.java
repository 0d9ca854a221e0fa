/*
 * Registers a FragmentResultDispatcher as a fragment result listener and sends two results under
 * the same key, checking that only the first reaches the callback.
 */
package com.skt.jumpvr.fragment;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

/** A fragment result is handed on once: the dispatcher drops its listener before passing the result. */
@RunWith(RobolectricTestRunner.class)
public class FragmentResultDispatcherTest {

    @Test
    public void resultIsDeliveredOnceThenTheListenerIsCleared() {
        // setup() moves the activity to resumed, so a result set on the manager is delivered at
        // once.
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FragmentManager manager = activity.getSupportFragmentManager();
        List<String> received = new ArrayList<>();
        manager.setFragmentResultListener("pick", activity,
                new FragmentResultDispatcher(manager, bundle -> { received.add(bundle.getString("v")); return Unit.INSTANCE; }, 0));

        Bundle first = new Bundle();
        first.putString("v", "a");
        manager.setFragmentResult("pick", first);
        Bundle second = new Bundle();
        second.putString("v", "b");
        // By now the listener has been cleared, so this result is held by the manager and never
        // reaches the callback.
        manager.setFragmentResult("pick", second);

        assertEquals(1, received.size());
        assertEquals("a", received.get(0));
    }
}
