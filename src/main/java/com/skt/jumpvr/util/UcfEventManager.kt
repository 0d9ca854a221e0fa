package com.skt.jumpvr.util

/**
 * UCF 이벤트 매니저
 */
class UcfEventManager private constructor() {
    /**
     * 이벤트 타입
     */
    enum class EventType(val req: String, val ack: String) {
        MyRoomEnterRoom("N2U_REQ_ApplicationController_EnterRoom","U2N_ACK_MyRoom_EnterRoom"),
        MyRoomSelectItem("N2U_REQ_MyRoomController_SelectItem", "U2N_ACK_MyRoomController_SelectItem"),
        MotionSelectItem("N2U_REQ_MyRoomController_PlayAvatarEmotion", "U2N_ACK_MyRoomController_PlayAvatarEmotion"),
        ChangeAvatarBackground("N2U_REQ_MyRoomController_ChangeAvatarBackground", "U2N_ACK_MyRoomController_ChangeAvatarBackground"),
        MyRoomAvatarCamera("N2U_REQ_MyRoomController_CameraFocus","U2N_ACK_MyRoomController_CameraFocus"),
        MyRoomColorData("N2U_REQ_MyRoomController_ColorData", "U2N_ACK_MyRoomController_ColorData"),
        AvatarThumbNail("N2U_REQ_MyRoomController_CreateAvatarVideo", "U2N_ACK_MyRoomController_CreateAvatarVideo"),

        MySpaceCreateItem("N2U_REQ_MySpace_CreateItem", "U2N_ACK_MySpace_CreateItem"),
        MySpaceChangeItemTexture("N2U_REQ_MySpace_ChangeItemTexture", "U2N_ACK_MySpace_ChangeItemTexture"),
        MySpaceSelectPlacedItem("N2U_REQ_MySpace_SelectPlacedItem", "U2N_ACK_MySpace_SelectPlacedItem"),
        MySpaceGetPlacedItemList("N2U_REQ_MySpace_GetPlacedItemList", "U2N_ACK_MySpace_GetPlacedItemList"),
        MySpaceChangeItemHistory("N2U_REQ_MySpace_ChangeItemHistory", "U2N_ACK_MySpace_ChangeItemHistory"),
        MySpaceChangeItemColor("N2U_REQ_MySpace_ChangeItemColor", "U2N_ACK_MySpace_ChangeItemColor"),
        MySpaceOnDecorateMode("N2U_REQ_MySpace_OnDecorateMode", "U2N_ACK_MySpace_OnDecorateMode"),

        MySpaceDeleteItem("N2U_REQ_MySpace_DeleteItem", "U2N_ACK_MySpace_DeleteItem"),

        /**
         * Has no request name because it is only a notification from Unity; sending it would pass
         * an empty event name to sendToUnity.
         */
        MySpaceBuyItem("", "U2N_NTY_MySpace_BuyItem"),
    }

    /**
     * 펜딩 이벤트 데이터타입
     */
    class PendingEvent(val type: EventType, val callback: EventCallback) {
        var data: String? = null
    }

    /**
     * 커스텀 이벤트 콜백
     */
    interface EventCallback {
        fun onResponse(eventName: String, responseJson: String, data: String)
    }

    /**
     * 펜딩 이벤트 리스트
     */
    private val pendingEvents = ArrayList<PendingEvent>()

    /**
     * 유니티 이벤트 전송
     * @param event 전송 이벤트
     * @param eventArgs 이벤트 전송 파라미터
     */
    fun sendUnityEvent(event: PendingEvent, eventArgs: String?, addToPending: Boolean) {
        // Every event sent is stored until an ack with its matching name arrives, whether or not
        // addToPending is set.
        LogUtil.logDebug(
            UcfEventManager::class.java.name, java.lang.String.format(
                "send unity event : %s ,data : %s",
                event.type.req,
                eventArgs
            )
        )
        // addToPending only controls whether the arguments are kept and later handed to the
        // callback; otherwise the callback receives an empty string.
        if (addToPending) {
            event.data = eventArgs
        }
        UnityManager.getInstance().sendToUnity(event.type.req, eventArgs?:"")
        // Synchronized on the same lock as executeEvent so sending and acking from different
        // threads do not race on the list.
        synchronized(this) {
            pendingEvents.add(event)
        }
    }

    /**
     * 유니티 이벤트 리턴 처리
     * @param eventName 이벤트 아규먼트 명칭
     * @param responseJson 콜백 파라미터
     */
    @Synchronized
    fun executeEvent(eventName: String, responseJson: String) {
        var index = 0
        val removes: MutableList<PendingEvent> = ArrayList()
        val events: MutableList<PendingEvent> = ArrayList()
        // Matches are copied first so callbacks can run without iterating the live list they might
        // add to.
        for (event in pendingEvents) {
            if (event.type.ack == eventName) {
                events.add(event)
            }
        }
        for (event in events) {
            event.callback.onResponse(eventName, responseJson, event.data?:"")
            LogUtil.logDebug(
                UcfEventManager::class.java.name, java.lang.String.format(
                    "on unity event : %s,index : %s ,data : %s",
                    eventName,
                    index,
                    responseJson
                )
            )
            index++
        }
        // Removes only the events handled in this call; any a callback sent during this call with
        // the same ack stay pending.
        events.forEach { handled -> pendingEvents.remove(handled) }
    }

    companion object {
        /**
         * 인스턴스
         */
        private var instance: UcfEventManager? = null

        /**
         * 인스턴스 가져오기
         */
        fun getInstance(): UcfEventManager {
            // Lazy creation without locking; two threads calling at once can each create an
            // instance.
            if (instance == null) {
                instance = UcfEventManager()
            }
            return instance!!
        }
    }
}
