/*
 * Handles the UCF event for selecting a costume item. The response is logged and parsed. A parsed
 * map with an empty errorCode leads to processItemSelectUcfEvent for the kept fragment and item.
 * Any other result, including a missing errorCode, goes to processUnityItemSelectError with the
 * parsed params.
 */
package com.skt.jumpvr.fragment;

import com.skt.jumpvr.model.dataset.AvatarStoreAvatarItemList;
import com.skt.jumpvr.util.UcfEventManager;

import app.text.ChunkedLogger;
import app.text.NetworkEventListenerFactory;
import analytics.AnalyticsParams;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class CostumeItemSelectCallback implements UcfEventManager.EventCallback {
    public final CostumeFragment fragment;
    public final AvatarStoreAvatarItemList.AvatarItemList item;

    public CostumeItemSelectCallback(CostumeFragment fragment, AvatarStoreAvatarItemList.AvatarItemList item) {
        this.fragment = fragment;
        this.item = item;
    }

    @Override
    public final void onResponse(String name, String rtnData, String inputData) {
        CostumeFragment fragment = this.fragment;
        AvatarStoreAvatarItemList.AvatarItemList item = this.item;
        String tag = CostumeFragment.TAG;
        AnalyticsParams eventAP = NetworkEventListenerFactory.appendLogAndParse(ChunkedLogger.builderOfFive("event callback eventName:", name,
                " rtnData:", rtnData, " inputData:"), inputData, tag, rtnData);
        // An empty error code means success; the selection continues on the main dispatcher
        if (eventAP.map.containsKey("errorCode") && eventAP.map.get("errorCode").toString().length() == 0) {
            // A new scope on Dispatchers.Main is made for each response and is not tied to the
            // fragment's lifecycle, so the item handling runs on the main thread whatever thread
            // delivered the response.
            CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getMain());
            CoroutineStart start = CoroutineStart.DEFAULT;
            CoroutineContext context = EmptyCoroutineContext.INSTANCE;
            Function2<CoroutineScope, Continuation<? super Unit>, Object> block = (s, c) -> {
                ProcessItemSelectUcfEventKt.processItemSelectUcfEvent(fragment, item);
                return Unit.INSTANCE;
            };
            // The empty context and CoroutineStart.DEFAULT schedule the block at once on the main
            // dispatcher, and the block returns Unit after the item handling.
            BuildersKt.launch(scope, context, start, block);
        } else {
            fragment.processUnityItemSelectError(eventAP);
        }

    }
}
