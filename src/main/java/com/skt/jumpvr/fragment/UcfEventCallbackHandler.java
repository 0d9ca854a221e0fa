/*
 * Handles an event callback for the costume fragment. It first turns the fragment's loading state
 * off, then logs the event name, return data and input data, and builds AnalyticsParams through
 * appendLogAndParse. An errorCode entry that is present but empty counts as success and starts
 * onResetUcfEvent in a main-dispatcher coroutine. A missing or non-empty errorCode reports the
 * error to the fragment and resets the avatar item list.
 */
package com.skt.jumpvr.fragment;

import analytics.AnalyticsParams;
import app.text.ChunkedLogger;
import app.text.NetworkEventListenerFactory;
import com.skt.jumpvr.util.AvatarMyItemManager;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import com.skt.jumpvr.util.UcfEventManager;
import com.skt.jumpvr.viewmodel.AvatarMyRoomViewModel;

public final class UcfEventCallbackHandler implements UcfEventManager.EventCallback {
    public final CostumeFragment fragment;

    @Override
    public final void onResponse(String eventName, String rtnData, String inputData) {
        final CostumeFragment costumeFragment = this.fragment;
        CostumeFragment.Companion companion = CostumeFragment.Companion;
        // Loading is switched off before the result is inspected, so it clears on both the success
        // path and the error path.
        costumeFragment.getViewModel().getFragmentEvent().setValue(AvatarMyRoomViewModel.FragmentEvent.LOADINGSTATEOFF);
        String TAG2 = CostumeFragment.TAG;
        final AnalyticsParams params = NetworkEventListenerFactory.appendLogAndParse(ChunkedLogger.builderOfFive("event callback eventName:", eventName, " rtnData:", rtnData, " inputData:"), inputData, TAG2, rtnData);
        // Success needs the errorCode key to exist with an empty string form; without the key the
        // error path runs.
        if (params.values.containsKey("errorCode") && params.values.get("errorCode").toString().length() == 0) {
            // A new scope on the main dispatcher runs the reset as a suspend call, and the return
            // skips the error handling below.
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE,
                    CoroutineStart.DEFAULT, (scope, continuation) -> CostumeFragmentOnResetUcfEventKt.onResetUcfEvent(costumeFragment, continuation));
            return;
        }
        costumeFragment.processUnityItemSelectError(params);
        AvatarMyItemManager.getInstance().resetMyItemList();
    }

    public UcfEventCallbackHandler(final CostumeFragment costumeFragment) {
        this.fragment = costumeFragment;
    }
}
