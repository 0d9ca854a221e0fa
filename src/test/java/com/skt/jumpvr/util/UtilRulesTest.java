/*
 * Checks three util helpers under Robolectric: exit-prompt text picked from the session's
 * application status by land type, owner and first leave; a stream transformer that runs a hook
 * when an Observable ends; and finding an Activity behind a Context. The exit test installs the
 * status in SessionManager before asking for messages, because the helper reads its texts from
 * there.
 */
package com.skt.jumpvr.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.Pair;

import com.skt.jumpvr.constant.CommonConstant.LandType;
import com.skt.jumpvr.model.dataset.ApplicationStatusInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

import app.prefs.SessionManager;
import io.reactivex.Observable;

/** Rules of the util helpers the room and home jobs lean on. */
@RunWith(RobolectricTestRunner.class)
public class UtilRulesTest {

    /**
     * Builds one status text entry and appends it to txtList, which the caller must have created
     * first; TxtList is an inner class, so it is created through the status instance.
     */
    private static void addText(ApplicationStatusInfo status, String type, String descr, String title) {
        ApplicationStatusInfo.TxtList text = status.new TxtList();
        text.txtTpCd = type;
        text.txtDescr = descr;
        text.txtTit = title;
        status.txtList.add(text);
    }

    @Test
    public void exitMessageFollowsLandTypeOwnerAndFirstLeave() {
        Context context = RuntimeEnvironment.getApplication();
        ApplicationStatusInfo status = new ApplicationStatusInfo();
        status.txtList = new ArrayList<>();
        addText(status, "GUEST_LEAVE_SPACE", "Leave your space?", "My space");
        addText(status, "GUEST_LEAVE_DIFF_SPACE", "Leave this space?", "Space");
        addText(status, "GUEST_LEAVE_SQUARE", "Leave the square?", "Square");
        // The messages come from this shared session object, so the lookups below see exactly
        // these three entries, matched by type code.
        SessionManager.getInstance(context).applicationStatus = status;

        // Pair.first carries the entry's description and Pair.second its title; as owner on a
        // first leave from a home, the GUEST_LEAVE_SPACE entry is chosen.
        Pair<String, String> own = LandExitMessageUtil.getExitMessage(context, LandType.IF_HOME, true, true);
        assertEquals("Leave your space?", own.first);
        assertEquals("My space", own.second);
        // The same home and first leave without being the owner picks GUEST_LEAVE_DIFF_SPACE
        // instead.
        assertEquals("Leave this space?", LandExitMessageUtil.getExitMessage(context, LandType.IF_HOME, true, false).first);
        assertEquals("Leave the square?", LandExitMessageUtil.getExitMessage(context, LandType.IF_SQUARE, true, false).first);
        // Only a first leave has a message; a lounge has none listed here.
        assertNull(LandExitMessageUtil.getExitMessage(context, LandType.IF_SQUARE, false, false).first);
        assertNull(LandExitMessageUtil.getExitMessage(context, LandType.LOUNGE, true, false).first);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void terminationHookRunsOnceWhicheverWayTheStreamEnds() {
        // A one-slot array lets the lambda bump a counter it cannot reassign.
        int[] runs = {0};
        Observable.just(1, 2).compose(new RunnableCompletableTransformer(() -> runs[0]++))
                .test().assertValues(1, 2).assertComplete();
        // Completion after both values fires the hook once, not once per item.
        assertEquals(1, runs[0]);
        Observable.error(new IllegalStateException()).compose(new RunnableCompletableTransformer(() -> runs[0]++))
                .test().assertError(IllegalStateException.class);
        // An error ending fires it too, which brings the count to 2.
        assertEquals(2, runs[0]);
        Observable<Integer> source = Observable.just(3);
        // With a null hook, apply hands back the very same source Observable instead of wrapping
        // it.
        assertSame(source, new RunnableCompletableTransformer(null).apply(source));
    }

    @Test
    public void activityIsFoundThroughOneThemeWrapperOnly() {
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        assertSame(activity, AppUtils.getActivity(activity));
        // One androidx ContextThemeWrapper around the activity is unwrapped. A plain
        // ContextWrapper is not unwrapped, so it yields null, as the Application does.
        assertSame(activity, AppUtils.getActivity(new androidx.appcompat.view.ContextThemeWrapper(activity, 0)));
        assertNull(AppUtils.getActivity(new ContextWrapper(activity)));
        assertNull(AppUtils.getActivity(RuntimeEnvironment.getApplication()));
    }
}
