/*
 * Handles the reply to a costume event sent through UcfEventManager by turning off the loading
 * state, logging and parsing the reply, and branching on its errorCode. An empty errorCode counts
 * as success. In that case the saved item stack (integrated clothes and item list) is written back
 * into the AvatarMyItemManager singleton, its stack listener is notified, and the revert step is
 * launched on the main dispatcher. Any other result goes to the fragment's error handler. The
 * adapter, saved stack and fragment are fixed at construction.
 */
package com.skt.jumpvr.fragment;

import com.skt.jumpvr.adapter.CostumeAdapter;
import com.skt.jumpvr.util.AvatarMyItemManager;
import com.skt.jumpvr.util.AvatarMyItemManager.AvatarItemStackData;
import com.skt.jumpvr.util.LogUtil;
import com.skt.jumpvr.util.UcfEventManager;
import com.skt.jumpvr.viewmodel.AvatarMyRoomViewModel;

import analytics.AnalyticsParams;
import app.text.ChunkedLogger;
import app.text.NetworkEventListenerFactory;
import kotlin.Unit;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class CostumeEventListener implements UcfEventManager.EventCallback {
  public final CostumeAdapter adapter;
  public final AvatarItemStackData callback;
  public final CostumeFragment fragment;

  @Override
  public final void onResponse(final String eventName, final String rtnData, final String inputData) {
    // The loading state is cleared before parsing, so it goes off on both the success and the
    // error path.
    adapter.getViewModel().getFragmentEvent().setValue(AvatarMyRoomViewModel.FragmentEvent.LOADINGSTATEOFF);
    LogUtil.logDebug(CostumeFragment.TAG, "event callback eventName:" + eventName + " rtnData:" + rtnData + " inputData:" + inputData);
    AnalyticsParams result = NetworkEventListenerFactory.appendLogAndParse(ChunkedLogger.builderOfFive("event callback eventName:", eventName, " rtnData:", rtnData, " inputData:"), inputData, CostumeFragment.TAG, rtnData);
    // errorCode가 비어 있으면 성공으로 보고 저장해 둔 아이템 설정을 복원한다
    if (result.values.containsKey("errorCode") && result.values.get("errorCode").toString().length() == 0) {
      AvatarMyItemManager manager = AvatarMyItemManager.getInstance();
      // A null saved stack skips the restore, but the revert coroutine below still runs.
      if (callback != null) {
        manager.setIntegratedClothes(callback.getIntegrated());
        LogUtil.logDebug("com.skt.jumpvr.util.s1", "== myItemSettingList 5");
        manager.setMyItemSettingList(callback.getItems());
        manager.notifyStackListener();
      }
      // The revert runs in a coroutine started on Dispatchers.Main with default start, so it is
      // dispatched to the main thread rather than run inside this callback.
      BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE,
              CoroutineStart.DEFAULT, (scope, continuation) -> {
                OnRevertUcfEventKt.onRevertUcfEvent(adapter, fragment);
                return Unit.INSTANCE;
              });
    } else {
      // Reached when errorCode is missing or non-empty.
      fragment.processUnityItemSelectError(result);
    }
  }

  public CostumeEventListener(CostumeAdapter adapter, AvatarItemStackData callback, CostumeFragment fragment) {
    this.adapter = adapter;
    this.callback = callback;
    this.fragment = fragment;
  }
}
